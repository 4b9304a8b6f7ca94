/*
 * Adapts MessagesViewModel.deleteMessage into a one-argument function object. MessagesListFragment
 * gives it to MessagesAdapter as the item action for the recent list. invoke unboxes the Number
 * argument to an int id and returns Unit.
 */
package app.messages.list;

import app.messages.ui.list.MessagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class MessageDeleteAction extends FunctionReference implements Function1 {
    public MessageDeleteAction(MessagesViewModel receiver) {
        super(1, receiver, MessagesViewModel.class, "deleteMessage", "deleteMessage(I)V", 0);
    }

    public final void delete(int p1) {
        MessagesViewModel vm = (MessagesViewModel) this.receiver;
        vm.deleteMessage(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.delete(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
