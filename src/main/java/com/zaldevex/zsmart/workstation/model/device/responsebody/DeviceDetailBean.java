/*
 * Holds the device detail returned by the server: identity, online and permission flags, room and
 * area, product type and model, a free-form state map, lock settings and group info. Every field
 * is private, with a matching getter and setter and no logic. Int flags read 0 and object fields
 * read null until set. Getters for collections return the stored reference itself, so changes made
 * through it show in the bean. DeviceGatewayDetailBean extends this class and overrides many of
 * these accessors.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.util.List;
import java.util.Map;

/**
 * 获取设备详情接口实体
 */
public class DeviceDetailBean {
    /**
     * Kept as an int rather than a boolean, and it reads 0 when never set.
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

    /**
     * Values are typed Object, so callers cast each entry according to its key. The bean keeps
     * whatever map was set and makes no copy.
     */
    private Map<String, Object> devStateMap; // 物模型
    private String modelCode; // 设备品类
    /**
     * SN码
     */
    private String sn;
    /** 是否有开锁记录 */
    private int hasLockRecord;

    /**
     * 本地锁定时长,单位秒
     */
    private int unLockSeconds;
    /**
     * 锁定类型列表
     */
    private List<Integer> lockTypeList;

    /**
     * 锁定描述信息
     */
    private String lockDesc;

    // 是否隐藏多个区域分类
    private int isHiddenMore;
    // 网关锁定状态
    private int lockFlag;
    // 分组信息
    private Map<String,GroupInfoBean> groupInfoMap;

    public String getLockDesc() {
        return lockDesc;
    }

    public void setLockDesc(String lockDesc) {
        this.lockDesc = lockDesc;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changing the returned list
     * changes this bean.
     */
    public List<Integer> getLockTypeList() {
        return lockTypeList;
    }

    public void setLockTypeList(List<Integer> lockTypeList) {
        this.lockTypeList = lockTypeList;
    }

    /**
     * The value is in seconds, as the field notes, so it must be multiplied by 1000 before use
     * with APIs that take milliseconds.
     */
    public int getUnLockSeconds() {
        return unLockSeconds;
    }

    public void setUnLockSeconds(int unLockSeconds) {
        this.unLockSeconds = unLockSeconds;
    }

    public int getHasLockRecord() {
        return hasLockRecord;
    }

    public void setHasLockRecord(int hasLockRecord) {
        this.hasLockRecord = hasLockRecord;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getAllowDel() {
        return allowDel;
    }

    public void setAllowDel(int allowDel) {
        this.allowDel = allowDel;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getRname() {
        return rname;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getDevNumber() {
        return devNumber;
    }

    public void setDevNumber(String devNumber) {
        this.devNumber = devNumber;
    }

    public String getAreaTypeName() {
        return areaTypeName;
    }

    public void setAreaTypeName(String areaTypeName) {
        this.areaTypeName = areaTypeName;
    }

    public String getAreaTypeCode() {
        return areaTypeCode;
    }

    public void setAreaTypeCode(String areaTypeCode) {
        this.areaTypeCode = areaTypeCode;
    }

    /**
     * Returns the same map instance that was set, so the caller's edits also change the bean's
     * state map.
     */
    public Map<String, Object> getDevStateMap() {
        return devStateMap;
    }

    public void setDevStateMap(Map<String, Object> devStateMap) {
        this.devStateMap = devStateMap;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public String getDevName() {
        return devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getProdTypeId() {
        return prodTypeId;
    }

    public void setProdTypeId(String prodTypeId) {
        this.prodTypeId = prodTypeId;
    }

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    /**
     * Maps each string key to a GroupInfoBean entry, and returns null when no group info was set.
     */
    public Map<String, GroupInfoBean> getGroupInfoMap() {
        return groupInfoMap;
    }

    /**
     * Stores the given map reference as is, so passing null clears the group info.
     */
    public void setGroupInfoMap(Map<String, GroupInfoBean> groupInfoMap) {
        this.groupInfoMap = groupInfoMap;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    /**
     * An int like the other flags, reading 0 when never set.
     */
    public int getIsHiddenMore() {
        return isHiddenMore;
    }

    public void setIsHiddenMore(int isHiddenMore) {
        this.isHiddenMore = isHiddenMore;
    }
}
