/*
 * Shows the carryovers and top-pools pages in a pager with tabs, under the fragment's own toolbar.
 * newInstance stores the wanted tab's position, and onCreate turns it back into destination.
 * onViewCreated installs the toolbar and translated title, then creates the adapter, wires the
 * pager and tab strip, and opens the destination tab. The adapter uses the child fragment manager
 * and is detached again in onDestroyView, before the view goes.
 */
package braledex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.base.BaseFragment;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HotPoolsFragment extends BaseFragment {
    /**
     * Replaced by setupViewPager each time the view is created, and handed to the pager there.
     */
    public HotPoolsPagerAdapter adapter;
    /**
     * The tab to open first; switching tabs never changes it.
     */
    public HotPoolsTab destination;
    public static final HotPoolsFragmentFactory Companion = new HotPoolsFragmentFactory((DefaultConstructorMarker) null);

    /**
     * Needs the created view, so it runs from onViewCreated. The host must be an
     * AppCompatActivity, or the casts throw ClassCastException. From then on the activity's action
     * bar is this fragment's toolbar.
     */
    public final void setupToolbar() {
        View view = this.getView();
        // A null view or a missing toolbar passes null on to setSupportActionBar.
        View toolbarView = view == null ? null : view.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) toolbarView;
        ((AppCompatActivity) this.requireActivity()).setSupportActionBar(toolbar);
        // The title text comes from the app's runtime translations rather than from string
        // resources.
        String picks = App.Companion.getTranslations().getHotPools();
        ActionBar actionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
        // The title is set only when the activity has an action bar after the toolbar is
        // installed.
        if (actionBar != null) {
            actionBar.setTitle(picks);
        }
    }

    public final void setupViewPager() {
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        // Uses the child fragment manager, so the tab fragments are owned by this fragment and not
        // the activity.
        this.adapter = new HotPoolsPagerAdapter(childFragmentManager);
        View view = this.getView();
        ViewPager pager = (ViewPager) (view == null ? null : view.findViewById(R.id.viewPager));
        // The layout must contain viewPager; a null view or a missing id fails here with a
        // NullPointerException.
        pager.setAdapter(this.adapter);
        view = this.getView();
        TabLayout tabLayout = (TabLayout) (view == null ? null : view.findViewById(R.id.tabLayout));
        view = this.getView();
        // setupWithViewPager builds the tabs from the adapter's page titles, which is why the
        // adapter is set on the pager first.
        tabLayout.setupWithViewPager((ViewPager) (view != null ? view.findViewById(R.id.viewPager) : null));
        view = this.getView();
        ViewPager currentPager = (ViewPager) (view == null ? null : view.findViewById(R.id.viewPager));
        // Needs destination, which is set in onCreate, and runs after the tabs are linked, so the
        // chosen tab is shown first.
        currentPager.setCurrentItem(this.destination.getPosition());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "destination" argument is required. requireArguments throws if none was set, a
        // missing int reads as 0 (CARRYOVERS), and an unknown value throws.
        this.destination = HotPoolsTab.Companion.fromPosition(this.requireArguments().getInt("destination"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hot_pools, container, false);
    }

    @Override
    public void onDestroyView() {
        View view = this.getView();
        ((ViewPager) (view == null ? null : view.findViewById(R.id.viewPager))).setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView is non-null from here on, and both setup steps depend on that for their view
        // lookups.
        this.setupToolbar();
        this.setupViewPager();
    }

    public static final class HotPoolsFragmentFactory {
        public HotPoolsFragmentFactory() {
        }

        /**
         * Takes and ignores the marker, behaving as the no-argument constructor.
         */
        public HotPoolsFragmentFactory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Only the tab's position is stored, and onCreate turns it back into the tab.
         */
        public final HotPoolsFragment newInstance(HotPoolsTab destination) {
            HotPoolsFragment fragment = new HotPoolsFragment();
            // Stored as an int: TOP_POOLS is saved as 1, which onCreate reads back through
            // fromPosition(1).
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to("destination", destination.getPosition())));
            return fragment;
        }
    }
}
