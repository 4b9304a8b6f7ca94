package app.di.repository;

import androidx.lifecycle.LiveData;

import app.config.LoadState;
import app.racing.model.BetTypeList;
import app.racing.model.RaceEntries;
import app.racing.model.RaceRunner;
import app.racing.model.RunnersLegData;
import app.racing.model.SelectionGroup;
import app.racing.model.WagerDetails;
import app.racing.model.WagerStep;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.TrackType;

import kotlin.Unit;

import java.util.List;

/**
 * Wager flow state exposed as LiveData, with LoadState wrapping values that load asynchronously.
 */
public interface MainViewModel {
  void refresh();

  LiveData<LoadState<RaceEntries>> observeRaceEntries();

  LiveData<WagerStep> observeWagerStep();

  void clear();

  LiveData<WagerDetails> observeWagerDetails();

  LiveData<LoadState<SelectionGroup>> observeSelectionGroups();

  LiveData<WagerSummary> observeWagerSummary();

  /**
   * Synchronous read of the current summary, beside the observable form.
   */
  WagerSummary getWagerSummary();

  /**
   * Runners are keyed by entry number, while runner legs below are keyed by event id.
   */
  LiveData<LoadState<List<RaceRunner>>> observeRunners(int entryNum);

  LiveData<LoadState<WagerDetails>> observeWagerDetailsState();

  LiveData<LoadState<RunnersLegData>> observeRunnersLeg(int eventId);

  LiveData<Integer> observeRaceIndex();

  LiveData<Integer> observeMaxSelections();

  /**
   * Unit payload: only the loading, success or failure of a submission matters.
   */
  LiveData<LoadState<Unit>> observeSubmitState();

  LiveData<LoadState<BetTypeList>> observeBetTypes();

  List<TrackType> getTrackTypes();

  /**
   * Errors are published separately from the LoadState streams.
   */
  LiveData<Throwable> observeErrors();
}
