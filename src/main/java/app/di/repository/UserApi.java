/*
 * Account-settings contract. Updates to the confirmation flags, secret word, PIN and password only
 * signal completion, and so do the fetch and reset calls for properties and privileges. Account
 * info is read or updated as a Single.
 */
package app.di.repository;

import f.f.a.m.account.AccountInfo;
import f.f.a.m.account.AccountInfoDetails;
import f.f.a.m.account.AccountInfoUpdate;

public interface UserApi {
  io.reactivex.Completable updateDoNotShowBetConfirmation(boolean doNotShow);

  io.reactivex.Completable updateDoNotShowBetCancelConfirmation(boolean doNotShow);

  io.reactivex.Completable changeSecretWord(String secretWord);

  io.reactivex.Completable changePin(String pin);

  io.reactivex.Completable changePassword(String oldPassword, String newPassword);

  io.reactivex.Single<AccountInfoDetails> updateAccountInfo(AccountInfoUpdate update);

  io.reactivex.Completable fetchUserProperties();

  io.reactivex.Single<AccountInfo> getAccountInfo();

  io.reactivex.Completable resetUserProperties();

  io.reactivex.Completable fetchPrivileges();
}
