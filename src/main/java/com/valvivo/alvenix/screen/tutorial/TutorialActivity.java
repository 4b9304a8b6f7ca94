/*
 * Shows a full-screen tutorial overlay that opens at a step chosen by the launching screen and
 * closes after one or two taps. Companion.start passes only the step's id in the "tutorial_key"
 * extra, and onCreate maps it back to a step, fades in that step's container and attaches
 * listeners to every container, to each got-it button and to the root layout. Each of those
 * listeners calls takeGotItAction, which treats the mutable tutorial field as the current step.
 * For three steps it cross-fades to a follow-up container; for any other step it finishes the
 * activity with a fade-out.
 */
package com.valvivo.alvenix.screen.tutorial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;
import com.valvivo.alvenix.view.GotItButton;

import app.config.TutorialStep;
import app.databinding.ContainerBinding;
import app.ui.base.ProgressActivity;
import app.ui.DebouncedClickListener;
import app.ui.ViewExtensionsKt;
import app.ui.ext.BindingExtensionsKt;
import app.ui.ext.UiExtensionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class TutorialActivity extends ProgressActivity {
	
	public static final class Companion {
		public Companion() {
		}
		public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		/**
		 * Only the id travels in the intent, so onCreate must turn it back into a step with
		 * TutorialStep.fromId. The alpha_in enter animation pairs with the alpha_out that finish
		 * applies.
		 */
		public final void start(Activity activity, TutorialStep tutorial) {
			Intrinsics.checkNotNullParameter((Object) activity, "activity");
			Intrinsics.checkNotNullParameter((Object) tutorial, "tutorial");
			Intent intent = new Intent(activity, TutorialActivity.class);
			intent.putExtra("tutorial_key", tutorial.getId());
			Unit unit = Unit.INSTANCE;
			activity.startActivity(intent);
			activity.overridePendingTransition(R.anim.alpha_in, R.anim.no_animation);
		}
	}

	public static final Companion Companion = new Companion(null);
	/**
	 * Holds the current step, not only the launched one: takeGotItAction reassigns it, so after
	 * the first advancing tap it no longer matches the intent extra.
	 */
	public TutorialStep tutorial;
	/**
	 * Pairs of (container, got-it button) for all ten tutorial containers in the layout. It is
	 * assigned only in onCreate, where it is walked once to attach listeners.
	 */
	public Sequence<? extends Pair<? extends View, ? extends View>> layouts;
	/**
	 * The got-it buttons get this listener, which is not debounced, while containers and the root
	 * use doubleClickListener.
	 */
	public final View.OnClickListener gotItClickListener = view -> onGotItClick(this, view);
	/**
	 * Debounced, so rapid repeated taps on the overlay are filtered by DebouncedClickListener
	 * before they can advance the tutorial.
	 */
	public final DebouncedClickListener doubleClickListener = new DebouncedClickListener() {
		@Override
		public void onDebouncedClick(View v) {
			Intrinsics.checkNotNullParameter((Object) v, "v");
			takeGotItAction();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
		((ContainerBinding) BindingExtensionsKt.inflateBindingFromActivity(R.layout.activity_tutorial, this)).setTranslations(App.Companion.getTranslations());
		TutorialStep.Companion companion2 = TutorialStep.Companion;
		// A missing extra yields -1. If fromId returns null for an id, the throw after this if
		// block runs instead of the switch.
		TutorialStep fromId = companion2.fromId(getIntent().getIntExtra("tutorial_key", -1));
		this.tutorial = fromId;
		if (fromId != null) {
			ViewGroup firstContainer = null;
			// Only these seven steps can start the tutorial. Steps reached only by advancing, such
			// as HOME_CLICK or WAGER_RACES_SELECT, fall to default and throw.
			switch (fromId) {
				case HOME_WELCOME:
					firstContainer = (LinearLayout) findViewById(R.id.homeWelcomeContainer);
					break;
				case WAGER_RACES_BROWSE:
					firstContainer = (LinearLayout) findViewById(R.id.wagerRacesBrowseContainer);
					break;
				case WAGER_TRACKS_EXPLORE:
					firstContainer = (LinearLayout) findViewById(R.id.wagerTracksExploreContainer);
					break;
				case WAGER_BET:
					firstContainer = (LinearLayout) findViewById(R.id.wagerBetMoreContainer);
					break;
				case WAGER_RUNNERS_CHANGE_VIEW:
					firstContainer = (LinearLayout) findViewById(R.id.wagerRunnersChangeViewsContainer);
					break;
				case WAGER_RUNNERS_FINALIZE:
					firstContainer = (ConstraintLayout) findViewById(R.id.wagerRunnersFinalizeContainer);
					break;
				case WAGER_AMOUNT:
					firstContainer = (ConstraintLayout) findViewById(R.id.wagerAmountNavigateContainer);
					break;
				default:
					throw new IllegalArgumentException(this.tutorial + " is not supported as the first");
			}
			// Fades the starting container in over 400 ms, the same duration
			// switchTutorialContainer uses.
			UiExtensionsKt.animateVisibility((View) firstContainer, true, 400L);
			// Containers that are not visible yet are included too, so a follow-up container
			// revealed later already has its listeners.
			this.layouts = SequencesKt.sequenceOf(TuplesKt.to((LinearLayout) findViewById(R.id.homeWelcomeContainer), (GotItButton) findViewById(R.id.btnHomeWelcomeGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.homeClickContainer), (GotItButton) findViewById(R.id.btnHomeClickGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.wagerTracksExploreContainer), (GotItButton) findViewById(R.id.btnWagerTracksExploreGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.wagerTracksViewOptionsContainer), (GotItButton) findViewById(R.id.btnWagerTracksViewOptionsGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.wagerRacesBrowseContainer), (GotItButton) findViewById(R.id.btnWagerRacesBrowseGotIt)), TuplesKt.to((ConstraintLayout) findViewById(R.id.wagerRacesSelectContainer), (GotItButton) findViewById(R.id.btnWagerRacesSelectGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.wagerBetMoreContainer), (GotItButton) findViewById(R.id.btnWagerBetMoreGotIt)), TuplesKt.to((LinearLayout) findViewById(R.id.wagerRunnersChangeViewsContainer), (GotItButton) findViewById(R.id.btnWagerRunnersChangeViewGotIt)), TuplesKt.to((ConstraintLayout) findViewById(R.id.wagerRunnersFinalizeContainer), (GotItButton) findViewById(R.id.btnWagerRunnersFinalizeGotIt)), TuplesKt.to((ConstraintLayout) findViewById(R.id.wagerAmountNavigateContainer), (GotItButton) findViewById(R.id.btnWagerAmountNavigateGotIt)));
			ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.activityTutorial);
			Intrinsics.checkNotNullExpressionValue(constraintLayout, "activityTutorial");
			// Taps anywhere on the root layout, not only on a container or button, also trigger
			// takeGotItAction.
			ViewExtensionsKt.setDebouncedClickListener(constraintLayout, this.doubleClickListener);
			Sequence<? extends Pair<? extends View, ? extends View>> layouts = this.layouts;
			Intrinsics.checkNotNull(layouts);
			Iterator<? extends Pair<? extends View, ? extends View>> iterator = layouts.iterator();
			// Each container gets the shared debounced listener and each button gets the plain
			// one, so both kinds of tap take the same path.
			while (iterator.hasNext()) {
				Pair it = (Pair) iterator.next();
				ViewExtensionsKt.setDebouncedClickListener((View) it.getFirst(), this.doubleClickListener);
				((View) it.getSecond()).setOnClickListener(this.gotItClickListener);
			}
			return;
		}
		// Reached only when fromId returned null, so the message reads "null is not supported as
		// the first".
		throw new IllegalArgumentException(this.tutorial + " is not supported as the first");
	}

	/**
	 * Static target of the gotItClickListener lambda; the clicked view is ignored.
	 */
	public static final void onGotItClick(TutorialActivity this$0, View view) {
		Intrinsics.checkNotNullParameter((Object) this$0, "this$0");
		this$0.takeGotItAction();
	}

	@Override
	public void onBackPressed() {
		// Back presses are ignored while the tutorial is shown.
	}

	/**
	 * Fading one view out and the other in over the same 400 ms gives a cross-fade. Neither view's
	 * current visibility is checked.
	 */
	public final void switchTutorialContainer(View current, View next) {
		UiExtensionsKt.animateVisibility(current, false, 400L);
		UiExtensionsKt.animateVisibility(next, true, 400L);
	}

	/**
	 * Example: launched with WAGER_TRACKS_EXPLORE, the first tap sets tutorial to
	 * WAGER_TRACKS_VIEW_OPTIONS and cross-fades. The second tap matches no branch and finishes, so
	 * a tutorial shows at most two containers.
	 */
	public final void takeGotItAction() {
		if (this.tutorial == TutorialStep.HOME_WELCOME) {
			this.tutorial = TutorialStep.HOME_CLICK;
			LinearLayout homeWelcomeContainer = (LinearLayout) findViewById(R.id.homeWelcomeContainer);
			Intrinsics.checkNotNullExpressionValue(homeWelcomeContainer, "homeWelcomeContainer");
			LinearLayout homeClickContainer = (LinearLayout) findViewById(R.id.homeClickContainer);
			Intrinsics.checkNotNullExpressionValue(homeClickContainer, "homeClickContainer");
			switchTutorialContainer(homeWelcomeContainer, homeClickContainer);
		} else if (this.tutorial == TutorialStep.WAGER_TRACKS_EXPLORE) {
			this.tutorial = TutorialStep.WAGER_TRACKS_VIEW_OPTIONS;
			LinearLayout wagerTracksExploreContainer = (LinearLayout) findViewById(R.id.wagerTracksExploreContainer);
			Intrinsics.checkNotNullExpressionValue(wagerTracksExploreContainer, "wagerTracksExploreContainer");
			LinearLayout wagerTracksExploreViewOptionsContainer = (LinearLayout) findViewById(R.id.wagerTracksViewOptionsContainer);
			Intrinsics.checkNotNullExpressionValue(wagerTracksExploreViewOptionsContainer, "wagerTracksViewOptionsContainer");
			switchTutorialContainer(wagerTracksExploreContainer, wagerTracksExploreViewOptionsContainer);
		} else if (this.tutorial == TutorialStep.WAGER_RACES_BROWSE) {
			this.tutorial = TutorialStep.WAGER_RACES_SELECT;
			LinearLayout wagerRacesBrowseContainer = (LinearLayout) findViewById(R.id.wagerRacesBrowseContainer);
			Intrinsics.checkNotNullExpressionValue(wagerRacesBrowseContainer, "wagerRacesBrowseContainer");
			ConstraintLayout wagerRacesSelectContainer = (ConstraintLayout) findViewById(R.id.wagerRacesSelectContainer);
			Intrinsics.checkNotNullExpressionValue(wagerRacesSelectContainer, "wagerRacesSelectContainer");
			switchTutorialContainer(wagerRacesBrowseContainer, wagerRacesSelectContainer);
		} else {
			// Every other step, including the three follow-up steps set above, ends the tutorial.
			finish();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Runs after every finish call, including the one in takeGotItAction, so closing always
		// fades out with alpha_out, mirroring the alpha_in used in start.
		overridePendingTransition(R.anim.no_animation, R.anim.alpha_out);
	}
}
