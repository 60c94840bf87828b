package com.renrevio.walletsdk.common.jsbridge.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One message across the JS bridge. A call names handlerName and carries data, with callbackId
 * when it wants an answer; the answer carries responseId (the call's callbackId) and
 * responseData.
 */
public class BKJFJSMessageBean {
    private static final String CALLBACK_ID = "callbackId";
    private static final String RESPONSE_ID = "responseId";
    private static final String RESPONSE_DATA = "responseData";
    private static final String DATA = "data";
    private static final String HANDLER_NAME = "handlerName";

    public String callbackId;
    public String responseId;
    public String responseData;
    public String data;
    public String handlerName;

    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt(CALLBACK_ID, callbackId);
            object.putOpt(RESPONSE_ID, responseId);
            object.putOpt(RESPONSE_DATA, responseData);
            object.putOpt(DATA, data);
            object.putOpt(HANDLER_NAME, handlerName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * The messages of a JSON array as the page sends them; an unreadable array gives none.
     */
    public static List<BKJFJSMessageBean> toArrayList(String json) {
        List<BKJFJSMessageBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.getJSONObject(i)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private static BKJFJSMessageBean fromJson(JSONObject object) {
        BKJFJSMessageBean message = new BKJFJSMessageBean();
        message.callbackId = optText(object, CALLBACK_ID);
        message.responseId = optText(object, RESPONSE_ID);
        message.responseData = optText(object, RESPONSE_DATA);
        message.data = optText(object, DATA);
        message.handlerName = optText(object, HANDLER_NAME);
        return message;
    }

    /** Objects the page sends as data are handed on as their JSON text. */
    private static String optText(JSONObject object, String key) {
        Object value = object.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
