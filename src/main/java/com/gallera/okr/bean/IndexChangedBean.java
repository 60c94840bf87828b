/*
 * Holds the data for a change view: a show flag, a header with top text and a list of column
 * labels, and a list of target rows, each with a quantization name, a target name and two values,
 * one imported and one manual. Strings and lists are null until set and isShow() is false until
 * setShow(true).
 */
package com.gallera.okr.bean;

import java.util.List;

public class IndexChangedBean {

    private boolean isShow;
    private OkrChangePageHeader okrChangePageHeader;
    private List<TargetBean> targetList;

    public OkrChangePageHeader getOkrChangePageHeader() {
        return okrChangePageHeader;
    }

    public void setOkrChangePageHeader(OkrChangePageHeader okrChangePageHeader) {
        this.okrChangePageHeader = okrChangePageHeader;
    }

    /**
     * The field isShow is exposed as isShow()/setShow(), so the JavaBeans property name is show.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    public List<TargetBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<TargetBean> targetList) {
        this.targetList = targetList;
    }

    public static class OkrChangePageHeader {

        private String topText;
        private List<String> column;

        public String getTopText() {
            return topText;
        }

        public void setTopText(String topText) {
            this.topText = topText;
        }

        /**
         * Stored by reference; nothing here ties the number of column labels to the fields of
         * TargetBean.
         */
        public List<String> getColumn() {
            return column;
        }

        public void setColumn(List<String> column) {
            this.column = column;
        }
    }

    public static class TargetBean {
        /**
         * The getter appears before the field it reads, which Java allows because fields are in
         * scope throughout the class body.
         */
        public String getQuantizationName() {
            return quantizationName;
        }

        private String quantizationName;
        private String targetName;
        /**
         * Both target values are strings, so comparing imported against manual values needs
         * parsing by the caller.
         */
        private String importTargetValue;
        private String manualTargetValue;

        public void setQuantizationName(String quantizationName) {
            this.quantizationName = quantizationName;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getImportTargetValue() {
            return importTargetValue;
        }

        public void setImportTargetValue(String importTargetValue) {
            this.importTargetValue = importTargetValue;
        }

        public String getManualTargetValue() {
            return manualTargetValue;
        }

        public void setManualTargetValue(String manualTargetValue) {
            this.manualTargetValue = manualTargetValue;
        }
    }
}
