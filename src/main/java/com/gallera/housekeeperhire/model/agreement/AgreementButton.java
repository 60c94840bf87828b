package com.gallera.housekeeperhire.model.agreement;

import java.io.Serializable;

/**
 * 底部按钮：code 决定点击后的动作，name 是按钮文字
 */
public class AgreementButton implements Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
