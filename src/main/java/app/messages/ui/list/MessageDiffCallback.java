/*
 * Tells the list differ how to match old and new rows, which may be Message objects or the shared
 * Placeholder. Only pairs that areItemsTheSame accepts are then compared by areContentsTheSame, so
 * a message whose status changes keeps its row but is redrawn.
 */
package app.messages.ui.list;

import app.account.Message;
import app.ui.common.ListDiffCallback;

import java.util.List;

public final class MessageDiffCallback extends ListDiffCallback<Object> {

    public MessageDiffCallback(List<? extends Object> oldList, List<? extends Object> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.getOldItems().get(oldItemPosition);
        Object newItem = this.getNewItems().get(newItemPosition);
        boolean result;
        // Placeholders match by identity with the single instance, and messages match by id alone,
        // so old message 7 UNREAD and new message 7 DELETED count as the same row. A Placeholder
        // paired with a Message never matches.
        if ((oldItem == Placeholder.INSTANCE && newItem == Placeholder.INSTANCE) || (oldItem instanceof Message && newItem instanceof Message
                && ((Message) oldItem).getId() == ((Message) newItem).getId())) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = this.getOldItems().get(oldItemPosition);
        Object newItem = this.getNewItems().get(newItemPosition);
        boolean result;
        // Relies on Message.equals, so any differing field, such as status, marks the row as
        // changed.
        if ((oldItem == Placeholder.INSTANCE && newItem == Placeholder.INSTANCE) ||
                (oldItem instanceof Message && oldItem.equals(newItem))) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }
}
