package com.jaltero.baselibrary.bean;

/**
 *	接口返回json对应的base类
 */
public class BaseJson {

    public String status;
    /**
     * Stays 0 when built with the no-argument constructor.
     */
    public int error_code;
    public String error_message;

    public BaseJson(String status, int errorCode, String msg) {
        super();
        this.status = status;
        error_code = errorCode;
        error_message = msg;
    }

    public BaseJson() {
        super();
    }

    /** The answer's error code (0 when the answer carries none, as a success does). */
    public int getCode() {
        return error_code;
    }

    public String getMsg() {
        return error_message;
    }

}
