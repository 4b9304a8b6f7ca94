/*
 * Navigation event carrying an integer code and an optional extra integer.
 */
package app.minetia.dialog;

public final class ResultEvent extends NavEvent {
    public final int code;
    /**
     * Nullable and unchecked, unlike the primitive code, so readers must handle a missing extra.
     */
    public final Integer extra;

    public final int getCode() {
        return this.code;
    }

    public final Integer getExtra() {
        return this.extra;
    }

    public ResultEvent(int code, Integer extra) {
        super( null);
        this.code = code;
        this.extra = extra;
    }
}
