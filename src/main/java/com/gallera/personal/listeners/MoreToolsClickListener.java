/*
 * No-argument callback for a click on the more-tools entry.
 */
package com.gallera.personal.listeners;

public interface MoreToolsClickListener {
    void onMoreToolsClickListener();
}
