package com.gallera.im.model;

/**
 * DESC: 导航数据的第二级：一个可选时间的文字与时间戳（毫秒，-1 为"请选择"）
 */
public class SecondData {
    private String name;
    private long time;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
