package com.gallera.management.model;

public class TransFormModel {
    public static class FunnelDataListBean {
    }
    public static class ConditionsDataBean {
    }
}
