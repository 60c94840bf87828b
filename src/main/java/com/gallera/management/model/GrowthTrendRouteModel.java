/*
 * Pairs a title with a ButtonBean holding target and title strings and an untyped Object
 * parameter.
 */
package com.gallera.management.model;

public class GrowthTrendRouteModel {

    public String title;
    public ButtonBean button;

    public static class ButtonBean {

        public String target;
        public Object parameter;
        public String title;
    }
}
