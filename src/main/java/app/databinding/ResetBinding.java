/*
 * Binds a reset confirmation card to Translations, writing the reset button text and three
 * confirmation labels in executeBindings. It does not override setTranslations: its translations
 * field is inherited and public. Within these two classes, only invalidateAll marks the binding
 * dirty, so a newly assigned value shows only after invalidateAll triggers a pass.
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

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class ResetBinding extends ResetBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final CardView cardView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the close icon is located by id, in slot 5; slots 0 to 4 are the card root, the
        // three labels and the reset button.
        sparseIntArray.put(R.id.ivClose, 5);
    }

    public ResetBinding(DataBindingComponent bindingComponent, View root) {
        // A 6-slot array, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the reset button, 1 the first label, 4 the confirmations text and 2 the second
        // label; the close icon in slot 5 is not kept by the base.
        super(bindingComponent, root, 0, (Button) bindings[3], (ImageView) bindings[5], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.resetButton.setTag(null);
        CardView cardView = (CardView) bindings[0];
        this.cardView = cardView;
        cardView.setTag(null);
        this.firstLabel.setTag(null);
        this.confirmationsText.setTag(null);
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.translations;
        String reset = null;
        // Nothing in these classes sets bit 0, so here the mask is nonzero only after
        // invalidateAll has set bit 1.
        long j2 = dirtyFlags & 3;
        String resetConfirmations;
        String resetConfirmationFirstLabel;
        String resetConfirmationSecondLabel;
        // When translations is missing, all four strings are null, so the button and labels are
        // blanked rather than skipped.
        if (j2 != 0 && Translations != null) {
            resetConfirmationSecondLabel = Translations.getResetConfirmationSecondLabel();
            reset = Translations.getReset();
            resetConfirmations = Translations.getResetConfirmations();
            resetConfirmationFirstLabel = Translations.getResetConfirmationFirstLabel();
        } else {
            resetConfirmationSecondLabel = null;
            resetConfirmations = null;
            resetConfirmationFirstLabel = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.resetButton, reset);
            TextViewBindingAdapter.setText(this.firstLabel, resetConfirmationFirstLabel);
            TextViewBindingAdapter.setText(this.confirmationsText, resetConfirmations);
            TextViewBindingAdapter.setText(this.secondLabel, resetConfirmationSecondLabel);
        }
    }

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
     * The only path in these two classes that makes executeBindings rewrite the texts.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
