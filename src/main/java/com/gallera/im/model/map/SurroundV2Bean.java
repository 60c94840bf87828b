package com.gallera.im.model.map;

import java.util.List;

/**
 * DESC: 周边配套的一类（如交通、购物）：类型、是否查询周边与查询用的关键词
 */
public class SurroundV2Bean {
    private int type;
    private boolean nearBySurround;
    private List<String> keywords;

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
}
