/*
 * Concrete binding for the race details screen: mapBindings fills a 21-slot array from the include
 * and id tables, and the constructor passes 18 slots to BaseStateBinding, wires the empty and
 * error child bindings from slots 6 and 7, and clears the tags on the bound views. setTranslations
 * and invalidateAll set dirty bits and request a rebind; executeBindings reads distance, purse,
 * race type and surface from the translations into four text fields and forwards the translations
 * to both children. Pending state and invalidation cover this binding and both children.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;

/**
 * Extends BaseStateBinding, which supplies the state container, the four text fields and the
 * translations field this class writes to.
 */
public class RaceDetailsBinding extends BaseStateBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table holds 21 slots, matching the count passed to the helper in the constructor
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Both included layouts go inside the view in slot 5, the state container, and their
        // bindings land in slots 6 and 7.
        sIncludes.setIncludes(5, new String[]{"default_empty_view", "default_error_view"}, new int[]{6, 7}, new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        // Ids map to slots 8 to 20; slots 6 and 7 come from the include table, and slots 0 to 5
        // appear in neither table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flMtpIndicator, 8);
        sViewsWithIds.put(R.id.tvMtp, 9);
        sViewsWithIds.put(R.id.svBetTypes, 10);
        sViewsWithIds.put(R.id.llBetTypesContainer, 11);
        sViewsWithIds.put(R.id.tvRaceType, 12);
        sViewsWithIds.put(R.id.tvPurse, 13);
        sViewsWithIds.put(R.id.tvDistance, 14);
        sViewsWithIds.put(R.id.tvSurface, 15);
        sViewsWithIds.put(R.id.tvRaceNumber, 16);
        sViewsWithIds.put(R.id.tvRaceDescription, 17);
        sViewsWithIds.put(R.id.firstLineBarrier, 18);
        sViewsWithIds.put(R.id.secondLineBarrier, 19);
        sViewsWithIds.put(R.id.rvRaceRunners, 20);
    }
    public final android.widget.LinearLayout mboundView0;
    public final app.databinding.EmptyViewBinding emptyView;
    public final app.databinding.DefaultErrorViewBinding errorView;

    public RaceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Slot count 21 covers indices 0 through 20; slots 6 and 7 hold child bindings, not views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public RaceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseStateBinding's parameter order, not slot order: slot 18 comes first
        // and slot 4 last, so any change to that parameter list must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.valvivo.alvenix.view.StateContainer) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyView = (app.databinding.EmptyViewBinding) bindings[6];
        // Registers each included binding as a child of this one, so its pending work is tracked
        // together with this binding.
        setContainedBinding(this.emptyView);
        this.errorView = (app.databinding.DefaultErrorViewBinding) bindings[7];
        setContainedBinding(this.errorView);
        // Tags are cleared on the state container and the four text views written in
        // executeBindings; setRootTag then tags the root for this binding.
        this.stateContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // invalidateAll reaches into emptyView and errorView, so it has to run after both are
        // assigned above.
        invalidateAll();
    }

    @Override
    public void setTranslations(com.valvivo.alvenix.model.app.Translations Translations) {
        // Stores the value before the dirty bit is set, so a pass triggered by the bit reads the
        // new translations.
        this.translations = Translations;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 1 has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock: a setTranslations call racing with this pass sets a
        // new bit and schedules another pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All four locals start null and stay null when translations is null, so a pass with
        // either bit set then clears the four text views.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsDistance = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsSurface = null;
        com.valvivo.alvenix.model.app.Translations translations = this.translations;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsRaceType = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxTranslationsPurse = null;

        // Example: just after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the
        // four strings are read; a later setTranslations leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                if (translations != null) {
                    // read translations.getSurface()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsSurface = translations.getSurface();
                    // read translations.getPurse()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsPurse = translations.getPurse();
                    // read translations.getRaceType()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsRaceType = translations.getRaceType();
                    // read translations.getDistance()
                    androidXDatabindingViewDataBindingSafeUnboxTranslationsDistance = translations.getDistance();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both child layouts receive the same translations object, null included.
            this.emptyView.setTranslations(translations);
            this.errorView.setTranslations(translations);
            // The pairing is fixed here: distance goes to titleText, purse to subtitleText, race
            // type to bodyText and surface to footerText, whatever order the getters ran in.
            TextViewBindingAdapter.setText(this.titleText, androidXDatabindingViewDataBindingSafeUnboxTranslationsDistance);
            TextViewBindingAdapter.setText(this.subtitleText, androidXDatabindingViewDataBindingSafeUnboxTranslationsPurse);
            TextViewBindingAdapter.setText(this.bodyText, androidXDatabindingViewDataBindingSafeUnboxTranslationsRaceType);
            TextViewBindingAdapter.setText(this.footerText, androidXDatabindingViewDataBindingSafeUnboxTranslationsSurface);
        }
        // Child bindings are brought up to date on every pass, even when no bit of this binding
        // was set.
        ViewDataBinding.executeBindingsOn(this.emptyView);
        ViewDataBinding.executeBindingsOn(this.errorView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): translations
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public boolean hasPendingBindings() {
        // Example: with this binding's flags at 0 and only errorView holding a change, this
        // returns true after checking emptyView first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either child still has unflushed changes.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is replaced by 0x2; both bits pass the same
                // 0x3 mask, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates both children, so all three refresh together.
        emptyView.invalidateAll();
        errorView.invalidateAll();
        super.requestRebind();
    }
}
