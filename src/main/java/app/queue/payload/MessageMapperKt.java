/*
 * Builds a Message from a MenuItem2 and inverts wasViewed through ^ true, so a viewed flag of true
 * is passed as false; a null or unmatched status makes MessageStatus.valueOf throw.
 */
package app.queue.payload;

import app.account.Message;
import app.account.MessageStatus;

public final class MessageMapperKt {
   public static final Message toMessageItem(MenuItem2 messageItem) {
      return new Message(messageItem.getId(), messageItem.getDate(), messageItem.getSubject(), messageItem.getContent(), MessageStatus.valueOf(messageItem.getStatus()), messageItem.isWasViewed() ^ true);
   }
}
