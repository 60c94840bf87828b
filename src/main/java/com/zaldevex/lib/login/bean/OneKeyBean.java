/*
 * Response holder extending BaseJson, with public code, message and sys strings plus a nested resp
 * holding an access code and a login token.
 */
package com.zaldevex.lib.login.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class OneKeyBean extends BaseJson{

    public String code;
    public String message;
    public Resp resp;
    public String sys;

    public static class Resp{
        public String accessCode;
        public String loginToken;
    }

}
