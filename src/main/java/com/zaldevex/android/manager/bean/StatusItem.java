/*
 * Pairs a status display name with its status code; the no-arg constructor leaves both fields
 * null.
 */
package com.zaldevex.android.manager.bean;

/**
 * 状态码、状态中文对应关系
 */
public class StatusItem {
    public String status_name;
    public String status_code;

    public StatusItem() {
    }

    public StatusItem(String status_name, String status_code) {
        this.status_name = status_name;
        this.status_code = status_code;
    }
}
