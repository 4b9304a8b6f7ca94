/*
 * Turns layout ids and root-view tags into the binding objects for those layouts by overriding
 * DataBinderMapper's methods. A layout id is first mapped to a dense local number from 1 to 103
 * through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then checks the root view's tag
 * and picks one of three group methods by that number; each group method compares the tag string
 * once more and constructs the matching binding class. A second getDataBinder takes an array of
 * root views and handles only three layouts. getLayoutId maps a tag string back to a layout id,
 * convertBrIdToString names variable ids from a small table, and collectDependencies returns the
 * base adapters mapper as this mapper's one dependency.
 */
package app.layoutbinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvivo.alvenix.camarero.R;


import app.databinding.BetFilterBindingImpl;
import app.databinding.TransferInstructionsBindingImpl;
import app.databinding.BetHistoryBindingImpl;
import app.databinding.BetCancelBinding;
import app.databinding.TicketBindingImpl;
import app.databinding.BetFilterBindingImpl2;
import app.databinding.BetAmountBinding;
import app.databinding.BetMoreTutorialBinding;
import app.databinding.JalveDorItemBinding;
import app.databinding.BankAccountBinding;
import app.databinding.BankAccountsBindingImpl;
import app.databinding.BankDepositBinding;
import app.databinding.BottomNavBinding;
import app.databinding.CardChangesBinding;
import app.databinding.CardDepositBindingImpl;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChangePasswordBinding2;
import app.databinding.CompletedBetsBinding;
import app.databinding.ConnectionLostBindingImpl;
import app.databinding.CurrencyFieldBindingImpl;
import app.databinding.DefaultErrorViewBindingImpl;
import app.databinding.DepositAmountBindingImpl;
import app.databinding.DepositAmountsBinding;
import app.databinding.DepositConfirmBinding;
import app.databinding.DepositLimitsBinding;
import app.databinding.DepositMethodsBinding;
import app.databinding.DepositSummaryBindingImpl;
import app.databinding.FilterDialogBinding;
import app.databinding.GenderCardBinding;
import app.databinding.GotItBinding2;
import app.databinding.GotItBindingImpl;
import app.databinding.HelpCheckBinding;
import app.databinding.HelpScrollBinding;
import app.databinding.HomeBinding;
import app.databinding.LegTabsBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.LogOutBindingImpl;
import app.databinding.LogoHeaderBindingImpl;
import app.databinding.BetPoolTotalsBinding;
import app.databinding.LanguageHeaderBinding;
import app.databinding.MainButtonsBindingImpl;
import app.databinding.MessagesBinding;
import app.databinding.MtpBinding;
import app.databinding.NewMessageToastBindingImpl;
import app.databinding.NoResultsBinding;
import app.databinding.NoScratchesBinding;
import app.databinding.OddsBindingImpl;
import app.databinding.AccountOptionsBindingImpl;
import app.databinding.AccountBalanceBinding;
import app.databinding.AccountBalanceBindingImpl;
import app.databinding.AccountSummaryBindingImpl;
import app.databinding.AccountWithdrawalBindingImpl;
import app.databinding.AchDepositInfoBinding;
import app.databinding.AchWithdrawalInfoBinding;
import app.databinding.PayNearMeBindingImpl;
import app.databinding.PayoutBinding;
import app.databinding.PayoutSummaryBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PinEntryBindingImpl;
import app.databinding.PnmDepositWebBindingImpl;
import app.databinding.PoolTotalsBinding;
import app.databinding.QrCodeBindingImpl;
import app.databinding.RaceCardBinding;
import app.databinding.RaceCardsBinding;
import app.databinding.RaceCardsBindingImpl;
import app.databinding.RaceDetailsBinding;
import app.databinding.RaceItemBindingImpl;
import app.databinding.RacesBindingImpl;
import app.databinding.RacesResultsBindingImpl;
import app.databinding.RecyclerStatesBinding;
import app.databinding.RecyclerStateBindingImpl;
import app.databinding.RedeemPointsBindingImpl;
import app.databinding.ResetBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.ResetPasswordFormBinding;
import app.databinding.RewardsBindingImpl;
import app.databinding.ResultBinding;
import app.databinding.ResultsBinding;
import app.databinding.RunnersBindingImpl;
import app.databinding.SecretWordBinding;
import app.databinding.SupportOptionsBinding;
import app.databinding.TotalBetsBindingImpl;
import app.databinding.TracksBinding;
import app.databinding.TransactionFilterBindingImpl;
import app.databinding.TransactionHistoryBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TutorialButtonsBinding;
import app.databinding.TutorialExploreBinding;
import app.databinding.TutorialFinalizeBinding;
import app.databinding.TutorialFloatingMenuBinding;
import app.databinding.TutorialSelectRaceBindingImpl;
import app.databinding.TutorialWagerBindingImpl;
import app.databinding.TutorialWelcomeBindingImpl;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.VideoStreamsBinding;
import app.databinding.WagerNavigateGotItBinding;
import app.databinding.WagerReceiptBinding;
import app.databinding.WagerRacesBrowseBinding;
import app.databinding.WagerRunnersChangeBindingImpl;
import app.databinding.WithdrawalDetailsBinding;
import app.databinding.WithdrawalMethodsBinding;
import app.databinding.WithdrawalReceiptBinding;
import app.databinding.ToolbarInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so any number of
 * instances behave the same and share one set of tables. Four tables must agree for a layout to
 * work end to end: its local constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the right
 * group method carrying its "layout/<name>_0" tag, and the same tag in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * both getDataBinder methods read 0 as "not one of these layouts". The numbers also run without
   * gaps up to 103, and the group split in getDataBinder relies on each number falling in the
   * right block of 50.
   */
  private static final int LAYOUT_ACCOUNTCONFIRMATIONDIALOG = 1;

  private static final int LAYOUT_ACCOUNTINFOCONFIRMPASSWORDDIALOG = 2;

  private static final int LAYOUT_ACCOUNTINFOGENDER = 3;

  private static final int LAYOUT_ACCOUNTINFONEWPASSWORDDIALOG = 4;

  private static final int LAYOUT_ACCOUNTINFONEWPINDIALOG = 5;

  private static final int LAYOUT_ACCOUNTINFONEWSECRETWORDDIALOG = 6;

  private static final int LAYOUT_ACCOUNTINFORESETCONFIRMATIONS = 7;

  private static final int LAYOUT_ACCOUNTSETTINGSLANGUAGE = 8;

  private static final int LAYOUT_ACTIVEBETITEM = 9;

  private static final int LAYOUT_ACTIVITYBANKACCOUNT = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYODDS = 12;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 13;

  private static final int LAYOUT_APPVERSIONBOTTOMSHEET = 14;

  private static final int LAYOUT_BANKACCOUNTITEM = 15;

  private static final int LAYOUT_BETCANCELLATIONDIALOG = 16;

  private static final int LAYOUT_BETDETAILSDIALOG = 17;

  /**
   * Number 18 is one of only three layouts the multi-view getDataBinder accepts. Its single-view
   * case in the first group also builds the same class, wrapping the lone view in an array.
   */
  private static final int LAYOUT_BETHISTORYFILTERTOPSHEET = 18;

  private static final int LAYOUT_BETHISTORYHEADERITEM = 19;

  private static final int LAYOUT_BUTTONGOTIT = 20;

  private static final int LAYOUT_CHANGESEMPTYITEM = 21;

  private static final int LAYOUT_COMPLETEDBETITEM = 22;

  private static final int LAYOUT_CUSTOMERHELPDIALOG = 23;

  private static final int LAYOUT_DEFAULTEMPTYVIEW = 24;

  private static final int LAYOUT_DEFAULTERRORVIEW = 25;

  private static final int LAYOUT_DIGITALLINKTRANSFEROPTIONVIEW = 26;

  private static final int LAYOUT_DIGITALLINKTRANSFEROPTIONVIEWAMOUNT = 27;

  private static final int LAYOUT_FRAGMENTACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTACCOUNTDATAHEADER = 29;

  private static final int LAYOUT_FRAGMENTACCOUNTSECURITYINFO = 30;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 31;

  private static final int LAYOUT_FRAGMENTACCOUNTSUMMARYDIALOG = 32;

  private static final int LAYOUT_FRAGMENTACHADKDEPOSITAMOUNT = 33;

  private static final int LAYOUT_FRAGMENTACHADKDEPOSITHELP = 34;

  private static final int LAYOUT_FRAGMENTACHDEPOSITAMOUNT = 35;

  private static final int LAYOUT_FRAGMENTACHDEPOSITHELP = 36;

  private static final int LAYOUT_FRAGMENTACHWITHDRAWALHELP = 37;

  private static final int LAYOUT_FRAGMENTACTIVEBETS = 38;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTLIST = 39;

  private static final int LAYOUT_FRAGMENTBETAMOUNT = 40;

  private static final int LAYOUT_FRAGMENTBETHISTORY = 41;

  private static final int LAYOUT_FRAGMENTBETPOOLTOTALS = 42;

  private static final int LAYOUT_FRAGMENTBETTYPE = 43;

  private static final int LAYOUT_FRAGMENTCARDAMOUNT = 44;

  private static final int LAYOUT_FRAGMENTCARDDEPOSIT = 45;

  private static final int LAYOUT_FRAGMENTCHKWITHDRAWALHELP = 46;

  private static final int LAYOUT_FRAGMENTCOMPLETEDBETS = 47;

  private static final int LAYOUT_FRAGMENTDEPOSITACHADKCONFIRMATION = 48;

  private static final int LAYOUT_FRAGMENTDEPOSITACHCONFIRMATION = 49;

  /**
   * Number 50 is the last one that (n - 1) / 50 sends to the first group, since 49 / 50 is 0. Its
   * case therefore has to live in createBindingForFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTDEPOSITMETHODSLIST = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 is 1, so its case has to live in
   * createBindingForSecondGroup rather than the first group method.
   */
  private static final int LAYOUT_FRAGMENTDEPOSITSUMMARY = 51;

  private static final int LAYOUT_FRAGMENTDIGITALLINKMAIN = 52;

  private static final int LAYOUT_FRAGMENTDIGITALLINKTERMINAL = 53;

  private static final int LAYOUT_FRAGMENTDIGITALLINKTERMINALQR = 54;

  private static final int LAYOUT_FRAGMENTDIGITALLINKTRANSFER = 55;

  private static final int LAYOUT_FRAGMENTMESSAGESLIST = 56;

  private static final int LAYOUT_FRAGMENTPNMDEPOSIT = 57;

  private static final int LAYOUT_FRAGMENTPNMHELP = 58;

  private static final int LAYOUT_FRAGMENTPRELOGINHOME = 59;

  private static final int LAYOUT_FRAGMENTRACECARD = 60;

  private static final int LAYOUT_FRAGMENTRACECARDCHANGES = 61;

  private static final int LAYOUT_FRAGMENTRACEDETAILS = 62;

  private static final int LAYOUT_FRAGMENTRACERESULTS = 63;

  private static final int LAYOUT_FRAGMENTRACESLIST = 64;

  private static final int LAYOUT_FRAGMENTRACESRESULTSVIEWER = 65;

  private static final int LAYOUT_FRAGMENTREGULARLOGIN = 66;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDSTEP1 = 67;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDSTEP2 = 68;

  private static final int LAYOUT_FRAGMENTRESULTSTRACKS = 69;

  private static final int LAYOUT_FRAGMENTREWARDS = 70;

  private static final int LAYOUT_FRAGMENTREWARDSDATALAYOUT = 71;

  private static final int LAYOUT_FRAGMENTRUNNERS = 72;

  private static final int LAYOUT_FRAGMENTTOPPOOLSCARRYOVERS = 73;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 74;

  private static final int LAYOUT_FRAGMENTVIDEOSTREAMSLIST = 75;

  private static final int LAYOUT_FRAGMENTWAGERAMOUNT = 76;

  private static final int LAYOUT_FRAGMENTWAGERRACECARDS = 77;

  private static final int LAYOUT_FRAGMENTWAGERRUNNERSLEG = 78;

  private static final int LAYOUT_FRAGMENTWITHDRAWALAMOUNT = 79;

  private static final int LAYOUT_FRAGMENTWITHDRAWALMETHODS = 80;

  private static final int LAYOUT_FRAGMENTWITHDRAWALSUMMARY = 81;

  private static final int LAYOUT_LOCATIONSTATUSBOTTOMSHEET = 82;

  private static final int LAYOUT_NETWORKSTATUSBOTTOMSHEET = 83;

  private static final int LAYOUT_NEWMESSAGENOTIFICATION = 84;

  private static final int LAYOUT_PAYMENTMETHODITEM = 85;

  private static final int LAYOUT_POOL123RESULTSHEADER = 86;

  /**
   * Number 87 is the second layout that also has a multi-view case. It belongs to the second group
   * for a single view because (87 - 1) / 50 is 1.
   */
  private static final int LAYOUT_RACECARDFILTERVIEW = 87;

  private static final int LAYOUT_RESULTSHEADER = 88;

  private static final int LAYOUT_TRANSACTIONDETAILSDIALOG = 89;

  /**
   * Number 90 is the third and last layout with a multi-view case. For a single view it falls in
   * the second group, since (90 - 1) / 50 is 1.
   */
  private static final int LAYOUT_TRANSACTIONHISTORYFILTERTOPSHEET = 90;

  private static final int LAYOUT_TUTORIALHOMECLICK = 91;

  private static final int LAYOUT_TUTORIALHOMEWELCOME = 92;

  private static final int LAYOUT_TUTORIALWAGERAMOUNTNAVIGATE = 93;

  private static final int LAYOUT_TUTORIALWAGERBETMORE = 94;

  private static final int LAYOUT_TUTORIALWAGERRACESBROWSE = 95;

  private static final int LAYOUT_TUTORIALWAGERRACESSELECT = 96;

  private static final int LAYOUT_TUTORIALWAGERRUNNERSCHANGEVIEWS = 97;

  private static final int LAYOUT_TUTORIALWAGERRUNNERSFINALIZE = 98;

  private static final int LAYOUT_TUTORIALWAGERTRACKSEXPLORE = 99;

  /**
   * Number 100 is the last that the second group receives: (100 - 1) / 50 is 1 in integer
   * division, while 101 already gives 2.
   */
  private static final int LAYOUT_TUTORIALWAGERTRACKSVIEWOPTIONS = 100;

  /**
   * Number 101 opens the third block, because (101 - 1) / 50 is 2. Only 101 to 103 exist in that
   * block, so createBindingForThirdGroup holds just three cases.
   */
  private static final int LAYOUT_WAGERCONFIRMATIONDIALOG = 101;

  private static final int LAYOUT_WAGERRACECARDITEM = 102;

  /**
   * 103 is the highest local number. It equals the capacity given to both lookup tables and the
   * count of puts in each static block. A new layout would take 104, which still falls in the
   * third group because (104 - 1) / 50 is 2.
   */
  private static final int LAYOUT_WAGERRACEITEM = 103;

  /**
   * Keys are layout ids and values are the local numbers above. The capacity of 103 matches the
   * number of puts below, so the table holds every entry as filled. The field is public and its
   * contents can be changed through put; any change alters which layouts both getDataBinder
   * methods accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // instance method can read it. If two puts ever shared a layout id key, the later put would
    // replace the earlier value. A layout listed here without a matching case in its group method
    // would reach the group method and come back as null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_confirmation_dialog, LAYOUT_ACCOUNTCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_confirm_password_dialog, LAYOUT_ACCOUNTINFOCONFIRMPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_gender, LAYOUT_ACCOUNTINFOGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_new_password_dialog, LAYOUT_ACCOUNTINFONEWPASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_new_pin_dialog, LAYOUT_ACCOUNTINFONEWPINDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_new_secret_word_dialog, LAYOUT_ACCOUNTINFONEWSECRETWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_info_reset_confirmations, LAYOUT_ACCOUNTINFORESETCONFIRMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_settings_language, LAYOUT_ACCOUNTSETTINGSLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_bet_item, LAYOUT_ACTIVEBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_account, LAYOUT_ACTIVITYBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_odds, LAYOUT_ACTIVITYODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_version_bottom_sheet, LAYOUT_APPVERSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_account_item, LAYOUT_BANKACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_cancellation_dialog, LAYOUT_BETCANCELLATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_details_dialog, LAYOUT_BETDETAILSDIALOG);
    // The bet history filter entry maps to 18, and that number has a case in both getDataBinder
    // paths. Each path checks the same "layout/bet_history_filter_top_sheet_0" tag before building
    // the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_history_filter_top_sheet, LAYOUT_BETHISTORYFILTERTOPSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bet_history_header_item, LAYOUT_BETHISTORYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_got_it, LAYOUT_BUTTONGOTIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.changes_empty_item, LAYOUT_CHANGESEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.completed_bet_item, LAYOUT_COMPLETEDBETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_help_dialog, LAYOUT_CUSTOMERHELPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_empty_view, LAYOUT_DEFAULTEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_error_view, LAYOUT_DEFAULTERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_link_transfer_option_view, LAYOUT_DIGITALLINKTRANSFEROPTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digital_link_transfer_option_view_amount, LAYOUT_DIGITALLINKTRANSFEROPTIONVIEWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_data_header, LAYOUT_FRAGMENTACCOUNTDATAHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_security_info, LAYOUT_FRAGMENTACCOUNTSECURITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_summary_dialog, LAYOUT_FRAGMENTACCOUNTSUMMARYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ach_adk_deposit_amount, LAYOUT_FRAGMENTACHADKDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ach_adk_deposit_help, LAYOUT_FRAGMENTACHADKDEPOSITHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ach_deposit_amount, LAYOUT_FRAGMENTACHDEPOSITAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ach_deposit_help, LAYOUT_FRAGMENTACHDEPOSITHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ach_withdrawal_help, LAYOUT_FRAGMENTACHWITHDRAWALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_bets, LAYOUT_FRAGMENTACTIVEBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_account_list, LAYOUT_FRAGMENTBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_amount, LAYOUT_FRAGMENTBETAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_history, LAYOUT_FRAGMENTBETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_pool_totals, LAYOUT_FRAGMENTBETPOOLTOTALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bet_type, LAYOUT_FRAGMENTBETTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_amount, LAYOUT_FRAGMENTCARDAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_deposit, LAYOUT_FRAGMENTCARDDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chk_withdrawal_help, LAYOUT_FRAGMENTCHKWITHDRAWALHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed_bets, LAYOUT_FRAGMENTCOMPLETEDBETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_ach_adk_confirmation, LAYOUT_FRAGMENTDEPOSITACHADKCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_ach_confirmation, LAYOUT_FRAGMENTDEPOSITACHCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_methods_list, LAYOUT_FRAGMENTDEPOSITMETHODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_summary, LAYOUT_FRAGMENTDEPOSITSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_link_main, LAYOUT_FRAGMENTDIGITALLINKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_link_terminal, LAYOUT_FRAGMENTDIGITALLINKTERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_link_terminal_qr, LAYOUT_FRAGMENTDIGITALLINKTERMINALQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_digital_link_transfer, LAYOUT_FRAGMENTDIGITALLINKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list, LAYOUT_FRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pnm_deposit, LAYOUT_FRAGMENTPNMDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pnm_help, LAYOUT_FRAGMENTPNMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_login_home, LAYOUT_FRAGMENTPRELOGINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_card, LAYOUT_FRAGMENTRACECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_card_changes, LAYOUT_FRAGMENTRACECARDCHANGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_details, LAYOUT_FRAGMENTRACEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_race_results, LAYOUT_FRAGMENTRACERESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_races_list, LAYOUT_FRAGMENTRACESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_races_results_viewer, LAYOUT_FRAGMENTRACESRESULTSVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regular_login, LAYOUT_FRAGMENTREGULARLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_step1, LAYOUT_FRAGMENTRESETPASSWORDSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_step2, LAYOUT_FRAGMENTRESETPASSWORDSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results_tracks, LAYOUT_FRAGMENTRESULTSTRACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards_data_layout, LAYOUT_FRAGMENTREWARDSDATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_runners, LAYOUT_FRAGMENTRUNNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toppools_carryovers, LAYOUT_FRAGMENTTOPPOOLSCARRYOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_streams_list, LAYOUT_FRAGMENTVIDEOSTREAMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wager_amount, LAYOUT_FRAGMENTWAGERAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wager_race_cards, LAYOUT_FRAGMENTWAGERRACECARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wager_runners_leg, LAYOUT_FRAGMENTWAGERRUNNERSLEG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_amount, LAYOUT_FRAGMENTWITHDRAWALAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_methods, LAYOUT_FRAGMENTWITHDRAWALMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_summary, LAYOUT_FRAGMENTWITHDRAWALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_status_bottom_sheet, LAYOUT_LOCATIONSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_status_bottom_sheet, LAYOUT_NETWORKSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_message_notification, LAYOUT_NEWMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pool123_results_header, LAYOUT_POOL123RESULTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.race_card_filter_view, LAYOUT_RACECARDFILTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.results_header, LAYOUT_RESULTSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_details_dialog, LAYOUT_TRANSACTIONDETAILSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_filter_top_sheet, LAYOUT_TRANSACTIONHISTORYFILTERTOPSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_home_click, LAYOUT_TUTORIALHOMECLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_home_welcome, LAYOUT_TUTORIALHOMEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_amount_navigate, LAYOUT_TUTORIALWAGERAMOUNTNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_bet_more, LAYOUT_TUTORIALWAGERBETMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_races_browse, LAYOUT_TUTORIALWAGERRACESBROWSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_races_select, LAYOUT_TUTORIALWAGERRACESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_runners_change_views, LAYOUT_TUTORIALWAGERRUNNERSCHANGEVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_runners_finalize, LAYOUT_TUTORIALWAGERRUNNERSFINALIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_tracks_explore, LAYOUT_TUTORIALWAGERTRACKSEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_wager_tracks_view_options, LAYOUT_TUTORIALWAGERTRACKSVIEWOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wager_confirmation_dialog, LAYOUT_WAGERCONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wager_race_card_item, LAYOUT_WAGERRACECARDITEM);
    // The last put, mapping to 103, the highest number. Numbers 101 to 103 reach
    // createBindingForThirdGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wager_race_item, LAYOUT_WAGERRACEITEM);
  }

  /**
   * A new list is built on each call with capacity 1 for the one entry added. Callers get their
   * own list, and changes to it do not touch this mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is referenced by its full package name because its simple name,
    // DataBinderMapperImpl, is the same as this class's. A fresh instance is created on each call
    // rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves one inflated root view in three steps: local number from the layout id, then a
   * non-null tag check, then the group method picked by block of 50. It returns null for an
   * unknown layout id. It throws RuntimeException when the root view has no tag, and
   * IllegalArgumentException from the group method when the tag does not match the layout's
   * expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id not in the table, SparseIntArray.get returns 0. The test below is then
    // false, so the method skips the tag read and returns null, and a null view is never touched
    // in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of ours. For a known layout, a
      // null view throws NullPointerException at this call.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails at once rather than returning null, so a known layout whose root has
        // no tag shows up as an exception instead of a silently missing binding.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one helper method per group.
      switch((localizedLayoutId - 1) / 50) {
        // Worked numbers: local 1 gives (0) / 50 = 0, the first group; 50 gives 49 / 50 = 0, still
        // the first group; 76 (the wager amount layout) gives 75 / 50 = 1, the second group; 103
        // gives 102 / 50 = 2, the third group.
        case 0: {
          return createBindingForFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingForSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Only indexes 0 to 2 have cases. A local number above 150 would give index 3 or more,
        // match no case, and fall through to the null return below.
        case 2: {
          return createBindingForThirdGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layout id missing from the table and for a group index without a case. A group
    // method that finds no case for its number also returns null, but that value is returned
    // directly from inside the switch.
    return null;
  }

  /**
   * A variant for layouts whose binding is built over several root views. All views share one
   * layout id, and only the first view's tag is checked. Only three local numbers, 18, 87 and 90,
   * have cases here, so any other layout returns null on this path even if the single-view path
   * handles it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup. This keeps views[0] below from
    // throwing on a zero-length array.
    if(views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null first element would throw NullPointerException here. The tags of views[1] onward
      // are never read, so they can hold anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No group split is used here, since only three cases exist. Each case checks the same tag
      // string as its single-view case and passes the whole array to the binding's array
      // constructor.
      switch(localizedLayoutId) {
        case  LAYOUT_BETHISTORYFILTERTOPSHEET: {
          if("layout/bet_history_filter_top_sheet_0".equals(tag)) {
            return new BetFilterBindingImpl(bindingComponent, views);
          }
          // A tag that is present but wrong throws with the layout name and the tag received,
          // rather than returning null. This keeps a mismatched root view from being bound to the
          // wrong class.
          throw new IllegalArgumentException("The tag for bet_history_filter_top_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_RACECARDFILTERVIEW: {
          if("layout/race_card_filter_view_0".equals(tag)) {
            return new FilterDialogBinding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for race_card_filter_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSACTIONHISTORYFILTERTOPSHEET: {
          if("layout/transaction_history_filter_top_sheet_0".equals(tag)) {
            return new TransactionFilterBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for transaction_history_filter_top_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown layout id and for any known layout that has no multi-view case, such
    // as local number 1.
    return null;
  }

  /**
   * Handles local numbers 1 to 50, the block that getDataBinder sends here when (n - 1) / 50 is 0.
   * Every case follows one pattern: compare the tag to "layout/<name>_0" with String.equals, build
   * the binding on a match, and throw IllegalArgumentException otherwise. Because equals is called
   * on the string literal, a tag that is not a String never matches and also throws, rather than
   * failing with a cast error.
   */
  public final ViewDataBinding createBindingForFirstGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACCOUNTCONFIRMATIONDIALOG: {
        if("layout/account_confirmation_dialog_0".equals(tag)) {
          // The binding class is chosen by the case and receives the view as given. Construction
          // happens only after the tag string matches exactly, down to the "_0" suffix.
          return new AccountSummaryBindingImpl(bindingComponent, view);
        }
        // The message carries the layout name and the tag received. A tag such as
        // "layout/account_confirmation_dialog_1", which differs only in suffix, still ends up
        // here.
        throw new IllegalArgumentException("The tag for account_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFOCONFIRMPASSWORDDIALOG: {
        if("layout/account_info_confirm_password_dialog_0".equals(tag)) {
          return new ChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_confirm_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFOGENDER: {
        if("layout/account_info_gender_0".equals(tag)) {
          return new GenderCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFONEWPASSWORDDIALOG: {
        if("layout/account_info_new_password_dialog_0".equals(tag)) {
          return new ChangePasswordBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_new_password_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFONEWPINDIALOG: {
        if("layout/account_info_new_pin_dialog_0".equals(tag)) {
          return new PinEntryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_new_pin_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFONEWSECRETWORDDIALOG: {
        if("layout/account_info_new_secret_word_dialog_0".equals(tag)) {
          return new SecretWordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_new_secret_word_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTINFORESETCONFIRMATIONS: {
        if("layout/account_info_reset_confirmations_0".equals(tag)) {
          return new ResetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_info_reset_confirmations is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTSETTINGSLANGUAGE: {
        if("layout/account_settings_language_0".equals(tag)) {
          return new LanguageHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for account_settings_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVEBETITEM: {
        if("layout/active_bet_item_0".equals(tag)) {
          return new MtpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for active_bet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKACCOUNT: {
        if("layout/activity_bank_account_0".equals(tag)) {
          return new BankAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if("layout/activity_main_0".equals(tag)) {
          return new BottomNavBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYODDS: {
        if("layout/activity_odds_0".equals(tag)) {
          return new OddsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_odds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if("layout/activity_tutorial_0".equals(tag)) {
          return new TutorialWagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_APPVERSIONBOTTOMSHEET: {
        if("layout/app_version_bottom_sheet_0".equals(tag)) {
          return new UpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_version_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKACCOUNTITEM: {
        if("layout/bank_account_item_0".equals(tag)) {
          return new AccountOptionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bank_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BETCANCELLATIONDIALOG: {
        if("layout/bet_cancellation_dialog_0".equals(tag)) {
          return new BetCancelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_cancellation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BETDETAILSDIALOG: {
        if("layout/bet_details_dialog_0".equals(tag)) {
          return new WagerReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BETHISTORYFILTERTOPSHEET: {
        if("layout/bet_history_filter_top_sheet_0".equals(tag)) {
          // The single-view path wraps the lone view in a one-element array, so this layout is
          // always built through the array constructor. The result for one root view is the same
          // as calling the multi-view getDataBinder with that view alone.
          return new BetFilterBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for bet_history_filter_top_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_BETHISTORYHEADERITEM: {
        if("layout/bet_history_header_item_0".equals(tag)) {
          return new TicketBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bet_history_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONGOTIT: {
        if("layout/button_got_it_0".equals(tag)) {
          return new GotItBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for button_got_it is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGESEMPTYITEM: {
        if("layout/changes_empty_item_0".equals(tag)) {
          return new NoScratchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for changes_empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLETEDBETITEM: {
        if("layout/completed_bet_item_0".equals(tag)) {
          return new PayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for completed_bet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMERHELPDIALOG: {
        if("layout/customer_help_dialog_0".equals(tag)) {
          return new SupportOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for customer_help_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTEMPTYVIEW: {
        if("layout/default_empty_view_0".equals(tag)) {
          return new NoResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEFAULTERRORVIEW: {
        if("layout/default_error_view_0".equals(tag)) {
          return new DefaultErrorViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for default_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIGITALLINKTRANSFEROPTIONVIEW: {
        if("layout/digital_link_transfer_option_view_0".equals(tag)) {
          return new TransferInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for digital_link_transfer_option_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIGITALLINKTRANSFEROPTIONVIEWAMOUNT: {
        if("layout/digital_link_transfer_option_view_amount_0".equals(tag)) {
          return new CurrencyFieldBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for digital_link_transfer_option_view_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if("layout/fragment_account_0".equals(tag)) {
          return new LogOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTDATAHEADER: {
        if("layout/fragment_account_data_header_0".equals(tag)) {
          return new AccountBalanceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_data_header is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSECURITYINFO: {
        if("layout/fragment_account_security_info_0".equals(tag)) {
          return new ToolbarInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_security_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSETTINGS: {
        if("layout/fragment_account_settings_0".equals(tag)) {
          return new RecyclerStateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTSUMMARYDIALOG: {
        if("layout/fragment_account_summary_dialog_0".equals(tag)) {
          return new AccountBalanceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_summary_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHADKDEPOSITAMOUNT: {
        if("layout/fragment_ach_adk_deposit_amount_0".equals(tag)) {
          return new DepositLimitsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ach_adk_deposit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHADKDEPOSITHELP: {
        if("layout/fragment_ach_adk_deposit_help_0".equals(tag)) {
          return new HelpScrollBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ach_adk_deposit_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHDEPOSITAMOUNT: {
        if("layout/fragment_ach_deposit_amount_0".equals(tag)) {
          return new DepositAmountsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ach_deposit_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHDEPOSITHELP: {
        if("layout/fragment_ach_deposit_help_0".equals(tag)) {
          return new AchDepositInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ach_deposit_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHWITHDRAWALHELP: {
        if("layout/fragment_ach_withdrawal_help_0".equals(tag)) {
          return new AchWithdrawalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ach_withdrawal_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVEBETS: {
        if("layout/fragment_active_bets_0".equals(tag)) {
          return new BetFilterBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_bets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKACCOUNTLIST: {
        if("layout/fragment_bank_account_list_0".equals(tag)) {
          return new BankAccountsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETAMOUNT: {
        if("layout/fragment_bet_amount_0".equals(tag)) {
          return new TotalBetsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETHISTORY: {
        if("layout/fragment_bet_history_0".equals(tag)) {
          return new BetHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETPOOLTOTALS: {
        if("layout/fragment_bet_pool_totals_0".equals(tag)) {
          return new BetPoolTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_pool_totals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBETTYPE: {
        if("layout/fragment_bet_type_0".equals(tag)) {
          return new PoolTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bet_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDAMOUNT: {
        if("layout/fragment_card_amount_0".equals(tag)) {
          return new DepositAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDDEPOSIT: {
        if("layout/fragment_card_deposit_0".equals(tag)) {
          return new CardDepositBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHKWITHDRAWALHELP: {
        if("layout/fragment_chk_withdrawal_help_0".equals(tag)) {
          return new HelpCheckBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chk_withdrawal_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLETEDBETS: {
        if("layout/fragment_completed_bets_0".equals(tag)) {
          return new CompletedBetsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_completed_bets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITACHADKCONFIRMATION: {
        if("layout/fragment_deposit_ach_adk_confirmation_0".equals(tag)) {
          return new BankDepositBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_ach_adk_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITACHCONFIRMATION: {
        if("layout/fragment_deposit_ach_confirmation_0".equals(tag)) {
          return new DepositConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_ach_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPOSITMETHODSLIST: {
        if("layout/fragment_deposit_methods_list_0".equals(tag)) {
          return new DepositMethodsBinding(bindingComponent, view);
        }
        // The last case in this method is local number 50. Number 51 onward is handled in
        // createBindingForSecondGroup.
        throw new IllegalArgumentException("The tag for fragment_deposit_methods_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here. From getDataBinder this happens only if a
    // number below 51 is present in the table but missing from the switch.
    return null;
  }

  /**
   * Handles local numbers 51 to 100, sent here when (n - 1) / 50 is 1. The same tag test and
   * exception pattern as the first group applies to each case. Two of these cases, 87 and 90, also
   * appear in the multi-view getDataBinder, and here they wrap the single view in an array.
   */
  public final ViewDataBinding createBindingForSecondGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTDEPOSITSUMMARY: {
        if("layout/fragment_deposit_summary_0".equals(tag)) {
          return new DepositSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALLINKMAIN: {
        if("layout/fragment_digital_link_main_0".equals(tag)) {
          return new MainButtonsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_link_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALLINKTERMINAL: {
        if("layout/fragment_digital_link_terminal_0".equals(tag)) {
          return new LogoHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_link_terminal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALLINKTERMINALQR: {
        if("layout/fragment_digital_link_terminal_qr_0".equals(tag)) {
          return new QrCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_link_terminal_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIGITALLINKTRANSFER: {
        if("layout/fragment_digital_link_transfer_0".equals(tag)) {
          return new WithdrawalDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_digital_link_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESLIST: {
        if("layout/fragment_messages_list_0".equals(tag)) {
          return new MessagesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPNMDEPOSIT: {
        if("layout/fragment_pnm_deposit_0".equals(tag)) {
          return new PnmDepositWebBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pnm_deposit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPNMHELP: {
        if("layout/fragment_pnm_help_0".equals(tag)) {
          return new PayNearMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pnm_help is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRELOGINHOME: {
        if("layout/fragment_pre_login_home_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pre_login_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACECARD: {
        if("layout/fragment_race_card_0".equals(tag)) {
          return new RaceCardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACECARDCHANGES: {
        if("layout/fragment_race_card_changes_0".equals(tag)) {
          return new CardChangesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_card_changes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACEDETAILS: {
        if("layout/fragment_race_details_0".equals(tag)) {
          return new RaceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACERESULTS: {
        if("layout/fragment_race_results_0".equals(tag)) {
          return new ResultsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_race_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACESLIST: {
        if("layout/fragment_races_list_0".equals(tag)) {
          return new RacesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_races_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRACESRESULTSVIEWER: {
        if("layout/fragment_races_results_viewer_0".equals(tag)) {
          return new RacesResultsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_races_results_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGULARLOGIN: {
        if("layout/fragment_regular_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDSTEP1: {
        if("layout/fragment_reset_password_step1_0".equals(tag)) {
          return new ResetPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_step1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDSTEP2: {
        if("layout/fragment_reset_password_step2_0".equals(tag)) {
          return new ResetPasswordFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_step2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTSTRACKS: {
        if("layout/fragment_results_tracks_0".equals(tag)) {
          return new TracksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_results_tracks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if("layout/fragment_rewards_0".equals(tag)) {
          return new RewardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDSDATALAYOUT: {
        if("layout/fragment_rewards_data_layout_0".equals(tag)) {
          return new RedeemPointsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards_data_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRUNNERS: {
        if("layout/fragment_runners_0".equals(tag)) {
          return new LegTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_runners is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPPOOLSCARRYOVERS: {
        if("layout/fragment_toppools_carryovers_0".equals(tag)) {
          return new RecyclerStatesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toppools_carryovers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
        if("layout/fragment_transaction_history_0".equals(tag)) {
          return new TransactionHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOSTREAMSLIST: {
        if("layout/fragment_video_streams_list_0".equals(tag)) {
          return new VideoStreamsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_streams_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAGERAMOUNT: {
        if("layout/fragment_wager_amount_0".equals(tag)) {
          return new BetAmountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wager_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAGERRACECARDS: {
        if("layout/fragment_wager_race_cards_0".equals(tag)) {
          return new RaceCardsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wager_race_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAGERRUNNERSLEG: {
        if("layout/fragment_wager_runners_leg_0".equals(tag)) {
          return new RunnersBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wager_runners_leg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALAMOUNT: {
        if("layout/fragment_withdrawal_amount_0".equals(tag)) {
          return new AccountWithdrawalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALMETHODS: {
        if("layout/fragment_withdrawal_methods_0".equals(tag)) {
          return new WithdrawalMethodsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALSUMMARY: {
        if("layout/fragment_withdrawal_summary_0".equals(tag)) {
          return new WithdrawalReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCATIONSTATUSBOTTOMSHEET: {
        if("layout/location_status_bottom_sheet_0".equals(tag)) {
          return new TutorialButtonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for location_status_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKSTATUSBOTTOMSHEET: {
        if("layout/network_status_bottom_sheet_0".equals(tag)) {
          return new ConnectionLostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for network_status_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWMESSAGENOTIFICATION: {
        if("layout/new_message_notification_0".equals(tag)) {
          return new NewMessageToastBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for new_message_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTMETHODITEM: {
        if("layout/payment_method_item_0".equals(tag)) {
          return new PaymentMethodBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POOL123RESULTSHEADER: {
        if("layout/pool123_results_header_0".equals(tag)) {
          return new PayoutSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pool123_results_header is invalid. Received: " + tag);
      }
      case  LAYOUT_RACECARDFILTERVIEW: {
        if("layout/race_card_filter_view_0".equals(tag)) {
          // Builds FilterDialogBinding through its array constructor with a one-element array, the
          // same constructor the multi-view path uses for number 87.
          return new FilterDialogBinding(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for race_card_filter_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RESULTSHEADER: {
        if("layout/results_header_0".equals(tag)) {
          return new ResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for results_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONDETAILSDIALOG: {
        if("layout/transaction_details_dialog_0".equals(tag)) {
          return new TransactionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for transaction_details_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSACTIONHISTORYFILTERTOPSHEET: {
        if("layout/transaction_history_filter_top_sheet_0".equals(tag)) {
          // Wraps the single view in a one-element array for TransactionFilterBindingImpl,
          // matching the multi-view case for number 90.
          return new TransactionFilterBindingImpl(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for transaction_history_filter_top_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALHOMECLICK: {
        if("layout/tutorial_home_click_0".equals(tag)) {
          return new GotItBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_home_click is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALHOMEWELCOME: {
        if("layout/tutorial_home_welcome_0".equals(tag)) {
          return new TutorialWelcomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_home_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERAMOUNTNAVIGATE: {
        if("layout/tutorial_wager_amount_navigate_0".equals(tag)) {
          return new WagerNavigateGotItBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_amount_navigate is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERBETMORE: {
        if("layout/tutorial_wager_bet_more_0".equals(tag)) {
          return new BetMoreTutorialBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_bet_more is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERRACESBROWSE: {
        if("layout/tutorial_wager_races_browse_0".equals(tag)) {
          return new WagerRacesBrowseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_races_browse is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERRACESSELECT: {
        if("layout/tutorial_wager_races_select_0".equals(tag)) {
          return new TutorialSelectRaceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_races_select is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERRUNNERSCHANGEVIEWS: {
        if("layout/tutorial_wager_runners_change_views_0".equals(tag)) {
          return new WagerRunnersChangeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_runners_change_views is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERRUNNERSFINALIZE: {
        if("layout/tutorial_wager_runners_finalize_0".equals(tag)) {
          return new TutorialFinalizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_runners_finalize is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERTRACKSEXPLORE: {
        if("layout/tutorial_wager_tracks_explore_0".equals(tag)) {
          return new TutorialExploreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_tracks_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_TUTORIALWAGERTRACKSVIEWOPTIONS: {
        if("layout/tutorial_wager_tracks_view_options_0".equals(tag)) {
          return new TutorialFloatingMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_wager_tracks_view_options is invalid. Received: " + tag);
      }
    }
    // Returned for a number in 51 to 100 that has no case in this switch.
    return null;
  }

  /**
   * Handles local numbers 101 to 103, sent here when (n - 1) / 50 is 2. Like the other groups, it
   * checks the tag before construction and throws IllegalArgumentException on a mismatch.
   */
  public final ViewDataBinding createBindingForThirdGroup(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_WAGERCONFIRMATIONDIALOG: {
        if("layout/wager_confirmation_dialog_0".equals(tag)) {
          return new JalveDorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wager_confirmation_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WAGERRACECARDITEM: {
        if("layout/wager_race_card_item_0".equals(tag)) {
          return new RaceCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wager_race_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WAGERRACEITEM: {
        if("layout/wager_race_item_0".equals(tag)) {
          return new RaceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wager_race_item is invalid. Received: " + tag);
      }
    }
    // Returned for any number that (n - 1) / 50 maps to 2 without a case here. That would be 104
    // to 150 if such entries were added to the table.
    return null;
  }

  /**
   * Resolves the reverse direction of getDataBinder. Worked example:
   * "layout/account_confirmation_dialog_0" gives the account_confirmation_dialog layout id;
   * INTERNAL_LAYOUT_ID_LOOKUP turns that id into 1; (1 - 1) / 50 is 0, so the first group runs;
   * its case 1 sees the same tag string and builds AccountSummaryBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Maps a root tag, "layout/<name>_0", back to its layout; 0 for a tag that is not one of ours.
    if (tag == null) {
      return 0;
    }
    // This is the first read of InnerLayoutIdLookup, so its table is built on the first call with
    // a non-null tag. A null tag returns earlier and never triggers that build. The lookup is an
    // exact, case-sensitive string match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag with no entry gives null from HashMap.get and is turned into 0 here, so an unboxing
    // NullPointerException never occurs. A found value is auto-unboxed to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup's table, which holds only ids 0 and 1. The first call
   * initializes that holder class, so its table is built only when this method is first used.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id other than 0 or 1 comes back as
    // null rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * A nested holder class keeps the table out of the outer class's static setup. The JVM
   * initializes it on the first access to sKeys, so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    // The only variable of every layout here is translations, BR id 1; 0 stands for all of them.
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The capacity of 2 passed above matches these two puts exactly.
      sKeys.put(0, "_all");
      sKeys.put(1, "translations");
    }
  }

  /**
   * A holder class whose static block runs on the first access to sKeys, which happens only in
   * getLayoutId. The map is therefore not built when the outer class loads and getDataBinder is
   * used. Its 103 entries mirror INTERNAL_LAYOUT_ID_LOOKUP layout for layout, keyed by tag string
   * instead of by layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key must be the same string the group method compares for that layout; otherwise
      // getLayoutId and getDataBinder would disagree about the same root view. Each value is a
      // layout id that also appears as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a tag found here can
      // always be turned into a local number.
      sKeys.put("layout/account_confirmation_dialog_0", R.layout.account_confirmation_dialog);
      sKeys.put("layout/account_info_confirm_password_dialog_0", R.layout.account_info_confirm_password_dialog);
      sKeys.put("layout/account_info_gender_0", R.layout.account_info_gender);
      sKeys.put("layout/account_info_new_password_dialog_0", R.layout.account_info_new_password_dialog);
      sKeys.put("layout/account_info_new_pin_dialog_0", R.layout.account_info_new_pin_dialog);
      sKeys.put("layout/account_info_new_secret_word_dialog_0", R.layout.account_info_new_secret_word_dialog);
      sKeys.put("layout/account_info_reset_confirmations_0", R.layout.account_info_reset_confirmations);
      sKeys.put("layout/account_settings_language_0", R.layout.account_settings_language);
      sKeys.put("layout/active_bet_item_0", R.layout.active_bet_item);
      sKeys.put("layout/activity_bank_account_0", R.layout.activity_bank_account);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_odds_0", R.layout.activity_odds);
      sKeys.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      sKeys.put("layout/app_version_bottom_sheet_0", R.layout.app_version_bottom_sheet);
      sKeys.put("layout/bank_account_item_0", R.layout.bank_account_item);
      sKeys.put("layout/bet_cancellation_dialog_0", R.layout.bet_cancellation_dialog);
      sKeys.put("layout/bet_details_dialog_0", R.layout.bet_details_dialog);
      sKeys.put("layout/bet_history_filter_top_sheet_0", R.layout.bet_history_filter_top_sheet);
      sKeys.put("layout/bet_history_header_item_0", R.layout.bet_history_header_item);
      sKeys.put("layout/button_got_it_0", R.layout.button_got_it);
      sKeys.put("layout/changes_empty_item_0", R.layout.changes_empty_item);
      sKeys.put("layout/completed_bet_item_0", R.layout.completed_bet_item);
      sKeys.put("layout/customer_help_dialog_0", R.layout.customer_help_dialog);
      sKeys.put("layout/default_empty_view_0", R.layout.default_empty_view);
      sKeys.put("layout/default_error_view_0", R.layout.default_error_view);
      sKeys.put("layout/digital_link_transfer_option_view_0", R.layout.digital_link_transfer_option_view);
      sKeys.put("layout/digital_link_transfer_option_view_amount_0", R.layout.digital_link_transfer_option_view_amount);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_data_header_0", R.layout.fragment_account_data_header);
      sKeys.put("layout/fragment_account_security_info_0", R.layout.fragment_account_security_info);
      sKeys.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      sKeys.put("layout/fragment_account_summary_dialog_0", R.layout.fragment_account_summary_dialog);
      sKeys.put("layout/fragment_ach_adk_deposit_amount_0", R.layout.fragment_ach_adk_deposit_amount);
      sKeys.put("layout/fragment_ach_adk_deposit_help_0", R.layout.fragment_ach_adk_deposit_help);
      sKeys.put("layout/fragment_ach_deposit_amount_0", R.layout.fragment_ach_deposit_amount);
      sKeys.put("layout/fragment_ach_deposit_help_0", R.layout.fragment_ach_deposit_help);
      sKeys.put("layout/fragment_ach_withdrawal_help_0", R.layout.fragment_ach_withdrawal_help);
      sKeys.put("layout/fragment_active_bets_0", R.layout.fragment_active_bets);
      sKeys.put("layout/fragment_bank_account_list_0", R.layout.fragment_bank_account_list);
      sKeys.put("layout/fragment_bet_amount_0", R.layout.fragment_bet_amount);
      sKeys.put("layout/fragment_bet_history_0", R.layout.fragment_bet_history);
      sKeys.put("layout/fragment_bet_pool_totals_0", R.layout.fragment_bet_pool_totals);
      sKeys.put("layout/fragment_bet_type_0", R.layout.fragment_bet_type);
      sKeys.put("layout/fragment_card_amount_0", R.layout.fragment_card_amount);
      sKeys.put("layout/fragment_card_deposit_0", R.layout.fragment_card_deposit);
      sKeys.put("layout/fragment_chk_withdrawal_help_0", R.layout.fragment_chk_withdrawal_help);
      sKeys.put("layout/fragment_completed_bets_0", R.layout.fragment_completed_bets);
      sKeys.put("layout/fragment_deposit_ach_adk_confirmation_0", R.layout.fragment_deposit_ach_adk_confirmation);
      sKeys.put("layout/fragment_deposit_ach_confirmation_0", R.layout.fragment_deposit_ach_confirmation);
      sKeys.put("layout/fragment_deposit_methods_list_0", R.layout.fragment_deposit_methods_list);
      sKeys.put("layout/fragment_deposit_summary_0", R.layout.fragment_deposit_summary);
      sKeys.put("layout/fragment_digital_link_main_0", R.layout.fragment_digital_link_main);
      sKeys.put("layout/fragment_digital_link_terminal_0", R.layout.fragment_digital_link_terminal);
      sKeys.put("layout/fragment_digital_link_terminal_qr_0", R.layout.fragment_digital_link_terminal_qr);
      sKeys.put("layout/fragment_digital_link_transfer_0", R.layout.fragment_digital_link_transfer);
      sKeys.put("layout/fragment_messages_list_0", R.layout.fragment_messages_list);
      sKeys.put("layout/fragment_pnm_deposit_0", R.layout.fragment_pnm_deposit);
      sKeys.put("layout/fragment_pnm_help_0", R.layout.fragment_pnm_help);
      sKeys.put("layout/fragment_pre_login_home_0", R.layout.fragment_pre_login_home);
      sKeys.put("layout/fragment_race_card_0", R.layout.fragment_race_card);
      sKeys.put("layout/fragment_race_card_changes_0", R.layout.fragment_race_card_changes);
      sKeys.put("layout/fragment_race_details_0", R.layout.fragment_race_details);
      sKeys.put("layout/fragment_race_results_0", R.layout.fragment_race_results);
      sKeys.put("layout/fragment_races_list_0", R.layout.fragment_races_list);
      sKeys.put("layout/fragment_races_results_viewer_0", R.layout.fragment_races_results_viewer);
      sKeys.put("layout/fragment_regular_login_0", R.layout.fragment_regular_login);
      sKeys.put("layout/fragment_reset_password_step1_0", R.layout.fragment_reset_password_step1);
      sKeys.put("layout/fragment_reset_password_step2_0", R.layout.fragment_reset_password_step2);
      sKeys.put("layout/fragment_results_tracks_0", R.layout.fragment_results_tracks);
      sKeys.put("layout/fragment_rewards_0", R.layout.fragment_rewards);
      sKeys.put("layout/fragment_rewards_data_layout_0", R.layout.fragment_rewards_data_layout);
      sKeys.put("layout/fragment_runners_0", R.layout.fragment_runners);
      sKeys.put("layout/fragment_toppools_carryovers_0", R.layout.fragment_toppools_carryovers);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_video_streams_list_0", R.layout.fragment_video_streams_list);
      sKeys.put("layout/fragment_wager_amount_0", R.layout.fragment_wager_amount);
      sKeys.put("layout/fragment_wager_race_cards_0", R.layout.fragment_wager_race_cards);
      sKeys.put("layout/fragment_wager_runners_leg_0", R.layout.fragment_wager_runners_leg);
      sKeys.put("layout/fragment_withdrawal_amount_0", R.layout.fragment_withdrawal_amount);
      sKeys.put("layout/fragment_withdrawal_methods_0", R.layout.fragment_withdrawal_methods);
      sKeys.put("layout/fragment_withdrawal_summary_0", R.layout.fragment_withdrawal_summary);
      sKeys.put("layout/location_status_bottom_sheet_0", R.layout.location_status_bottom_sheet);
      sKeys.put("layout/network_status_bottom_sheet_0", R.layout.network_status_bottom_sheet);
      sKeys.put("layout/new_message_notification_0", R.layout.new_message_notification);
      sKeys.put("layout/payment_method_item_0", R.layout.payment_method_item);
      sKeys.put("layout/pool123_results_header_0", R.layout.pool123_results_header);
      sKeys.put("layout/race_card_filter_view_0", R.layout.race_card_filter_view);
      sKeys.put("layout/results_header_0", R.layout.results_header);
      sKeys.put("layout/transaction_details_dialog_0", R.layout.transaction_details_dialog);
      sKeys.put("layout/transaction_history_filter_top_sheet_0", R.layout.transaction_history_filter_top_sheet);
      sKeys.put("layout/tutorial_home_click_0", R.layout.tutorial_home_click);
      sKeys.put("layout/tutorial_home_welcome_0", R.layout.tutorial_home_welcome);
      sKeys.put("layout/tutorial_wager_amount_navigate_0", R.layout.tutorial_wager_amount_navigate);
      sKeys.put("layout/tutorial_wager_bet_more_0", R.layout.tutorial_wager_bet_more);
      sKeys.put("layout/tutorial_wager_races_browse_0", R.layout.tutorial_wager_races_browse);
      sKeys.put("layout/tutorial_wager_races_select_0", R.layout.tutorial_wager_races_select);
      sKeys.put("layout/tutorial_wager_runners_change_views_0", R.layout.tutorial_wager_runners_change_views);
      sKeys.put("layout/tutorial_wager_runners_finalize_0", R.layout.tutorial_wager_runners_finalize);
      sKeys.put("layout/tutorial_wager_tracks_explore_0", R.layout.tutorial_wager_tracks_explore);
      sKeys.put("layout/tutorial_wager_tracks_view_options_0", R.layout.tutorial_wager_tracks_view_options);
      sKeys.put("layout/wager_confirmation_dialog_0", R.layout.wager_confirmation_dialog);
      sKeys.put("layout/wager_race_card_item_0", R.layout.wager_race_card_item);
      // The last of the 103 entries, matching local number 103. A tag absent from this map,
      // including one with a suffix other than "_0", makes getLayoutId return 0.
      sKeys.put("layout/wager_race_item_0", R.layout.wager_race_item);
    }
  }
}
