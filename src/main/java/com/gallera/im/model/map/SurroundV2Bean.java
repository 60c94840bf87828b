package com.gallera.im.model.map;

import java.util.List;

/**
 * DESC: 周边配套的一类（如交通、购物）：类型、是否查询周边与查询用的关键词
 */
public class SurroundV2Bean {
    private int type;
    private boolean nearBySurround;
    private List<String> keywords;
    private String title;
    private List<String> surround_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNearBySurround() {
        return nearBySurround;
    }

    public void setNearBySurround(boolean nearBySurround) {
        this.nearBySurround = nearBySurround;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getSurround_list() {
        return surround_list;
    }

    public void setSurround_list(List<String> surround_list) {
        this.surround_list = surround_list;
    }
}
