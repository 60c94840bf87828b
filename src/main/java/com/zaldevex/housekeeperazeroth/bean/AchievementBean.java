/*
 * Holds one page of achievement entries, with page, page size and page count kept as strings; its
 * Content entries are the type View2.showAchievementDialog receives, each with int flags such as
 * canReward, own and selected.
 */
package com.zaldevex.housekeeperazeroth.bean;

import java.util.List;

public class AchievementBean {
    public List<Content> content;
    public String page;
    public String pageSize;
    public String totalPages;

    public class Content {
        public int canReward;
        public String desc;
        public String expReward;
        public String headFrameRewardName;
        public String id;
        public int isShow;
        public String name;
        public int own;
        public String ownTimeStr;
        public String picture;
        public String resourceReward;
        public int selected;
    }
}
