/*
 * Reports newly arrived unread messages to a callback. The first batch after construction or reset
 * only records message ids as a baseline. Later batches are compared with that baseline, and only
 * the first new message is considered; the repository sorts so that this is the newest. It is
 * reported only if unread and different from the id persisted in SettingsStore. A BACKGROUND app
 * status resets the baseline, so the next batch becomes a silent baseline again.
 */
package app.auth;

import app.account.Message;
import app.di.repository.TrackRepository;
import app.di.repository.SubscriptionController;
import app.di.settings.SettingsStore;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public final class NewMessageSubscriber implements SubscriptionController {
    /**
     * Null means no baseline yet. The set only grows until clearPreviousMessages sets it back to
     * null.
     */
    public Set<Integer> lastMessageIds;
    public final SettingsStore appSettingsRepository;
    public final TrackRepository messagesService;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public NewMessageSubscriber(
        AppStatusProvider appStatusProvider,
        SettingsStore appSettingsRepository,
        TrackRepository messagesService
    ) {
        this.appSettingsRepository = appSettingsRepository;
        this.messagesService = messagesService;

        // The status subscription starts in the constructor, so BACKGROUND resets apply before and
        // after subscribe() is called.
        appStatusProvider.observeAppStatus().subscribe(this::onAppStatusChanged);
    }

    @Override
    public void subscribe(Function1<? super Message, Unit> onReceiveNewMessage) {
        disposables.add(
            messagesService.getMessages()
                .subscribe(receivedMessages -> {
                    // Read once per batch, so the whole batch works against one set even if the
                    // field is reset meanwhile.
                    Set<Integer> last = lastMessageIds;
                    if (last != null) {
                        List<Message> newMessages = new ArrayList<>();
                        for (Message message : receivedMessages) {
                            if (!last.contains(message.getId())) {
                                newMessages.add(message);
                            }
                        }

                        if (!newMessages.isEmpty()) {
                            for (Message message : newMessages) {
                                // Every new id is recorded, including ones that will not be
                                // reported, so none of them counts as new in later batches.
                                last.add(message.getId());
                            }

                            // Example: baseline {1,2} and batch [5,4,2,1] give new [5,4]. Both ids
                            // are stored but only 5 is considered; if 5 is already read, nothing
                            // is reported and 4 is never reported.
                            Message newestMessage = newMessages.get(0);

                            if (newestMessage.isUnread()) {
                                // Holds the id of the last message that was already reported
                                Integer lastStoredMessage = appSettingsRepository.getLastNotifiedMessageId();

                                // Comparing with the persisted id means a message already
                                // reported, by this or an earlier instance, is not reported twice.
                                if (lastStoredMessage == null || newestMessage.getId() != lastStoredMessage) {
                                    appSettingsRepository.setLastNotifiedMessageId(newestMessage.getId());
                                    onReceiveNewMessage.invoke(newestMessage);
                                }
                            }
                        }
                    } else {
                        // First batch: only remember the ids, nothing is reported
                        Collection<Integer> ids = new ArrayList<>(receivedMessages.size());
                        for (Message item : receivedMessages) {
                            ids.add(item.getId());
                        }
                        // Ids keep batch order, and duplicate ids collapse into one entry.
                        lastMessageIds = new LinkedHashSet<>(ids);
                    }
                }, it -> Timber.e(it, "Error while receiving message"))
        );
    }

    @Override
    public void clearPreviousMessages() {
        lastMessageIds = null;
    }


    /**
     * Only BACKGROUND resets the baseline; every other status is ignored.
     */
    public final void onAppStatusChanged(AppStatusProvider.AppStatus status) {
        switch (status) {
            case BACKGROUND:
                clearPreviousMessages();
                break;
            default:
                // Do nothing
                break;
        }
    }

    @Override
    public void unsubscribe() {
        // clear() keeps the composite reusable, and the baseline survives, so a later subscribe()
        // continues from it.
        disposables.clear();
    }
}
