/*
 * Groups an owner portrait id with three sections whose types are nested in OwnerHouseEditModel,
 * each behind a getter and setter. Setters store the given reference, so changing a section object
 * after setting it also changes what this request carries. Any section left unset stays null.
 */
package com.gallera.housekeeperhire.model.ownerhouse;

public class EditOwnerHouseRequest {
    private String ownerPortraitId;

    /**
     * Field names differ from the nested type names (ownerPortraitBaseInfo holds an OwnerInfo), so
     * mapping code must pair them by hand.
     */
    private OwnerHouseEditModel.OwnerInfo ownerPortraitBaseInfo;
    private OwnerHouseEditModel.OwnerIntent ownerPortraitIntentionInfo;
    private OwnerHouseEditModel.HouseInfo ownerPortraitHouseInfo;

    public String getOwnerPortraitId() {
        return ownerPortraitId;
    }

    public void setOwnerPortraitId(String ownerPortraitId) {
        this.ownerPortraitId = ownerPortraitId;
    }

    public OwnerHouseEditModel.OwnerInfo getOwnerPortraitBaseInfo() {
        return ownerPortraitBaseInfo;
    }

    public void setOwnerPortraitBaseInfo(OwnerHouseEditModel.OwnerInfo ownerPortraitBaseInfo) {
        this.ownerPortraitBaseInfo = ownerPortraitBaseInfo;
    }

    public OwnerHouseEditModel.OwnerIntent getOwnerPortraitIntentionInfo() {
        return ownerPortraitIntentionInfo;
    }

    public void setOwnerPortraitIntentionInfo(OwnerHouseEditModel.OwnerIntent ownerPortraitIntentionInfo) {
        this.ownerPortraitIntentionInfo = ownerPortraitIntentionInfo;
    }

    public OwnerHouseEditModel.HouseInfo getOwnerPortraitHouseInfo() {
        return ownerPortraitHouseInfo;
    }

    public void setOwnerPortraitHouseInfo(OwnerHouseEditModel.HouseInfo ownerPortraitHouseInfo) {
        this.ownerPortraitHouseInfo = ownerPortraitHouseInfo;
    }
}
