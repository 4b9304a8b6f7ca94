/*
 * Binds an editable account-field row in one of two modes, chosen by the field type. Clickable
 * fields disable the text box and show an overlay that forwards taps to onClick. Other fields stay
 * editable, get a keyboard input type, pass each text change to onFieldChanged and report losing
 * focus to onLeaveField. All of these listeners read itemProperty when they fire, and bind sets it
 * first, so they report the property this recycled row currently shows.
 */
package account.settings.holders;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.valvivo.alvenix.view.NoChangingBackgroundTextInputLayout;

import com.valvivo.alvenix.camarero.R;
import app.account.property.AccountProperty;
import app.account.property.AccountPropertyBase;
import app.account.property.AccountPropertyField;
import app.account.property.FieldType;
import app.form.TextWatcherAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditableFieldViewHolder extends AccountViewHolder {

    /**
     * Replaced at the start of each bind. The listeners and the text watcher below read it when
     * they fire, not when they are created.
     */
    public AccountProperty itemProperty;

    public final Function1<AccountProperty, Unit> onClick;

    public final Function2<AccountProperty, String, Unit> onFieldChanged;

    public final Function1<AccountProperty, Unit> onLeaveField;

    public final View.OnClickListener valueClickListener;

    /**
     * A single watcher instance is kept so that bind can remove it before setting the text and add
     * it back afterwards. Without that, the programmatic setText would echo the stored value back
     * through onFieldChanged, and repeated binds would stack duplicate watchers.
     */
    public final TextWatcherAdapter textWatcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(String text) {
            onFieldChanged.invoke(itemProperty, text);
        }
    };

    /**
     * Calls onLeaveField only when the field loses focus; gaining focus does nothing.
     */
    public final View.OnFocusChangeListener focusListener;

    public EditableFieldViewHolder(
            View itemView, Function1<? super AccountProperty, Unit> onClick,
            Function2<? super AccountProperty, ? super String, Unit> onFieldChanged,
            Function1<? super AccountProperty, Unit> onLeaveField
    ) {
        super(itemView);
        // The unchecked casts narrow the wildcard Kotlin function types so the callbacks can be
        // invoked with plain AccountProperty and String arguments.
        this.onClick = (Function1<AccountProperty, Unit>) onClick;
        this.onFieldChanged = (Function2<AccountProperty, String, Unit>) onFieldChanged;
        this.onLeaveField = (Function1<AccountProperty, Unit>) onLeaveField;
        this.valueClickListener = view -> this.onClick.invoke(itemProperty);
        this.focusListener = (view, hasFocus) -> {
            if (!hasFocus) {
                this.onLeaveField.invoke(itemProperty);
            }
        };
    }

    @Override
    public void bind(AccountPropertyBase element) {
        AccountPropertyField item = (AccountPropertyField) element;

        itemProperty = item.getProperty();

        ((TextView) getItemView().findViewById(R.id.tvFieldName))
                .setText(PropertyLabels.INSTANCE.translate(item.getProperty()));

        // The overlay gets its listener on every bind, but a GONE view takes no touches, so the
        // listener only has an effect in the clickable branch below.
        getItemView().findViewById(R.id.etValueClickHandler).setOnClickListener(valueClickListener);

        ((AppCompatEditText) getItemView().findViewById(R.id.etValue))
                .removeTextChangedListener(textWatcher);

        // Clickable fields are not edited in place; the overlay handler receives the taps instead.
        if (FieldType.CLICKABLE == item.getType()) {
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setEnabled(false);
            (getItemView().findViewById(R.id.etValueClickHandler)).setVisibility(View.VISIBLE);
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setInputType(InputType.TYPE_CLASS_TEXT);
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setText(item.getValue());
            ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                    .setError(null);
            ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                    .setErrorEnabled(false);
        } else {
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setEnabled(true);
            (getItemView().findViewById(R.id.etValueClickHandler)).setVisibility(View.GONE);
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setText(item.getValue());

            // Example: a PHONE field gets TYPE_CLASS_PHONE, and EMAIL combines the email-address
            // variation flag with the text class. ZIP_CODE uses the datetime class, and every
            // other type falls back to plain text.
            int inputType;
            switch (item.getType()) {
                case ZIP_CODE:
                    inputType = InputType.TYPE_CLASS_DATETIME;
                    break;
                case EMAIL:
                    inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT;
                    break;
                case PHONE:
                    inputType = InputType.TYPE_CLASS_PHONE;
                    break;
                default:
                    inputType = InputType.TYPE_CLASS_TEXT;
                    break;
            }
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setInputType(inputType);
            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).addTextChangedListener(textWatcher);

            ((AppCompatEditText) getItemView().findViewById(R.id.etValue)).setOnFocusChangeListener(focusListener);

            // A non-null error turns on the layout's error display with that text. Null clears the
            // text and turns the display off, so an error left from an earlier row does not linger
            // on this recycled view.
            if (item.getError() != null) {
                ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                        .setErrorEnabled(true);
                ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                        .setError(item.getError());
            } else {
                ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                        .setError(null);
                ((NoChangingBackgroundTextInputLayout) getItemView().findViewById(R.id.tilValue))
                        .setErrorEnabled(false);
            }
        }
    }
}
