/*
 * Holds the message list for the messages screen and applies status changes to it. The constructor
 * subscribes to the repository once and posts Loading, then Success or Error, into
 * messagesLiveData, and the recent and deleted pages read filtered views of that single source.
 * User actions look up a message by id in the current Success list, change its status locally
 * first, then send the change to the repository. Selections and finished actions are announced as
 * one-shot ConsumableEvent values.
 */
package app.messages.ui.list;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.account.Message;
import app.account.MessageStatus;
import app.config.LoadState;
import app.di.repository.TrackRepository;
import app.ui.base.BaseViewModel;
import app.ui.common.ConsumableEvent;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MessagesViewModel extends BaseViewModel {

    public final TrackRepository messagesService;
    public final MutableLiveData<LoadState<List<Message>>> messagesLiveData;
    public final MutableLiveData<ConsumableEvent<Message>> selectedMessageLiveData;
    public final MutableLiveData<ConsumableEvent<Unit>> actionEventLiveData;

    public MessagesViewModel(TrackRepository messagesService) {
        super();
        this.messagesService = messagesService;
        // Starts as Loading so observers see a state before the first result arrives.
        this.messagesLiveData = new MutableLiveData<>((LoadState.Loading.LOADING));
        this.selectedMessageLiveData = new MutableLiveData<>();
        this.actionEventLiveData = new MutableLiveData<>();

        Disposable disposable = this.messagesService.getMessages()
                .subscribe(list -> onMessagesLoaded(this, list), error -> onMessagesError(this, error));
        this.addDisposable(disposable);
    }

    // Keeps only the messages with DELETED status in a successful state
    public static final LoadState<List<Message>> filterDeleted(LoadState<List<Message>> state) {
        // Loading and Error pass through unchanged, so both pages show the same progress or
        // failure. For example, messages with statuses UNREAD, DELETED and VIEWED give a one-item
        // list here.
        if (state instanceof LoadState.Success) {
            LoadState.Success success = (LoadState.Success) state;
            Iterable messages = (Iterable) success.getData();
            List filtered = new ArrayList<>();
            for (Object item : messages) {
                Message message = (Message) item;
                if (MessageStatus.DELETED == message.getStatus()) {
                    filtered.add(item);
                }
            }
            state = success.copy(filtered);
        }
        return state;
    }

    // Keeps only the messages without DELETED status in a successful state
    public static final LoadState<List<Message>> filterNotDeleted(LoadState<List<Message>> state) {
        // With the same three messages this keeps UNREAD and VIEWED, so each message lands on
        // exactly one page.
        if (state instanceof LoadState.Success) {
            LoadState.Success success = (LoadState.Success) state;
            Iterable messages = (Iterable) success.getData();
            List filtered = new ArrayList<>();
            for (Object item : messages) {
                Message message = (Message) item;
                if (MessageStatus.DELETED != message.getStatus()) {
                    filtered.add(item);
                }
            }
            state = success.copy(filtered);
        }
        return state;
    }

    public static final void onMessagesLoaded(MessagesViewModel this$0, List list) {
        // postValue queues the update for the main thread, so getValue may still return the old
        // state right after this call.
        this$0.messagesLiveData.postValue(new LoadState.Success(list));
    }

    public static final void onMessagesError(MessagesViewModel this$0, Throwable error) {
        this$0.messagesLiveData.postValue(new LoadState.Error(error));
    }


    public LiveData<LoadState<List<Message>>> getNotDeletedMessages() {
        // Each call builds a new mapped LiveData over messagesLiveData, and it only receives
        // updates while observed.
        LiveData<LoadState<List<Message>>> notDeletedMessages = Transformations
                .map((LiveData)this.messagesLiveData,
                        MessagesViewModel::filterNotDeleted);

        return notDeletedMessages;
    }

    public LiveData<LoadState<List<Message>>> getDeletedMessages() {
        LiveData<LoadState<List<Message>>> deletedMessages =
                Transformations
                        .map((LiveData)this.messagesLiveData,
                                MessagesViewModel::filterDeleted);

        return deletedMessages;
    }

    public LiveData<ConsumableEvent<Message>> getSelectedMessage() {
        return this.selectedMessageLiveData;
    }

    public LiveData<ConsumableEvent<Unit>> getActionEvent() {
        return this.actionEventLiveData;
    }

    public void revertMessage(int id) {
        this.updateMessageStatus(id, MessageStatus.UNREAD);
    }

    public void deleteMessage(int id) {
        this.updateMessageStatus(id, MessageStatus.DELETED);
    }

    /**
     * Posts the given message as it is, unlike displayMessage, which looks the message up and may
     * mark it viewed first.
     */
    public void openMessage(Message message) {
        this.selectedMessageLiveData.postValue(new ConsumableEvent(message));
    }

    // Selects the message with the given id, marking an unread one as viewed first
    public void displayMessage(int id) {
        Message message;
        // Nothing happens if messages are not loaded yet or no message has this id, and the loop
        // stops at the first match.
        Iterable messages = getMessages();
        if (messages != null) {
            Iterator iterator = messages.iterator();

            do {
                if (!iterator.hasNext()) {
                    message = null;
                    break;
                }
                message = (Message) iterator.next();

            } while (id != message.getId());

            if (message == null) {
                return;
            }
            // Opening an unread message marks it VIEWED both in the list and in the repository.
            // The selected copy carries VIEWED too, since the list update is only posted and may
            // not be visible yet.
            if (MessageStatus.UNREAD == message.getStatus()) {
                updateMessageStatus(id, MessageStatus.VIEWED);
                message = Message.copy$default(message, 0, (org.threeten.bp.LocalDateTime) null, (String) null, (String) null, MessageStatus.VIEWED, false, 15, (Object) null);
            }
            selectedMessageLiveData.postValue(new ConsumableEvent(message));
        }
    }

    public List<Message> getMessages() {
        Object value = this.messagesLiveData.getValue();
        LoadState.Success success;
        if (value instanceof LoadState.Success) {
            success = (LoadState.Success) value;
        } else {
            success = null;
        }

        // Null unless the current state is Success, and every lookup here treats that as nothing
        // to act on.
        return success != null ? (List)success.getData() : null;
    }

    public void updateMessageStatus(int id, MessageStatus status) {
        // The local update comes first, so the list shows the new status at once without waiting
        // for the repository call.
        applyStatusLocally(id, status);
        Disposable disposable = messagesService.changeMessageStatus(id, status).subscribe();
        addDisposable(disposable);
    }

    public void applyStatusLocally(int id, MessageStatus status) {

        Object value = messagesLiveData.getValue();
        LoadState.Success success;
        if (value instanceof LoadState.Success) {
            success = (LoadState.Success) value;
        } else {
            success = null;
        }

        // In any state other than Success nothing changes locally, though updateMessageStatus
        // still sends the request.
        if (success != null) {
            Iterable messages = (List) success.getData();
            if (messages != null) {
                // The capacity is the list's size, or 10 when the size is unknown.
                Collection updated = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messages, 10));

                // Order and every other message are kept, and each entry with a matching id
                // becomes a copy with the new status. For example, ids 3, 5 and 8 with id 5 and
                // DELETED post a new list whose middle message is DELETED.
                for (Object item : messages) {
                    Message message = (Message) item;
                    Message result = id == message.getId()
                            ? Message.copy$default(message, 0, (org.threeten.bp.LocalDateTime) null, (String) null, (String) null, status, false, 47, (Object) null)
                            : message;
                    updated.add(result);
                }

                messagesLiveData.postValue(new LoadState.Success((List) updated));
            }
        }
    }

    public void toggleDeleted(int id) {
        Message message;
        Iterable messages = getMessages();
        if (messages != null) {
            Iterator iterator = messages.iterator();

            do {
                if (!iterator.hasNext()) {
                    message = null;
                    break;
                }
                message = (Message)iterator.next();

            } while(id != ((Message) message).getId());

            if (message != null) {
                MessageStatus currentStatus = message.getStatus();
                MessageStatus newStatus;
                // DELETED goes back to UNREAD, and any other status, such as UNREAD or VIEWED,
                // becomes DELETED.
                switch (currentStatus) {
                    case DELETED:
                        newStatus = MessageStatus.UNREAD;
                        break;
                    default: {
                        newStatus = MessageStatus.DELETED;
                        break;
                    }
                }
                updateMessageStatus(id, newStatus);
            }
        }

        // Posted even when the list is not loaded or the id is missing, so observers hear of every
        // toggle request.
        actionEventLiveData.postValue(new ConsumableEvent(Unit.INSTANCE));
    }

}
