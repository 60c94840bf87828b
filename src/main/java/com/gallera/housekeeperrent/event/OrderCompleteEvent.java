package com.gallera.housekeeperrent.event;

/**
 * Posted once an order has been completed from CompleteOrderDialog; it carries no data. As a
 * RefreshPageEvent it reloads the itinerary page the dialog was opened from.
 */
public class OrderCompleteEvent extends RefreshPageEvent {
}
