/*
 * Generic EventBus payload pairing an integer event type, a topic and data. DeviceControlUtil
 * posts type 1 with device state and type 2 with online status, always with a null topic.
 */
package com.zaldevex.zsmart.workstation.common.util;

public class DeviceEvent<T> {
    // 事件类型
    private int type;
    // 主题
    private String topic;
    // 该设备的数据
    private T data;

    public DeviceEvent(int type, String topic, T data) {
        this.data = data;
        this.topic = topic;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
