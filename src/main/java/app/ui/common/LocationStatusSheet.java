/*
 * Shows a non-cancelable bottom sheet asking the user to turn on location, with an enable button
 * and, only when location is optional, a skip button. The owner calls configure before the view is
 * created, and onViewCreated reads locationRequired to pick the translated title and description
 * and to decide whether skip is shown. Taps are forwarded to the two callbacks. Those callbacks
 * start as shared no-op actions, so an unconfigured sheet renders the required variant and its
 * enable button does nothing.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.ConfirmationButtonsBinding;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LocationStatusSheet extends BottomSheetDialogFragment {
    /**
     * These defaults apply until configure is called. Both callbacks start as shared no-op
     * actions.
     */
    public boolean locationRequired = true;
    public Function0<Unit> onEnableClick = DefaultEnableAction.INSTANCE;
    public Function0<Unit> onSkipClick = DefaultSkipAction.INSTANCE;

    public LocationStatusSheet() {
        super();
        // Back press and outside taps cannot close the sheet, so leaving it depends on what the
        // callbacks do.
        this.setCancelable(false);
    }

    /**
     * Must run before onViewCreated to change the layout. Nothing here writes these fields to the
     * saved state, so a sheet the fragment manager recreates starts again from the defaults.
     */
    public final void configure(boolean locationRequired, Function0<Unit> onEnableClick, Function0<Unit> onSkipClick) {
        // A null callback fails here with an exception naming the parameter, instead of failing
        // later on a tap.
        Intrinsics.checkNotNullParameter(onEnableClick, "onEnableClick");
        Intrinsics.checkNotNullParameter(onSkipClick, "onSkipClick");
        this.locationRequired = locationRequired;
        this.onEnableClick = onEnableClick;
        this.onSkipClick = onSkipClick;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate
        // and not later.
        this.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflates the location layout through the binding helper and gives it the app-wide
        // translations before returning the root view.
        ConfirmationButtonsBinding binding = BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.location_status_bottom_sheet, inflater, container
        );
        binding.setTranslations(App.Companion.getTranslations());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The required variant hides skip and never gives it a listener. The optional variant
        // shows skip and wires it to onSkipClick. Each variant uses its own required or optional
        // translation strings.
        if (locationRequired) {
            ((AppCompatTextView) requireView().findViewById(R.id.tvTitle)).setText(App.Companion.getTranslations().getErrorlocationRequiredTitle());
            ((AppCompatTextView) requireView().findViewById(R.id.tvDescription)).setText(App.Companion.getTranslations().getErrorlocationRequiredInfo());
            requireView().findViewById(R.id.btnSkip).setVisibility(View.GONE);
        } else {
            ((AppCompatTextView) requireView().findViewById(R.id.tvTitle)).setText(App.Companion.getTranslations().getErrorlocationOptionalTitle());
            ((AppCompatTextView) requireView().findViewById(R.id.tvDescription)).setText(App.Companion.getTranslations().getErrorlocationOptionalInfo());
            requireView().findViewById(R.id.btnSkip).setVisibility(View.VISIBLE);
            requireView().findViewById(R.id.btnSkip).setOnClickListener(this::onSkipClicked);
        }

        // Enable is wired in both variants.
        requireView().findViewById(R.id.btnEnable).setOnClickListener(v -> this.onEnableClicked(v));
    }

    /**
     * Reads the field at tap time, so a configure call made after the view exists still changes
     * which callback runs.
     */
    private final void onEnableClicked(View view) {
        onEnableClick.invoke();
    }

    private final void onSkipClicked(View view) {
        onSkipClick.invoke();
    }

}
