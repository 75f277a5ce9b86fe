// Stand-in: ConvenientBanner's Holder under its obfuscated name c.c.a.c.b_2 (alias of
// app.ui.banner.holder.ItemViewHolder).
package c.c.a.c;

import android.view.View;

import app.ui.banner.holder.ItemViewHolder;

public abstract class b_2<T> extends ItemViewHolder<T> {
    public b_2(View itemView) {
        super(itemView);
    }
}
