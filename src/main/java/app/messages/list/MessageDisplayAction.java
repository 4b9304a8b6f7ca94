/*
 * Adapts MessagesViewModel.displayMessage into a one-argument function object.
 * MessagesListFragment gives it to MessagesAdapter as the open-item callback for both list types.
 * invoke converts the Number argument to an int id and returns Unit.
 */
package app.messages.list;

import app.messages.ui.list.MessagesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class MessageDisplayAction extends FunctionReference implements Function1 {
    public MessageDisplayAction(MessagesViewModel receiver) {
        super(1, receiver, MessagesViewModel.class, "displayMessage", "displayMessage(I)V", 0);
    }

    public final void display(int p1) {
        MessagesViewModel vm = (MessagesViewModel) this.receiver;
        vm.displayMessage(p1);
    }

    @Override
    public Object invoke(Object p1) {
        this.display(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
