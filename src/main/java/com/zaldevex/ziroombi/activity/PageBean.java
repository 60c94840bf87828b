/*
 * Data object for one page-load event, serialized whole to JSON by fastjson. It holds the page
 * name, its load time, available memory and SD card space, and the memory used by the process and
 * by the page. The constructor fixes the entity type and type string, and derives an event id from
 * an MD5 of the Android id, the log timestamp and the type.
 */
package com.zaldevex.ziroombi.activity;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.Md5Utils;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.base.BaseBean;

public class PageBean extends BaseBean {

    private String pageName;

    private long sdcardAvailable;

    private long romAvailable;

    private long usedTime;

    /**
     * Process memory growth since the last page-change baseline, floored at zero by PageCostTask.
     */
    private long pageUsedROM;

    private long appUsedRom;

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public long getSdcardAvailable() {
        return sdcardAvailable;
    }

    public void setSdcardAvailable(long sdcardAvailable) {
        this.sdcardAvailable = sdcardAvailable;
    }

    public long getRomAvailable() {
        return romAvailable;
    }

    public void setRomAvailable(long romAvailable) {
        this.romAvailable = romAvailable;
    }


    /**
     * Set to "native" by default; PageCostTask sets "flutter" for pages whose name begins with the
     * flutter scheme.
     */
    private String source = "native";

    public PageBean() {
        super();
        entityType = 6;
        type = "ViewLoadExpend";
        // logTimeMillis and type are inherited fields read here after super() has run; beans with
        // the same timestamp on one device hash to the same id.
        setEventId(Md5Utils.get(DeviceUtil.getAndroidId() + logTimeMillis + type));
    }

    @Override
    public String toJson() {
        // fastjson serializes through the getters, so each getter here becomes a JSON field.
        return JSON.toJSONString(this);
    }

    public long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }

    public long getPageUsedROM() {
        return pageUsedROM;
    }

    public void setPageUsedROM(long pageUsedROM) {
        this.pageUsedROM = pageUsedROM;
    }

    public long getAppUsedRom() {
        return appUsedRom;
    }

    public void setAppUsedRom(long appUsedRom) {
        this.appUsedRom = appUsedRom;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
