/*
 * Single-method callback that delivers a list of order number strings.
 */
package com.gallera.housekeeperrent.findhouse.itinerary.utils;

import java.util.List;

public interface ResultCallback {
    void onResult(List<String> invalidOrderNumList);
}
