/*
 * Holds one room entry of a house layout as plain mutable state: a name, area, orientation and
 * balcony type, whether the room is a bedroom or another kind of space, the names of the living
 * room, toilet and balcony linked to it, an optimized-room marker and six display flags. Each
 * accessor reads or writes its field directly with no checks, so values pass through exactly as
 * set. Unset fields keep Java defaults: null for strings, false for booleans and 0 for the int.
 */
package com.gallera.housingaudit.audit.bean;

//房间列表请求bean
public class HouseLayoutRoomBean {
    private String name;//空间名字（如：卧室）必填
    /**
     * Area is kept as text, so no unit conversion or number check happens here; a value such as
     * "12.5" reaches readers unchanged.
     */
    private String area;//面积m2
    private String face;//朝向
    private String balconyType;//阳台类型

    //辅助类型：关联活动  是否为卧室：
    private boolean isBed;//true 是
    /**
     * The accessors are isOther()/setOther(), so JavaBeans introspection names this property
     * "other" while the field is isOther, and a mapper that reads fields and one that reads
     * accessors use different keys. The same split holds for isBed ("bed") and for each isShow
     * flag, so renaming a field or an accessor changes one of those keys.
     */
    private boolean isOther;//true 是，关联活动
    private String associatedLivingRoomName;//如是卧室，关联客厅
    private String associatedToiletName;//如是卧室，关联卫生间
    private String associatedBalconyName;//如是卧室，关联离他比较近的阳台（如没有阳台，不传）
    /**
     * A new bean starts at 0, the unselected value, until setIsOptimizedRoom(1) is called; nothing
     * here rejects values other than 0 and 1.
     */
    private int isOptimizedRoom; // 0 未选  1 选择

    /**
     * No setter ties these flags to isBed or isOther, so setBed(false) leaves a true
     * isShowBedAssociatedLiving as it was; callers must keep the flags consistent themselves.
     */
    private boolean isShowBedAssociatedLiving; //是否展示 卧室 关联的 客餐厅
    private boolean isShowBedAssociatedToilet; //是否展示 卧室 关联的 厕所
    private boolean isShowBedAssociatedBalcony; //是否展示 卧室 关联的 balcony

    private boolean isShowOtherAssociatedLiving;//是否展示 收纳空间等 关联的 客餐厅
    private boolean isShowOtherAssociatedToilet; //是否展示 收纳空间等 关联的 厕所
    private boolean isShowOtherAssociatedBalcony; //是否展示 收纳空间等 关联的 balcony

    public String getBalconyType() {
        return balconyType;
    }

    public void setBalconyType(String balconyType) {
        this.balconyType = balconyType;
    }

    public boolean isShowBedAssociatedLiving() {
        return isShowBedAssociatedLiving;
    }

    public void setShowBedAssociatedLiving(boolean showBedAssociatedLiving) {
        isShowBedAssociatedLiving = showBedAssociatedLiving;
    }

    public boolean isShowBedAssociatedToilet() {
        return isShowBedAssociatedToilet;
    }

    public void setShowBedAssociatedToilet(boolean showBedAssociatedToilet) {
        isShowBedAssociatedToilet = showBedAssociatedToilet;
    }

    public boolean isShowBedAssociatedBalcony() {
        return isShowBedAssociatedBalcony;
    }

    public void setShowBedAssociatedBalcony(boolean showBedAssociatedBalcony) {
        isShowBedAssociatedBalcony = showBedAssociatedBalcony;
    }

    public boolean isShowOtherAssociatedLiving() {
        return isShowOtherAssociatedLiving;
    }

    public void setShowOtherAssociatedLiving(boolean showOtherAssociatedLiving) {
        isShowOtherAssociatedLiving = showOtherAssociatedLiving;
    }

    public boolean isShowOtherAssociatedToilet() {
        return isShowOtherAssociatedToilet;
    }

    public void setShowOtherAssociatedToilet(boolean showOtherAssociatedToilet) {
        isShowOtherAssociatedToilet = showOtherAssociatedToilet;
    }

    public boolean isShowOtherAssociatedBalcony() {
        return isShowOtherAssociatedBalcony;
    }

    public void setShowOtherAssociatedBalcony(boolean showOtherAssociatedBalcony) {
        isShowOtherAssociatedBalcony = showOtherAssociatedBalcony;
    }

    public boolean isBed() {
        return isBed;
    }

    public void setBed(boolean bed) {
        isBed = bed;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    public int getIsOptimizedRoom() {
        return isOptimizedRoom;
    }

    public void setIsOptimizedRoom(int isOptimizedRoom) {
        this.isOptimizedRoom = isOptimizedRoom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getAssociatedLivingRoomName() {
        return associatedLivingRoomName;
    }

    public void setAssociatedLivingRoomName(String associatedLivingRoomName) {
        this.associatedLivingRoomName = associatedLivingRoomName;
    }

    public String getAssociatedToiletName() {
        return associatedToiletName;
    }

    public void setAssociatedToiletName(String associatedToiletName) {
        this.associatedToiletName = associatedToiletName;
    }

    public String getAssociatedBalconyName() {
        return associatedBalconyName;
    }

    public void setAssociatedBalconyName(String associatedBalconyName) {
        this.associatedBalconyName = associatedBalconyName;
    }
}
