/*
 * Exception carrying an API error code as either an int or a string, with an optional message and
 * JSON payload.
 */
package com.zaldevex.commonlib.ziroomhttp.exception;

import com.alibaba.fastjson.JSONObject;

public class ApiException extends Exception {

    private int code;
    private String codeStr;
    private JSONObject data;

    public ApiException(int code) {
        super();
        this.code = code;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(int code, String message, JSONObject data) {
        super(message);
        this.code = code;
        this.data = data;
    }



    public ApiException(String codeStr) {
        super();
        this.codeStr = codeStr;
    }

    public ApiException(String codeStr, String message) {
        super(message);
        this.codeStr = codeStr;
    }

    public ApiException(String codeStr, String message, JSONObject data) {
        super(message);
        this.codeStr = codeStr;
        this.data = data;
    }


    public int getCode() {
        return code;
    }

    public String getStrCode() {
        // Falls back to the int code when no string code was set, so new
        // ApiException(404).getStrCode() gives "404". The String constructors leave code at 0, so
        // getCode() then returns 0.
        return this.codeStr == null ? code + "" : this.codeStr;
    }

    public JSONObject getData() {
        return data;
    }
}
