package f.f.a.m.account;

import java.util.List;

/**
 * Holds messages describing account info errors.
 */
public final class AccountInfoErrors {
    public final List<String> getMessages() {
        throw null;
    }
}
