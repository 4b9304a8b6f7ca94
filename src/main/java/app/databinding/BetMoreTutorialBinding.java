/*
 * Fills the "bet more" tutorial panel's title and header from a Translations object.
 * setTranslations stores the object and sets bit 1 in dirtyFlags, and invalidateAll sets bit 2.
 * Either bit makes the next executeBindings read both strings and push them into the two
 * TextViews. The flags are copied and cleared under the instance lock, so a change that arrives
 * after the copy sets a new bit and requests another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class BetMoreTutorialBinding extends GotItLayoutBaseBinding  {
    /**
     * No nested layouts, so mapBindings creates no child bindings for this root.
     */
    public  static final  ViewDataBinding.IncludedLayouts   includes   =   null  ;
    /**
     * Maps a view id to its slot in the locator array. It is filled once in the static block and
     * read by mapBindings.
     */
    public  static final  SparseIntArray viewsWithIds;

    public  BetMoreTutorialBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the text views, and 3 is the
        // GotItButton, found by its id.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public BetMoreTutorialBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        super(bindingComponent, root, 0
            , (GotItButton) locatorBindings[3]
            , (LinearLayout) locatorBindings[0]
            );
        this.titleView = (TextView) locatorBindings[1];
        // Each located view has its lookup tag cleared. The root gets its own tag through
        // setRootTag below.
        this.titleView.setTag(null);
        this.headerView = (TextView) locatorBindings[2];
        this.headerView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first rebind sets both texts
        // even if setTranslations is never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 2 instead of OR-ing it in. A pending bit 1 is dropped, but nothing is
                // lost, because executeBindings treats both bits the same through the 0x3 mask.
                dirtyFlags = 2L ;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed. After executeBindings clears the field,
            // this returns false.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTranslations(Translations translations) {
        // The field is written before the flag is raised, so the rebind that the flag triggers
        // reads the new object.
        this.translations = translations;
        synchronized(this) {
            dirtyFlags |= 1L ;
        }
        // Notifies listeners with property id 1, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets in one locked step, so bits set while the views update
            // count toward the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        java.lang.String translationsTutorialMoreTitle = null;
        java.lang.String translationsTutorialMoreHeader = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If translations is null, both strings stay null. The TextViews then show no
                // text, not the old strings.
                if (translations != null) {
                    // read translations.tutorialMoreTitle
                    translationsTutorialMoreTitle = translations.getTutorialMoreTitle();
                    // read translations.tutorialMoreHeader
                    translationsTutorialMoreHeader = translations.getTutorialMoreHeader();
                }
        }
        // Example: dirtyFlags 1 (only setTranslations) gives 1 & 3 = 1, so both views are updated.
        // A value of 0 would skip them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, translationsTutorialMoreTitle);
            TextViewBindingAdapter.setText(this.headerView, translationsTutorialMoreHeader);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the button is looked up by id. The two text views and the container are found
        // through tags.
        viewsWithIds.put(R.id.btnWagerBetMoreGotIt, 3);
    }
    // views
    public final  TextView titleView;
    public final  TextView headerView;

}
