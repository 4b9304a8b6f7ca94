package app.di.repository;

/**
 * addFavourite emits the id used by updateFavourite.
 */
public interface FavouritesApi {
  h.b.u<Long> addFavourite(String name);

  h.b.b updateFavourite(long id, String name, String value);
}
