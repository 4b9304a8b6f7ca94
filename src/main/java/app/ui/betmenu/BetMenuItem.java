/*
 * Represents a bet menu entry as one of three kinds: two data-free kinds with shared instances,
 * and one kind that carries display text. The text kind compares, hashes and prints by that text
 * alone, so two such items with equal text are interchangeable in lists and lookups.
 */
package app.ui.betmenu;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

abstract public class BetMenuItem implements Serializable {

    public BetMenuItem() {}

    /**
     * Equality here is identity, so a lookup matches only the shared INSTANCE and not a newly
     * constructed object.
     */
    public final static class WpsMenuItem extends BetMenuItem {
        public final static WpsMenuItem INSTANCE = new WpsMenuItem();
        public WpsMenuItem() {}
    }
    
    public final static class WillPaysMenuItem extends BetMenuItem {
        public final static WillPaysMenuItem INSTANCE = new WillPaysMenuItem();
        public WillPaysMenuItem() {}
    }

    public final static class NonWpsNonWillPaysMenuItem extends BetMenuItem {
        
        public final String betDisplayText;

        public NonWpsNonWillPaysMenuItem(String betDisplayText) {
            // Null text is rejected here, so equals and hashCode can use it without null checks.
            Intrinsics.checkNotNullParameter(betDisplayText, "betDisplayText");
            this.betDisplayText = betDisplayText;
        }

        public final String getBetDisplayText() {
            return betDisplayText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NonWpsNonWillPaysMenuItem)) return false;

            NonWpsNonWillPaysMenuItem that = (NonWpsNonWillPaysMenuItem) other;

            if (!Intrinsics.areEqual(this.betDisplayText, that.betDisplayText)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return betDisplayText.hashCode();
        }

        @Override
        public String toString() {
            return "NonWpsNonWillPaysMenuItem(betDisplayText=" + betDisplayText + ")";
        }
    }
}
