/*
 * Immutable holder that groups the eight server setting sections into one value, with equality
 * defined section by section, so two fetched configs compare equal when every section does. The
 * constructor stores the references as given with no null checks, so any section may be null and
 * its getter then returns null. equals and hashCode hand each section to java.util.Objects, which
 * treats two nulls as equal, so the section classes must keep value equality for AppConfig
 * comparisons to mean anything.
 */
package com.valvivo.alvenix.model.app;

import java.util.Objects;

/**
 * Application configuration from the server (GET v2/falcon/settings), kept by SettingsStore.
 */
public final class AppConfig {
    private final CurrencyConfig currency;
    private final PaymentsConfig payments;
    private final LoginConfig login;
    private final VideoConfig video;
    private final SupportConfig support;
    private final RewardsConfig rewards;
    private final SystemConfig system;
    private final WagerConfig wager;

    public AppConfig(CurrencyConfig currency, PaymentsConfig payments, LoginConfig login, VideoConfig video, SupportConfig support, RewardsConfig rewards, SystemConfig system, WagerConfig wager) {
        this.currency = currency;
        this.payments = payments;
        this.login = login;
        this.video = video;
        this.support = support;
        this.rewards = rewards;
        this.system = system;
        this.wager = wager;
    }

    public CurrencyConfig getCurrency() {
        return currency;
    }

    public PaymentsConfig getPayments() {
        return payments;
    }

    public LoginConfig getLogin() {
        return login;
    }

    public VideoConfig getVideo() {
        return video;
    }

    public SupportConfig getSupport() {
        return support;
    }

    public RewardsConfig getRewards() {
        return rewards;
    }

    public SystemConfig getSystem() {
        return system;
    }

    public WagerConfig getWager() {
        return wager;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here; the class is final, so
        // no subclass can make the comparison asymmetric.
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig that = (AppConfig) other;
        return Objects.equals(currency, that.currency)
                && Objects.equals(payments, that.payments)
                && Objects.equals(login, that.login)
                && Objects.equals(video, that.video)
                && Objects.equals(support, that.support)
                && Objects.equals(rewards, that.rewards)
                && Objects.equals(system, that.system)
                && Objects.equals(wager, that.wager);
    }

    @Override
    public int hashCode() {
        // Objects.hash walks the same eight fields in the same order as equals, so equal configs
        // always give equal hashes; a null section adds 0 at its position.
        return Objects.hash(currency, payments, login, video, support, rewards, system, wager);
    }

    @Override
    public String toString() {
        return "AppConfig(currency=" + currency + ", payments=" + payments + ", login=" + login + ", video=" + video + ", support=" + support + ", rewards=" + rewards + ", system=" + system + ", wager=" + wager + ")";
    }
}
