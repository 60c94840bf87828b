/*
 * Holds the upload strategy delivered by ZBIStrategyFetcher: an upload interval, a record count, a
 * WiFi-only flag and per-log send switches, with defaults used when nothing is fetched.
 */
package com.zaldevex.ziroombi;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略设置的类
 */
public class ZBIStrategySetBean extends BaseBean {

    private int interval = 30 * 1000; //间隔多少毫秒上传一次
    private int count = 100; //最多缓存的条数
    private List<EventBean> logPlocy = new ArrayList<>();
    private boolean isSendOnlyWify = true;

    public boolean getIsSendOnlyWify() {
        return isSendOnlyWify;
    }

    public void setIsSendOnlyWify(boolean isSendOnlyWify) {
        this.isSendOnlyWify = isSendOnlyWify;
    }

    public List<EventBean> getLogPlocy() {
        return logPlocy;
    }

    public void setLogPlocy(List<EventBean> logPlocy) {
        this.logPlocy = logPlocy;
    }

    public static class EventBean {
        /**
         * Matched against a log name by the uploaders, e.g. "performance" in
         * ZBIPerformanceUploader, with isSend as its on/off switch.
         */
        public String logName;
        public boolean isSend;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void makeSafe() {

    }

}
