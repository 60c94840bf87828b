package com.norrilio.event;

/**
 * Posted when a trusteeship filter is picked on the achievement shell: its code and whether the
 * pages should reload. The achievement tabs refresh on it.
 */
public class FilterSelectedEvent {
    private String code;
    private boolean refresh;

    public FilterSelectedEvent(String code, boolean refresh) {
        this.code = code;
        this.refresh = refresh;
    }

    public String getCode() {
        return code;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
