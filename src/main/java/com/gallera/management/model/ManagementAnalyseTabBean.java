package com.gallera.management.model;

import java.io.Serializable;
import java.util.List;

public class ManagementAnalyseTabBean implements Serializable {
    private List tabListZS;

    public List getTabListZS() {
        return tabListZS;
    }

    public void setTabListZS(List tabListZS) {
        this.tabListZS = tabListZS;
    }
}
