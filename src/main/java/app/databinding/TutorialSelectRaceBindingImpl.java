/*
 * Writes the race-selection tutorial's title, header, info text and action button label from
 * Translations. Six slots are mapped: five come from tags, and the got-it button at slot 5 comes
 * from the id table. The root ConstraintLayout is at slot 0. The action button label joins two
 * translation strings with a space, and the other texts are copied directly. setTranslations ORs
 * bit 1, invalidateAll assigns 2, and executeBindings consumes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.GotItButton;

public class TutorialSelectRaceBindingImpl extends TutorialSelectRaceBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the one id-only view, the got-it button at slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    public TutorialSelectRaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TutorialSelectRaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and the rootLayout field.
        super(bindingComponent, root, 0, (GotItButton) bindings[5], (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[0]);
        // -1 sets every bit; invalidateAll at the end replaces it with 2.
        this.mDirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        this.headerText.setTag((Object) null);
        this.infoText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    static {

        sViewsWithIds.put(R.id.btnWagerRacesSelectGotIt, 5);
    }

    @Override
    public void setTranslations(Translations Translations) {

        this.mTranslations = Translations;
        synchronized(this) {
            // The bit is ORed under the lock so it is not lost during a concurrent snapshot.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 2 drops bit 1, but bit 2 alone still passes the & 3 test.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together; later bits wait for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tutorialSelectRaceTitle = null;
        String actionButtonText = null;
        String race = null;
        String tutorialSelectRaceInfo = null;
        String tutorialSelectRaceHeader = null;
        Translations translations = this.mTranslations;

        if ((dirtyFlags & 3) != 0) {



                if (translations != null) {
                    tutorialSelectRaceTitle = translations.getTutorialSelectRaceTitle();
                    // Holds only the first half of the button label until the join below.
                    actionButtonText = translations.getWagerOn();
                    race = translations.getRace();
                    tutorialSelectRaceInfo = translations.getTutorialSelectRaceInfo();
                    tutorialSelectRaceHeader = translations.getTutorialSelectRaceHeader();
                }


                // Example: "Bet on" and "Race" give "Bet on Race". With null translations both
                // parts stay null, and string concatenation produces the text "null null".
                actionButtonText = actionButtonText + " " + race;
        }
        if ((dirtyFlags & 3) != 0) {


            // The other three views get null text when translations is null.
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            TextViewBindingAdapter.setText(this.headerText, tutorialSelectRaceHeader);
            TextViewBindingAdapter.setText(this.infoText, tutorialSelectRaceInfo);
            TextViewBindingAdapter.setText(this.titleText, tutorialSelectRaceTitle);
        }
    }
}
