/*
 * Callback that receives any number of string arguments once an action finishes.
 */
package com.gallera.housekeeperrent.findhouse.itinerary;

public interface ActionCallback {
    void onAction(String... args);
}
