package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * A response whose payload is a list (or other value) under "list", with whether the keeper may
 * operate on it under "operateFlag".
 */
public class BaseModel<T> implements Serializable {
    private T list;
    // 是否可操作（可编辑）
    private boolean operateFlag;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }

    public boolean isOperateFlag() {
        return operateFlag;
    }

    public void setOperateFlag(boolean operateFlag) {
        this.operateFlag = operateFlag;
    }
}
