/*
 * Holds a move-in recommendation as private fields, each reached through a plain getter and
 * setter. The fields cover a header image, name and tags; a guanJia head image, name and
 * department; and share title, subtitle, text, image, H5 url and QR code stream. They also cover a
 * title and an activity header with its own image, name, tags and title.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

/**
 * 功能：搬入管家推荐
 *
 */

public class MoveHouseRecommendBean {

    private String headImageUrl;
    private String headName;
    /**
     * The getter returns this same list reference, so changes a caller makes to it show up in the
     * bean.
     */
    private List<String> headTag;
    private String guanJiaHeadUrl;
    private String guanJiaName;
    private String guanJiaDept;
    private String shareTitle;
    private String shareText;
    private String shareImage;
    /**
     * Carried as a String; the bean neither decodes nor checks its content.
     */
    private String shareWxxcxQRCodeStream;
    private String shareSubTitle;
    private String shareH5Url;
    /**
     * title is separate from shareTitle and activityTitle; each has its own accessor pair.
     */
    private String title;
    private String activityHeadImageUrl;
    private String activityHeadName;
    /**
     * Like headTag, this list is stored and returned by reference and is null until set.
     */
    private List<String> activityHeadTag;
    private String activityTitle;

    /**
     * Each getter returns the stored value unchanged, null until the matching setter runs. Each
     * setter replaces the value with no checks.
     */
    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareSubTitle() {
        return shareSubTitle;
    }

    public void setShareSubTitle(String shareSubTitle) {
        this.shareSubTitle = shareSubTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getGuanJiaHeadUrl() {
        return guanJiaHeadUrl;
    }

    public void setGuanJiaHeadUrl(String guanJiaHeadUrl) {
        this.guanJiaHeadUrl = guanJiaHeadUrl;
    }

    public String getGuanJiaDept() {
        return guanJiaDept;
    }

    public void setGuanJiaDept(String guanJiaDept) {
        this.guanJiaDept = guanJiaDept;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityHeadName() {
        return activityHeadName;
    }

    public void setActivityHeadName(String activityHeadName) {
        this.activityHeadName = activityHeadName;
    }

    public String getGuanJiaName() {
        return guanJiaName;
    }

    public void setGuanJiaName(String guanJiaName) {
        this.guanJiaName = guanJiaName;
    }

    public String getShareWxxcxQRCodeStream() {
        return shareWxxcxQRCodeStream;
    }

    public void setShareWxxcxQRCodeStream(String shareWxxcxQRCodeStream) {
        this.shareWxxcxQRCodeStream = shareWxxcxQRCodeStream;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeadName() {
        return headName;
    }

    public void setHeadName(String headName) {
        this.headName = headName;
    }

    public String getShareText() {
        return shareText;
    }

    public void setShareText(String shareText) {
        this.shareText = shareText;
    }

    public List<String> getActivityHeadTag() {
        return activityHeadTag;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list are seen through
     * getActivityHeadTag.
     */
    public void setActivityHeadTag(List<String> activityHeadTag) {
        this.activityHeadTag = activityHeadTag;
    }

    public List<String> getHeadTag() {
        return headTag;
    }

    /**
     * Stores the given list without copying; passing null clears the tags.
     */
    public void setHeadTag(List<String> headTag) {
        this.headTag = headTag;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public void setShareH5Url(String shareH5Url) {
        this.shareH5Url = shareH5Url;
    }

    public String getActivityHeadImageUrl() {
        return activityHeadImageUrl;
    }

    public void setActivityHeadImageUrl(String activityHeadImageUrl) {
        this.activityHeadImageUrl = activityHeadImageUrl;
    }
}
