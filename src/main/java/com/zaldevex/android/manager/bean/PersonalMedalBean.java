package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * The user's top three medals; each entry is a medal picture address.
 */
public class PersonalMedalBean {
    private List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
    }
}
