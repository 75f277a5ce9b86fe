// Stand-in for ConvenientBanner's OnPageChangeListener (com.bigkoo.convenientbanner.listener, not
// served by any registry): the banner's scroll state and scrolls, and the data index of the page
// selected.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
