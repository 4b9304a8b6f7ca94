/*
 * Shows a non-cancelable bottom sheet reporting a network problem, with a single try-again button
 * whose tap invokes the stored callback. Two constructors fill that final callback: one takes it
 * from the caller, and the other supplies a fallback that dismisses the sheet. The tap path never
 * dismisses the sheet by itself, so with the caller's callback it stays open unless that callback
 * closes it.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.AbstractButtonBinding;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStatusSheet extends BottomSheetDialogFragment {
    /**
     * Final and assigned by one of the two constructors, never changed afterwards.
     */
    public final Function0<Unit> onTryAgain;

    public NetworkStatusSheet(Function0<Unit> onTryAgain) {
        super();
        Intrinsics.checkNotNullParameter(onTryAgain, "onTryAgain");
        this.onTryAgain = onTryAgain;
        // With cancelable off, back press and outside taps do nothing, so the try-again path or
        // the owner must close the sheet.
        this.setCancelable(false);
    }

    /**
     * Used by the fragment manager when recreating the sheet. The original callback cannot be
     * restored, so the try-again button only closes the sheet.
     */
    public NetworkStatusSheet() {
        super();
        // The lambda captures this sheet and calls dismiss only when the tap handler invokes it.
        this.onTryAgain = () -> {
            dismiss();
            return Unit.INSTANCE;
        };
        this.setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate because the style must be in place before the dialog is created.
        this.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates the network layout and binds the app-wide translations to it.
        AbstractButtonBinding binding = BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.network_status_bottom_sheet, inflater, container
        );
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The handler reads onTryAgain only when the button is tapped.
        requireView().findViewById(R.id.btnTryAgain).setOnClickListener(v -> handleTryAgain(v));
    }

    private final void handleTryAgain(View view) {
        onTryAgain.invoke();
    }

}
