/*
 * Represents one dated message with a subject, content, a status and an unread flag, as an
 * immutable Serializable value. Instances sort by date through compareTo, while equals and
 * hashCode compare all six fields. Changed variants are made with copy, or with copy$default,
 * which decides field by field whether to keep the instance's value.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.threeten.bp.LocalDateTime;

import org.jetbrains.annotations.NotNull;

public final class Message implements Serializable, Comparable<Message> {
    public final int id;
    public final LocalDateTime date;
    public final String subject;
    public final String content;
    public final MessageStatus status;
    public final boolean unread;

    public Message(int id, @NotNull LocalDateTime date, @NotNull String subject, @NotNull String content, @NotNull MessageStatus status, boolean unread) {
        super();
        this.id = id;
        this.date = date;
        this.subject = subject;
        this.content = content;
        this.status = status;
        this.unread = unread;
    }

    /*
    * copy with default parameters handling:
    * each set bit in n keeps the matching value of instance
    */
    public static /* synthetic */ Message copy$default(Message instance, int id, LocalDateTime date, String subject, String content, MessageStatus status, boolean unread, int n, Object defaultImplMarker) {
        // For example, n = 62 sets bits 2 through 32, so every field except id is taken from
        // instance and only the id argument is used. With n = 0, every argument is used as given.
        if ((n & 1) != 0) {
            id = instance.id;
        }

        if ((n & 2) != 0) {
            date = instance.date;
        }

        if ((n & 4) != 0) {
            subject = instance.subject;
        }

        if ((n & 8) != 0) {
            content = instance.content;
        }

        if ((n & 16) != 0) {
            status = instance.status;
        }

        if ((n & 32) != 0) {
            unread = instance.unread;
        }

        // Delegates to copy, so the result is always a new Message, even when every field is kept.
        return instance.copy(id, date, subject, content, status, unread);
    }

    @Override
    public int compareTo(@NotNull Message other) {
        // Orders by date alone, earliest first in an ascending sort. Two messages with equal dates
        // return 0 whatever their id, subject or other fields.
        return this.date.compareTo(other.date);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof Message) {
            Message other = (Message) obj;
            if(this.id != other.id) {
                return false;
            }

            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // reference fields are compared by value.
            if(!Intrinsics.areEqual(this.date, other.date)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.subject, other.subject)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.content, other.content)) {
                return false;
            }

            // status is an enum, so comparing references is exact.
            if(this.status != other.status) {
                return false;
            }

            if(this.unread != other.unread) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    @NotNull
    public final Message copy(int id, @NotNull LocalDateTime date, @NotNull String subject, @NotNull String content, @NotNull MessageStatus status, boolean unread) {
        return new Message(id, date, subject, content, status, unread);
    }

    public final String getContent() {
        return this.content;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final MessageStatus getStatus() {
        return this.status;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final boolean isUnread() {
        return this.unread;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. The unread flag then adds 1 or
        // 0 as the last term, with no further multiplication.
        int result = ((((Integer.hashCode(this.id) * 31 + this.date.hashCode()) * 31 + this.subject.hashCode()) * 31 + this.content.hashCode()) * 31 + this.status.hashCode()) * 31;
        int temp = this.unread ? 1 : 0;

        return result + temp;
    }

    @Override
    public String toString() {
        return "Message(id=" + this.id + ", date=" + this.date + ", subject=" + this.subject + ", content=" + this.content + ", status=" + this.status + ", unread=" + this.unread + ')';
    }
}
