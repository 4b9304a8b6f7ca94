/*
 * Binds the transfer instructions layout, which includes a nested currency amount layout with its
 * own binding. The constructor registers that child through setContainedBinding, and
 * invalidateAll, hasPendingBindings and executeBindings each also reach the child. One pass on
 * this binding therefore sets the instructions text, hands translations to the child, and then
 * runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TransferInstructionsBindingImpl extends TransferInstructionsBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public final AppCompatTextView instructionsText;
    public final BaseCurrencyFieldBinding transferAmount;

    static {
        // Six slots in all. The include sits inside the view at slot 2, the amount container, and
        // its binding is stored at slot 4, which the constructor casts to
        // BaseCurrencyFieldBinding.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(
                2,
                new String[]{"digital_link_transfer_option_view_amount"},
                new int[]{4},
                new int[]{R.layout.digital_link_transfer_option_view_amount});

        sViewsWithIds = new SparseIntArray();
        // Slot 5, the instructions container, is found by id rather than by tag.
        sViewsWithIds.put(R.id.instructionsContainer, 5);
    }

    public final FrameLayout amountFrame;

    public TransferInstructionsBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {

        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TransferInstructionsBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[2],
                (LinearLayout) bindings[5]);

        this.amountContainer.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.instructionsText = (AppCompatTextView) bindings[1];
        this.instructionsText.setTag(null);

        this.transferAmount = (BaseCurrencyFieldBinding) bindings[4];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.transferAmount);

        this.amountFrame = (FrameLayout) bindings[3];
        this.amountFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTranslations(
            Translations translations) {

        this.translations = translations;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Translations translations = this.translations;

        String instructions = null;

        if ((dirtyFlags & 3) != 0) {
            if (translations != null) {
                // read translations.instructions
                instructions = translations.getInstructions();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            // read translations.instructions
            TextViewBindingAdapter.setText(this.instructionsText, instructions);

            // Runs only when this binding's flags matched, so the child gets the same translations
            // as the instructions text.
            this.transferAmount.setTranslations(translations);
        }
        // This sits outside the mask check, so the child's own pending changes are applied on
        // every pass of this binding.
        executeBindingsOn(this.transferAmount);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts as pending here.
        if (transferAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the child first, so both refresh on the rebind requested next.
        transferAmount.invalidateAll();
        requestRebind();
    }
}
