/*
 * Immutable marker row that the adapter puts before each non-WPS category of bet types. The grid
 * gives it a whole row, and two separators count as the same row when their kinds match.
 */
package app.wager.bettype;

import app.racing.model.BetCategory;

public final class BetTypeGroupSeparator {

  public final BetCategory kind;

  public BetTypeGroupSeparator(BetCategory kind) {
    super();
    this.kind = kind;
  }

  public final BetCategory getKind() {
    return this.kind;
  }

  @Override public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BetTypeGroupSeparator)) return false;
    BetTypeGroupSeparator betTypeGroupSeparator = (BetTypeGroupSeparator) other;
    return this.kind == betTypeGroupSeparator.kind;
  }

  @Override public int hashCode() {
    // Throws on a null kind, although equals accepts one.
    return this.kind.hashCode();
  }

  @Override public String toString() {
    return "BetTypeGroupSeparator(kind=" + this.kind + ')';
  }
}
