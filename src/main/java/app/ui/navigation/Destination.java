/*
 * Destinations that NavigationViewModel.navigateTo publishes to its observers.
 */
package app.ui.navigation;

public enum Destination {
    HOME, WAGER, BETS, ACCOUNT
}
