/*
 * Defines three bet kinds, each with a fixed lowercase display string read through getDisplayName.
 */
package app.racing.result;

public enum BetType {
  WIN("win"),
  PLACE("place"),
  SHOW("show");

  public final String displayName;

  BetType(String displayName) {
    this.displayName = displayName;
  }

  public final String getDisplayName() {
    return this.displayName;
  }
}
