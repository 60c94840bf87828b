package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 推荐反馈：可选的反馈标签
 */
public class FeedbackData {
    private List<TagsBean> tags;

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /** 标签：编号、文字与是否选中 */
    public static class TagsBean {
        private String tagId;
        private String tag;
        private boolean check;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
