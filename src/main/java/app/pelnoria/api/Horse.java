/*
 * Gson-mapped horse details; RunnerMapperKt.toHorseModel copies every field into the racing model
 * and converts only the age.
 */
package app.pelnoria.api;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a horse detailed information.
 */

public final class Horse {
    /**
     * The JSON key and the field name match here; the racing model receives this value as its
     * first constructor argument.
     */
    @SerializedName("horseName")
    public String horseName;
    @SerializedName("color")
    public String color;
    @SerializedName("damName")
    public String damName;
    @SerializedName("ownerName")
    public String ownerName;
    @SerializedName("sex")
    public String sex;
    @SerializedName("sireName")
    public String sireName;
    @SerializedName("trainerName")
    public String trainerName;
    /**
     * Kept as text; toHorseModel parses it with Integer.parseInt, so "4" becomes 4, null stays
     * null, and non-numeric text throws NumberFormatException.
     */
    @SerializedName("age")
    public String age;
    @SerializedName("equipment")
    public String equipment;
    @SerializedName("medication")
    public String medication;
    /**
     * Boxed Integer so a missing key stays null instead of 0; toHorseModel passes it through
     * unchanged.
     */
    @SerializedName("weightCarried")
    public Integer weightCarried;

    public final String getAge() {
        return this.age;
    }

    public final String getColor() {
        return this.color;
    }

    public final String getDamName() {
        return this.damName;
    }

    public final String getEquipment() {
        return this.equipment;
    }

    public final String getHorseName() {
        return this.horseName;
    }

    public final String getMedication() {
        return this.medication;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getSireName() {
        return this.sireName;
    }

    public final String getTrainerName() {
        return this.trainerName;
    }

    public final Integer getWeightCarried() {
        return this.weightCarried;
    }
}
