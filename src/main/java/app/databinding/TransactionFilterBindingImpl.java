/*
 * Binds a transaction filter layout that is given an array of root views: apply and reset buttons,
 * a transaction type spinner, date range fields and their labels. The constructor maps views
 * across all roots into 11 slots, uses the first root as the base binding's root and tags every
 * root with this binding. Each pass after invalidateAll or setTranslations reads six strings from
 * the translations and writes them to the two buttons and four labels. All six are cleared when
 * translations is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TransactionFilterBindingImpl extends TransactionFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 are found by id. Slots 0 to 6 come from lookup tags, with slot 0 as the
        // constraint layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerTransactionTypes, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvDateRangeFrom, 9);
        sViewsWithIds.put(R.id.tvDateRangeTo, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TransactionFilterBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings searches every root in the array and fills 11 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    public TransactionFilterBindingImpl(DataBindingComponent _componentmRoot, View[] _bindingmRoot, Object[] _bindings) {
        // The first root serves as the base root view. The casts follow the base constructor's
        // parameters; for example, slot 2 reaches the dateRangeLabel field through the
        // tvDateRangeFromLabel parameter, and slot 1 becomes transactionTypeLabel.
        super(_componentmRoot, _bindingmRoot[0], 0
            , (MaterialButton) _bindings[5]
            , (MaterialButton) _bindings[6]
            , (Spinner) _bindings[7]
            , (TextView) _bindings[9]
            , (TextView) _bindings[2]
            , (TextView) _bindings[10]
            , (TextView) _bindings[3]
            , (TextView) _bindings[4]
            , (TextView) _bindings[1]
            , (View) _bindings[8]
            );
        // Clears the lookup tags on the seven tagged views. The id-mapped views in slots 7 to 10
        // have none.
        this.applyButton.setTag(null);
        this.resetButton.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.dateRangeLabel.setTag(null);
        this.dateFromLabel.setTag(null);
        this.dateToLabel.setTag(null);
        this.transactionTypeLabel.setTag(null);
        // Tags each root in the array with this binding, so the binding can be found from any of
        // them.
        setRootTag(_bindingmRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the next pass write all six texts even if translations were never
            // supplied.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. Repeated calls before a pass bind only the latest value.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setTranslations call during the pass
            // leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.mTranslations;
        java.lang.String translationsReset = null;
        java.lang.String translationsTo = null;
        java.lang.String translationsFrom = null;
        java.lang.String translationsApply = null;
        java.lang.String translationsDateRange = null;
        java.lang.String translationsTransactionType = null;

        // Example: setTranslations before the first pass makes the flags 0x2 | 0x1 = 0x3. 0x3 &
        // 0x3 is nonzero, so all six views are written once.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null translations object leaves all six strings null, which clears every button
            // and label text.
            if (translations != null) {
                translationsReset = translations.getReset();
                translationsTo = translations.getTo();
                translationsFrom = translations.getFrom();
                translationsApply = translations.getApply();
                translationsDateRange = translations.getDateRange();
                translationsTransactionType = translations.getTransactionType();
            }

            // All six views are written together, so changing any one translation rewrites the
            // whole group.
            TextViewBindingAdapter.setText(this.applyButton, translationsApply);
            TextViewBindingAdapter.setText(this.resetButton, translationsReset);
            TextViewBindingAdapter.setText(this.dateRangeLabel, translationsDateRange);
            TextViewBindingAdapter.setText(this.dateFromLabel, translationsFrom);
            TextViewBindingAdapter.setText(this.dateToLabel, translationsTo);
            TextViewBindingAdapter.setText(this.transactionTypeLabel, translationsTransactionType);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
