/*
 * Holds a rule number and the list of indicator strings for that rule.
 */
package com.zaldevex.housekeeperstock.stopcolleting.model;

import java.util.List;

public class StopCollectingRuleBean {
    public int ruleNumber;
    public List<String> indicators;
}
