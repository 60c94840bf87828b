/*
 * Holds one new-sign customer card: title, count, content text with its colour, and a button's
 * name, parameter and URL. ListBean wraps a list of these cards.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingNewSignCustomerBean {
    public String title;
    public String count;
    public String content;
    public String contentColor;
    public String buttonName;
    public String buttonParam;
    public String buttonUrl;


    public static class ListBean {
        public List<MeetingNewSignCustomerBean> cardVOList;
    }
}
