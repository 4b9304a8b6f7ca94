package app.transfer.mode;

import com.valvivo.alvenix.App;

/**
 * Transfer options (self-service or teller) with their translated titles.
 */
public enum TransferOption {
    /**
     * Titles are read once, when the enum class is first loaded, so a later change of translations
     * is not reflected.
     */
    SELF_SERVICE(App.Companion.getTranslations().getSelfService()),
    TELLER(App.Companion.getTranslations().getTeller());

    public final String title;

    TransferOption(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }
}
