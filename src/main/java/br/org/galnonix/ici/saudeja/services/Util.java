/*
 * Converts a JSON text into one object of a given class, and tests whether a value holds anything.
 * A blank or null text gives null. A JSON array yields only its first element. On a parse or
 * conversion failure the error is printed and the raw text is cast instead, or null is returned.
 */
package br.org.galnonix.ici.saudeja.services;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Util {
    public static <T> T getRetornofromOutput(String out, Class<T> classe) {

        boolean temValor = temValor(out);

        if (temValor) {
            try {
                JsonElement jsonElement = JsonParser.parseString(out);
                if (null != jsonElement) {
                    // Arrays are read as List<T> and only index 0 is kept, so "[a,b]" yields a,
                    // and "[]" falls through to the final null.
                    if (jsonElement.isJsonArray()) {
                        JsonArray jsonArray = jsonElement.getAsJsonArray();
                        if (jsonArray.size() > 0) {
                            return new Gson().
                                    <List<T>>fromJson(jsonElement, TypeToken.getParameterized(List.class, classe).getType())
                                    .get(0);
                        }
                    } else {
                        return new Gson().fromJson(jsonElement, classe);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (temValor) {
                    try {
                        // This succeeds only when classe accepts a String, such as String or
                        // Object; otherwise the cast fails and null is returned.
                        return classe.cast(out);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }

        return null;
    }

    /**
     * A String counts as having a value only if it is not blank after trim, so "  " gives false;
     * any other non-null object gives true.
     */
    public static boolean temValor(Object o) {
        if (o instanceof String) {
            return o != null && o.toString().trim().length() > 0;
        } else {
            return o != null;
        }
    }
}
