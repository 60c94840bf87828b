/*
 * Holds the values of a new-house single card message as plain mutable fields, with one getter and
 * one setter per field and a nested ExtraInfo for three more values. Nothing is checked or
 * converted. Setters store what they get and getters return it unchanged, so unset strings read
 * back as null and unset ints as 0.
 */
package com.gallera.im.model;

/**
 * @desc 新房单卡消息
 */

public class NewHouseCardModel {

  /**
   * Stays 0 until set. No range is enforced, so any int a caller passes is kept.
   */
  private int reserveType;
  private String salesStatus;
  /**
   * The underscored spelling carries into getVr_live_url and setVr_live_url, so renaming the field
   * or its accessors changes the name that field- or accessor-based mapping sees.
   */
  private String vr_live_url;
  private String vrUrl;
  /**
   * Kept apart from houseInvNo: setting one never touches the other, so a card can hold two
   * different values.
   */
  private String invNo;
  private String houseId;
  private String houseDesc;
  /**
   * May stay null. getExtra hands back this same instance, so changes made through it show up in
   * this card.
   */
  private ExtraInfo extra;
  private String housePrice;
  private String houseInvNo;
  private String houseTitle;
  private String houseImg;
  private String roomId;
  private String houseSimpleTitle;
  private String immersiveVideoUrl;

  public String getImmersiveVideoUrl() {
    return immersiveVideoUrl;
  }

  public void setImmersiveVideoUrl(String immersiveVideoUrl) {
    this.immersiveVideoUrl = immersiveVideoUrl;
  }

  public String getHouseSimpleTitle() {
    return houseSimpleTitle;
  }

  public void setHouseSimpleTitle(String houseSimpleTitle) {
    this.houseSimpleTitle = houseSimpleTitle;
  }

  public int getReserveType() {
    return reserveType;
  }

  public void setReserveType(int reserveType) {
    this.reserveType = reserveType;
  }

  public String getSalesStatus() {
    return salesStatus;
  }

  public void setSalesStatus(String salesStatus) {
    this.salesStatus = salesStatus;
  }

  public String getVr_live_url() {
    return vr_live_url;
  }

  public void setVr_live_url(String vr_live_url) {
    this.vr_live_url = vr_live_url;
  }

  public String getVrUrl() {
    return vrUrl;
  }

  public void setVrUrl(String vrUrl) {
    this.vrUrl = vrUrl;
  }

  public String getInvNo() {
    return invNo;
  }

  public void setInvNo(String invNo) {
    this.invNo = invNo;
  }

  public String getHouseId() {
    return houseId;
  }

  public void setHouseId(String houseId) {
    this.houseId = houseId;
  }

  public String getHouseDesc() {
    return houseDesc;
  }

  public void setHouseDesc(String houseDesc) {
    this.houseDesc = houseDesc;
  }

  public ExtraInfo getExtra() {
    return extra;
  }

  public void setExtra(ExtraInfo extra) {
    this.extra = extra;
  }

  public String getHousePrice() {
    return housePrice;
  }

  public void setHousePrice(String housePrice) {
    this.housePrice = housePrice;
  }

  public String getHouseInvNo() {
    return houseInvNo;
  }

  public void setHouseInvNo(String houseInvNo) {
    this.houseInvNo = houseInvNo;
  }

  public String getHouseTitle() {
    return houseTitle;
  }

  public void setHouseTitle(String houseTitle) {
    this.houseTitle = houseTitle;
  }

  public String getHouseImg() {
    return houseImg;
  }

  public void setHouseImg(String houseImg) {
    this.houseImg = houseImg;
  }

  public String getRoomId() {
    return roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  /**
   * Groups houseCityCode, resblockId and houseType; houseType reads 0 until setHouseType is
   * called.
   */
  public static class ExtraInfo {

    private String houseCityCode;
    private String resblockId;
    private int houseType;

    public String getHouseCityCode() {
      return houseCityCode;
    }

    public void setHouseCityCode(String houseCityCode) {
      this.houseCityCode = houseCityCode;
    }

    public String getResblockId() {
      return resblockId;
    }

    public void setResblockId(String resblockId) {
      this.resblockId = resblockId;
    }


    public int getHouseType() {
      return houseType;
    }

    public void setHouseType(int houseType) {
      this.houseType = houseType;
    }
  }
}
