/*
 * Extends HeartbeatBannerBean with a sharePic object that holds a title, content and image string.
 */
package com.gallera.housekeepermeeting.model;

/**
 * <p>
 * 签到有奖头部bean
 *
 */
public class MeetingSignShareHeadBean extends HeartbeatBannerBean {
    public SharePicBean sharePic;

    public static class SharePicBean {
        public String content;
        public String title;
        public String img;
    }
}
