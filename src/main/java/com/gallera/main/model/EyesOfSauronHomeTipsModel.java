package com.gallera.main.model;

/**
 * 统计分析的说明条目
 */
public class EyesOfSauronHomeTipsModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
