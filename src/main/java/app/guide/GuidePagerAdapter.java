/*
 * ViewPager adapter that builds one full-size ImageView per drawable in
 * GuideActivity.getGuideImages. The page count is that array's length, read again on each call.
 * Each page's view is also its key, so isViewFromObject matches by equality and destroyItem
 * removes it directly. Only the final page gets a GuideFinishListener.
 */
package app.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.util.ViewExtensionsKt;
import com.obveno.oilbar.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GuidePagerAdapter extends PagerAdapter {
    /**
     * Guide screen used as the image context and the source of the image array.
     */
    public final GuideActivity activity;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Null container or object throws through the Kotlin parameter check instead of being
        // ignored.
        if (container == null) {
            Intrinsics.checkNotNullParameter(null, "container");
            throw null;
        } else if (object != null) {
            // The object is the ImageView returned by instantiateItem, so removing it detaches
            // that page.
            container.removeView((View) object);
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    @Override
    public int getCount() {
        return GuideActivity.getGuideImages(this.activity).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (container != null) {
            ImageView imageView = new ImageView(this.activity);
            // The position is within 0..length-1 because ViewPager only asks for positions
            // below getCount().
            ViewExtensionsKt.loadImage(imageView, GuideActivity.getGuideImages(this.activity)[position].intValue(), null, null);
            // Matches the parent in both directions, so the image fills the page.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only the last page reacts to clicks.
            if (position == GuideActivity.getGuideImages(this.activity).length - 1) {
                // For example, with three images only position 2 gets the click handler. The
                // adapter is passed so the listener can reach the activity.
                ViewExtensionsKt.debounceClick(imageView, 0L, new GuideFinishListener(this), 1);
            }
            // The view itself is returned as the page key.
            return imageView;
        }
        Intrinsics.checkNotNullParameter(null, "container");
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (object != null) {
            // True only for the view that instantiateItem returned for that page.
            return Intrinsics.areEqual(view, object);
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    public GuidePagerAdapter(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }
}
