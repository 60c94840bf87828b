/*
 * Host-supplied user identity whose two abstract values are packed into a JSON object, with a key
 * left out when its value is null.
 */
package com.calroto.android.vrsdk;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserInfo {

    public abstract String userName();

    public abstract String userId();

    JSONObject toJson() {
        try {
            return new JSONObject()
                    .putOpt("userName", userName())
                    .putOpt("userId", userId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new JSONObject();
    }
}
