package com.zaldevex.housekeeperstock.checkempty.map.model;

import java.io.Serializable;
import java.util.List;

/**
 * One surroundings tab as the caller passes it to the map screens (as a serializable list or as
 * JSON): type, keywords, title and the fixed markers of the tab.
 */
public class SurroundBean implements Serializable {
    public int type;
    public boolean nearBySurround;
    public List<String> keywords;
    public String title;
    public List<SurroundV2Bean.SurroundMakerBean> surround_list;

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

    public List<SurroundV2Bean.SurroundMakerBean> getSurround_list() {
        return surround_list;
    }

    public void setSurround_list(List<SurroundV2Bean.SurroundMakerBean> surround_list) {
        this.surround_list = surround_list;
    }
}
