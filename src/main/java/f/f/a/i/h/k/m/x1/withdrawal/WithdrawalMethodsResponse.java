/*
 * Keeps each method as a raw JsonObject so WithdrawalMethodParser can pick the entity class by its
 * code.
 */
package f.f.a.i.h.k.m.x1.withdrawal;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class WithdrawalMethodsResponse {

    @SerializedName("methods")
    public List<JsonObject> methods;

    public WithdrawalMethodsResponse() {
    }

    public final List<JsonObject> getMethods() {
        return methods;
    }

}
