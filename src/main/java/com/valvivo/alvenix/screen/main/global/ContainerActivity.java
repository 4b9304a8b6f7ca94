package com.valvivo.alvenix.screen.main.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.valvivo.alvenix.camarero.R;

import java.io.Serializable;

import app.minetia.dialog.ChangesEvent;
import app.minetia.dialog.CloseEvent;
import app.minetia.dialog.CodeEvent;
import app.minetia.dialog.DepositLimitEvent;
import app.minetia.dialog.NavEvent;
import app.minetia.dialog.TitledEvent;
import app.minetia.dialog.TrackEvent;
import app.minetia.dialog.UrlEvent;
import app.minetia.dialog.WebViewFragment;
import app.minetia.dialog.WithdrawalLimitEvent;
import app.ui.base.ProgressActivity;
import app.deposit.help.AchAdkDepositHelpFragment;
import app.race.changes.RaceCardChangesFragment;
import app.race.results2.RaceResultsFragment;
import app.withdrawal.help.AchWithdrawalHelpFragment;
import app.withdrawal.help.AdkWithdrawalHelpFragment;
import app.withdrawal.help.CheckWithdrawalHelpFragment;
import f.f.a.o.h.betpooltotals.BetPoolTotalsFragment;

/**
 * The generic host that screens open with a {@link NavEvent}: it shows, under a toolbar with an Up arrow, the
 * fragment the event names (a web page for a URL, the results of one race for a track event, the pool totals of a
 * race for a code, a card's changes, a help page for a title or a payment limit). Up and Back close it.
 */
public final class ContainerActivity extends ProgressActivity {
    public static final String EVENT_KEY = "container_event_key";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * An intent showing the fragment of this event; clearTop brings an open container to the front instead of
         * stacking another.
         */
        public Intent createIntent(Context context, NavEvent event, boolean clearTop) {
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra(EVENT_KEY, event);
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            }
            return intent;
        }

        public Intent createIntent(Context context, NavEvent event) {
            return createIntent(context, event, false);
        }

        /** Bit 4 of the mask: clearTop takes its default (false). */
        public static Intent createIntent$default(Companion companion, Context context, NavEvent event,
                                                  boolean clearTop, int mask, Object marker) {
            return companion.createIntent(context, event, (mask & 4) != 0 ? false : clearTop);
        }
    }

    /** For callers in Kotlin: {@code ContainerActivity.createIntent(context, event)}. */
    public static Intent createIntent(Context context, NavEvent event) {
        return Companion.createIntent(context, event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        Toolbar toolbar = findViewById(R.id.containerToolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }
        Serializable event = getIntent().getSerializableExtra(EVENT_KEY);
        if (!(event instanceof NavEvent)) {
            throw new IllegalArgumentException("ContainerActivity needs a NavEvent under " + EVENT_KEY);
        }
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, fragmentFor((NavEvent) event))
                    .commit();
        }
    }

    /** A container brought to the front by clearTop shows the new intent's event. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flContainer, fragmentFor((NavEvent) intent.getSerializableExtra(EVENT_KEY)))
                .commit();
    }

    /** The fragment each event shows. */
    public Fragment fragmentFor(NavEvent event) {
        if (event instanceof UrlEvent) {
            return WebViewFragment.factory.newInstance(((UrlEvent) event).getUrl());
        }
        if (event instanceof TrackEvent) {
            return RaceResultsFragment.Factory.createStandalone(((TrackEvent) event).getTrackId(),
                    ((TrackEvent) event).getTrackName());
        } else if (event instanceof CodeEvent) {
            return BetPoolTotalsFragment.Companion.newInstance(((CodeEvent) event).getCode());
        } else if (event instanceof ChangesEvent) {
            return RaceCardChangesFragment.newInstance(((ChangesEvent) event).getCardId(), ((ChangesEvent) event).getRaceId());
        } else if (event instanceof TitledEvent) {
            return AchAdkDepositHelpFragment.Companion.newInstance(((TitledEvent) event).getTitle(),
                    ((TitledEvent) event).getBadge());
        } else if (event instanceof WithdrawalLimitEvent) {
            return AchWithdrawalHelpFragment.factory.create(((WithdrawalLimitEvent) event).getPaymentLimit());
        } else if (event instanceof DepositLimitEvent) {
            return AdkWithdrawalHelpFragment.factory.create(((DepositLimitEvent) event).getPaymentLimit());
        } else if (event instanceof CloseEvent) {
            return new CheckWithdrawalHelpFragment();
        } else {
            throw new IllegalArgumentException("ContainerActivity shows no screen for " + event.getClass().getName());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
