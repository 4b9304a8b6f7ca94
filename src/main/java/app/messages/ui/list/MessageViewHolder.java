/*
 * Row holders for the message list: one draws a Message and routes its clicks, the other stands in
 * for placeholder rows and draws nothing. Data arrives through bind, and clicks go back as the
 * message id through the two functions given to the item holder. The holder's display type decides
 * whether the action button is shown.
 */
package app.messages.ui.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvivo.alvenix.camarero.R;

import app.config.FormatsKt;
import app.account.Message;
import app.ui.common.BaseViewHolder;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public abstract class MessageViewHolder extends BaseViewHolder<Object> {

    public MessageViewHolder(View view) {
        super(view);
    }

    public static final class MessageItemViewHolder extends MessageViewHolder {

        public final MessageDisplayType messageDisplayType;
        public final Function1<Integer, Unit> actionBtnClickListener;
        public final Function1<Integer, Unit> itemClickListener;

        public MessageItemViewHolder(View itemView, MessageDisplayType messageDisplayType, Function1
                <? super Integer, Unit> actionBtnClickListener, Function1<? super Integer, Unit> itemClickListener) {
            super(itemView);
            this.messageDisplayType = messageDisplayType;
            this.actionBtnClickListener = (Function1)actionBtnClickListener;
            this.itemClickListener = (Function1)itemClickListener;
        }

        /**
         * Both click helpers cast the bound element to Message and pass only its id, so a click
         * reports the message the row showed when it was last bound.
         */
        public static final void onActionButtonClick(MessageViewHolder.MessageItemViewHolder this$0, Object $element, View it) {
            this$0.actionBtnClickListener.invoke(((Message)$element).getId());
        }

        public static final void onItemClick(MessageViewHolder.MessageItemViewHolder this$0, Object $element, View it) {
            this$0.itemClickListener.invoke(((Message)$element).getId());
        }

        @Override
        public void bind(Object element) {
            // The cast fails for a Placeholder, so those rows must be bound by
            // PlaceholderViewHolder instead.
            Message message = (Message)element;
            TextView textView = (TextView) this.getItemView().findViewById(R.id.tvMessageTitle);
            textView.setText((CharSequence)message.getSubject());
            // The typeface is set in both branches because holders are recycled: a row first bound
            // to an unread message would otherwise stay bold (style 1) when rebound to a read one
            // (style 0).
            if (message.isUnread()) {
                textView = (TextView) this.getItemView().findViewById(R.id.tvMessageTitle);
                textView.setTypeface(null, 1);
            } else {
                textView.setTypeface(null, 0);
            }

            textView = (TextView) this.getItemView().findViewById(R.id.tvMessageDate);
            textView.setText((CharSequence)FormatsKt.formatDateTime(message.getDate()));
            ImageButton imageButton = (ImageButton)this.getItemView().findViewById(R.id.btnAction);
            int visibility;
            // RECENT rows show the delete icon (visibility 0, shown) and report taps to
            // actionBtnClickListener; DELETED rows hide the button (visibility 8, gone) and drop
            // any listener, so a hidden button never fires.
            switch (this.messageDisplayType) {
                case RECENT:
                    imageButton.setOnClickListener(view -> onActionButtonClick(this, element, view));
                    imageButton.setImageResource(R.drawable.delete_bin);
                    visibility = 0;
                    break;
                case DELETED:
                    imageButton.setOnClickListener(null);
                    visibility = 8;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            imageButton.setVisibility(visibility);
            ConstraintLayout parentLayout = (ConstraintLayout)this.getItemView().findViewById(R.id.clMessageParent);
            // The whole row reports taps to itemClickListener, and the listener is replaced on
            // every bind so it always carries the current message.
            parentLayout.setOnClickListener(view -> onItemClick(this, element, view));
        }
    }


    public static final class PlaceholderViewHolder extends MessageViewHolder {



        @Override
        public void bind(Object element) {
            // NOOP
        }

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
