package app.di.repository;

/**
 * The two password reset steps; step1 emits the user id that step2 takes.
 */
public interface FavouritesApi {
  io.reactivex.Single<Long> step1(String email);

  io.reactivex.Completable step2(long userId, String verificationCode, String newPassword);
}
