/*
 * Supplies the current ZonedDateTime through an interface, so an implementation decides where the
 * time comes from.
 */
package app.di.repository;

public interface ClockProvider {
  org.threeten.bp.ZonedDateTime getCurrentDateTime();
}
