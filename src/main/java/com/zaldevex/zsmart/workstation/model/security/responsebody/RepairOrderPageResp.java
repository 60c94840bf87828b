/*
 * Response data for a repair order page: the order's address, device uuid, phone and device type,
 * plus a list of failure entries and a list of related dates. Fields are private and reached only
 * through getters and setters, which store and return list references directly, so a caller that
 * changes a returned list changes this object's state.
 */
package com.zaldevex.zsmart.workstation.model.security.responsebody;

import java.util.List;

public class RepairOrderPageResp {


    /**
     * 工单地址
     */
    private String                 address;
    /**
     * 设备uuid
     */
    private String                 devUuid;
    /**
     * 电话
     */
    private String                 phone;
    /**
     * 设备类型
     */
    private String                 prodTypeId;
    /**
     * 故障列表
     */
    private List<RepairFailureInfo> repairFailureInfoList;
    /**
     * 相关日期
     */
    private List<TimeDayModelsBean> timeDayModels;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    /**
     * Stays null until set, as Java leaves unset object fields null, so check before iterating.
     */
    public List<RepairFailureInfo> getRepairFailureInfoList() {
        return repairFailureInfoList;
    }

    public void setRepairFailureInfoList(List<RepairFailureInfo> repairFailureInfoList) {
        this.repairFailureInfoList = repairFailureInfoList;
    }

    public List<TimeDayModelsBean> getTimeDayModels() {
        return timeDayModels;
    }

    public void setTimeDayModels(List<TimeDayModelsBean> timeDayModels) {
        this.timeDayModels = timeDayModels;
    }


}
