/*
 * Converts threetenbp ZonedDateTime to and from a JSON string for Gson through one shared,
 * stateless instance. Writing keeps only the offset, while reading accepts an offset with or
 * without a zone id in brackets.
 */
package com.valvivo.alvenix.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Gson converter for ZonedDateTime: the JSON form is an ISO-8601 date-time with offset, e.g.
 * "2024-05-01T18:30:00Z" (a zone id in brackets is accepted when read).
 * Gson handles JSON nulls itself.
 */
public final class ZonedDateTimeConverter implements JsonSerializer<ZonedDateTime>, JsonDeserializer<ZonedDateTime> {

    public static final ZonedDateTimeConverter INSTANCE = new ZonedDateTimeConverter();

    private ZonedDateTimeConverter() {
    }

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // A region zone is reduced to its offset, so a value read back is the same instant in a
        // fixed-offset zone and need not equal the one written. A zero offset is written as Z.
        return new JsonPrimitive(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(src));
    }

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A text with no offset fails here and comes out as a JsonParseException with the
            // parse error as its cause.
            return ZonedDateTime.parse(json.getAsString());
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }
}
