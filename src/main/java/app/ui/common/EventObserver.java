/*
 * LiveData observer for ConsumableEvent that passes the content to the callback only on the
 * event's first read. A value LiveData delivers again, such as to a new observer, therefore does
 * not fire a second time. A null event or null content is ignored.
 */
package app.ui.common;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class EventObserver<T> implements Observer<ConsumableEvent<? extends T>> {
    @NotNull
    public final Function1<T, Unit> onUnhandledContent;

    public void onChanged(ConsumableEvent<? extends T> event) {
        if(event != null) {
            Object value = event.getContentIfNotHandled();
            if (value != null) {
                this.onUnhandledContent.invoke((T) value);
            }
        }
    }

    public EventObserver(@NotNull Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkParameterIsNotNull(onEventUnhandledContent, "onEventUnhandledContent");
        this.onUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }
}
