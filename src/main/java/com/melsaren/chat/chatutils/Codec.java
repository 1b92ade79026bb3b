/*
 * Parses a JSON string into a Response and copies its msg, code and seq_id values. Missing or
 * unreadable keys fall back to defaults: -1 for code and "" for the text fields. Malformed JSON is
 * not caught, so Gson's parse exception reaches the caller.
 */
package com.melsaren.chat.chatutils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Codec {

    public static Response decoder(String msg) {

        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(msg);

        Response response = new Response();
        // A top-level array or primitive skips all three setters, so the Response keeps its
        // default values.
        if (jsonElement.isJsonObject()){
            JsonObject jsonObject = (JsonObject) jsonElement;
            response.setMsg(decoderStr(jsonObject,"msg"));
            response.setCode(decoderInt(jsonObject,"code"));
            response.setSeqId(decoderStr(jsonObject,"seq_id"));
        }
        return response;
    }

    private static int decoderInt(JsonObject jsonObject, String str) {
        JsonElement jsonElement = jsonObject.get(str);
        if (jsonElement!=null){
            try {
                // A non-numeric value such as "abc" makes getAsInt throw and returns -1, the same
                // as an absent key, so callers cannot tell the two cases apart.
                return jsonElement.getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        } else{
            return -1;
        }
    }

    private static String decoderStr(JsonObject jsonObject, String str) {
        String result = "";
        try {
            JsonElement jsonElement = jsonObject.get(str);
            // A primitive gives its text, so 5 becomes "5". A nested object is turned back into
            // JSON text. Arrays and JSON null leave the result "".
            if (jsonElement!=null && jsonElement.isJsonPrimitive())
                result=  jsonElement.getAsString();
            else if(jsonElement!=null && jsonElement.isJsonObject()){
                result=jsonElement.getAsJsonObject().toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
