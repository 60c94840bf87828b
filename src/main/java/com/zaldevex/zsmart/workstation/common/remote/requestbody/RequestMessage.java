/*
 * Envelope for a remote message that pairs a type string and a body of any object type with a
 * header map. DeviceControlUtil fills it with a control request, the type controlDevice and an
 * extra appDate header before turning it into JSON.
 */
package com.zaldevex.zsmart.workstation.common.remote.requestbody;

import com.zaldevex.commonlib.utils.AppContext;
import com.zaldevex.datacenter.util.RequestUtil;

import java.util.Map;

public class RequestMessage {

    /**
     * 消息自定义类型
     */
    private String msgType;
    /**
     * 消息体
     */
    private Object msgBody;

    /**
     * 消息头
     */
    private Map<String, String> msgHeader;

    /**
     * Every message starts with the app's common header map, so callers only add their per-message
     * entries.
     */
    public RequestMessage() {
        msgHeader = RequestUtil.getHeader(AppContext.application);
    }


    /**
     * 消息体
     */
    public Object getMsgBody() {
        return msgBody;
    }

    public void setMsgBody(Object msgBody) {
        this.msgBody = msgBody;
    }

    /**
     * 消息自定义类型
     */
    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * 消息头
     */
    public Map<String, String> getMsgHeader() {
        return msgHeader;
    }

    public void setMsgHeader(Map<String, String> msgHeader) {
        this.msgHeader = msgHeader;
    }
}
