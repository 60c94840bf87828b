/*
 * Holds a custom question-select card: a title, question text, choice type, an options list and a
 * list of selected options, plus several message strings. msgContent and pushContent are turned
 * from null into an empty string both when stored and when read, while the other strings are
 * returned as stored. The nested QuestionOptions pairs a shown text with a value and a selected
 * flag.
 */
package com.gallera.im.model;

import java.util.List;

/**
 * @desc 自定义卡片
 */

public class QuestionSelectMsgModel {

    /**
     * Unlike QuestionModel, no default is given here, so it reads 0 until set.
     */
    private int choiceType;
    private String title;
    private boolean operateStatus;
    private List<QuestionOptions> options;
    private String customValue;
    private String customMsgTemplates;
    /**
     * The spelling seletedValues is shared by its getter and setter. Renaming any of the three
     * changes the property name seen by field- or accessor-based mapping.
     */
    private List<QuestionOptions> seletedValues;
    private String questionText;
    private String systemMsg;//展示的系统消息
    private String msgContent;
    private String msg;
    private String pushContent;

    /**
     * The getter repeats the null check, so a null placed in the field without going through the
     * setter still reads back as empty.
     */
    public String getMsgContent() {
        return msgContent == null ? "" : msgContent;
    }

    /**
     * For example, setMsgContent(null) stores an empty string, so getMsgContent() then returns a
     * zero-length string rather than null.
     */
    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent == null ? "" : msgContent;
    }

    public String getPushContent() {
        return pushContent == null ? "" : pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent == null ? "" : pushContent;
    }

    public int getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(boolean operateStatus) {
        this.operateStatus = operateStatus;
    }

    public List<QuestionOptions> getOptions() {
        return options;
    }

    public void setOptions(List<QuestionOptions> options) {
        this.options = options;
    }

    public String getCustomValue() {
        return customValue;
    }

    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public String getCustomMsgTemplates() {
        return customMsgTemplates;
    }

    public void setCustomMsgTemplates(String customMsgTemplates) {
        this.customMsgTemplates = customMsgTemplates;
    }

    public List<QuestionOptions> getSeletedValues() {
        return seletedValues;
    }

    public void setSeletedValues(List<QuestionOptions> seletedValues) {
        this.seletedValues = seletedValues;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(String systemMsg) {
        this.systemMsg = systemMsg;
    }

    public static class QuestionOptions {

        private String show;
        private String value;
        /**
         * Reads false until set. It is kept per option, apart from whether the option also appears
         * in seletedValues.
         */
        private boolean selectStatus;

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isSelectStatus() {
            return selectStatus;
        }

        public void setSelectStatus(boolean selectStatus) {
            this.selectStatus = selectStatus;
        }

        @Override
        public String toString() {
            return "{" +
                    "show='" + show + '\'' +
                    ", value='" + value + '\'' +
                    ", selectStatus=" + selectStatus +
                    '}';
        }
    }

    /**
     * Leaves out msgContent and pushContent. options and seletedValues print through the list's
     * toString, which normally calls QuestionOptions.toString for each entry, e.g. [{show='A',
     * value='1', selectStatus=true}].
     */
    @Override
    public String toString() {
        return "{" +
                "choiceType=" + choiceType +
                ", title='" + title + '\'' +
                ", questionText='" + questionText + '\'' +
                ", operateStatus=" + operateStatus +
                ", options=" + options +
                ", customValue='" + customValue + '\'' +
                ", customMsgTemplates='" + customMsgTemplates + '\'' +
                ", seletedValues=" + seletedValues +
                ", msg='" + msg + '\'' +
                ", systemMsg='" + systemMsg + '\'' +
                '}';
    }
}
