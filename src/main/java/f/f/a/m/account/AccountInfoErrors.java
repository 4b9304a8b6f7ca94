package f.f.a.m.account;

import java.util.Collections;
import java.util.List;

/**
 * Holds messages describing account info errors: the error body's {"errors": {"messages": [...]}}.
 */
public final class AccountInfoErrors {
    public List<String> messages;

    public final List<String> getMessages() {
        return messages == null ? Collections.emptyList() : messages;
    }
}
