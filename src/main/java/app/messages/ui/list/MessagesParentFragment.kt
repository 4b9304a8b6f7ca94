/*
 * Hosts the message list and message detail screens in one child container, flMessagesParent,
 * driven by a MessagesViewModel shared at activity scope. onCreate obtains the view model.
 * onViewCreated installs the toolbar, pushes MessagesFragment the first time and, when the
 * fragment was built with a message argument, asks the view model to open that message.
 * onActivityCreated then observes selectedMessage, pushing a MessageDetailFragment for each event,
 * and actionEvent, popping the most recent child back stack entry.
 */
package app.messages.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import app.account.Message
import app.messages.detail.MessageDetailFragment
import app.ui.base.BaseFragment
import app.ui.common.EventObserver
import app.ui.ext.UiExtensionsKt
import com.valvivo.alvenix.camarero.R

class MessagesParentFragment : BaseFragment() {

    /**
     * Obtained from the activity rather than this fragment, so it survives this fragment's view
     * being rebuilt and is the same instance any other caller gets with the same activity and
     * factory.
     */
    private lateinit var messagesViewModel: MessagesViewModel

    companion object {
        private const val KEY_MESSAGE = "message"

        fun newInstance(): MessagesParentFragment {
            val fragment = MessagesParentFragment()
            return fragment
        }

        fun newInstanceWithMessage(message: Message): MessagesParentFragment {
            val fragment = MessagesParentFragment()
            // Read back with getSerializable in onViewCreated, so Message must be Serializable.
            fragment.arguments = bundleOf(KEY_MESSAGE to message)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_messages_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        UiExtensionsKt.enableHomeAsUp(this)

        // The list is pushed only when the container is still empty; detail fragments later fill
        // the same container.
        val firstCreation = childFragmentManager.findFragmentById(R.id.flMessagesParent) == null
        if (firstCreation) pushChildFragment(R.id.flMessagesParent, MessagesFragment(), true, null, 0, 0, 0, 0)
        // Tied to firstCreation so that a restored fragment doesn't open the message a second
        // time.
        if (firstCreation && arguments?.containsKey(KEY_MESSAGE) == true) {
            val message = arguments?.getSerializable(KEY_MESSAGE) as Message
            // This only raises an event; the detail screen is pushed by the selectedMessage
            // observer registered in onActivityCreated.
            messagesViewModel.openMessage(message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messagesViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(MessagesViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        messagesViewModel.selectedMessage.observe(viewLifecycleOwner, EventObserver { message ->
            pushChildFragmentDefaultTransitions(
                R.id.flMessagesParent,
                MessageDetailFragment.factory.create(message),
                true,
                null
            )
        })
        messagesViewModel.actionEvent.observe(viewLifecycleOwner, EventObserver {
            childFragmentManager.popBackStack()
        })
    }

}
