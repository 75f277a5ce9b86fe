// Stand-in for ConvenientBanner's CBViewHolderCreator (not served by any registry), under the
// name the project gives it: the page layout and the holder made from it.
package app.ui.banner.holder;

import android.view.View;

public interface ViewHolderFactory {
    int getLayoutId();

    ItemViewHolder createHolder(View itemView);
}
