/*
 * Converts the deserialized settings tree into the app's AppConfig. toAppConfig hands each
 * AppSettings section to its own converter, and each converter copies plain values into one config
 * object. The converters dereference their sections and nested objects without null checks, so a
 * missing section or nested object throws NullPointerException. The only optional branch is the
 * adk bank info in payments.
 */
package app.net.interceptors.dto;

import com.valvivo.alvenix.model.app.AppConfig;
import com.valvivo.alvenix.model.app.CurrencyConfig;
import com.valvivo.alvenix.model.app.LoginConfig;
import com.valvivo.alvenix.model.app.PaymentsConfig;
import com.valvivo.alvenix.model.app.RewardsConfig;
import com.valvivo.alvenix.model.app.SupportConfig;
import com.valvivo.alvenix.model.app.SystemConfig;
import com.valvivo.alvenix.model.app.VideoConfig;
import com.valvivo.alvenix.model.app.WagerConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppConfigMapperKt {
    public static final AppConfig toAppConfig(AppSettings appSettings) {
        // Argument order follows the AppConfig constructor (currency, payments, login, video,
        // support, rewards, system, wagering), which differs from the field order in AppSettings.
        return new AppConfig(toCurrencyConfig(appSettings.getCurrency()), toPaymentsConfig(appSettings.getPayments()), toLoginConfig(appSettings.getLogin()), toVideoConfig(appSettings.getVideo()), toSupportConfig(appSettings.getSupport()), toRewardsConfig(appSettings.getRewards()), toSystemConfig(appSettings.getSystem()), toWagerConfig(appSettings.getWagering()));
    }

    public static final CurrencyConfig toCurrencyConfig(CurrencyDto currencyDto) {
        return new CurrencyConfig(currencyDto.getCode());
    }

    public static final LoginConfig toLoginConfig(LoginSettings loginSettings) {
        // Both values come from the nested termsAndCondition object, which must be present.
        return new LoginConfig(loginSettings.getTermsAndCondition().getEnabled(), loginSettings.getTermsAndCondition().getPlaceholder());
    }

    public static final PaymentsConfig toPaymentsConfig(PaymentsSettings paymentsSettings) {
        BankInfo adk;
        BankInfo adk2;
        // adk is optional: when it is null, both routing number and bank name become null. cc must
        // be present because its terms info is read directly. Each ternary calls getAdk() again
        // into its own local.
        return new PaymentsConfig(paymentsSettings.getBanking().getCc().getTermsInfo(), (adk = paymentsSettings.getBanking().getAdk()) == null ? null : adk.getRoutingNumber(), (adk2 = paymentsSettings.getBanking().getAdk()) == null ? null : adk2.getBankName());
    }

    public static final RewardsConfig toRewardsConfig(RewardsToggle rewardsToggle) {
        return new RewardsConfig(rewardsToggle.getEnabled());
    }

    public static final SupportConfig toSupportConfig(SupportContacts supportContacts) {
        return new SupportConfig(supportContacts.getEmail(), supportContacts.getPhone());
    }

    public static final SystemConfig toSystemConfig(SystemUrls systemUrls) {
        // Mask 4 leaves the third constructor argument at its default value
        return new SystemConfig(systemUrls.getDomainUrl(), systemUrls.getRegistrationUrl(), false, 4, (DefaultConstructorMarker) null);
    }

    public static final VideoConfig toVideoConfig(VideoSettings videoSettings) {
        return new VideoConfig(videoSettings.getLive().getEnabled());
    }

    public static final WagerConfig toWagerConfig(WagerSettings wagerSettings) {
        return new WagerConfig(wagerSettings.getCancelWagerEnabled(), wagerSettings.getDismissConfirmationsAllowed());
    }
}
