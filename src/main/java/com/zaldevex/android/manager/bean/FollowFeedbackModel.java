/*
 * Describes a feedback form for one type code. It holds the FeedbackInfoModel fields to fill, a
 * list name, an interface string and a second list of FeedbackItemModel entries.
 * FollowFeedbackSubmitModel has the same type code, interface and list name, but its feedBackList
 * holds FeedbackInfoModel. The two feedBackList fields therefore cannot be assigned to each other.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class FollowFeedbackModel {

    private List<FeedbackInfoModel> list;
    private String feedBackListName;
    private String feedBackInterface;
    private List<FeedbackItemModel> feedBackList;
    private String typeCode;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getFeedBackInterface() {
        return feedBackInterface;
    }

    public void setFeedBackInterface(String feedBackInterface) {
        this.feedBackInterface = feedBackInterface;
    }

    public String getFeedBackListName() {
        return feedBackListName;
    }

    public void setFeedBackListName(String feedBackListName) {
        this.feedBackListName = feedBackListName;
    }

    public List<FeedbackItemModel> getFeedBackList() {
        return feedBackList;
    }

    public void setFeedBackList(List<FeedbackItemModel> feedBackList) {
        this.feedBackList = feedBackList;
    }

    public List<FeedbackInfoModel> getList() {
        return list;
    }

    public void setList(List<FeedbackInfoModel> list) {
        this.list = list;
    }
}
