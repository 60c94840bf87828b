/*
 * Describes one question: codes for the question and its answer, a list of options, user input,
 * several display texts and a choice type that is either single or multiple. A question built by
 * either constructor starts as single choice, setChoiceType can switch it, and toString prints
 * every field.
 */
package com.gallera.im.model;

import java.util.List;

public class QuestionModel {
    //单选
    public static final int CHOICE_TYPE_SINGLE = 1;
    //多选
    public static final int CHOICE_TYPE_MULTIPLE = 2;
    //问题code
    private int questionCode;
    //答案code
    private int answerCode;
    //问题列表选项
    private List<QuestionOptionsModel> questionOptions;
    //用户输入内容input
    private String input;
    //问题Title
    private String questionTitle;
    //问题text
    private String questionText;
    //问题答案text
    private String questionAnswerText;
    //问题类型（多选类型还是单选类型choiceType，默认为单选）
    private int choiceType = CHOICE_TYPE_SINGLE;
    //展示字段
    private String displayQuestionText;
    //答案展示内容
    private String displayAnswerText;
    //展示方式
    private String customDisplayTemplate;

    /**
     * Leaves every field at its default except choiceType, which the field initializer already
     * sets to CHOICE_TYPE_SINGLE (1).
     */
    public QuestionModel() {
    }

    /**
     * Fills eight fields but not input or questionAnswerText, which stay null until their setters
     * run. The options list is stored as the same reference the caller passed, so later edits to
     * that list show here.
     */
    public QuestionModel(int questionCode, int answerCode, List<QuestionOptionsModel> questionOptions, String questionTitle, String questionText, String displayQuestionText, String displayAnswerText, String customDisplayTemplate) {
        this.questionCode = questionCode;
        this.answerCode = answerCode;
        this.questionOptions = questionOptions;
        this.questionTitle = questionTitle;
        this.questionText = questionText;
        this.displayQuestionText = displayQuestionText;
        this.displayAnswerText = displayAnswerText;
        this.customDisplayTemplate = customDisplayTemplate;
        // Repeats the field initializer's value, so a question from this constructor is single
        // choice until setChoiceType is called.
        this.choiceType = CHOICE_TYPE_SINGLE;
    }

    public int getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(int questionCode) {
        this.questionCode = questionCode;
    }

    public int getAnswerCode() {
        return answerCode;
    }

    public void setAnswerCode(int answerCode) {
        this.answerCode = answerCode;
    }

    public List<QuestionOptionsModel> getQuestionOptions() {
        return questionOptions;
    }

    public void setQuestionOptions(List<QuestionOptionsModel> questionOptions) {
        this.questionOptions = questionOptions;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getQuestionText() {
        return questionText;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public String getQuestionAnswerText() {
        return questionAnswerText;
    }

    public void setQuestionAnswerText(String questionAnswerText) {
        this.questionAnswerText = questionAnswerText;
    }

    public int getChoiceType() {
        return choiceType;
    }

    /**
     * Any int is accepted. Nothing checks it against CHOICE_TYPE_SINGLE or CHOICE_TYPE_MULTIPLE,
     * so a value such as 3 is stored as is.
     */
    public void setChoiceType(int choiceType) {
        this.choiceType = choiceType;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getDisplayQuestionText() {
        return displayQuestionText;
    }

    public void setDisplayQuestionText(String displayQuestionText) {
        this.displayQuestionText = displayQuestionText;
    }

    public String getDisplayAnswerText() {
        return displayAnswerText;
    }

    public void setDisplayAnswerText(String displayAnswerText) {
        this.displayAnswerText = displayAnswerText;
    }

    public String getCustomDisplayTemplate() {
        return customDisplayTemplate;
    }

    public void setCustomDisplayTemplate(String customDisplayTemplate) {
        this.customDisplayTemplate = customDisplayTemplate;
    }

    /**
     * Null strings print inside their quotes as the text null, for example input='null', while an
     * empty string prints as input=''. questionOptions prints through the list's own toString.
     */
    @Override
    public String toString() {
        return "QuestionModel{" +
                "questionCode=" + questionCode +
                ", answerCode=" + answerCode +
                ", questionOptions=" + questionOptions +
                ", input='" + input + '\'' +
                ", questionTitle='" + questionTitle + '\'' +
                ", questionText='" + questionText + '\'' +
                ", questionAnswerText='" + questionAnswerText + '\'' +
                ", choiceType=" + choiceType +
                ", displayQuestionText='" + displayQuestionText + '\'' +
                ", displayAnswerText='" + displayAnswerText + '\'' +
                ", customDisplayTemplate='" + customDisplayTemplate + '\'' +
                '}';
    }
}
