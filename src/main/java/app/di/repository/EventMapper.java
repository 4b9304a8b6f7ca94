/*
 * Maps a ZonedDateTime to an int through calculateMtp.
 */
package app.di.repository;

public interface EventMapper {
  int calculateMtp(org.threeten.bp.ZonedDateTime dateTime);
}
