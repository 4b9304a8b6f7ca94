/*
 * Displays a QR code that QrViewModel fetches for either a deposit or a withdrawal. The factory
 * stores the transfer mode's id in the fragment arguments, plus the amount for withdrawals.
 * onCreate copies these into the view model, and onViewCreated starts the load and then observes
 * the result. Each emitted LoadState switches a StateContainer between its loading, data, error
 * and empty views. On success, the returned string is turned into a QR bitmap on the device.
 */
package alvenix.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import app.config.LoadState;
import app.databinding.QrCodeBinding;
import alvenix.payment.AlveNixFragment;
import app.transfer.mode.TransferMode;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.StateContainer;

import java.math.BigDecimal;

import net.glxn.qrgen.android.QRCode;

import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QrFragment extends AlveNixFragment {

    /**
     * Holds the factory methods. The fragment should be built through them, because onCreate reads
     * the mode and the amount only from the arguments they write.
     */
    public static final QrFragmentFactory Companion = new QrFragmentFactory(null);
    public QrViewModel qrViewModel;

    public static final class QrFragmentFactory {

        public QrFragmentFactory() {
        }

        public QrFragmentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final QrFragment createDeposit() {
            QrFragment fragment = new QrFragment();
            // Only the mode id is stored, so a deposit QR fragment carries no amount, and onCreate
            // never reads one for it.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("mode_id", TransferMode.DEPOSIT.getId())));
            return fragment;
        }

        public final QrFragment createWithdrawal(BigDecimal amount) {
            Intrinsics.checkNotNullParameter(amount, "amount");
            QrFragment fragment = new QrFragment();
            // The BigDecimal goes into the bundle as a Serializable under "amount", the same key
            // that onCreate reads back with requireSerializable for withdrawals.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("mode_id", TransferMode.WITHDRAWAL.getId()),
                    TuplesKt.to("amount", amount)));
            return fragment;
        }

    }

    /**
     * Observer callback that requires a non-null state and passes each emitted state to
     * showQrState.
     */
    public static final void onQrStateChanged(QrFragment this$0, LoadState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(state, "it");
        this$0.showQrState(state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this fragment and built with the base class's factory, so it
        // survives configuration changes and keeps its mode, amount and last state.
        ViewModel viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(QrViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "of(this, provider).get(VM::class.java)");
        qrViewModel = (QrViewModel) viewModel;
        Bundle arguments = getArguments();
        // Without arguments the mode stays unset, and QrViewModel.load throws when it reads the
        // mode, so the fragment relies on being created through the factory.
        if (arguments != null) {
            qrViewModel.setMode(TransferMode.Companion.fromId(arguments.getInt("mode_id")));
            if (TransferMode.WITHDRAWAL == qrViewModel.getMode()) {
                qrViewModel.setAmount((BigDecimal) UiExtensionsKt.requireSerializable(arguments, "amount"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        QrCodeBinding binding = (QrCodeBinding) BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_digital_link_terminal_qr, inflater, container);
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        UiExtensionsKt.setupToolbar(this, toolbar, App.Companion.getTranslations().getTerminalConnect());
        // Loading starts before the observer is attached. LiveData replays its latest value to a
        // new observer, so whatever state load has reached by then is still shown. Each time the
        // view is recreated, the QR is fetched again.
        qrViewModel.load();
        observeQrState();
    }

    public final void observeQrState() {
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and a recreated view registers a new one.
        qrViewModel.getQrState().observe(getViewLifecycleOwner(), state -> onQrStateChanged(this, state));
    }

    /**
     * The branches follow LoadState's four cases. Any other value throws
     * NoWhenBranchMatchedException.
     */
    public final void showQrState(LoadState<String> state) {
        StateContainer container;
        if (state instanceof LoadState.Success) {
            ((StateContainer) getView().findViewById(R.id.stateContainer)).changeState(StateContainer.ContainerState.DATA);
            AppCompatImageView appCompatImageView = (AppCompatImageView) getView().findViewById(R.id.ivQr);
            // The string carried by the success state is encoded into a bitmap with QRGen's
            // default settings.
            appCompatImageView.setImageBitmap(QRCode.from((String) ((LoadState.Success) state).getData()).bitmap());
        } else if (state instanceof LoadState.Error) {
            ((StateContainer) getView().findViewById(R.id.stateContainer)).changeState(StateContainer.ContainerState.ERROR);
            TextView textView = (TextView) getView().findViewById(R.id.tvErrorViewMessage);
            String message = ((LoadState.Error) state).getThrowable().getMessage();
            // A throwable with a null message falls back to the translated unknown-error text.
            if (message == null) {
                message = App.Companion.getTranslations().getErrorUnknown();
            }
            textView.setText(message);
        } else if (Intrinsics.areEqual(state, LoadState.Loading.LOADING)) {
            container = (StateContainer) getView().findViewById(R.id.stateContainer);
            container.changeState(StateContainer.ContainerState.LOADING);
        } else if (Intrinsics.areEqual(state, LoadState.Idle.IDLE)) {
            container = (StateContainer) getView().findViewById(R.id.stateContainer);
            container.changeState(StateContainer.ContainerState.EMPTY);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

}
