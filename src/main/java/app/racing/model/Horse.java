/*
 * Immutable record of one horse: its name plus optional fields for colour, breeding names, owner,
 * trainer, age, equipment, medication and weight carried. Only the name is required; every other
 * field may be null, and equals, hashCode and toString all handle those nulls. Two horses are
 * equal only when all eleven fields match, with two nulls counting as a match.
 */
package app.racing.model;

import kotlin.jvm.internal.Intrinsics;

public final class Horse {
    public final Integer age;
    public final String color;
    public final String damName;
    public final String equipment;
    public final String medication;
    public final String name;
    public final String ownerName;
    public final String sex;
    public final String sireName;
    public final String trainerName;
    public final Integer weightCarried;

    /**
     * The parameter order differs from the field declaration order, with age after trainerName and
     * weightCarried last, so keep this in mind when passing arguments by position.
     */
    public Horse(String name, String color, String damName, String ownerName, String sex, String sireName, String trainerName, Integer age, String equipment, String medication, Integer weightCarried) {
        // Name is the only checked argument, and hashCode relies on that because it calls
        // name.hashCode() directly.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.color = color;
        this.damName = damName;
        this.ownerName = ownerName;
        this.sex = sex;
        this.sireName = sireName;
        this.trainerName = trainerName;
        this.age = age;
        this.equipment = equipment;
        this.medication = medication;
        this.weightCarried = weightCarried;
    }

    public final Integer getAge() {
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

    public final String getMedication() {
        return this.medication;
    }

    public final String getName() {
        return this.name;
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

    /**
     * Compares fields in constructor order; Intrinsics.areEqual treats two nulls as equal and null
     * against non-null as unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Horse)) {
            return false;
        }
        Horse horse = (Horse) obj;
        if (!Intrinsics.areEqual(this.name, horse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, horse.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.damName, horse.damName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerName, horse.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sex, horse.sex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sireName, horse.sireName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trainerName, horse.trainerName)) {
            return false;
        }
        // Age and weightCarried are boxed Integers, so they are compared by value through equals
        // rather than by reference.
        if (!Intrinsics.areEqual(this.age, horse.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.equipment, horse.equipment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medication, horse.medication)) {
            return false;
        }
        return Intrinsics.areEqual(this.weightCarried, horse.weightCarried);
    }

    /**
     * Multiply-by-31 chain in constructor order in which each null field adds 0; the running total
     * is multiplied by 31 after every field except the last.
     */
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        String color = this.color;
        int weightCarriedHash = 0;
        // For example, with a name hash of n and a null colour, this step gives (n * 31 + 0) * 31.
        int colorHash = (nameHash + (color == null ? 0 : color.hashCode())) * 31;
        String damName = this.damName;
        int damNameHash = (colorHash + (damName == null ? 0 : damName.hashCode())) * 31;
        String ownerName = this.ownerName;
        int ownerNameHash = (damNameHash + (ownerName == null ? 0 : ownerName.hashCode())) * 31;
        String sex = this.sex;
        int sexHash = (ownerNameHash + (sex == null ? 0 : sex.hashCode())) * 31;
        String sireName = this.sireName;
        int sireNameHash = (sexHash + (sireName == null ? 0 : sireName.hashCode())) * 31;
        String trainerName = this.trainerName;
        int trainerNameHash = (sireNameHash + (trainerName == null ? 0 : trainerName.hashCode())) * 31;
        Integer age = this.age;
        int ageHash = (trainerNameHash + (age == null ? 0 : age.hashCode())) * 31;
        String equipment = this.equipment;
        int equipmentHash = (ageHash + (equipment == null ? 0 : equipment.hashCode())) * 31;
        String medication = this.medication;
        int medicationHash = (equipmentHash + (medication == null ? 0 : medication.hashCode())) * 31;
        Integer weightCarried = this.weightCarried;
        // weightCarried is added last with no multiply after it, and like the other fields it adds
        // 0 when null.
        if (weightCarried != null) {
            weightCarriedHash = weightCarried.hashCode();
        }
        return medicationHash + weightCarriedHash;
    }

    public String toString() {
        // Prints every field, and null fields appear as the text null.
        return "Horse(name=" + this.name + ", color=" + this.color + ", damName=" + this.damName + ", ownerName=" + this.ownerName + ", sex=" + this.sex + ", sireName=" + this.sireName + ", trainerName=" + this.trainerName + ", age=" + this.age + ", equipment=" + this.equipment + ", medication=" + this.medication + ", weightCarried=" + this.weightCarried + ")";
    }
}
