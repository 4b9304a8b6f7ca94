/*
 * An immutable value holding the signed-in user's id, names and token, compared, hashed and
 * printed by all five fields together.
 */
package com.valvivo.alvenix.model.user;

import java.util.Objects;

/**
 * The logged-in user: id, username, the session token sent as a cookie, and the names.
 */
public final class LoggedUserData {
    private final int id;
    private final String username;
    private final String authToken;
    private final String firstName;
    private final String lastName;

    /**
     * No field is checked here; null strings are stored as given.
     */
    public LoggedUserData(int id, String username, String authToken, String firstName, String lastName) {
        this.id = id;
        this.username = username;
        this.authToken = authToken;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public int getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggedUserData)) {
            return false;
        }
        LoggedUserData that = (LoggedUserData) other;
        // Every field counts, the token included, so two objects with the same id but different
        // tokens or names are unequal.
        return id == that.id
                && Objects.equals(username, that.username)
                && Objects.equals(authToken, that.authToken)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects always give equal
        // hash codes.
        return Objects.hash(id, username, authToken, firstName, lastName);
    }

    @Override
    public String toString() {
        return "LoggedUserData(id=" + id + ", username=" + username + ", authToken=" + authToken + ", firstName=" + firstName + ", lastName=" + lastName + ")";
    }
}
