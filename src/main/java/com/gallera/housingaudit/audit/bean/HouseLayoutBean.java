/*
 * Holds the data for one layout audit: the standard text and its link, an int audit state, a
 * reason, tip title and text, a layout image link, six boolean flags, two lists of rooms, and a
 * RentUnitInfo with face, structure type and layout name. Every member is a plain getter or setter
 * with no checks or derived values. Unset strings, lists and the nested object are null, unset
 * booleans are false and the unset state is 0, so a missing value cannot be told apart from those
 * defaults.
 */
package com.gallera.housingaudit.audit.bean;

import java.util.List;

/**
 * Module:   HouseLayoutBean.java
 * <p>
 * Description: 房源审方户型审核
 */

public class HouseLayoutBean {
    private String id;
    private String layoutAuditStandard;
    private String layoutAuditStandardUrl;
    /**
     * An int with no named codes in this class; it reads 0 when never set.
     */
    private int layoutAuditState;
    private String layoutReason;
    private String auditTipTitle;

    public RentUnitInfo getRentUnitInfo() {
        return rentUnitInfo;
    }

    public void setRentUnitInfo(RentUnitInfo rentUnitInfo) {
        this.rentUnitInfo = rentUnitInfo;
    }

    /**
     * May be null when absent, so reading getRentUnitInfo().getFace() needs a null check first.
     */
    private RentUnitInfo rentUnitInfo;

    public String getAuditTipTitle() {
        return auditTipTitle;
    }

    public void setAuditTipTitle(String auditTipTitle) {
        this.auditTipTitle = auditTipTitle;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLayoutAuditStandard() {
        return layoutAuditStandard;
    }

    public void setLayoutAuditStandard(String layoutAuditStandard) {
        this.layoutAuditStandard = layoutAuditStandard;
    }

    public String getLayoutAuditStandardUrl() {
        return layoutAuditStandardUrl;
    }

    public void setLayoutAuditStandardUrl(String layoutAuditStandardUrl) {
        this.layoutAuditStandardUrl = layoutAuditStandardUrl;
    }

    public String getLayoutAuditTip() {
        return layoutAuditTip;
    }

    public void setLayoutAuditTip(String layoutAuditTip) {
        this.layoutAuditTip = layoutAuditTip;
    }


    public int getLayoutAuditState() {
        return layoutAuditState;
    }

    public void setLayoutAuditState(int layoutAuditState) {
        this.layoutAuditState = layoutAuditState;
    }

    public String getLayoutUrl() {
        return layoutUrl;
    }

    public void setLayoutUrl(String layoutUrl) {
        this.layoutUrl = layoutUrl;
    }

    public String getLayoutReason() {
        return layoutReason;
    }

    public void setLayoutReason(String layoutReason) {
        this.layoutReason = layoutReason;
    }

    public boolean isOtherRoomAssBalconyRoom() {
        return otherRoomAssBalconyRoom;
    }

    public void setOtherRoomAssBalconyRoom(boolean otherRoomAssBalconyRoom) {
        this.otherRoomAssBalconyRoom = otherRoomAssBalconyRoom;
    }

    public boolean isOtherRoomAssLivingRoom() {
        return otherRoomAssLivingRoom;
    }

    public void setOtherRoomAssLivingRoom(boolean otherRoomAssLivingRoom) {
        this.otherRoomAssLivingRoom = otherRoomAssLivingRoom;
    }

    public boolean isOtherRoomAssToiletRoom() {
        return otherRoomAssToiletRoom;
    }

    public void setOtherRoomAssToiletRoom(boolean otherRoomAssToiletRoom) {
        this.otherRoomAssToiletRoom = otherRoomAssToiletRoom;
    }

    public boolean isBedRoomAssBalconyRoom() {
        return bedRoomAssBalconyRoom;
    }

    public void setBedRoomAssBalconyRoom(boolean bedRoomAssBalconyRoom) {
        this.bedRoomAssBalconyRoom = bedRoomAssBalconyRoom;
    }

    public boolean isBedRoomAssLivingRoom() {
        return bedRoomAssLivingRoom;
    }

    public void setBedRoomAssLivingRoom(boolean bedRoomAssLivingRoom) {
        this.bedRoomAssLivingRoom = bedRoomAssLivingRoom;
    }

    public boolean isBedRoomAssToiletRoom() {
        return bedRoomAssToiletRoom;
    }

    public void setBedRoomAssToiletRoom(boolean bedRoomAssToiletRoom) {
        this.bedRoomAssToiletRoom = bedRoomAssToiletRoom;
    }

    public List<HouseLayoutRoomBean> getBedRooms() {
        return bedRooms;
    }

    public void setBedRooms(List<HouseLayoutRoomBean> bedRooms) {
        this.bedRooms = bedRooms;
    }

    public List<HouseLayoutRoomBean> getOtherFunc() {
        return otherFunc;
    }

    public void setOtherFunc(List<HouseLayoutRoomBean> otherFunc) {
        this.otherFunc = otherFunc;
    }

    /**
     * Declared after its accessors; field order has no effect.
     */
    private String layoutAuditTip;
    private String layoutUrl;
    /**
     * Six independent flags, three for otherFunc rooms and three for bedRooms, each against
     * balcony, living room and toilet; nothing keeps them consistent with the room lists.
     */
    private boolean otherRoomAssBalconyRoom;
    private boolean otherRoomAssLivingRoom;
    private boolean otherRoomAssToiletRoom;
    private boolean bedRoomAssBalconyRoom;
    private boolean bedRoomAssLivingRoom;
    private boolean bedRoomAssToiletRoom;
    /**
     * Both lists hold HouseLayoutRoomBean and are null until set; the getters return the same list
     * objects, so changes through them alter this bean.
     */
    private List<HouseLayoutRoomBean> bedRooms;
    private List<HouseLayoutRoomBean> otherFunc;

    /**
     * Static nested, so it can be built without a HouseLayoutBean; each of its three strings is
     * null until set.
     */
    public static class RentUnitInfo {
        private String face;

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getStructureType() {
            return structureType;
        }

        public void setStructureType(String structureType) {
            this.structureType = structureType;
        }

        public String getLayoutName() {
            return layoutName;
        }

        public void setLayoutName(String layoutName) {
            this.layoutName = layoutName;
        }

        /**
         * Declared after the accessors that use them; field order has no effect.
         */
        private String structureType;
        private String layoutName;
    }
}
