package com.gallera.zra.model;

import java.util.List;

/**
 * A titled option group of the ZRA signing form: its title and the options under it.
 */
public class ZraItemBean {
    private String title;
    private List<ZraTextValueBean> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ZraTextValueBean> getContent() {
        return content;
    }

    public void setContent(List<ZraTextValueBean> content) {
        this.content = content;
    }
}
