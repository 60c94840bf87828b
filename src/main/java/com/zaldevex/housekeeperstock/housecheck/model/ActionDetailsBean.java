package com.zaldevex.housekeeperstock.housecheck.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a solved check-house problem action (businessProblemActionDetails): the summary text, its pictures and an optional video.
 */
public class ActionDetailsBean implements Serializable {
    private String text;
    private List<String> pics;
    private String thumbnail;
    private String videoUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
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
