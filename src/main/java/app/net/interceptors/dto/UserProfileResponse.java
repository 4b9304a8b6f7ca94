/*
 * Gson model of the user's profile as the server sends it, one field per JSON key, read through
 * plain getters by ProfileMapper.toPersonalInfo. Gson fills fields by reflection, so every key
 * missing from the JSON leaves its string null, which the mapper turns into an empty string.
 */
package app.net.interceptors.dto;

import com.google.gson.annotations.SerializedName;

public final class UserProfileResponse {
    @SerializedName("userName")
    public String userName;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("middleName")
    public String middleName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("dateOfBirth")
    public String dateOfBirth;
    @SerializedName("gender")
    public String gender;
    /**
     * ssn, pin and secretWord are copied into the account details like any other field, though the
     * update path in ProfileMapper never writes them back.
     */
    @SerializedName("ssn")
    public String ssn;
    @SerializedName("toteAccountId")
    public String toteAccountId;
    @SerializedName("email")
    public String email;
    /**
     * Primitive boolean: an absent key reads as false, so a missing value and a disabled setting
     * cannot be told apart here.
     */
    @SerializedName("emailNotificationsEnabled")
    public boolean emailNotificationsEnabled;
    @SerializedName("alternateEmail")
    public String alternateEmail;
    @SerializedName("primaryPhone")
    public String primaryPhone;
    @SerializedName("secondaryPhone")
    public String secondaryPhone;
    @SerializedName("address")
    public String address;
    @SerializedName("city")
    public String city;
    @SerializedName("zipCode")
    public String zipCode;
    @SerializedName("county")
    public String county;
    @SerializedName("state")
    public String state;
    @SerializedName("country")
    public String country;
    @SerializedName("pin")
    public String pin;
    @SerializedName("secretWord")
    public String secretWord;

    /**
     * Getters are listed alphabetically rather than in field order; each returns the field as Gson
     * set it, with no defaulting.
     */
    public String getAddress() {
        return address;
    }

    public String getAlternateEmail() {
        return alternateEmail;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCounty() {
        return county;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmail() {
        return email;
    }

    public boolean getEmailNotificationsEnabled() {
        return emailNotificationsEnabled;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getPin() {
        return pin;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public String getSecretWord() {
        return secretWord;
    }

    public String getSsn() {
        return ssn;
    }

    public String getState() {
        return state;
    }

    public String getToteAccountId() {
        return toteAccountId;
    }

    public String getUserName() {
        return userName;
    }

    public String getZipCode() {
        return zipCode;
    }
}
