package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valvivo.alvenix.model.home.Banner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The promotional banners, one page each (the banner's message on its colour); a tap on a banner with a link hands
 * the link to {@code onBannerClick}.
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
        this.banners.clear();
        this.banners.addAll(banners);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Banner banner = banners.get(position);
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(banner.getMessage());
        if (banner.getColor() != null) {
            page.setBackgroundColor(banner.getColor());
        }
        if (banner.getLinkUrl() != null) {
            page.setOnClickListener(v -> onBannerClick.invoke(banner.getLinkUrl()));
        }
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
