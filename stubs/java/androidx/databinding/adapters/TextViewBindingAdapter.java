// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-adapters), which no registry here serves.
// The android:text adapter the generated bindings call with a translation string.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs from what the view shows; null and "" count as the same empty text. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(current)) {
            return;
        }
        // Span-only changes are skipped here; androidx compares Spanned text with equals.
        if (text != null && current != null && TextUtils.equals(text.toString(), current.toString())) {
            return;
        }
        view.setText(text);
    }
}
