package app.client.core.support.color;

import com.valvivo.alvenix.camarero.R;

import app.racing.model.MarkerColor;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * RaceColorMapper maps a MarkerColor instance into an Android color resource identifier
 * used to color markers in MTP.
 */

public final class RaceColorMapper {
    public static final RaceColorMapper INSTANCE = new RaceColorMapper();

    private RaceColorMapper() {
        // no instance
    }

    /**
     * Converts a MarkerColor instance into an Android color resource identifier.
     *
     * @param raceMtpColor a MarkerColor instance
     * @return Android color resource identifier for a given MTP race color
     */
    public final int toColorRes(MarkerColor raceMtpColor) {
        // Null input throws before the switch runs.
        Intrinsics.checkNotNullParameter(raceMtpColor, "raceMtpColor");

        switch (raceMtpColor) {
            case RED:
                return R.color.race_status_red;
            case YELLOW:
                return R.color.race_status_yellow;
            case GREEN:
                return R.color.race_status_green;
            case GRAY:
                // GRAY maps to the "unavailable" status color.
                return R.color.race_status_unavailable;
            default:
                // Thrown for any MarkerColor value not listed above, so a newly added color must
                // be given a mapping.
                throw new NoWhenBranchMatchedException();
        }
    }
}
