/*
 * Shows a single message. onCreate reads the Message stored under "message" in the arguments and
 * gets the activity-scoped MessagesViewModel. onViewCreated then sets the action bar title, wires
 * the action button, configures the WebView, fills the subject and date header, and loads the HTML
 * body. The action button shows an undo icon for a deleted message and a bin icon otherwise. A tap
 * asks the shared view model to toggle the deleted state by message id. Creating the fragment
 * through factory.create supplies the argument that onCreate requires; without arguments onCreate
 * throws IllegalArgumentException.
 */
package app.messages.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.config.FormatsKt;
import app.account.Message;
import app.di2.ViewModelFactory;
import app.ui.base.BaseFragment;
import app.messages.ui.list.MessagesViewModel;
import app.ui.ext.UiExtensionsKt;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageDetailFragment extends BaseFragment {

    public static final class MessageDetailFactory {

        public MessageDetailFactory() {
        }

        public MessageDetailFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the message under the same "message" key that onCreate reads back. Because it
         * lives in the fragment arguments, it is kept when the system recreates the fragment.
         */
        public final MessageDetailFragment create(Message message) {
            Intrinsics.checkNotNullParameter(message, "message");
            MessageDetailFragment fragment = new MessageDetailFragment();
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("message", message)));
            return fragment;
        }
    }

    /**
     * Shared entry point for creating the fragment; the marker constructor only delegates to the
     * no-argument one.
     */
    public static final MessageDetailFactory factory = new MessageDetailFactory(null);

    /**
     * Set once in onCreate and read by actionIconRes, bindHeader, loadBody and onActionClicked, so
     * none of these may run before onCreate.
     */
    public Message message;
    /**
     * Obtained with the activity as scope, so it is the same instance the message list fragments
     * of that activity use, and a toggle made here reaches their LiveData.
     */
    public MessagesViewModel messagesViewModel;

    
    public MessageDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Message message;
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        // Without arguments the fragment was not built by the factory; message stays null and the
        // check below throws.
        if (arguments == null) {
            message = null;
        } else {

            message = (Message) UiExtensionsKt.requireSerializable(arguments, "message");
        }
        if (message != null) {
            this.message = message;

            ViewModelFactory viewModelFactory = this.getViewModelFactory();

            // Scoping the provider to requireActivity() rather than to this fragment returns the
            // existing shared MessagesViewModel instead of creating a private one.
            ViewModel viewModel = ViewModelProviders.of(this.requireActivity(), viewModelFactory)
                    .get(MessagesViewModel.class);
            Intrinsics.checkNotNullExpressionValue(viewModel, "of(requireActivity(), provider).get(VM::class.java)");
            this.messagesViewModel = (MessagesViewModel) viewModel;
        } else {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_message, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String message = App.Companion.getTranslations().getMessage();
        ActionBar supportActionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(message);
        }
        View root = this.getView();
        // The view exists here because onViewCreated runs after onCreateView has returned it; the
        // cast relies on fragment_message containing btnAction.
        ImageButton actionButton = (ImageButton) (root == null ? null : root.findViewById(R.id.btnAction));
        actionButton.setImageResource(this.actionIconRes());
        // The lambda passes this fragment into the static handler, which reads the view model and
        // message id at tap time.
        actionButton.setOnClickListener((view2) -> {
            MessageDetailFragment.onActionClicked(this, view2);
        });
        View webRoot = this.getView();
        WebView webView = (WebView) (webRoot != null ? webRoot.findViewById(R.id.wvMessage) : null);
        WebSettings settings = webView.getSettings();
        // With JavaScript off, scripts inside message HTML do not run. Built-in zoom, overview
        // mode and wide viewport let a wide mail layout be scaled to fit and zoomed by the user.
        settings.setJavaScriptEnabled(false);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Both calls need the inflated view and the message set in onCreate, so they come last.
        this.bindHeader();
        this.loadBody();
    }

    /**
     * For example, a message whose status is DELETED gets the undo drawable, and every other
     * status falls to the default branch and gets the delete bin.
     */
    public final int actionIconRes() {
        switch (this.message.getStatus()) {
            case DELETED:
                return R.drawable.undo;
            default:
                return R.drawable.delete_bin;
        }
    }

    /**
     * Uses getView() without a null check, so it is only valid between onCreateView and
     * onDestroyView.
     */
    public final void bindHeader() {
        ((TextView) this.getView().findViewById(R.id.tvMessageTitle)).setText(this.message.getSubject());
        ((TextView) this.getView().findViewById(R.id.tvMessageDate)).setText(FormatsKt.formatDateTime(this.message.getDate()));
    }

    /**
     * After decoding, a viewport tag is injected. If the text contains "<head>", the tag is
     * inserted right after it; otherwise a head holding only the tag is prepended. For example,
     * "<p>Hi</p>" becomes "<head><meta name='viewport' .../></head><p>Hi</p>". The match is
     * case-sensitive, so "<HEAD>" takes the prepend branch.
     */
    public final void loadBody() {
        // The content goes through fromHtml and toString first, so entities are decoded:
        // "&lt;head&gt;" in the stored text becomes "<head>" here.
        String content = HtmlCompat.fromHtml(this.message.getContent(), 0).toString();
        // Add a viewport meta tag so the page is laid out at the device width
        String body =
                (StringsKt.contains(content, (CharSequence) "<head>", false) ? StringsKt.replace(content, "<head>", "<head><meta name='viewport' content='width=device-width'/>", false) : Intrinsics.stringPlus("<head><meta name='viewport' content='width=device-width'/></head>",
                        content));
        View root = this.getView();
        ((WebView) (root != null ? root.findViewById(R.id.wvMessage) : null)).loadData(body, "text/html", "UTF-8");
    }

    /**
     * Runs on a button tap. It throws Kotlin's uninitialized-property exception if onCreate never
     * set the view model; otherwise it passes only the message id to toggleDeleted.
     */
    public static final void onActionClicked(MessageDetailFragment this$0, View ignoredView) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MessagesViewModel viewModel = this$0.messagesViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagesViewModel");
        }
        viewModel.toggleDeleted(this$0.message.getId());
    }

}
