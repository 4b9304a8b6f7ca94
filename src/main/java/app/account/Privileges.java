/*
 * Wraps a single flag for whether video is allowed, as an immutable value whose equality and hash
 * depend only on that flag.
 */
package app.account;

public final class Privileges {
    public final boolean videoAllowed;

    public Privileges(boolean videoAllowed) {
        super();
        this.videoAllowed = videoAllowed;
    }

    public final boolean isVideoAllowed() {
        return this.videoAllowed;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof Privileges) {
            Privileges other = (Privileges) obj;
            if(this.videoAllowed != other.videoAllowed) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0, which matches equals, since it compares only this flag.
        return this.videoAllowed ? 1 : 0;
    }

    @Override
    public String toString() {
        return "Privileges(videoAllowed=" + this.videoAllowed + ')';
    }
}
