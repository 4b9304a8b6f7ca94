/*
 * Edits a money amount and reports it, as text and as a number, to up to two listeners. A text
 * watcher reports every change except those made through setTextSilently, which switches reporting
 * off around its setText. setAmount, clear and reset all write through it and decide for
 * themselves whether to report. value re-reads the shown text on each call, so both listeners
 * always get the same pair.
 */
package com.valvivo.alvenix.view.currencyfield

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount entry field. It reports every amount the user types to its listener as the text and
 * the number it stands for; amounts set by the screen are reported only when they say they come
 * from the user.
 */
class CurrencyField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    interface Listener {
        fun onValueChanged(amount: String, value: Double)
    }

    interface OnValueChangeListener {
        fun onValueChange(text: String, unMaskedValue: Double)
    }

    private var listener: Listener? = null
    private var valueChangeListener: OnValueChangeListener? = null
    /**
     * False only inside setTextSilently; the watcher checks it to tell the field's own writes
     * apart from the user's.
     */
    private var notifyChanges = true

    /** The amount shown, 0.0 when the field is empty or holds no number. */
    val value: Double
        get() = text?.toString()?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull() ?: 0.0

    init {
        // A numeric keyboard with a decimal point and no sign key.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (notifyChanges) {
                    notifyValue()
                }
            }
        })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setListener(listener: OnValueChangeListener?) {
        this.valueChangeListener = listener
    }

    /** Shows the amount; the listener hears of it only when isFromUser. */
    fun setAmount(amount: BigDecimal, isFromUser: Boolean = true, isHideKeyboard: Boolean = false) {
        // Rounds half up to two places and writes without an exponent: 2.345 shows as 2.35, and
        // 1E+3 as 1000.00.
        setTextSilently(amount.setScale(2, RoundingMode.HALF_UP).toPlainString())
        // Puts the cursor after the last character, so further typing appends.
        setSelection(length())
        if (isFromUser) {
            // Reported here rather than by the watcher, because the write above was silent.
            notifyValue()
        }
        if (isHideKeyboard) {
            hideKeyboard()
        }
    }

    /**
     * The same as setAmount, with every argument spelled out.
     */
    fun setValue(amount: BigDecimal, isFromUser: Boolean, isHideKeyboard: Boolean) {
        setAmount(amount, isFromUser, isHideKeyboard)
    }

    /** Empties the field without telling the listener; a given hint replaces the current one. */
    fun clear(hint: String?) {
        setTextSilently("")
        // A null hint keeps the current one.
        if (hint != null) {
            setHint(hint)
        }
    }

    /** Empties the field and its error; the listener hears of the empty amount when notify. */
    fun reset(notify: Boolean) {
        setTextSilently("")
        // Also removes any error shown on the field, which clear() leaves.
        error = null
        if (notify) {
            notifyValue()
        }
    }

    /** Drops the listeners, so a screen that goes away is not called any more. */
    fun release() {
        listener = null
        valueChangeListener = null
    }

    private fun setTextSilently(newText: String) {
        notifyChanges = false
        // setText calls the watcher before it returns, so the flag covers that call; the finally
        // block turns reporting back on even if setText throws.
        try {
            setText(newText)
        } finally {
            notifyChanges = true
        }
    }

    private fun notifyValue() {
        val shown = text?.toString() ?: ""
        // Only the digits and points of the text are parsed: $1,234.50 gives 1234.5, while 1.2.3
        // doesn't parse and gives 0.0.
        val amount = value
        listener?.onValueChanged(shown, amount)
        // Both listeners are called when both are set; the two setListener overloads fill separate
        // slots.
        valueChangeListener?.onValueChange(shown, amount)
    }

    private fun hideKeyboard() {
        clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // If the service is not an InputMethodManager, no keyboard is hidden.
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }
}
