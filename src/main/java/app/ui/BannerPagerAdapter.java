/*
 * Feeds a ViewPager one page per Banner. setBanners replaces the private list, and instantiateItem
 * builds a FrameLayout page with the image loaded by Glide and the message centred over it. The
 * page itself is the key object that isViewFromObject and destroyItem work with.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.valvivo.alvenix.model.home.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pages of the promotional banners: the banner's image with its message over it in the banner's colour. Tapping a
 * banner that has a link hands the link to the click listener.
 */
public final class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    private final Function1<String, Unit> onBannerClick;
    private final List<Banner> banners = new ArrayList<>();

    public BannerPagerAdapter(Context context, Function1<String, Unit> onBannerClick) {
        this.context = context;
        this.onBannerClick = onBannerClick;
    }

    public void setBanners(List<Banner> banners) {
        // Copies the banners, so later changes to the caller's list are not seen until the next
        // call.
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Banner banner = banners.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Without an image URL the ImageView stays empty and only the message shows.
        if (banner.getImageUrl() != null) {
            Glide.with(context).load(banner.getImageUrl()).into(image);
        }
        TextView message = new TextView(context);
        message.setText(banner.getMessage());
        // Without a colour, the message keeps the TextView's default text colour.
        if (banner.getColor() != null) {
            message.setTextColor(banner.getColor());
        }
        page.addView(message, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Banners without a link get no click listener, so tapping them does nothing.
        if (banner.getLinkUrl() != null) {
            page.setOnClickListener(v -> onBannerClick.invoke(banner.getLinkUrl()));
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and rebuild every page after
        // notifyDataSetChanged, so new banners show even at positions that did not change.
        return POSITION_NONE;
    }
}
