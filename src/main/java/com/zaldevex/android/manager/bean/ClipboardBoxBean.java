/*
 * Private-field bean with getters and setters for one clipboard box entry: titles, picture, price,
 * house and room ids, invNo, counter, and a list of BtnList buttons. Each button is described by
 * type, style, title and action strings. The accessors store and return references only.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * <p/>描述:剪贴中转柜</p>
 */

public class ClipboardBoxBean {

    private String title;
    private String pic;
    private String houseTitle;
    private String housePrice;
    /**
     * invNo is a primitive long and counter an int, so both read 0 until set, unlike the String
     * fields, which start null.
     */
    private long invNo;
    private String houseId;
    private String roomId;
    /**
     * isWhole is a String, not a boolean; nothing here checks its value.
     */
    private String isWhole;
    private String houseSourceCode;
    private int counter;

    /**
     * Null until setBtnList is called; the setter keeps the caller's list, so later changes to
     * that list show here.
     */
    private List<BtnList> btnList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getHouseTitle() {
        return houseTitle;
    }

    public void setHouseTitle(String houseTitle) {
        this.houseTitle = houseTitle;
    }

    public String getHousePrice() {
        return housePrice;
    }

    public void setHousePrice(String housePrice) {
        this.housePrice = housePrice;
    }

    public long getInvNo() {
        return invNo;
    }

    public void setInvNo(long invNo) {
        this.invNo = invNo;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(String isWhole) {
        this.isWhole = isWhole;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    /**
     * Returns the held list, not a copy; edits made through it change this bean.
     */
    public List<BtnList> getBtnList() {
        return btnList;
    }

    public void setBtnList(List<BtnList> btnList) {
        this.btnList = btnList;
    }


    /**
     * Inner, non-static class, so each BtnList needs an enclosing ClipboardBoxBean; its four
     * fields are plain strings with matching accessors.
     */
    public class BtnList {
        private String btnType;
        private String btnStyle;
        private String btnTitle;
        private String btnAction;

        public String getBtnType() {
            return btnType;
        }

        public void setBtnType(String btnType) {
            this.btnType = btnType;
        }

        public String getBtnStyle() {
            return btnStyle;
        }

        public void setBtnStyle(String btnStyle) {
            this.btnStyle = btnStyle;
        }

        public String getBtnTitle() {
            return btnTitle;
        }

        public void setBtnTitle(String btnTitle) {
            this.btnTitle = btnTitle;
        }

        public String getBtnAction() {
            return btnAction;
        }

        public void setBtnAction(String btnAction) {
            this.btnAction = btnAction;
        }
    }
}
