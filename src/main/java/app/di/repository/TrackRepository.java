package app.di.repository;

import app.account.Message;
import app.account.MessageStatus;

import java.util.List;

/**
 * Message stream and status updates, keyed by message id.
 */
public interface TrackRepository {
  h.b.f_2<List<Message>> getMessages();

  h.b.b updateMessageStatus(
    int id,
    MessageStatus status
  );
}
