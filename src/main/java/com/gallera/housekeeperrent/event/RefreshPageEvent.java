package com.gallera.housekeeperrent.event;

/**
 * Posted to ask the itinerary page to reload; it carries no data.
 */
public class RefreshPageEvent {
}
