package com.gallera.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * 说房源·租金试算：租金与服务的讲解话术（付款计划由试算接口另取）
 */
public class RentTrialAndServiceModel implements Serializable {
    private List<String> describe;

    public List<String> getDescribe() {
        return describe;
    }

    public void setDescribe(List<String> describe) {
        this.describe = describe;
    }

}
