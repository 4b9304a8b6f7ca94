package com.valvivo.alvenix.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valvivo.alvenix.App;
import com.valvivo.alvenix.camarero.R;

import app.racing.model.WagerDetails;
import app.racing.model.WagerSummary;
import f.f.a.m.race.track.RaceCard;
import app.jalvedor.confirm.WagerScreenPosition;

import kotlin.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@Metadata(
   d1 = {"\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010$\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010%\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001(B%\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u0010\u0010\u001e\u001a\u00020\u000f2\u0006\u0010\u001f\u001a\u00020\u000bH\u0002J\u001c\u0010 \u001a\u00020\u000f2\u0012\u0010!\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u001d0\u0018H\u0002J\u000e\u0010\"\u001a\u00020\u000f2\u0006\u0010#\u001a\u00020\u000bJ \u0010!\u001a\u00020\u000f2\u0006\u0010$\u001a\u00020%2\b\u0010&\u001a\u0004\u0018\u00010'2\u0006\u0010\u000e\u001a\u00020\u000bR5\u0010\t\u001a\u001d\u0012\u0013\u0012\u00110\u000b\u00a2\u0006\f\b\f\u0012\b\b\r\u0012\u0004\b\b(\u000e\u0012\u0004\u0012\u00020\u000f0\nX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0016\u0010\u0014\u001a\n \u0016*\u0004\u0018\u00010\u00150\u0015X\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0017\u001a\u001a\u0012\u0004\u0012\u00020\u000b\u0012\u0010\u0012\u000e\u0012\u0004\u0012\u00020\u001a\u0012\u0004\u0012\u00020\u00070\u00190\u0018X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u001b\u001a\u000e\u0012\u0004\u0012\u00020\u000b\u0012\u0004\u0012\u00020\u001d0\u001cX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006)"},
   d2 = {"Lcom/valvivo/alvenix/view/WagerNavBar;", "Landroid/widget/LinearLayout;", "context", "Landroid/content/Context;", "attrs", "Landroid/util/AttributeSet;", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "itemClick", "Lkotlin/Function1;", "Lcom/valvivo/alvenix/screen/wager/main/WagerScreen;", "Lkotlin/ParameterName;", "name", "screen", "", "getItemClick", "()Lkotlin/jvm/functions/Function1;", "setItemClick", "(Lkotlin/jvm/functions/Function1;)V", "layoutInflater", "Landroid/view/LayoutInflater;", "kotlin.jvm.PlatformType", "resourcesMap", "", "Lkotlin/Pair;", "", "statesMap", "", "Lcom/valvivo/alvenix/view/WagerNavBar$State;", "applyState", "item", "applyUpdate", "update", "performClick", "wagerScreen", "summary", "Lcom/valvivo/alvenix/model/wager/WagerSummary;", "details", "Lcom/valvivo/alvenix/model/wager/WagerDetails;", "State", "app_camareroProdRelease"},
   mv = {1, 5, 1},
   xi = 48
)
public final class WagerNavBar extends LinearLayout {
   public final LayoutInflater layoutInflater;
   public Function1<? super WagerScreenPosition, Unit> itemClick;
   public final Map<WagerScreenPosition, Pair<String, Integer>> resourcesMap;
   public final Map<WagerScreenPosition, WagerNavBar.NavState> statesMap;

   public WagerNavBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public WagerNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.layoutInflater = LayoutInflater.from(context);
      this.itemClick = NoOpItemClick.INSTANCE;
      this.resourcesMap = MapsKt.mapOf(TuplesKt.to(WagerScreenPosition.RACE_CARD, TuplesKt.to(App.Companion.getTranslations().getTrack(), R.drawable.flag)), TuplesKt.to(WagerScreenPosition.RACE, TuplesKt.to(App.Companion.getTranslations().getRace(), R.drawable.list)), TuplesKt.to(WagerScreenPosition.BET_TYPE, TuplesKt.to(App.Companion.getTranslations().getBetType(), R.drawable.receipt)), TuplesKt.to(WagerScreenPosition.RUNNERS, TuplesKt.to(App.Companion.getTranslations().getRunners(), R.drawable.checked_circle_solid)), TuplesKt.to(WagerScreenPosition.BET_AMOUNT, TuplesKt.to(App.Companion.getTranslations().getAmount(), R.drawable.dollar_sign_bold)));
      this.statesMap = MapsKt.mutableMapOf(TuplesKt.to(WagerScreenPosition.RACE_CARD, WagerNavBar.NavState.Selected.INSTANCE), TuplesKt.to(WagerScreenPosition.RACE, WagerNavBar.NavState.Disabled.INSTANCE), TuplesKt.to(WagerScreenPosition.BET_TYPE, WagerNavBar.NavState.Disabled.INSTANCE), TuplesKt.to(WagerScreenPosition.RUNNERS, WagerNavBar.NavState.Disabled.INSTANCE), TuplesKt.to(WagerScreenPosition.BET_AMOUNT, WagerNavBar.NavState.Disabled.INSTANCE));
      WagerScreenPosition[] screens = WagerScreenPosition.values();
      int count = screens.length;

      for(int i = 0; i < count; ++i) {
         WagerScreenPosition screen = screens[i];
         View itemView = this.layoutInflater.inflate(R.layout.wager_bottom_bar_item, this, false);
         itemView.setTag(screen.getPosition());
         Pair<String, Integer> resource = this.resourcesMap.get(screen);
         if (resource != null) {
            ((TextView)itemView.findViewById(R.id.tvItemTitle)).setText((CharSequence)resource.getFirst());
            ((ImageView)itemView.findViewById(R.id.ivItemIcon)).setImageResource(((Number)resource.getSecond()).intValue());
         }

         itemView.setOnClickListener(view -> handleItemClick(this, screen, view));
         this.addView(itemView);
         this.applyState(screen);
      }

   }

   // Bits 2 and 4 of the mask select the default attrs and defStyleAttr.
   public WagerNavBar(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
   }

   public final Function1<WagerScreenPosition, Unit> getItemClick() {
      return (Function1<WagerScreenPosition, Unit>) this.itemClick;
   }

   public final void setItemClick(Function1<? super WagerScreenPosition, Unit> itemClick) {
      this.itemClick = itemClick;
   }

   public final void applyState(WagerScreenPosition item) {
      if (this.statesMap.get(item) != null) {
         View itemView = this.findViewWithTag((Object)item.getPosition());
         if (itemView != null) {
            itemView.setClickable(this.statesMap.get(item).getClickable());
            ((LinearLayout)itemView.findViewById(R.id.itemContainer)).setBackgroundResource(this.statesMap.get(item).getBackgroundRes());
            TextView title = (TextView)itemView.findViewById(R.id.tvItemTitle);
            Context context = this.getContext();
            title.setTextColor(ContextCompat.getColor(context, this.statesMap.get(item).getTextColorRes()));
            ImageView icon = (ImageView)itemView.findViewById(R.id.ivItemIcon);
            Drawable drawable = icon.getDrawable();
            drawable = drawable.mutate();
            Context iconContext = icon.getContext();
            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(iconContext, this.statesMap.get(item).getTextColorRes()), PorterDuff.Mode.SRC_IN));
            icon.setImageDrawable(drawable);
         }
      }

   }

   public final void applyUpdate(Map<WagerScreenPosition, ? extends WagerNavBar.NavState> update) {
      Iterator iterator = update.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (!Intrinsics.areEqual((WagerNavBar.NavState)entry.getValue(), this.statesMap.get(entry.getKey()))) {
            ((Map)this.statesMap).put(entry.getKey(), entry.getValue());
            this.applyState((WagerScreenPosition)entry.getKey());
         }
      }

   }

   public final void update(WagerSummary summary, WagerDetails details, WagerScreenPosition screen) {
      Map states = (Map)(new LinkedHashMap());
      WagerScreenPosition position = WagerScreenPosition.RACE;
      RaceCard raceCard = summary.getRaceCard();
      Object amountState = null;
      WagerNavBar.NavState raceState;
      if (raceCard != null) {
         states.put(WagerScreenPosition.RACE_CARD, WagerNavBar.NavState.Enabled.INSTANCE);
         raceState = WagerNavBar.NavState.ActiveUnselected.INSTANCE;
      } else {
         raceState = null;
      }

      Object state = raceState;
      if (raceState == null) {
         state = WagerNavBar.NavState.Disabled.INSTANCE;
      }

      states.put(position, state);
      position = WagerScreenPosition.BET_TYPE;
      Object betTypeState;
      if (summary.getRace() != null) {
         states.put(WagerScreenPosition.RACE, WagerNavBar.NavState.Enabled.INSTANCE);
         betTypeState = WagerNavBar.NavState.ActiveUnselected.INSTANCE;
      } else {
         betTypeState = null;
      }

      state = betTypeState;
      if (betTypeState == null) {
         state = WagerNavBar.NavState.Disabled.INSTANCE;
      }

      states.put(position, state);
      position = WagerScreenPosition.RUNNERS;
      if (summary.getBetType() != null) {
         states.put(WagerScreenPosition.BET_TYPE, WagerNavBar.NavState.Enabled.INSTANCE);
         state = WagerNavBar.NavState.ActiveUnselected.INSTANCE;
      } else {
         state = null;
      }

      Object resolvedState = state;
      if (state == null) {
         resolvedState = WagerNavBar.NavState.Disabled.INSTANCE;
      }

      states.put(position, resolvedState);
      position = WagerScreenPosition.BET_AMOUNT;
      resolvedState = amountState;
      if (details != null) {
         if (details.getBettingAllowed()) {
            states.put(WagerScreenPosition.RUNNERS, WagerNavBar.NavState.Enabled.INSTANCE);
            state = WagerNavBar.NavState.ActiveUnselected.INSTANCE;
         } else {
            state = WagerNavBar.NavState.Disabled.INSTANCE;
         }

         resolvedState = state;
      }

      state = resolvedState;
      if (resolvedState == null) {
         state = WagerNavBar.NavState.Disabled.INSTANCE;
      }

      states.put(position, state);
      states.put(screen, WagerNavBar.NavState.Selected.INSTANCE);
      WagerScreenPosition[] screens;
      int count = (screens = WagerScreenPosition.values()).length;

      // Every screen before the current one stays reachable.
      for(int i = 0; i < count; ++i) {
         WagerScreenPosition previous = screens[i];
         if (previous.getPosition() < screen.getPosition()) {
            states.put(previous, WagerNavBar.NavState.Enabled.INSTANCE);
         }
      }

      this.applyUpdate(states);
   }

   public static final void handleItemClick(WagerNavBar navBar, WagerScreenPosition item, View view) {
      navBar.itemClick.invoke(item);
   }

   public final void performClick(WagerScreenPosition wagerScreen) {
      this.itemClick.invoke(wagerScreen);
   }

   public abstract static class NavState {
      public final boolean clickable;
      public final int backgroundRes;
      public final int textColorRes;

      public NavState(boolean clickable, int backgroundRes, int textColorRes) {
         this.clickable = clickable;
         this.backgroundRes = backgroundRes;
         this.textColorRes = textColorRes;
      }

      public NavState(boolean clickable, int backgroundRes, int textColorRes, DefaultConstructorMarker marker) {
         this(clickable, backgroundRes, textColorRes);
      }

      public final boolean getClickable() {
         return this.clickable;
      }

      public final int getBackgroundRes() {
         return this.backgroundRes;
      }

      public final int getTextColorRes() {
         return this.textColorRes;
      }

      public static final class Selected extends NavState {
         public static final WagerNavBar.NavState.Selected INSTANCE = new WagerNavBar.NavState.Selected();

         public Selected() {
            super(true, R.color.wager_bottom_nav_bg_selected, R.color.wager_bottom_nav_item_active_selected, null);
         }
      }

      public static final class ActiveUnselected extends NavState {
         public static final WagerNavBar.NavState.ActiveUnselected INSTANCE = new WagerNavBar.NavState.ActiveUnselected();

         public ActiveUnselected() {
            super(true, R.color.wager_bottom_nav_bg_enabled, R.color.wager_bottom_nav_item_active_not_selected, null);
         }
      }

      public static final class Enabled extends NavState {
         public static final WagerNavBar.NavState.Enabled INSTANCE = new WagerNavBar.NavState.Enabled();

         public Enabled() {
            super(true, R.color.wager_bottom_nav_bg_enabled, R.color.wager_bottom_nav_item_active, null);
         }
      }

      public static final class Disabled extends NavState {
         public static final WagerNavBar.NavState.Disabled INSTANCE = new WagerNavBar.NavState.Disabled();

         public Disabled() {
            super(false, R.color.wager_bottom_nav_bg_disabled, R.color.wager_bottom_nav_item_inactive, null);
         }
      }
   }
}
