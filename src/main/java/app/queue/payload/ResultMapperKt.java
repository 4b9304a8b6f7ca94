/*
 * Converts the Gson race result payloads into app.racing.result models. toRaceResult drives the
 * work: it copies the race's scalar fields and looks up the win, place and show prices by bet type
 * display name. It then maps each of its four lists element by element through toRunnerResult,
 * toBetTypeResult, toScratchRunner and toPoolResult, and these call SignatureMapperKt for runner
 * signatures. Both packages have a RaceResult class and a ScratchRunner class, so the app versions
 * are written fully qualified.
 */
package app.queue.payload;

import app.racing.result.ExoticResult;
import app.racing.result.Pool123Result;
import app.racing.result.WpsRunnerResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResultMapperKt {
   /**
    * betType must be non-null because its name is read directly; amount and payout pass through as
    * they are, possibly null.
    */
   public static final ExoticResult toBetTypeResult(ExoticBetResult exoticBetResult) {
      return new ExoticResult(exoticBetResult.getAmount(), exoticBetResult.getBetType().getName(), exoticBetResult.getWinningRunners(), exoticBetResult.getPayout());
   }

   public static final Pool123Result toPoolResult(PoolResult poolResult) {
      return new Pool123Result(poolResult.getPosition(), poolResult.getPayout(), poolResult.getTotalPoints());
   }

   public static final app.racing.result.RaceResult toRaceResult(RaceResult raceResult) {
      int raceId = raceResult.getRaceId();
      int raceNumber = raceResult.getRaceNumber();
      boolean showReplay = raceResult.isShowReplay();
      int numberOfRunners = raceResult.getNumberOfRunners();
      // The price lookups use Map.get, so a bet type missing from wpsPostPrices gives a null
      // price, while a null map throws NullPointerException.
      BigDecimal winPrice = raceResult.getWpsPostPrices().get(app.racing.result.BetType.WIN.getDisplayName());
      BigDecimal placePrice = raceResult.getWpsPostPrices().get(app.racing.result.BetType.PLACE.getDisplayName());
      BigDecimal showPrice = raceResult.getWpsPostPrices().get(app.racing.result.BetType.SHOW.getDisplayName());
      Iterable<RunnerResult> runnersResults = raceResult.getRunnersResults();
      // collectionSizeOrDefault presizes the list to the source size when the source is a
      // Collection, and to 10 otherwise; the runners keep their payload order.
      List<WpsRunnerResult> runners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(runnersResults, 10));
      Iterator<RunnerResult> runnersIterator = runnersResults.iterator();

      while (runnersIterator.hasNext()) {
         runners.add(toRunnerResult(runnersIterator.next()));
      }

      // The same map-each pattern repeats for exotic results, scratches and pool123 standings, and
      // each list keeps its payload order.
      Iterable<ExoticBetResult> exoticBetsResults = raceResult.getExoticBetsResults();
      List<ExoticResult> exoticResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exoticBetsResults, 10));
      Iterator<ExoticBetResult> exoticIterator = exoticBetsResults.iterator();

      while (exoticIterator.hasNext()) {
         exoticResults.add(toBetTypeResult(exoticIterator.next()));
      }

      Iterable<ScratchRunner> scratchRunners = raceResult.getScratchRunners();
      List<app.racing.result.ScratchRunner> scratches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scratchRunners, 10));
      Iterator<ScratchRunner> scratchIterator = scratchRunners.iterator();

      while (scratchIterator.hasNext()) {
         scratches.add(toScratchRunner(scratchIterator.next()));
      }

      Iterable<PoolResult> pool123Results = raceResult.getPool123Results();
      List<Pool123Result> poolResults = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pool123Results, 10));
      Iterator<PoolResult> poolIterator = pool123Results.iterator();

      while (poolIterator.hasNext()) {
         poolResults.add(toPoolResult(poolIterator.next()));
      }

      // the last two values are left to their defaults (mask 6144)
      return new app.racing.result.RaceResult(raceId, numberOfRunners, raceNumber, showReplay, winPrice, placePrice, showPrice, runners, exoticResults, scratches, poolResults, null, null, 6144, null);
   }

   public static final app.racing.result.ScratchRunner toScratchRunner(ScratchRunner scratchRunner) {
      // A scratched runner needs both a horse and a signature, because both are dereferenced.
      return new app.racing.result.ScratchRunner(scratchRunner.getProgramNumber(), scratchRunner.getHorse().getName(), SignatureMapperKt.toSignatureView(scratchRunner.getSignature()));
   }

   public static final WpsRunnerResult toRunnerResult(RunnerResult runnerResult) {
      int position = runnerResult.getPosition();
      String programNumber = runnerResult.getProgramNumber();
      String horseName = runnerResult.getHorse().getName();
      // Payouts are looked up by the same WIN, PLACE and SHOW display names. For example, a
      // payouts map holding only the WIN key gives null place and show payouts.
      BigDecimal winPayout = runnerResult.getPayouts().get(app.racing.result.BetType.WIN.getDisplayName());
      BigDecimal placePayout = runnerResult.getPayouts().get(app.racing.result.BetType.PLACE.getDisplayName());
      BigDecimal showPayout = runnerResult.getPayouts().get(app.racing.result.BetType.SHOW.getDisplayName());
      // points is optional. A missing points object becomes a null Double, while a present one is
      // boxed, so 0.0 and absent stay distinct.
      Points points = runnerResult.getPoints();
      Double pool123Points;
      if (points != null) {
         pool123Points = points.getPool123();
      } else {
         pool123Points = null;
      }

      return new WpsRunnerResult(position, programNumber, horseName, winPayout, placePayout, showPayout, pool123Points, SignatureMapperKt.toSignatureView(runnerResult.getSignature()));
   }
}
