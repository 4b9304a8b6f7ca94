/*
 * Navigation event that carries one integer code, fixed at construction and read through getCode.
 */
package app.minetia.dialog;

/**
 * Event carrying an integer code.
 */
public final class CodeEvent extends NavEvent {
    public final int code;

    public final int getCode() {
        return this.code;
    }

    public CodeEvent(int code) {
        super( null);
        this.code = code;
    }
}
