/*
 * Supplies one ImageView per PromoPage to a ViewPager, building each page's view on demand and
 * removing it when the pager drops the page. The returned view doubles as the page key, which
 * isViewFromObject compares by identity.
 */
package tuner.select;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import music.tuner.app.core.model.PromoPage;

/**
 * The pictures of the pro sheet, one page each.
 */
public class PromoPagerAdapter extends PagerAdapter {
    public final List<PromoPage> pages;
    public final Context context;

    public PromoPagerAdapter(List<PromoPage> pages, Context context) {
        this.pages = pages;
        this.context = context;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new view is built on every call; views removed in destroyItem are not reused.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image is scaled to fit inside the view without cropping, keeping its aspect ratio.
        image.setImageResource(pages.get(position).imageRes);
        // The adapter must add the view to the container itself; the pager does not.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the view itself as the key object.
        return view == object;
    }
}
