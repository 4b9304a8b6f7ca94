/*
 * Shows the tracks for one chosen day and lets the user pick another day or open a track's
 * results. onCreate gets the ResultsViewModel and starts the first load. onViewCreated builds the
 * list and the date dialog, which both need the view and the view model. onActivityCreated
 * observes the selected date, which relabels the date button, and the load state, which switches
 * the state container and fills the adapter. A date picked in the dialog goes to selectDate, which
 * reloads the tracks. A tapped track opens a results viewer for that track and the current date.
 */
package app.races.results.tracks;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import app.databinding.ResetPasswordBinding2;
import app.config.LoadState;
import f.f.a.m.race.track.Track;
import app.ui.base.BaseFragment;
import app.race.viewer.RacesResultsViewerFragment;
import app.form.decoration.InsetDividerDecoration;
import app.ui.ext.BindingExtensionsKt;
import com.valvivo.alvenix.view.StateContainer;
import com.valvivo.alvenix.view.StateContainer.ContainerState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import org.threeten.bp.LocalDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that shows a list of tracks in the results.
 *
 * */
public final class ResultsTracksFragment extends BaseFragment {

    public ResultsViewModel viewModel;
    public DatePickerDialog datePickerDialog;

    public TracksAdapter resultsTracksAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same instance, with its loaded tracks and chosen date,
        // is used while the fragment lives.
        viewModel = ViewModelProviders.of(this, getViewModelFactory())
                .get(ResultsViewModel.class);

        viewModel.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResetPasswordBinding2 dataBinding = BindingExtensionsKt.inflateBindingWithInflater(R.layout.fragment_results_tracks, inflater, container);

        dataBinding.setTranslations(App.Companion.getTranslations());

        return dataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The dialog is built in onViewCreated, so it exists whenever a view was created;
        // dismissing it keeps an open picker from staying on screen after its view is gone.
        datePickerDialog.dismiss();

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both setup calls read getView() and the view model, so they can only run here, after
        // onCreate and once the view exists.
        setupTracksList();

        openDatePicker();

        getView().findViewById(com.valvivo.alvenix.R.id.btnDate).setOnClickListener(v -> {
            datePickerDialog.show();
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // LiveData delivers its current value on observe, so the button gets its label at once,
        // not only after the next change.
        viewModel.getSelectedDateLiveData().observe(getViewLifecycleOwner(), date -> {
            // LocalDate.toString() gives ISO yyyy-MM-dd text, which the input format below parses
            // back into a Date for the long-form output.
            String inputDateString = date.toString();

            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            try {
                Date date2 = inputFormat.parse(inputDateString);

                if (date2 != null) {
                    // Locale.US keeps weekday and month names in English whatever the device
                    // locale is.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE, MMMM d, yyyy", java.util.Locale.US);
                    String outputDateString = outputFormat.format(date2);

                    ((TextView) getView().findViewById(com.valvivo.alvenix.R.id.btnDate)).setText(outputDateString);
                } else {
                    // On a parse failure the message is only printed, and the button keeps its
                    // previous text.
                    System.out.println("Failed to parse the date.");
                }
            } catch (ParseException e) {
                System.out.println("Error parsing the date: " + e.getMessage());
            }

        });

        viewModel.getTracksLiveData().observe(getViewLifecycleOwner(), resource -> updateTracksState(resource));
    }

    public final void openDatePicker() {
        // The dialog opens on the date selected at this moment; month is passed zero-based because
        // DatePickerDialog counts months from 0 while LocalDate counts from 1.
        LocalDate date = viewModel.getSelectedDate();
        this.datePickerDialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // Converts back to LocalDate's 1-based month: picking the third month gives month 2
            // here, stored as 3.
            LocalDate selectedDate = LocalDate.of(year, month + 1, dayOfMonth);

            viewModel.selectDate(selectedDate);
        }, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
    }

    public final void setupTracksList() {
        Context context = requireContext();

        // The adapter takes a Kotlin function, so the lambda must return Unit.INSTANCE.
        this.resultsTracksAdapter = new TracksAdapter(context, track -> {
            showRaceResultsView(track);
            return Unit.INSTANCE;
        });

        View view = getView();
        RecyclerView tracksList = view.findViewById(com.valvivo.alvenix.R.id.rvTracks);
        tracksList.setAdapter(resultsTracksAdapter);
        tracksList.setLayoutManager(new LinearLayoutManager(context));
        tracksList.addItemDecoration(new InsetDividerDecoration(context, R.dimen.margin_double, R.dimen.margin_triple, 0, 8, null));
    }

    public final void updateTracksState(LoadState<List<Track>> loadState) {
        final View view = getView();
        StateContainer stateContainer;
        ContainerState state;
        // Maps load state to the container: non-empty Success gives DATA, empty Success and Idle
        // give EMPTY, Error gives ERROR, Loading gives LOADING, and any other kind throws.
        if (loadState instanceof LoadState.Success) {
            LoadState.Success<List<Track>> successState = (LoadState.Success<List<Track>>) loadState;

            if (!successState.getData().isEmpty()) {
                // The adapter is filled before the container switches to DATA, so the new rows are
                // in place when the list shows; on an empty result the adapter is left unchanged.
                resultsTracksAdapter.setTracks(successState.getData());

                stateContainer = view.findViewById(com.valvivo.alvenix.R.id.scTracks);
                state = ContainerState.DATA;
            } else {
                stateContainer = view.findViewById(com.valvivo.alvenix.R.id.scTracks);
                state = ContainerState.EMPTY;
            }
        } else if (loadState instanceof LoadState.Error) {
            stateContainer = view.findViewById(com.valvivo.alvenix.R.id.scTracks);
            state = ContainerState.ERROR;
        } else if (loadState.equals(LoadState.Loading.LOADING)) {
            stateContainer = view.findViewById(com.valvivo.alvenix.R.id.scTracks);
            state = ContainerState.LOADING;
        } else if (loadState.equals(LoadState.Idle.IDLE)) {
            stateContainer = view.findViewById(com.valvivo.alvenix.R.id.scTracks);
            state = ContainerState.EMPTY;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        stateContainer.changeState(state);
    }

    public final void showRaceResultsView(Track track) {
        // The selected date is read when the track is tapped, so the viewer gets the day whose
        // tracks are on screen.
        pushFragmentDefaultTransitions(R.id.flRaceResultsContainer,
                RacesResultsViewerFragment.companion.newInstance(track, viewModel.getSelectedDate()), true, null);
    }
}
