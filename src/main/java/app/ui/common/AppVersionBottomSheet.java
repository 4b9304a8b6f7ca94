/*
 * Shows an update prompt as a bottom sheet with a message, an update button and, unless the update
 * is forced, a skip button. A caller creates the sheet, calls configure with the forced flag, the
 * message and two callbacks, and then shows it. onViewCreated later reads those fields to set the
 * text, hide or wire the skip button, and wire the update button. Each button dismisses the sheet
 * before running its callback. The user cannot cancel the sheet, so it closes through a button.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.databinding.UpdateDialogBinding;
import app.ui.ext.BindingExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppVersionBottomSheet extends BottomSheetDialogFragment {
    public AppVersionBottomSheet() {
        super();
        // Making the sheet non-cancelable stops back presses and taps outside from dismissing it;
        // when isForced is set, the update button is the only exit left.
        setCancelable(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than onCreateView.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        // The layout is inflated through a data binding so the translations set below can fill its
        // text; the binding's root becomes the fragment's view.
        UpdateDialogBinding binding = (UpdateDialogBinding) BindingExtensionsKt.inflateBindingWithInflater(
                R.layout.app_version_bottom_sheet, inflater, container);

        // Hands the app-wide translations object to the binding.
        binding.setTranslations(App.Companion.getTranslations());

        return (binding.getRoot());
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The message and isForced fields are read only here, so configure must run before the
        // view is created; a later change to them does not reach the shown sheet, while the two
        // callbacks are read at click time.
        View descriptionParent = this.getView();
        (descriptionParent == null ? null : (AppCompatTextView)descriptionParent.findViewById(R.id.tvDescription)).setText(message);
        // Whether the sheet is forced is decided once, at view creation; the else branch sets
        // VISIBLE explicitly instead of relying on the layout.
        if (isForced) {
            View skipParent = this.getView();
            Button button = (skipParent == null ? null : (Button)skipParent.findViewById(R.id.btnSkip));
            button.setVisibility(View.GONE);
        } else {
            View skipParent = this.getView();
            Button button2 = (skipParent == null ? null : (Button)skipParent.findViewById(R.id.btnSkip));
            button2.setVisibility(View.VISIBLE);
            View skipListenerParent = this.getView();
            Button button3 = (skipListenerParent == null ? null : (Button)skipListenerParent.findViewById(R.id.btnSkip));
            // The sheet is dismissed first, then onSkipClick is called; the field is read when the
            // click happens, not when the listener is attached.
            button3.setOnClickListener(v -> {
                this.dismiss();
                this.onSkipClick.invoke();
            });
        }
        View updateParent = this.getView();
        Button button4 = (updateParent == null ? null : (Button)updateParent.findViewById(R.id.btnUpdate));
        // The update button is wired in both cases and follows the same dismiss-then-invoke order
        // with onUpdateClick.
        button4.setOnClickListener(v -> {
            this.dismiss();
            this.onUpdateClick.invoke();
        });
    }

    /**
     * Stores the state that onViewCreated reads. These values live only in fields, not in fragment
     * arguments or saved state, so an instance the system recreates starts again from the field
     * defaults.
     */
    public final void configure(boolean isForced, @NotNull String message,
                                @NotNull Function0<Unit> onUpdateClick, @NotNull Function0<Unit> onSkipClick) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Intrinsics.checkParameterIsNotNull(onUpdateClick, "onUpdateClick");
        Intrinsics.checkParameterIsNotNull(onSkipClick, "onSkipClick");
        this.isForced = isForced;
        this.message = message;
        this.onUpdateClick = onUpdateClick;
        this.onSkipClick = onSkipClick;
    }

    // When forced, the skip button is hidden
    public boolean isForced = true;

    /**
     * Text placed into the description view.
     */
    @org.jetbrains.annotations.NotNull
    public String message = "";

    /**
     * The default does nothing, so a sheet shown without configure can still be closed with the
     * update button, which only dismisses it.
     */
    @org.jetbrains.annotations.NotNull
    public Function0<Unit> onUpdateClick = AppVersionBottomSheet.UpdateClickDefault.INSTANCE;

    /**
     * The no-op default for skip, used if configure is never called.
     */
    @org.jetbrains.annotations.NotNull
    public Function0<Unit> onSkipClick = AppVersionBottomSheet.SkipClickDefault.INSTANCE;

    /**
     * A zero-argument callback that does nothing and returns Unit; super(0) declares its arity. It
     * holds no state, so a single INSTANCE serves every sheet.
     */
    public static final class UpdateClickDefault extends Lambda<Unit>
            implements Function0<Unit> {
        public static final AppVersionBottomSheet.UpdateClickDefault INSTANCE = new AppVersionBottomSheet.UpdateClickDefault();

        public UpdateClickDefault() {
            super(0);
        }

        public final void noOp() { }

        @Override
        public Unit invoke() {
            this.noOp();
            return Unit.INSTANCE;
        }
    }

    /**
     * The same no-op as UpdateClickDefault, kept as a separate type for the skip default.
     */
    public static final class SkipClickDefault extends Lambda<Unit>
            implements Function0<Unit> {
        public static final AppVersionBottomSheet.SkipClickDefault INSTANCE = new AppVersionBottomSheet.SkipClickDefault();

        public SkipClickDefault() {
            super(0);
        }

        public final void noOp() { }

        @Override
        public Unit invoke() {
            this.noOp();
            return Unit.INSTANCE;
        }
    }
}
