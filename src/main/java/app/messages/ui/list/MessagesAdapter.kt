/*
 * Shows a list whose position 0 is always a blank header row, followed by one row per message.
 * updateMessages builds that list and hands it to the base DiffListAdapter, which gets its diff
 * callback from createDiffCallback. The public setItems is blocked, so the header can't be lost.
 * Layout ids double as view types, so onCreateViewHolder inflates the view type directly and picks
 * the holder that matches it.
 */
package app.messages.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.account.Message
import app.ui.common.DiffListAdapter
import app.ui.common.ListDiffCallback
import com.valvivo.alvenix.camarero.R

class MessagesAdapter(
    context: Context,
    private val messageDisplayType: MessageDisplayType,
    private val actionBtnClickListener: (Int) -> Unit,
    private val itemClickListener: (Int) -> Unit
) : DiffListAdapter<Any?, MessageViewHolder>() {

    override fun createDiffCallback(oldList: List<Any?>, newList: List<Any?>): ListDiffCallback<Any?> =
        MessageDiffCallback(oldList, newList)

    private val inflater = LayoutInflater.from(context)

    // the first item is the header placeholder, the messages follow it
    fun updateMessages(messages: List<Message>) {
        super.setItems(listOf(Placeholder.INSTANCE, *messages.toTypedArray()))
    }

    override fun getItemViewType(position: Int) = when (position) {
            0 -> R.layout.item_gray_header // for header item but it's empty space
            else -> R.layout.messages_item
        }

    /**
     * A caller passing its own list would drop the header and shift every message by one, so this
     * always throws; updateMessages goes through super.setItems instead.
     */
    override fun setItems(newDataSet: List<Any?>): Nothing {
        throw IllegalArgumentException("Please use updateMessages(messages) to update adapter data")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val view = inflater.inflate(viewType, parent, false)

        return when (viewType) {
            R.layout.item_gray_header -> MessageViewHolder.PlaceholderViewHolder(view)
            R.layout.messages_item -> MessageViewHolder.MessageItemViewHolder(
                view, messageDisplayType, actionBtnClickListener, itemClickListener
            )
            else -> throw IllegalArgumentException("Missing view holder class for view with id: $viewType")
        }
    }
}
