/*
 * A vertical form field built from the default_field layout: the constructor inflates it, applies
 * styled attributes and sets the keyboard action, and the remaining methods forward text, hint,
 * filters, listeners, focus order and enabled state to the inner edit text or label. The error
 * text is shown by setError with a message and hidden and emptied by clearError, which
 * setError(null) also calls.
 */
package com.valvivo.alvenix.view;

import android.content.res.TypedArray;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.valvivo.alvenix.camarero.R;


/**
 * A generic field containing a label, edit text and error text. The input
 * type, the label's visibility and text, the hint and the "done" keyboard
 * action are read from the view's styled attributes.
 */
public final class DefaultField extends android.widget.LinearLayout {
    
    public DefaultField(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public DefaultField(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @org.jetbrains.annotations.Nullable()
    android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first, since every findViewById below looks up children of this
        // layout.
        LinearLayout.inflate(context, R.layout.default_field, this);
        setOrientation(LinearLayout.VERTICAL);
        // Attribute indices below follow R.styleable.DefaultField: 0 hint, 1 input type,
        // 2 label visibility, 3 label text, 4 done action.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DefaultField);
        EditText field = (AppCompatEditText) findViewById(R.id.etField);
        field.setInputType(getInputTypeFromAttr(styledAttributes));
        View label = (AppCompatTextView) findViewById(R.id.tvLabel);
        // With no visibility attribute the label is shown, because the default passed here is
        // true.
        label.setVisibility(styledAttributes.getBoolean(2, true) ? View.VISIBLE : View.GONE);
        TextView labelView = (AppCompatTextView) findViewById(R.id.tvLabel);
        String labelText = styledAttributes.getString(3);
        // A missing label attribute reads as null, which is turned into an empty label rather than
        // passed on.
        labelView.setText(labelText == null ? "" : labelText);
        ((AppCompatEditText) findViewById(R.id.etField)).setHint(styledAttributes.getString(0));
        // Exactly one keyboard action is set: done when the attribute is true, otherwise next with
        // no explicit focus target, which setNextField can fill in later.
        if (styledAttributes.getBoolean(4, false)) {
            setDoneImeOption();
        } else {
            setNextField(null);
        }
        // The TypedArray is recycled only after all reads above; it must not be read after this.
        styledAttributes.recycle();
    }
    
    /**
     * Adds a [TextWatcher] to the edit text.
     *
     * @param textWatcher The TextWatcher instance to add.
     */
    public final void addTextWatcher(@org.jetbrains.annotations.NotNull()
    android.text.TextWatcher textWatcher) {
        ((AppCompatEditText) findViewById(R.id.etField)).addTextChangedListener(textWatcher);
    }
    
    /**
     * Hides the error view and empties its text, so getError returns an empty string afterwards.
     */
    public final void clearError() {
        View errorView = (TextView) findViewById(R.id.tvError);
        errorView.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tvError)).setText("");
    }
    
    public final int getInputTypeFromAttr(android.content.res.TypedArray typedArray) {
        // Maps the attribute's enum value to an InputType; plain text otherwise.
        int inputType = InputType.TYPE_CLASS_TEXT;
        // A missing attribute reads as 0 and falls through every branch to plain text; for example
        // 1 gives password text, 2 email address text, 3 a number and 4 text with no suggestions.
        int attrValue = typedArray.getInteger(1, 0);
        if (attrValue != 1) {
            if (attrValue != 2) {
                if (attrValue != 3) {
                    if (attrValue == 4) {
                        inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
                    }
                } else {
                    inputType = InputType.TYPE_CLASS_NUMBER;
                }
            } else {
                inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            }
        } else {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        }
        return inputType;
    }
    
    /**
     * Replaces any earlier action, such as the next action set by the constructor or by
     * setNextField.
     */
    public final void setDoneImeOption() {
        ((AppCompatEditText) findViewById(R.id.etField)).setImeOptions(EditorInfo.IME_ACTION_DONE);
    }
    
    public final void setTextWithType(@org.jetbrains.annotations.NotNull()
    java.lang.String text, @org.jetbrains.annotations.NotNull()
    android.widget.TextView.BufferType type) {
        ((AppCompatEditText) findViewById(R.id.etField)).setText(text, type);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getError() {
        return ((TextView) findViewById(R.id.tvError)).getText().toString();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getText() {
        // Copies the edit text's Editable into a String, so later edits do not change the returned
        // value.
        return ((AppCompatEditText) findViewById(R.id.etField)).getEditableText().toString();
    }
    
    /**
     * Besides enabling the layout, the inner edit text loses or regains both focus modes, so a
     * disabled field cannot be focused by touch or keyboard.
     */
    @java.lang.Override()
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((AppCompatEditText) findViewById(R.id.etField)).setEnabled(enabled);
        ((AppCompatEditText) findViewById(R.id.etField)).setFocusable(enabled);
        ((AppCompatEditText) findViewById(R.id.etField)).setFocusableInTouchMode(enabled);
    }
    
    /**
     * A non-null message, even an empty one, makes the error view visible; null goes through
     * clearError and hides it.
     */
    public final void setError(@org.jetbrains.annotations.Nullable()
    java.lang.String error) {
        if (error != null) {
            View errorView = (TextView) findViewById(R.id.tvError);
            errorView.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tvError)).setText(error);
        } else {
            clearError();
        }
    }
    
    /**
     * The given filters replace the edit text's current ones.
     */
    public final void setFilters(@org.jetbrains.annotations.NotNull()
    android.text.InputFilter[] filters) {
        ((AppCompatEditText) findViewById(R.id.etField)).setFilters(filters);
    }
    
    public final void setHintText(@org.jetbrains.annotations.NotNull()
    java.lang.String hint) {
        ((AppCompatEditText) findViewById(R.id.etField)).setHint(hint);
    }
    
    public final void setLabelText(int textRes) {
        ((AppCompatTextView) findViewById(R.id.tvLabel)).setText(textRes);
    }
    
    public final void setLabelText(@org.jetbrains.annotations.NotNull()
    java.lang.String label) {
        ((AppCompatTextView) findViewById(R.id.tvLabel)).setText(label);
    }
    
    /**
     * Always sets the next action; a given field's view id becomes the forward and downward focus
     * target, while null leaves any earlier targets in place.
     */
    public final void setNextField(@org.jetbrains.annotations.Nullable()
    com.valvivo.alvenix.view.DefaultField field) {
        ((AppCompatEditText) findViewById(R.id.etField)).setImeOptions(EditorInfo.IME_ACTION_NEXT);
        if (field != null) {
            ((AppCompatEditText) findViewById(R.id.etField)).setNextFocusForwardId(field.getId());
            ((AppCompatEditText) findViewById(R.id.etField)).setNextFocusDownId(field.getId());
        }
    }
    
    public final void setOnEditorActionListener(@org.jetbrains.annotations.NotNull()
    android.widget.TextView.OnEditorActionListener listener) {
        ((AppCompatEditText) findViewById(R.id.etField)).setOnEditorActionListener(listener);
    }
    
    /**
     * Takes a string resource id, unlike the String overload below.
     */
    public final void setText(int textRes) {
        ((AppCompatEditText) findViewById(R.id.etField)).setText(textRes);
    }
    
    public final void setText(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        ((AppCompatEditText) findViewById(R.id.etField)).setText(text);
    }
}
