/*
 * One shared Gson adapter that converts BigDecimal in both directions; the private constructor
 * leaves INSTANCE as the only instance.
 */
package com.valvivo.alvenix.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Gson converter for BigDecimal: written as a JSON string in plain notation (e.g. "12.50"), so
 * no precision is lost; read from a JSON number or string.
 */
public final class BigDecimalStringSerializer implements JsonSerializer<BigDecimal>, JsonDeserializer<BigDecimal> {

    public static final BigDecimalStringSerializer INSTANCE = new BigDecimalStringSerializer();

    private BigDecimalStringSerializer() {
    }

    @Override
    public JsonElement serialize(BigDecimal src, Type typeOfSrc, JsonSerializationContext context) {
        // toPlainString never uses an exponent, so a value built from "1E+3" is written as "1000",
        // and the scale is kept, so 12.50 stays "12.50".
        return new JsonPrimitive(src.toPlainString());
    }

    @Override
    public BigDecimal deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A string that is not a number throws NumberFormatException, which is rethrown as
        // JsonParseException so that Gson reports a parse failure.
        try {
            return json.getAsBigDecimal();
        } catch (NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
