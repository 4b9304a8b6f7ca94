/*
 * Message subscription contract: subscribe registers a callback that takes a Message, and
 * unsubscribe ends the subscription.
 */
package app.di.repository;

import app.account.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface SubscriptionController {
  void subscribe(Function1<? super Message, Unit> onMessage);

  void clearPreviousMessages();

  void unsubscribe();
}
