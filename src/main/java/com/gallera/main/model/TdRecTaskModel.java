/*
 * Declares seven private fields, six Strings and one List of Object, and no methods.
 */
package com.gallera.main.model;

import java.util.List;

public class TdRecTaskModel {

    private String taskCode;
    private String title;
    private String desc;
    private String count;
    private String targeCount;
    private List<Object> awardList;
    private String taskDetailUrl;

}
