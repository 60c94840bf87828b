/*
 * Bundles a title object with two lists, page entries and change records. All three start null,
 * and the setters keep the references they receive without copying them.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class YiQData {
    private List<PageInfoBean> pageInfo;
    private List<ChangeRecordBean> changeRecordList;
    private TitleInfoBean titleInfo;


    public TitleInfoBean getTitleInfo() {
        return titleInfo;
    }

    public void setTitleInfo(TitleInfoBean titleInfo) {
        this.titleInfo = titleInfo;
    }

    public List<PageInfoBean> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(List<PageInfoBean> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public List<ChangeRecordBean> getChangeRecordList() {
        return changeRecordList;
    }

    public void setChangeRecordList(List<ChangeRecordBean> changeRecordList) {
        this.changeRecordList = changeRecordList;
    }
}
