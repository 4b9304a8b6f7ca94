/*
 * Binds a screen that stacks ten included tutorial layouts under one root and gives all ten the
 * same translations. setTranslations and invalidateAll set dirty bits under the object lock and
 * request a rebind, and invalidateAll also invalidates every child. executeBindings swaps out the
 * bits, passes the translations to each child in a fixed order when bit 0x1 or 0x2 is set, then
 * runs every child's pending bindings in the same order. hasPendingBindings returns true if this
 * binding or any of the ten children has work left.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;

public class TutorialWagerBindingImpl extends ContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // views
    public final GotItBinding tutorialHomeWelcome;
    public final BaseGotItBinding tutorialHomeClick;
    public final GotItContainerBinding tutorialWagerTracksExplore;
    public final GotItBindingBase2 tutorialWagerTracksViewOptions;
    public final GotItPanelBinding tutorialWagerRacesBrowse;
    public final TutorialSelectRaceBinding tutorialWagerRacesSelect;
    public final GotItLayoutBaseBinding tutorialWagerBetMore;
    public final WagerRunnersChangeBinding tutorialWagerRunnersChangeViews;
    public final GotItDialogBindingBase tutorialWagerRunnersFinalize;
    public final WelcomeBinding tutorialWagerAmountNavigate;
    // 0x1: translations changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Eleven slots: the root at 0 holds all ten includes, which take slots 1 through 10 in the
        // order of the layout names listed here. No views are found by id alone, so sViewsWithIds
        // is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"tutorial_home_welcome", "tutorial_home_click", "tutorial_wager_tracks_explore", "tutorial_wager_tracks_view_options", "tutorial_wager_races_browse", "tutorial_wager_races_select", "tutorial_wager_bet_more", "tutorial_wager_runners_change_views", "tutorial_wager_runners_finalize", "tutorial_wager_amount_navigate"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
                new int[]{R.layout.tutorial_home_welcome, R.layout.tutorial_home_click, R.layout.tutorial_wager_tracks_explore, R.layout.tutorial_wager_tracks_view_options, R.layout.tutorial_wager_races_browse, R.layout.tutorial_wager_races_select, R.layout.tutorial_wager_bet_more, R.layout.tutorial_wager_runners_change_views, R.layout.tutorial_wager_runners_finalize, R.layout.tutorial_wager_amount_navigate});
        sViewsWithIds = null;
    }

    public TutorialWagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public TutorialWagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the base constructor, and the rootLayout whose tag is cleared
        // below is a field of that base class.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // Each cast must match the binding type for the included layout at that slot, or a
        // ClassCastException is thrown. setContainedBinding then links the child so its rebind
        // requests pass through this binding.
        this.tutorialHomeWelcome = (GotItBinding) bindings[1];
        setContainedBinding(this.tutorialHomeWelcome);
        this.tutorialHomeClick = (BaseGotItBinding) bindings[2];
        setContainedBinding(this.tutorialHomeClick);
        this.tutorialWagerTracksExplore = (GotItContainerBinding) bindings[3];
        setContainedBinding(this.tutorialWagerTracksExplore);
        this.tutorialWagerTracksViewOptions = (GotItBindingBase2) bindings[4];
        setContainedBinding(this.tutorialWagerTracksViewOptions);
        this.tutorialWagerRacesBrowse = (GotItPanelBinding) bindings[5];
        setContainedBinding(this.tutorialWagerRacesBrowse);
        this.tutorialWagerRacesSelect = (TutorialSelectRaceBinding) bindings[6];
        setContainedBinding(this.tutorialWagerRacesSelect);
        this.tutorialWagerBetMore = (GotItLayoutBaseBinding) bindings[7];
        setContainedBinding(this.tutorialWagerBetMore);
        this.tutorialWagerRunnersChangeViews = (WagerRunnersChangeBinding) bindings[8];
        setContainedBinding(this.tutorialWagerRunnersChangeViews);
        this.tutorialWagerRunnersFinalize = (GotItDialogBindingBase) bindings[9];
        setContainedBinding(this.tutorialWagerRunnersFinalize);
        this.tutorialWagerAmountNavigate = (WelcomeBinding) bindings[10];
        setContainedBinding(this.tutorialWagerAmountNavigate);
        // Tagging the root and invalidating only after all ten children are assigned is required,
        // because invalidateAll calls into every child field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the initial -1 and any pending 0x1 bit, and the 0x3 check in
            // executeBindings still passes.
            mDirtyFlags = 2L;
        }
        // Invalidating every child makes a full rebind redraw each tutorial layout, not only pass
        // translations to them.
        tutorialHomeWelcome.invalidateAll();
        tutorialHomeClick.invalidateAll();
        tutorialWagerTracksExplore.invalidateAll();
        tutorialWagerTracksViewOptions.invalidateAll();
        tutorialWagerRacesBrowse.invalidateAll();
        tutorialWagerRacesSelect.invalidateAll();
        tutorialWagerBetMore.invalidateAll();
        tutorialWagerRunnersChangeViews.invalidateAll();
        tutorialWagerRunnersFinalize.invalidateAll();
        tutorialWagerAmountNavigate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in slot order, and the first one with pending work ends the search.
        if (tutorialHomeWelcome.hasPendingBindings()) {
            return true;
        }
        if (tutorialHomeClick.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerTracksExplore.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerTracksViewOptions.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerRacesBrowse.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerRacesSelect.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerBetMore.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerRunnersChangeViews.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerRunnersFinalize.hasPendingBindings()) {
            return true;
        }
        if (tutorialWagerAmountNavigate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTranslations(Translations Translations) {
        this.mTranslations = Translations;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock means a setTranslations that arrives during
        // this pass sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Translations translations = mTranslations;
        // Example: after setTranslations the flags are 1, and 1 & 3 = 1, so all ten children get
        // the new object, even when it is null. With flags of 0 they keep what they had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tutorialHomeWelcome.setTranslations(translations);
            this.tutorialHomeClick.setTranslations(translations);
            this.tutorialWagerTracksExplore.setTranslations(translations);
            this.tutorialWagerTracksViewOptions.setTranslations(translations);
            this.tutorialWagerRacesBrowse.setTranslations(translations);
            this.tutorialWagerRacesSelect.setTranslations(translations);
            this.tutorialWagerBetMore.setTranslations(translations);
            this.tutorialWagerRunnersChangeViews.setTranslations(translations);
            this.tutorialWagerRunnersFinalize.setTranslations(translations);
            this.tutorialWagerAmountNavigate.setTranslations(translations);
        }
        // Children run their pending bindings even when no bit was set here, so each child's own
        // changes still reach its views.
        executeBindingsOn(tutorialHomeWelcome);
        executeBindingsOn(tutorialHomeClick);
        executeBindingsOn(tutorialWagerTracksExplore);
        executeBindingsOn(tutorialWagerTracksViewOptions);
        executeBindingsOn(tutorialWagerRacesBrowse);
        executeBindingsOn(tutorialWagerRacesSelect);
        executeBindingsOn(tutorialWagerBetMore);
        executeBindingsOn(tutorialWagerRunnersChangeViews);
        executeBindingsOn(tutorialWagerRunnersFinalize);
        executeBindingsOn(tutorialWagerAmountNavigate);
    }
}
