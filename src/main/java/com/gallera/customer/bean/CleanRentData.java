/*
 * Holds a total and a list of cleaning bills, each with time, cleaner and type as strings.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

/**
 * 保洁收费账单
 */

public class CleanRentData {

    public int total;
    public ArrayList<CleanBill> bills;

    public static class CleanBill {

        public String cleanTime;
        public String cleaner;
        public String cleanType;
    }
}
