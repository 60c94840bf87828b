package com.gallera.management.model;

import com.gallera.commonlib.model.TipsModel;

import java.io.Serializable;
import java.util.List;

public class AnalysisConditionBean implements Serializable {
    private String title;
    private List<TipsModel> tips;
    private List<Type> typeList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<Type> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Type> typeList) {
        this.typeList = typeList;
    }

    /**
     * An analysis type; isSelected is 1 for the picked one. Its tabs are in subList.
     */
    public static class Type implements Serializable {
        private String code;
        private String text;
        private int isSelected;
        private List<Tab> subList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public List<Tab> getSubList() {
            return subList;
        }

        public void setSubList(List<Tab> subList) {
            this.subList = subList;
        }
    }

    /**
     * A tab under a type; isSelected is 1 for the picked one, a disabled tab cannot be picked.
     */
    public static class Tab implements Serializable {
        private String code;
        private String text;
        private int isSelected;
        private boolean disabled;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(int isSelected) {
            this.isSelected = isSelected;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }
    }
}
