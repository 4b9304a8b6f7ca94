/*
 * Single shared marker object for empty rows, compared by identity.
 */
package app.messages.ui.list;

/**
 * Singleton that represents an empty container item in the list
 */
public final class Placeholder {
    public static final Placeholder INSTANCE = new Placeholder();
}
