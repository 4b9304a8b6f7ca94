/*
 * Models the states of the wager confirmation dialog as immutable subclasses of one abstract type,
 * which WagerConfirmDialog.showState turns into view changes. Idle and Success carry no data and
 * are used through their INSTANCE singletons. Confirmation and Placing carry the wager summary and
 * details to display, and Error carries the failure to report.
 */
package app.jalvedor.confirm;

import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ConfirmState {
    public ConfirmState() {
    }

    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one, and
     * each nested state calls it with null.
     */
    public ConfirmState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends ConfirmState {
        /**
         * showState matches Idle by equality with this instance, and Idle does not override
         * equals, so any other Idle object is not recognised.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Confirmation extends ConfirmState {

        public final WagerSummary summary;

        public final WagerDetails details;

        /**
         * When false, the dialog hides the do-not-show-again checkbox for this confirmation.
         */
        public final boolean showSkipOption;

        public final WagerDetails getDetails() {
            return this.details;
        }

        public final boolean getShowSkipOption() {
            return this.showSkipOption;
        }

        public final WagerSummary getSummary() {
            return this.summary;
        }

        public Confirmation(WagerSummary wagerSummary, WagerDetails wagerDetails, boolean showSkipOption) {
            super(null);
            this.summary = wagerSummary;
            this.details = wagerDetails;
            this.showSkipOption = showSkipOption;
        }
    }

    public static final class Placing extends ConfirmState {

        public final WagerSummary summary;

        public final WagerDetails details;

        public final WagerDetails getDetails() {
            return this.details;
        }

        public final WagerSummary getSummary() {
            return this.summary;
        }

        public Placing(WagerSummary wagerSummary, WagerDetails wagerDetails) {
            super(null);
            this.summary = wagerSummary;
            this.details = wagerDetails;
        }
    }

    public static final class Success extends ConfirmState {
        /**
         * Matched the same way as Idle, so only this instance brings up the success view.
         */
        public static final Success INSTANCE = new Success();

        public Success() {
            super(null);
        }
    }

    public static final class Error extends ConfirmState {

        public final Throwable error;

        public final Throwable getError() {
            return this.error;
        }

        public Error(Throwable th) {
            super(null);
            this.error = th;
        }
    }
}
