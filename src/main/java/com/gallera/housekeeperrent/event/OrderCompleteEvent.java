package com.gallera.housekeeperrent.event;

/**
 * Posted once an order has been completed from CompleteOrderDialog; it carries no data.
 */
public class OrderCompleteEvent {
}
