package com.zaldevex.housekeeperstock.housecheck.model;

import java.util.List;

/**
 * One answer option of a house-check question: checked 1 when picked; the ELSE option carries free text.
 * A picture question's first item holds the saved picture URLs and the video (thumbnail and URL).
 */
public class CheckListQuestionItemBean {
    private String questionNo;
    private String itemNo;
    private String itemTitle;
    private int checked;
    private String text;
    private String dynamicTabName;
    private List<String> pics;
    private String thumbnail;
    private String videoUrl;

    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
    }

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDynamicTabName() {
        return dynamicTabName;
    }

    public void setDynamicTabName(String dynamicTabName) {
        this.dynamicTabName = dynamicTabName;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
