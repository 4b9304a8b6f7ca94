/*
 * Gson payload for one account message, with a subject, content, status string, date and viewed
 * flag; MessageMapperKt turns it into a Message.
 */
package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

/**
 * Gson payload for one account message; date is a LocalDateTime and needs its adapter.
 */
public final class MenuItem2 {
    @SerializedName("content")
    public String content;
    @SerializedName("date")
    public LocalDateTime date;
    @SerializedName("id")
    public int id;
    /**
     * status is a plain string here. The mapper converts it with MessageStatus.valueOf, so it must
     * equal an enum constant name exactly, case included, or the conversion throws.
     */
    @SerializedName("status")
    public String status;
    @SerializedName("subject")
    public String subject;
    @SerializedName("wasViewed")
    public boolean wasViewed;

    public final String getContent() {
        return this.content;
    }

    public final LocalDateTime getDate() {
        return this.date;
    }

    public final int getId() {
        return this.id;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final boolean isWasViewed() {
        return this.wasViewed;
    }
}
