/*
 * Holds one check question with its answer, its nested child questions and some view-only state,
 * and gives a multi-type list adapter from the com.chad.library adapter library its row type
 * through getItemType. The data fields and the view fields (selfType, selfStyle, isCheck,
 * isShowTip) are all plain fields behind accessors, with no checks between them. The row type is
 * questionStyle unless a caller has set selfStyle to a value other than -1. This lets the same
 * object be drawn with another layout without changing its questionStyle. Children form a tree of
 * the same type through childrenList.
 */
package com.gallera.housekeeperhire.model.checkreason;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckQuestionItemModel implements MultiItemEntity{
    /**
     * STYLE_* values run from 0 to 7 and are the row types getItemType can return from
     * questionStyle. None of them may be -1, because selfStyle uses -1 to mean "not overridden".
     */
    public static final int STYLE_DEFAULT = 0;

    public static final int STYLE_PP = 1;
    public static final int STYLE_FXPP = 2;
    public static final int STYLE_LIST = 3;
    public static final int STYLE_LIST_DOWN = 4;
    public static final int STYLE_WBK = 5;
    public static final int STYLE_INPUT_BEFORE = 6;
    public static final int STYLE_INPUT = 7;

    /**
     * NO and YES are 0 and 1, the same values the field comments give for requiredFlag and
     * childrenFlag.
     */
    public static final int NO = 0;
    public static final int YES = 1;

    /**
     * TYPE_* values run from 1 to 4, the range documented for questionType. selfType is documented
     * with the first three of these values.
     */
    public static final int TYPE_DANX = 1;
    public static final int TYPE_DUOX = 2;
    public static final int TYPE_WBK = 3;
    public static final int TYPE_SRK = 4;

    /**
     * 问题code
     */
    private String questionCode;
    /**
     * 问题 名称
     */
    private String questionName;
    /**
     * 问题 答案
     */
    private String questionValue;
    /**
     * 输入框提示
     */
    private String placeHolder;
    /**
     * 提示
     */
    private String toastTips;
    /**
     * 问题类型 1-单选 <p/> 2-多选 <p/> 3-文本框 <p/> 4-输入框
     */
    private int questionType;
    /**
     * 答案是否必填 0-非必填 <p/> 1-必填
     */
    private int requiredFlag;
    /**
     * 是否有子选项卡 0-没有 <p/> 1-有
     */
    private int childrenFlag;
    /**
     * 问题的样式，取值见 STYLE_* 常量（0-7）
     */
    private int questionStyle;

    /**
     * 答案最大选择个数
     */
    private int multiChoiceMax;

    /**
     * Child questions of the same type, so the model nests to any depth. The field stays null
     * until set, and nothing here checks it against childrenFlag.
     */
    private List<CheckQuestionItemModel> childrenList;

    //----视图用参数---------
    /**
     * 1-单选  2-多选 3-文本框
     */
    private int selfType;
    /**
     * 默认-1，为-1时使用 questionStyle 作为条目类型
     */
    private int selfStyle = -1;
    /**
     * 是否选中
     */
    private boolean isCheck;
    /**
     * 是否显示提示语
     */
    private boolean isShowTip;
    //---视图用参数----------

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public int getQuestionStyle() {
        return questionStyle;
    }

    public void setQuestionStyle(int questionStyle) {
        this.questionStyle = questionStyle;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getMultiChoiceMax() {
        return multiChoiceMax;
    }

    public void setMultiChoiceMax(int multiChoiceMax) {
        this.multiChoiceMax = multiChoiceMax;
    }

    public int getChildrenFlag() {
        return childrenFlag;
    }

    public void setChildrenFlag(int childrenFlag) {
        this.childrenFlag = childrenFlag;
    }

    public int getRequiredFlag() {
        return requiredFlag;
    }

    public void setRequiredFlag(int requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public String getToastTips() {
        return toastTips;
    }

    public void setToastTips(String toastTips) {
        this.toastTips = toastTips;
    }

    public List<CheckQuestionItemModel> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<CheckQuestionItemModel> childrenList) {
        this.childrenList = childrenList;
    }

    @Override
    public int getItemType() {
        // Picks the override when one is set. For example, questionStyle 3 with selfStyle -1 gives
        // 3, and after setSelfStyle(7) it gives 7 while questionStyle is still 3.
        return selfStyle == -1 ? questionStyle : selfStyle;
    }

    public String getQuestionValue() {
        return questionValue;
    }

    public void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Only updates view state; getItemType does not read it.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    public int getSelfType() {
        return selfType;
    }

    public void setSelfType(int selfType) {
        this.selfType = selfType;
    }

    public int getSelfStyle() {
        return selfStyle;
    }

    /**
     * Passing -1 clears the override, so getItemType again returns questionStyle.
     */
    public void setSelfStyle(int selfStyle) {
        this.selfStyle = selfStyle;
    }
}
