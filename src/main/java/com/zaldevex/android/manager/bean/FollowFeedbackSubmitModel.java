/*
 * Carries a filled feedback form to send: the FeedbackInfoModel field list, the interface string,
 * the type code and the list name, each behind a getter and setter. Its feedBackList has the same
 * element type as FollowFeedbackModel's list field, so that form's fields can be set here
 * directly.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class FollowFeedbackSubmitModel {

    private List<FeedbackInfoModel> feedBackList;
    private String feedBackInterface;
    private String typeCode;
    private String feedBackListName;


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

    public List<FeedbackInfoModel> getFeedBackList() {
        return feedBackList;
    }

    public void setFeedBackList(List<FeedbackInfoModel> feedBackList) {
        this.feedBackList = feedBackList;
    }
}
