/*
 * Serves race data for a race id from two sources: STOMP topic subscriptions that turn each
 * message payload into a result or odds-board object, and a REST call to falconService for the
 * video URL. Each stream logs errors with Timber, still passes them downstream, and delivers on
 * mainScheduler. For mobile video, the generated URL is requested once with httpClient on
 * ioScheduler, and the Location header of its redirect response is returned in its place. Odds
 * boards also pass through mergeCoupledRunners, which folds runners that share a numeric program
 * number into one entry.
 */
package app.auth

import app.racing.net.MessageConverter
import app.errors.ResultException
import app.errors.ServiceException
import app.di.repository.RaceApi
import app.odds.RaceOddsBoardRunner as OddsBoardRunner
import app.odds.RaceOddsBoards
import app.queue.Destinations
import app.queue.payload.RaceResult as RaceResultPayload
import app.queue.payload.ResultMapperKt
import app.pelnoria.api.RacePayouts
import app.pelnoria.api.DomainMapperKt
import app.racing.result.RaceResult
import app.stomp.StompTopicManager
import com.valvivo.alvenix.data.remote.rest.FalconService
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

internal class FalconRaceRepository(
        private val falconService: FalconService,
        private val stompClient: StompTopicManager,
        private val messageConverter: MessageConverter,
        private val httpClient: OkHttpClient,
        private val ioScheduler: Scheduler,
        private val mainScheduler: Scheduler
) : RaceApi {

    /**
     * A message with a null payload fails the !! check, so the flowable errors with a
     * NullPointerException instead of skipping that message.
     */
    override fun raceResults(raceId: Int): Flowable<RaceResult> =
            stompClient.subscribe(Destinations.INSTANCE.getRaceResultTopic(raceId))
                    .map { messageConverter.convertToObject(it.payload!!, RaceResultPayload::class.java) }
                    .map { ResultMapperKt.toRaceResult(it) }
                    .doOnError { Timber.e(it, "Error while fetching race results for id: $raceId") }
                    .observeOn(mainScheduler)

    override fun raceVideoUrl(raceId: Int, isReplay: Boolean, isMobile: Boolean): Single<String> =
            falconService.getRaceVideoUrl(raceId, isReplay, isMobile)
                    .flatMap {
                        // A missing videoAvailable flag counts as available; only an explicit
                        // false leads to the exceptions below.
                        val videoAvailable = it.videoAvailable ?: true

                        if (videoAvailable) {
                            if (isMobile) {
                                // Mobile URLs are not returned as they are: each is requested and
                                // replaced by its redirect target, and that blocking request runs
                                // on ioScheduler.
                                streamSourceFileUrl(it.url)
                            } else {
                                Single.just(it.url)
                            }
                        } else {
                            // RxJava catches an exception thrown inside the flatMap lambda and
                            // emits it as onError, so subscribers receive ReplayUnavailable for
                            // replays and LiveRacingCompleted for live races.
                            throw if (isReplay) {
                                ResultException.ReplayUnavailable.instance
                            } else {
                                ResultException.LiveRacingCompleted.instance
                            }
                        }
                    }
                    .doOnError { Timber.e(it, "Error while fetching race video url for id: $raceId") }
                    .observeOn(mainScheduler)

    override fun raceOddsBoard(raceId: Int): Flowable<RaceOddsBoards> =
            stompClient.subscribe(Destinations.INSTANCE.getOddsBoardsTopic(raceId))
                    .map { messageConverter.convertToObject(it.payload!!, RacePayouts::class.java) }
                    .map { DomainMapperKt.toOddsBoards(it) }
                    .map {
                        // Both the current and next race runner lists are merged; wpsOdds,
                        // willPays and nonWpsNonWillPays pass through unchanged.
                        it.withMergedCoupledRunners()
                    }
                    .doOnError { Timber.e(it, "Error while fetching odds boards for id: $raceId") }
                    .observeOn(mainScheduler)

    /**
     * Mobile video streams produced by Falcon are redirecting to the server with real stream source.
     * @return Stream source url string wrapped with Single
     */
    private fun streamSourceFileUrl(generatedUrl: String): Single<String> =
            Single.fromCallable {
                // execute blocks until the response arrives, which is why subscribeOn(ioScheduler)
                // follows; response.use closes the response whether redirectLocation returns or
                // throws.
                httpClient.newCall(Request.Builder().url(generatedUrl).get().build())
                        .execute()
            }
                    .map { response -> response.use { redirectLocation(it) } }
                    .subscribeOn(ioScheduler)

    /**
     * Extract the redirect 'Location' header from the Response of a generated mobile video url
     * @return Redirect location url
     */
    private fun redirectLocation(response: Response): String {
        // Only a 3xx redirect status passes this check. If httpClient follows redirects itself,
        // the response seen here is the final one, and this method throws ServiceException.
        if (response.isRedirect) {
            return response.header(HEADER_LOCATION)
                    ?: throw ServiceException("Missing '$HEADER_LOCATION' header from generated url response. Response status: ${response.code}", null)
        } else {
            throw ServiceException("Response has no redirect status. Actual status: ${response.code}", null)
        }
    }

    private fun RaceOddsBoards.withMergedCoupledRunners(): RaceOddsBoards =
        copy(
            currentRaceRunners.mergeCoupledRunners(),
            nextRaceRunners.mergeCoupledRunners(),
            wpsOdds, willPays, nonWpsNonWillPays
        )

    /**
     * Coupled entry support: merge odds board runners to single entry if they have coupled entry
     * @return list of runners where coupled runners share one entry with the numeric program number and joined horse names
     */
    private fun List<OddsBoardRunner>.mergeCoupledRunners(): List<OddsBoardRunner> {
        // Keys are program numbers with every non-digit removed, so "1" and "1A" both map to 1; a
        // program number with no digits makes toInt throw NumberFormatException.
        val groupedRunners = groupBy { it.programNumber.replace(DIGITS_PATTERN, "").toInt() }

        // check if no merging needed
        if (groupedRunners.keys.size == size) return this

        // Unmerged lists keep their input order, but merged output is sorted by numeric key. For
        // example, runners "2", "1", "1A" give "1" (the names of 1 and 1A joined by a space, in
        // input order) and then "2". A merged entry is scratched only when all of its runners are,
        // and it takes the first runner's signature.
        return groupedRunners.keys.sorted().map { key ->
            val runners = groupedRunners.getValue(key)
            val programNumber = key.toString()
            val horseName = runners.joinToString(" ") { it.horseName }
            val isScratched = runners.all { it.isScratched }
            OddsBoardRunner(programNumber, horseName, isScratched, runners[0].signature)
        }
    }

    companion object {
        private const val HEADER_LOCATION = "Location"
        /**
         * Matches one non-digit character; replace with an empty string therefore keeps only the
         * digits.
         */
        private val DIGITS_PATTERN = "\\D".toRegex()
    }
}
