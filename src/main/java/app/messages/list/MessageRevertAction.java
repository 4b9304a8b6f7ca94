/*
 * Adapts MessagesViewModel.revertMessage into a one-argument function object. MessagesListFragment
 * gives it to MessagesAdapter as the item action for the deleted list. invoke converts the Number
 * argument to an int id and returns Unit.
 */
package app.messages.list;

import app.messages.ui.list.MessagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class MessageRevertAction extends FunctionReference implements Function1 {
    public MessageRevertAction(MessagesViewModel receiver) {
        super(1, receiver, MessagesViewModel.class, "revertMessage", "revertMessage(I)V", 0);
    }

    public final void revert(int p1) {
        MessagesViewModel vm = (MessagesViewModel) this.receiver;
        vm.revertMessage(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.revert(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
