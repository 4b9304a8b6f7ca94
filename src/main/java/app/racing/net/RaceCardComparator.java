/*
 * Every rule reads only each card's current race and its name, and INSTANCE holds no state, so one
 * object can serve any number of sorts.
 */
package app.racing.net;

import app.racing.model.Mtp;
import app.racing.model.Mtp.MtpValue;
import app.racing.model.Mtp.NoMtp;
import app.racing.model.PoolStatus;
import f.f.a.m.race.track.RaceCard;

import java.util.Comparator;

/**
 * Order: cards with an MTP come before cards with NoMtp. Among cards with an MTP, open ones come
 * before BETTING_OFF ones. Two open MtpValue cards are ordered by ascending value, with ties
 * broken by name.
 */
public final class RaceCardComparator implements Comparator<RaceCard> {

    public static final RaceCardComparator INSTANCE = new RaceCardComparator();

    @Override
    public int compare(RaceCard raceCard1, RaceCard raceCard2) {
        // Open means any status other than BETTING_OFF, so every other status counts as open.
        boolean open1 = raceCard1.getCurrentRace().getStatus() != PoolStatus.BETTING_OFF;
        boolean open2 = raceCard2.getCurrentRace().getStatus() != PoolStatus.BETTING_OFF;
        Mtp mtp1 = raceCard1.getCurrentRace().getMtp();
        Mtp mtp2 = raceCard2.getCurrentRace().getMtp();
        String name1 = raceCard1.getName();
        // Names are compared only for open cards with equal MtpValue values, using case-sensitive
        // String.compareTo, so "Zeta" sorts before "alpha".
        String name2 = raceCard2.getName();
        // Two cards without an MTP are equal regardless of status or name.
        if (mtp1 instanceof NoMtp && mtp2 instanceof NoMtp) {
            return 0;
        }if (mtp1 instanceof NoMtp && !(mtp2 instanceof NoMtp)) {
            // Card1 has no MTP and card2 has one, so card1 sorts after it.
            return 1;
        }else if (mtp1 instanceof NoMtp || !(mtp2 instanceof NoMtp)) {
            // Reached only when card2 has an MTP. Two closed cards compare equal, with no name
            // tie-break.
            if (!open1 && !open2) {
                return 0;
            }else if (!open1 && open2) {
                // A closed card sorts after an open one: card1 BETTING_OFF against an open card2
                // gives 1, and the reverse gives -1.
                return 1;
            }else if (open1 && !open2) {
                return -1;
            }else if (mtp1 instanceof MtpValue && mtp2 instanceof MtpValue) {
                // For example, 5 against 12 gives -1, and 12 against 5 gives 1. Equal values fall
                // back to the name order.
                if (((MtpValue)mtp1).getValue() > ((MtpValue)mtp2).getValue()) {
                    return 1;
                } else {
                    return ((MtpValue)mtp1).getValue() < ((MtpValue)mtp2).getValue() ? -1 : name1.compareTo(name2);
                } } else {
                // Mtp kinds other than MtpValue compare equal.
                return 0;
            }
        } else {
            // card1 has an MTP and card2 has NoMtp, so card1 sorts first.
            return -1;
        }
    }
}
