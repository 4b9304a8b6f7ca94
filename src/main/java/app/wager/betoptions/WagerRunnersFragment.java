/*
 * Inflates the runners layout with the translations and ties a ViewPager of leg pages to the leg
 * tabs. It keeps both in step with WagerRunnersViewModel through LiveData bound to the view
 * lifecycle: a new leg count rebuilds the pager adapter and refreshes the bet option spinner, a
 * change in leg properties re-marks the tabs, and the layout mode only drives the toggle button's
 * icon here. The spinner writes a chosen option back to the view model.
 */
package app.wager.betoptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.screen.wager.runners.leg.LegProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.config.LayoutMode;
import app.databinding.LegTabsBinding;
import app.jalvedor.confirm.WagerBaseFragment;
import app.racing.model.BetOption;
import app.racing.model.BetType;
import app.ui.ext.BindingExtensionsKt;

/**
 * The runners page of the wager flow: the bet option (straight, key, box, key-box) when the bet type offers options,
 * one tab per leg (positions of an exotic, races of a multi-race bet) holding that leg's runners, "select all" for the
 * shown leg and the switch between a list and a grid of runners.
 */
public final class WagerRunnersFragment extends WagerBaseFragment {
    /**
     * Created in onCreate and scoped to this fragment; the observers and listeners below all reach
     * the view model through this field.
     */
    public WagerRunnersViewModel runnersViewModel;
    /** The bet type whose options the spinner shows. */
    private BetType shownBetType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runnersViewModel = ViewModelProviders.of(this, getViewModelFactory()).get(WagerRunnersViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LegTabsBinding binding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_runners, inflater, container);
        binding.mTranslations = App.Companion.getTranslations();
        binding.invalidateAll();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view has a fresh spinner, so the bet type shown in the old one is forgotten;
        // otherwise showBetOptions would return early and leave the new spinner without options.
        shownBetType = null;
        ViewPager pager = view.findViewById(R.id.vpLegRunners);
        // The pages are made anew for the current legs (see onDestroyView), not restored.
        pager.setSaveEnabled(false);
        TabLayout tabs = view.findViewById(R.id.tlLegs);
        tabs.setupWithViewPager(pager);
        // The tab title acts on the leg whose page is shown; its index is the zero-based pager
        // position.
        view.findViewById(R.id.tabTitle).setOnClickListener(v -> runnersViewModel.selectAll(pager.getCurrentItem()));
        ImageButton layoutMode = view.findViewById(R.id.btnLayoutMode);
        layoutMode.setOnClickListener(v -> runnersViewModel.switchLayoutMode());
        // The icon shows the mode a tap switches to: the list icon while in grid mode.
        runnersViewModel.getLayoutMode().observe(getViewLifecycleOwner(), mode ->
                layoutMode.setImageResource(mode == LayoutMode.GRID ? R.drawable.ic_runners_list : R.drawable.ic_runners_grid));
        // A null count shows no pages.
        runnersViewModel.getNumberOfLegs().observe(getViewLifecycleOwner(), legs -> showLegs(pager, legs == null ? 0 : legs));
        runnersViewModel.getLegProperties().observe(getViewLifecycleOwner(), properties -> markLegs(tabs, properties));
    }

    /**
     * The leg pages go with the view: the legs may change while it is gone (a new race or bet type), and pages kept
     * by the child fragment manager would come back for legs that no longer exist.
     */
    @Override
    public void onDestroyView() {
        ((ViewPager) requireView().findViewById(R.id.vpLegRunners)).setAdapter(null);
        super.onDestroyView();
    }

    /** The legs were rebuilt (a bet type or option was chosen): new pages, each observing its new leg. */
    public final void showLegs(ViewPager pager, int legs) {
        // Empties the leg properties first, so ticks of the old legs, keyed by leg number, don't
        // land on the new tabs.
        runnersViewModel.clearLegProperties();
        pager.setAdapter(new RaceTabsPagerAdapter(getChildFragmentManager(), legs, runnersViewModel.getBetOption()));
        // Called on every leg change, so the spinner's visibility follows the current options even
        // when the spinner itself is kept.
        showBetOptions();
    }

    public final void showBetOptions() {
        View view = requireView();
        List<BetOption> options = runnersViewModel.getBetOptions();
        view.findViewById(R.id.llSpinnerContainer).setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
        // With the same bet type as the spinner already shows, its adapter and selection are kept,
        // since rebuilding would reset both.
        if (runnersViewModel.getBetType() == shownBetType) {
            return;
        }
        shownBetType = runnersViewModel.getBetType();
        List<String> labels = new ArrayList<>();
        for (BetOption option : options) {
            labels.add(BetOptionLabels.INSTANCE.getBetOptionLabel(option == null ? null : option.getType()));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = view.findViewById(R.id.spinnerBetOptions);
        // The listener is removed while the adapter and selection change, so setting them calls
        // nothing in the view model.
        spinner.setOnItemSelectedListener(null);
        spinner.setAdapter(adapter);
        // An option missing from the list gives -1, which becomes position 0, the straight bet;
        // with three options and the third one current, position 2 is selected.
        spinner.setSelection(Math.max(0, options.indexOf(runnersViewModel.getBetOption())), false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
                BetOption option = options.get(position);
                // Spinner reports a selection after layout even for one set in code, so a report
                // of the option already current is dropped here instead of being selected again.
                if (!Objects.equals(option, runnersViewModel.getBetOption())) {
                    runnersViewModel.selectBetOption(option);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /** A tick on the tabs of the legs that have runners picked. */
    public final void markLegs(TabLayout tabs, Map<Integer, LegProperties> properties) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tab i is matched to map key i; a missing entry or an unselected leg leaves the tab
            // without an icon.
            LegProperties leg = properties.get(i);
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                tab.setIcon(leg != null && leg.getSelected() ? requireContext().getDrawable(R.drawable.checked_circle_solid) : null);
            }
        }
    }
}
