/*
 * Combines the bottom button list, a total section, a hard and a soft upgrade section and an int
 * ownerConfirmStatus into one object, each reached through a getter and setter that only store and
 * return the value. The sections are independent fields, so nothing here derives the total from
 * the hard and soft parts.
 */
package com.gallera.housekeeperhire.model.houseupgradeplan;

import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

/**
 * 装修方案实体类
 */
public class HouseUpgradePlanInfo {
    private List<ConfigurationDetailBean.QuoteButton> bottomButton;
    private TotalUpgradeInfo totalUpgrade;
    private HardUpgradeInfo hardUpgrade;
    private SoftUpgradeInfo softUpgrade;
    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
     */
    private int ownerConfirmStatus;

    public List<ConfigurationDetailBean.QuoteButton> getBottomButton() {
        return bottomButton;
    }

    public void setBottomButton(List<ConfigurationDetailBean.QuoteButton> bottomButton) {
        this.bottomButton = bottomButton;
    }

    public TotalUpgradeInfo getTotalUpgrade() {
        return totalUpgrade;
    }

    public void setTotalUpgrade(TotalUpgradeInfo totalUpgrade) {
        this.totalUpgrade = totalUpgrade;
    }

    public HardUpgradeInfo getHardUpgrade() {
        return hardUpgrade;
    }

    public void setHardUpgrade(HardUpgradeInfo hardUpgrade) {
        this.hardUpgrade = hardUpgrade;
    }

    public SoftUpgradeInfo getSoftUpgrade() {
        return softUpgrade;
    }

    public void setSoftUpgrade(SoftUpgradeInfo softUpgrade) {
        this.softUpgrade = softUpgrade;
    }

    public int getOwnerConfirmStatus() {
        return ownerConfirmStatus;
    }

    public void setOwnerConfirmStatus(int ownerConfirmStatus) {
        this.ownerConfirmStatus = ownerConfirmStatus;
    }
}
