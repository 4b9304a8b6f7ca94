package app.di.repository;

/**
 * addFavourite emits the id used by updateFavourite.
 */
public interface FavouritesApi {
  io.reactivex.Single<Long> addFavourite(String name);

  io.reactivex.Completable updateFavourite(long id, String name, String value);
}
