/*
 * One shared Gson adapter that converts LocalDate to and from a JSON string; the private
 * constructor keeps INSTANCE the only instance.
 */
package com.valvivo.alvenix.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Gson converter for LocalDate: the JSON form is an ISO-8601 date, e.g. "2024-05-01".
 * Gson handles JSON nulls itself.
 */
public final class LocalDateConverter implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    public static final LocalDateConverter INSTANCE = new LocalDateConverter();

    private LocalDateConverter() {
    }

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        // ISO_LOCAL_DATE is also the format that LocalDate.parse uses by default, so a date
        // written here always reads back as the same date.
        return new JsonPrimitive(DateTimeFormatter.ISO_LOCAL_DATE.format(src));
    }

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A badly formed date string throws DateTimeParseException, which is rethrown as
            // JsonParseException so that Gson treats it as a parse failure.
            return LocalDate.parse(json.getAsString());
        } catch (DateTimeParseException e) {
            throw new JsonParseException(e);
        }
    }
}
