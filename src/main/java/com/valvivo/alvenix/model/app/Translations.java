/*
 * Mutable bag of text entries. Every field is a String that starts empty, and each has a getter
 * and setter that read or overwrite it with no checks, so a caller fills an instance through
 * setters and screens then read it through getters. The two helpers at the end build short phrases
 * from the race and gotIt fields, so their output follows whatever those setters last stored.
 * equals, hashCode and toString are not overridden, so instances compare by identity and print as
 * class name plus hash code, unlike the value classes beside it.
 */
package com.valvivo.alvenix.model.app;

/**
 * All UI texts of the app, filled from the server translations by
 * app.auth.TranslationsFactory.createTranslations. A new instance holds empty strings.
 */
public final class Translations {

    /**
     * Every field starts as the empty string rather than null, so a getter called before its
     * setter still returns a usable String. There are no locks or volatile fields anywhere in the
     * class, so a filled instance has to reach other threads through some outside hand-off that
     * makes the setter writes visible to them.
     */
    private String done = "";
    private String apply = "";
    private String ok = "";
    private String others = "";
    private String newMessage = "";
    private String all = "";
    private String active = "";
    private String past = "";
    private String canceled = "";
    private String rejected = "";
    private String tryAgain = "";
    private String enable = "";
    /**
     * with, to, from, on and off are single words stored one per field; no method here joins them,
     * so any phrase built from them is put together by the caller.
     */
    private String with = "";
    private String hi = "";
    private String alphabetical = "";
    private String readMore = "";
    private String description = "";
    private String off = "";
    private String straight = "";
    private String selectAll = "";
    private String deselectAll = "";
    private String success = "";
    private String close = "";
    private String confirm = "";
    private String cancel = "";
    private String doNotShowMessage = "";
    private String home = "";
    private String balance = "";
    /**
     * A text entry only; the video settings object is AppConfig.getVideo, which returns a
     * VideoConfig and has nothing to do with this field.
     */
    private String video = "";
    private String showVideo = "";
    private String showTicket = "";
    private String total = "";
    private String completed = "";
    private String on = "";
    private String to = "";
    private String from = "";
    private String dateRange = "";
    private String receipt = "";
    private String status = "";
    private String history = "";
    /**
     * A String entry, unrelated to the boolean current flag in Language; getCurrent here returns
     * text, not a choice.
     */
    private String current = "";
    /**
     * Stored as newWord because new is a Java keyword and cannot name a field, while its accessors
     * are getNew and setNew, so a search for getNewWord finds nothing.
     */
    private String newWord = "";
    private String none = "";
    private String save = "";
    private String recent = "";
    private String delete = "";
    private String deleted = "";
    private String details = "";
    private String edit = "";
    private String name = "";
    private String create = "";
    /**
     * continue is also a keyword, but here the accessors keep the suffix, getContinueWord and
     * setContinueWord, unlike the getNew pair for newWord.
     */
    private String continueWord = "";
    private String continueAnyway = "";
    private String yes = "";
    private String stopAsking = "";
    private String notNow = "";
    private String asOf = "";
    private String update = "";
    private String later = "";
    private String appUpdateAvailable = "";
    private String videoDisabled = "";
    private String noItemsFound = "";
    private String reset = "";
    /**
     * Also read by gotItExclamation, which appends an exclamation mark, so changing this text
     * changes both getGotIt and that helper.
     */
    private String gotIt = "";
    private String results = "";
    private String resultsReplays = "";
    private String tapForResults = "";
    private String resultsNotFound = "";
    private String win = "";
    private String show = "";
    private String place = "";
    /**
     * The digits are part of the name, as in pool123 and results123; these are three separate
     * fields, each with its own getter and setter.
     */
    private String resultHeaderPool123 = "";
    private String totalRunners = "";
    private String videoStreams = "";
    private String noLiveStreams = "";
    /**
     * Shares its name with the race(int) method; Java keeps fields and methods in separate
     * namespaces, so getRace returns the bare text while race(5) returns it followed by the
     * number.
     */
    private String race = "";
    /**
     * Singular and plural forms live in separate fields, as with race and races, track and tracks,
     * fee and fees, message and messages, venue and venues; nothing here chooses between them by
     * count, so the caller picks which getter to use.
     */
    private String bet = "";
    private String bets = "";
    /**
     * A String entry, distinct from AppConfig.getWager, which returns a WagerConfig; the two are
     * never linked by this class.
     */
    private String wager = "";
    private String races = "";
    private String tracks = "";
    private String betType = "";
    private String selections = "";
    private String pool123 = "";
    private String payout = "";
    private String purse = "";
    private String raceType = "";
    private String distance = "";
    private String surface = "";
    private String scratches = "";
    private String changes = "";
    private String pointsTotal = "";
    private String poolTotals = "";
    private String totalBets = "";
    private String totalCost = "";
    private String totalBetsCost = "";
    private String selectBetAmount = "";
    private String tapToSelect = "";
    private String scratchedRunners = "";
    private String showReplay = "";
    private String noScratchesChanges = "";
    private String selectTrack = "";
    private String completedCards = "";
    private String wagerOn = "";
    private String betNow = "";
    private String amountMustBetween = "";
    private String confirmBetSelections = "";
    private String confirmBetCancellation = "";
    private String baseAmount = "";
    /**
     * The ten change fields that follow are independent texts, each with its own getter and
     * setter; there is no lookup by key, so a new kind needs its own field and both accessors
     * here, and it stays empty until its setter is called.
     */
    private String changeBlinkers = "";
    private String changeFrontShoes = "";
    private String changeGeneral = "";
    private String changeMedication = "";
    private String changeNasalStrip = "";
    private String changeRearShoes = "";
    private String changeRider = "";
    private String changeSex = "";
    private String changeWeight = "";
    private String changeOverweight = "";
    private String sorting = "";
    private String sortBy = "";
    private String filters = "";
    private String eventType = "";
    private String favoritesOnly = "";
    private String videoOnly = "";
    private String runner = "";
    private String runnerPolePositionShortcut = "";
    private String runnerMLShortcut = "";
    private String runnerTrainerShortcut = "";
    private String runnerJockeyShortcut = "";
    /**
     * The field and both accessors share the spelling driverShorcut, so getDriverShorcut and
     * setDriverShorcut are the exact names callers use.
     */
    private String driverShorcut = "";
    private String sire = "";
    private String dam = "";
    private String owner = "";
    private String stable = "";
    private String med = "";
    private String equip = "";
    private String weightShortcut = "";
    private String colorShortcut = "";
    private String sex = "";
    private String age = "";
    /**
     * Four separate header texts; the class keeps no list or order among them, so a table header
     * reads each getter in whatever order it lays out its columns.
     */
    private String oddsHeaderRunner = "";
    private String oddsHeaderPlaceOdds = "";
    private String oddsHeaderShowOdds = "";
    private String oddsHeaderWinOdds = "";
    private String betPlacedAt = "";
    /**
     * Key, box and key-box each have three independent texts in this class: the betOption fields
     * here, the betTypesHelp fields below, and the OptionDetails fields near the end; setting one
     * of them leaves the other two untouched.
     */
    private String betOptionBox = "";
    private String betOptionKey = "";
    private String betOptionKeyBox = "";
    private String betOptions = "";
    private String hotPools = "";
    private String topPools = "";
    private String carryovers = "";
    private String venue = "";
    private String venues = "";
    private String transactionType = "";
    private String betTypesHelpKey = "";
    private String betTypesHelpBox = "";
    private String betTypesHelpKeyBox = "";
    private String availableBalance = "";
    private String inPlay = "";
    private String onHold = "";
    private String goToAccount = "";
    private String transactionDetails = "";
    private String transactionHistory = "";
    private String ticketSerialNumber = "";
    private String orderReference = "";
    private String raceDate = "";
    private String message = "";
    private String messages = "";
    private String logOut = "";
    private String betHistory = "";
    private String addFunds = "";
    private String withdrawFunds = "";
    /**
     * A text entry only; whether rewards are enabled comes from
     * AppConfig.getRewards().getEnabled(), which this class never reads.
     */
    private String rewards = "";
    private String rewardsSummary = "";
    private String pointsAvailable = "";
    private String pointsEarned = "";
    private String pointsUsed = "";
    private String pointsExpired = "";
    private String pointsLocked = "";
    private String redeem = "";
    private String redeemRewardsPoints = "";
    private String rewardsPointBalance = "";
    private String pleaseEnterAmountToRedeem = "";
    private String points = "";
    private String minimumAmountForRedemption = "";
    private String redeemAmount = "";
    private String exceedRewardsPoints = "";
    private String belowMinimumRewardsAmount = "";
    private String redeemRewardsPointsSuccess = "";
    private String biometricAuthorization = "";
    private String confirmPasswordBiometric = "";
    /**
     * The field is named setNewPassword, so its accessors are getSetNewPassword and
     * setSetNewPassword, while the setter called setNewPassword writes the different field
     * newPassword. setNewPin and setNewSecretWord work the same way against newPin and
     * newSecretWord.
     */
    private String setNewPassword = "";
    private String setNewPin = "";
    private String setNewSecretWord = "";
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    /**
     * Like every field here, this holds only what its setter received; the class never reads,
     * masks or checks it, and treats it the same as any other text.
     */
    private String username = "";
    private String email = "";
    private String alternateEmail = "";
    private String gender = "";
    private String birthDate = "";
    /**
     * Upper-case ID, so the accessors are getToteID and setToteID; transactionID follows the same
     * pattern.
     */
    private String toteID = "";
    private String ssn = "";
    private String primaryPhone = "";
    private String secondaryPhone = "";
    private String address = "";
    private String country = "";
    private String county = "";
    private String city = "";
    private String state = "";
    private String zipCode = "";
    private String marketingEmails = "";
    private String personalInformation = "";
    private String contactDetails = "";
    private String securitySettings = "";
    private String userPreferences = "";
    private String accountAndSecurity = "";
    private String resetConfirmations = "";
    private String confirmationSettingsHasBeenReset = "";
    private String unsavedChangesLost = "";
    private String discardChanges = "";
    /**
     * bank, account, bankAccount and bankName are four independent texts; none of them is tied to
     * PaymentsConfig, whose bank name is a data value and not one of these entries.
     */
    private String bank = "";
    private String account = "";
    private String bankAccount = "";
    private String achTransfer = "";
    private String adkTransfer = "";
    private String cardDebit = "";
    private String achWithdrawal = "";
    private String adkWithdrawal = "";
    private String checkWithdrawal = "";
    /**
     * A text entry, separate from the routing number value in PaymentsConfig;
     * routingNumberPlaceholder and routingNumberTooShort are two further independent fields for
     * the same input.
     */
    private String routingNumber = "";
    private String accountNumber = "";
    private String depositLimit = "";
    private String fee = "";
    private String fees = "";
    private String availability = "";
    private String deposit = "";
    private String changeAmount = "";
    private String limit = "";
    private String withdraw = "";
    /**
     * The help texts come in numbered and suffixed variants such as helpAchWithdrawalInfo1 to
     * Info3 and helpAchWithdrawalInfo1Adk; each is a field of its own, and nothing here walks over
     * them by number.
     */
    private String helpAchDeposit = "";
    private String helpPnmDeposit = "";
    private String helpAchWithdrawal = "";
    private String helpCheckWithdrawal = "";
    private String helpAchDepositInfo = "";
    private String helpPnmDepositInfo = "";
    private String helpAchWithdrawalInfo1 = "";
    private String helpAchWithdrawalInfo2 = "";
    private String helpAchWithdrawalInfo3 = "";
    private String helpCheckWithdrawalInfo = "";
    private String accountNamePlaceholder = "";
    private String bankNamePlaceholder = "";
    private String routingNumberPlaceholder = "";
    private String accountNumberPlaceholder = "";
    private String accountConfirmPlaceholder = "";
    private String accountNumberInfo = "";
    private String instantDepositTitle = "";
    private String instantDepositInfo = "";
    private String bankPaymentHeaderInfo = "";
    private String adkPaymentHeaderInfo = "";
    private String instantACHTransferLimit = "";
    private String previousDeposits = "";
    private String maxAvailableInstantly = "";
    private String selectDepositAmount = "";
    private String tapToEnterAmount = "";
    /**
     * ACH and ADK are upper case inside these names but lower case in achTransfer, adkTransfer and
     * instantAdkDepositInfo, so accessor names have to be matched with their exact casing.
     */
    private String bankACHPaymentConfirmationHeader1 = "";
    private String bankADKPaymentConfirmationHeader1 = "";
    private String bankPaymentConfirmationHeader2 = "";
    private String pleaseNote = "";
    private String depositingFrom = "";
    private String amountToDeposit = "";
    private String totalDue = "";
    private String bankPaymentSummaryHeader = "";
    private String transactionID = "";
    private String referenceNumber = "";
    private String totalIncludedFees = "";
    private String depositSuccess = "";
    private String cardPaymentHeader = "";
    private String withdrawalHeader = "";
    private String wageringBalance = "";
    private String unclearedFunds = "";
    private String enterWithdrawalAmount = "";
    private String availableWithdrawal = "";
    private String withdrawalAmount = "";
    private String withdrawalSuccess = "";
    private String withdrawalRequested = "";
    private String alveNixAllowsYou = "";
    private String selectOptionBelow = "";
    private String addCashToYourAccount = "";
    private String takeFundsOut = "";
    private String useYourAccount = "";
    private String withdrawal = "";
    private String terminalConnect = "";
    private String selfService = "";
    private String teller = "";
    /**
     * The numbered instruction texts are plain fields: five self deposit, four teller deposit,
     * four self withdrawal and three teller withdrawal steps; the order they appear in on screen
     * is whatever order the caller reads them.
     */
    private String dlSelfDepositInstruction1 = "";
    private String dlSelfDepositInstruction2 = "";
    private String dlSelfDepositInstruction3 = "";
    private String dlSelfDepositInstruction4 = "";
    private String dlSelfDepositInstruction5 = "";
    private String dlTellerDepositInstruction1 = "";
    private String dlTellerDepositInstruction2 = "";
    private String dlTellerDepositInstruction3 = "";
    private String dlTellerDepositInstruction4 = "";
    private String dlSelfWithdrawalInstruction1 = "";
    private String dlSelfWithdrawalInstruction2 = "";
    private String dlSelfWithdrawalInstruction3 = "";
    private String dlSelfWithdrawalInstruction4 = "";
    private String dlTellerWithdrawalInstruction1 = "";
    private String dlTellerWithdrawalInstruction2 = "";
    private String dlTellerWithdrawalInstruction3 = "";
    private String instructions = "";
    private String toAccessYourAccount = "";
    private String holdYourDevice = "";
    /**
     * The only field that starts with a capital letter; its accessors are getQRCodeAbove and
     * setQRCodeAbove, matching the field character for character.
     */
    private String QRCodeAbove = "";
    /**
     * A text entry only; the login settings live in LoginConfig, which this class does not hold or
     * consult.
     */
    private String login = "";
    private String register = "";
    /**
     * These hold the texts given to setPassword, setPin and setSecretWord; the class stores them
     * like every other entry and never compares, hides or checks them.
     */
    private String password = "";
    private String pin = "";
    private String secretWord = "";
    private String biometricReason = "";
    private String doYouNeedHelp = "";
    private String submit = "";
    private String todaysRacing = "";
    private String noTracksFound = "";
    private String passwordInfo = "";
    private String pinInfo = "";
    private String secretWordInfo = "";
    private String newPasswordHeader1 = "";
    private String newPasswordHeader2 = "";
    private String newPassword = "";
    private String confirmPassword = "";
    private String enterNewPassword = "";
    private String verificationCode = "";
    private String enterVerificationCode = "";
    private String resetPassword = "";
    private String resetPasswordSuccess = "";
    private String resetPasswordHeader = "";
    private String enterEmail = "";
    private String forgotPassword = "";
    private String registerSuccess = "";
    private String wouldYouLikeBiometric = "";
    private String biometricTerms = "";
    private String enterUsername = "";
    private String enterPassword = "";
    /**
     * The tutorial texts mostly come as title, header and info triplets, while banners, more and
     * finalize have a title and header only; every field is independent, so changing one step
     * leaves the others untouched.
     */
    private String tutorialResetHelpTips = "";
    private String tutorialHasBeenReset = "";
    private String tutorialWelcomeTitle = "";
    private String tutorialWelcomeHeader = "";
    private String tutorialWelcomeInfo = "";
    private String tutorialBannersTitle = "";
    private String tutorialBannersHeader = "";
    private String tutorialExploreTitle = "";
    private String tutorialExploreHeader = "";
    private String tutorialExploreInfo = "";
    private String tutorialRacesTitle = "";
    private String tutorialRacesHeader = "";
    private String tutorialRacesInfo = "";
    private String tutorialMoreTitle = "";
    private String tutorialMoreHeader = "";
    private String tutorialRunnersTitle = "";
    private String tutorialRunnersHeader = "";
    private String tutorialRunnersInfo = "";
    private String tutorialSelectRaceTitle = "";
    private String tutorialSelectRaceHeader = "";
    private String tutorialSelectRaceInfo = "";
    private String tutorialFloatingMenuTitle = "";
    private String tutorialFloatingMenuHeader = "";
    private String tutorialFloatingMenuInfo = "";
    private String tutorialFinalizeTitle = "";
    private String tutorialFinalizeHeader = "";
    private String tutorialNavigateTitle = "";
    private String tutorialNavigateHeader = "";
    private String tutorialNavigateInfo = "";
    /**
     * The field-specific checks start here (email, password, pin, secret, routing and account
     * number); the generic validation texts further down are separate fields, and nothing here
     * picks between the two forms.
     */
    private String emailWrongFormat = "";
    private String passwordTooLong = "";
    private String passwordTooShort = "";
    private String passwordWrongFormat = "";
    private String pinTooShort = "";
    private String pinTooLong = "";
    private String pinWrongFormat = "";
    private String secretTooShort = "";
    private String secretTooLong = "";
    private String secretWrongFormat = "";
    private String routingNumberTooShort = "";
    private String accountNumberTooShort = "";
    private String doesNotMatch = "";
    /**
     * Casing varies inside this block: errorConnectionLostTitle has an upper-case C, while
     * errorconnectionLostInfo, errorsettingsFetchFailureTitle and the errorlocation fields do not;
     * each accessor copies its field's casing, as in getErrorconnectionLostInfo.
     */
    private String errorConnectionLostTitle = "";
    private String errorsettingsFetchFailureTitle = "";
    private String errorlocationRequiredTitle = "";
    private String errorlocationOptionalTitle = "";
    private String errorconnectionLostInfo = "";
    private String errorsettingsFetchFailureInfo = "";
    private String errorlocationRequiredInfo = "";
    private String errorlocationOptionalInfo = "";
    private String errorBettingOff = "";
    private String errorUnknown = "";
    private String errorPlacingBet = "";
    private String errorBankDelete = "";
    private String errorPasswordReset = "";
    private String errorVerificationCode = "";
    private String errorFieldsEmpty = "";
    private String errorEmailEmpty = "";
    /**
     * A separate field from errorConnectionLostTitle and errorconnectionLostInfo; setting one
     * leaves the other two as they were.
     */
    private String errorConnection = "";
    private String errorIncorrectCredentials = "";
    private String errorLoginFailure = "";
    private String biometricLogin = "";
    private String scanYourFingerPrintToLogin = "";
    private String biometricAuthentication = "";
    private String wouldYouLikeBiometricAndroid = "";
    private String biometricAuthenticationFailed = "";
    private String callTollFree = "";
    private String technicalSupport = "";
    private String myAccount = "";
    private String betCost = "";
    private String wagerReceipt = "";
    /**
     * Distinct from unexpectedNetworkErrorMessage further down; the two are filled and read
     * independently, so a screen showing both needs both setters called.
     */
    private String unexpectedNetworkError = "";
    private String areYouSureYouWantToDeleteAccount = "";
    private String accountDeletionFailed = "";
    private String invalidAccountNumber = "";
    private String no = "";
    private String pleaseWait = "";
    /**
     * A text entry, unrelated to PaymentsConfig.getBankName, which carries the bank name value
     * from the server.
     */
    private String bankName = "";
    private String depositAmount = "";
    private String confirmDeposit = "";
    private String achDepositHelp = "";
    private String adkDepositHelp = "";
    private String instantAdkDepositInfo = "";
    private String payNearMeHelp = "";
    private String payNearMeDetails = "";
    private String achWithdrawalInformationDetails = "";
    private String adkWithdrawalHelp = "";
    private String achWithdrawalHelp = "";
    private String helpAchWithdrawalInfo1Adk = "";
    private String helpAchWithdrawalInfo2Adk = "";
    private String somethingWentWrong = "";
    private String error = "";
    private String invalidPassword = "";
    /**
     * Generic validation texts, separate from the input-specific ones such as passwordTooShort and
     * pinTooShort above; which one a screen shows is decided by the caller.
     */
    private String validationTooShort = "";
    private String validationTooLong = "";
    private String validationCanNotBeEmpty = "";
    private String validationCanNotBeSmallerThan = "";
    private String validationCanNotBeLargerThan = "";
    private String validationEmail = "";
    private String validationMustContainOneUpper = "";
    private String validationMustContainOneLower = "";
    private String validationMustContainAlphanumeric = "";
    private String validationMustContainNumber = "";
    private String validationDoesNotEqual = "";
    private String currentPassword = "";
    /**
     * Written by setNewPin, not by setSetNewPin, which writes the setNewPin field; the two pairs
     * never share a value.
     */
    private String newPin = "";
    private String confirmPin = "";
    private String newSecretWord = "";
    private String confirmSecretWord = "";
    private String unknown = "";
    private String female = "";
    private String male = "";
    private String results123 = "";
    private String allTracks = "";
    private String allRaces = "";
    private String cancelBet = "";
    private String resetConfirmationFirstLabel = "";
    private String resetConfirmationSecondLabel = "";
    private String skip = "";
    private String keyOptionDetails = "";
    private String boxOptionDetails = "";
    private String keyBoxOptionDetails = "";
    private String thereAreNoResults = "";
    /**
     * Independent of unexpectedNetworkError; setting one does not change the other.
     */
    private String unexpectedNetworkErrorMessage = "";
    private String accountDetailsFetchErrorMessage = "";
    private String amount = "";
    private String withdrawLimit = "";
    private String videoPlayFetchingError = "";
    private String videoPlayError = "";
    private String videoReplayNotAvailable = "";
    private String videoLiveRacingCompleted = "";
    private String yourSessionHasExpired = "";
    private String appSettingsFetchError = "";
    private String retry = "";
    private String track = "";
    private String runners = "";
    private String settings = "";
    private String applicationSettings = "";
    private String language = "";
    /**
     * Held as text only; no code in this class restarts anything or reacts when it is set.
     */
    private String languageChangeRequiresAppRestart = "";
    private String mtp = "";
    private String wps = "";
    private String willPays = "";
    private String payNearMe = "";
    /**
     * alveNix and alveNixAllowsYou are separate fields; the accessors keep the inner capital, as
     * getAlveNix and getAlveNixAllowsYou.
     */
    private String alveNix = "";

    /**
     * Getters return the stored reference; String is immutable, so a caller cannot alter the text
     * through it and can only replace it with the matching setter.
     */
    public String getDone() {
        return done;
    }

    /**
     * Setters store the argument as is, with no trim, null check, copy or change notice, so
     * setDone(null) makes getDone() return null and setDone(" Done ") keeps the spaces.
     */
    public void setDone(String value) {
        this.done = value;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String value) {
        this.apply = value;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String value) {
        this.ok = value;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String value) {
        this.others = value;
    }

    public String getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(String value) {
        this.newMessage = value;
    }

    public String getAll() {
        return all;
    }

    public void setAll(String value) {
        this.all = value;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String value) {
        this.active = value;
    }

    public String getPast() {
        return past;
    }

    public void setPast(String value) {
        this.past = value;
    }

    public String getCanceled() {
        return canceled;
    }

    public void setCanceled(String value) {
        this.canceled = value;
    }

    public String getRejected() {
        return rejected;
    }

    public void setRejected(String value) {
        this.rejected = value;
    }

    public String getTryAgain() {
        return tryAgain;
    }

    public void setTryAgain(String value) {
        this.tryAgain = value;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String value) {
        this.enable = value;
    }

    public String getWith() {
        return with;
    }

    public void setWith(String value) {
        this.with = value;
    }

    public String getHi() {
        return hi;
    }

    public void setHi(String value) {
        this.hi = value;
    }

    public String getAlphabetical() {
        return alphabetical;
    }

    public void setAlphabetical(String value) {
        this.alphabetical = value;
    }

    public String getReadMore() {
        return readMore;
    }

    public void setReadMore(String value) {
        this.readMore = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getOff() {
        return off;
    }

    public void setOff(String value) {
        this.off = value;
    }

    public String getStraight() {
        return straight;
    }

    public void setStraight(String value) {
        this.straight = value;
    }

    public String getSelectAll() {
        return selectAll;
    }

    public void setSelectAll(String value) {
        this.selectAll = value;
    }

    public String getDeselectAll() {
        return deselectAll;
    }

    public void setDeselectAll(String value) {
        this.deselectAll = value;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String value) {
        this.success = value;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String value) {
        this.close = value;
    }

    public String getConfirm() {
        return confirm;
    }

    public void setConfirm(String value) {
        this.confirm = value;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String value) {
        this.cancel = value;
    }

    public String getDoNotShowMessage() {
        return doNotShowMessage;
    }

    public void setDoNotShowMessage(String value) {
        this.doNotShowMessage = value;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String value) {
        this.home = value;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String value) {
        this.balance = value;
    }

    /**
     * Returns text; the video settings object comes from AppConfig.getVideo instead.
     */
    public String getVideo() {
        return video;
    }

    public void setVideo(String value) {
        this.video = value;
    }

    public String getShowVideo() {
        return showVideo;
    }

    public void setShowVideo(String value) {
        this.showVideo = value;
    }

    public String getShowTicket() {
        return showTicket;
    }

    public void setShowTicket(String value) {
        this.showTicket = value;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String value) {
        this.total = value;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String value) {
        this.completed = value;
    }

    public String getOn() {
        return on;
    }

    public void setOn(String value) {
        this.on = value;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String value) {
        this.to = value;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String value) {
        this.from = value;
    }

    public String getDateRange() {
        return dateRange;
    }

    public void setDateRange(String value) {
        this.dateRange = value;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String value) {
        this.receipt = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getHistory() {
        return history;
    }

    public void setHistory(String value) {
        this.history = value;
    }

    /**
     * Returns the String entry, whereas Language.getCurrent returns a boolean; the two share only
     * the method name.
     */
    public String getCurrent() {
        return current;
    }

    public void setCurrent(String value) {
        this.current = value;
    }

    /**
     * Reads newWord; together with setNew, this is the only accessor pair whose name drops the
     * field's suffix.
     */
    public String getNew() {
        return newWord;
    }

    /**
     * Writes newWord.
     */
    public void setNew(String value) {
        this.newWord = value;
    }

    public String getNone() {
        return none;
    }

    public void setNone(String value) {
        this.none = value;
    }

    public String getSave() {
        return save;
    }

    public void setSave(String value) {
        this.save = value;
    }

    public String getRecent() {
        return recent;
    }

    public void setRecent(String value) {
        this.recent = value;
    }

    public String getDelete() {
        return delete;
    }

    public void setDelete(String value) {
        this.delete = value;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String value) {
        this.deleted = value;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String value) {
        this.details = value;
    }

    public String getEdit() {
        return edit;
    }

    public void setEdit(String value) {
        this.edit = value;
    }

    /**
     * Returns a single text entry, unrelated to Language.getDisplayName, which gives a language's
     * own name.
     */
    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCreate() {
        return create;
    }

    public void setCreate(String value) {
        this.create = value;
    }

    /**
     * Reads continueWord; unlike getNew, the accessor keeps the Word suffix.
     */
    public String getContinueWord() {
        return continueWord;
    }

    public void setContinueWord(String value) {
        this.continueWord = value;
    }

    public String getContinueAnyway() {
        return continueAnyway;
    }

    public void setContinueAnyway(String value) {
        this.continueAnyway = value;
    }

    public String getYes() {
        return yes;
    }

    public void setYes(String value) {
        this.yes = value;
    }

    public String getStopAsking() {
        return stopAsking;
    }

    public void setStopAsking(String value) {
        this.stopAsking = value;
    }

    public String getNotNow() {
        return notNow;
    }

    public void setNotNow(String value) {
        this.notNow = value;
    }

    public String getAsOf() {
        return asOf;
    }

    public void setAsOf(String value) {
        this.asOf = value;
    }

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String value) {
        this.update = value;
    }

    public String getLater() {
        return later;
    }

    public void setLater(String value) {
        this.later = value;
    }

    public String getAppUpdateAvailable() {
        return appUpdateAvailable;
    }

    public void setAppUpdateAvailable(String value) {
        this.appUpdateAvailable = value;
    }

    public String getVideoDisabled() {
        return videoDisabled;
    }

    public void setVideoDisabled(String value) {
        this.videoDisabled = value;
    }

    public String getNoItemsFound() {
        return noItemsFound;
    }

    public void setNoItemsFound(String value) {
        this.noItemsFound = value;
    }

    public String getReset() {
        return reset;
    }

    public void setReset(String value) {
        this.reset = value;
    }

    public String getGotIt() {
        return gotIt;
    }

    /**
     * Also feeds gotItExclamation: after setGotIt("OK"), that helper returns "OK!".
     */
    public void setGotIt(String value) {
        this.gotIt = value;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String value) {
        this.results = value;
    }

    public String getResultsReplays() {
        return resultsReplays;
    }

    public void setResultsReplays(String value) {
        this.resultsReplays = value;
    }

    public String getTapForResults() {
        return tapForResults;
    }

    public void setTapForResults(String value) {
        this.tapForResults = value;
    }

    public String getResultsNotFound() {
        return resultsNotFound;
    }

    public void setResultsNotFound(String value) {
        this.resultsNotFound = value;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String value) {
        this.win = value;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String value) {
        this.show = value;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String value) {
        this.place = value;
    }

    public String getResultHeaderPool123() {
        return resultHeaderPool123;
    }

    public void setResultHeaderPool123(String value) {
        this.resultHeaderPool123 = value;
    }

    public String getTotalRunners() {
        return totalRunners;
    }

    public void setTotalRunners(String value) {
        this.totalRunners = value;
    }

    public String getVideoStreams() {
        return videoStreams;
    }

    public void setVideoStreams(String value) {
        this.videoStreams = value;
    }

    public String getNoLiveStreams() {
        return noLiveStreams;
    }

    public void setNoLiveStreams(String value) {
        this.noLiveStreams = value;
    }

    public String getRace() {
        return race;
    }

    /**
     * Also changes race(int): after setRace("Carrera"), race(3) returns "Carrera 3".
     */
    public void setRace(String value) {
        this.race = value;
    }

    public String getBet() {
        return bet;
    }

    public void setBet(String value) {
        this.bet = value;
    }

    public String getBets() {
        return bets;
    }

    public void setBets(String value) {
        this.bets = value;
    }

    /**
     * Returns the String entry, while AppConfig.getWager returns a WagerConfig; both are named
     * getWager.
     */
    public String getWager() {
        return wager;
    }

    public void setWager(String value) {
        this.wager = value;
    }

    public String getRaces() {
        return races;
    }

    public void setRaces(String value) {
        this.races = value;
    }

    public String getTracks() {
        return tracks;
    }

    public void setTracks(String value) {
        this.tracks = value;
    }

    public String getBetType() {
        return betType;
    }

    public void setBetType(String value) {
        this.betType = value;
    }

    public String getSelections() {
        return selections;
    }

    public void setSelections(String value) {
        this.selections = value;
    }

    public String getPool123() {
        return pool123;
    }

    public void setPool123(String value) {
        this.pool123 = value;
    }

    public String getPayout() {
        return payout;
    }

    public void setPayout(String value) {
        this.payout = value;
    }

    public String getPurse() {
        return purse;
    }

    public void setPurse(String value) {
        this.purse = value;
    }

    public String getRaceType() {
        return raceType;
    }

    public void setRaceType(String value) {
        this.raceType = value;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String value) {
        this.distance = value;
    }

    public String getSurface() {
        return surface;
    }

    public void setSurface(String value) {
        this.surface = value;
    }

    public String getScratches() {
        return scratches;
    }

    public void setScratches(String value) {
        this.scratches = value;
    }

    public String getChanges() {
        return changes;
    }

    public void setChanges(String value) {
        this.changes = value;
    }

    public String getPointsTotal() {
        return pointsTotal;
    }

    public void setPointsTotal(String value) {
        this.pointsTotal = value;
    }

    public String getPoolTotals() {
        return poolTotals;
    }

    public void setPoolTotals(String value) {
        this.poolTotals = value;
    }

    public String getTotalBets() {
        return totalBets;
    }

    public void setTotalBets(String value) {
        this.totalBets = value;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String value) {
        this.totalCost = value;
    }

    public String getTotalBetsCost() {
        return totalBetsCost;
    }

    public void setTotalBetsCost(String value) {
        this.totalBetsCost = value;
    }

    public String getSelectBetAmount() {
        return selectBetAmount;
    }

    public void setSelectBetAmount(String value) {
        this.selectBetAmount = value;
    }

    public String getTapToSelect() {
        return tapToSelect;
    }

    public void setTapToSelect(String value) {
        this.tapToSelect = value;
    }

    public String getScratchedRunners() {
        return scratchedRunners;
    }

    public void setScratchedRunners(String value) {
        this.scratchedRunners = value;
    }

    public String getShowReplay() {
        return showReplay;
    }

    public void setShowReplay(String value) {
        this.showReplay = value;
    }

    public String getNoScratchesChanges() {
        return noScratchesChanges;
    }

    public void setNoScratchesChanges(String value) {
        this.noScratchesChanges = value;
    }

    public String getSelectTrack() {
        return selectTrack;
    }

    public void setSelectTrack(String value) {
        this.selectTrack = value;
    }

    public String getCompletedCards() {
        return completedCards;
    }

    public void setCompletedCards(String value) {
        this.completedCards = value;
    }

    public String getWagerOn() {
        return wagerOn;
    }

    public void setWagerOn(String value) {
        this.wagerOn = value;
    }

    public String getBetNow() {
        return betNow;
    }

    public void setBetNow(String value) {
        this.betNow = value;
    }

    public String getAmountMustBetween() {
        return amountMustBetween;
    }

    public void setAmountMustBetween(String value) {
        this.amountMustBetween = value;
    }

    public String getConfirmBetSelections() {
        return confirmBetSelections;
    }

    public void setConfirmBetSelections(String value) {
        this.confirmBetSelections = value;
    }

    public String getConfirmBetCancellation() {
        return confirmBetCancellation;
    }

    public void setConfirmBetCancellation(String value) {
        this.confirmBetCancellation = value;
    }

    public String getBaseAmount() {
        return baseAmount;
    }

    public void setBaseAmount(String value) {
        this.baseAmount = value;
    }

    public String getChangeBlinkers() {
        return changeBlinkers;
    }

    public void setChangeBlinkers(String value) {
        this.changeBlinkers = value;
    }

    public String getChangeFrontShoes() {
        return changeFrontShoes;
    }

    public void setChangeFrontShoes(String value) {
        this.changeFrontShoes = value;
    }

    public String getChangeGeneral() {
        return changeGeneral;
    }

    public void setChangeGeneral(String value) {
        this.changeGeneral = value;
    }

    public String getChangeMedication() {
        return changeMedication;
    }

    public void setChangeMedication(String value) {
        this.changeMedication = value;
    }

    public String getChangeNasalStrip() {
        return changeNasalStrip;
    }

    public void setChangeNasalStrip(String value) {
        this.changeNasalStrip = value;
    }

    public String getChangeRearShoes() {
        return changeRearShoes;
    }

    public void setChangeRearShoes(String value) {
        this.changeRearShoes = value;
    }

    public String getChangeRider() {
        return changeRider;
    }

    public void setChangeRider(String value) {
        this.changeRider = value;
    }

    public String getChangeSex() {
        return changeSex;
    }

    public void setChangeSex(String value) {
        this.changeSex = value;
    }

    public String getChangeWeight() {
        return changeWeight;
    }

    public void setChangeWeight(String value) {
        this.changeWeight = value;
    }

    public String getChangeOverweight() {
        return changeOverweight;
    }

    public void setChangeOverweight(String value) {
        this.changeOverweight = value;
    }

    public String getSorting() {
        return sorting;
    }

    public void setSorting(String value) {
        this.sorting = value;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String value) {
        this.sortBy = value;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String value) {
        this.filters = value;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String value) {
        this.eventType = value;
    }

    public String getFavoritesOnly() {
        return favoritesOnly;
    }

    public void setFavoritesOnly(String value) {
        this.favoritesOnly = value;
    }

    public String getVideoOnly() {
        return videoOnly;
    }

    public void setVideoOnly(String value) {
        this.videoOnly = value;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String value) {
        this.runner = value;
    }

    public String getRunnerPolePositionShortcut() {
        return runnerPolePositionShortcut;
    }

    public void setRunnerPolePositionShortcut(String value) {
        this.runnerPolePositionShortcut = value;
    }

    public String getRunnerMLShortcut() {
        return runnerMLShortcut;
    }

    public void setRunnerMLShortcut(String value) {
        this.runnerMLShortcut = value;
    }

    public String getRunnerTrainerShortcut() {
        return runnerTrainerShortcut;
    }

    public void setRunnerTrainerShortcut(String value) {
        this.runnerTrainerShortcut = value;
    }

    public String getRunnerJockeyShortcut() {
        return runnerJockeyShortcut;
    }

    public void setRunnerJockeyShortcut(String value) {
        this.runnerJockeyShortcut = value;
    }

    /**
     * The accessor spelling matches the field driverShorcut exactly.
     */
    public String getDriverShorcut() {
        return driverShorcut;
    }

    public void setDriverShorcut(String value) {
        this.driverShorcut = value;
    }

    public String getSire() {
        return sire;
    }

    public void setSire(String value) {
        this.sire = value;
    }

    public String getDam() {
        return dam;
    }

    public void setDam(String value) {
        this.dam = value;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String value) {
        this.owner = value;
    }

    public String getStable() {
        return stable;
    }

    public void setStable(String value) {
        this.stable = value;
    }

    public String getMed() {
        return med;
    }

    public void setMed(String value) {
        this.med = value;
    }

    public String getEquip() {
        return equip;
    }

    public void setEquip(String value) {
        this.equip = value;
    }

    public String getWeightShortcut() {
        return weightShortcut;
    }

    public void setWeightShortcut(String value) {
        this.weightShortcut = value;
    }

    public String getColorShortcut() {
        return colorShortcut;
    }

    public void setColorShortcut(String value) {
        this.colorShortcut = value;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String value) {
        this.sex = value;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String value) {
        this.age = value;
    }

    public String getOddsHeaderRunner() {
        return oddsHeaderRunner;
    }

    public void setOddsHeaderRunner(String value) {
        this.oddsHeaderRunner = value;
    }

    public String getOddsHeaderPlaceOdds() {
        return oddsHeaderPlaceOdds;
    }

    public void setOddsHeaderPlaceOdds(String value) {
        this.oddsHeaderPlaceOdds = value;
    }

    public String getOddsHeaderShowOdds() {
        return oddsHeaderShowOdds;
    }

    public void setOddsHeaderShowOdds(String value) {
        this.oddsHeaderShowOdds = value;
    }

    public String getOddsHeaderWinOdds() {
        return oddsHeaderWinOdds;
    }

    public void setOddsHeaderWinOdds(String value) {
        this.oddsHeaderWinOdds = value;
    }

    public String getBetPlacedAt() {
        return betPlacedAt;
    }

    public void setBetPlacedAt(String value) {
        this.betPlacedAt = value;
    }

    public String getBetOptionBox() {
        return betOptionBox;
    }

    public void setBetOptionBox(String value) {
        this.betOptionBox = value;
    }

    public String getBetOptionKey() {
        return betOptionKey;
    }

    public void setBetOptionKey(String value) {
        this.betOptionKey = value;
    }

    public String getBetOptionKeyBox() {
        return betOptionKeyBox;
    }

    public void setBetOptionKeyBox(String value) {
        this.betOptionKeyBox = value;
    }

    public String getBetOptions() {
        return betOptions;
    }

    public void setBetOptions(String value) {
        this.betOptions = value;
    }

    public String getHotPools() {
        return hotPools;
    }

    public void setHotPools(String value) {
        this.hotPools = value;
    }

    public String getTopPools() {
        return topPools;
    }

    public void setTopPools(String value) {
        this.topPools = value;
    }

    public String getCarryovers() {
        return carryovers;
    }

    public void setCarryovers(String value) {
        this.carryovers = value;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String value) {
        this.venue = value;
    }

    public String getVenues() {
        return venues;
    }

    public void setVenues(String value) {
        this.venues = value;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String value) {
        this.transactionType = value;
    }

    public String getBetTypesHelpKey() {
        return betTypesHelpKey;
    }

    public void setBetTypesHelpKey(String value) {
        this.betTypesHelpKey = value;
    }

    public String getBetTypesHelpBox() {
        return betTypesHelpBox;
    }

    public void setBetTypesHelpBox(String value) {
        this.betTypesHelpBox = value;
    }

    public String getBetTypesHelpKeyBox() {
        return betTypesHelpKeyBox;
    }

    public void setBetTypesHelpKeyBox(String value) {
        this.betTypesHelpKeyBox = value;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String value) {
        this.availableBalance = value;
    }

    public String getInPlay() {
        return inPlay;
    }

    public void setInPlay(String value) {
        this.inPlay = value;
    }

    public String getOnHold() {
        return onHold;
    }

    public void setOnHold(String value) {
        this.onHold = value;
    }

    public String getGoToAccount() {
        return goToAccount;
    }

    public void setGoToAccount(String value) {
        this.goToAccount = value;
    }

    public String getTransactionDetails() {
        return transactionDetails;
    }

    public void setTransactionDetails(String value) {
        this.transactionDetails = value;
    }

    public String getTransactionHistory() {
        return transactionHistory;
    }

    public void setTransactionHistory(String value) {
        this.transactionHistory = value;
    }

    public String getTicketSerialNumber() {
        return ticketSerialNumber;
    }

    public void setTicketSerialNumber(String value) {
        this.ticketSerialNumber = value;
    }

    public String getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(String value) {
        this.orderReference = value;
    }

    public String getRaceDate() {
        return raceDate;
    }

    public void setRaceDate(String value) {
        this.raceDate = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String value) {
        this.messages = value;
    }

    public String getLogOut() {
        return logOut;
    }

    public void setLogOut(String value) {
        this.logOut = value;
    }

    public String getBetHistory() {
        return betHistory;
    }

    public void setBetHistory(String value) {
        this.betHistory = value;
    }

    public String getAddFunds() {
        return addFunds;
    }

    public void setAddFunds(String value) {
        this.addFunds = value;
    }

    public String getWithdrawFunds() {
        return withdrawFunds;
    }

    public void setWithdrawFunds(String value) {
        this.withdrawFunds = value;
    }

    /**
     * Returns text only; the rewards switch is RewardsConfig.getEnabled.
     */
    public String getRewards() {
        return rewards;
    }

    public void setRewards(String value) {
        this.rewards = value;
    }

    public String getRewardsSummary() {
        return rewardsSummary;
    }

    public void setRewardsSummary(String value) {
        this.rewardsSummary = value;
    }

    public String getPointsAvailable() {
        return pointsAvailable;
    }

    public void setPointsAvailable(String value) {
        this.pointsAvailable = value;
    }

    public String getPointsEarned() {
        return pointsEarned;
    }

    public void setPointsEarned(String value) {
        this.pointsEarned = value;
    }

    public String getPointsUsed() {
        return pointsUsed;
    }

    public void setPointsUsed(String value) {
        this.pointsUsed = value;
    }

    public String getPointsExpired() {
        return pointsExpired;
    }

    public void setPointsExpired(String value) {
        this.pointsExpired = value;
    }

    public String getPointsLocked() {
        return pointsLocked;
    }

    public void setPointsLocked(String value) {
        this.pointsLocked = value;
    }

    public String getRedeem() {
        return redeem;
    }

    public void setRedeem(String value) {
        this.redeem = value;
    }

    public String getRedeemRewardsPoints() {
        return redeemRewardsPoints;
    }

    public void setRedeemRewardsPoints(String value) {
        this.redeemRewardsPoints = value;
    }

    public String getRewardsPointBalance() {
        return rewardsPointBalance;
    }

    public void setRewardsPointBalance(String value) {
        this.rewardsPointBalance = value;
    }

    public String getPleaseEnterAmountToRedeem() {
        return pleaseEnterAmountToRedeem;
    }

    public void setPleaseEnterAmountToRedeem(String value) {
        this.pleaseEnterAmountToRedeem = value;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String value) {
        this.points = value;
    }

    public String getMinimumAmountForRedemption() {
        return minimumAmountForRedemption;
    }

    public void setMinimumAmountForRedemption(String value) {
        this.minimumAmountForRedemption = value;
    }

    public String getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(String value) {
        this.redeemAmount = value;
    }

    public String getExceedRewardsPoints() {
        return exceedRewardsPoints;
    }

    public void setExceedRewardsPoints(String value) {
        this.exceedRewardsPoints = value;
    }

    public String getBelowMinimumRewardsAmount() {
        return belowMinimumRewardsAmount;
    }

    public void setBelowMinimumRewardsAmount(String value) {
        this.belowMinimumRewardsAmount = value;
    }

    public String getRedeemRewardsPointsSuccess() {
        return redeemRewardsPointsSuccess;
    }

    public void setRedeemRewardsPointsSuccess(String value) {
        this.redeemRewardsPointsSuccess = value;
    }

    public String getBiometricAuthorization() {
        return biometricAuthorization;
    }

    public void setBiometricAuthorization(String value) {
        this.biometricAuthorization = value;
    }

    public String getConfirmPasswordBiometric() {
        return confirmPasswordBiometric;
    }

    public void setConfirmPasswordBiometric(String value) {
        this.confirmPasswordBiometric = value;
    }

    /**
     * Reads the setNewPassword field; the doubled set prefix comes from the field's own name.
     */
    public String getSetNewPassword() {
        return setNewPassword;
    }

    /**
     * Writes the setNewPassword field, not newPassword, which setNewPassword writes.
     */
    public void setSetNewPassword(String value) {
        this.setNewPassword = value;
    }

    /**
     * Reads the setNewPin field; getNewPin reads the separate newPin field.
     */
    public String getSetNewPin() {
        return setNewPin;
    }

    /**
     * Writes the setNewPin field; the setter named setNewPin writes newPin instead.
     */
    public void setSetNewPin(String value) {
        this.setNewPin = value;
    }

    /**
     * Reads the setNewSecretWord field, not newSecretWord.
     */
    public String getSetNewSecretWord() {
        return setNewSecretWord;
    }

    /**
     * Writes the setNewSecretWord field; setNewSecretWord writes newSecretWord.
     */
    public void setSetNewSecretWord(String value) {
        this.setNewSecretWord = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Returns a text entry, unrelated to SupportConfig.getEmail, which carries the contact address
     * from the server.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getAlternateEmail() {
        return alternateEmail;
    }

    public void setAlternateEmail(String value) {
        this.alternateEmail = value;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String value) {
        this.gender = value;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    public String getToteID() {
        return toteID;
    }

    public void setToteID(String value) {
        this.toteID = value;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String value) {
        this.ssn = value;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public void setPrimaryPhone(String value) {
        this.primaryPhone = value;
    }

    public String getSecondaryPhone() {
        return secondaryPhone;
    }

    public void setSecondaryPhone(String value) {
        this.secondaryPhone = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String value) {
        this.county = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public String getMarketingEmails() {
        return marketingEmails;
    }

    public void setMarketingEmails(String value) {
        this.marketingEmails = value;
    }

    public String getPersonalInformation() {
        return personalInformation;
    }

    public void setPersonalInformation(String value) {
        this.personalInformation = value;
    }

    public String getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(String value) {
        this.contactDetails = value;
    }

    public String getSecuritySettings() {
        return securitySettings;
    }

    public void setSecuritySettings(String value) {
        this.securitySettings = value;
    }

    public String getUserPreferences() {
        return userPreferences;
    }

    public void setUserPreferences(String value) {
        this.userPreferences = value;
    }

    public String getAccountAndSecurity() {
        return accountAndSecurity;
    }

    public void setAccountAndSecurity(String value) {
        this.accountAndSecurity = value;
    }

    public String getResetConfirmations() {
        return resetConfirmations;
    }

    public void setResetConfirmations(String value) {
        this.resetConfirmations = value;
    }

    public String getConfirmationSettingsHasBeenReset() {
        return confirmationSettingsHasBeenReset;
    }

    public void setConfirmationSettingsHasBeenReset(String value) {
        this.confirmationSettingsHasBeenReset = value;
    }

    public String getUnsavedChangesLost() {
        return unsavedChangesLost;
    }

    public void setUnsavedChangesLost(String value) {
        this.unsavedChangesLost = value;
    }

    public String getDiscardChanges() {
        return discardChanges;
    }

    public void setDiscardChanges(String value) {
        this.discardChanges = value;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String value) {
        this.bank = value;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String value) {
        this.account = value;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String value) {
        this.bankAccount = value;
    }

    public String getAchTransfer() {
        return achTransfer;
    }

    public void setAchTransfer(String value) {
        this.achTransfer = value;
    }

    public String getAdkTransfer() {
        return adkTransfer;
    }

    public void setAdkTransfer(String value) {
        this.adkTransfer = value;
    }

    public String getCardDebit() {
        return cardDebit;
    }

    public void setCardDebit(String value) {
        this.cardDebit = value;
    }

    public String getAchWithdrawal() {
        return achWithdrawal;
    }

    public void setAchWithdrawal(String value) {
        this.achWithdrawal = value;
    }

    public String getAdkWithdrawal() {
        return adkWithdrawal;
    }

    public void setAdkWithdrawal(String value) {
        this.adkWithdrawal = value;
    }

    public String getCheckWithdrawal() {
        return checkWithdrawal;
    }

    public void setCheckWithdrawal(String value) {
        this.checkWithdrawal = value;
    }

    /**
     * Returns the text entry; the routing number value itself is PaymentsConfig.getRoutingNumber.
     */
    public String getRoutingNumber() {
        return routingNumber;
    }

    public void setRoutingNumber(String value) {
        this.routingNumber = value;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }

    public String getDepositLimit() {
        return depositLimit;
    }

    public void setDepositLimit(String value) {
        this.depositLimit = value;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String value) {
        this.fee = value;
    }

    public String getFees() {
        return fees;
    }

    public void setFees(String value) {
        this.fees = value;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String value) {
        this.availability = value;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String value) {
        this.deposit = value;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String value) {
        this.changeAmount = value;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String value) {
        this.limit = value;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(String value) {
        this.withdraw = value;
    }

    public String getHelpAchDeposit() {
        return helpAchDeposit;
    }

    public void setHelpAchDeposit(String value) {
        this.helpAchDeposit = value;
    }

    public String getHelpPnmDeposit() {
        return helpPnmDeposit;
    }

    public void setHelpPnmDeposit(String value) {
        this.helpPnmDeposit = value;
    }

    public String getHelpAchWithdrawal() {
        return helpAchWithdrawal;
    }

    public void setHelpAchWithdrawal(String value) {
        this.helpAchWithdrawal = value;
    }

    public String getHelpCheckWithdrawal() {
        return helpCheckWithdrawal;
    }

    public void setHelpCheckWithdrawal(String value) {
        this.helpCheckWithdrawal = value;
    }

    public String getHelpAchDepositInfo() {
        return helpAchDepositInfo;
    }

    public void setHelpAchDepositInfo(String value) {
        this.helpAchDepositInfo = value;
    }

    public String getHelpPnmDepositInfo() {
        return helpPnmDepositInfo;
    }

    public void setHelpPnmDepositInfo(String value) {
        this.helpPnmDepositInfo = value;
    }

    public String getHelpAchWithdrawalInfo1() {
        return helpAchWithdrawalInfo1;
    }

    public void setHelpAchWithdrawalInfo1(String value) {
        this.helpAchWithdrawalInfo1 = value;
    }

    public String getHelpAchWithdrawalInfo2() {
        return helpAchWithdrawalInfo2;
    }

    public void setHelpAchWithdrawalInfo2(String value) {
        this.helpAchWithdrawalInfo2 = value;
    }

    public String getHelpAchWithdrawalInfo3() {
        return helpAchWithdrawalInfo3;
    }

    public void setHelpAchWithdrawalInfo3(String value) {
        this.helpAchWithdrawalInfo3 = value;
    }

    public String getHelpCheckWithdrawalInfo() {
        return helpCheckWithdrawalInfo;
    }

    public void setHelpCheckWithdrawalInfo(String value) {
        this.helpCheckWithdrawalInfo = value;
    }

    public String getAccountNamePlaceholder() {
        return accountNamePlaceholder;
    }

    public void setAccountNamePlaceholder(String value) {
        this.accountNamePlaceholder = value;
    }

    public String getBankNamePlaceholder() {
        return bankNamePlaceholder;
    }

    public void setBankNamePlaceholder(String value) {
        this.bankNamePlaceholder = value;
    }

    public String getRoutingNumberPlaceholder() {
        return routingNumberPlaceholder;
    }

    public void setRoutingNumberPlaceholder(String value) {
        this.routingNumberPlaceholder = value;
    }

    public String getAccountNumberPlaceholder() {
        return accountNumberPlaceholder;
    }

    public void setAccountNumberPlaceholder(String value) {
        this.accountNumberPlaceholder = value;
    }

    public String getAccountConfirmPlaceholder() {
        return accountConfirmPlaceholder;
    }

    public void setAccountConfirmPlaceholder(String value) {
        this.accountConfirmPlaceholder = value;
    }

    public String getAccountNumberInfo() {
        return accountNumberInfo;
    }

    public void setAccountNumberInfo(String value) {
        this.accountNumberInfo = value;
    }

    public String getInstantDepositTitle() {
        return instantDepositTitle;
    }

    public void setInstantDepositTitle(String value) {
        this.instantDepositTitle = value;
    }

    public String getInstantDepositInfo() {
        return instantDepositInfo;
    }

    public void setInstantDepositInfo(String value) {
        this.instantDepositInfo = value;
    }

    public String getBankPaymentHeaderInfo() {
        return bankPaymentHeaderInfo;
    }

    public void setBankPaymentHeaderInfo(String value) {
        this.bankPaymentHeaderInfo = value;
    }

    public String getAdkPaymentHeaderInfo() {
        return adkPaymentHeaderInfo;
    }

    public void setAdkPaymentHeaderInfo(String value) {
        this.adkPaymentHeaderInfo = value;
    }

    public String getInstantACHTransferLimit() {
        return instantACHTransferLimit;
    }

    public void setInstantACHTransferLimit(String value) {
        this.instantACHTransferLimit = value;
    }

    public String getPreviousDeposits() {
        return previousDeposits;
    }

    public void setPreviousDeposits(String value) {
        this.previousDeposits = value;
    }

    public String getMaxAvailableInstantly() {
        return maxAvailableInstantly;
    }

    public void setMaxAvailableInstantly(String value) {
        this.maxAvailableInstantly = value;
    }

    public String getSelectDepositAmount() {
        return selectDepositAmount;
    }

    public void setSelectDepositAmount(String value) {
        this.selectDepositAmount = value;
    }

    public String getTapToEnterAmount() {
        return tapToEnterAmount;
    }

    public void setTapToEnterAmount(String value) {
        this.tapToEnterAmount = value;
    }

    public String getBankACHPaymentConfirmationHeader1() {
        return bankACHPaymentConfirmationHeader1;
    }

    public void setBankACHPaymentConfirmationHeader1(String value) {
        this.bankACHPaymentConfirmationHeader1 = value;
    }

    public String getBankADKPaymentConfirmationHeader1() {
        return bankADKPaymentConfirmationHeader1;
    }

    public void setBankADKPaymentConfirmationHeader1(String value) {
        this.bankADKPaymentConfirmationHeader1 = value;
    }

    public String getBankPaymentConfirmationHeader2() {
        return bankPaymentConfirmationHeader2;
    }

    public void setBankPaymentConfirmationHeader2(String value) {
        this.bankPaymentConfirmationHeader2 = value;
    }

    public String getPleaseNote() {
        return pleaseNote;
    }

    public void setPleaseNote(String value) {
        this.pleaseNote = value;
    }

    public String getDepositingFrom() {
        return depositingFrom;
    }

    public void setDepositingFrom(String value) {
        this.depositingFrom = value;
    }

    public String getAmountToDeposit() {
        return amountToDeposit;
    }

    public void setAmountToDeposit(String value) {
        this.amountToDeposit = value;
    }

    public String getTotalDue() {
        return totalDue;
    }

    public void setTotalDue(String value) {
        this.totalDue = value;
    }

    public String getBankPaymentSummaryHeader() {
        return bankPaymentSummaryHeader;
    }

    public void setBankPaymentSummaryHeader(String value) {
        this.bankPaymentSummaryHeader = value;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String value) {
        this.transactionID = value;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String value) {
        this.referenceNumber = value;
    }

    public String getTotalIncludedFees() {
        return totalIncludedFees;
    }

    public void setTotalIncludedFees(String value) {
        this.totalIncludedFees = value;
    }

    public String getDepositSuccess() {
        return depositSuccess;
    }

    public void setDepositSuccess(String value) {
        this.depositSuccess = value;
    }

    public String getCardPaymentHeader() {
        return cardPaymentHeader;
    }

    public void setCardPaymentHeader(String value) {
        this.cardPaymentHeader = value;
    }

    public String getWithdrawalHeader() {
        return withdrawalHeader;
    }

    public void setWithdrawalHeader(String value) {
        this.withdrawalHeader = value;
    }

    public String getWageringBalance() {
        return wageringBalance;
    }

    public void setWageringBalance(String value) {
        this.wageringBalance = value;
    }

    public String getUnclearedFunds() {
        return unclearedFunds;
    }

    public void setUnclearedFunds(String value) {
        this.unclearedFunds = value;
    }

    public String getEnterWithdrawalAmount() {
        return enterWithdrawalAmount;
    }

    public void setEnterWithdrawalAmount(String value) {
        this.enterWithdrawalAmount = value;
    }

    public String getAvailableWithdrawal() {
        return availableWithdrawal;
    }

    public void setAvailableWithdrawal(String value) {
        this.availableWithdrawal = value;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public void setWithdrawalAmount(String value) {
        this.withdrawalAmount = value;
    }

    public String getWithdrawalSuccess() {
        return withdrawalSuccess;
    }

    public void setWithdrawalSuccess(String value) {
        this.withdrawalSuccess = value;
    }

    public String getWithdrawalRequested() {
        return withdrawalRequested;
    }

    public void setWithdrawalRequested(String value) {
        this.withdrawalRequested = value;
    }

    public String getAlveNixAllowsYou() {
        return alveNixAllowsYou;
    }

    public void setAlveNixAllowsYou(String value) {
        this.alveNixAllowsYou = value;
    }

    public String getSelectOptionBelow() {
        return selectOptionBelow;
    }

    public void setSelectOptionBelow(String value) {
        this.selectOptionBelow = value;
    }

    public String getAddCashToYourAccount() {
        return addCashToYourAccount;
    }

    public void setAddCashToYourAccount(String value) {
        this.addCashToYourAccount = value;
    }

    public String getTakeFundsOut() {
        return takeFundsOut;
    }

    public void setTakeFundsOut(String value) {
        this.takeFundsOut = value;
    }

    public String getUseYourAccount() {
        return useYourAccount;
    }

    public void setUseYourAccount(String value) {
        this.useYourAccount = value;
    }

    public String getWithdrawal() {
        return withdrawal;
    }

    public void setWithdrawal(String value) {
        this.withdrawal = value;
    }

    public String getTerminalConnect() {
        return terminalConnect;
    }

    public void setTerminalConnect(String value) {
        this.terminalConnect = value;
    }

    public String getSelfService() {
        return selfService;
    }

    public void setSelfService(String value) {
        this.selfService = value;
    }

    public String getTeller() {
        return teller;
    }

    public void setTeller(String value) {
        this.teller = value;
    }

    public String getDlSelfDepositInstruction1() {
        return dlSelfDepositInstruction1;
    }

    public void setDlSelfDepositInstruction1(String value) {
        this.dlSelfDepositInstruction1 = value;
    }

    public String getDlSelfDepositInstruction2() {
        return dlSelfDepositInstruction2;
    }

    public void setDlSelfDepositInstruction2(String value) {
        this.dlSelfDepositInstruction2 = value;
    }

    public String getDlSelfDepositInstruction3() {
        return dlSelfDepositInstruction3;
    }

    public void setDlSelfDepositInstruction3(String value) {
        this.dlSelfDepositInstruction3 = value;
    }

    public String getDlSelfDepositInstruction4() {
        return dlSelfDepositInstruction4;
    }

    public void setDlSelfDepositInstruction4(String value) {
        this.dlSelfDepositInstruction4 = value;
    }

    public String getDlSelfDepositInstruction5() {
        return dlSelfDepositInstruction5;
    }

    public void setDlSelfDepositInstruction5(String value) {
        this.dlSelfDepositInstruction5 = value;
    }

    public String getDlTellerDepositInstruction1() {
        return dlTellerDepositInstruction1;
    }

    public void setDlTellerDepositInstruction1(String value) {
        this.dlTellerDepositInstruction1 = value;
    }

    public String getDlTellerDepositInstruction2() {
        return dlTellerDepositInstruction2;
    }

    public void setDlTellerDepositInstruction2(String value) {
        this.dlTellerDepositInstruction2 = value;
    }

    public String getDlTellerDepositInstruction3() {
        return dlTellerDepositInstruction3;
    }

    public void setDlTellerDepositInstruction3(String value) {
        this.dlTellerDepositInstruction3 = value;
    }

    public String getDlTellerDepositInstruction4() {
        return dlTellerDepositInstruction4;
    }

    public void setDlTellerDepositInstruction4(String value) {
        this.dlTellerDepositInstruction4 = value;
    }

    public String getDlSelfWithdrawalInstruction1() {
        return dlSelfWithdrawalInstruction1;
    }

    public void setDlSelfWithdrawalInstruction1(String value) {
        this.dlSelfWithdrawalInstruction1 = value;
    }

    public String getDlSelfWithdrawalInstruction2() {
        return dlSelfWithdrawalInstruction2;
    }

    public void setDlSelfWithdrawalInstruction2(String value) {
        this.dlSelfWithdrawalInstruction2 = value;
    }

    public String getDlSelfWithdrawalInstruction3() {
        return dlSelfWithdrawalInstruction3;
    }

    public void setDlSelfWithdrawalInstruction3(String value) {
        this.dlSelfWithdrawalInstruction3 = value;
    }

    public String getDlSelfWithdrawalInstruction4() {
        return dlSelfWithdrawalInstruction4;
    }

    public void setDlSelfWithdrawalInstruction4(String value) {
        this.dlSelfWithdrawalInstruction4 = value;
    }

    public String getDlTellerWithdrawalInstruction1() {
        return dlTellerWithdrawalInstruction1;
    }

    public void setDlTellerWithdrawalInstruction1(String value) {
        this.dlTellerWithdrawalInstruction1 = value;
    }

    public String getDlTellerWithdrawalInstruction2() {
        return dlTellerWithdrawalInstruction2;
    }

    public void setDlTellerWithdrawalInstruction2(String value) {
        this.dlTellerWithdrawalInstruction2 = value;
    }

    public String getDlTellerWithdrawalInstruction3() {
        return dlTellerWithdrawalInstruction3;
    }

    public void setDlTellerWithdrawalInstruction3(String value) {
        this.dlTellerWithdrawalInstruction3 = value;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String value) {
        this.instructions = value;
    }

    public String getToAccessYourAccount() {
        return toAccessYourAccount;
    }

    public void setToAccessYourAccount(String value) {
        this.toAccessYourAccount = value;
    }

    public String getHoldYourDevice() {
        return holdYourDevice;
    }

    public void setHoldYourDevice(String value) {
        this.holdYourDevice = value;
    }

    /**
     * Accessor name keeps the upper-case QR of the field.
     */
    public String getQRCodeAbove() {
        return QRCodeAbove;
    }

    public void setQRCodeAbove(String value) {
        this.QRCodeAbove = value;
    }

    /**
     * Returns a text entry; login settings are read from LoginConfig.
     */
    public String getLogin() {
        return login;
    }

    public void setLogin(String value) {
        this.login = value;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String value) {
        this.register = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String value) {
        this.pin = value;
    }

    public String getSecretWord() {
        return secretWord;
    }

    public void setSecretWord(String value) {
        this.secretWord = value;
    }

    public String getBiometricReason() {
        return biometricReason;
    }

    public void setBiometricReason(String value) {
        this.biometricReason = value;
    }

    public String getDoYouNeedHelp() {
        return doYouNeedHelp;
    }

    public void setDoYouNeedHelp(String value) {
        this.doYouNeedHelp = value;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String value) {
        this.submit = value;
    }

    public String getTodaysRacing() {
        return todaysRacing;
    }

    public void setTodaysRacing(String value) {
        this.todaysRacing = value;
    }

    public String getNoTracksFound() {
        return noTracksFound;
    }

    public void setNoTracksFound(String value) {
        this.noTracksFound = value;
    }

    public String getPasswordInfo() {
        return passwordInfo;
    }

    public void setPasswordInfo(String value) {
        this.passwordInfo = value;
    }

    public String getPinInfo() {
        return pinInfo;
    }

    public void setPinInfo(String value) {
        this.pinInfo = value;
    }

    public String getSecretWordInfo() {
        return secretWordInfo;
    }

    public void setSecretWordInfo(String value) {
        this.secretWordInfo = value;
    }

    public String getNewPasswordHeader1() {
        return newPasswordHeader1;
    }

    public void setNewPasswordHeader1(String value) {
        this.newPasswordHeader1 = value;
    }

    public String getNewPasswordHeader2() {
        return newPasswordHeader2;
    }

    public void setNewPasswordHeader2(String value) {
        this.newPasswordHeader2 = value;
    }

    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Writes newPassword, not the setNewPassword field that getSetNewPassword reads.
     */
    public void setNewPassword(String value) {
        this.newPassword = value;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String value) {
        this.confirmPassword = value;
    }

    public String getEnterNewPassword() {
        return enterNewPassword;
    }

    public void setEnterNewPassword(String value) {
        this.enterNewPassword = value;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String value) {
        this.verificationCode = value;
    }

    public String getEnterVerificationCode() {
        return enterVerificationCode;
    }

    public void setEnterVerificationCode(String value) {
        this.enterVerificationCode = value;
    }

    public String getResetPassword() {
        return resetPassword;
    }

    public void setResetPassword(String value) {
        this.resetPassword = value;
    }

    public String getResetPasswordSuccess() {
        return resetPasswordSuccess;
    }

    public void setResetPasswordSuccess(String value) {
        this.resetPasswordSuccess = value;
    }

    public String getResetPasswordHeader() {
        return resetPasswordHeader;
    }

    public void setResetPasswordHeader(String value) {
        this.resetPasswordHeader = value;
    }

    public String getEnterEmail() {
        return enterEmail;
    }

    public void setEnterEmail(String value) {
        this.enterEmail = value;
    }

    public String getForgotPassword() {
        return forgotPassword;
    }

    public void setForgotPassword(String value) {
        this.forgotPassword = value;
    }

    public String getRegisterSuccess() {
        return registerSuccess;
    }

    public void setRegisterSuccess(String value) {
        this.registerSuccess = value;
    }

    public String getWouldYouLikeBiometric() {
        return wouldYouLikeBiometric;
    }

    public void setWouldYouLikeBiometric(String value) {
        this.wouldYouLikeBiometric = value;
    }

    public String getBiometricTerms() {
        return biometricTerms;
    }

    public void setBiometricTerms(String value) {
        this.biometricTerms = value;
    }

    public String getEnterUsername() {
        return enterUsername;
    }

    public void setEnterUsername(String value) {
        this.enterUsername = value;
    }

    public String getEnterPassword() {
        return enterPassword;
    }

    public void setEnterPassword(String value) {
        this.enterPassword = value;
    }

    public String getTutorialResetHelpTips() {
        return tutorialResetHelpTips;
    }

    public void setTutorialResetHelpTips(String value) {
        this.tutorialResetHelpTips = value;
    }

    public String getTutorialHasBeenReset() {
        return tutorialHasBeenReset;
    }

    public void setTutorialHasBeenReset(String value) {
        this.tutorialHasBeenReset = value;
    }

    public String getTutorialWelcomeTitle() {
        return tutorialWelcomeTitle;
    }

    public void setTutorialWelcomeTitle(String value) {
        this.tutorialWelcomeTitle = value;
    }

    public String getTutorialWelcomeHeader() {
        return tutorialWelcomeHeader;
    }

    public void setTutorialWelcomeHeader(String value) {
        this.tutorialWelcomeHeader = value;
    }

    public String getTutorialWelcomeInfo() {
        return tutorialWelcomeInfo;
    }

    public void setTutorialWelcomeInfo(String value) {
        this.tutorialWelcomeInfo = value;
    }

    public String getTutorialBannersTitle() {
        return tutorialBannersTitle;
    }

    public void setTutorialBannersTitle(String value) {
        this.tutorialBannersTitle = value;
    }

    public String getTutorialBannersHeader() {
        return tutorialBannersHeader;
    }

    public void setTutorialBannersHeader(String value) {
        this.tutorialBannersHeader = value;
    }

    public String getTutorialExploreTitle() {
        return tutorialExploreTitle;
    }

    public void setTutorialExploreTitle(String value) {
        this.tutorialExploreTitle = value;
    }

    public String getTutorialExploreHeader() {
        return tutorialExploreHeader;
    }

    public void setTutorialExploreHeader(String value) {
        this.tutorialExploreHeader = value;
    }

    public String getTutorialExploreInfo() {
        return tutorialExploreInfo;
    }

    public void setTutorialExploreInfo(String value) {
        this.tutorialExploreInfo = value;
    }

    public String getTutorialRacesTitle() {
        return tutorialRacesTitle;
    }

    public void setTutorialRacesTitle(String value) {
        this.tutorialRacesTitle = value;
    }

    public String getTutorialRacesHeader() {
        return tutorialRacesHeader;
    }

    public void setTutorialRacesHeader(String value) {
        this.tutorialRacesHeader = value;
    }

    public String getTutorialRacesInfo() {
        return tutorialRacesInfo;
    }

    public void setTutorialRacesInfo(String value) {
        this.tutorialRacesInfo = value;
    }

    public String getTutorialMoreTitle() {
        return tutorialMoreTitle;
    }

    public void setTutorialMoreTitle(String value) {
        this.tutorialMoreTitle = value;
    }

    public String getTutorialMoreHeader() {
        return tutorialMoreHeader;
    }

    public void setTutorialMoreHeader(String value) {
        this.tutorialMoreHeader = value;
    }

    public String getTutorialRunnersTitle() {
        return tutorialRunnersTitle;
    }

    public void setTutorialRunnersTitle(String value) {
        this.tutorialRunnersTitle = value;
    }

    public String getTutorialRunnersHeader() {
        return tutorialRunnersHeader;
    }

    public void setTutorialRunnersHeader(String value) {
        this.tutorialRunnersHeader = value;
    }

    public String getTutorialRunnersInfo() {
        return tutorialRunnersInfo;
    }

    public void setTutorialRunnersInfo(String value) {
        this.tutorialRunnersInfo = value;
    }

    public String getTutorialSelectRaceTitle() {
        return tutorialSelectRaceTitle;
    }

    public void setTutorialSelectRaceTitle(String value) {
        this.tutorialSelectRaceTitle = value;
    }

    public String getTutorialSelectRaceHeader() {
        return tutorialSelectRaceHeader;
    }

    public void setTutorialSelectRaceHeader(String value) {
        this.tutorialSelectRaceHeader = value;
    }

    public String getTutorialSelectRaceInfo() {
        return tutorialSelectRaceInfo;
    }

    public void setTutorialSelectRaceInfo(String value) {
        this.tutorialSelectRaceInfo = value;
    }

    public String getTutorialFloatingMenuTitle() {
        return tutorialFloatingMenuTitle;
    }

    public void setTutorialFloatingMenuTitle(String value) {
        this.tutorialFloatingMenuTitle = value;
    }

    public String getTutorialFloatingMenuHeader() {
        return tutorialFloatingMenuHeader;
    }

    public void setTutorialFloatingMenuHeader(String value) {
        this.tutorialFloatingMenuHeader = value;
    }

    public String getTutorialFloatingMenuInfo() {
        return tutorialFloatingMenuInfo;
    }

    public void setTutorialFloatingMenuInfo(String value) {
        this.tutorialFloatingMenuInfo = value;
    }

    public String getTutorialFinalizeTitle() {
        return tutorialFinalizeTitle;
    }

    public void setTutorialFinalizeTitle(String value) {
        this.tutorialFinalizeTitle = value;
    }

    public String getTutorialFinalizeHeader() {
        return tutorialFinalizeHeader;
    }

    public void setTutorialFinalizeHeader(String value) {
        this.tutorialFinalizeHeader = value;
    }

    public String getTutorialNavigateTitle() {
        return tutorialNavigateTitle;
    }

    public void setTutorialNavigateTitle(String value) {
        this.tutorialNavigateTitle = value;
    }

    public String getTutorialNavigateHeader() {
        return tutorialNavigateHeader;
    }

    public void setTutorialNavigateHeader(String value) {
        this.tutorialNavigateHeader = value;
    }

    public String getTutorialNavigateInfo() {
        return tutorialNavigateInfo;
    }

    public void setTutorialNavigateInfo(String value) {
        this.tutorialNavigateInfo = value;
    }

    public String getEmailWrongFormat() {
        return emailWrongFormat;
    }

    public void setEmailWrongFormat(String value) {
        this.emailWrongFormat = value;
    }

    public String getPasswordTooLong() {
        return passwordTooLong;
    }

    public void setPasswordTooLong(String value) {
        this.passwordTooLong = value;
    }

    public String getPasswordTooShort() {
        return passwordTooShort;
    }

    public void setPasswordTooShort(String value) {
        this.passwordTooShort = value;
    }

    public String getPasswordWrongFormat() {
        return passwordWrongFormat;
    }

    public void setPasswordWrongFormat(String value) {
        this.passwordWrongFormat = value;
    }

    public String getPinTooShort() {
        return pinTooShort;
    }

    public void setPinTooShort(String value) {
        this.pinTooShort = value;
    }

    public String getPinTooLong() {
        return pinTooLong;
    }

    public void setPinTooLong(String value) {
        this.pinTooLong = value;
    }

    public String getPinWrongFormat() {
        return pinWrongFormat;
    }

    public void setPinWrongFormat(String value) {
        this.pinWrongFormat = value;
    }

    public String getSecretTooShort() {
        return secretTooShort;
    }

    public void setSecretTooShort(String value) {
        this.secretTooShort = value;
    }

    public String getSecretTooLong() {
        return secretTooLong;
    }

    public void setSecretTooLong(String value) {
        this.secretTooLong = value;
    }

    public String getSecretWrongFormat() {
        return secretWrongFormat;
    }

    public void setSecretWrongFormat(String value) {
        this.secretWrongFormat = value;
    }

    public String getRoutingNumberTooShort() {
        return routingNumberTooShort;
    }

    public void setRoutingNumberTooShort(String value) {
        this.routingNumberTooShort = value;
    }

    public String getAccountNumberTooShort() {
        return accountNumberTooShort;
    }

    public void setAccountNumberTooShort(String value) {
        this.accountNumberTooShort = value;
    }

    public String getDoesNotMatch() {
        return doesNotMatch;
    }

    public void setDoesNotMatch(String value) {
        this.doesNotMatch = value;
    }

    public String getErrorConnectionLostTitle() {
        return errorConnectionLostTitle;
    }

    public void setErrorConnectionLostTitle(String value) {
        this.errorConnectionLostTitle = value;
    }

    /**
     * Lower-case s after error, matching the field errorsettingsFetchFailureTitle.
     */
    public String getErrorsettingsFetchFailureTitle() {
        return errorsettingsFetchFailureTitle;
    }

    public void setErrorsettingsFetchFailureTitle(String value) {
        this.errorsettingsFetchFailureTitle = value;
    }

    public String getErrorlocationRequiredTitle() {
        return errorlocationRequiredTitle;
    }

    public void setErrorlocationRequiredTitle(String value) {
        this.errorlocationRequiredTitle = value;
    }

    public String getErrorlocationOptionalTitle() {
        return errorlocationOptionalTitle;
    }

    public void setErrorlocationOptionalTitle(String value) {
        this.errorlocationOptionalTitle = value;
    }

    /**
     * Lower-case c after error, unlike getErrorConnectionLostTitle, matching its field.
     */
    public String getErrorconnectionLostInfo() {
        return errorconnectionLostInfo;
    }

    public void setErrorconnectionLostInfo(String value) {
        this.errorconnectionLostInfo = value;
    }

    public String getErrorsettingsFetchFailureInfo() {
        return errorsettingsFetchFailureInfo;
    }

    public void setErrorsettingsFetchFailureInfo(String value) {
        this.errorsettingsFetchFailureInfo = value;
    }

    public String getErrorlocationRequiredInfo() {
        return errorlocationRequiredInfo;
    }

    public void setErrorlocationRequiredInfo(String value) {
        this.errorlocationRequiredInfo = value;
    }

    public String getErrorlocationOptionalInfo() {
        return errorlocationOptionalInfo;
    }

    public void setErrorlocationOptionalInfo(String value) {
        this.errorlocationOptionalInfo = value;
    }

    public String getErrorBettingOff() {
        return errorBettingOff;
    }

    public void setErrorBettingOff(String value) {
        this.errorBettingOff = value;
    }

    public String getErrorUnknown() {
        return errorUnknown;
    }

    public void setErrorUnknown(String value) {
        this.errorUnknown = value;
    }

    public String getErrorPlacingBet() {
        return errorPlacingBet;
    }

    public void setErrorPlacingBet(String value) {
        this.errorPlacingBet = value;
    }

    public String getErrorBankDelete() {
        return errorBankDelete;
    }

    public void setErrorBankDelete(String value) {
        this.errorBankDelete = value;
    }

    public String getErrorPasswordReset() {
        return errorPasswordReset;
    }

    public void setErrorPasswordReset(String value) {
        this.errorPasswordReset = value;
    }

    public String getErrorVerificationCode() {
        return errorVerificationCode;
    }

    public void setErrorVerificationCode(String value) {
        this.errorVerificationCode = value;
    }

    public String getErrorFieldsEmpty() {
        return errorFieldsEmpty;
    }

    public void setErrorFieldsEmpty(String value) {
        this.errorFieldsEmpty = value;
    }

    public String getErrorEmailEmpty() {
        return errorEmailEmpty;
    }

    public void setErrorEmailEmpty(String value) {
        this.errorEmailEmpty = value;
    }

    public String getErrorConnection() {
        return errorConnection;
    }

    public void setErrorConnection(String value) {
        this.errorConnection = value;
    }

    public String getErrorIncorrectCredentials() {
        return errorIncorrectCredentials;
    }

    public void setErrorIncorrectCredentials(String value) {
        this.errorIncorrectCredentials = value;
    }

    public String getErrorLoginFailure() {
        return errorLoginFailure;
    }

    public void setErrorLoginFailure(String value) {
        this.errorLoginFailure = value;
    }

    public String getBiometricLogin() {
        return biometricLogin;
    }

    public void setBiometricLogin(String value) {
        this.biometricLogin = value;
    }

    public String getScanYourFingerPrintToLogin() {
        return scanYourFingerPrintToLogin;
    }

    public void setScanYourFingerPrintToLogin(String value) {
        this.scanYourFingerPrintToLogin = value;
    }

    public String getBiometricAuthentication() {
        return biometricAuthentication;
    }

    public void setBiometricAuthentication(String value) {
        this.biometricAuthentication = value;
    }

    public String getWouldYouLikeBiometricAndroid() {
        return wouldYouLikeBiometricAndroid;
    }

    public void setWouldYouLikeBiometricAndroid(String value) {
        this.wouldYouLikeBiometricAndroid = value;
    }

    public String getBiometricAuthenticationFailed() {
        return biometricAuthenticationFailed;
    }

    public void setBiometricAuthenticationFailed(String value) {
        this.biometricAuthenticationFailed = value;
    }

    public String getCallTollFree() {
        return callTollFree;
    }

    public void setCallTollFree(String value) {
        this.callTollFree = value;
    }

    public String getTechnicalSupport() {
        return technicalSupport;
    }

    public void setTechnicalSupport(String value) {
        this.technicalSupport = value;
    }

    public String getMyAccount() {
        return myAccount;
    }

    public void setMyAccount(String value) {
        this.myAccount = value;
    }

    public String getBetCost() {
        return betCost;
    }

    public void setBetCost(String value) {
        this.betCost = value;
    }

    public String getWagerReceipt() {
        return wagerReceipt;
    }

    public void setWagerReceipt(String value) {
        this.wagerReceipt = value;
    }

    public String getUnexpectedNetworkError() {
        return unexpectedNetworkError;
    }

    public void setUnexpectedNetworkError(String value) {
        this.unexpectedNetworkError = value;
    }

    public String getAreYouSureYouWantToDeleteAccount() {
        return areYouSureYouWantToDeleteAccount;
    }

    public void setAreYouSureYouWantToDeleteAccount(String value) {
        this.areYouSureYouWantToDeleteAccount = value;
    }

    public String getAccountDeletionFailed() {
        return accountDeletionFailed;
    }

    public void setAccountDeletionFailed(String value) {
        this.accountDeletionFailed = value;
    }

    public String getInvalidAccountNumber() {
        return invalidAccountNumber;
    }

    public void setInvalidAccountNumber(String value) {
        this.invalidAccountNumber = value;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String value) {
        this.no = value;
    }

    public String getPleaseWait() {
        return pleaseWait;
    }

    public void setPleaseWait(String value) {
        this.pleaseWait = value;
    }

    /**
     * Returns the text entry; PaymentsConfig.getBankName holds the bank's actual name.
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String value) {
        this.bankName = value;
    }

    public String getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(String value) {
        this.depositAmount = value;
    }

    public String getConfirmDeposit() {
        return confirmDeposit;
    }

    public void setConfirmDeposit(String value) {
        this.confirmDeposit = value;
    }

    public String getAchDepositHelp() {
        return achDepositHelp;
    }

    public void setAchDepositHelp(String value) {
        this.achDepositHelp = value;
    }

    public String getAdkDepositHelp() {
        return adkDepositHelp;
    }

    public void setAdkDepositHelp(String value) {
        this.adkDepositHelp = value;
    }

    public String getInstantAdkDepositInfo() {
        return instantAdkDepositInfo;
    }

    public void setInstantAdkDepositInfo(String value) {
        this.instantAdkDepositInfo = value;
    }

    public String getPayNearMeHelp() {
        return payNearMeHelp;
    }

    public void setPayNearMeHelp(String value) {
        this.payNearMeHelp = value;
    }

    public String getPayNearMeDetails() {
        return payNearMeDetails;
    }

    public void setPayNearMeDetails(String value) {
        this.payNearMeDetails = value;
    }

    public String getAchWithdrawalInformationDetails() {
        return achWithdrawalInformationDetails;
    }

    public void setAchWithdrawalInformationDetails(String value) {
        this.achWithdrawalInformationDetails = value;
    }

    public String getAdkWithdrawalHelp() {
        return adkWithdrawalHelp;
    }

    public void setAdkWithdrawalHelp(String value) {
        this.adkWithdrawalHelp = value;
    }

    public String getAchWithdrawalHelp() {
        return achWithdrawalHelp;
    }

    public void setAchWithdrawalHelp(String value) {
        this.achWithdrawalHelp = value;
    }

    public String getHelpAchWithdrawalInfo1Adk() {
        return helpAchWithdrawalInfo1Adk;
    }

    public void setHelpAchWithdrawalInfo1Adk(String value) {
        this.helpAchWithdrawalInfo1Adk = value;
    }

    public String getHelpAchWithdrawalInfo2Adk() {
        return helpAchWithdrawalInfo2Adk;
    }

    public void setHelpAchWithdrawalInfo2Adk(String value) {
        this.helpAchWithdrawalInfo2Adk = value;
    }

    public String getSomethingWentWrong() {
        return somethingWentWrong;
    }

    public void setSomethingWentWrong(String value) {
        this.somethingWentWrong = value;
    }

    public String getError() {
        return error;
    }

    public void setError(String value) {
        this.error = value;
    }

    public String getInvalidPassword() {
        return invalidPassword;
    }

    public void setInvalidPassword(String value) {
        this.invalidPassword = value;
    }

    public String getValidationTooShort() {
        return validationTooShort;
    }

    public void setValidationTooShort(String value) {
        this.validationTooShort = value;
    }

    public String getValidationTooLong() {
        return validationTooLong;
    }

    public void setValidationTooLong(String value) {
        this.validationTooLong = value;
    }

    public String getValidationCanNotBeEmpty() {
        return validationCanNotBeEmpty;
    }

    public void setValidationCanNotBeEmpty(String value) {
        this.validationCanNotBeEmpty = value;
    }

    public String getValidationCanNotBeSmallerThan() {
        return validationCanNotBeSmallerThan;
    }

    public void setValidationCanNotBeSmallerThan(String value) {
        this.validationCanNotBeSmallerThan = value;
    }

    public String getValidationCanNotBeLargerThan() {
        return validationCanNotBeLargerThan;
    }

    public void setValidationCanNotBeLargerThan(String value) {
        this.validationCanNotBeLargerThan = value;
    }

    public String getValidationEmail() {
        return validationEmail;
    }

    public void setValidationEmail(String value) {
        this.validationEmail = value;
    }

    public String getValidationMustContainOneUpper() {
        return validationMustContainOneUpper;
    }

    public void setValidationMustContainOneUpper(String value) {
        this.validationMustContainOneUpper = value;
    }

    public String getValidationMustContainOneLower() {
        return validationMustContainOneLower;
    }

    public void setValidationMustContainOneLower(String value) {
        this.validationMustContainOneLower = value;
    }

    public String getValidationMustContainAlphanumeric() {
        return validationMustContainAlphanumeric;
    }

    public void setValidationMustContainAlphanumeric(String value) {
        this.validationMustContainAlphanumeric = value;
    }

    public String getValidationMustContainNumber() {
        return validationMustContainNumber;
    }

    public void setValidationMustContainNumber(String value) {
        this.validationMustContainNumber = value;
    }

    public String getValidationDoesNotEqual() {
        return validationDoesNotEqual;
    }

    public void setValidationDoesNotEqual(String value) {
        this.validationDoesNotEqual = value;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String value) {
        this.currentPassword = value;
    }

    public String getNewPin() {
        return newPin;
    }

    /**
     * Writes newPin; setSetNewPin writes the setNewPin field instead.
     */
    public void setNewPin(String value) {
        this.newPin = value;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public void setConfirmPin(String value) {
        this.confirmPin = value;
    }

    public String getNewSecretWord() {
        return newSecretWord;
    }

    /**
     * Writes newSecretWord; setSetNewSecretWord writes the setNewSecretWord field instead.
     */
    public void setNewSecretWord(String value) {
        this.newSecretWord = value;
    }

    public String getConfirmSecretWord() {
        return confirmSecretWord;
    }

    public void setConfirmSecretWord(String value) {
        this.confirmSecretWord = value;
    }

    public String getUnknown() {
        return unknown;
    }

    public void setUnknown(String value) {
        this.unknown = value;
    }

    public String getFemale() {
        return female;
    }

    public void setFemale(String value) {
        this.female = value;
    }

    public String getMale() {
        return male;
    }

    public void setMale(String value) {
        this.male = value;
    }

    public String getResults123() {
        return results123;
    }

    public void setResults123(String value) {
        this.results123 = value;
    }

    public String getAllTracks() {
        return allTracks;
    }

    public void setAllTracks(String value) {
        this.allTracks = value;
    }

    public String getAllRaces() {
        return allRaces;
    }

    public void setAllRaces(String value) {
        this.allRaces = value;
    }

    public String getCancelBet() {
        return cancelBet;
    }

    public void setCancelBet(String value) {
        this.cancelBet = value;
    }

    public String getResetConfirmationFirstLabel() {
        return resetConfirmationFirstLabel;
    }

    public void setResetConfirmationFirstLabel(String value) {
        this.resetConfirmationFirstLabel = value;
    }

    public String getResetConfirmationSecondLabel() {
        return resetConfirmationSecondLabel;
    }

    public void setResetConfirmationSecondLabel(String value) {
        this.resetConfirmationSecondLabel = value;
    }

    public String getSkip() {
        return skip;
    }

    public void setSkip(String value) {
        this.skip = value;
    }

    public String getKeyOptionDetails() {
        return keyOptionDetails;
    }

    public void setKeyOptionDetails(String value) {
        this.keyOptionDetails = value;
    }

    public String getBoxOptionDetails() {
        return boxOptionDetails;
    }

    public void setBoxOptionDetails(String value) {
        this.boxOptionDetails = value;
    }

    public String getKeyBoxOptionDetails() {
        return keyBoxOptionDetails;
    }

    public void setKeyBoxOptionDetails(String value) {
        this.keyBoxOptionDetails = value;
    }

    public String getThereAreNoResults() {
        return thereAreNoResults;
    }

    public void setThereAreNoResults(String value) {
        this.thereAreNoResults = value;
    }

    public String getUnexpectedNetworkErrorMessage() {
        return unexpectedNetworkErrorMessage;
    }

    public void setUnexpectedNetworkErrorMessage(String value) {
        this.unexpectedNetworkErrorMessage = value;
    }

    public String getAccountDetailsFetchErrorMessage() {
        return accountDetailsFetchErrorMessage;
    }

    public void setAccountDetailsFetchErrorMessage(String value) {
        this.accountDetailsFetchErrorMessage = value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String value) {
        this.amount = value;
    }

    public String getWithdrawLimit() {
        return withdrawLimit;
    }

    public void setWithdrawLimit(String value) {
        this.withdrawLimit = value;
    }

    public String getVideoPlayFetchingError() {
        return videoPlayFetchingError;
    }

    public void setVideoPlayFetchingError(String value) {
        this.videoPlayFetchingError = value;
    }

    public String getVideoPlayError() {
        return videoPlayError;
    }

    public void setVideoPlayError(String value) {
        this.videoPlayError = value;
    }

    public String getVideoReplayNotAvailable() {
        return videoReplayNotAvailable;
    }

    public void setVideoReplayNotAvailable(String value) {
        this.videoReplayNotAvailable = value;
    }

    public String getVideoLiveRacingCompleted() {
        return videoLiveRacingCompleted;
    }

    public void setVideoLiveRacingCompleted(String value) {
        this.videoLiveRacingCompleted = value;
    }

    public String getYourSessionHasExpired() {
        return yourSessionHasExpired;
    }

    public void setYourSessionHasExpired(String value) {
        this.yourSessionHasExpired = value;
    }

    public String getAppSettingsFetchError() {
        return appSettingsFetchError;
    }

    public void setAppSettingsFetchError(String value) {
        this.appSettingsFetchError = value;
    }

    public String getRetry() {
        return retry;
    }

    public void setRetry(String value) {
        this.retry = value;
    }

    public String getTrack() {
        return track;
    }

    public void setTrack(String value) {
        this.track = value;
    }

    public String getRunners() {
        return runners;
    }

    public void setRunners(String value) {
        this.runners = value;
    }

    public String getSettings() {
        return settings;
    }

    public void setSettings(String value) {
        this.settings = value;
    }

    public String getApplicationSettings() {
        return applicationSettings;
    }

    public void setApplicationSettings(String value) {
        this.applicationSettings = value;
    }

    /**
     * Returns the text entry; the choice of language is modelled by the Language class, which this
     * class does not reference.
     */
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public String getLanguageChangeRequiresAppRestart() {
        return languageChangeRequiresAppRestart;
    }

    public void setLanguageChangeRequiresAppRestart(String value) {
        this.languageChangeRequiresAppRestart = value;
    }

    public String getMtp() {
        return mtp;
    }

    public void setMtp(String value) {
        this.mtp = value;
    }

    public String getWps() {
        return wps;
    }

    public void setWps(String value) {
        this.wps = value;
    }

    public String getWillPays() {
        return willPays;
    }

    public void setWillPays(String value) {
        this.willPays = value;
    }

    public String getPayNearMe() {
        return payNearMe;
    }

    public void setPayNearMe(String value) {
        this.payNearMe = value;
    }

    public String getAlveNix() {
        return alveNix;
    }

    public void setAlveNix(String value) {
        this.alveNix = value;
    }

    /**
     * The race label followed by the race number, e.g. "Race 5".
     */
    public String race(int number) {
        // String concatenation prints the number in decimal with no range check: race(0) gives
        // "Race 0" and race(-2) gives "Race -2", and after setRace(null) it yields "null 5".
        return race + " " + number;
    }

    /**
     * The "got it" text with an exclamation mark, e.g. "Got it!".
     */
    public String gotItExclamation() {
        // After setGotIt(null) this returns "null!", since concatenation renders a null reference
        // as the text null.
        return gotIt + "!";
    }
}
