/*
 * Holds one bill number for a maintenance order.
 */
package com.gallera.customer.bean;

public class MaintainOrderCreateData {

    public String billNum;
}
