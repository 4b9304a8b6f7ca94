/*
 * Data binding for a payment-method card: an icon, a title, a help button, limit, fee and
 * availability labels, a description, an action button and an error text, laid out with two
 * barriers. The constructor maps fifteen views and passes fourteen of them to the info base class
 * in that class's parameter order. It keeps the constraint root, clears the tags on the three
 * bound texts and forces a rebind. setTranslations records the model and marks bit 0x1.
 * executeBindings then copies three translated strings into the title, subtitle and body texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class PaymentMethodBinding extends InfoBindingBase {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMethodDrawable, 4);
        sViewsWithIds.put(R.id.tvPaymentTitle, 5);
        sViewsWithIds.put(R.id.btnHelp, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.tvPaymentLimit, 8);
        sViewsWithIds.put(R.id.tvFees, 9);
        sViewsWithIds.put(R.id.tvAvailability, 10);
        sViewsWithIds.put(R.id.barrier3, 11);
        sViewsWithIds.put(R.id.tvPaymentDescription, 12);
        sViewsWithIds.put(R.id.btnPayment, 13);
        // Slots 1 to 3 have no entry here. mapBindings fills them from the layout's binding tags,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.tvErrorMessage, 14);
    }
    // views
    public final ConstraintLayout rootLayout;

    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the root, three tag-mapped texts and eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, sViewsWithIds));
    }
    public PaymentMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor. For example, the first barrier is slot 7, and slots
        // 3, 2 and 1 are passed in that reverse order among the text views.
        super(bindingComponent, root, 0
            , (Barrier) bindings[7]
            , (Barrier) bindings[11]
            , (ImageButton) bindings[6]
            , (MaterialButton) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText, subtitleText and bodyText are the views whose text is bound below. Their tags
        // are cleared after mapping.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-rebind bit. The first pass after construction writes all three texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // Stored before flagging so the scheduled pass reads this model.
        this.mTranslations = translations;
        synchronized(this) {
            // Adds bit 0x1 without dropping a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent change flags a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String translationsDepositLimit = null;
        java.lang.String translationsAvailability = null;
        Translations translations = mTranslations;
        java.lang.String translationsFees = null;

        // Either the translation bit or the full-rebind bit triggers a read of all three strings
        // together. A null model leaves all three null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (translations != null) {
                    // read translations.depositLimit
                    translationsDepositLimit = translations.getDepositLimit();
                    // read translations.availability
                    translationsAvailability = translations.getAvailability();
                    // read translations.fees
                    translationsFees = translations.getFees();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Availability goes to the title and fees go to the subtitle.
            TextViewBindingAdapter.setText(this.titleText, translationsAvailability);
            TextViewBindingAdapter.setText(this.subtitleText, translationsFees);
            // Deposit limit goes to the body through TextView.setText directly, so it is set on
            // every qualifying pass without the adapter's unchanged-text check.
            this.bodyText.setText(translationsDepositLimit);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
