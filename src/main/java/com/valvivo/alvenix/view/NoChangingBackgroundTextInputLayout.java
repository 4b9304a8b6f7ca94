/*
 * Keeps TextInputLayout's error and state handling but strips any colour filter left on the inner
 * field's background, both after each error change and after each drawable state change.
 */
package com.valvivo.alvenix.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** A TextInputLayout whose error shows only below the field: the field's own background keeps its look. */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        clearBackgroundTint();
    }

    @Override
    protected void drawableStateChanged() {
        // The filter is cleared after super, so whatever the parent applied for the new state is
        // what gets removed.
        super.drawableStateChanged();
        clearBackgroundTint();
    }

    private void clearBackgroundTint() {
        EditText editText = getEditText();
        // When no EditText has been added yet, or it has no background, there is nothing to clear.
        Drawable background = editText == null ? null : editText.getBackground();
        if (background != null) {
            background.clearColorFilter();
        }
    }
}
