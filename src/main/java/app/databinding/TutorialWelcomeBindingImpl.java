/*
 * Binds the title, header and info texts of a welcome tutorial layout to strings from a
 * Translations object. The GotItBinding superclass receives the got-it button and the root view.
 * The constructor maps five slots, keeps the three text views in this class and invalidates
 * everything. setTranslations and invalidateAll set dirty bits and request a rebind, and
 * executeBindings writes all three strings when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TutorialWelcomeBindingImpl extends GotItBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the got-it button, in slot 4, is found by id. Slots 1 to 3 are the text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnHomeWelcomeGotIt, 4);
    }
    // views
    public final TextView titleText;
    public final TextView headerText;
    public final TextView infoText;

    public TutorialWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has five slots and no includes: 0 is the root, 1 the title, 2 the header, 3
        // the info text and 4 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TutorialWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 4 and the root LinearLayout in slot 0 go to the superclass. The text
        // views stay in this class.
        super(bindingComponent, root, 0
            , (com.valvivo.alvenix.view.GotItButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the mapping tag on the superclass's rootLayout view.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.headerText = (android.widget.TextView) bindings[2];
        this.headerText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[3];
        this.infoText.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first rebind fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-refresh bit. It replaces any pending bits and passes the 0x3 test.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted. Other ids return false, and a wrong type for id 1 throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the translations variable
        if (1 == variableId) {
            setTranslations((Translations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized(this) {
            // ORs in bit 1 so a pending full refresh is kept: 2 becomes 3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear inside the lock, so an update made during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        Translations Translations = this.mTranslations;
        java.lang.String translationsTutorialWelcomeHeader = null;
        java.lang.String translationsTutorialWelcomeTitle = null;
        java.lang.String translationsTutorialWelcomeInfo1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Translations all three strings stay null and are still written.
                if (Translations != null) {
                    // read translations.tutorialWelcomeHeader
                    translationsTutorialWelcomeHeader = Translations.getTutorialWelcomeHeader();
                    // read translations.tutorialWelcomeTitle
                    translationsTutorialWelcomeTitle = Translations.getTutorialWelcomeTitle();
                    // read translations.tutorialWelcomeInfo
                    translationsTutorialWelcomeInfo1 = Translations.getTutorialWelcomeInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Header, title and info are written together. None is skipped when its string is
            // null.
            TextViewBindingAdapter.setText(this.headerText, translationsTutorialWelcomeHeader);
            TextViewBindingAdapter.setText(this.titleText, translationsTutorialWelcomeTitle);
            TextViewBindingAdapter.setText(this.infoText, translationsTutorialWelcomeInfo1);
        }
    }
}
