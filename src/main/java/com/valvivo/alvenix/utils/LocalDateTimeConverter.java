/*
 * Converts threetenbp LocalDateTime to and from a JSON string for Gson through one shared,
 * stateless instance, which can be registered for both directions at once. Writing uses the ISO
 * local date-time format, and reading uses LocalDateTime.parse, whose default format is that same
 * one.
 */
package com.valvivo.alvenix.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Gson converter for LocalDateTime: the JSON form is an ISO-8601 local date-time, e.g. "2024-05-01T18:30:00".
 * Gson handles JSON nulls itself.
 */
public final class LocalDateTimeConverter implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

    public static final LocalDateTimeConverter INSTANCE = new LocalDateTimeConverter();

    private LocalDateTimeConverter() {
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Seconds are always written, and a fraction only when it is non-zero: 18:30 is written as
        // T18:30:00, and half a second past it as T18:30:00.5.
        return new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(src));
    }

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // Seconds are optional when reading, so T18:30 parses; a text carrying an offset
            // fails. Only a DateTimeParseException is wrapped, and the JsonParseException keeps it
            // as its cause.
            return LocalDateTime.parse(json.getAsString());
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }
}
