/*
 * Launch request body: the strategy request fields plus an event id and the time the log was
 * taken, stored as JSON in ZBIEntity data.
 */
package com.zaldevex.ziroombi;

/**
 * 启动获取策略的Bean
 */

public class ZBILaunchReqBean extends ZBIStrategyReqBean {

    private long logTimeMillis; //日志触发时间

    private String eventId; //事件唯一标识

    /**
     * The parameterless constructor lets JSON.parseObject rebuild the bean from stored data.
     */
    public ZBILaunchReqBean() {
        super();
    }

    public ZBILaunchReqBean(String devId, String appId, String appVersion, String userName) {
        super(devId, appId, appVersion, userName);
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public long getLogTimeMillis() {
        return logTimeMillis;
    }

    public void setLogTimeMillis(long logTimeMillis) {
        this.logTimeMillis = logTimeMillis;
    }

}
