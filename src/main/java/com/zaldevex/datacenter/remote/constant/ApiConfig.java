package com.zaldevex.datacenter.remote.constant;

import com.jaltero.baselibrary.prefs.WebEnvironment;

/**
 * Base addresses of the gateway the data layer calls; every field ends in "/" and callers append
 * the service path. updateWeb() points them at the gateway of the current WebEnvironment; requests
 * built afterwards use the new host.
 */
public class ApiConfig {

    public static String BASE_URL = "https://env-g.gateway.example/";
    public static String baseUrl = BASE_URL;
    public static String GATEWAY_URL = BASE_URL;
    public static String GATEWAY_HOST = BASE_URL;
    public static String appInterfaceOsUrl = BASE_URL;

    static {
        updateWeb();
    }

    /** Environment 1 test, 2 pre-release, 5 stable; 3 and any other code the production gateway. */
    public static void updateWeb() {
        String host;
        switch (WebEnvironment.getsEnvironment()) {
            case 1:
                host = "https://env-t.gateway.example/";
                break;
            case 2:
                host = "https://env-q.gateway.example/";
                break;
            case 5:
                host = "https://env-k.gateway.example/";
                break;
            default:
                host = "https://env-g.gateway.example/";
                break;
        }
        BASE_URL = host;
        baseUrl = host;
        GATEWAY_URL = host;
        GATEWAY_HOST = host;
        appInterfaceOsUrl = host;
    }
}
