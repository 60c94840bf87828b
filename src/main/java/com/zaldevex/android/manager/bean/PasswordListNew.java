/*
 * Wraps a list of password entries. Each entry is a model with private fields and plain getters
 * and setters for apply id, title, address, target, door values, tip, status, display name,
 * business id, password ids and end time. The outer class only exposes the list, which is neither
 * copied nor checked, so getList returns null until the field is assigned.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class PasswordListNew {

  public List<PasswordListNewModel> list;

  public List<PasswordListNewModel> getList() {
    return list;
  }

  public void setList(List<PasswordListNewModel> list) {
    this.list = list;
  }

  /**
   * This is a static nested class, so an entry can be created without an enclosing PasswordListNew
   * instance.
   */
  public static class PasswordListNewModel {
    /**
     * applyId and endTime are longs that read as 0 until set.
     */
    private long applyId;
    private String title;
    private String address;
    private int target;
    private String targetName;
    private boolean isOnline;
    private String outDoor;
    private String innerDoor;
    private String tip;
    private int passwordStatus;
    private String showName;
    private String busId;

    private List<String> passwordIds;

    private long endTime;

    public long getApplyId() {
      return applyId;
    }

    public void setApplyId(long applyId) {
      this.applyId = applyId;
    }

    public String getShowName() {
      return showName;
    }

    public void setShowName(String showName) {
      this.showName = showName;
    }

    public String getAddress() {
      return address;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public int getTarget() {
      return target;
    }

    public void setTarget(int target) {
      this.target = target;
    }

    public String getTargetName() {
      return targetName;
    }

    public void setTargetName(String targetName) {
      this.targetName = targetName;
    }

    /**
     * The boolean field isOnline has the accessor pair isIsOnline and setIsOnline. A JavaBeans
     * tool deriving names from these accessors sees a property called isOnline, and callers must
     * use these exact method names.
     */
    public boolean isIsOnline() {
      return isOnline;
    }

    public void setIsOnline(boolean isOnline) {
      this.isOnline = isOnline;
    }

    public String getOutDoor() {
      return outDoor;
    }

    public void setOutDoor(String outDoor) {
      this.outDoor = outDoor;
    }

    public String getInnerDoor() {
      return innerDoor;
    }

    public void setInnerDoor(String innerDoor) {
      this.innerDoor = innerDoor;
    }

    public String getBusId() {
      return busId;
    }

    public void setBusId(String busId) {
      this.busId = busId;
    }

    public String getTip() {
      return tip;
    }

    public void setTip(String tip) {
      this.tip = tip;
    }

    public int getPasswordStatus() {
      return passwordStatus;
    }

    public void setPasswordStatus(int passwordStatus) {
      this.passwordStatus = passwordStatus;
    }

    public long getEndTime() {
      return endTime;
    }

    public void setEndTime(long endTime) {
      this.endTime = endTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it affect this
     * entry.
     */
    public List<String> getPasswordIds() {
      return passwordIds;
    }

    public void setPasswordIds(List<String> passwordIds) {
      this.passwordIds = passwordIds;
    }
  }



}
