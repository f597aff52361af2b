/*
 * Builds BarrierTokens from a JSON object's challengeKey, statusKey and token strings; a missing
 * key throws JSONException, which reaches loadGuestKey as INVALID_GUEST_KEY.
 */
package com.jalnonex.androidapi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Strategy class for token parser.
 */
final class TokenParser {

    BarrierTokens parseTokens(JSONObject jTokens) throws JSONException  {
        BarrierTokens tokens = new BarrierTokens();
        tokens.challengeKey = jTokens.getString("challengeKey");
        tokens.statusKey = jTokens.getString("statusKey");
        tokens.token = jTokens.getString("token");

        return tokens;
    }
}
