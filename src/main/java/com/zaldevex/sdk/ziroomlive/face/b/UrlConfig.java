/*
 * Holds a mutable static base URL chosen from EnvironmentUtils.getsEnvironment(): 1, 2 and 3
 * select the dev, test and qa hosts, and any other value selects production. The static block
 * picks the URL once, so updateWeb must be called again after the environment changes.
 */
package com.zaldevex.sdk.ziroomlive.face.b;

import com.zaldevex.commonlib.utils.EnvironmentUtils;

public class UrlConfig {
    public static String url = "https://prod.service.example/";
    static {
        updateWeb();
    }

    public static void updateWeb(){
        if ( 1 == EnvironmentUtils.getsEnvironment()) {
            url = "http://dev.service.example/";
        } else if(2 == EnvironmentUtils.getsEnvironment()) {
            url = "https://test.service.example/";
        } else if(3 == EnvironmentUtils.getsEnvironment()) {
            url = "http://qa.service.example/";
        } else {
            url = "https://prod.service.example/";
        }
    }

}
