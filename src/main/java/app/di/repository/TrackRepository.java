/*
 * Messages stream as a Flowable of lists. changeMessageStatus sets a message's status by its int
 * id.
 */
package app.di.repository;

import app.account.Message;
import app.account.MessageStatus;

import java.util.List;

public interface TrackRepository {
  io.reactivex.Flowable<List<Message>> getMessages();

  io.reactivex.Completable changeMessageStatus(
    int id,
    MessageStatus status
  );
}
