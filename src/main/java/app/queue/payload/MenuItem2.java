package app.queue.payload;

import com.google.gson.annotations.SerializedName;

import m.b.a.g_2;

/**
 * Gson payload for one account message; date uses the g_2 type and needs its adapter.
 */
public final class MenuItem2 {
    @SerializedName("content")
    public String content;
    @SerializedName("date")
    public g_2 date;
    @SerializedName("id")
    public int id;
    /**
     * Must be the exact name of a MessageStatus constant; toMessageItem uses valueOf on it.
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

    public final g_2 getDate() {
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
