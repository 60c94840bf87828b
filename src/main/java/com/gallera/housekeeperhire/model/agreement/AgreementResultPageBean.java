package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;
import java.util.List;

/**
 * 结果页的内容：协议 id、标题、状态（1 成功）、结果文案和底部按钮
 */
public class AgreementResultPageBean implements Serializable {
    private String agreementId;
    private String title;
    private int status;
    private String result;
    private String resultDescribe;
    private List<AgreementButton> buttonList;

    public String getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(String agreementId) {
        this.agreementId = agreementId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultDescribe() {
        return resultDescribe;
    }

    public void setResultDescribe(String resultDescribe) {
        this.resultDescribe = resultDescribe;
    }

    public List<AgreementButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AgreementButton> buttonList) {
        this.buttonList = buttonList;
    }
}
