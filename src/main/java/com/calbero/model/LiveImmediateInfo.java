/*
 * Mutable data holder for real-time room statistics: bout code and status, like and viewer counts,
 * a live code, a frequency value and a list of announcements. Counts and frequency are primitive
 * ints, so any left unset read as 0 and cannot be told from a real zero. The nested
 * LiveAnnouncementsBean pairs announcement content with its own bout code; nothing links it to the
 * outer boutCode.
 */
package com.calbero.model;

import java.util.List;

/**
 * 实时统计数据
 */

public class LiveImmediateInfo {
    /**
     * boutCode : string
     * boutStatus : string
     * boutStatusName : string
     * likes : 0
     * liveCode : string
     * viewers : 0
     * liveAnnouncements : [{"boutCode":"string","content":"string"}]
     */

    private String boutCode;
    private String boutStatus;
    private String boutStatusName;
    /**
     * An int, so counts above Integer.MAX_VALUE cannot be held; the setter stores whatever it is
     * given, negatives included.
     */
    private int likes;
    private String liveCode;
    private int viewers;
    /**
     * The getter returns the stored list itself, null if never set, so callers must check before
     * iterating, and changes through it affect this object.
     */
    private List<LiveAnnouncementsBean> liveAnnouncements;
    private int frequency;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getBoutCode() {
        return boutCode;
    }

    public void setBoutCode(String boutCode) {
        this.boutCode = boutCode;
    }

    public String getBoutStatus() {
        return boutStatus;
    }

    public void setBoutStatus(String boutStatus) {
        this.boutStatus = boutStatus;
    }

    public String getBoutStatusName() {
        return boutStatusName;
    }

    public void setBoutStatusName(String boutStatusName) {
        this.boutStatusName = boutStatusName;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public String getLiveCode() {
        return liveCode;
    }

    public void setLiveCode(String liveCode) {
        this.liveCode = liveCode;
    }

    public int getViewers() {
        return viewers;
    }

    public void setViewers(int viewers) {
        this.viewers = viewers;
    }

    public List<LiveAnnouncementsBean> getLiveAnnouncements() {
        return liveAnnouncements;
    }

    public void setLiveAnnouncements(List<LiveAnnouncementsBean> liveAnnouncements) {
        this.liveAnnouncements = liveAnnouncements;
    }

    public static class LiveAnnouncementsBean {
        /**
         * boutCode : string
         * content : string
         */

        private String boutCode;
        private String content;

        public String getBoutCode() {
            return boutCode;
        }

        public void setBoutCode(String boutCode) {
            this.boutCode = boutCode;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
