package app.di.repository;

/**
 * Minutes from now until the given time.
 */
public interface EventMapper {
  int getMinutesUntil(org.threeten.bp.ZonedDateTime dateTime);
}
