/*
 * Wraps Jackson to convert objects to JSON text and back. One shared ObjectMapper serves every
 * call; Jackson mappers can be shared across threads once configured. Every method logs failures
 * and returns null instead of throwing, so callers must check the result.
 */
package com.torvavo.aryanStar.utility;

import android.util.Log;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.type.CollectionType;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.List;

public class JsonUtil {
    static final String LOG_TAG = "JsonUtil";
    public static final ObjectMapper objectMapper = new ObjectMapper();
    /**
     * The writer indents its output over several lines instead of writing one compact line.
     */
    public static final ObjectWriter ow = objectMapper.writer().withDefaultPrettyPrinter();

    public static String objectToJson(Object object) {
        String json = null;
        try {
            json = ow.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            Log.e(LOG_TAG, "Exception in converting Object to Json: " + e);
        }
        return json;
    }

    /**
     * Returns a raw Object that the caller must cast to cl. An empty string returns null. A null
     * json passes the check, fails at getBytes, and is caught, so it also returns null.
     */
    public static Object jsonToObject(String json, Class cl) {
        Object object = null;
        try {
            if (json != null && json.equalsIgnoreCase("")) return null;
            byte[] jsonData = json.getBytes("UTF-8");
            object = objectMapper.readValue(jsonData, cl);
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Exception in converting Json to Object: " + ex);
        }

        return object;
    }

    /**
     * Builds a List-of-cl type so that elements are parsed as cl instances rather than generic
     * maps; a two-element JSON array gives two cl objects. Whitespace-only input fails parsing and
     * returns null.
     */
    public static List jsonToList(String json, Class cl) {
        List list = null;
        try {
            if (json != null && json.equalsIgnoreCase("")) return null;
            byte[] jsonData = json.getBytes("UTF-8");
            CollectionType listType =
                    TypeFactory.defaultInstance().constructCollectionType(List.class, cl);
            list = objectMapper.readValue(jsonData, listType);
        } catch (Exception ex) {
            Log.e(LOG_TAG, "Exception in converting Json to List: " + ex);
        }

        return list;
    }
}
