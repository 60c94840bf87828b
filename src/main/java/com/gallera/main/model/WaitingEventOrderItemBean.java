package com.gallera.main.model;

/**
 * 待办单条
 */
public class WaitingEventOrderItemBean {
    public static class Award {
    }

    public static class ButtonBean {
    }

    public static class LabelItem {
    }

    public static class Route {
    }
}
