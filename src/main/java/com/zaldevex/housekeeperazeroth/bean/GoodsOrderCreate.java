/*
 * Holds the id of a created order as a string.
 */
package com.zaldevex.housekeeperazeroth.bean;

public class GoodsOrderCreate {
    public String orderId;
}
