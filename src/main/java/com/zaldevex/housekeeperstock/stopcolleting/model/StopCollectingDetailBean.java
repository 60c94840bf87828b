/*
 * Detail record for one stop-collecting entry: resblock, group, product type and trusteeship
 * names, plus the target conditions as indicator/current-value pairs.
 */
package com.zaldevex.housekeeperstock.stopcolleting.model;

import java.util.List;

public class StopCollectingDetailBean {
    public String resblockName;
    public String groupName;
    public String productType;
    public String trusteeshipName;
    public List<TargetConditionItemBean> targetConditionList;

    public static class TargetConditionItemBean {
        public String indicator;
        public String currentIndicator;
    }
}
