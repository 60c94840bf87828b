/*
 * Holds the gateway base URL that the flow requests prefix to their paths. updateWebUrl replaces
 * it by id; ids 1, 2, 3 and 5 each choose a host, and any other id uses the same host as 3.
 */
package com.gallera.housekeepermeeting.base;

public class UrlConfig {

    public static String baseUrl = "https://env-t.gateway.example/";

    public static void updateWebUrl(int id){
        if(id==1){
            baseUrl = "https://env-t.gateway.example/";
        }else if(id==2){
            baseUrl = "https://env-q.gateway.example/";
        }else if(id ==3){
            baseUrl = "https://env-g.gateway.example/";
        }else if(id==5){
            baseUrl = "https://env-k.gateway.example/";
        }else {
            baseUrl = "https://env-g.gateway.example/";
        }
    }
}
