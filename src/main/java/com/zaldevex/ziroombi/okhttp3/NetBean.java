/*
 * Holds one network-request log record, which toJson turns into JSON with fastjson. The
 * constructor sets fixed type tags and computes an event id with Md5Utils.get from the Android id,
 * the inherited logTimeMillis and the type. At construction time it also captures the network
 * class, mcc, mnc and code branch. Timing fields start at -1 so that a phase never reached can be
 * told apart from a real timestamp. NetWorkEventListener fills those fields through setters as
 * OkHttp events arrive. clone copies only some fields into a freshly constructed instance.
 */
package com.zaldevex.ziroombi.okhttp3;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zaldevex.commonlib.utils.Md5Utils;
import com.zaldevex.ziroombi.ContextHolder;
import com.zaldevex.ziroombi.DeviceUtil;
import com.zaldevex.ziroombi.ZRCodeUtil;
import com.zaldevex.ziroombi.ZRNetUtil;
import com.zaldevex.ziroombi.base.BaseBean;

/**
 * 网络请求监控的日志
 */

public class NetBean extends BaseBean {
    private String url;
    /**
     * Success flag as an int. This class does not set it; callers do.
     */
    private int isSuccess;
    /**
     * Stays -1 until a caller stores a real status code.
     */
    private int httpCode = -1;
    private long usedTime;
    private long size;
    /**
     *  0 未知  1 wifi  2 2g 3 3g  4 4g  5 5g
     * */
    private int netStatus;
    private String method;
    private String responseBody = "";
    private String requestParams;
    private long requestParamsSize;
    private String requestId;
    private long lineStartMillis = -1; //请求开始
    private long lineEndMillis = -1; // 请求结束
    private long dnsUsedTimeMillis = -1; //dns 使用时长
    private long connectEndTimeMillis= -1; //连接结束时间
    private long connectStartTimeMillis= -1; //连接开始时间
    private long requestStartTimeMillis= -1; //请求发送开始时间
    private long requestEndTimeMillis= -1; //请求发送结束时间
    private long responseStartTimeMillis= -1; //响应体开始时间
    private long responseEndTimeMillis= -1; //响应体结束时间
    /**
     * mcc and mnc are read from DeviceUtil when the bean is constructed, not when the request
     * runs.
     */
    private String mcc;
    private String mnc;
    /**
     * NetWorkEventListener.connectionAcquired sets this to true on the second and each later
     * connection acquired for the same record.
     */
    private boolean isRetry = false; //是否是重试
    /**
     * -1 means no connection has been acquired yet. connectionAcquired moves it to 1, then 2, 3
     * and so on.
     */
    private int retryTimes = -1; // 当前重试次数
    private String branch = "";
    /**
     * Defaults to "localdns". Nothing in this class changes it except setDnsState.
     */
    private String dnsState = "localdns";
    /**
     * TLS handshake start and end times. Both stay -1 for plain HTTP or when no new handshake
     * happens.
     */
    private long secureConnectionStart = -1;
    private long secureConnectionEnd = -1;
    private String zrbRequestId = "";

    public NetBean() {
        entityType = 8;
        type = "NETWORK_LOG";
        // The id depends on the inherited logTimeMillis as it stands when this constructor body
        // runs. Two beans built in the same millisecond on one device therefore get the same id.
        setEventId(Md5Utils.get(DeviceUtil.getAndroidId() + logTimeMillis + type));
        String networkType;
        // Throwable is caught so that a failure while detecting the network leaves status at 0
        // instead of failing construction of the log.
        try {
            networkType = ZRNetUtil.GetNetworkType();
        } catch (Throwable e) {
            e.printStackTrace();
            networkType = null;
        }
        int status = 0;
        // The isEmpty guard is required because a switch on a null String throws
        // NullPointerException. For example, "4G" maps to 4, while any unlisted label such as
        // "LTE" leaves 0.
        if (!TextUtils.isEmpty(networkType)) {
            switch (networkType) {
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
        // ContextHolder.sContext must already be set, because the device lookups read it here.
        mcc = DeviceUtil.getMcc(ContextHolder.sContext);
        mnc = DeviceUtil.getMnc(ContextHolder.sContext);
        branch = ZRCodeUtil.getCurruntCodeBranch();
    }

    @Override
    public String toJson() {
        // fastjson serializes the bean through its getters, so adding or renaming a getter changes
        // the JSON keys.
        return JSON.toJSONString(this);
    }

    public long getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(long usedTime) {
        this.usedTime = usedTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getNetStatus() {
        return netStatus;
    }

    public void setNetStatus(int netStatus) {
        this.netStatus = netStatus;
    }

    public String getMethod() {
        return method;
    }


    public void setMethod(String method) {
        this.method = method;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * 执行克隆
     */
    @Override
    public NetBean clone(){
        // new NetBean() reruns the constructor, so the copy gets a fresh event id, network status,
        // mcc, mnc and branch before some of them are overwritten below. mcc and mnc keep the
        // fresh values. requestParams, requestParamsSize, requestId, isRetry, retryTimes and every
        // millisecond timing field are not copied and keep their constructor defaults.
        NetBean netBean = new NetBean();
        netBean.setHttpCode(httpCode);
        netBean.setUrl(url);
        netBean.setIsSuccess(isSuccess);
        netBean.setMethod(method);
        netBean.setNetStatus(netStatus);
        netBean.setResponseBody(responseBody);
        netBean.setSize(size);
        netBean.setUsedTime(usedTime);
        netBean.setNetStatus(netStatus);
        // The event id is overwritten so that the copy carries the same id as this bean, not the
        // one its constructor computed.
        netBean.setEventId(getEventId());
        netBean.type = type;
        netBean.entityType = entityType;
        // logTimeMillis is copied after construction, so the copy's event id was computed from its
        // own construction-time value. setEventId above then replaced that id anyway.
        netBean.logTimeMillis = logTimeMillis;
        netBean.branch = branch;
        netBean.dnsState = dnsState;
        netBean.secureConnectionStart = secureConnectionStart;
        netBean.secureConnectionEnd = secureConnectionEnd;
        netBean.setZrbRequestId(zrbRequestId);
        return netBean;
    }

    public long getRequestParamsSize() {
        return requestParamsSize;
    }

    public void setRequestParamsSize(long requestParamsSize) {
        this.requestParamsSize = requestParamsSize;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getLineEndMillis() {
        return lineEndMillis;
    }

    public void setLineEndMillis(long lineEndMillis) {
        this.lineEndMillis = lineEndMillis;
    }

    public long getDnsUsedTimeMillis() {
        return dnsUsedTimeMillis;
    }

    public void setDnsUsedTimeMillis(long dnsUsedTimeMillis) {
        this.dnsUsedTimeMillis = dnsUsedTimeMillis;
    }

    public long getConnectEndTimeMillis() {
        return connectEndTimeMillis;
    }

    public void setConnectEndTimeMillis(long connectEndTimeMillis) {
        this.connectEndTimeMillis = connectEndTimeMillis;
    }

    public long getConnectStartTimeMillis() {
        return connectStartTimeMillis;
    }

    public void setConnectStartTimeMillis(long connectStartTimeMillis) {
        this.connectStartTimeMillis = connectStartTimeMillis;
    }

    public long getRequestStartTimeMillis() {
        return requestStartTimeMillis;
    }

    public void setRequestStartTimeMillis(long requestStartTimeMillis) {
        this.requestStartTimeMillis = requestStartTimeMillis;
    }

    public long getRequestEndTimeMillis() {
        return requestEndTimeMillis;
    }

    public void setRequestEndTimeMillis(long requestEndTimeMillis) {
        this.requestEndTimeMillis = requestEndTimeMillis;
    }

    public long getResponseStartTimeMillis() {
        return responseStartTimeMillis;
    }

    public void setResponseStartTimeMillis(long responseStartTimeMillis) {
        this.responseStartTimeMillis = responseStartTimeMillis;
    }

    public long getResponseEndTimeMillis() {
        return responseEndTimeMillis;
    }

    public void setResponseEndTimeMillis(long responseEndTimeMillis) {
        this.responseEndTimeMillis = responseEndTimeMillis;
    }

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public boolean getIsRetry() {
        return isRetry;
    }

    public void setIsRetry(boolean isRetry) {
        this.isRetry = isRetry;
    }

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public long getLineStartMillis() {
        return lineStartMillis;
    }

    public void setLineStartMillis(long lineStartMillis) {
        this.lineStartMillis = lineStartMillis;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getDnsState() {
        return dnsState;
    }

    public void setDnsState(String dnsState) {
        this.dnsState = dnsState;
    }

    public long getSecureConnectionStart() {
        return secureConnectionStart;
    }

    public void setSecureConnectionStart(long secureConnectionStart) {
        this.secureConnectionStart = secureConnectionStart;
    }

    public long getSecureConnectionEnd() {
        return secureConnectionEnd;
    }

    public void setSecureConnectionEnd(long secureConnectionEnd) {
        this.secureConnectionEnd = secureConnectionEnd;
    }

    public String getZrbRequestId() {
        return zrbRequestId;
    }

    public void setZrbRequestId(String zrbRequestId) {
        this.zrbRequestId = zrbRequestId;
    }
}
