/*
 * Immutable, serializable snapshot of an account's personal, contact and address fields, a few
 * credential strings and one notification flag. Every string must be non-null at construction, so
 * the getters, equals and hashCode dereference fields without checking for null. Equality compares
 * all twenty-one fields one by one, and hashCode folds them in the same order, which keeps the two
 * consistent. toString writes out every field.
 */
package f.f.a.m.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountInfoDetails implements Serializable {
    public final String address;
    public final String alternateEmail;
    public final String city;
    public final String country;
    public final String county;
    public final String dateOfBirth;
    public final String email;
    /**
     * The only non-string field. The string fields get no format checks, whether they hold a date,
     * a phone number or a postal code.
     */
    public final boolean emailNotificationsEnabled;
    public final String firstName;
    public final String gender;
    public final String lastName;
    public final String middleName;
    public final String pin;
    public final String primaryPhone;
    public final String secondaryPhone;
    public final String secretWord;
    public final String ssn;
    public final String state;
    public final String toteAccountId;
    public final String userName;
    public final String zipCode;

    /**
     * Parameter order differs from field declaration order, and equals, hashCode and toString all
     * follow this parameter order. A new field must be added to the constructor and to all three
     * methods together to keep them aligned.
     */
    public AccountInfoDetails(String userName, String firstName, String middleName, String lastName, String dateOfBirth, String gender, String ssn, String toteAccountId, String email, boolean emailNotificationsEnabled, String alternateEmail, String primaryPhone, String secondaryPhone, String address, String city, String zipCode, String county, String state, String country, String pin, String secretWord) {
        // Twenty string parameters are checked here. An empty string passes; only null throws, and
        // the message names the offending parameter.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(ssn, "ssn");
        Intrinsics.checkNotNullParameter(toteAccountId, "toteAccountId");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(alternateEmail, "alternateEmail");
        Intrinsics.checkNotNullParameter(primaryPhone, "primaryPhone");
        Intrinsics.checkNotNullParameter(secondaryPhone, "secondaryPhone");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(county, "county");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(secretWord, "secretWord");
        this.userName = userName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.gender = gender;
        this.ssn = ssn;
        this.toteAccountId = toteAccountId;
        this.email = email;
        // The flag is a primitive boolean, so it needs no null check and cannot express "not set",
        // unlike the boxed flag in the update record.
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
        this.pin = pin;
        this.secretWord = secretWord;
    }

    /**
     * Getters return the stored references unchanged. The fields are also public and final, so
     * they can be read directly.
     */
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

    public final String getEmail() {
        return this.email;
    }

    public final boolean isEmailNotificationsEnabled() {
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

    public final String getPin() {
        return this.pin;
    }

    public final String getPrimaryPhone() {
        return this.primaryPhone;
    }

    public final String getSecondaryPhone() {
        return this.secondaryPhone;
    }

    public final String getSecretWord() {
        return this.secretWord;
    }

    public final String getSsn() {
        return this.ssn;
    }

    public final String getState() {
        return this.state;
    }

    public final String getToteAccountId() {
        return this.toteAccountId;
    }

    /**
     * Returns userName, although the accessor is spelled getUsername, unlike the field.
     */
    public final String getUsername() {
        return this.userName;
    }

    public final String getZipCode() {
        return this.zipCode;
    }

    /**
     * Compares fields in constructor order and stops at the first mismatch. The same reference
     * returns true at once, and anything that is not an AccountInfoDetails, including null,
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfoDetails)) {
            return false;
        }
        AccountInfoDetails accountInfoDetails = (AccountInfoDetails) obj;
        if (!Intrinsics.areEqual(this.userName, accountInfoDetails.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, accountInfoDetails.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.middleName, accountInfoDetails.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, accountInfoDetails.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateOfBirth, accountInfoDetails.dateOfBirth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, accountInfoDetails.gender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ssn, accountInfoDetails.ssn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toteAccountId, accountInfoDetails.toteAccountId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountInfoDetails.email)) {
            return false;
        }
        // The boolean is compared by value with != and the strings through areEqual.
        if (this.emailNotificationsEnabled != accountInfoDetails.emailNotificationsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alternateEmail, accountInfoDetails.alternateEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.primaryPhone, accountInfoDetails.primaryPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryPhone, accountInfoDetails.secondaryPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, accountInfoDetails.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, accountInfoDetails.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, accountInfoDetails.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.county, accountInfoDetails.county)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, accountInfoDetails.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, accountInfoDetails.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pin, accountInfoDetails.pin)) {
            return false;
        }
        // The final comparison's result is returned directly, so all twenty-one fields must match
        // for equality.
        return Intrinsics.areEqual(this.secretWord, accountInfoDetails.secretWord);
    }

    @Override
    public int hashCode() {
        // A 31-based fold split over three statements. Each field's hash is added, then the
        // running total is multiplied by 31, in constructor order, with the flag counted as 1 or
        // 0. Int arithmetic wraps on overflow, which only changes the hash value. For two fields a
        // then b the pattern is a.hashCode()*31 + b.hashCode().
        int result = ((((((this.userName.hashCode() * 31 + this.firstName.hashCode()) * 31 + this.middleName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.dateOfBirth.hashCode()) * 31 + this.gender.hashCode()) * 31 + this.ssn.hashCode()) * 31;
        // Continues the fold from toteAccountId through state. The trailing *31 prepares for
        // country, so each field gets the same number of multiplications as it would in one
        // unbroken chain.
        result = (((((((((((result + this.toteAccountId.hashCode()) * 31 + this.email.hashCode()) * 31 + (this.emailNotificationsEnabled ? 1 : 0)) * 31 + this.alternateEmail.hashCode()) * 31 + this.primaryPhone.hashCode()) * 31 + this.secondaryPhone.hashCode()) * 31 + this.address.hashCode()) * 31 + this.city.hashCode()) * 31 + this.zipCode.hashCode()) * 31 + this.county.hashCode()) * 31 + this.state.hashCode()) * 31;
        // Adds the last three fields. secretWord is added with no multiplication after it, which
        // ends the chain.
        return ((((result + this.country.hashCode()) * 31) + this.pin.hashCode()) * 31) + this.secretWord.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field in constructor order as name=value, including ssn, pin and secretWord
        // as stored.
        return "AccountInfoDetails(userName=" + this.userName + ", firstName=" + this.firstName + ", middleName=" + this.middleName + ", lastName=" + this.lastName + ", dateOfBirth=" + this.dateOfBirth + ", gender=" + this.gender + ", ssn=" + this.ssn + ", toteAccountId=" + this.toteAccountId + ", email=" + this.email + ", emailNotificationsEnabled=" + this.emailNotificationsEnabled + ", alternateEmail=" + this.alternateEmail + ", primaryPhone=" + this.primaryPhone + ", secondaryPhone=" + this.secondaryPhone + ", address=" + this.address + ", city=" + this.city + ", zipCode=" + this.zipCode + ", county=" + this.county + ", state=" + this.state + ", country=" + this.country + ", pin=" + this.pin + ", secretWord=" + this.secretWord + ')';
    }
}
