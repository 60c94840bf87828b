package com.gallera.housekeeperhire.model;

import java.io.Serializable;

/**
 * A response whose payload is a list (or other value) under "list".
 */
public class BaseModel<T> implements Serializable {
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
