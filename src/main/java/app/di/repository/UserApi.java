package app.di.repository;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoDetails;
import f.f.a.m.account.AccountInfoUpdate;

/**
 * Account profile updates; most only signal completion or failure.
 */
public interface UserApi {
  h.b.b requestEmailVerification();

  h.b.b updateEmail(String email);

  h.b.b setMarketingEmailsEnabled(boolean enabled);

  h.b.b updatePhoneNumber(String phoneNumber);

  h.b.b changePassword(String oldPassword, String newPassword);

  /**
   * Returns the updated details, unlike the other updates.
   */
  h.b.u<AccountInfoDetails> updateAccountInfo(AccountInfoUpdate update);

  /**
   * Completes with no result.
   */
  h.b.b closeAccount();

  h.b.u<AccountInfo> getAccountInfo();

  h.b.b requestPhoneVerification();

  h.b.b setSmsNotificationsEnabled(boolean enabled);
}
