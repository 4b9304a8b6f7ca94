package app.di.repository;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoDetails;
import f.f.a.m.account.AccountInfoUpdate;

/**
 * Account profile updates; most only signal completion or failure.
 */
public interface UserApi {
  io.reactivex.Completable requestEmailVerification();

  io.reactivex.Completable updateEmail(String email);

  io.reactivex.Completable setMarketingEmailsEnabled(boolean enabled);

  io.reactivex.Completable updatePhoneNumber(String phoneNumber);

  io.reactivex.Completable changePassword(String oldPassword, String newPassword);

  /**
   * Returns the updated details, unlike the other updates.
   */
  io.reactivex.Single<AccountInfoDetails> updateAccountInfo(AccountInfoUpdate update);

  /**
   * Completes with no result.
   */
  io.reactivex.Completable closeAccount();

  io.reactivex.Single<AccountInfo> getAccountInfo();

  io.reactivex.Completable requestPhoneVerification();

  io.reactivex.Completable setSmsNotificationsEnabled(boolean enabled);
}
