package com.gallera.im.vr.bean;

import java.util.List;

/**
 * VR学习入口页的数据：轮播、资讯、技巧和模拟考试入口
 */
public class EntranceInfo {
    private List<StudyBanner> studybanner;
    private List<StudyZx> studyzx;
    private List<StudySkill> studyskill;
    private List<StudyMn> studymn;

    public List<StudyBanner> getStudybanner() {
        return studybanner;
    }

    public void setStudybanner(List<StudyBanner> studybanner) {
        this.studybanner = studybanner;
    }

    public List<StudyZx> getStudyzx() {
        return studyzx;
    }

    public void setStudyzx(List<StudyZx> studyzx) {
        this.studyzx = studyzx;
    }

    public List<StudySkill> getStudyskill() {
        return studyskill;
    }

    public void setStudyskill(List<StudySkill> studyskill) {
        this.studyskill = studyskill;
    }

    public List<StudyMn> getStudymn() {
        return studymn;
    }

    public void setStudymn(List<StudyMn> studymn) {
        this.studymn = studymn;
    }

    public static class StudyBanner {
        private String img;
        private String target;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

    }

    public static class StudyZx {
        private String img;
        private String title;
        private String sub_title;
        private String target;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

    }

    public static class StudySkill {
        private String img;
        private String target;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

    }

    public static class StudyMn {
        private String title;
        private String sub_title;
        private String description;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

    }

}
