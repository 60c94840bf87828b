package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * One recharge proof application of a live meter (propApi/liveMeterRecharge/recharge/details).
 */
public class MeterRechargeDetail {
    private String id;
    private String meterCode;
    private String meterName; // 电表名称
    private String applyReason; // 申请原因
    private int maxSize; // most pictures per proof list
    private List<String> rechargeUrls; // 充值前凭证 (urls, or local paths before upload)
    private List<String> rechargeAfterUrls; // 充值后凭证

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMeterCode() {
        return meterCode;
    }

    public void setMeterCode(String meterCode) {
        this.meterCode = meterCode;
    }

    public String getMeterName() {
        return meterName;
    }

    public void setMeterName(String meterName) {
        this.meterName = meterName;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public List<String> getRechargeUrls() {
        return rechargeUrls;
    }

    public void setRechargeUrls(List<String> rechargeUrls) {
        this.rechargeUrls = rechargeUrls;
    }

    public List<String> getRechargeAfterUrls() {
        return rechargeAfterUrls;
    }

    public void setRechargeAfterUrls(List<String> rechargeAfterUrls) {
        this.rechargeAfterUrls = rechargeAfterUrls;
    }
}
