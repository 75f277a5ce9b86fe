// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner, not served by any registry): a
// horizontal RecyclerView that snaps page by page, loops (the pages repeated three times, kept in
// the middle copy), turns by itself and reports taps and page changes by data index. Its holder
// creator, holder and item click listener are the project's app.ui.banner stand-ins.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.banner.holder.ItemViewHolder;
import app.ui.banner.holder.ViewHolderFactory;
import app.ui.banner.listener.OnItemClickListener;

import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

public class ConvenientBanner<T> extends RelativeLayout {
    private static final long AUTO_TURNING_TIME = 5000;

    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final PageAdapter adapter = new PageAdapter();
    private List<T> datas = new ArrayList<>();
    private ViewHolderFactory holderCreator;
    private OnItemClickListener onItemClickListener;
    private OnPageChangeListener onPageChangeListener;
    private boolean canLoop = true;
    private boolean turning;
    private int currentItem;
    private int selectedIndex = -1;

    private final Runnable adSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (turning) {
                recentre();
                setCurrentItem(currentItem + 1, true);
                postDelayed(this, AUTO_TURNING_TIME);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        pager.setAdapter(adapter);
        snapHelper.attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View page = snapHelper.findSnapView(layoutManager);
                    if (page != null) {
                        notifySelected(layoutManager.getPosition(page));
                        recentre();
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ConvenientBanner<T> setPages(ViewHolderFactory holderCreator, List<T> datas) {
        this.holderCreator = holderCreator;
        this.datas = datas == null ? new ArrayList<T>() : datas;
        selectedIndex = -1;
        adapter.notifyDataSetChanged();
        setCurrentItem(canLoop ? this.datas.size() : 0, false);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        adapter.notifyDataSetChanged();
        int index = Math.max(selectedIndex, 0);
        setCurrentItem(canLoop ? datas.size() + index : index, false);
        return this;
    }

    /** Turns to the next page every 5 s. */
    public ConvenientBanner<T> startTurning() {
        removeCallbacks(adSwitchTask);
        turning = true;
        postDelayed(adSwitchTask, AUTO_TURNING_TIME);
        return this;
    }

    /** Turns to the page of this data index. */
    public void setcurrentitem(int index) {
        setCurrentItem(canLoop ? datas.size() + index : index, true);
    }

    private void setCurrentItem(int item, boolean smooth) {
        if (item < 0 || item >= adapter.getItemCount()) {
            return;
        }
        if (smooth) {
            pager.smoothScrollToPosition(item);
        } else {
            layoutManager.scrollToPosition(item);
        }
        notifySelected(item);
    }

    private void notifySelected(int position) {
        currentItem = position;
        int index = position % datas.size();
        if (index != selectedIndex) {
            selectedIndex = index;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageSelected(index);
            }
        }
    }

    /** Looping: moves from the first or last copy of the pages to the same page in the middle. */
    private void recentre() {
        int size = datas.size();
        if (canLoop && size > 0 && (currentItem < size || currentItem >= 2 * size)) {
            currentItem = currentItem % size + size;
            layoutManager.scrollToPosition(currentItem);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        @Override
        public int getItemCount() {
            if (holderCreator == null || datas.isEmpty()) {
                return 0;
            }
            return canLoop ? datas.size() * 3 : datas.size();
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(holderCreator.getLayoutId(), parent, false);
            itemView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            return holderCreator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            final int index = position % datas.size();
            holder.updateUI(datas.get(index));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(index);
                }
            });
        }
    }
}
