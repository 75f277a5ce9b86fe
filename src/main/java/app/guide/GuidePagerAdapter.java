package app.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.util.ViewExtensionsKt;
import com.obveno.oilbar.GuideActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One full-screen ImageView per guide image; the page count follows the image array length.
 */
public final class GuidePagerAdapter extends PagerAdapter {
    public final GuideActivity activity;

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Both container and object must be non-null; either null throws before any view is
        // removed.
        if (viewGroup == null) {
            Intrinsics.checkNotNullParameter(null, "container");
            throw null;
        } else if (obj != null) {
            viewGroup.removeView((View) obj);
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    @Override
    public int getCount() {
        // An empty image array gives zero pages, so no finish listener is ever attached.
        return GuideActivity.getGuideImages(this.activity).length;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            ImageView imageView = new ImageView(this.activity);
            // Index i is within 0..length-1 because ViewPager only asks for positions below
            // getCount().
            ViewExtensionsKt.loadImage(imageView, GuideActivity.getGuideImages(this.activity)[i].intValue(), null, null);
            // Matches the parent in both directions, so the image fills the page.
            viewGroup.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Only the last page reacts to clicks.
            if (i == GuideActivity.getGuideImages(this.activity).length - 1) {
                // With a single image, page 0 is both first and last and finishes the guide on
                // click.
                ViewExtensionsKt.debounceClick(imageView, 0L, new GuideFinishListener(this), 1);
            }
            return imageView;
        }
        Intrinsics.checkNotNullParameter(null, "container");
        throw null;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else if (obj != null) {
            // Pages are identified by the ImageView itself, as returned from instantiateItem.
            return Intrinsics.areEqual(view, obj);
        } else {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }
    }

    public GuidePagerAdapter(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }
}
