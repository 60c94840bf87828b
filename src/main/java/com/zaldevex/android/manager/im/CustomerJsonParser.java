package com.zaldevex.android.manager.im;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.zaldevex.android.manager.bean.ImRoomDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a customer's chat message body (JSON): its text and the houses it names.
 */
public class CustomerJsonParser {

    /** A chat message body: the text, or the houses that a house card sends. */
    public static class CustomerInfo {
        public String content;
        public List<ImRoomDetailBean> house_list = new ArrayList<>();
    }

    /** The body's fields; a body that is no JSON object gives an empty info. */
    public static CustomerInfo jsonToBean(String json) {
        CustomerInfo info = null;
        try {
            info = JSON.parseObject(json, CustomerInfo.class);
        } catch (JSONException e) {
            // a plain text body: no fields to read
        }
        if (info == null) {
            info = new CustomerInfo();
        }
        if (info.house_list == null) {
            info.house_list = new ArrayList<>();
        }
        return info;
    }
}
