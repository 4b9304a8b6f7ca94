/*
 * Sets the four texts of a gender choice card: three option buttons and a title, all read from the
 * Translations held in the base class. invalidateAll sets bit 2 of dirtyFlags, and executeBindings
 * reads and clears the flags under the lock. When the mask 0x3 matches, it takes the female, male,
 * unknown and gender strings and pushes them into the views. No setter is declared here; the
 * rebind reads whatever this.translations holds at that moment.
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

public class GenderCardBinding extends ButtonsBaseBinding  {
    public  static final  ViewDataBinding.IncludedLayouts   includes   =   null  ;
    public  static final  SparseIntArray viewsWithIds;

    public  GenderCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the CardView root, 1 to 3 are the buttons, 4 is the title text, and 5 is
        // the close ImageView, which is the only view found by id.
        this (bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    public GenderCardBinding(DataBindingComponent bindingComponent, View root, Object[] locatorBindings) {
        // The buttons are passed out of slot order (2, 1, 3), so firstButton is slot 2 and
        // secondButton is slot 1. Keep this pairing when the layout changes.
        super(bindingComponent, root, 0
            , (Button) locatorBindings[2]
            , (Button) locatorBindings[1]
            , (Button) locatorBindings[3]
            , (ImageView) locatorBindings[5]
            , (AppCompatTextView) locatorBindings[4]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.cardView = (CardView) locatorBindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 2, so the first rebind fills all four texts, or clears them when translations
        // is still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 2 is the catch-all bit, and executeBindings responds to it through the 0x3
                // mask.
                dirtyFlags = 2L ;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                // Reports pending work until executeBindings zeroes the flags. This class has no
                // child bindings to check.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear happen under the same lock that invalidateAll uses, so a concurrent
            // invalidate is either part of this pass or left for the next one.
            this.dirtyFlags = 0L;
        }
        Translations translations = this.translations;
        java.lang.String translationsFemale = null;
        java.lang.String translationsMale = null;
        java.lang.String translationsUnknown = null;
        java.lang.String translationsGender = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null translations, all four strings stay null, and each view is set to
                // empty text.
                if (translations != null) {
                    // read translations.female
                    translationsFemale = translations.getFemale();
                    // read translations.male
                    translationsMale = translations.getMale();
                    // read translations.unknown
                    translationsUnknown = translations.getUnknown();
                    // read translations.gender
                    translationsGender = translations.getGender();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: firstButton (slot 2) shows female, secondButton (slot 1) shows male,
            // thirdButton shows unknown, and titleText shows the gender heading.
            TextViewBindingAdapter.setText(this.firstButton, translationsFemale);
            TextViewBindingAdapter.setText(this.secondButton, translationsMale);
            TextViewBindingAdapter.setText(this.thirdButton, translationsUnknown);
            TextViewBindingAdapter.setText(this.titleText, translationsGender);
        }
    }

    // dirty flag
    public  long dirtyFlags = -1L ;

    static {
        viewsWithIds = new SparseIntArray();
        // The close icon is located by id. The other views are located by their tags.
        viewsWithIds.put(R.id.ivClose, 5);
    }
    // views
    public final  CardView cardView;

}
