/*
 * Extends the device detail with an offline message, an order type and the 2.4G and 5G WIFI info.
 * It declares sixteen of the parent's fields again as its own private fields and overrides their
 * getters and setters to use these copies. For those properties the values live in this class, and
 * the parent's private fields of the same names are left untouched. The seven lock, SN, lockFlag
 * and isHiddenMore properties are not overridden, so they still go through the parent's fields.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.Map;

/**
 * 获取设备详情接口实体
 */
public class DeviceGatewayDetailBean extends DeviceDetailBean{
    // 离线原因
    private String offLineMessage;
    /**
     * An int whose meaning this class does not fix, reading 0 until set.
     */
    private int orderType;

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * Adds the offline reason, which the parent class does not have.
     */
    public String getOffLineMessage() {
        return offLineMessage;
    }

    public void setOffLineMessage(String offLineMessage) {
        this.offLineMessage = offLineMessage;
    }

    /**
     * Each of these shadows the parent field of the same name. Both copies are private, so the
     * parent's copy can be reached only through super's accessors, and the overrides below never
     * use it.
     */
    private int isOnline; // 是否在线
    private String devUuid; // 设备ID
    private String devName;
    private int allowDel; // 是否支持删除
    private int isAuth; // 是否被授权
    private String prodTypeId; // 业务类型
    private String prodTypeName; // 业务类型名称
    private int customType; // 定制类型
    private String rname;
    private String rid;
    private String areaTypeName; // 房间所属区域名称
    private String areaTypeCode; // 房间所属区域编码
    private String devNumber; //设备编号

    private Map<String, Object> devStateMap; // 物模型
    private String modelCode; // 设备品类
    private Map<String, GroupInfoBean> groupInfoMap;//分组信息
    // 2.4G的WIFI信息
    private DeviceWifiInfoBean wifiInfo24;
    // 5G的WIFI信息
    private DeviceWifiInfoBean wifiInfo5;
    @Override
    public String getProdTypeId() {
        return prodTypeId;
    }
    @Override
    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }
    @Override
    public String getDevUuid() {
        return devUuid;
    }
    @Override
    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }
    @Override
    public int getIsOnline() {
        return isOnline;
    }
    @Override
    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }
    @Override
    public String getDevName() {
        return devName;
    }
    @Override
    public void setDevName(String devName) {
        this.devName = devName;
    }
    @Override
    public String getRid() {
        return rid;
    }
    @Override
    public void setRid(String rid) {
        this.rid = rid;
    }
    @Override
    public String getRname() {
        return rname;
    }
    @Override
    public void setRname(String rname) {
        this.rname = rname;
    }

    /**
     * Null until set, and kept apart from the 5G block.
     */
    public DeviceWifiInfoBean getWifiInfo24() {
        return wifiInfo24;
    }

    public void setWifiInfo24(DeviceWifiInfoBean wifiInfo24) {
        this.wifiInfo24 = wifiInfo24;
    }

    /**
     * Kept separate from wifiInfo24 so that each band's info can be null on its own.
     */
    public DeviceWifiInfoBean getWifiInfo5() {
        return wifiInfo5;
    }

    public void setWifiInfo5(DeviceWifiInfoBean wifiInfo5) {
        this.wifiInfo5 = wifiInfo5;
    }
    @Override
    public String getProdTypeName() {
        return prodTypeName;
    }
    @Override
    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }
    @Override
    public String getModelCode() {
        return modelCode;
    }
    @Override
    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }
    @Override
    public String getAreaTypeCode() {
        return areaTypeCode;
    }
    @Override
    public void setAreaTypeCode(String areaTypeCode) {
        this.areaTypeCode = areaTypeCode;
    }
    @Override
    public String getAreaTypeName() {
        return areaTypeName;
    }
    @Override
    public void setAreaTypeName(String areaTypeName) {
        this.areaTypeName = areaTypeName;
    }
    @Override
    public String getDevNumber() {
        return devNumber;
    }
    @Override
    public void setDevNumber(String devNumber) {
        this.devNumber = devNumber;
    }
    @Override
    public int getAllowDel() {
        return allowDel;
    }
    @Override
    public void setAllowDel(int allowDel) {
        this.allowDel = allowDel;
    }
    @Override
    public int getCustomType() {
        return customType;
    }
    @Override
    public void setCustomType(int customType) {
        this.customType = customType;
    }
    @Override
    public int getIsAuth() {
        return isAuth;
    }
    @Override
    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }
    /**
     * Returns this class's own groupInfoMap reference without copying, as the parent's getter does
     * with its own field.
     */
    @Override
    public Map<String, GroupInfoBean> getGroupInfoMap() {
        return groupInfoMap;
    }
    @Override
    public void setGroupInfoMap(Map<String, GroupInfoBean> groupInfoMap) {
        this.groupInfoMap = groupInfoMap;
    }
    /**
     * Returns this class's devStateMap. A map set through a DeviceDetailBean reference still lands
     * here, because the setter is overridden and the call is dispatched on the runtime type.
     */
    @Override
    public Map<String, Object> getDevStateMap() {
        return devStateMap;
    }
    @Override
    public void setDevStateMap(Map<String, Object> devStateMap) {
        this.devStateMap = devStateMap;
    }
}
