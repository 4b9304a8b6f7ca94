package app.racing.model;

import f.f.a.m.race.track.PelnoRia;
import kotlin.jvm.internal.Intrinsics;

/**
 * The wager state in which only a race card has been chosen. The card must not be null.
 */
public final class PelnoRiaSelection extends WagerState {
    public final PelnoRia pelnoRia;

    public PelnoRiaSelection(PelnoRia pelnoRia) {
        super(null);
        Intrinsics.checkNotNullParameter(pelnoRia, "pelnoRia");
        this.pelnoRia = pelnoRia;
    }

    public final PelnoRia getPelnoRia() {
        return this.pelnoRia;
    }
}
