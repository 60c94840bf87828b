/*
 * Holds a total count and one page of work order rows.
 */
package com.gallera.customer.bean;

import java.util.ArrayList;

/**
 * 工单bean
 */

public class FormData {
    public int total;
    public ArrayList<FormListModel> rows;
}
