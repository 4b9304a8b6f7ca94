/*
 * Describes a purchased product by name, race date text, track name and price, as an immutable
 * value compared on all four fields. raceDate has no getter here but still takes part in equals,
 * hashCode and toString.
 */
package app.transactions;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class Product {
    public final String name;
    public final String raceDate;
    public final String trackName;
    public final BigDecimal price;

    /**
     * All four arguments are marked non-null, and hashCode dereferences each one without a null
     * check.
     */
    public Product(@NotNull String name, @NotNull String raceDate, @NotNull String trackName, @NotNull BigDecimal price) {
        super();
        this.name = name;
        this.raceDate = raceDate;
        this.trackName = trackName;
        this.price = price;
    }

    public final String getName() {
        return this.name;
    }

    public final BigDecimal getPrice() {
        return this.price;
    }

    public final String getTrackName() {
        return this.trackName;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof Product) {
            Product other = (Product) obj;
            if(!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.raceDate, other.raceDate)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.trackName, other.trackName)) {
                return false;
            }

            // BigDecimal.equals also compares scale, so prices of 2.5 and 2.50 make two products
            // unequal.
            if(!Intrinsics.areEqual(this.price, other.price)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds name, raceDate, trackName and price in that order with multiplier 31.
        return ((this.name.hashCode() * 31 + this.raceDate.hashCode()) * 31 + this.trackName.hashCode()) * 31 + this.price.hashCode();
    }

    @Override
    public String toString() {
        return "Product(name=" + this.name + ", raceDate=" + this.raceDate + ", trackName=" + this.trackName + ", price=" + this.price + ')';
    }
}
