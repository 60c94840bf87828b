/*
 * Response holder extending BaseJson, whose resp field wraps an array of reason strings alongside
 * the code, message and sys strings.
 */
package com.zaldevex.lib.login.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class UnRegisterBean extends BaseJson {

    public String code;
    public String message;
    public Reasons resp;
    public String sys;

    public static class Reasons {
        public String[] reasons;
    }
}
