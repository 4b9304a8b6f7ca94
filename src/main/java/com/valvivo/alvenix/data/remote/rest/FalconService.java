package com.valvivo.alvenix.data.remote.rest;

import com.google.gson.JsonObject;
import app.net.interceptors.dto.ConfigResponse;
import app.net.interceptors.dto.EmailRequest;
import app.net.interceptors.dto.LanguageEntry;
import app.net.interceptors.dto.LanguageMap;
import app.net.interceptors.dto.LinkItem;
import app.net.interceptors.dto.PasswordChangeRequest;
import app.net.interceptors.dto.PasswordCheckResponse;
import app.net.interceptors.dto.PasswordResetRequest;
import app.net.interceptors.dto.PinRequest;
import app.net.interceptors.dto.PropertiesWrapper;
import app.net.interceptors.dto.RaceCardsResponse;
import app.net.interceptors.dto.ResponseResult;
import app.net.interceptors.dto.PointsRedemptionRules;
import app.net.interceptors.dto.PointsWrapperResponse;
import app.net.interceptors.dto.AmountRequest;
import app.net.interceptors.dto.SecretWordRequest;
import app.net.interceptors.dto.SettingsWrapper;
import app.net.interceptors.dto.StatusRequest;
import app.net.interceptors.dto.TrackIdRequest;
import app.net.interceptors.dto.TrackResponse;
import app.net.interceptors.dto.UserPrivileges;
import app.net.interceptors.dto.UserProfileResponse;
import app.net.interceptors.dto.VideoInfo;
import app.auth.model.LoginRequest;
import app.auth.model.PasswordRequest;
import app.auth.model.UserProfile;
import app.betting.model.BetList;
import app.betting.model.BetHistoryResponse;
import app.betting.model.IdsRequest;
import app.betting.model.WagerRequest;
import app.banking.model.AccountNameRequest;
import app.banking.model.AccountNumberRequest;
import app.banking.model.AccountRouting;
import app.banking.model.AccountSummary;
import app.banking.model.AddBankAccountRequest;
import app.banking.model.Balance;
import app.banking.model.BankAccount;
import app.banking.model.BankInfo;
import app.banking.model.PaymentRequest;
import app.banking.model.Receipt;
import app.banking.model.Transaction;
import app.banking.model.TransactionAmount;
import app.banking.model.TransferRequest;
import app.banking.model.TransferResponse;
import app.banking.model.ValidationResult;
import f.f.a.i.h.k.m.x1.deposit.DepositMethodsResponse;
import f.f.a.i.h.k.m.x1.deposit.AlveNixInfo;
import app.client.core.data.remote.rest.model.payment.qr.RequestDigitalLinkDepositQr;
import app.wallet.request.HashToken;
import app.wallet.request.WalletRequest;
import app.client.core.data.remote.rest.model.payment.qr.RequestDigitalLinkWithdrawalQr;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalAccountsResponse;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalMethodsResponse;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalRequest;
import f.f.a.i.h.k.m.x1.withdrawal.WithdrawalTransaction;
import com.valvivo.alvenix.data.remote.rest.model.transaction.TransactionHistoryResponse;
import com.valvivo.alvenix.data.remote.rest.model.transaction.TransactionTypesResponse;
import app.betting.wager.WagerSelections;
import app.betting.wager.WagerSlip;
import app.queue.payload.BalanceResponse;
import app.queue.payload.RaceResultsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Metadata;

import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDate;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata(
        mv = {1, 5, 1},
        k = 1,
        xi = 48,
        d1 = {"\0\u00e0\u0003\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u0006H'J\"\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\b0\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020\fH'J\u000e\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0003H'J\u001e\u0010\u000f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u0013H'J\"\u0010\u0014\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u0015\u001a\u00020\u0016H'J\u0018\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00180\u00032\b\b\u0001\u0010\u0012\u001a\u00020\u0013H'J\u0012\u0010\u0019\u001a\u00020\u001a2\b\b\u0001\u0010\u001b\u001a\u00020\u001cH'J\u0018\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\u0005\u001a\u00020\u001eH'J\"\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u000b\u001a\u00020!H'J\u000e\u0010\"\u001a\b\u0012\u0004\u0012\u00020\u000e0\u0003H'J\u001e\u0010#\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\u00032\b\b\u0001\u0010$\u001a\u00020%H'J\"\u0010&\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\b\b\u0001\u0010\t\u001a\u00020\n2\b\b\u0001\u0010\u0015\u001a\u00020'H'J\u0018\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00180\u00032\b\b\u0001\u0010$\u001a\u00020%H'J\u000e\u0010)\u001a\b\u0012\u0004\u0012\u00020*0\u0003H'J\u001e\u0010+\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020,0\u00100\u00032\b\b\u0001\u0010-\u001a\u00020.H'J\u000e\u0010/\u001a\b\u0012\u0004\u0012\u0002000\u0003H'J\u000e\u00101\u001a\b\u0012\u0004\u0012\u0002020\u0003H'Ja\u00103\u001a\b\u0012\u0004\u0012\u0002040\u00032\b\b\u0001\u00105\u001a\u0002062\b\b\u0001\u00107\u001a\u0002082\b\b\u0001\u00109\u001a\u0002062\n\b\u0003\u0010:\u001a\u0004\u0018\u0001062\n\b\u0003\u0010;\u001a\u0004\u0018\u0001062\n\b\u0003\u0010<\u001a\u0004\u0018\u0001082\n\b\u0003\u0010=\u001a\u0004\u0018\u000108H'\u00a2\u0006\u0002\u0010>J\u0018\u0010?\u001a\b\u0012\u0004\u0012\u00020@0\u00032\b\b\u0001\u0010A\u001a\u00020BH'J\u001c\u0010C\u001a\u00020\u001a2\b\b\u0001\u0010D\u001a\u0002062\b\b\u0001\u0010E\u001a\u00020FH'J\u0012\u0010G\u001a\u00020\u001a2\b\b\u0001\u0010H\u001a\u00020IH'J\u0012\u0010J\u001a\u00020\u001a2\b\b\u0001\u0010K\u001a\u00020LH'J\u0012\u0010M\u001a\u00020\u001a2\b\b\u0001\u0010N\u001a\u00020OH'J\u000e\u0010P\u001a\b\u0012\u0004\u0012\u00020,0\u0003H'J\u0018\u0010Q\u001a\b\u0012\u0004\u0012\u00020R0\u00032\b\b\u0001\u0010A\u001a\u00020SH'J\u0012\u0010T\u001a\u00020\u001a2\b\b\u0001\u0010\t\u001a\u00020\nH'J\u000e\u0010U\u001a\b\u0012\u0004\u0012\u00020V0\u0003H'J\u000e\u0010W\u001a\b\u0012\u0004\u0012\u00020X0\u0003H'J\u000e\u0010Y\u001a\b\u0012\u0004\u0012\u00020Z0\u0003H'J\u0018\u0010[\u001a\b\u0012\u0004\u0012\u00020\\0\u00032\b\b\u0001\u0010]\u001a\u00020^H'J\u000e\u0010_\u001a\b\u0012\u0004\u0012\u00020`0\u0003H'J\u0018\u0010a\u001a\b\u0012\u0004\u0012\u00020\\0\u00032\b\b\u0001\u0010]\u001a\u00020bH'J\u0014\u0010c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020e0d0\u0003H'J\u000e\u0010f\u001a\b\u0012\u0004\u0012\u00020g0\u0003H'J$\u0010h\u001a\u0014\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u000208\u0012\u0004\u0012\u0002080i0\u00032\b\b\u0001\u0010j\u001a\u000208H'J\u000e\u0010k\u001a\b\u0012\u0004\u0012\u00020l0\u0003H'J\u000e\u0010m\u001a\b\u0012\u0004\u0012\u00020n0\u0003H'J,\u0010o\u001a\b\u0012\u0004\u0012\u00020p0\u00032\b\b\u0001\u0010q\u001a\u0002062\b\b\u0001\u0010r\u001a\u00020s2\b\b\u0001\u0010t\u001a\u00020sH'J\"\u0010u\u001a\b\u0012\u0004\u0012\u00020v0\u00032\b\b\u0001\u0010q\u001a\u00020\n2\b\b\u0001\u0010w\u001a\u00020xH'J\u000e\u0010y\u001a\b\u0012\u0004\u0012\u00020z0\u0003H'J\u000e\u0010{\u001a\b\u0012\u0004\u0012\u00020|0\u0003H'J\u001e\u0010}\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020~0d0\u00032\b\b\u0001\u0010w\u001a\u00020xH'J$\u0010\u007f\u001a\t\u0012\u0005\u0012\u00030\u0080\u00010\u00032\t\b\u0001\u0010\u0081\u0001\u001a\u0002082\b\b\u0001\u0010j\u001a\u000208H'J\u0010\u0010\u0082\u0001\u001a\t\u0012\u0005\u0012\u00030\u0083\u00010\u0003H'J\u0016\u0010\u0084\u0001\u001a\u000f\u0012\u000b\u0012\t\u0012\u0005\u0012\u00030\u0085\u00010d0\u0003H'J\t\u0010\u0086\u0001\u001a\u00020\u001aH'J\u001a\u0010\u0087\u0001\u001a\b\u0012\u0004\u0012\u00020@0\u00032\t\b\u0001\u0010A\u001a\u00030\u0088\u0001H'J\u001c\u0010\u0089\u0001\u001a\t\u0012\u0005\u0012\u00030\u008a\u00010\u00032\n\b\u0001\u0010\u008b\u0001\u001a\u00030\u008c\u0001H'J\u0013\u0010\u008d\u0001\u001a\u00020\u001a2\b\b\u0001\u0010:\u001a\u000206H'J\"\u0010\u008e\u0001\u001a\u000f\u0012\u000b\u0012\t\u0012\u0005\u0012\u00030\u008f\u00010\u00100\u00032\n\b\u0001\u0010\u0090\u0001\u001a\u00030\u0091\u0001H'J\"\u0010\u0092\u0001\u001a\u000f\u0012\u000b\u0012\t\u0012\u0005\u0012\u00030\u0093\u00010\u00100\u00032\n\b\u0001\u0010\u0094\u0001\u001a\u00030\u0095\u0001H'J'\u0010\u0096\u0001\u001a\t\u0012\u0005\u0012\u00030\u0083\u00010\u00032\u0015\b\u0001\u0010\u0097\u0001\u001a\u000e\u0012\u0004\u0012\u000208\u0012\u0004\u0012\u0002080iH'J\u0015\u0010\u0098\u0001\u001a\u00020\u001a2\n\b\u0001\u0010\u0099\u0001\u001a\u00030\u009a\u0001H'JS\u0010\u009b\u0001\u001a\t\u0012\u0005\u0012\u00030\u009c\u00010\u00032\u000b\b\u0001\u0010\u009d\u0001\u001a\u0004\u0018\u0001062\t\b\u0001\u0010\u009e\u0001\u001a\u0002062\t\b\u0001\u0010\u009f\u0001\u001a\u0002062\u000b\b\u0001\u0010\u00a0\u0001\u001a\u0004\u0018\u0001082\u000b\b\u0001\u0010\u00a1\u0001\u001a\u0004\u0018\u000108H'\u00a2\u0006\u0003\u0010\u00a2\u0001J\u0010\u0010\u00a3\u0001\u001a\t\u0012\u0005\u0012\u00030\u00a4\u00010\u0003H'J3\u0010\u00a5\u0001\u001a\u000f\u0012\u000b\u0012\t\u0012\u0005\u0012\u00030\u00a6\u00010\u00100\u00032\u001b\b\u0001\u0010\u00a7\u0001\u001a\u0014\u0012\u0004\u0012\u000208\u0012\n\u0012\b0\u0001\u00a2\u0006\u0003\b\u00a8\u00010iH'J&\u0010\u00a9\u0001\u001a\u00020\u001a2\u001b\b\u0001\u0010\u00aa\u0001\u001a\u0014\u0012\u0004\u0012\u000208\u0012\n\u0012\b0\u0001\u00a2\u0006\u0003\b\u00a8\u00010iH'J'\u0010\u00ab\u0001\u001a\t\u0012\u0005\u0012\u00030\u00ac\u00010\u00032\t\b\u0001\u0010\u00ad\u0001\u001a\u0002082\n\b\u0001\u0010\u00ae\u0001\u001a\u00030\u00af\u0001H'J\u0015\u0010\u00b0\u0001\u001a\u00020\u001a2\n\b\u0001\u0010\u00b1\u0001\u001a\u00030\u00b2\u0001H'\u00a8\u0006\u00b3\u0001"},
        d2 = {"Lcom/valvivo/alvenix/data/remote/rest/FalconService;",
        "", "achAddBankAccount", "Lio/reactivex/Single;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/BankAccountEntity;", "addBankAccountRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ACHAddBankAccountRequest;", "achConfirmBankAccount",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ACHConfirmBankAccountResponse;", "id", "",
        "confirmBankAccountRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ACHConfirmBankAccountRequest;",
        "achGetWithdrawalBankAccounts",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/withdrawal/WithdrawalBankAccountsResponse;",
        "achProcessDeposit", "Lretrofit2/Response;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/DepositResponse;", "achDepositValidationRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ACHDepositValidationRequest;", "achUpdateBankAccount",
        "updateBankAccountRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ACHUpdateBankAccountRequest;", "achValidateDeposit",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/DepositValidationResponse;", "addFavouriteTrack",
        "Lio/reactivex/Completable;", "favouriteTrackRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/FavouriteTrackRequest;", "adkAddBankAccount",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ADKAddBankAccountRequest;", "adkConfirmBankAccount",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ADKConfirmBankAccountResponse;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ADKConfirmBankAccountRequest;",
        "adkGetWithdrawalBankAccounts", "adkProcessDeposit", "adkDepositValidationRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ADKDepositValidationRequest;", "adkUpdateBankAccount",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/ADKUpdateBankAccountRequest;", "adkValidateDeposit",
        "appSettings", "Lcom/valvivo/alvenix/data/remote/rest/model/AppSettingsResponse;", "authenticate",
        "Lcom/valvivo/alvenix/data/remote/rest/model/authentication/SessionDetailsResponse;", "loginRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/authentication/LoginRequest;", "availableDepositMethodTypes",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/deposit/AvailableDepositMethodsResponse;",
        "availableWithdrawalMethodTypes",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/withdrawal/AvailableWithdrawalMethodsResponse;",
        "betHistory", "Lcom/valvivo/alvenix/data/remote/rest/model/bet/BetHistoryResponse;", "pageNumber", "",
        "betStatus", "", "maxResultsOnPage", "trackId", "poolId", "startDateRange", "endDateRange",
        "(ILjava/lang/String;ILjava/lang/Integer;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;",
        "cancelBet", "Lcom/valvivo/alvenix/data/remote/rest/model/bet/BetApiResponse;", "request",
        "Lcom/valvivo/alvenix/data/remote/rest/model/bet/CancelBetRequest;", "changeMessageStatus", "messageId",
        "statusChangeRequest", "Lcom/valvivo/alvenix/data/remote/rest/model/StatusChangeRequest;",
        "changePassword", "passwordChangeRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/AccountInfoPasswordChangeRequest;", "changePin",
        "pinChangeRequest", "Lcom/valvivo/alvenix/data/remote/rest/model/AccountInfoPinChangeRequest;",
        "changeSecretWord", "secretWordChangeRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/AccountInfoSecretWordChangeRequest;", "checkIfSessionExists",
        "checkWager", "Lcom/valvivo/alvenix/data/remote/rest/model/wager/WagerCheckResponse;",
        "Lcom/valvivo/alvenix/data/remote/rest/model/wager/WagerCheckRequest;", "deleteBankAccount",
        "getAccountBalance", "Lcom/valvivo/alvenix/data/remote/ws/model/AccountBalanceEntity;", "getAccountInfo",
        "Lcom/valvivo/alvenix/data/remote/rest/model/AccountInfoResponse;", "getActiveBetsCount",
        "Lcom/google/gson/JsonObject;", "getAlveNixDepositQr",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/alvenix/ResponseAlveNixQr;", "body",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/alvenix/RequestAlveNixDepositQr;",
        "getAlveNixPaymentsMethods",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/alvenix/AlveNixPaymentsMethodsEntity;",
        "getAlveNixWithdrawalQr",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/alvenix/RequestAlveNixWithdrawalQr;",
        "getLanguages", "", "Lcom/valvivo/alvenix/data/remote/rest/model/LanguageEntity;", "getPNMDepositUrl",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/deposit/PNMResponse;", "getPlaceholders", "",
        "languageTag", "getPreLoginActiveCards",
        "Lcom/valvivo/alvenix/data/remote/rest/model/PreLoginActiveCardsEntity;", "getPrivileges",
        "Lcom/valvivo/alvenix/data/remote/rest/model/PrivilegesResponseEntity;", "getRaceVideoUrl",
        "Lcom/valvivo/alvenix/data/remote/rest/model/RaceVideoUrlResponse;", "raceId", "replay", "", "vMobile",
        "getResultsForRace", "Lcom/valvivo/alvenix/data/remote/ws/model/RaceResultsEntity;", "date",
        "Lorg/threeten/bp/LocalDate;", "getRewards", "Lcom/valvivo/alvenix/data/remote/rest/model/RewardsEntity;",
        "getRewardsDetails", "Lcom/valvivo/alvenix/data/remote/rest/model/RewardsDetailsEntity;",
        "getTracksForDate", "Lcom/valvivo/alvenix/data/remote/rest/model/TrackForResultsResponse;",
        "getTranslations", "Lcom/valvivo/alvenix/data/remote/rest/model/FalconTranslationsResponseEntity;",
        "component", "getUserProperties",
        "Lcom/valvivo/alvenix/data/remote/rest/model/UserPropertiesResponseEntity;", "getVideoStreams",
        "Lcom/valvivo/alvenix/data/remote/rest/model/VideoStreamEntity;", "logout", "placeBet",
        "Lcom/valvivo/alvenix/data/remote/rest/model/bet/PlaceBetRequest;", "processWithdrawal",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/withdrawal/WithdrawalResponse;", "withdrawalRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/withdrawal/WithdrawalRequest;",
        "removeFavouriteTrack", "resetPasswordStep1",
        "Lcom/valvivo/alvenix/data/remote/rest/model/ResetPasswordStep1Response;", "step1Request",
        "Lcom/valvivo/alvenix/data/remote/rest/model/ResetPasswordStep1Request;", "resetPasswordStep2",
        "Lcom/valvivo/alvenix/data/remote/rest/model/ResetPasswordStep2Response;", "step2Request",
        "Lcom/valvivo/alvenix/data/remote/rest/model/ResetPasswordStep2Request;", "resetUserProperties", "payload",
        "submitRewardsRedeem", "rewardsSubmitRedeemEntity",
        "Lcom/valvivo/alvenix/data/remote/rest/model/RewardsSubmitRedeemEntity;", "transactionHistory",
        "Lcom/valvivo/alvenix/data/remote/rest/model/transaction/TransactionHistoryResponse;", "typeId", "page",
        "size", "startDate", "endDate",
        "(Ljava/lang/Integer;IILjava/lang/String;Ljava/lang/String;)Lio/reactivex/Single;", "transactionHistoryTypes",
        "Lcom/valvivo/alvenix/data/remote/rest/model/transaction/TransactionHistoryTypeResponse;",
        "updateAccountInfo", "Lcom/valvivo/alvenix/data/remote/rest/model/AccountInfoDetailsEntity;",
        "accountInfoUpdateRequest", "Lkotlin/jvm/JvmSuppressWildcards;", "updateUserProperties", "properties",
        "validateCardTransaction", "Lcom/valvivo/alvenix/data/remote/rest/model/payment/CardTransactionResponse;",
        "origin", "cardTransactionRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/payment/CardTransactionRequest;", "validatePassword",
        "validatePasswordRequest",
        "Lcom/valvivo/alvenix/data/remote/rest/model/authentication/ValidatePasswordRequest;",
        "data_camareroProdRelease"}
)
public interface FalconService {
    @GET("v2/falcon/settings")
    Single<SettingsWrapper> appSettings();

    @GET("v1/falcon/placeholders")
    Single<Map<String, String>> getPlaceholders(@Query("languageTag") String languageTag);

    @GET("v1/falcon/languages")
    Single<List<LanguageEntry>> getLanguages();

    @GET("v2/falcon/translations")
    Single<LanguageMap> getTranslations(@Query("component") String component, @Query("languageTag") String languageTag);

    @GET("v1/falcon/user/privileges")
    Single<UserPrivileges> getPrivileges();

    @POST("v1/falcon/auth")
    Single<Response<UserProfile>> authenticate(@Body LoginRequest loginRequest);

    @POST("v1/falcon/auth/validate")
    Completable validatePassword(@Body PasswordRequest validatePasswordRequest);

    @GET("v1/falcon/auth")
    Single<UserProfile> checkIfSessionExists();

    @DELETE("v1/falcon/auth")
    Completable logout();

    @POST("v1/falcon/user/password/reset/step1")
    Single<Response<ResponseResult>> resetPasswordStep1(@Body EmailRequest step1Request);

    @POST("v1/falcon/user/password/reset/step2")
    Single<Response<PasswordCheckResponse>> resetPasswordStep2(@Body PasswordResetRequest step2Request);

    @POST("v1/falcon/user/properties/reset")
    Single<PropertiesWrapper> resetUserProperties(@Body Map<String, String> payload);

    @PATCH("v1/falcon/user/details")
    Single<Response<UserProfileResponse>> updateAccountInfo(@Body Map<String,Object> accountInfoUpdateRequest);

    @GET("v1/falcon/user/details")
    Single<ConfigResponse> getAccountInfo();

    @PUT("v1/falcon/user/message/{messageId}")
    Completable changeMessageStatus(@Path("messageId") int messageId, @Body StatusRequest statusChangeRequest);

    @GET("v1/falcon/user/properties")
    Single<PropertiesWrapper> getUserProperties();

    @POST("v1/falcon/user/properties")
    Completable updateUserProperties(@Body Map<String, Object> properties);

    @POST("v1/falcon/user/changePassword")
    Completable changePassword(@Body PasswordChangeRequest passwordChangeRequest);

    @PUT("v1/falcon/user/secret")
    Completable changeSecretWord(@Body SecretWordRequest secretWordChangeRequest);

    @PUT("v1/falcon/user/pin")
    Completable changePin(@Body PinRequest pinChangeRequest);

    @GET("v1/falcon/user/account/balance")
    Single<BalanceResponse> getAccountBalance();

    @GET("v1/falcon/results/tracks/{date}")
    Single<List<TrackResponse>> getTracksForDate(@Path("date") LocalDate date);

    @GET("v1/falcon/results/races/{raceId}/{date}")
    Single<RaceResultsResponse> getResultsForRace(@Path("raceId") long raceId, @Path("date") LocalDate date);

    @GET("v1/falcon/cards/active/current")
    Single<RaceCardsResponse> getPreLoginActiveCards();

    @GET("v3/falcon/bet/history")
    Single<BetHistoryResponse> betHistory(@Query("pageNumber") int pageNumber, @Query("status") String betStatus, @Query("maxResultsOnPage") int maxResultsOnPage, @Query("trackId") Integer trackId, @Query("poolId") Integer poolId, @Query("dateRange.startDate") String startDateRange, @Query("dateRange.endDate") String endDateRange);

    @POST("v1/falcon/bet/active/place")
    Single<BetList> placeBet(@Body WagerRequest request);

    @POST("v1/falcon/bet/active/delete")
    Single<BetList> cancelBet(@Body IdsRequest request);

    @GET("v1/falcon/user/rewards")
    Single<PointsWrapperResponse> getRewards();

    @GET("v1/falcon/user/rewards/details")
    Single<PointsRedemptionRules> getRewardsDetails();

    @POST("v1/falcon/user/rewards/redeem")
    Completable submitRewardsRedeem(@Body AmountRequest rewardsSubmitRedeemEntity);

    @GET("v1/falcon/transactions/history/types")
    Single<TransactionTypesResponse> transactionHistoryTypes();

    @GET("v2/falcon/transactions/history")
    Single<TransactionHistoryResponse> transactionHistory(@Query("typeId") Integer typeId, @Query("page") int pageNumber, @Query("size") int maxResultsOnPage, @Query("dateRange.startDate") String startDateRange, @Query("dateRange.endDate") String endDateRange);

    @GET("v1/falcon/race/{raceId}/video/url")
    Single<VideoInfo> getRaceVideoUrl(@Path("raceId") int raceId, @Query("replayOnly") boolean replay, @Query("mobile") boolean vMobile);

    @GET("v1/falcon/video/streams")
    Single<List<LinkItem>> getVideoStreams();

    @POST("v1/falcon/user/favourite")
    Completable addFavouriteTrack(@Body TrackIdRequest favouriteTrackRequest);

    @DELETE("v1/falcon/user/favourite/{trackId}")
    Completable removeFavouriteTrack(@Path("trackId") int trackId);

    @POST("v2/falcon/wager/check")
    Single<WagerSlip> checkWager(@Body WagerSelections request);


/*********************************ACH******************************************************************************************************************************************************************************************************************************************************************************************************************************/

    @POST("v1/falcon/user/payments/banking/ach/accounts")
    Single<BankAccount> achAddBankAccount(@Body AddBankAccountRequest addBankAccountRequest);

    @POST("v1/falcon/user/payments/banking/ach/accounts/{id}/confirm")
    Single<Balance> achConfirmBankAccount(@Path("id") long id, @Body AccountRouting accountRouting);

    @GET("v1/falcon/user/payments/banking/ach/withdrawal/accounts")
    Single<WithdrawalAccountsResponse> achGetWithdrawalBankAccounts();

    @POST("v1/falcon/user/payments/banking/ach/deposit")
    Single<Response<Transaction>> achProcessDeposit(@Body TransferRequest transferRequest);

    @PATCH("v1/falcon/user/payments/banking/ach/accounts/{id}")
    Single<BankAccount> achUpdateBankAccount(@Path("id") long id, @Body BankInfo bankInfo);

    @POST("v1/falcon/user/payments/banking/ach/deposit/validate")
    Single<TransferResponse> achValidateDeposit(@Body TransferRequest transferRequest);

    /*********************************ADK******************************************************************************************************************************************************************************************************************************************************************************************************************************/

    @POST("v1/falcon/user/payments/banking/adk/accounts")
    Single<BankAccount> adkAddBankAccount(@Body AccountSummary accountSummary);

    @POST("v1/falcon/user/payments/banking/adk/accounts/{id}/validate")
    Single<ValidationResult> adkConfirmBankAccount(@Path("id") long id, @Body AccountNumberRequest accountNumberRequest);

    @GET("v1/falcon/user/payments/banking/adk/withdrawal/accounts")
    Single<WithdrawalAccountsResponse> adkGetWithdrawalBankAccounts();

    @POST("v1/falcon/user/payments/banking/adk/deposit")
    Single<Response<Transaction>> adkProcessDeposit(@Body PaymentRequest paymentRequest);

    @PATCH("v1/falcon/user/payments/banking/adk/accounts/{id}")
    Single<BankAccount> adkUpdateBankAccount(@Path("id") long id, @Body AccountNameRequest accountNameRequest);

    @POST("v1/falcon/user/payments/banking/adk/deposit/validate")
    Single<TransferResponse> adkValidateDeposit(@Body PaymentRequest paymentRequest);

    @DELETE("v1/falcon/user/payments/banking/accounts/{id}")
    Completable deleteBankAccount(@Path("id") long id);

    /*********************************AlveNix******************************************************************************************************************************************************************************************************************************************************************************************************************************/

    @POST("v1/falcon/user/payments/digital-link/deposit")
    Single<HashToken> getAlveNixDepositQr(@Body RequestDigitalLinkDepositQr request);

    @POST("v1/falcon/user/payments/digital-link/withdrawal")
    Single<HashToken> getAlveNixWithdrawalQr(@Body RequestDigitalLinkWithdrawalQr request);

    @GET("v1/falcon/user/payments/methods/digital-link")
    Single<WalletRequest> getAlveNixPaymentsMethods();

    @GET("v1/falcon/user/payments/methods/deposit")
    Single<DepositMethodsResponse> availableDepositMethodTypes();

    @GET("v1/falcon/user/payments/methods/withdrawal")
    Single<WithdrawalMethodsResponse> availableWithdrawalMethodTypes();

    @GET("v1/falcon/user/payments/payNearMe")
    Single<AlveNixInfo> getPNMDepositUrl();

    @POST("v1/falcon/user/payments/card")
    Single<Receipt> validateCardTransaction(@Header("Origin") String origin, @Body TransactionAmount transactionRequest);

    @POST("v1/falcon/user/payments/banking/withdrawal")
    Single<WithdrawalTransaction> processWithdrawal(@Body WithdrawalRequest request);

    @GET("v1/falcon/bet/active/count")
    Single<JsonObject> getActiveBetsCount();
}
