/*
 * Wraps a list of skill entries, each carrying a content text and a url as public fields.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 技巧因子
 */

public class GuideStillResp {

    public class GSRBean {
        public String content;
        public String url;
    }

    private List<GSRBean> skills;

    public List<GSRBean> getSkills() {
        return skills;
    }

    public void setSkills(List<GSRBean> skills) {
        this.skills = skills;
    }
}
