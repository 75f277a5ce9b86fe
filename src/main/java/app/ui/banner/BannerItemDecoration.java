/*
 * Lays out banner pages. Each page gets horizontal padding of spacing, the first and last pages
 * get extra outer margins of spacing plus edgeSpacing, and each page's width is the parent's width
 * minus both on each side.
 */
package app.ui.banner;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BannerItemDecoration {

	/**
	 * Static, so every instance shares the same spacing values. Both pass through
	 * TypedValue.applyDimension (dp to px) before use.
	 */
	public static int spacing;
	public static int edgeSpacing;

	
	public void applyItemSpacing(View itemView, int position, int itemCount) {
		int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, itemView.getContext().getResources().getDisplayMetrics());
		itemView.setPadding(margin, 0, margin, 0);

		int leftMargin = 0;
		int rightMargin = 0;

		if (position == 0) {
			// For example, spacing 8 and edgeSpacing 16 at density 2 give 16 px of padding and a
			// 48 px left margin; a one-page list gets both edge margins.
			leftMargin = margin + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacing, itemView.getContext().getResources().getDisplayMetrics());
		}
		if (position == itemCount - 1) {
			rightMargin = margin + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, edgeSpacing, itemView.getContext().getResources().getDisplayMetrics());
		}

		ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

		// Params are reassigned only when a margin changed, so rebinding an already spaced page
		// does not request a new layout.
		if (layoutParams.leftMargin != leftMargin || layoutParams.topMargin != 0 || layoutParams.rightMargin != rightMargin || layoutParams.bottomMargin != 0) {
			layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
			itemView.setLayoutParams(layoutParams);
		}
	}


	
	public void sizeItemWidth(ViewGroup parent, View itemView) {
		ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
		// For example, a parent of 1080 px with spacing 8, edgeSpacing 16 and density 2 gives 1080
		// - 96 = 984 px.
		layoutParams.width = parent.getWidth() - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing * 2 + edgeSpacing * 2, itemView.getContext().getResources().getDisplayMetrics());
		itemView.setLayoutParams(layoutParams);
	}
}
