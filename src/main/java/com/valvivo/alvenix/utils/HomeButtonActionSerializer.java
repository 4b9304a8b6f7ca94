/*
 * Writes a HomeButtonAction as a JSON object keyed by its type name and reads it back. Writing
 * adds url and destination only when they are non-null, so each object carries only the fields
 * that are set. Reading switches on the type and builds the action through the matching companion
 * factory, passing url or destination on as plain strings.
 */
package com.valvivo.alvenix.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.valvivo.alvenix.model.home.HomeButtonAction;
import com.valvivo.alvenix.model.home.HomeButtonActionType;

import java.lang.reflect.Type;

/**
 * Gson converter for HomeButtonAction, used to store the home layout:
 * {"type":"URL","url":"https://..."}, {"type":"DESTINATION","destination":"BETS"},
 * {"type":"LOGOUT"} or {"type":"NOTHING"}. Reading goes through HomeButtonAction.Companion.
 */
public final class HomeButtonActionSerializer implements JsonSerializer<HomeButtonAction>, JsonDeserializer<HomeButtonAction> {

    public static final HomeButtonActionSerializer INSTANCE = new HomeButtonActionSerializer();

    private HomeButtonActionSerializer() {
    }

    @Override
    public JsonElement serialize(HomeButtonAction src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The constant's name is written, so renaming a HomeButtonActionType constant stops JSON
        // stored earlier from being read, because valueOf needs the exact name.
        json.addProperty("type", src.getType().name());
        if (src.getUrl() != null) {
            json.addProperty("url", src.getUrl());
        }
        if (src.getDestination() != null) {
            json.addProperty("destination", src.getDestination().name());
        }
        return json;
    }

    @Override
    public HomeButtonAction deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        // A type name that matches no constant makes valueOf throw IllegalArgumentException.
        HomeButtonActionType type = HomeButtonActionType.valueOf(object.get("type").getAsString());
        switch (type) {
            case URL:
                return HomeButtonAction.Companion.url(getString(object, "url"));
            case DESTINATION:
                return HomeButtonAction.Companion.destination(getString(object, "destination"));
            case LOGOUT:
                return HomeButtonAction.Companion.logout();
            // NOTHING, and any type not handled above, becomes the nothing action.
            default:
                return HomeButtonAction.Companion.nothing();
        }
    }

    /**
     * An absent member and a JSON null both read as null, so url(...) or destination(...) may
     * receive null.
     */
    private static String getString(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
