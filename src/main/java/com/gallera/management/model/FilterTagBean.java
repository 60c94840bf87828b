/*
 * Filter condition list. Each condition's code defaults to "" and its checked flag to false.
 */
package com.gallera.management.model;

import java.util.List;

public class FilterTagBean {

    public List<ConditionsBean> conditions;

    public static class ConditionsBean {
        public String code = "";
        public String text;
        public boolean checked;
    }
}
