/*
 * Wraps a single list of CleanerItem values in optionDateList, which is stored and returned by
 * reference and is null until set.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

import java.util.List;

public class Cleaner {

    /**
     * 保洁员
     */
    private List<CleanerItem> optionDateList;

    public List<CleanerItem> getOptionDateList() {
        return optionDateList;
    }

    public void setOptionDateList(List<CleanerItem> optionDateList) {
        this.optionDateList = optionDateList;
    }
}
