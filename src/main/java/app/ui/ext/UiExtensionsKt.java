/*
 * View and text helpers used across screens: bold spans, reading required extras, hiding the
 * keyboard, HTML text, fragment replacement with animations, fading views in and out, and toolbar
 * setup. Two text helpers work in two steps. setTextWithBreakStrategy and setTextWithSuffix first
 * put text on a view, then post a second step that reads line counts from the layout to decide the
 * final text. The fragment helpers tag each fragment with its class name and return the commit
 * result. getLayoutInflater, hideKeyboard and clearFocusAndHideKeyboard are also called from
 * BindingExtensionsKt.
 */
package app.ui.ext;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvivo.alvenix.camarero.R;

import app.ui.common.BaseLocationActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class UiExtensionsKt {
    public static final SpannableString createBoldedText(String text, String boldedPart) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter(boldedPart, "boldedPart");
        // Only the first case-sensitive match is bolded. For text "Total 42" and part "42", start
        // is 6 and the span covers 6 to 8. An empty part matches at 0 and gives a zero-length
        // span.
        int start = StringsKt.indexOf(text, boldedPart, 0, false);
        if (start < 0) {
            return new SpannableString(text);
        }
        int length = boldedPart.length() + start;
        SpannableString spannableString = new SpannableString(text);
        // StyleSpan(1) is Typeface.BOLD; flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at
        // the span's start would also be bold.
        spannableString.setSpan(new StyleSpan(1), start, length, 17);
        return spannableString;
    }

    public static final int getScreenWidth(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is in pixels, not dp.
        return displayMetrics.widthPixels;
    }

    public static final <T extends Serializable> T requireSerializableExtra(Intent intent, String key) {
        Intrinsics.checkNotNullParameter(intent, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key and a stored null both end in the IllegalArgumentException below. The cast
        // to T is unchecked, so a value of the wrong Serializable type fails with
        // ClassCastException only where the caller uses it as T.
        Serializable serializableExtra = intent.getSerializableExtra(key);
        if (!(serializableExtra instanceof Serializable)) {
            serializableExtra = null;
        }
        if (serializableExtra != null) {
            return (T) serializableExtra;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public static final <T extends Serializable> T requireSerializable(Bundle bundle, String key) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        // The same rule as requireSerializableExtra applies here, for a Bundle.
        Serializable serializable = bundle.getSerializable(key);
        if (!(serializable instanceof Serializable)) {
            serializable = null;
        }
        if (serializable != null) {
            return (T) serializable;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public static final Unit clearFocusAndHideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        View currentFocus = activity.getCurrentFocus();
        // The result is null when nothing has focus and Unit when a focused view was handled, so a
        // caller can tell the two cases apart.
        Unit unit = null;
        if (currentFocus != null) {
            UiExtensionsKt.hideKeyboard(currentFocus);
            currentFocus.clearFocus();
            unit = Unit.INSTANCE;
        }
        return unit;
    }

    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        // Without an input method service the call is skipped.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final String replaceHtmlBreaks(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Matching is case-sensitive: "a<br />b" becomes "a<br>b", but "<BR/>" stays as it is.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(text, "</br>", "<br>", false), "<br/>", "<br>", false), "<br />", "<br>", false);
    }

    public static final View inflateView(ViewGroup viewGroup, int layoutId) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        // attachToRoot is false: the parent only supplies layout params, and the caller adds the
        // view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        return inflate;
    }

    public static final LayoutInflater getLayoutInflater(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        LayoutInflater inflater = LayoutInflater.from(context);
        Intrinsics.checkNotNullExpressionValue(inflater, "inflater");
        return inflater;
    }

    public static final void setOnTextChanged(EditText editText, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Each call adds another watcher rather than replacing one, so two calls make both
        // listeners fire on every change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // This fires on every change, including setText from code, and passes the whole
                // current text rather than just the changed part.
                listener.invoke(s.toString());
            }
        });
    }

    public static final int replaceFragmentWithAnimations(FragmentManager fragmentManager, int containerId, Fragment fragment, String backStackName, int enter, int exit, int popEnter, int popExit) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
        // The tag is the fragment's class name, so findFragmentByTag with that name finds it
        // afterwards.
        beginTransaction.replace(containerId, fragment, fragment.getClass().getName());
        // The back stack entry lets Back undo the replace, which plays popEnter and popExit.
        beginTransaction.addToBackStack(backStackName);
        // commit is asynchronous and returns this transaction's back stack id; committing after
        // the activity has saved its state throws IllegalStateException.
        return beginTransaction.commit();
    }

    // Applies the default value of every argument whose bit is set in mask.
    public static int replaceFragmentWithAnimations$default(FragmentManager fragmentManager, int containerId, Fragment fragment, String backStackName, int enter, int exit, int popEnter, int popExit, int mask, Object ignored) {
        // Bit 4 is the back stack name, and bits 8, 16, 32 and 64 are the four animations. Mask
        // 120 keeps the name and sets every animation to 0, which means no animation.
        return replaceFragmentWithAnimations(fragmentManager, containerId, fragment, (mask & 4) != 0 ? null : backStackName, (mask & 8) != 0 ? 0 : enter, (mask & 16) != 0 ? 0 : exit, (mask & 32) != 0 ? 0 : popEnter, (mask & 64) != 0 ? 0 : popExit);
    }

    public static final int replaceFragmentWithSlide(FragmentManager fragmentManager, int containerId, Fragment fragment, String backStackName) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A fixed set of four animation resources takes the place of the caller's, and the back
        // stack entry is kept.
        return replaceFragmentWithAnimations(fragmentManager, containerId, fragment, backStackName, R.anim.partial_slide_from_right_with_fade_in, R.anim.partial_slide_to_left_with_fade_out, R.anim.partial_slide_from_left_with_fade_in, R.anim.fade_out);
    }

    public static final int replaceFragmentAnimated(FragmentManager fragmentManager, int containerId, Fragment fragment, int enter, int exit, int popEnter, int popExit) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.setCustomAnimations(enter, exit, popEnter, popExit);
        beginTransaction.replace(containerId, fragment, fragment.getClass().getName());
        // Without addToBackStack, Back does not return to the replaced fragment, this transaction
        // never plays popEnter or popExit, and commit returns a negative value.
        return beginTransaction.commit();
    }

    // Applies the default value of every argument whose bit is set in mask.
    public static int replaceFragmentAnimated$default(FragmentManager fragmentManager, int containerId, Fragment fragment, int enter, int exit, int popEnter, int popExit, int mask, Object ignored) {
        // Here bit 4 is enter, and 8, 16 and 32 are exit, popEnter and popExit; a set bit turns
        // that animation off.
        return replaceFragmentAnimated(fragmentManager, containerId, fragment, (mask & 4) != 0 ? 0 : enter, (mask & 8) != 0 ? 0 : exit, (mask & 16) != 0 ? 0 : popEnter, (mask & 32) != 0 ? 0 : popExit);
    }

    public static final void setHtmlText(TextView textView, String text) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        // Breaks are normalized first. On API 24 and later, flag 0 is Html.FROM_HTML_MODE_LEGACY;
        // older versions use the single-argument form, which takes no flags.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(UiExtensionsKt.replaceHtmlBreaks(text), 0) : Html.fromHtml(UiExtensionsKt.replaceHtmlBreaks(text));
        textView.setText(spanned);
        // Without this movement method, links in the converted text would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void setTextWithBreakStrategy(TextView textView, String text, String breakSeparator, TextView helperTextView) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(breakSeparator, "breakSeparator");
        Intrinsics.checkNotNullParameter(helperTextView, "helperTextView");
        // The helper view measures the text for the target, so its breaks match the target's only
        // when it has the same width and text style.
        helperTextView.setText(text);
        // post defers the split to a later turn of the main thread, after the helper has had a
        // chance to lay out the full text.
        textView.post(() -> applyBreakStrategy(helperTextView, textView, text, breakSeparator));
    }

    // Measures the parts on the helper view and starts a new line before each part that would wrap.
    public static final void applyBreakStrategy(TextView helperTextView, TextView textView, String text, String breakSeparator) {
        Intrinsics.checkNotNullParameter(helperTextView, "$helperTextView");
        Intrinsics.checkNotNullParameter(textView, "$this_setTextWithBreakStrategy");
        Intrinsics.checkNotNullParameter(text, "$text");
        Intrinsics.checkNotNullParameter(breakSeparator, "$breakSeparator");
        // Text that fits on one line is used unchanged.
        if (helperTextView.getLineCount() <= 1) {
            textView.setText(text);
        } else {
            List<String> lines = new ArrayList<>();
            ArrayList<String> currentLine = new ArrayList<>();
            // breakSeparator splits as a regular expression but joins as plain text, so it should
            // be a string that matches only itself, such as ", ".
            LinkedList<String> selectionQueue = new LinkedList<>(new Regex(breakSeparator).split(text, 0));
            while (!selectionQueue.isEmpty()) {
                // peek rather than poll: a part leaves the queue only once it has a place on a
                // line.
                String part = selectionQueue.peek();
                Intrinsics.checkNotNullExpressionValue(part, "selectionQueue.peek()");
                currentLine.add(part);
                helperTextView.setText(CollectionsKt.joinToString(currentLine, breakSeparator, "", "", -1, "...", null));
                // A single part that does not fit on one line still gets a line of its own.
                if (helperTextView.getLineCount() > 1 && currentLine.size() > 1) {
                    // Taking the part back and ending the line without polling makes the same part
                    // start the next line. For parts A, B and C, where A and B fit together but
                    // adding C wraps, the first line is A and B, and C is then peeked again onto
                    // an empty line and kept. Each pass either polls or empties the line, so the
                    // loop ends.
                    currentLine.remove(currentLine.size() - 1);
                    lines.add(CollectionsKt.joinToString(currentLine, breakSeparator, "", "", -1, "...", null));
                    currentLine.clear();
                    continue;
                }
                selectionQueue.poll();
            }
            if (!currentLine.isEmpty()) {
                lines.add(CollectionsKt.joinToString(currentLine, breakSeparator, "", "", -1, "...", null));
            }
            // Each line after the first starts with the separator: with ", " the result is "A, B",
            // a line break, then ", C". Limit -1 means nothing is truncated.
            textView.setText(CollectionsKt.joinToString(lines, String.valueOf('\n') + breakSeparator, "", "", -1, "...", null));
        }
        // The helper is emptied in both branches once measuring is done.
        helperTextView.setText("");
    }

    @SuppressLint({"SetTextI18n"})
    public static final void setTextWithSuffix(TextView textView, String text, int maxLines, String suffix) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(suffix, "suffix");
        // INVISIBLE, unlike GONE, still takes part in layout, so the text can be measured without
        // flashing the untrimmed version.
        textView.setVisibility(View.INVISIBLE);
        // Measuring with the suffix already appended counts its width toward the line limit. A
        // null text is measured as "null" plus the suffix.
        textView.setText(Intrinsics.stringPlus(text, suffix));
        textView.post(() -> applySuffix(textView, maxLines, suffix, text));
    }

    // Cuts the text to fit maxLines and appends the suffix in bold, slightly enlarged.
    public static final void applySuffix(TextView textView, int maxLines, String suffix, String text) {
        CharSequence result = text;
        Intrinsics.checkNotNullParameter(textView, "$this_setTextWithSuffix");
        Intrinsics.checkNotNullParameter(suffix, "$suffix");
        // Text within maxLines is shown as given, without the suffix. maxLines must be at least 1,
        // since the layout is asked for line maxLines - 1.
        if (textView.getLineCount() > maxLines) {
            int lineEnd = textView.getLayout().getLineEnd(maxLines - 1);
            CharSequence visiblePart = textView.getText().subSequence(0, lineEnd - suffix.length() - 1);
            // Backing off to the last space avoids cutting a word in half, and the space itself is
            // dropped before the suffix; with no space, the cut stays where it fell.
            CharSequence withSuffix = (StringsKt.contains(visiblePart, " ", false)
                    ? visiblePart.subSequence(0, StringsKt.lastIndexOf(visiblePart, " ", StringsKt.getLastIndex(visiblePart), false)) : visiblePart) + suffix;
            SpannableString spannableString = new SpannableString(withSuffix);
            result = spannableString;
            int suffixStart = withSuffix.length() - suffix.length();
            int length = withSuffix.length();
            // Only the suffix is styled, in bold and at 1.1 times the text size.
            spannableString.setSpan(new StyleSpan(1), suffixStart, length, 17);
            spannableString.setSpan(new RelativeSizeSpan(1.1f), suffixStart, length, 17);
            Unit unit = Unit.INSTANCE;
        }
        textView.setText(result);
        // The view is shown again only once the final text is in place.
        textView.setVisibility(View.VISIBLE);
    }

    public static final void animateVisibility(View view, boolean show, long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        // A show on a view that is already VISIBLE (0) and a hide on one already GONE (8) are both
        // skipped. An INVISIBLE view still fades out and ends GONE.
        if (view.getVisibility() != 0 || !show) {
            if (8 != view.getVisibility() || show) {
                ViewPropertyAnimator animator;
                if (show) {
                    // Starting from alpha 0 makes the fade-in begin fully transparent, even if a
                    // fade-out was under way.
                    view.setAlpha(0.0f);
                    view.setVisibility(View.VISIBLE);
                    // setListener(null) removes a fade-out listener left on the view's animator,
                    // which would otherwise set GONE when this fade-in ends.
                    animator = view.animate().alpha(1.0f).setListener(null);
                } else {
                    // The view is made fully opaque and visible first, so a view that was
                    // INVISIBLE or partly faded fades out from full alpha.
                    view.setAlpha(1.0f);
                    view.setVisibility(View.VISIBLE);
                    animator = view.animate().alpha(0.0f).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // GONE is set only at the end, so the view keeps its space while it
                            // fades.
                            view.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                    });
                }
                // The animation starts on a later frame, so a duration set after the alpha call
                // still applies.
                animator.setDuration(duration);
            }
        }
    }

    public static final void setupHideKeyboardOnFocus(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        // Any focus listener already on the field is replaced.
        editText.setOnFocusChangeListener(UiExtensionsKt::hideKeyboardOnFocusLost);
    }

    public static final void hideKeyboardOnFocusLost(View view, boolean hasFocus) {
        // Only losing focus hides the keyboard; gaining it does nothing.
        if (!hasFocus) {
            Intrinsics.checkNotNullExpressionValue(view, "view");
            UiExtensionsKt.hideKeyboard(view);
        }
    }

    public static final void setupToolbar(Fragment fragment, Toolbar toolbar, String title) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(title, "title");
        FragmentActivity activity = fragment.getActivity();
        BaseLocationActivity baseLocationActivity = null;
        // Only a BaseLocationActivity host is set up; any other activity leaves the toolbar
        // untouched.
        if (activity instanceof BaseLocationActivity) {
            baseLocationActivity = (BaseLocationActivity) activity;
        }
        if (baseLocationActivity != null) {
            baseLocationActivity.setSupportActionBar(toolbar);
            ActionBar supportActionBar = baseLocationActivity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle((CharSequence) title);
                supportActionBar.setDisplayHomeAsUpEnabled(true);
                int backStackEntryCount = baseLocationActivity.getSupportFragmentManager().getBackStackEntryCount();
                // The icon is chosen once, from the back stack size at call time: any entry gives
                // the back arrow, and none gives the close icon. Later back stack changes do not
                // update it.
                supportActionBar.setHomeAsUpIndicator(backStackEntryCount > 0 ? R.drawable.back_arrow : R.drawable.close);
            }
        }
    }

    public static final Unit enableHomeAsUp(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireActivity throws IllegalStateException when the fragment is not attached, and the
        // cast throws ClassCastException when the host is not an AppCompatActivity.
        ActionBar supportActionBar = ((AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
        Unit unit = null;
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
            unit = Unit.INSTANCE;
        }
        // The result is null when the activity has no action bar and Unit when the home button was
        // enabled.
        return unit;
    }
}
