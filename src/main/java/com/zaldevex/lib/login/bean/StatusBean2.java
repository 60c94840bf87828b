/*
 * Pairs an int code with a message; the empty constructor leaves code at 0 and message null.
 */
package com.zaldevex.lib.login.bean;

public class StatusBean2 {
    public int code;
    public String message;

    public StatusBean2() {

    }

    public StatusBean2(int code, String message) {
        this.code = code;
        this.message = message;
    }

}
