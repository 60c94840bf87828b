/*
 * Holds the gateway root as mutable static state. updateWebUrl replaces it by environment code: 1
 * and 2 select other hosts, and any other code restores the initial one.
 */
package com.gallera.housekeeperrent.base;

public class ConstantValue {

    public static String WEB_GATEWAY_ROOT = "https://gateway.example/";


    public static void updateWebUrl(int type) {

        if (type == 1) {
            WEB_GATEWAY_ROOT = "https://gateway-t.example/";
        } else if (type == 2) {
            WEB_GATEWAY_ROOT = "https://gateway-q.example/";
        } else if (type == 3) {
            WEB_GATEWAY_ROOT = "https://gateway.example/";
        } else {
            WEB_GATEWAY_ROOT = "https://gateway.example/";
        }
    }
}
