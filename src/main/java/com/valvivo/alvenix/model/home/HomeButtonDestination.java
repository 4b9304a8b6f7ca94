package com.valvivo.alvenix.model.home;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\u0002\b\u0011\b\u0086\u0001\u0018\0 \u00112\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u0011B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002j\u0002\b\u0003j\u0002\b\u0004j\u0002\b\u0005j\u0002\b\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010\u00a8\u0006\u0012", d2 = {"Lcom/valvivo/alvenix/model/home/HomeButtonDestination;", "", "(Ljava/lang/String;I)V", "DIGITAL_LINK", "ACCOUNT", "BETS", "HOME", "PRELOGIN", "RESULT", "WAGER", "VIDEO_STREAMS", "TOP_POOLS", "CARRYOVERS", "ADD_FUNDS", "REWARDS", "WITHDRAWAL", "UNKNOWN", "Companion", "model"}, mv = {1, 5, 1}, xi = 48)
public enum HomeButtonDestination {
    DIGITAL_LINK,
    ACCOUNT,
    BETS,
    HOME,
    PRELOGIN,
    RESULT,
    WAGER,
    VIDEO_STREAMS,
    TOP_POOLS,
    CARRYOVERS,
    ADD_FUNDS,
    REWARDS,
    WITHDRAWAL,
    UNKNOWN;
    public static final HomeButtonDestination.Companion Companion = new HomeButtonDestination.Companion((DefaultConstructorMarker)null);

    @Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u00a8\u0006\u0007",
    d2 = {"Lcom/valvivo/alvenix/model/home/HomeButtonDestination$Companion;", "", "()V", "fromString", "Lcom/valvivo/alvenix/model/home/HomeButtonDestination;", "value", "", "model"},
    mv = {1, 5, 1},
    xi = 48
)
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Accepts both the enum constant names and the dashed link names; anything else maps to UNKNOWN
        public final HomeButtonDestination fromString(String value) {
            if (value != null) {
                switch (value) {
                    case "WAGER":   return HomeButtonDestination.WAGER;
                    case "RESULT":   return HomeButtonDestination.RESULT;
                    case "digital-link": return HomeButtonDestination.DIGITAL_LINK;
                    case "HOME": return HomeButtonDestination.HOME;
                    case "post-login":  return HomeButtonDestination.HOME;
                    case "past-results":   return HomeButtonDestination.RESULT;
                    case "ACCOUNT": return HomeButtonDestination.ACCOUNT;
                    case "my-account": return HomeButtonDestination.ACCOUNT;
                    case "PRELOGIN":   return HomeButtonDestination.PRELOGIN;
                    case "pre-login":  return HomeButtonDestination.PRELOGIN;
                    case "BETS": return HomeButtonDestination.BETS;
                    case "my-bets": return HomeButtonDestination.BETS;
                    case "DIGITAL_LINK": return HomeButtonDestination.DIGITAL_LINK;
                    case "wager":   return HomeButtonDestination.WAGER;
                    case "VIDEO_STREAMS":   return HomeButtonDestination.VIDEO_STREAMS;
                    case "video-streams":   return HomeButtonDestination.VIDEO_STREAMS;
                    case "TOP_POOLS":   return HomeButtonDestination.TOP_POOLS;
                    case "top-pools":   return HomeButtonDestination.TOP_POOLS;
                    case "CARRYOVERS":  return HomeButtonDestination.CARRYOVERS;
                    case "carryovers":  return HomeButtonDestination.CARRYOVERS;
                    case "ADD_FUNDS":   return HomeButtonDestination.ADD_FUNDS;
                    case "add-funds":   return HomeButtonDestination.ADD_FUNDS;
                    case "REWARDS":    return HomeButtonDestination.REWARDS;
                    case "rewards":    return HomeButtonDestination.REWARDS;
                    case "WITHDRAWAL":   return HomeButtonDestination.WITHDRAWAL;
                    case "withdrawal":   return HomeButtonDestination.WITHDRAWAL;
                }
            }
            return HomeButtonDestination.UNKNOWN;
        }
    }
}
