/*
 * Grows and shrinks the home title and avatar as the product list scrolls. The fragment creates
 * the three Ref holders once and hands them in, so the offset and size persist across onScrolled
 * calls. Each call adds the scroll delta to the running offset, derives a text size from it, and
 * sizes the avatar square at four times that value.
 */
package home.ui;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obveno.oilbar.R;

import kotlin.jvm.internal.Ref;

import org.jetbrains.anko.DimensionsKt;

/** Scales the title text and avatar with the list's vertical scroll over the first 200 pixels. */
public final class HeaderScrollListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;
    /**
     * Running sum of every dy since the listener was attached; it is not reset when the list is
     * refreshed.
     */
    public final Ref.IntRef scrollOffset;
    public final Ref.FloatRef titleSize;
    /**
     * Holds the avatar's own LayoutParams, which are changed in place and set back on the view.
     */
    public final Ref.ObjectRef avatarParams;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollOffset.element += dy;
        float newSize;
        if (scrollOffset.element <= 200) {
            float maxSize = DimensionsKt.dip(fragment.requireActivity(), 7.0F);
            // Progress runs from -1 at offset 0 to 0 at offset 200. At offset 100 on a density of
            // 2, dip(7)=14 and dip(6)=12, so the size is 14 - (-0.5 x 12) = 20 and the avatar
            // becomes 80 by 80.
            float progress = (scrollOffset.element - 200.0F) / 200.0F;
            newSize = maxSize - progress * DimensionsKt.dip(fragment.requireActivity(), 6.0F);
        } else {
            // Beyond 200 the size stays at the 7-dip floor, which is also the value the formula
            // reaches at exactly 200.
            newSize = DimensionsKt.dip(fragment.requireActivity(), 7.0F);
        }
        titleSize.element = newSize;
        TextView title = (TextView) fragment.findCachedViewById(R.id.home_title);
        title.setTextSize(titleSize.element);
        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) avatarParams.element;
        params.height = params.width = (int) (titleSize.element * 4);
        ImageView avatar = (ImageView) fragment.findCachedViewById(R.id.home_avatar);
        avatar.setLayoutParams((ViewGroup.LayoutParams) avatarParams.element);
    }

    public HeaderScrollListener(HomeFragment fragment, Ref.IntRef scrollOffset, Ref.FloatRef titleSize, Ref.ObjectRef avatarParams) {
        super();
        this.fragment = fragment;
        this.scrollOffset = scrollOffset;
        this.titleSize = titleSize;
        this.avatarParams = avatarParams;
    }
}
