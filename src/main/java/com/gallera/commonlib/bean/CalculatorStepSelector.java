package com.gallera.commonlib.bean;

import java.io.Serializable;

/**
 * 计算子项: one choice of a step selector, the id stored for it and the value shown; extra
 * carries a second id (e.g. the building id behind a building number) and type its kind.
 */
public class CalculatorStepSelector implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;// 对应需要存入的object id
    public String value;// 对应的显示值
    public String extra;
    public String type;

    public CalculatorStepSelector() {
    }

    public CalculatorStepSelector(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public CalculatorStepSelector(String id, String value, String extra, String type) {
        this.id = id;
        this.value = value;
        this.extra = extra;
        this.type = type;
    }

    @Override
    public String toString() {
        return "id:" + id + ",value:" + value;
    }
}
