/*
 * Collects one upload record of device, app, and crash or event details. The constructor snapshots
 * the environment at creation time: device model, CPU, OS version, manufacturer and brand, app
 * version and channel, network type, available memory, code branch, OAID, and a fresh random id.
 * Crash and event fields such as stack, signal, code, user, and timestamps start empty and are
 * filled later through the setters. Every accessor is a plain get or set with no validation, so
 * callers may overwrite any captured value, including the preset system id and SDK version.
 */
package com.zaldevex.ziroombi;

import android.os.Build;
import android.text.TextUtils;

import com.channel.reader.util.ChannelUtils;
import com.zaldevex.ziroombi.util.MemoryUtils;

import java.util.UUID;

class ZBIUploadContentBean extends BaseBean {
    private String backtrace;
    private String build;
    private String stackInfo;
    private long logTimeMillis;

    /**
     * The constructor does not fill this field; the Android id goes into devId instead, so this
     * stays null unless setAndroidId is called.
     */
    private String androidId;//	String	安卓唯一设备号
    private String appId;//String	应用ID
    private String appChannel;//	String	应用渠道
    private String appVersion;//	String	应用版本号
    protected String brand;// brand	String	厂商品牌
    private String code;//	String	Linux signal code
    private String cpuNumber;//String	CPU核数
    private String crashKey;//	String	Crash Key

    private String debug;// String Debug信息

    protected String oaid;


    private String devId;//	String	设备ID
    private String devName;//	String	设备名
    private String eventId;
    private String otherInfo;
    private long romAvailable;


    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDebug() {
        return debug;
    }

    public void setDebug(String debug) {
        this.debug = debug;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getCpuNumber() {
        return cpuNumber;
    }

    public void setCpuNumber(String cpuNumber) {
        this.cpuNumber = cpuNumber;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    private String signal;
    private String stack;

    private int netStatus;

    private String rom;
    private String source;
    /**
     * Starts as "" but the constructor always overwrites it with the branch helper's result.
     */
    private String branch = "";

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    /**
     * Defaults to "1" and the constructor never touches it, so it stays "1" unless setSystemId
     * changes it.
     */
    private String systemId = "1";

    private String systemStruct;
    private String systemVersion;
    private String userId;
    private String userName;
    private String uuid;
    private boolean rooted;


    /**
     * Needs the ZaldevexBI singleton to be ready, since the version name, context, and OAID come
     * from it. The CPU, channel, and network lookups are wrapped with fallbacks; the version,
     * memory, and OAID calls are not guarded here, so a failure in them escapes the constructor.
     */
    public ZBIUploadContentBean() {
        devId = DeviceUtil.getAndroidId();
        devName = Build.MODEL;
        // A Throwable from the CPU lookup is printed and replaced by "unknown" so construction
        // continues.
        try {
            systemStruct = DeviceUtil.getCpu();
        } catch (Throwable t) {
            t.printStackTrace();
            systemStruct = "unknown";
        }
        systemVersion = Build.VERSION.RELEASE;
        // Stored as text; for example, 8 available processors gives "8".
        cpuNumber = "" + Runtime.getRuntime().availableProcessors();
        rom = Build.MANUFACTURER;
        appVersion = ZaldevexBI.getInstance().getVersionName();
        sdkVersion = "20220331.072050.1329-8cbf81b";
        // A failure reading the channel falls back to "unknown", the same way as the CPU value.
        try {
            appChannel = ChannelUtils.getChannel(ZaldevexBI.getInstance().getContext());
        } catch (Throwable t) {
            t.printStackTrace();
            appChannel = "unknown";
        }
        // Stays null if the lookup throws, which leads to status 0 below.
        String type = null;
        try {
            type = ZRNetUtil.GetNetworkType();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        int status = 0;
        // Guards the switch, since switching on a null String throws a NullPointerException; a
        // null or empty type leaves status at 0.
        if (!TextUtils.isEmpty(type)) {
            // Maps the label to a number: "WIFI" gives 1, "2G" through "5G" give 2 through 5, and
            // any other label gives 0. Matching is exact and case-sensitive, so "wifi" also gives
            // 0.
            switch (type) {
                case "WIFI":
                    status = 1;
                    break;
                case "2G":
                    status = 2;
                    break;
                case "3G":
                    status = 3;
                    break;
                case "4G":
                    status = 4;
                    break;
                case "5G":
                    status = 5;
                    break;
                default:
                    break;
            }
        }
        netStatus = status;
        // Each record gets its own random id at construction; only setUuid can make two records
        // share one.
        uuid = UUID.randomUUID().toString();

        // The helper returns either "" or the last dot-separated part of the branch message, never
        // null.
        branch = ZRCodeUtil.getCurruntCodeBranch();
        // Without a holder context, romAvailable keeps its default of 0.
        if (ContextHolder.sContext != null) {
            romAvailable = MemoryUtils.getAvailableMemory(ContextHolder.sContext);
        }
        brand = Build.BRAND;

        oaid = ZaldevexBI.getInstance().getOAID();
    }

    /**
     * The constructor assigns a fixed build string; only setSdkVersion changes it afterwards.
     */
    private String sdkVersion;


    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public String getStackInfo() {
        return stackInfo;
    }

    public void setStackInfo(String stackInfo) {
        this.stackInfo = stackInfo;
    }

    public String getRom() {
        return rom;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSystemStruct() {
        return systemStruct;
    }

    public void setSystemStruct(String systemStruct) {
        this.systemStruct = systemStruct;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public String getCrashKey() {
        return crashKey;
    }

    public void setCrashKey(String crashKey) {
        this.crashKey = crashKey;
    }

    public String getBuild() {
        return build;
    }

    public void setBuild(String build) {
        this.build = build;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getLogTimeMillis() {
        return logTimeMillis;
    }

    public void setLogTimeMillis(long logTimeMillis) {
        this.logTimeMillis = logTimeMillis;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSignal() {
        return signal;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    public String getBacktrace() {
        return backtrace;
    }

    public void setBacktrace(String backtrace) {
        this.backtrace = backtrace;
    }

    public String getStack() {
        return stack;
    }

    public void setStack(String stack) {
        this.stack = stack;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * 获取手机可用内存
     */
    public long getRomAvailable() {
        return romAvailable;
    }

    public void setRomAvailable(long romAvailable) {
        this.romAvailable = romAvailable;
    }
}
