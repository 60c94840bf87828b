package com.zaldevex.pushlib.threading.parser;

import com.alibaba.fastjson.JSONObject;

/**
 * 推送服务端应答的解析：取出应答中的 code（"200" 表示成功）与 message。
 */
public class ResponseParser {
    private String code;
    private String message;

    /**
     * 解析应答字符串；空串或非 JSON 时 code 为 null。
     */
    public static ResponseParser newParseResponseStr(String response) {
        ResponseParser parser = new ResponseParser();
        try {
            JSONObject json = JSONObject.parseObject(response);
            if (json != null) {
                parser.code = json.getString("code");
                parser.message = json.getString("message");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return parser;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
