package com.gallera.im.model;

import java.util.List;

/**
 * DESC: 物业交割流程卡片（消息 extData）：标题，各步骤及其说明与按钮
 */
public class PropertyDeliveryProcessModel {

    private ZoObject zoObj;

    public ZoObject getZoObj() {
        return zoObj;
    }

    public void setZoObj(ZoObject zoObj) {
        this.zoObj = zoObj;
    }

    public static class ZoObject {
        private ParentTitle parentTitle;
        private Process process;

        public ParentTitle getParentTitle() {
            return parentTitle;
        }

        public void setParentTitle(ParentTitle parentTitle) {
            this.parentTitle = parentTitle;
        }

        public Process getProcess() {
            return process;
        }

        public void setProcess(Process process) {
            this.process = process;
        }
    }

    public static class ParentTitle {
        private String title;
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }

    public static class Process {
        private List<ProcessItem> list;

        public List<ProcessItem> getList() {
            return list;
        }

        public void setList(List<ProcessItem> list) {
            this.list = list;
        }
    }

    /** One step: its title, its step tag and its details. */
    public static class ProcessItem {
        private String title;
        private String subTitle;
        private List<Detail> detailList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<Detail> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<Detail> detailList) {
            this.detailList = detailList;
        }
    }

    public static class Detail {
        private String subTitle;
        private String descFirst;
        private String descSecond;
        private Button button;

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getDescFirst() {
            return descFirst;
        }

        public void setDescFirst(String descFirst) {
            this.descFirst = descFirst;
        }

        public String getDescSecond() {
            return descSecond;
        }

        public void setDescSecond(String descSecond) {
            this.descSecond = descSecond;
        }

        public Button getButton() {
            return button;
        }

        public void setButton(Button button) {
            this.button = button;
        }
    }

    /** A detail's button: its text, what it opens (buttonType) and the contract it is about. */
    public static class Button {
        private String text;
        private String buttonType;
        private Parameter parameter;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getButtonType() {
            return buttonType;
        }

        public void setButtonType(String buttonType) {
            this.buttonType = buttonType;
        }

        public Parameter getParameter() {
            return parameter;
        }

        public void setParameter(Parameter parameter) {
            this.parameter = parameter;
        }
    }

    public static class Parameter {
        private String contractCode;

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }
    }
}
