/*
 * Describes one button as a name, a target url and a string-to-string parameter map, all in public
 * fields.
 */
package com.gallera.housekeepermeeting.model;

import java.util.HashMap;

public class MeetingButtonBean {
    public String name;
    public String url;
    public HashMap<String, String> param;
}
