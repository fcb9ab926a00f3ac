/*
 * Converts between JSON text, Gson trees and Java objects. Most conversions build a fresh Gson
 * from createGsonObject, which adds tolerant readers for booleans, numbers, byte arrays and dates
 * in one fixed pattern, and they report failures as CommonsException carrying the input text or
 * error message. A separate customGson instance instead writes byte arrays as Base64. The
 * string-to-object parsers first build a JsonObject or JsonArray, then pass it to
 * parseJsonObjectToObject or parseJsonArrayToList.
 */
package br.org.galnonix.ici.saudeja.utils;

import android.annotation.SuppressLint;
import android.util.Base64;

import br.org.galnonix.ici.saudeja.exception.CommonsException;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class GsonUtil {
   /**
    * Shared and built once. It only changes how byte arrays and their subtypes are written and
    * read, as Base64, and it does not use the date or number adapters below.
    */
   public static final Gson customGson = new GsonBuilder().registerTypeHierarchyAdapter(byte[].class,
            new ByteArrayToBase64TypeAdapter()).create();

    /**
     * The pattern is day/month/year with 24-hour time and an RFC 822 zone offset, read and written
     * with US locale symbols.
     */
    public static final String FORMAT_DATE = "dd/MM/yyyy HH:mm:ss Z";

    /**
     * Accepts JSON booleans, numbers or strings: the text "1" or "true" in any case gives true,
     * and anything else, such as "0", "false" or "yes", gives false.
     */
    private static class JsonBooleanDeserializer implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            try {
                String x = je.getAsJsonPrimitive().getAsString();

                return (x.toLowerCase().equals("1") || x.toLowerCase().equalsIgnoreCase("true"));
            } catch (ClassCastException cce) {
                throw new JsonParseException("Cannot parse json Boolean '" + je.toString() + "'", cce);
            }
        }
    }

    /**
     * Builds the value from its text form, so the digits and scale are kept exactly; "0.10" stays
     * at scale 2, and non-numeric text throws NumberFormatException.
     */
    private static class JsonBigDecimalDeserializer implements JsonDeserializer<BigDecimal> {
        @Override
        public BigDecimal deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            String string = je.getAsJsonPrimitive().getAsString();

            return new BigDecimal(string);
        }
    }

    /**
     * Returns the raw characters of the string encoded in the platform default charset, with no
     * Base64 decoding, unlike ByteArrayToBase64TypeAdapter.
     */
    private static class JsonByteArrayDeserializer implements JsonDeserializer<byte[]> {
        @Override
        public byte[] deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) {
            String x = je.getAsJsonPrimitive().getAsString();
            return x.getBytes();
        }
    }

    private static class JsonDateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            Calendar calendar = Calendar.getInstance();
            // A new formatter is created on every call and not shared, and it expects text in
            // exactly FORMAT_DATE.
            SimpleDateFormat parser = new SimpleDateFormat(FORMAT_DATE, Locale.US);


            try {
                calendar.setTime(parser.parse(je.getAsString()));
                return calendar.getTime();
            } catch (ParseException pe) {
                throw new JsonParseException("Cannot parse json Date '" + je.toString() + "'", pe);
            }
        }
    }

    /**
     * Writes dates in FORMAT_DATE using the device default time zone, so the offset part reflects
     * where the app runs.
     */
    private static class JsonDateSerializer implements JsonSerializer<Date> {

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(src);
            SimpleDateFormat formatter = new SimpleDateFormat(FORMAT_DATE, Locale.US);


            return (src == null) ? null : new JsonPrimitive(formatter.format(calendar.getTime()).toString());
        }
    }

    /**
     * Parses the string form, so both JSON numbers and quoted numbers such as "1.5" or "NaN" are
     * accepted.
     */
    private static class JsonDoubleDeserializer implements JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement je, Type type, JsonDeserializationContext jdc) throws JsonParseException {
            String string = je.getAsJsonPrimitive().getAsString();
            return new Double(string);
        }
    }

    private static class JsonDoubleSerializer implements JsonSerializer<Double> {

        @Override
        public JsonElement serialize(final Double value, final Type typeOfSrc, final JsonSerializationContext context) {

            // Whole values are written as longs without a fraction: 3.0 has longValue 3, which
            // compares equal, so it is written as 3, while 3.5 stays 3.5.
            if (value == value.longValue()) {
                return new JsonPrimitive(value.longValue());
            } else {
                return new JsonPrimitive(value);
            }

        }
    }

    /**
     * Returns a new Gson on each call. Date and Double each get a separate serializer and
     * deserializer registration on the same type.
     */
    public static Gson createGsonObject() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.setDateFormat(FORMAT_DATE).create();
        gsonBuilder.registerTypeAdapter(Boolean.class, new JsonBooleanDeserializer());
        gsonBuilder.registerTypeAdapter(BigDecimal.class, new JsonBigDecimalDeserializer());
        gsonBuilder.registerTypeAdapter(byte[].class, new JsonByteArrayDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDateDeserializer());
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDateSerializer());
        gsonBuilder.registerTypeAdapter(Double.class, new JsonDoubleDeserializer());
        gsonBuilder.registerTypeAdapter(Double.class, new JsonDoubleSerializer());

        return gsonBuilder.create();
    }

    public static Object createObject(String strClass) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Requires an accessible no-argument constructor; otherwise it throws one of the declared
        // exceptions.
        return Class.forName(strClass).newInstance();
    }


    /**
     * Turns a map of strings into an object of the runtime class of type by passing it through
     * org.json text and a Gson JsonObject. Any failure is returned as the Exception object instead
     * of being thrown, so callers must check the result's type.
     */
    @SuppressLint("NewApi")
    public static Object parseHashMapsStringToObjectType(HashMap<String, String> map, Object type) {
        try {
            JSONObject jj = new JSONObject(map);

            JsonObject object = parseStringToObjectJson(jj.toString());
            Gson gson = createGsonObject();
            // The created instance is discarded; the call only fails when the class cannot be
            // instantiated reflectively, which sends control to the catch.
            createObject(type.getClass().getCanonicalName().toString());

            return gson.fromJson(object, type.getClass());
        } catch (Exception e) {
            return e;
        }
    }

    /**
     * Each element is converted on its own with the same Gson. An empty array gives an empty list,
     * and one bad element aborts the whole list.
     */
    public static <T> List<T> parseJsonArrayToList(JsonArray elements, Class<T> clazz) throws CommonsException {
        try {
            Gson gson = createGsonObject();
            List<T> listt = new ArrayList<>();
            for (JsonElement jsonElement : elements) {
                listt.add(gson.fromJson(jsonElement, clazz));
            }
            return listt;
        } catch (Exception e) {
            throw new CommonsException("Failed to parse JSON array to list", e.getMessage());
        }
    }

    public static <T> T parseJsonObjectToObject(JsonObject jsonObject, Class<T> clazz) throws CommonsException {
        try {
            Gson gson = createGsonObject();
            // The instance is discarded; this makes a class without a public no-argument
            // constructor end in CommonsException before Gson runs.
            clazz.newInstance();
            return gson.fromJson(jsonObject, clazz);
        } catch (Exception e) {
            throw new CommonsException(e.getLocalizedMessage(), e.getMessage());
        }
    }

    /**
     * Nothing is caught here, so a Gson failure reaches the caller unwrapped.
     */
    public static String parseObjectToJson(Object obj) throws CommonsException {
        return createGsonObject().toJson(obj);
    }

    public static <T> List<T> parseStringJsonToArrayObject(String content, Class<T> clazz) throws CommonsException {
        try {
            // Any input whose top level is not an array fails at getAsJsonArray and is reported
            // with the original content.
            JsonArray jsonArray = new JsonParser().parse(content).getAsJsonArray();
            return parseJsonArrayToList(jsonArray, clazz);
        } catch (Exception e) {
            throw new CommonsException("JSON PARSE", "parseStringJsonToArrayObject: " + content);
        }
    }

    public static <T> List<T> parseStringJsonToList(String json, Class<T> typeClass) throws CommonsException {
        try {
            JsonElement jsonElement = JsonParser.parseString(json);
            if (jsonElement.isJsonArray()) {
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                return parseJsonArrayToList(jsonArray, typeClass);

            } else {
                // This exception is thrown inside the try and caught just below, which rethrows
                // one carrying the same message.
                throw new CommonsException("JSON PARSE", "parseStringJsonToList: " + json);
            }
        } catch (Exception e) {
            throw new CommonsException("JSON PARSE", "parseStringJsonToList: " + json);
        }
    }

    public static <T> T parseStringJsonToObject(String content, Class<T> clazz) throws CommonsException {

        // A String target gets the content back unparsed, including null.
        if (clazz == String.class) {
            return (T) clazz.cast(content);
        }
        try {

            JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
            return parseJsonObjectToObject(jsonObject, clazz);
        } catch (Exception e) {
            throw new CommonsException("JSON PARSE", "parseStringToObject: " + content);
        }

    }

    public static <T> T parseStringJsonToObjectG(String content, Class<T> clazz) throws CommonsException {
        try {
            // Every bracket is replaced, not only the outermost ones: "[1,2]" becomes
            // {"retorno":[1,2]}, but nested arrays or brackets inside strings get extra wrappers
            // and fail to parse as intended.
            content = content.replace("[","{\"retorno\":[");
            content = content.replace("]","]}");
            JsonObject jsonObject = JsonParser.parseString(content).getAsJsonObject();
            return parseJsonObjectToObject(jsonObject, clazz);
        } catch (Exception e) {
            // The message carries the rewritten text, not the content as the caller passed it.
            throw new CommonsException("JSON PARSE", "parseStringToObject: " + content);
        }

    }


    public static JsonArray parseStringToArrayObjectJson(String json) throws CommonsException {
        try {
            // Only an array at the top level is accepted; an object or primitive ends in
            // CommonsException with the parser's message.
            return new JsonParser().parse(json).getAsJsonArray();
        } catch (Exception e) {
            throw new CommonsException("JSON PARSE", e.getMessage());
        }
    }

    public static JsonObject parseStringToObjectJson(String json) throws CommonsException {
        try {
            return new JsonParser().parse(json).getAsJsonObject();
        } catch (Exception e) {
            // The message is the input JSON itself rather than the parser's error.
            throw new CommonsException("JSON PARSE", json);
        }
    }

    /**
     * Writes byte arrays as Base64 strings and reads them back. It is registered only on
     * customGson.
     */
    public static class ByteArrayToBase64TypeAdapter implements JsonSerializer<byte[]>, JsonDeserializer<byte[]> {
        public byte[] deserialize(JsonElement json, android.renderscript.Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }

        public JsonElement serialize(byte[] src, android.renderscript.Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }

        /**
         * The NO_WRAP flag means the Base64 text has no line breaks; text that is not valid Base64
         * makes Base64.decode throw IllegalArgumentException.
         */
        @Override
        public byte[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return Base64.decode(json.getAsString(), Base64.NO_WRAP);
        }

        /**
         * Output is one Base64 string with no line breaks, which matches what deserialize expects.
         */
        @Override
        public JsonElement serialize(byte[] src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(Base64.encodeToString(src, Base64.NO_WRAP));
        }
    }
}
