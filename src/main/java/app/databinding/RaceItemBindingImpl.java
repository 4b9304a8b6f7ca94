/*
 * Binds one race list item: a card root with a status icon, name, minutes indicator, surface,
 * distance, dividers and a scrollable row of bet types. The only bound data is the purse label. It
 * is read from the translations and written into purseText whenever translations change or the
 * binding is invalidated. The other views are located and handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class RaceItemBindingImpl extends RaceItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 13 are found by id. Slot 0 (the card) and slot 1 (the view that becomes
        // purseText) come from lookup tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRaceStatusIndicator, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.flMtpIndicator, 4);
        sViewsWithIds.put(R.id.tvMtp, 5);
        sViewsWithIds.put(R.id.tvSurface, 6);
        sViewsWithIds.put(R.id.barrierBelowFirstRow, 7);
        sViewsWithIds.put(R.id.firstDivider, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvPurseAmount, 10);
        sViewsWithIds.put(R.id.secondDivider, 11);
        sViewsWithIds.put(R.id.svBetTypes, 12);
        sViewsWithIds.put(R.id.llBetTypesContainer, 13);
    }

    public RaceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the card, one tagged text view and twelve id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public RaceItemBindingImpl(DataBindingComponent _componentmRoot, View _bindingmRoot, Object[] _bindings) {
        // The casts follow the base constructor's parameters. Slot 1 goes to the tvPurseAmount
        // parameter, which the base class stores as purseText.
        super(_componentmRoot, _bindingmRoot, 0
            , (androidx.constraintlayout.widget.Barrier) _bindings[7]
            , (CardView) _bindings[0]
            , (View) _bindings[8]
            , (FrameLayout) _bindings[4]
            , (ImageView) _bindings[2]
            , (LinearLayout) _bindings[13]
            , (View) _bindings[11]
            , (HorizontalScrollView) _bindings[12]
            , (TextView) _bindings[9]
            , (TextView) _bindings[5]
            , (TextView) _bindings[3]
            , (TextView) _bindings[1]
            , (TextView) _bindings[10]
            , (TextView) _bindings[6]
            );
        // Clears the lookup tags on the two tagged views after mapping.
        this.cardView.setTag(null);
        this.purseText.setTag(null);
        setRootTag(_bindingmRoot);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 makes the next pass write the purse label even if setTranslations is never
            // called.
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
        // Writes the base class's mTranslations field, which executeBindings reads.
        this.mTranslations = Translations;
        synchronized(this) {
            // OR keeps a pending 0x2 bit. Repeated calls before a pass bind only the last value.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a concurrent update sets a fresh bit
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Translations translations = this.mTranslations;
        java.lang.String translationsPurse = null;

        // Example: flags 0x1 after setTranslations give 0x1 & 0x3 = 1, so the label is rewritten.
        // Flags 0 leave it unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (translations != null) {
                translationsPurse = translations.getPurse();
            }

            // Runs even when translations is null, which clears the purse label.
            TextViewBindingAdapter.setText(this.purseText, translationsPurse);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): null
    flag mapping end*/
}
