package com.gallera.management.event;

/**
 * Posted when the trusteeship-mode filter changes: the chosen mode code, and whether a filter is
 * set.
 */
public class TrusteeshipModeFilter {
    public String trusteeshipMode;
    public boolean filter;

    public TrusteeshipModeFilter(String trusteeshipMode, boolean filter) {
        this.trusteeshipMode = trusteeshipMode;
        this.filter = filter;
    }

}
