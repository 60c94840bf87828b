/*
 * Plain holder pairing a share id with an activity link, with no behaviour.
 */
package com.zaldevex.android.manager.bean;

public class ActivityShareInfobean {
    public String activityLink;
    public String shareId;
}
