/*
 * Names the three states a Message records in its status field.
 */
package app.account;

public enum  MessageStatus {
    UNREAD,
    VIEWED,
    DELETED
}
