/*
 * Binds a home screen to Translations. The constructor gathers twenty view slots, including two
 * included layouts held inside the state container. executeBindings writes seven localized strings
 * onto three buttons and four labels and forwards the same translations to the included empty-view
 * and error-view bindings, so setting them here localizes the whole screen. Those child bindings
 * are driven from this one: invalidateAll, hasPendingBindings and executeBindings each reach into
 * both children after handling this binding's own dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.model.app.Translations;
import com.valvivo.alvenix.view.SimplePageIndicator;
import com.valvivo.alvenix.view.StateContainer;

public class HomeBinding extends HomeBindingBase {
    /**
     * Sized for 20 slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final EmptyViewBinding mboundView5;
    public final DefaultErrorViewBinding mboundView6;

    static {
        // Declares that the view in slot 5 (the state container) includes default_empty_view and
        // default_error_view, whose bindings land in slots 9 and 10.
        sIncludes.setIncludes(5, new String[]{"default_empty_view", "default_error_view"}, new int[]{9, 10}, new int[]{R.layout.default_empty_view, R.layout.default_error_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 11 to 19 are views located by id only; slots 0 to 8 are the root and the views
        // whose tags the constructor clears.
        sparseIntArray.put(R.id.topContainer, 11);
        sViewsWithIds.put(R.id.cardBannersContainer, 12);
        sViewsWithIds.put(R.id.cardBannersProgress, 13);
        sViewsWithIds.put(R.id.cardBannersViewPager, 14);
        sViewsWithIds.put(R.id.bannersIndicator, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
        sViewsWithIds.put(R.id.bannersGroup, 17);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 18);
        sViewsWithIds.put(R.id.rvResults, 19);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // A 20-slot array, indices 0 to 19, filled from the root's view tree and the include
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 8 is the help button, 7 the login button and 6 the register button.
        // The banner views, list, refresh layout, top container and time label are passed on but
        // not kept by the base.
        super(bindingComponent, root, 0, (Group) bindings[17], (SimplePageIndicator) bindings[15], (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (CardView) bindings[12], (ProgressBar) bindings[13], (ViewPager) bindings[14], (RecyclerView) bindings[19], (StateContainer) bindings[5], (SwipeRefreshLayout) bindings[18], (ConstraintLayout) bindings[11], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.helpButton.setTag(null);
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Slot 9 holds the binding created for the included empty-view layout, not a View.
        EmptyViewBinding emptyViewBinding = (EmptyViewBinding) bindings[9];
        this.mboundView5 = emptyViewBinding;
        // Registers the child with this binding as its container, as the library expects for
        // included layouts.
        setContainedBinding(emptyViewBinding);
        DefaultErrorViewBinding defaultErrorViewBinding = (DefaultErrorViewBinding) bindings[10];
        this.mboundView6 = defaultErrorViewBinding;
        setContainedBinding(defaultErrorViewBinding);
        this.stateContainer.setTag(null);
        this.labelMtp.setTag(null);
        this.labelRace.setTag(null);
        this.labelRacing.setTag(null);
        this.tvVenue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only this binding's bit 0 is raised here; the children receive the new object during the
     * next executeBindings pass.
     */
    @Override // app.databinding.HomeBindingBase
    public void setTranslations(Translations Translations) {
        this.translations = Translations;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Translations Translations = this.translations;
        // Starts as null because only the non-null branch assigns it, while the concatenation
        // below reads it whenever the mask is set.
        String todaysRacing = null;
        long j2 = dirtyFlags & 3;
        String doYouNeedHelp;
        String login;
        String mtp;
        String race;
        String register;
        String venue;
        String racingTitle;
        // Every string is fetched from the same object in one pass, so the buttons and labels
        // always reflect a single translations instance.
        if (j2 != 0) {
            if (Translations != null) {
                doYouNeedHelp = Translations.getDoYouNeedHelp();
                login = Translations.getLogin();
                mtp = Translations.getMtp();
                todaysRacing = Translations.getTodaysRacing();
                race = Translations.getRace();
                register = Translations.getRegister();
                venue = Translations.getVenue();
            } else {
                doYouNeedHelp = null;
                login = null;
                mtp = null;
                race = null;
                register = null;
                venue = null;
            }
            // Appends an exclamation mark; for example, a todays-racing string of "Today's racing"
            // becomes "Today's racing!".
            racingTitle = todaysRacing + "!";
        } else {
            racingTitle = null;
            doYouNeedHelp = null;
            login = null;
            mtp = null;
            race = null;
            register = null;
            venue = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.helpButton, doYouNeedHelp);
            TextViewBindingAdapter.setText(this.loginButton, login);
            TextViewBindingAdapter.setText(this.registerButton, register);
            // The children receive the same object, null included, whenever this binding's mask is
            // set.
            this.mboundView5.setTranslations(Translations);
            this.mboundView6.setTranslations(Translations);
            TextViewBindingAdapter.setText(this.labelMtp, mtp);
            TextViewBindingAdapter.setText(this.labelRace, race);
            TextViewBindingAdapter.setText(this.labelRacing, racingTitle);
            TextViewBindingAdapter.setText(this.tvVenue, venue);
        }
        // Runs outside the mask check, so either child can apply its own pending work on every
        // pass of this binding, even when this binding's flags were clear.
        ViewDataBinding.executeBindingsOn(this.mboundView5);
        ViewDataBinding.executeBindingsOn(this.mboundView6);
    }

    /**
     * Checks this binding's flags under the lock first, then asks each child outside the lock;
     * pending work in either child counts as pending here.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 and also invalidates both children, so a full refresh covers the included layouts
     * too.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        requestRebind();
    }
}
