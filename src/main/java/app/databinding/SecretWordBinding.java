/*
 * Binds a secret-word change form on a card to Translations, reusing the fields declared by
 * CardDetailsFormBinding. setTranslations stores the object and raises bit 0, and invalidateAll
 * raises bit 1. executeBindings takes and clears the flags and, if either bit was set, writes the
 * save label, both input hints, the title and the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class SecretWordBinding extends CardDetailsFormBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 6 to 8 are the close icon and the two input layouts found by id; slots 0 to 5 are
        // the card, the button, two text views and the two inputs.
        sparseIntArray.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.layoutConfirmSecretWord, 7);
        sViewsWithIds.put(R.id.layoutNewSecretWord, 8);
    }

    public SecretWordBinding(DataBindingComponent bindingComponent, View root) {
        // A 9-slot array, indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SecretWordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the slot order the base constructor expects: button, two inputs, close
        // icon, two input layouts, card, then two text views.
        super(bindingComponent, root, 0, (Button) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (ImageView) bindings[6], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (CardView) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
        // Overwritten with bit 1 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the field before raising bit 0 and scheduling a rebind, so the pass that follows reads
     * the new object.
     */
    @Override // app.databinding.CardDetailsFormBinding
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.translations;
        String save = null;
        // 1 after setTranslations, 2 after invalidateAll, 3 after both; zero skips every view
        // write.
        long j2 = dirtyFlags & 3;
        String secretWordInfo;
        String confirmSecretWord;
        String newSecretWord;
        // save starts as null and the other three are nulled in the else branch, so missing
        // translations blank all five targets.
        if (j2 != 0 && Translations != null) {
            save = Translations.getSave();
            secretWordInfo = Translations.getSecretWordInfo();
            confirmSecretWord = Translations.getConfirmSecretWord();
            newSecretWord = Translations.getNewSecretWord();
        } else {
            secretWordInfo = null;
            confirmSecretWord = null;
            newSecretWord = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.actionButton, save);
            // The inputs take their strings as hints: firstInput gets the confirm-secret-word
            // string and secondInput the new-secret-word string.
            this.firstInput.setHint(confirmSecretWord);
            this.secondInput.setHint(newSecretWord);
            // The same new-secret-word string is reused as the card title.
            TextViewBindingAdapter.setText(this.titleText, newSecretWord);
            TextViewBindingAdapter.setText(this.subtitleText, secretWordInfo);
        }
    }

    /**
     * Pending while any flag bit is still set.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Overwrites the flags with bit 1 to force a full rewrite on the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
