package app.di.repository;

import com.valvivo.alvenix.model.home.Banner;

import java.util.List;

/**
 * Banner lists and a refresh that completes without a payload.
 */
public interface BannerRepository {
  h.b.u<List<Banner>> getBanners();

  h.b.u<List<Banner>> getPromotionalBanners();

  h.b.b refreshBanners();
}
