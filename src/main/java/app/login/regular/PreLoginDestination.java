/*
 * Three named destination constants, with no fields or behaviour of their own.
 */
package app.login.regular;

public enum PreLoginDestination {
    MAIN_DESTINATION,
    REGISTER_USER_DESTINATION,
    RECOVER_PASSWORD_DESTINATION
}
