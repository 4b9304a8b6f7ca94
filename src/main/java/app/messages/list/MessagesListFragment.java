/*
 * Shows either the recent or the deleted message list, chosen by an int id that factory.create
 * stores under "display_type". onCreate resolves that type, gets the activity-scoped
 * MessagesViewModel, and builds the adapter. It passes the adapter an item action that deletes for
 * the recent list or reverts for the deleted list, plus a display callback. onViewCreated attaches
 * the adapter with a linear layout and inset dividers. onActivityCreated observes the matching
 * LiveData, and renderState maps each LoadState onto the StateContainer. onDestroyView detaches
 * the adapter again.
 */
package app.messages.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import app.config.LoadState;
import app.databinding.RecyclerScreenBinding;
import app.di2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.messages.ui.list.MessageDisplayType;
import app.messages.ui.list.MessagesAdapter;
import app.messages.ui.list.MessagesViewModel;
import app.form.decoration.InsetDividerDecoration;
import app.ui.ext.BindingExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessagesListFragment extends BaseFragment {

    /**
     * Shared with other fragments of the same activity because it is obtained with the activity as
     * scope.
     */
    public MessagesViewModel messagesViewModel;
    /**
     * Created once per fragment in onCreate, so it outlives individual views; onViewCreated
     * attaches it and onDestroyView detaches it.
     */
    public MessagesAdapter messagesAdapter;
    /**
     * Drives both the item action chosen in onCreate and the LiveData observed in
     * onActivityCreated; both switches accept only RECENT and DELETED.
     */
    public MessageDisplayType messageDisplayType;

    public static final MessagesListFactory factory = new MessagesListFactory(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        MessageDisplayType.Companion companion = MessageDisplayType.Companion;
        Bundle arguments = this.getArguments();
        Number type;

        // Bundle.getInt returns a primitive that is boxed into Number, so with arguments present
        // type is never null and a missing key reads as 0. The null check below therefore only
        // fires when there are no arguments.
        if (arguments == null) {
            type = null;
        } else {
            type = arguments.getInt("display_type");
        }
        if (type == null) {
            String errorMessage = "Required value was null.".toString();
            throw new IllegalArgumentException(errorMessage);
        }

        // fromId turns the id written by the factory via getId back into the enum.
        this.messageDisplayType = companion.fromId(type.intValue());

        ViewModelFactory viewModelFactory = this.getViewModelFactory();

        ViewModel viewModel = ViewModelProviders.of(this.requireActivity(), viewModelFactory).get(MessagesViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(requireActivity(), provider).get(VM::class.java)");
        this.messagesViewModel = (MessagesViewModel) viewModel;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        MessageDisplayType displayType = this.messageDisplayType;
        Function1 deleteAction;
        // RECENT gets MessageDeleteAction and DELETED gets MessageRevertAction; any other value
        // reaches the default branch and throws.
        switch (this.messageDisplayType) {
            case RECENT:
                deleteAction = new MessageDeleteAction(this.messagesViewModel);
                break;
            case DELETED:
                deleteAction = new MessageRevertAction(this.messagesViewModel);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        MessageDisplayAction displayAction = new MessageDisplayAction(this.messagesViewModel);
        // The adapter gets the context, the list type, the per-item action chosen above, and the
        // display callback.
        this.messagesAdapter = new MessagesAdapter(context, displayType, deleteAction, displayAction);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RecyclerScreenBinding binding = (RecyclerScreenBinding) BindingExtensionsKt.inflateBindingWithInflater
                (R.layout.fragment_messages_list, inflater, parent);
        // The layout reads its text from the bound translations object.
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LiveData messagesData;
        // Must mirror the switch in onCreate, so the recent list shows not-deleted messages with a
        // delete action and the deleted list shows deleted messages with a revert action.
        switch (this.messageDisplayType) {
            case RECENT:
                messagesData = this.messagesViewModel.getNotDeletedMessages();
                break;

            case DELETED:
                messagesData = this.messagesViewModel.getDeletedMessages();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // avoids stacking observers when the view is recreated.
        messagesData.observe(this.getViewLifecycleOwner(), (Observer<LoadState>) it -> {
            MessagesListFragment.renderState(this, it);
        });

    }

    @Override
    public void onDestroyView() {
        ((RecyclerView) this.getView().findViewById(R.id.rvMessages)).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String title = App.Companion.getTranslations().getMessages();
        ActionBar supportActionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(title);
        }

        RecyclerView messagesRecycler = (RecyclerView) this.getView().findViewById(R.id.rvMessages);

        Context context = this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        messagesRecycler.setLayoutManager(layoutManager);

        messagesRecycler.setAdapter(this.messagesAdapter);
        Context decorationContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "requireContext()");

        Integer startInsetRes = R.dimen.margin_double;
        Integer endInsetRes = R.dimen.margin_double;

        // Insets both ends of each divider by margin_double.
        InsetDividerDecoration decoration = new InsetDividerDecoration(decorationContext, startInsetRes, endInsetRes, 0, 8,

                null);
        // Each onViewCreated finds a freshly inflated RecyclerView, so adding the decoration here
        // does not stack dividers.
        messagesRecycler.addItemDecoration((RecyclerView.ItemDecoration) decoration);
    }

    /**
     * Maps Error to ERROR, Loading to LOADING and Idle to EMPTY. Success with a non-empty list
     * updates the adapter and shows DATA, while Success with an empty list shows EMPTY. Any other
     * subtype throws. The view is assumed non-null because the observer is tied to the view
     * lifecycle.
     */
    public static final void renderState(MessagesListFragment this$0, LoadState it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        View root = this$0.getView();


        StateContainer container = (StateContainer) root.findViewById(R.id.messagesStateContainer);

        StateContainer.ContainerState state;
        if (it instanceof LoadState.Error) {
            state = StateContainer.ContainerState.ERROR;
        } else {
            if (it instanceof LoadState.Loading) {
                state = StateContainer.ContainerState.LOADING;
            } else if (it instanceof LoadState.Idle) {
                state = StateContainer.ContainerState.EMPTY;
            } else {
                if (!(it instanceof LoadState.Success)) {
                    throw new NoWhenBranchMatchedException();
                }

                List messages = ((List) ((LoadState.Success) it).getData());
                // The adapter only receives non-empty lists; an empty Success changes the
                // container state but leaves the adapter's rows untouched.
                if (!messages.isEmpty()) {
                    this$0.messagesAdapter.updateMessages(messages);
                    state = StateContainer.ContainerState.DATA;
                } else {
                    state = StateContainer.ContainerState.EMPTY;
                }
            }
        }
        container.changeState(state);
    }

    public static final class MessagesListFactory {
        public MessagesListFactory() {
        }

        public MessagesListFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the enum's int id rather than the enum, matching the getInt read in onCreate.
         */
        public final MessagesListFragment create(MessageDisplayType messageDisplayType) {
            Intrinsics.checkNotNullParameter(messageDisplayType, "messageDisplayType");
            MessagesListFragment fragment = new MessagesListFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("display_type", messageDisplayType.getId())));
            return fragment;
        }
    }


}
