/*
 * Backs the FlagSettings flags with boolean entries in the DataStore, one key per flag; each
 * getter treats a missing entry as true, so every flag reads true until something stores false.
 */
package app.settings.prefs;

import app.di.settings.FlagSettings;

public final class BetPreferences implements FlagSettings {
    public final DataStore dataStore;

    public BetPreferences(DataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public boolean isVideoAllowed() {
        Boolean value = dataStore.get("VIDEO_ALLOWED");
        // A null from the store means the key was never set or was removed, and the default is
        // then true.
        return value == null ? true : value;
    }

    @Override
    public void setVideoAllowed(boolean value) {
        dataStore.put("VIDEO_ALLOWED", value);
    }

    @Override
    public boolean getDoNotShowBetCancelConfirmation() {
        Boolean value = dataStore.get("DO_NOT_SHOW_BET_CANCELING_DIALOG");
        return value == null ? true : value;
    }

    /**
     * Reads the same stored value as getDoNotShowBetCancelConfirmation, so both report the
     * DO_NOT_SHOW_BET_CANCELING_DIALOG flag.
     */
    @Override
    public boolean isBetCancelConfirmationDismissed() {
        return getDoNotShowBetCancelConfirmation();
    }

    @Override
    public void setDoNotShowBetCancelingConfirmation(boolean value) {
        dataStore.put("DO_NOT_SHOW_BET_CANCELING_DIALOG", value);
    }

    @Override
    public boolean isDoNotShowBetConfirmation() {
        Boolean value = dataStore.get("DO_NOT_SHOW_BET_SELECTION_DIALOG");
        return value == null ? true : value;
    }

    @Override
    public void setDoNotShowBetConfirmation(boolean value) {
        dataStore.put("DO_NOT_SHOW_BET_SELECTION_DIALOG", value);
    }
}
