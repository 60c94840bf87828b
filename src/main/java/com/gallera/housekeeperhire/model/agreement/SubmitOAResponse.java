/*
 * Carries the result of submitting an agreement: a numeric flag choosing among the outcomes
 * described on the flag field, a popup title and message, and the agreement buttons to offer. All
 * state is plain fields behind getters and setters, and the class is Serializable.
 */
package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;
import java.util.List;

public class SubmitOAResponse implements Serializable {

    /**
     * flag：0 其他
     * 1 对应按钮包含主管审批（发起协议成功，需完成主管审批环节）
     * 2 仅存在创建保存按钮（比如当前协议存在驳回状态、转正的变更协议未抄收，无法点发起协议）
     * 3 协议存在未完成的流程，仅存在创建保存按钮，点击创建保存按钮弹窗提示（云平台展示）
     */
    private int flag;
    //弹窗标题
    private String showTitle;
    //弹窗文案
    private String showMessage;
    //按钮列表
    private List<AgreementButton> buttonList;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getShowTitle() {
        return showTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }

    public String getShowMessage() {
        return showMessage;
    }

    public void setShowMessage(String showMessage) {
        this.showMessage = showMessage;
    }

    public List<AgreementButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AgreementButton> buttonList) {
        this.buttonList = buttonList;
    }


}
