package com.jalnonex.androidapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Strategy object to parse guest keys. It uses <code>GuestKeyData</code>
 * and <code>BarrierTokens</code> as holder objects in order to return
 * the parsed version of guest key.
 */
final class GuestKeyParser {

    /**
     * Holds the result of the last parse; getAddress reads from it.
     */
    private GuestKeyData guestKey;

    private JSONObject json;

    private TokenParser tokenParser = new TokenParser();

    /**
     * tokenOpen, tokenClose, tokenStatus and address are required. A missing one throws
     * JSONException out of parse, and the key is rejected.
     */
    private void parseTokenClose() throws JSONException    {     guestKey.tokenClose  = tokenParser.parseTokens(json.getJSONObject("tokenClose"));      }

    private void parseAddress() throws JSONException       {     guestKey.address   = json.getString("address");      }

    /**
     * Optional fields: if a field is missing or has the wrong type, it keeps its default (0, 0.0
     * or null).
     */
    private void parseEndTime()                                   {
        try { guestKey.endTime = json.getLong("endTime");   }    catch (JSONException e){}   }

    private void parseLatitude() {
        try {   guestKey.latitude = json.getDouble("latitude");                         }
        catch(JSONException e) { }
    }

    private void parseLongitude() {
        try {     guestKey.longitude = json.getDouble("longitude");                         }
        catch(JSONException e) { }
    }

    private void parseTokenOpen() throws JSONException        {     guestKey.tokenOpen   = tokenParser.parseTokens(json.getJSONObject("tokenOpen")); }

    private void parseSenderMail()    {
        try { guestKey.senderMail = json.getString("senderMail");   }     catch(JSONException e) {}   }

    private void parseStartTime() {
        try{    guestKey.startTime = json.getLong("startTime");                }
        catch(JSONException e) { }
    }

    private void parseTimestamp() {
        try{    guestKey.timestamp = json.getLong("timestamp");                }
        catch(JSONException e1){ }
    }

    private void parseTitle() {
        try { guestKey.title = json.getString("title");   }
        catch(JSONException e2){    }
    }

    private void parseTokenStatus() throws JSONException       {
        guestKey.tokenStatus   = tokenParser.parseTokens(json.getJSONObject("tokenStatus"));
    }

    GuestKeyParser() {
    }

    /**
     * Parses the guest key JSON string.
     * @param guestKey guest key JSON string
     * @return parsed guest key
     */
    GuestKeyData parse(String guestKey) throws JSONException {

        // Throws JSONException when the text is malformed or is not a JSON object.
        json = new JSONObject(guestKey);
        this.guestKey = new GuestKeyData();

        // Required fields are read first, so a key missing them fails before any optional field is
        // read.
        parseAddress();
        parseTokenOpen();
        parseTokenClose();
        parseTokenStatus();
        parseEndTime();
        parseStartTime();
        parseLatitude();
        parseLongitude();
        parseSenderMail();
        parseTitle();
        parseTimestamp();

        return this.guestKey;
    }

    /**
     * Gets the address field of the parsed guest key. This address is
     * the bluetooth address that is used in the communication with barrier.
     * @return bluetooth address in string
     */
    String getAddress() {
        // Returns the address from the most recent parse. guestKey is null until parse has been
        // called once.
        return guestKey.address;
    }
}
