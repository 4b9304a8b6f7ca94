/*
 * Converts a flat map of string keys to display text into one Translations object, filling each
 * text field from one fixed key. createTranslations runs through a hard-coded list of keys and
 * passes each one to getTranslation. getTranslation returns the mapped text, or an empty string
 * with a debug log line when the key is absent. The map is only read, never changed, and the
 * factory has no fields apart from its shared INSTANCE, so the result depends only on the map
 * passed in.
 */
package app.auth;

import com.valvivo.alvenix.model.app.Translations;

import java.util.Map;

import timber.log.Timber;

/**
 * Translation factory that maps mobile translations to application translations
 * The translatiosn are stored as a simple key value map of mobile keys to native translations
 */
public final class TranslationsFactory {

    /**
     * Created eagerly when the class loads. The class holds no other state, so any instance gives
     * the same result for the same map. The two methods are instance methods, and this field
     * serves as a ready-made receiver for them.
     */
    public static final TranslationsFactory INSTANCE = new TranslationsFactory();

    /**
     * Looks the key up by exact string match, with no trimming, no case folding and no fallback to
     * a shorter or parent key, so "general.ok" and "General.ok" count as different keys. Example:
     * with the map {"general.ok" -> "OK"}, the key "general.ok" returns "OK", while "general.done"
     * returns "" and writes one debug line. A null map makes the containsKey call throw a
     * NullPointerException before anything is returned.
     */
    public String getTranslation(Map<String, String> map, String key) {
        // Starts as the empty string so that the absent-key path returns a non-null value without
        // extra work; only the found-key branch below replaces it.
        String value = "";
        // Tests presence with containsKey rather than checking get() for null. The two differ when
        // a key is present but mapped to null, which a HashMap allows. In that case this branch
        // runs, value becomes null, nothing is logged, and null is returned instead of "". Only a
        // key that is truly absent falls back to the empty string.
        if (map.containsKey(key)) {
            // A second lookup of the same key. The text comes back exactly as stored, with any
            // spaces or placeholder markers unchanged, because no formatting or substitution
            // happens in this class.
            value = map.get(key);
        } else {
            // Each absent key is reported through Timber.d with the key appended, and the empty string
            // is still returned, so a missing translation shows as blank text instead of stopping
            // the build of the rest.
            Timber.d("TranslationsFactory, missing translation for key: " + key);
        }
        // The result is one of three things: the stored text, "" for an absent key, or null for a
        // key present with a null value. Any other outcome can only come from an exception thrown
        // by the map itself.
        return value;
    }

    /**
     * Builds a new Translations by calling getTranslation once per field in the fixed order below,
     * then returns it. A missing key never stops the build; it becomes an empty field and a debug
     * line. So an empty map gives an object in which every field set here is "", with one log line
     * per lookup, and two lines for any key that is read twice. Fields of Translations not set
     * here keep whatever default that class gives them.
     */
    public Translations createTranslations(Map<String, String> map) {

        // A new object on every call, so two calls with different maps never share or overwrite
        // each other's result.
        Translations translations = new Translations();

        // Each lookup below reads only the map and its own key and uses no earlier result, so
        // moving or regrouping lines changes only the order in which missing keys are logged. This
        // first block mixes short "general." keys with keys owned by specific screens.
        translations.setDone(this.getTranslation(map, "general.done"));
        translations.setApply(this.getTranslation(map, "general.apply"));
        translations.setOk(this.getTranslation(map, "general.ok"));
        translations.setOthers(this.getTranslation(map, "general.others"));
        translations.setNewMessage(this.getTranslation(map, "general.new-message"));
        // The text for "all" is read from the transaction history widget key, not from a
        // "general." key, so the map must contain this longer key for the field to be filled.
        translations.setAll(this.getTranslation(map, "transaction-history.transaction-history-widget.all"));
        translations.setActive(this.getTranslation(map, "bet.todays-bets.todays-bets.active-tab-header"));
        // Past, canceled and rejected share the "bet-history.bet-row." prefix, while active comes
        // from the today's bets tab header key on the line above. These four related fields can
        // therefore be filled from different parts of the map, and a partly filled map can leave
        // some of them blank.
        translations.setPast(this.getTranslation(map, "bet-history.bet-row.past"));
        translations.setCanceled(this.getTranslation(map, "bet-history.bet-row.canceled"));
        translations.setRejected(this.getTranslation(map, "bet-history.bet-row.rejected"));
        translations.setTryAgain(this.getTranslation(map, "general.try-again"));
        translations.setEnable(this.getTranslation(map, "general.enable"));
        // The word "with" comes from the oddsboard section rather than from "general."; a map that
        // holds only general labels leaves this field "".
        translations.setWith(this.getTranslation(map, "oddsboard.with"));
        // The greeting field takes its text from "account.user-details.greeting"; the setter name
        // and the key differ, so search by key when tracing where the text comes from.
        translations.setHi(this.getTranslation(map, "account.user-details.greeting"));
        translations.setAlphabetical(this.getTranslation(map, "general.alphabetical"));
        translations.setReadMore(this.getTranslation(map, "general.read-more"));
        // The description label reuses the transaction history grid header key; no other field
        // here reads that header.
        translations.setDescription(this.getTranslation(map, "transaction-history.grid.data-grid.header.description"));
        translations.setOff(this.getTranslation(map, "general.off"));
        translations.setStraight(this.getTranslation(map, "general.straight"));
        translations.setSelectAll(this.getTranslation(map, "general.select-all"));
        translations.setDeselectAll(this.getTranslation(map, "general.deselect-all"));
        translations.setSuccess(this.getTranslation(map, "general.success"));
        translations.setClose(this.getTranslation(map, "general.close"));
        translations.setConfirm(this.getTranslation(map, "general.confirm"));
        translations.setCancel(this.getTranslation(map, "general.cancel"));
        // The don't-show-again text sits under the bet confirmation modal key; an absent entry
        // leaves this field "" with no fallback to any general label.
        translations.setDoNotShowMessage(this.getTranslation(map, "bet.modal.confirmation.dont-show-again.message"));
        translations.setHome(this.getTranslation(map, "menu.home"));
        translations.setBalance(this.getTranslation(map, "general.balance"));
        translations.setVideo(this.getTranslation(map, "general.video"));
        translations.setShowVideo(this.getTranslation(map, "general.show-video"));
        translations.setShowTicket(this.getTranslation(map, "general.show-ticket"));
        translations.setTotal(this.getTranslation(map, "general.total"));
        translations.setCompleted(this.getTranslation(map, "general.completed"));
        // setOn reads a key from the wager receipt modal, while setTo and setFrom just below read
        // "general." keys, so the three short connecting words can come from different sections.
        translations.setOn(this.getTranslation(map, "bet-history.wager-receipt-modal.on"));
        translations.setTo(this.getTranslation(map, "general.to"));
        translations.setFrom(this.getTranslation(map, "general.from"));
        translations.setDateRange(this.getTranslation(map, "transaction-history.transaction-history-widget.date-range"));
        translations.setReceipt(this.getTranslation(map, "general.receipt"));
        translations.setStatus(this.getTranslation(map, "bet-history.table-rows.status"));
        translations.setHistory(this.getTranslation(map, "general.history"));
        // The "current" label is read from the wagering grid section, not from "general.", unlike
        // its neighbours new, none and save.
        translations.setCurrent(this.getTranslation(map, "wagering.wagering-grid.current"));
        translations.setNew(this.getTranslation(map, "general.new"));
        translations.setNone(this.getTranslation(map, "general.none"));
        translations.setSave(this.getTranslation(map, "general.save"));
        translations.setRecent(this.getTranslation(map, "general.recent"));
        translations.setDelete(this.getTranslation(map, "general.delete"));
        translations.setDeleted(this.getTranslation(map, "general.deleted"));
        translations.setDetails(this.getTranslation(map, "general.details"));
        translations.setEdit(this.getTranslation(map, "general.edit"));
        translations.setName(this.getTranslation(map, "general.name"));
        translations.setCreate(this.getTranslation(map, "general.create"));
        // The word "continue" is stored through setContinueWord from "general.continue"; the next
        // line reads a separate continue-anyway key under the add-funds limit section, so the two
        // texts are independent.
        translations.setContinueWord(this.getTranslation(map, "general.continue"));
        translations.setContinueAnyway(this.getTranslation(map, "add-funds.ach-transfer.limit-exceed.continue-anyway"));
        // Yes reads a registration form key; its counterpart No is set much further down from
        // "auth.registration.registration-form.no", so both answers come from the same form
        // section of the map.
        translations.setYes(this.getTranslation(map, "auth.registration.registration-form.yes"));
        translations.setStopAsking(this.getTranslation(map, "general.stop-asking-me"));
        translations.setNotNow(this.getTranslation(map, "general.not-now"));
        translations.setAsOf(this.getTranslation(map, "general.as-of"));
        translations.setUpdate(this.getTranslation(map, "general.update"));
        translations.setLater(this.getTranslation(map, "general.later"));
        // This key uses the "mobile." prefix, as do the tutorial keys and the settings fetch
        // failure keys further down.
        translations.setAppUpdateAvailable(this.getTranslation(map, "mobile.update-available"));
        translations.setVideoDisabled(this.getTranslation(map, "video-streams.disabled"));
        translations.setNoItemsFound(this.getTranslation(map, "general.items-not-found"));
        // The reset label comes from the reset-preference section of account details, not from a
        // "general." key.
        translations.setReset(this.getTranslation(map, "account-details.reset-preference.common.reset"));
        translations.setGotIt(this.getTranslation(map, "general.got-it"));
        // Results text comes from the completed-bet row of today's bets; the combined
        // results-and-replays label on the next line reads a menu key instead.
        translations.setResults(this.getTranslation(map, "bet.todays-bets.table-rows.completed-bet.results"));
        translations.setResultsReplays(this.getTranslation(map, "menu.results-and-replays"));
        translations.setTapForResults(this.getTranslation(map, "general.tap-for-results"));
        translations.setResultsNotFound(this.getTranslation(map, "general.results-not-found"));
        // Win, show and place are three separate "general." keys. A map holding only "general.win"
        // fills that one field and logs the other two as missing.
        translations.setWin(this.getTranslation(map, "general.win"));
        translations.setShow(this.getTranslation(map, "general.show"));
        translations.setPlace(this.getTranslation(map, "general.place"));
        // This header reads a results key. setPool123 later reads "pool.pool123" and setResults123
        // reads a payouts title key, so three different keys feed fields with 123 in their names.
        translations.setResultHeaderPool123(this.getTranslation(map, "results.result.one-two-three-title"));
        translations.setTotalRunners(this.getTranslation(map, "results.result.total-runners.total-runners"));
        translations.setVideoStreams(this.getTranslation(map, "video-streams.video-streams-widget.header"));
        translations.setNoLiveStreams(this.getTranslation(map, "general.no-live-streams"));
        translations.setRace(this.getTranslation(map, "general.race"));
        // The mtp label is looked up under "general."; the value is used as stored.
        translations.setMtp(this.getTranslation(map, "general.mtp"));

        // WagerForm
        translations.setBet(this.getTranslation(map, "wagering.wagering-grid.bet"));
        // The wager form group reads mostly "wagering.wagering-grid." keys. Exceptions include the
        // wager tab label under "routes.wager.", the bet type under "track-table.queued-bets." and
        // the pool label under "pool.pool123".
        translations.setBets(this.getTranslation(map, "wagering.wagering-grid.bets"));
        translations.setWager(this.getTranslation(map, "routes.wager.wager-tabs.wager"));
        translations.setRaces(this.getTranslation(map, "wagering.wagering-grid.races"));
        translations.setTracks(this.getTranslation(map, "wagering.wagering-grid.tracks"));
        translations.setBetType(this.getTranslation(map, "track-table.queued-bets.bet-type"));
        translations.setSelections(this.getTranslation(map, "wagering.wagering-grid.selections"));
        translations.setPool123(this.getTranslation(map, "pool.pool123"));
        // Payout is taken from the bet history table rows key, although it sits in the wager form
        // group.
        translations.setPayout(this.getTranslation(map, "bet-history.table-rows.payout"));
        translations.setPurse(this.getTranslation(map, "race.race-details.purse"));
        translations.setRaceType(this.getTranslation(map, "race.race-details.race-type"));
        translations.setDistance(this.getTranslation(map, "race.race-details.distance"));
        translations.setSurface(this.getTranslation(map, "race.race-details.surface"));
        // Scratches reads "modules.race.constants.scratched"; the same constants prefix feeds the
        // change-type fields from setChangeBlinkers onward.
        translations.setScratches(this.getTranslation(map, "modules.race.constants.scratched"));
        translations.setChanges(this.getTranslation(map, "race.changes"));
        translations.setPointsTotal(this.getTranslation(map, "results.result.one-two-three-payouts.points-total"));
        translations.setPoolTotals(this.getTranslation(map, "wagering.pool-totals"));
        translations.setTotalBets(this.getTranslation(map, "wagering.wagering-grid.total-bets"));
        translations.setTotalCost(this.getTranslation(map, "wagering.wagering-grid.total-cost"));
        // Total bets, total cost and total bet cost are three distinct keys. The third ends in
        // "total-bet-cost", with a singular "bet", and must match that spelling exactly.
        translations.setTotalBetsCost(this.getTranslation(map, "wagering.wagering-grid.total-bet-cost"));
        translations.setSelectBetAmount(this.getTranslation(map, "wagering.wagering-grid.select-bet-amount"));
        translations.setTapToSelect(this.getTranslation(map, "wagering.wagering-grid.tap-to-select"));
        translations.setScratchedRunners(this.getTranslation(map, "results.result.scratch-runners.scratched-runners"));
        translations.setShowReplay(this.getTranslation(map, "wagering.wagering-grid.show-replay"));
        translations.setNoScratchesChanges(this.getTranslation(map, "wagering.wagering-grid.no-scratches-changes"));
        translations.setSelectTrack(this.getTranslation(map, "wagering.wagering-grid.select-track"));
        translations.setCompletedCards(this.getTranslation(map, "wagering.wagering-grid.completed-cards"));
        translations.setWagerOn(this.getTranslation(map, "wagering.wagering-grid.wager-on"));
        // The bet-now and amount-between texts come from the "bet-details." section and the two
        // confirmation headers from "bet.modal."; each is an independent lookup.
        translations.setBetNow(this.getTranslation(map, "bet-details.bet-details-summary.bet-now"));
        translations.setAmountMustBetween(this.getTranslation(map, "bet-details.bet-cost.amount-must-be-between"));
        translations.setConfirmBetSelections(this.getTranslation(map, "bet.modal.placing-confirmation-modal.header"));
        translations.setConfirmBetCancellation(this.getTranslation(map, "bet.modal.cancelling-confirmation-modal.header"));
        translations.setBaseAmount(this.getTranslation(map, "wagering.wagering-grid.base-amount"));
        // The change-type keys from here to setChangeOverweight use camelCase segments such as
        // "frontShoes" and "nasalStrip". The match is case-sensitive, so an entry written
        // "frontshoes" would not match and the field would stay "".
        translations.setChangeBlinkers(this.getTranslation(map, "modules.race.constants.blinkers"));
        translations.setChangeFrontShoes(this.getTranslation(map, "modules.race.constants.frontShoes"));
        translations.setChangeGeneral(this.getTranslation(map, "modules.race.constants.general"));
        translations.setChangeMedication(this.getTranslation(map, "modules.race.constants.medication"));
        translations.setChangeNasalStrip(this.getTranslation(map, "modules.race.constants.nasalStrip"));
        translations.setChangeRearShoes(this.getTranslation(map, "modules.race.constants.rearShoes"));
        translations.setChangeRider(this.getTranslation(map, "modules.race.constants.rider"));
        translations.setChangeSex(this.getTranslation(map, "modules.race.constants.sex"));
        translations.setChangeWeight(this.getTranslation(map, "modules.race.constants.weight"));
        translations.setChangeOverweight(this.getTranslation(map, "modules.race.constants.overweight"));
        // Sorting, sort-by, filters, event type and favorites-only all read
        // "wagering.wagering-grid." keys.
        translations.setSorting(this.getTranslation(map, "wagering.wagering-grid.sorting"));
        translations.setSortBy(this.getTranslation(map, "wagering.wagering-grid.sort-by"));
        translations.setFilters(this.getTranslation(map, "wagering.wagering-grid.filters"));
        translations.setEventType(this.getTranslation(map, "wagering.wagering-grid.event-type"));
        translations.setFavoritesOnly(this.getTranslation(map, "wagering.wagering-grid.favorites-only"));
        // The video-only filter reads a key ending in "with-video-available", so search by that
        // key, not the setter name, when tracing this label.
        translations.setVideoOnly(this.getTranslation(map, "wagering.wagering-grid.with-video-available"));

        // RaceCard
        translations.setRunner(this.getTranslation(map, "pelnoria.pelnoria-table.runner"));
        // The race card group reads mostly "pelnoria." keys. The post position and morning line
        // shortcuts here, and sex and age at the end, come from "wagering.wagering-grid." instead.
        translations.setRunnerPolePositionShortcut(this.getTranslation(map, "wagering.wagering-grid.post-position"));
        translations.setRunnerMLShortcut(this.getTranslation(map, "wagering.wagering-grid.morning-line"));
        // The shortcut fields read keys ending in ".short"; a map holding only the full trainer or
        // jockey keys leaves these fields "".
        translations.setRunnerTrainerShortcut(this.getTranslation(map, "pelnoria.pelnoria-row.trainer.short"));
        translations.setRunnerJockeyShortcut(this.getTranslation(map, "pelnoria.pelnoria-row.jockey.short"));
        translations.setDriverShorcut(this.getTranslation(map, "pelnoria.pelnoria-row.driver.short"));
        translations.setSire(this.getTranslation(map, "pelnoria.pelnoria-row.sire"));
        translations.setDam(this.getTranslation(map, "pelnoria.pelnoria-row.dam"));
        translations.setOwner(this.getTranslation(map, "pelnoria.pelnoria-row.owner"));
        translations.setStable(this.getTranslation(map, "pelnoria.pelnoria-row.stable"));
        translations.setMed(this.getTranslation(map, "pelnoria.pelnoria-row.med"));
        translations.setEquip(this.getTranslation(map, "pelnoria.pelnoria-row.equip"));
        translations.setWeightShortcut(this.getTranslation(map, "pelnoria.pelnoria-row.weight.short"));
        translations.setColorShortcut(this.getTranslation(map, "pelnoria.pelnoria-row.color.short"));
        translations.setSex(this.getTranslation(map, "wagering.wagering-grid.sex"));
        translations.setAge(this.getTranslation(map, "wagering.wagering-grid.age"));

        // Odds
        translations.setOddsHeaderRunner(this.getTranslation(map, "oddsboard.wps-odds-table.runner-number"));
        translations.setOddsHeaderPlaceOdds(this.getTranslation(map, "oddsboard.wps-odds-table.place-hilo"));
        translations.setOddsHeaderShowOdds(this.getTranslation(map, "oddsboard.wps-odds-table.show-hilo"));
        translations.setOddsHeaderWinOdds(this.getTranslation(map, "oddsboard.wps-odds-table.win-odds"));
        // WPS and will-pays labels come straight from "oddsboard." without the table segment.
        translations.setWps(this.getTranslation(map, "oddsboard.wps"));
        translations.setWillPays(this.getTranslation(map, "oddsboard.will-pays"));

        // Wager Receipt
        translations.setBetPlacedAt(this.getTranslation(map, "bet-history.wager-receipt-modal.bet-placed-online-at"));
        translations.setBetOptionBox(this.getTranslation(map, "wager-options.labels.box"));
        translations.setBetOptionKey(this.getTranslation(map, "wager-options.labels.key"));
        translations.setBetOptionKeyBox(this.getTranslation(map, "wager-options.labels.key-box"));

        // BetHistory
        translations.setBetOptions(this.getTranslation(map, "modules.ui.bet-history.bet-options"));

        // Pools and Carryovers
        translations.setHotPools(this.getTranslation(map, "routes.frame.hop-pools"));
        translations.setTopPools(this.getTranslation(map, "routes.frame.top-pools"));
        translations.setCarryovers(this.getTranslation(map, "routes.frame.carry-overs"));
        translations.setVenue(this.getTranslation(map, "track-table.pools-table.venue"));
        translations.setVenues(this.getTranslation(map, "modules.ui.bet-history.venues"));

        // Transaction History
        translations.setTransactionType(this.getTranslation(map, "modules.ui.bet-history.transaction-type"));

        // Bet type help
        translations.setBetTypesHelpKey(this.getTranslation(map, "wager-options.tooltips.key"));
        translations.setBetTypesHelpBox(this.getTranslation(map, "wager-options.tooltips.box"));
        translations.setBetTypesHelpKeyBox(this.getTranslation(map, "wager-options.tooltips.key-box"));

        // Menu
        translations.setAvailableBalance(this.getTranslation(map, "withdraw-funds.withdraw-summary.withdraw-summary-success.available-balance-label"));
        translations.setInPlay(this.getTranslation(map, "general.in-play-label"));
        translations.setOnHold(this.getTranslation(map, "general.on-hold-label"));
        // The go-to-account and transaction details texts come from "account.menu."; the history
        // and message menu labels further down use the same prefix.
        translations.setGoToAccount(this.getTranslation(map, "account.menu.go-to-my-account"));
        translations.setTransactionDetails(this.getTranslation(map, "account.menu.transaction-details"));

        // Transaction History
        translations.setTransactionHistory(this.getTranslation(map, "account.menu.transaction-history-item-label"));
        // The ticket serial number, order reference and race date labels share the transaction row
        // description prefix.
        translations.setTicketSerialNumber(this.getTranslation(map, "transaction-history.grid.transaction-row-description.ticket-serial-number"));
        translations.setOrderReference(this.getTranslation(map, "transaction-history.grid.transaction-row-description.order-reference"));
        translations.setRaceDate(this.getTranslation(map, "transaction-history.grid.transaction-row-description.race-date"));

        // Messages
        translations.setMessage(this.getTranslation(map, "menu.message"));
        translations.setMessages(this.getTranslation(map, "account.menu.messages-item-label"));
        translations.setLogOut(this.getTranslation(map, "account.menu.log-out-button-label"));
        translations.setBetHistory(this.getTranslation(map, "account.menu.bet-history-item-label"));
        translations.setAddFunds(this.getTranslation(map, "general.add-funds"));
        translations.setWithdrawFunds(this.getTranslation(map, "general.withdraw-funds"));

        // Rewards - Program
        translations.setRewards(this.getTranslation(map, "menu.rewards"));
        translations.setRewardsSummary(this.getTranslation(map, "rewards.summary"));
        translations.setPointsAvailable(this.getTranslation(map, "rewards.points-available"));
        translations.setPointsEarned(this.getTranslation(map, "rewards.points-earned"));
        translations.setPointsUsed(this.getTranslation(map, "rewards.points-used"));
        translations.setPointsExpired(this.getTranslation(map, "rewards.points-expired"));
        translations.setPointsLocked(this.getTranslation(map, "rewards.points-locked"));

        // Rewards - Redemption
        translations.setRedeem(this.getTranslation(map, "logged-in.logged-in.redeem-label"));
        translations.setRedeemRewardsPoints(this.getTranslation(map, "rewards.redeem-reward-points"));
        translations.setRewardsPointBalance(this.getTranslation(map, "rewards.rewards-point-balance"));
        translations.setPleaseEnterAmountToRedeem(this.getTranslation(map, "rewards.enter-amount"));
        translations.setPoints(this.getTranslation(map, "rewards.points"));
        translations.setMinimumAmountForRedemption(this.getTranslation(map, "rewards.minimum-amount-info"));
        translations.setRedeemAmount(this.getTranslation(map, "rewards.redeem-amount"));
        translations.setExceedRewardsPoints(this.getTranslation(map, "rewards.exceed-warning"));
        translations.setBelowMinimumRewardsAmount(this.getTranslation(map, "validation.amount.is-below-minimum"));
        translations.setRedeemRewardsPointsSuccess(this.getTranslation(map, "rewards.submitted"));

        // Account - Biometric authorization
        translations.setBiometricAuthorization(this.getTranslation(map, "auth.biometric.authorization-label"));
        translations.setConfirmPasswordBiometric(this.getTranslation(map, "auth.biometric.confirm-password-biometric"));


        // Account Details - User Info
        // FormHeaders
        translations.setSetNewPassword(this.getTranslation(map, "account-details.password-form.set-new-password"));
        // The three set-new headers come from three account-details forms, one each for password,
        // pin and secret word.
        translations.setSetNewPin(this.getTranslation(map, "account-details.pin-form.set-new-pin"));
        translations.setSetNewSecretWord(this.getTranslation(map, "account-details.account-details-form.set-new-secret-word"));
        // Personal Information
        translations.setFirstName(this.getTranslation(map, "form.account-details.first-name"));
        // Personal information fields read "form.account-details." keys; the date of birth field
        // reads "date-of-birth".
        translations.setMiddleName(this.getTranslation(map, "form.account-details.middle-name"));
        translations.setLastName(this.getTranslation(map, "form.account-details.last-name"));
        translations.setUsername(this.getTranslation(map, "form.account-details.username"));
        translations.setEmail(this.getTranslation(map, "form.account-details.email"));
        translations.setAlternateEmail(this.getTranslation(map, "form.account-details.alternate-email"));
        translations.setGender(this.getTranslation(map, "form.account-details.gender"));
        translations.setBirthDate(this.getTranslation(map, "form.account-details.date-of-birth"));
        translations.setToteID(this.getTranslation(map, "form.account-details.tote-id"));
        translations.setSsn(this.getTranslation(map, "form.account-details.ssn"));
        translations.setPrimaryPhone(this.getTranslation(map, "form.account-details.primary-phone"));
        translations.setSecondaryPhone(this.getTranslation(map, "form.account-details.secondary-phone"));
        translations.setAddress(this.getTranslation(map, "form.account-details.address"));
        translations.setCountry(this.getTranslation(map, "form.account-details.country"));
        translations.setCounty(this.getTranslation(map, "form.account-details.county"));
        translations.setCity(this.getTranslation(map, "form.account-details.city"));
        translations.setState(this.getTranslation(map, "form.account-details.state"));
        translations.setZipCode(this.getTranslation(map, "form.account-details.zip-code"));
        // The marketing emails field reads the remove-me opt-out key; the text is used as stored.
        translations.setMarketingEmails(this.getTranslation(map, "form.account-details.remove-me-from-marketing-emails"));
        // Settings
        translations.setPersonalInformation(this.getTranslation(map, "form.account-details.personal-information"));
        // Section titles come from "form.account-details." and
        // "account-details.account-details-form."; the account-and-security label reads a
        // "general." key.
        translations.setContactDetails(this.getTranslation(map, "form.account-details.contact-details"));
        translations.setSecuritySettings(this.getTranslation(map, "account-details.account-details-form.security-settings-title"));
        translations.setUserPreferences(this.getTranslation(map, "account-details.account-details-form.user-preferences-title"));
        translations.setAccountAndSecurity(this.getTranslation(map, "general.account-and-security-info"));
        // The reset confirmation title and confirmation message come from the reset-preference
        // section; the discard and unsaved-changes texts are "general." keys.
        translations.setResetConfirmations(this.getTranslation(map, "account-details.reset-preference.reset-modals.title"));
        translations.setConfirmationSettingsHasBeenReset(this.getTranslation(map, "account-details.reset-preference.confirmations-settings.confirmation"));
        translations.setUnsavedChangesLost(this.getTranslation(map, "general.unsaved-changes-lost"));
        translations.setDiscardChanges(this.getTranslation(map, "general.discard-changes"));

        // Deposit - Bank Payment
        translations.setBank(this.getTranslation(map, "add-funds.ach-transfer.summary.bank"));
        // The bank and account labels come from the ACH transfer summary; the bank account label
        // on the next line reads a shorter ACH transfer key.
        translations.setAccount(this.getTranslation(map, "add-funds.ach-transfer.summary.account"));
        translations.setBankAccount(this.getTranslation(map, "add-funds.ach-transfer.bank-account"));
        translations.setAchTransfer(this.getTranslation(map, "add-funds.payment-methods.ach-transfer"));
        translations.setAdkTransfer(this.getTranslation(map, "add-funds.payment-methods.adk-transfer"));
        // Each payment method name reads its own "add-funds.payment-methods." key. setAlveNix
        // reads the "digital-link" key; the Digital Link group further down reads "alveNix." keys.
        translations.setCardDebit(this.getTranslation(map, "add-funds.payment-methods.card"));
        translations.setPayNearMe(this.getTranslation(map, "add-funds.payment-methods.pay-near-me"));
        translations.setAlveNix(this.getTranslation(map, "add-funds.payment-methods.digital-link"));
        // The three withdrawal labels come from "transaction.code." keys.
        translations.setAchWithdrawal(this.getTranslation(map, "transaction.code.ach-withdrawal"));
        translations.setAdkWithdrawal(this.getTranslation(map, "transaction.code.adk-ach-withdrawal"));
        translations.setCheckWithdrawal(this.getTranslation(map, "transaction.code.check-withdrawal"));
        translations.setRoutingNumber(this.getTranslation(map, "general.routing-number-label"));
        translations.setAccountNumber(this.getTranslation(map, "general.account-number-label"));
        translations.setDepositLimit(this.getTranslation(map, "add-funds.payment-methods.method-deposit-limit-column-header"));
        // Fee and fees are separate keys: fee from the confirm-deposit screen, fees from the
        // payment methods column header.
        translations.setFee(this.getTranslation(map, "add-funds.ach-transfer.confirm-deposit.fee-label"));
        translations.setFees(this.getTranslation(map, "add-funds.payment-methods.method-fees-column-header"));
        translations.setAvailability(this.getTranslation(map, "add-funds.payment-methods.method-availability-column-header"));
        translations.setDeposit(this.getTranslation(map, "add-funds.payment-methods.deposit-call-for-action"));
        translations.setChangeAmount(this.getTranslation(map, "add-funds.ach-transfer.limit-exceed.change-amount"));
        translations.setLimit(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.limit-label"));
        // The withdraw label reads a short "withdraw-funds." key, distinct from the withdraw-funds
        // menu label set earlier.
        translations.setWithdraw(this.getTranslation(map, "withdraw-funds.withdraw"));

        // Add/Withdraw Funds - Help
        translations.setHelpAchDeposit(this.getTranslation(map, "add-funds.ach-transfer.help"));
        // The pay-near-me and ACH withdrawal help keys are read again in the Deposit Action group
        // by setPayNearMeHelp and setAchWithdrawalHelp, so each pair holds the same text.
        translations.setHelpPnmDeposit(this.getTranslation(map, "add-funds.pay-near-me.help"));
        translations.setHelpAchWithdrawal(this.getTranslation(map, "withdraw-funds.ach-withdrawal.help"));
        translations.setHelpCheckWithdrawal(this.getTranslation(map, "withdraw-funds.check-withdrawal.help"));

        // The info texts use keys in other naming styles, such as "ach.amount.facts" and
        // "paynearme.right.side.text"; getTranslation matches these exact strings.
        translations.setHelpAchDepositInfo(this.getTranslation(map, "ach.amount.facts"));
        translations.setHelpPnmDepositInfo(this.getTranslation(map, "paynearme.right.side.text"));
        // The three ACH withdrawal info parts are numbered keys; a missing middle part leaves only
        // that field blank.
        translations.setHelpAchWithdrawalInfo1(this.getTranslation(map, "withdraw-funds.ach.help-info-1"));
        translations.setHelpAchWithdrawalInfo2(this.getTranslation(map, "withdraw-funds.ach.help-info-2"));
        translations.setHelpAchWithdrawalInfo3(this.getTranslation(map, "withdraw-funds.ach.help-info-3"));
        translations.setHelpCheckWithdrawalInfo(this.getTranslation(map, "withdraw-funds.check.help-info"));

        // ADD/Withdraw Funds - Common
        translations.setAccountNamePlaceholder(this.getTranslation(map, "add-funds.ach-transfer.add-account.account-name-placeholder"));
        // Placeholders come from the ACH add-account form. The confirm placeholder reads the
        // select-account "enter-account-number" key instead.
        translations.setBankNamePlaceholder(this.getTranslation(map, "add-funds.ach-transfer.add-account.bank-name-placeholder"));
        translations.setRoutingNumberPlaceholder(this.getTranslation(map, "add-funds.ach-transfer.add-account.routing-number-placeholder"));
        translations.setAccountNumberPlaceholder(this.getTranslation(map, "add-funds.ach-transfer.add-account.account-number-placeholder"));
        translations.setAccountConfirmPlaceholder(this.getTranslation(map, "add-funds.ach-transfer.select-account.enter-account-number"));
        translations.setAccountNumberInfo(this.getTranslation(map, "general.account-number-4-last-label"));
        // The instant deposit title and info read the limit-exceed keys, not keys named "instant".
        translations.setInstantDepositTitle(this.getTranslation(map, "add-funds.ach-transfer.limit-exceed.funds-not-available"));
        translations.setInstantDepositInfo(this.getTranslation(map, "add-funds.ach-transfer.limit-exceed.greater-than-max"));

        // Add/Withdraw Funds - Payment Methods
        translations.setBankPaymentHeaderInfo(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.info"));
        translations.setAdkPaymentHeaderInfo(this.getTranslation(map, "add-funds.ach-transfer.deposit.enter-amount-to-deposit"));
        translations.setInstantACHTransferLimit(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.transfer-limit"));
        translations.setPreviousDeposits(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.previous-deposits"));
        translations.setMaxAvailableInstantly(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.max-available"));
        translations.setSelectDepositAmount(this.getTranslation(map, "add-funds.ach-transfer.select-deposit-amount"));
        translations.setTapToEnterAmount(this.getTranslation(map, "add-funds.ach-transfer.tap-to-enter-amount"));

        // Withdraw Summary
        translations.setBankACHPaymentConfirmationHeader1(this.getTranslation(map, "withdraw-funds.ach.confirmation-header"));
        translations.setBankADKPaymentConfirmationHeader1(this.getTranslation(map, "withdraw-funds.adk.confirmation-header"));
        translations.setBankPaymentConfirmationHeader2(this.getTranslation(map, "withdraw-funds.bank-payment.confirmation-header"));

        // Deposit
        translations.setPleaseNote(this.getTranslation(map, "general.please-note"));
        // Deposit summary labels read ACH transfer confirm and summary keys; the please-note label
        // reads a "general." key.
        translations.setDepositingFrom(this.getTranslation(map, "add-funds.ach-transfer.confirm-deposit.depositing-from-label"));
        translations.setAmountToDeposit(this.getTranslation(map, "add-funds.ach-transfer.enter-amount.amount-to-deposit"));
        translations.setTotalDue(this.getTranslation(map, "add-funds.ach-transfer.confirm-deposit.total-due-label"));
        translations.setBankPaymentSummaryHeader(this.getTranslation(map, "add-funds.ach-transfer.summary.info"));
        // The transaction ID key ends in "transaction-ID" with capital letters; the match is
        // case-sensitive, so a lowercase entry would leave this field "".
        translations.setTransactionID(this.getTranslation(map, "add-funds.ach-transfer.summary.transaction-ID"));
        translations.setReferenceNumber(this.getTranslation(map, "add-funds.ach-transfer.summary.reference-number"));
        translations.setTotalIncludedFees(this.getTranslation(map, "add-funds.ach-transfer.summary.total"));
        translations.setDepositSuccess(this.getTranslation(map, "add-funds.ach-transfer.deposit-success"));
        // The card payment header reads the credit card info key.
        translations.setCardPaymentHeader(this.getTranslation(map, "add-funds.credit-card.credit-card-info"));

        // Withdraw
        translations.setWithdrawalHeader(this.getTranslation(map, "withdraw-funds.withdraw-request.confirm-withdrawal.confirm-info"));
        translations.setWageringBalance(this.getTranslation(map, "ach.common.wager-balance-label"));
        translations.setUnclearedFunds(this.getTranslation(map, "ach.common.uncleared-funds-label"));
        translations.setEnterWithdrawalAmount(this.getTranslation(map, "withdraw-funds.enter-withdrawal-amount"));
        translations.setAvailableWithdrawal(this.getTranslation(map, "ach.withdraw.amount-available-label"));
        translations.setWithdrawalAmount(this.getTranslation(map, "withdraw-funds.withdraw-summary.withdrawal-amount"));
        translations.setWithdrawalSuccess(this.getTranslation(map, "withdraw-funds.withdraw-summary.withdrawal-success"));
        // The withdrawal requested label reads the withdraw summary success key.
        translations.setWithdrawalRequested(this.getTranslation(map, "withdraw-funds.withdraw-summary.withdraw-summary-success.withdrawal-requested-label"));


        // Digital Link
        translations.setAlveNixAllowsYou(this.getTranslation(map, "alveNix.feature.subtitle"));
        // Short descriptions for deposit, withdrawal and terminal connect read
        // ".description.short" keys in this group.
        translations.setSelectOptionBelow(this.getTranslation(map, "alveNix.selectOptionBelow"));
        translations.setAddCashToYourAccount(this.getTranslation(map, "alveNix.deposit.description.short"));
        translations.setTakeFundsOut(this.getTranslation(map, "alveNix.withdrawal.description.short"));
        translations.setUseYourAccount(this.getTranslation(map, "alveNix.terminalConnect.description.short"));
        // The withdrawal title key is top-level rather than under "alveNix", though it sits in
        // this group.
        translations.setWithdrawal(this.getTranslation(map, "withdrawal.title"));
        translations.setTerminalConnect(this.getTranslation(map, "alveNix.terminalConnect.title"));
        // Self-service and teller titles read top-level keys, "self.service.title" and
        // "teller.title".
        translations.setSelfService(this.getTranslation(map, "self.service.title"));
        translations.setTeller(this.getTranslation(map, "teller.title"));
        // Each instruction step has its own key: five self-service deposit steps, four teller
        // deposit steps, four self-service withdrawal steps and three teller withdrawal steps. A
        // missing step leaves only its own field blank.
        translations.setDlSelfDepositInstruction1(this.getTranslation(map, "alveNix.deposit.self.service.instruction.step1"));
        translations.setDlSelfDepositInstruction2(this.getTranslation(map, "alveNix.deposit.self.service.instruction.step2"));
        translations.setDlSelfDepositInstruction3(this.getTranslation(map, "alveNix.deposit.self.service.instruction.step3"));
        translations.setDlSelfDepositInstruction4(this.getTranslation(map, "alveNix.deposit.self.service.instruction.step4"));
        translations.setDlSelfDepositInstruction5(this.getTranslation(map, "alveNix.deposit.self.service.instruction.step5"));
        translations.setDlTellerDepositInstruction1(this.getTranslation(map, "alveNix.deposit.teller.instruction.step1"));
        translations.setDlTellerDepositInstruction2(this.getTranslation(map, "alveNix.deposit.teller.instruction.step2"));
        translations.setDlTellerDepositInstruction3(this.getTranslation(map, "alveNix.deposit.teller.instruction.step3"));
        translations.setDlTellerDepositInstruction4(this.getTranslation(map, "alveNix.deposit.teller.instruction.step4"));
        translations.setDlSelfWithdrawalInstruction1(this.getTranslation(map, "alveNix.withdrawal.self.service.instruction.step1"));
        translations.setDlSelfWithdrawalInstruction2(this.getTranslation(map, "alveNix.withdrawal.self.service.instruction.step2"));
        translations.setDlSelfWithdrawalInstruction3(this.getTranslation(map, "alveNix.withdrawal.self.service.instruction.step3"));
        translations.setDlSelfWithdrawalInstruction4(this.getTranslation(map, "alveNix.withdrawal.self.service.instruction.step4"));
        translations.setDlTellerWithdrawalInstruction1(this.getTranslation(map, "alveNix.withdrawal.teller.instruction.step1"));
        translations.setDlTellerWithdrawalInstruction2(this.getTranslation(map, "alveNix.withdrawal.teller.instruction.step2"));
        translations.setDlTellerWithdrawalInstruction3(this.getTranslation(map, "alveNix.withdrawal.teller.instruction.step3"));
        translations.setInstructions(this.getTranslation(map, "alveNix.instructions"));
        // The three terminal connect steps fill three fields with descriptive names rather than
        // numbered ones; step1 goes to setToAccessYourAccount, step2 to setHoldYourDevice and
        // step3 to setQRCodeAbove.
        translations.setToAccessYourAccount(this.getTranslation(map, "alveNix.terminalConnect.instruction.step1"));
        translations.setHoldYourDevice(this.getTranslation(map, "alveNix.terminalConnect.instruction.step2"));
        translations.setQRCodeAbove(this.getTranslation(map, "alveNix.terminalConnect.instruction.step3"));

        // Login
        translations.setLogin(this.getTranslation(map, "auth.sign-in.log-in-button-label"));
        translations.setRegister(this.getTranslation(map, "auth.sign-in.links.register"));
        translations.setPassword(this.getTranslation(map, "general.password"));
        translations.setPin(this.getTranslation(map, "form.account-details.pin"));
        translations.setSecretWord(this.getTranslation(map, "form.account-details.secret-word"));
        // The biometric reason text comes from "auth.biometric.", like the other biometric
        // strings.
        translations.setBiometricReason(this.getTranslation(map, "auth.biometric.biometric-reason"));
        translations.setDoYouNeedHelp(this.getTranslation(map, "auth.help"));
        translations.setSubmit(this.getTranslation(map, "general.submit"));
        // Today's racing and no-tracks labels sit in the login group but read "general." keys.
        translations.setTodaysRacing(this.getTranslation(map, "general.todays-racing"));
        translations.setNoTracksFound(this.getTranslation(map, "general.tracks-not-found"));

        // Register
        translations.setPasswordInfo(this.getTranslation(map, "registration_web_password_info"));
        translations.setPinInfo(this.getTranslation(map, "form.account-details.pin-info"));
        translations.setSecretWordInfo(this.getTranslation(map, "registration_secret_word_info"));

        // Forgot Password
        translations.setNewPasswordHeader1(this.getTranslation(map, "forgot-password.verification-code-is-sent"));
        translations.setNewPasswordHeader2(this.getTranslation(map, "forgot-password.use-the-form"));
        translations.setNewPassword(this.getTranslation(map, "forgot-password.new-password"));
        translations.setConfirmPassword(this.getTranslation(map, "forgot-password.confirm-password"));
        translations.setEnterNewPassword(this.getTranslation(map, "forgot-password.reset-password.enter-new-password"));
        translations.setVerificationCode(this.getTranslation(map, "forgot-password.verification-code"));
        translations.setEnterVerificationCode(this.getTranslation(map, "forgot-password.reset-password.enter-verification-code"));
        translations.setResetPassword(this.getTranslation(map, "forgot-password.reset-password"));
        // The reset success text reads a "modules.ui.forgot-password." key; the other
        // forgot-password texts read "forgot-password.".
        translations.setResetPasswordSuccess(this.getTranslation(map, "modules.ui.forgot-password.modal-success-message"));
        translations.setResetPasswordHeader(this.getTranslation(map, "forgot-password.forgot-password-info"));
        translations.setEnterEmail(this.getTranslation(map, "forgot-password.reset-password.enter-email"));
        // The forgot-password link label reads an "auth.sign-in.links." key, although it sits in
        // the forgot password group.
        translations.setForgotPassword(this.getTranslation(map, "auth.sign-in.links.forgot-password"));


        // Biometric and registration
        translations.setRegisterSuccess(this.getTranslation(map, "register.success"));
        translations.setWouldYouLikeBiometric(this.getTranslation(map, "auth.biometric.would-you-like-biometric"));
        translations.setBiometricTerms(this.getTranslation(map, "auth.biometric.terms"));
        translations.setEnterUsername(this.getTranslation(map, "auth.sign-in.enter-username"));
        translations.setEnterPassword(this.getTranslation(map, "auth.sign-in.enter-password"));


        // Tutoral translations
        translations.setTutorialResetHelpTips(this.getTranslation(map, "mobile.tutorial.reset-help-tips"));
        translations.setTutorialHasBeenReset(this.getTranslation(map, "mobile.tutorial.has-been-reset"));
        translations.setTutorialWelcomeTitle(this.getTranslation(map, "mobile.tutorial.welcome.title"));
        translations.setTutorialWelcomeHeader(this.getTranslation(map, "mobile.tutorial.welcome.header"));
        translations.setTutorialWelcomeInfo(this.getTranslation(map, "mobile.tutorial.welcome.info"));

        // The banners page reads only title and header; no info key is read for it.
        translations.setTutorialBannersTitle(this.getTranslation(map, "mobile.tutorial.banners.title"));
        translations.setTutorialBannersHeader(this.getTranslation(map, "mobile.tutorial.banners.header"));

        translations.setTutorialExploreTitle(this.getTranslation(map, "mobile.tutorial.explore.title"));
        translations.setTutorialExploreHeader(this.getTranslation(map, "mobile.tutorial.explore.header"));
        translations.setTutorialExploreInfo(this.getTranslation(map, "mobile.tutorial.explore.info"));

        translations.setTutorialRacesTitle(this.getTranslation(map, "mobile.tutorial.races.title"));
        translations.setTutorialRacesHeader(this.getTranslation(map, "mobile.tutorial.races.header"));
        translations.setTutorialRacesInfo(this.getTranslation(map, "mobile.tutorial.races.info"));

        // The more page reads only title and header, like the banners page.
        translations.setTutorialMoreTitle(this.getTranslation(map, "mobile.tutorial.more.title"));
        translations.setTutorialMoreHeader(this.getTranslation(map, "mobile.tutorial.more.header"));

        translations.setTutorialRunnersTitle(this.getTranslation(map, "mobile.tutorial.runners.title"));
        translations.setTutorialRunnersHeader(this.getTranslation(map, "mobile.tutorial.runners.header"));
        translations.setTutorialRunnersInfo(this.getTranslation(map, "mobile.tutorial.runners.info"));

        translations.setTutorialSelectRaceTitle(this.getTranslation(map, "mobile.tutorial.select-race.title"));
        translations.setTutorialSelectRaceHeader(this.getTranslation(map, "mobile.tutorial.select-race.header"));
        translations.setTutorialSelectRaceInfo(this.getTranslation(map, "mobile.tutorial.select-race.info"));

        translations.setTutorialFloatingMenuTitle(this.getTranslation(map, "mobile.tutorial.floating-menu.title"));
        translations.setTutorialFloatingMenuHeader(this.getTranslation(map, "mobile.tutorial.floating-menu.header"));
        translations.setTutorialFloatingMenuInfo(this.getTranslation(map, "mobile.tutorial.floating-menu.info"));

        // The finalize page reads only title and header; the navigate page after it also reads
        // info.
        translations.setTutorialFinalizeTitle(this.getTranslation(map, "mobile.tutorial.finalize.title"));
        translations.setTutorialFinalizeHeader(this.getTranslation(map, "mobile.tutorial.finalize.header"));

        translations.setTutorialNavigateTitle(this.getTranslation(map, "mobile.tutorial.navigate.title"));
        translations.setTutorialNavigateHeader(this.getTranslation(map, "mobile.tutorial.navigate.header"));
        translations.setTutorialNavigateInfo(this.getTranslation(map, "mobile.tutorial.navigate.info"));

        // Field validation texts read "validation." keys. The secret-word too-long key is
        // "validation.secret.too-long", while its too-short and wrong-format neighbours use
        // "validation.secret-word."; each is matched exactly as written.
        translations.setEmailWrongFormat(this.getTranslation(map, "validation.email.format"));
        translations.setPasswordTooLong(this.getTranslation(map, "validation.password.too-long"));
        translations.setPasswordTooShort(this.getTranslation(map, "validation.password.too-short"));
        translations.setPasswordWrongFormat(this.getTranslation(map, "validation.password.wrong-format"));
        translations.setPinTooShort(this.getTranslation(map, "validation.pin.too-short"));
        translations.setPinTooLong(this.getTranslation(map, "validation.pin.too-long"));
        translations.setPinWrongFormat(this.getTranslation(map, "validation.pin.wrong-format"));
        translations.setSecretTooShort(this.getTranslation(map, "validation.secret-word.too-short"));
        translations.setSecretTooLong(this.getTranslation(map, "validation.secret.too-long"));
        translations.setSecretWrongFormat(this.getTranslation(map, "validation.secret-word.wrong-format"));
        translations.setRoutingNumberTooShort(this.getTranslation(map, "validation.routing-number.too-short"));
        translations.setAccountNumberTooShort(this.getTranslation(map, "validation.account-number.too-short"));
        // The does-not-match text is a single shared key, not one per field.
        translations.setDoesNotMatch(this.getTranslation(map, "validation.does-not-match"));

        // Error messages
        translations.setErrorConnectionLostTitle(this.getTranslation(map, "common.connection.connection-lost-title"));
        translations.setErrorsettingsFetchFailureTitle(this.getTranslation(map, "mobile.settings.fetch.failure.title"));
        translations.setErrorlocationRequiredTitle(this.getTranslation(map, "common.location.location-required-title"));
        translations.setErrorlocationOptionalTitle(this.getTranslation(map, "common.location.location-optional-title"));
        translations.setErrorconnectionLostInfo(this.getTranslation(map, "common.connection.connection-lost-info"));
        translations.setErrorsettingsFetchFailureInfo(this.getTranslation(map, "mobile.settings.fetch.failure.info"));
        translations.setErrorlocationRequiredInfo(this.getTranslation(map, "common.location.location-required-info"));
        translations.setErrorlocationOptionalInfo(this.getTranslation(map, "common.location.location-optional-info"));
        // The betting-off and placing-bet errors read bet details and wagering keys; the unknown
        // error reads "general.error.unknown".
        translations.setErrorBettingOff(this.getTranslation(map, "bet-details.bet-details-summary.error-betting-off"));
        translations.setErrorUnknown(this.getTranslation(map, "general.error.unknown"));
        translations.setErrorPlacingBet(this.getTranslation(map, "wagering.error-placing-bet"));
        // The bank delete error reads the ACH delete-account tip key.
        translations.setErrorBankDelete(this.getTranslation(map, "ach.delete.account.message.tip"));
        translations.setErrorPasswordReset(this.getTranslation(map, "forgot-password.reset-password.reset-password-failure"));
        translations.setErrorVerificationCode(this.getTranslation(map, "forgot-password.reset-password.verification-code-error"));
        translations.setErrorFieldsEmpty(this.getTranslation(map, "validation.fields.empty"));
        translations.setErrorEmailEmpty(this.getTranslation(map, "validation.email.cannot-be-empty"));
        translations.setErrorConnection(this.getTranslation(map, "common.connection.error"));
        // Credential and login failure errors read authentication and sign-in keys.
        translations.setErrorIncorrectCredentials(this.getTranslation(map, "authentication.error.incorrect-username-or-password"));
        translations.setErrorLoginFailure(this.getTranslation(map, "auth.sign-in.login-failure"));
        // The biometric login, scan, authentication, Android set-up and failure texts read
        // "auth.biometric." keys, although they sit in the error group.
        translations.setBiometricLogin(this.getTranslation(map, "auth.biometric.login"));
        translations.setScanYourFingerPrintToLogin(this.getTranslation(map, "auth.biometric.scan-fingerprint"));
        translations.setBiometricAuthentication(this.getTranslation(map, "auth.biometric.authentication-label"));
        translations.setWouldYouLikeBiometricAndroid(this.getTranslation(map, "auth.biometric.android.set-up"));
        translations.setBiometricAuthenticationFailed(this.getTranslation(map, "auth.biometric.failed"));
        // The toll-free and technical support texts read "forgot-password." keys.
        translations.setCallTollFree(this.getTranslation(map, "forgot-password.call-toll-free"));
        translations.setTechnicalSupport(this.getTranslation(map, "forgot-password.technical-support"));
        translations.setMyAccount(this.getTranslation(map, "menu.my-account"));
        translations.setBetCost(this.getTranslation(map, "bet-history.table-rows.bet-cost"));
        translations.setWagerReceipt(this.getTranslation(map, "bet-history.wager-receipt-modal.wager-receipt"));
        // "errors.network.unexpected-error" is read again by setUnexpectedNetworkErrorMessage near
        // the end, so both fields hold the same text, and an absent key is logged twice.
        translations.setUnexpectedNetworkError(this.getTranslation(map, "errors.network.unexpected-error"));
        translations.setAreYouSureYouWantToDeleteAccount(this.getTranslation(map, "acount.delete.warning"));
        // Account deletion failure reads "account.delete.failure"; the warning on the line above
        // reads its own key.
        translations.setAccountDeletionFailed(this.getTranslation(map, "account.delete.failure"));
        translations.setInvalidAccountNumber(this.getTranslation(map, "ach.invalid.account"));
        // No is read from the same registration form section as Yes earlier, keeping the pair
        // together.
        translations.setNo(this.getTranslation(map, "auth.registration.registration-form.no"));
        translations.setPleaseWait(this.getTranslation(map, "general.please-wait"));
        translations.setBankName(this.getTranslation(map, "general.bank-name-label"));
        translations.setDepositAmount(this.getTranslation(map, "general.deposit-amount"));

        // Deposit Action
        translations.setConfirmDeposit(this.getTranslation(map, "add-funds.confirm-deposit"));
        translations.setAchDepositHelp(this.getTranslation(map, "add-funds.ach-transfer.deposit-help"));
        translations.setAdkDepositHelp(this.getTranslation(map, "add-funds.adk-transfer.deposit-help"));
        translations.setInstantAdkDepositInfo(this.getTranslation(map, "add-funds.adk-transfer.instant.summary-info"));
        // Same key as setHelpPnmDeposit in the help group, so the two fields always match after a
        // call.
        translations.setPayNearMeHelp(this.getTranslation(map, "add-funds.pay-near-me.help"));
        translations.setPayNearMeDetails(this.getTranslation(map, "add-funds.pay-near-me.details"));
        translations.setAchWithdrawalInformationDetails(this.getTranslation(map, "withdraw-funds.ach-withdrawal.details"));
        translations.setAdkWithdrawalHelp(this.getTranslation(map, "withdraw-funds.adk-withdrawal.help"));
        // Same key as setHelpAchWithdrawal in the help group. The two ADK help-info keys below are
        // numbered like the ACH ones but sit under "withdraw-funds.adk.".
        translations.setAchWithdrawalHelp(this.getTranslation(map, "withdraw-funds.ach-withdrawal.help"));
        translations.setHelpAchWithdrawalInfo1Adk(this.getTranslation(map, "withdraw-funds.adk.help-info-1"));
        translations.setHelpAchWithdrawalInfo2Adk(this.getTranslation(map, "withdraw-funds.adk.help-info-2"));

        // App specific
        translations.setSomethingWentWrong(this.getTranslation(map, "general.something-went-wrong"));
        translations.setError(this.getTranslation(map, "general.error-word"));


        // Validation messages
        translations.setInvalidPassword(this.getTranslation(map, "authentication.error.invalid-password"));
        translations.setValidationTooShort(this.getTranslation(map, "validation.too-short"));
        translations.setValidationTooLong(this.getTranslation(map, "validation.too-long"));
        translations.setValidationCanNotBeEmpty(this.getTranslation(map, "validation.can-not-be-empty"));
        translations.setValidationCanNotBeSmallerThan(this.getTranslation(map, "validation.can-not-be-smaller-than"));
        translations.setValidationCanNotBeLargerThan(this.getTranslation(map, "validation.can-not-be-larger-than"));
        translations.setValidationEmail(this.getTranslation(map, "validation.must-be-valid-email"));
        // The upper-case, lower-case and number rules read "validation.password." keys; the
        // alphanumeric rule reads a general validation key.
        translations.setValidationMustContainOneUpper(this.getTranslation(map, "validation.password.uppercase"));
        translations.setValidationMustContainOneLower(this.getTranslation(map, "validation.password.lowercase"));
        translations.setValidationMustContainAlphanumeric(this.getTranslation(map, "validation.must-contain-alphanumeric"));
        translations.setValidationMustContainNumber(this.getTranslation(map, "validation.password.number"));
        translations.setValidationDoesNotEqual(this.getTranslation(map, "validation.does-not-equal"));
        // Current password, new pin, confirm pin, new secret word and confirm secret word each
        // read keys from a different section: the password form, "general.", the registration
        // placeholder and the reset preference.
        translations.setCurrentPassword(this.getTranslation(map, "account-details.password-form.current-password"));
        translations.setNewPin(this.getTranslation(map, "general.new-pin"));
        translations.setConfirmPin(this.getTranslation(map, "auth.registration.account-details.confirm-account-PIN-placeholder"));
        translations.setNewSecretWord(this.getTranslation(map, "general.new-secret-word"));
        translations.setConfirmSecretWord(this.getTranslation(map, "account-details.reset-preference.confirm-secret-word"));
        translations.setUnknown(this.getTranslation(map, "general.unknown"));
        // Female and male read account details form gender keys; unknown reads "general.unknown".
        translations.setFemale(this.getTranslation(map, "account-details.account-details-form.gender.female"));
        translations.setMale(this.getTranslation(map, "account-details.account-details-form.gender.male"));


        // The 123 results title reads the payouts points title key; all-tracks and all-races read
        // "general." keys.
        translations.setResults123(this.getTranslation(map, "results.result.one-two-three-payouts.points.title"));
        translations.setAllTracks(this.getTranslation(map, "general.all-tracks"));
        translations.setAllRaces(this.getTranslation(map, "general.all-races"));
        translations.setCancelBet(this.getTranslation(map, "general.cancel-bet"));

        // The two reset confirmation labels read the reset-modals info and confirmation keys, next
        // to the title read earlier in the settings group.
        translations.setResetConfirmationFirstLabel(this.getTranslation(map, "account-details.reset-preference.reset-modals.info"));
        translations.setResetConfirmationSecondLabel(this.getTranslation(map, "account-details.reset-preference.reset-modals.confirmation"));
        translations.setSkip(this.getTranslation(map, "general.skip"));
        // Same three tooltip keys as the bet type help group, so these option details match
        // setBetTypesHelpKey, setBetTypesHelpBox and setBetTypesHelpKeyBox.
        translations.setKeyOptionDetails(this.getTranslation(map, "wager-options.tooltips.key"));
        translations.setBoxOptionDetails(this.getTranslation(map, "wager-options.tooltips.box"));
        translations.setKeyBoxOptionDetails(this.getTranslation(map, "wager-options.tooltips.key-box"));

        translations.setThereAreNoResults(this.getTranslation(map, "general.no-results"));
        // Repeats the unexpected network error key read earlier by setUnexpectedNetworkError.
        translations.setUnexpectedNetworkErrorMessage(this.getTranslation(map, "errors.network.unexpected-error"));
        translations.setAccountDetailsFetchErrorMessage(this.getTranslation(map, "account-details.fetch-failure"));
        // Amount reads the pools table key, and the withdraw limit reads a "general." key.
        translations.setAmount(this.getTranslation(map, "track-table.pools-table.amount"));
        translations.setWithdrawLimit(this.getTranslation(map, "general.withdraw-limit"));
        // Opening and playing errors read "video-streams." keys, while the replay and live racing
        // texts read "video." keys.
        translations.setVideoPlayFetchingError(this.getTranslation(map, "video-streams.open.error"));
        translations.setVideoPlayError(this.getTranslation(map, "video-streams.play.error"));
        translations.setVideoReplayNotAvailable(this.getTranslation(map, "video.replay-not-available"));
        translations.setVideoLiveRacingCompleted(this.getTranslation(map, "video.live-racing-completed"));
        // The session expired and app initialization errors each have their own key; retry and
        // track read "general." keys.
        translations.setYourSessionHasExpired(this.getTranslation(map, "session.expired.error"));
        translations.setAppSettingsFetchError(this.getTranslation(map, "mobile.app.initialization.error"));
        translations.setRetry(this.getTranslation(map, "general.retry"));
        translations.setTrack(this.getTranslation(map, "general.track"));
        // setRunners reads the singular key "wagering.wagering-grid.runner", unlike setRunner,
        // which reads the pelnoria table key.
        translations.setRunners(this.getTranslation(map, "wagering.wagering-grid.runner"));

        // Settings screen
        translations.setSettings(this.getTranslation(map, "general.settings"));
        translations.setApplicationSettings(this.getTranslation(map, "general.application-settings"));
        translations.setLanguage(this.getTranslation(map, "language-selection-mobile.language-label"));
        translations.setLanguageChangeRequiresAppRestart(this.getTranslation(map, "general.language-change.app-restart.warn"));

        // Returned once every lookup has run. There is no early exit, so the caller gets an object
        // with every lookup attempted even when every key is missing.
        return translations;
    }


}
