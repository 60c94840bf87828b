/*
 * Plain holder for a response's code and message strings, filled through its public fields or the
 * constructor.
 */
package com.jaltero.baselibrary.bean;

/**
 *	接口返回json对应的base类
 */
public class AmsBaseJson {

    public String code;
    public String message;

    public AmsBaseJson(String code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

    public AmsBaseJson() {
        super();
    }

}
