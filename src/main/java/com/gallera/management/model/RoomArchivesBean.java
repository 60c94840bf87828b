package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class RoomArchivesBean implements Serializable {
    private String title;
    private List<Data> dataList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Data> getDataList() {
        return dataList;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    /**
     * One archive row: label and text; copyable rows copy their text on tap, and the HIRE_DETAIL_INFO/RENT_DETAIL_INFO codes open the hire or rent details.
     */
    public static class Data implements Serializable {
        private String code;
        private String label;
        private String text;
        private boolean copyable;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isCopyable() {
            return copyable;
        }

        public void setCopyable(boolean copyable) {
            this.copyable = copyable;
        }
    }
}
