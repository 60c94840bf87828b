/*
 * Pairs a type label with a value of any type; both are set only in the constructor and read
 * through getters.
 */
package com.gallera.housekeepermeeting.activity.hothouse;

/**
 * 带有类型的实体
 */
public class TypedValue2<T> {
    // 实体的类型
    private String type;
    // 实体的值
    private T data;

    public TypedValue2(String type, T data) {
        this.type = type;
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
