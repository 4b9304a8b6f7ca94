/*
 * Callback contract for session events: an integer state change and a logout.
 */
package app.di.listener;

public interface SessionListener
{
	void onStateChanged(int state);

	void logout();
}
