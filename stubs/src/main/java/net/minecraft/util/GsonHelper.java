// Stand-in for Minecraft's GsonHelper: typed JSON member access with errors naming the member.
package net.minecraft.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

/**
 * Error messages here end with the element's JSON text, where Minecraft's describe the element's
 * type instead.
 */
public class GsonHelper {
    private static JsonElement need(JsonObject o, String k) {
        if (!o.has(k)) throw new JsonSyntaxException("Missing " + k + ", expected to find a member");
        return o.get(k);
    }
    public static JsonObject m_13930_(JsonObject o, String k) { // getAsJsonObject
        JsonElement e = need(o, k);
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + k + " to be a JsonObject, was " + e);
        return e.getAsJsonObject();
    }
    public static int m_13824_(JsonObject o, String k, int def) { // getAsInt(default)
        if (!o.has(k)) return def;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + k + " to be a Int, was " + e);
        return e.getAsInt();
    }
}
