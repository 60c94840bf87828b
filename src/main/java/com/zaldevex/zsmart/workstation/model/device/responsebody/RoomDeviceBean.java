/*
 * Holds one device's data for a room listing: identity, model and type names, icons for the
 * online, offline and running states, an on/off switch state, a free-form state map and group
 * records. Fields are filled through setters and read through getters that store and return
 * references unchanged. The one derived value is isOnline(), which turns the int online flag into
 * a boolean.
 */
package com.zaldevex.zsmart.workstation.model.device.responsebody;

import java.io.Serializable;
import java.util.Map;

public class RoomDeviceBean implements Serializable {

    /**
     * 设备uuid
     */
    private String  devUuid;
    /**
     * 设备名称
     */
    private String  devName;

    /**
     * Online flag kept as an int; isOnline() treats only the value 1 as online, so 0, 2 or any
     * other value reads as offline.
     */
    private int isOnline;

    public String getDevUuid() {
        return devUuid;
    }

    public void setDevUuid(String devUuid) {
        this.devUuid = devUuid;
    }

    private String prodTypeId;

    /**
     * 设备编码
     */
    private String devNumber;

    /**
     * 设备型号名称
     */
    private String  modelName;

    /**
     * 设备型号编码
     */
    private String  modelCode;

    /**
     * 设备类型名称
     */
    private String  prodTypeName;

    /**
     * 设备图标
     */
    private String  listOnLinePicUrl;
    /**
     * Icon for the offline state, the counterpart of the online icon above.
     */
    private String  listOffLinePicUrl;
    /**
     * 执行中
     */
    private String  listRunningPicUrl;


    /**
     * Its accessors are isHaveOnff() and setHaveOnff(), so bean-style tools see the property
     * without the field's is prefix; the same holds for isOpen below.
     */
    private boolean isHaveOnff;

    /**
     * 开关状态是否是“开”
     */
    private boolean isOpen;

    /**
     * State values keyed by string; values are plain Objects, so callers must cast each one to the
     * type they expect.
     */
    private Map<String,Object> devStateMap;

    /**
     * A single group record, kept apart from the map below, which holds group records by string
     * key.
     */
    private GroupInfoBean groupInfo;



    private Map<String,GroupInfoBean> groupInfoMap;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isHaveOnff() {
        return isHaveOnff;
    }

    public void setHaveOnff(boolean haveOnff) {
        isHaveOnff = haveOnff;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public Map<String, Object> getDevStateMap() {
        return devStateMap;
    }

    public void setDevStateMap(Map<String, Object> devStateMap) {
        this.devStateMap = devStateMap;
    }

    public Map<String, GroupInfoBean> getGroupInfoMap() {

        return groupInfoMap;
    }

    public void setGroupInfoMap(Map<String, GroupInfoBean> groupInfoMap) {
        this.groupInfoMap = groupInfoMap;
    }

    /**
     * Derived from the int flag: setIsOnline(1) makes this return true, while setIsOnline(0) or
     * setIsOnline(2) makes it return false.
     */
    public boolean isOnline() {
        return isOnline == 1 ? true : false;
    }

    /**
     * Raw int form of the same flag, for code that needs the value exactly as stored.
     */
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

    public String getDevNumber() {
        return devNumber;
    }

    public void setDevNumber(String devNumber) {
        this.devNumber = devNumber;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getProdTypeName() {
        return prodTypeName;
    }

    public void setProdTypeName(String prodTypeName) {
        this.prodTypeName = prodTypeName;
    }

    public String getListOnLinePicUrl() {
        return listOnLinePicUrl;
    }

    public void setListOnLinePicUrl(String listOnLinePicUrl) {
        this.listOnLinePicUrl = listOnLinePicUrl;
    }

    public String getListOffLinePicUrl() {
        return listOffLinePicUrl;
    }

    public void setListOffLinePicUrl(String listOffLinePicUrl) {
        this.listOffLinePicUrl = listOffLinePicUrl;
    }

    public String getListRunningPicUrl() {
        return listRunningPicUrl;
    }

    public void setListRunningPicUrl(String listRunningPicUrl) {
        this.listRunningPicUrl = listRunningPicUrl;
    }

}
