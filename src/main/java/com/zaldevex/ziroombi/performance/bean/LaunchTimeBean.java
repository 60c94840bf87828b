/*
 * Holds one start-up timing record: a fixed perform type, a start id, and start and log
 * timestamps. The app version and event id are filled in when the object is built, from ZaldevexBI
 * and DeviceUtil.getLogId(2), and setters can overwrite them. performType has no setter, so every
 * instance carries "perform_start_time".
 */
package com.zaldevex.ziroombi.performance.bean;

import com.zaldevex.ziroombi.BaseBean;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.ZaldevexBI;

public class LaunchTimeBean extends BaseBean {
    private String performType = "perform_start_time";

    private String startId;
    private long startTimeMillis;
    private long logTimeMillis;

    /**
     * Field initialisers run on every construction, so ZaldevexBI.getInstance() must be usable
     * whenever an instance is created.
     */
    private String appVersion = ZaldevexBI.getInstance().getVersionName();
    private String eventId = DeviceUtil.getLogId(2);

    public String getPerformType() {
        return performType;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public long getLogTimeMillis() {
        return logTimeMillis;
    }

    public void setLogTimeMillis(long logTimeMillis) {
        this.logTimeMillis = logTimeMillis;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
