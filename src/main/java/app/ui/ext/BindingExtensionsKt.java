/*
 * Inflates data-binding layouts in several ways and adds small listeners to views and text fields.
 * The inflate helpers differ in where the inflater comes from (the activity's content view, a
 * Context, a given LayoutInflater or a parent's context) and in whether the root is attached. Only
 * the three-argument inflateBindingWithContext attaches, and only when a container is given. The
 * mask forms, including the $default and Defaults variants, all end in that three-argument
 * inflateBindingWithContext, clearing the container when bit 2 of the mask is set. The listener
 * helpers hide the keyboard through UiExtensionsKt and return false, so each event stays
 * unconsumed.
 */
package app.ui.ext;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.view.DefaultField;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BindingExtensionsKt {
    /**
     * The layout replaces the activity's whole content view, and its binding is returned; the
     * check throws if no binding comes back.
     */
    public static final <T extends ViewDataBinding> T inflateBindingFromActivity(int layoutId, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        T contentView = DataBindingUtil.setContentView(activity, layoutId);
        Intrinsics.checkNotNullExpressionValue(contentView, "bindingInflate");
        return contentView;
    }

    // Applies the default value of every argument whose bit is set in mask.
    public static ViewDataBinding inflateBindingWithContext$default(int layoutId, Context context, ViewGroup viewGroup, int mask, Object ignored) {
        // Bit 2 stands for the container: mask 2 inflates with a null container, so the root is
        // neither attached nor given layout params from a parent, while mask 0 keeps the given
        // container.
        return inflateBindingWithContext(layoutId, context, (mask & 2) != 0 ? null : viewGroup);
    }

    // The call form with the defaults mask, as the dialogs write it.
    public static ViewDataBinding inflateBindingWithContext(int layoutId, Context context, ViewGroup viewGroup, int mask, Object ignored) {
        return inflateBindingWithContext$default(layoutId, context, viewGroup, mask, ignored);
    }

    public static ViewDataBinding inflateBindingWithContextDefaults(int layoutId, Context context, ViewGroup viewGroup, int mask, Object ignored) {
        return inflateBindingWithContext$default(layoutId, context, viewGroup, mask, ignored);
    }

    public static ViewDataBinding inflateBinding$default(int layoutId, Context context, ViewGroup viewGroup, int mask, Object ignored) {
        return inflateBindingWithContext$default(layoutId, context, viewGroup, mask, ignored);
    }

    public static final <T extends ViewDataBinding> T inflateBinding(int layoutId, Context context, ViewGroup viewGroup) {
        return inflateBindingWithContext(layoutId, context, viewGroup);
    }

    public static final <T extends ViewDataBinding> T inflateBindingWithContext(int layoutId, Context context, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The attach flag follows the container: a non-null container gets the inflated root added
        // as its child, and a null one leaves the root detached.
        T inflate = DataBindingUtil.inflate(UiExtensionsKt.getLayoutInflater(context), layoutId, viewGroup, viewGroup != null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                context.inflater(),\n                this,\n                container,\n                container != null\n        )");
        return inflate;
    }

    public static final <T extends ViewDataBinding> T inflateBindingWithInflater(int layoutId, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // This never attaches, even when a container is given; the container only supplies layout
        // params, and the caller adds the root itself.
        T inflate = DataBindingUtil.inflate(layoutInflater, layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                inflater,\n                this,\n                container,\n                false\n        )");
        return inflate;
    }

    public static final <T extends ViewDataBinding> T inflateBinding(int layoutId, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return inflateBindingWithInflater(layoutId, layoutInflater, viewGroup);
    }

    public static final <T extends ViewDataBinding> T bindingInflate(int layoutId, ViewGroup viewGroup) {
        return inflateBindingWithParent(layoutId, viewGroup);
    }

    public static final <T extends ViewDataBinding> T inflateBindingWithParent(int layoutId, ViewGroup viewGroup) {
        // The parent is required because it supplies both the inflater's context and the layout
        // params; the root is not added to it.
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        T inflate = DataBindingUtil.inflate(UiExtensionsKt.getLayoutInflater(context), layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n                parent.context.inflater(),\n                this,\n                parent,\n                false\n        )");
        return inflate;
    }

    public static final void hideKeyboardOnTouch(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Any touch listener already set on the view is replaced.
        view.setOnTouchListener((touchedView, motionEvent) -> handleTouchDown(view, touchedView, motionEvent));
    }

    public static final boolean handleTouchDown(View view, View touchedView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "$this_hideKeyboardOnTouchDown");
        // 0 is MotionEvent.ACTION_DOWN, so the keyboard is hidden once per gesture, when the
        // finger first touches.
        if (motionEvent.getAction() == 0) {
            Context context = view.getContext();
            Activity activity = null;
            // Only an Activity context has a focused view to clear; any other context, such as a
            // wrapper around an activity, skips the hiding.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                UiExtensionsKt.clearFocusAndHideKeyboard(activity);
            }
        }
        // Returning false leaves the touch unconsumed, so it still reaches the view's own touch
        // handling.
        return false;
    }

    public static final void performDoneActionFromButton(DefaultField defaultField, Button button) {
        Intrinsics.checkNotNullParameter(defaultField, "<this>");
        Intrinsics.checkNotNullParameter(button, "button");
        defaultField.setOnEditorActionListener((textView, actionId, keyEvent) -> handleEditorAction(defaultField, button, textView, actionId, keyEvent));
    }

    public static final boolean handleEditorAction(DefaultField defaultField, Button button, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(defaultField, "$this_performDoneActionFromButton");
        Intrinsics.checkNotNullParameter(button, "$button");
        // 6 is EditorInfo.IME_ACTION_DONE; other actions, such as Next, pass through untouched.
        if (6 == actionId) {
            UiExtensionsKt.hideKeyboard(defaultField);
            // A disabled button is not clicked, so pressing Done does nothing more than hide the
            // keyboard while the button is off.
            if (button.isEnabled()) {
                button.performClick();
            }
        }
        // Returning false leaves the action unconsumed, so the field's default handling still
        // runs.
        return false;
    }

    public static final void setTextOrHide(TextView textView, String text, View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Unit unit;
        // Only null hides the view; an empty string is still shown, which leaves a visible but
        // blank view.
        if (text == null) {
            unit = null;
        } else {
            textView.setText(text);
            // A null listener leaves any listener set earlier in place.
            if (onClickListener != null) {
                textView.setOnClickListener(onClickListener);
            }
            textView.setVisibility(View.VISIBLE);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            textView.setVisibility(View.GONE);
        }
    }

    // Applies the default value of every argument whose bit is set in mask.
    public static void setTextOrHide$default(TextView textView, String text, View.OnClickListener onClickListener, int mask, Object ignored) {
        // Mask 2 drops the listener, so only the text is applied.
        setTextOrHide(textView, text, (mask & 2) != 0 ? null : onClickListener);
    }
}
