/*
 * Holds one leg tab's three values as an immutable value object with equality over all of them, so
 * two instances that describe the same leg state compare equal and hash alike.
 */
package com.valvivo.alvenix.screen.wager.runners.leg;

/**
 * The state of one leg as its tab shows it: the leg's number, whether any runner is picked in it and whether every
 * bettable runner is.
 */
public final class LegProperties {
    public final int number;
    public final boolean selected;
    public final boolean complete;

    public LegProperties(int number, boolean selected, boolean complete) {
        this.number = number;
        this.selected = selected;
        this.complete = complete;
    }

    public final int getNumber() {
        return number;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final boolean getComplete() {
        return complete;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LegProperties)) return false;
        LegProperties o = (LegProperties) other;
        return number == o.number && selected == o.selected && complete == o.complete;
    }

    @Override
    public int hashCode() {
        // Combines the fields in order with the factor 31, matching equals; for example, number 3,
        // selected and not complete gives (3*31+1)*31+0 = 2914.
        return (number * 31 + (selected ? 1 : 0)) * 31 + (complete ? 1 : 0);
    }

    @Override
    public String toString() {
        return "LegProperties(number=" + number + ", selected=" + selected + ", complete=" + complete + ")";
    }
}
