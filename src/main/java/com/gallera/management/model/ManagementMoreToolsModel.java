package com.gallera.management.model;

public class ManagementMoreToolsModel {
    public static class ToolItem {
    }
}
