package com.zaldevex.zsmart.workstation.model.security.responsebody;

/**
 * One event of a device's log: when it happened (text the log adapter parses), its name, and the
 * hex colour (without '#') the name is shown in.
 */
public class EventLog {
    private String time;
    private String eventName;
    private String color;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
