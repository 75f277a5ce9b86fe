/*
 * Adapts a list of banner items for a RecyclerView, taking page layouts and holders from a
 * ViewHolderFactory and sizing pages with a BannerItemDecoration. With looping set, it reports
 * three times the data count and maps positions back by modulo. Each bind loads the item's image
 * and wires clicks to the data index.
 */
package app.ui.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiEndpoints;
import app.ui.util.ViewExtensionsKt;
import app.ui.banner.holder.ItemViewHolder;
import app.ui.banner.holder.ViewHolderFactory;
import app.ui.banner.listener.OnItemClickListener;
import home.ui.BannerViewHolder;

import com.obveno.oilbar.R;
import com.obveno.oilbar.data.domain.BannerProduct;

import java.util.List;

/**
 * 轮播适配器
 */
public class BannerAdapter<T> extends RecyclerView.Adapter {

	public boolean looping;

	public ViewHolderFactory holderFactory;
	public OnItemClickListener itemClickListener;
	public List<T> items;
	public BannerItemDecoration itemDecoration;

	public BannerAdapter(ViewHolderFactory holderFactory, List<T> items, boolean looping) {
		this.holderFactory = holderFactory;
		this.items = items;
		this.looping = looping;
		this.itemDecoration = new BannerItemDecoration();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		int layoutId = holderFactory.getLayoutId();
		View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
		// Page width is fixed from the parent's width at creation time; inflating with
		// attachToRoot false still gives the view the parent's layout params, which sizeItemWidth
		// casts.
		itemDecoration.sizeItemWidth(parent, itemView);
		return holderFactory.createHolder(itemView);

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder vHolder = (ItemViewHolder) holder;
		itemDecoration.applyItemSpacing(
				vHolder.itemView,
				position,
				items.size() == 0 ? 0 : (looping ? items.size() * 3  : items.size())
				);

		// For example, 4 looping items give 12 positions, and position 7 maps to index 3. This
		// line is never reached with an empty list, because getItemCount then returns 0.
		int index = position % items.size();
		T item = items.get(index);

		// 加载轮播图片
		BannerViewHolder bannerHolder = (BannerViewHolder) vHolder;
		BannerProduct product = (BannerProduct) item;
		ImageView imageView = bannerHolder.imageView;
		if (imageView != null) {
			String baseUrl = ApiEndpoints.getBaseUrl();
			String src;
			if (product == null || (src = product.getSrc()) == null) {
				src = "";
			}
			ViewExtensionsKt.loadImage(imageView, baseUrl + src, R.mipmap.home_banner_placeholder, null, false, 12);
		}

		if (itemClickListener != null) {
			// The data index, not the adapter position, goes to the listener, so all three copies
			// of an item report the same value.
			vHolder.itemView.setOnClickListener(new ItemClickListener(index));
		}
	}

	public int getDataSize() {
		return items != null ? items.size() : 0;
	}

	@Override
	public int getItemCount() {
		if (items.size() == 0) return 0;
		return looping ? items.size() * 3 : items.size();
	}

	class ItemClickListener implements View.OnClickListener {

		public int position;

		public ItemClickListener(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			if (itemClickListener != null) {
				itemClickListener.onItemClick(position);
			}
		}
	}
}
