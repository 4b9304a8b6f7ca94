/*
 * Names the two screens the splash can route to: the pre-login flow or the main screen.
 */
package app.splash;

public enum SplashDestination {
    PRE_LOGIN_DESTINATION,
    MAIN_DESTINATION
}
