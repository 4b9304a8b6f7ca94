/*
 * Value object for one bet type card: the bet type and whether it is the selected one. Equality
 * covers both fields, so the diff treats a change in selection as a new item.
 */
package app.wager.bettype;

import app.racing.model.BetType;

import java.util.Objects;

public final class WagerBetTypeViewItem {

  public final BetType betType;
  public final boolean selected;

  public WagerBetTypeViewItem(BetType betType, boolean selected) {
    super();
    this.betType = betType;
    this.selected = selected;
  }

  public final BetType getBetType() {
    return this.betType;
  }

  public final boolean isSelected() {
    return this.selected;
  }

  /**
   * equals tolerates a null betType, but hashCode needs it non-null.
   */
  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WagerBetTypeViewItem)) return false;
    WagerBetTypeViewItem wagerBetTypeViewItem = (WagerBetTypeViewItem) other;
    if (!Objects.equals(this.betType,wagerBetTypeViewItem.betType))return false;
    return this.selected == wagerBetTypeViewItem.selected;
  }

  @Override public int hashCode() {
    // Example: a bet type hashing to 10 gives 310 when not selected and 311 when selected.
    int i = this.betType.hashCode() * 31;
    boolean bool = this.selected;
    int bool1 = bool ? 1 : 0;
    return i + bool1;
  }

  @Override public String toString() {
    return "WagerBetTypeViewItem(betType=" + this.betType + ", selected=" + this.selected + ')';
  }
}
