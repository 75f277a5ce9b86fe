// Stand-in for ConvenientBanner's Holder (com.bigkoo.convenientbanner.holder, not served by any
// registry), under the name the project gives it: one banner page, filled by updateUI.
package app.ui.banner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void updateUI(T data);
}
