/*
 * Fetches the home and pre-login banner lists as Singles. fetchHomeLayout only signals completion
 * or an error.
 */
package app.di.repository;

import com.valvivo.alvenix.model.home.Banner;

import java.util.List;

public interface BannerRepository {
  io.reactivex.Single<List<Banner>> fetchHomeBanners();

  io.reactivex.Single<List<Banner>> fetchPreLoginBanners();

  io.reactivex.Completable fetchHomeLayout();
}
