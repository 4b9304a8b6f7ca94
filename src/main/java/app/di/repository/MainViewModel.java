/*
 * Wager-flow view-model contract. start and clear bracket its use, and its state is exposed as
 * LiveData, mostly wrapped in LoadState.
 */
package app.di.repository;

import androidx.lifecycle.LiveData;

import app.config.LoadState;
import app.racing.model.BetTypeList;
import app.racing.model.RaceEntries;
import app.racing.model.Runner;
import app.racing.model.RunnersLegData;
import app.racing.model.SelectionGroup;
import app.racing.model.WagerDetails;
import app.racing.model.WagerStep;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.TrackType;

import kotlin.Unit;

import java.util.List;

public interface MainViewModel {
  void start();

  LiveData<LoadState<RaceEntries>> getRaceCards();

  LiveData<WagerStep> getWagerStep();

  void clear();

  LiveData<WagerDetails> getWagerDetails();

  LiveData<LoadState<SelectionGroup>> getWagerGroup();

  LiveData<WagerSummary> getSummaryLiveData();

  /**
   * Returns the current summary directly, alongside the observable getSummaryLiveData.
   */
  WagerSummary getSummary();

  /**
   * Takes an entry number and returns LiveData for that entry's runners.
   */
  LiveData<LoadState<List<Runner>>> getRunnersForRace(int entryNum);

  LiveData<LoadState<WagerDetails>> getDetailsState();

  LiveData<LoadState<RunnersLegData>> legRunnersData(int eventId);

  LiveData<Integer> getRaceCount();

  LiveData<Integer> getNumberOfRunners();

  LiveData<LoadState<Unit>> getResultState();

  LiveData<LoadState<BetTypeList>> getBetTypes();

  List<TrackType> getTrackTypes();

  /**
   * Errors arrive on their own Throwable LiveData, apart from the LoadState streams.
   */
  LiveData<Throwable> getErrors();
}
