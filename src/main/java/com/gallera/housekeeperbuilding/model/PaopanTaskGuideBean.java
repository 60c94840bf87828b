package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 跑盘任务分类导航: 分类列表与分类说明
 */
public class PaopanTaskGuideBean {
    private List<CategoryBean> categoryList;
    private String categoryDesc;
    private PaopanTaskListBean.ResblockInfoDTO resblockInfo;

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public PaopanTaskListBean.ResblockInfoDTO getResblockInfo() {
        return resblockInfo;
    }

    public void setResblockInfo(PaopanTaskListBean.ResblockInfoDTO resblockInfo) {
        this.resblockInfo = resblockInfo;
    }

    /**
     * 一个任务分类及其完成进度; selected is set on the client for the chosen tab.
     */
    public static class CategoryBean {
        private String categoryCode;
        private String categoryName;
        private int completeQuestion;
        private int totalQuestion;
        private boolean selected;

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public int getCompleteQuestion() {
            return completeQuestion;
        }

        public void setCompleteQuestion(int completeQuestion) {
            this.completeQuestion = completeQuestion;
        }

        public int getTotalQuestion() {
            return totalQuestion;
        }

        public void setTotalQuestion(int totalQuestion) {
            this.totalQuestion = totalQuestion;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
