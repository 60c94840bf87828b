package com.gallera.housekeeperrent.bean;

/**
 * A housekeeper a customer can be assigned to: id, name and whether it is selected.
 */
public class KeeperBean {
    private String keeperId;
    private String keeperName;
    private boolean select;

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }

    public String getKeeperName() {
        return keeperName;
    }

    public void setKeeperName(String keeperName) {
        this.keeperName = keeperName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
