/*
 * Serializable set of seventeen account fields that mirrors the details record but leaves out ssn,
 * toteAccountId, pin and secretWord. Every field may be null, including the notification flag held
 * as a boxed Boolean, because the constructor does no checks. equals, hashCode and toString treat
 * null as an ordinary value. Constructor order sets the order of comparison, hashing and text
 * output.
 */
package f.f.a.m.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountInfoUpdate implements Serializable {
    public final String address;
    public final String alternateEmail;
    public final String city;
    public final String country;
    public final String county;
    public final String dateOfBirth;
    public final String email;
    /**
     * Boxed so that null can stand apart from both true and false, giving three states where the
     * details record has two.
     */
    public final Boolean emailNotificationsEnabled;
    public final String firstName;
    public final String gender;
    public final String lastName;
    public final String middleName;
    public final String primaryPhone;
    public final String secondaryPhone;
    public final String state;
    public final String userName;
    public final String zipCode;

    /**
     * No null checks, so any argument may be null. Nothing here tells null apart from an empty
     * string.
     */
    public AccountInfoUpdate(String userName, String firstName, String middleName, String lastName, String dateOfBirth, String gender, String email, Boolean emailNotificationsEnabled, String alternateEmail, String primaryPhone, String secondaryPhone, String address, String city, String zipCode, String county, String state, String country) {
        this.userName = userName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.email = email;
        this.emailNotificationsEnabled = emailNotificationsEnabled;
        this.alternateEmail = alternateEmail;
        this.primaryPhone = primaryPhone;
        this.secondaryPhone = secondaryPhone;
        this.address = address;
        this.city = city;
        this.zipCode = zipCode;
        this.county = county;
        this.state = state;
        this.country = country;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getAlternateEmail() {
        return this.alternateEmail;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getCounty() {
        return this.county;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    /**
     * Like every getter here, this may return null.
     */
    public final String getEmail() {
        return this.email;
    }

    /**
     * May return null, so unboxing the result to boolean without a check would throw
     * NullPointerException.
     */
    public final Boolean getEmailNotificationsEnabled() {
        return this.emailNotificationsEnabled;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getPrimaryPhone() {
        return this.primaryPhone;
    }

    public final String getSecondaryPhone() {
        return this.secondaryPhone;
    }

    public final String getState() {
        return this.state;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and other types. Unlike the details record, null fields are allowed on
        // either side of the comparison.
        if (!(obj instanceof AccountInfoUpdate)) {
            return false;
        }
        // Every comparison goes through areEqual, which treats two nulls as equal and null against
        // a value as unequal, so an absent field matches only an absent field.
        AccountInfoUpdate accountInfoUpdate = (AccountInfoUpdate) obj;
        if (!Intrinsics.areEqual(this.userName, accountInfoUpdate.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, accountInfoUpdate.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, accountInfoUpdate.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, accountInfoUpdate.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, accountInfoUpdate.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, accountInfoUpdate.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountInfoUpdate.email)) {
            return false;
        }
        // Compares the boxed Booleans by value, not by reference.
        if (!Intrinsics.areEqual(this.emailNotificationsEnabled, accountInfoUpdate.emailNotificationsEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternateEmail, accountInfoUpdate.alternateEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryPhone, accountInfoUpdate.primaryPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryPhone, accountInfoUpdate.secondaryPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, accountInfoUpdate.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, accountInfoUpdate.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, accountInfoUpdate.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.county, accountInfoUpdate.county)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, accountInfoUpdate.state)) {
            return false;
        }
        // The final check's result is returned directly, so all seventeen fields must match.
        return Intrinsics.areEqual(this.country, accountInfoUpdate.country);
    }

    @Override
    public int hashCode() {
        // Holds country's share of the hash and stays 0 when country is null.
        int result = 0;
        // Each null field adds 0 before the multiplication. With every field null the result is 0.
        // With only country set to "x" the result is "x".hashCode(), 120, because every earlier
        // term is 0.
        int hashCode = (this.userName == null ? 0 : this.userName.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.middleName == null ? 0 : this.middleName.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.lastName == null ? 0 : this.lastName.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode())) * 31;
        int hashCode6 = (hashCode5 + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        int hashCode7 = (hashCode6 + (this.email == null ? 0 : this.email.hashCode())) * 31;
        // A null flag adds 0. Boolean's own hashes for true (1231) and false (1237) differ from
        // that, so all three states affect the hash differently.
        int hashCode8 = (hashCode7 + (this.emailNotificationsEnabled == null ? 0 : this.emailNotificationsEnabled.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.alternateEmail == null ? 0 : this.alternateEmail.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.primaryPhone == null ? 0 : this.primaryPhone.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.secondaryPhone == null ? 0 : this.secondaryPhone.hashCode())) * 31;
        int hashCode12 = (hashCode11 + (this.address == null ? 0 : this.address.hashCode())) * 31;
        int hashCode13 = (hashCode12 + (this.city == null ? 0 : this.city.hashCode())) * 31;
        int hashCode14 = (hashCode13 + (this.zipCode == null ? 0 : this.zipCode.hashCode())) * 31;
        int hashCode15 = (hashCode14 + (this.county == null ? 0 : this.county.hashCode())) * 31;
        int hashCode16 = (hashCode15 + (this.state == null ? 0 : this.state.hashCode())) * 31;
        // Country is the last field, so its hash is added without another *31.
        if (this.country != null) {
            result = this.country.hashCode();
        }
        return hashCode16 + result;
    }

    @Override
    public String toString() {
        // Writes null fields as the text null, so an unset field and the string "null" print the
        // same way.
        return "AccountInfoUpdate(userName=" + this.userName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", email=" + this.email + ", emailNotificationsEnabled=" + this.emailNotificationsEnabled + ", alternateEmail=" + this.alternateEmail + ", primaryPhone=" + this.primaryPhone + ", secondaryPhone=" + this.secondaryPhone + ", address=" + this.address + ", city=" + this.city + ", zipCode=" + this.zipCode + ", county=" + this.county + ", state=" + this.state + ", country=" + this.country + ')';
    }
}
