/*
 * Two display modes for race results: standalone, or inside a pager.
 */
package app.race.results2;

public enum RaceResultsMode {
  STANDALONE,
  IN_PAGER
}
