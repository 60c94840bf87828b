/*
 * Holds banner data: a title picture and a list of rotating pictures, each with image, type,
 * target and title strings.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

/**
 * 推荐委小弟Model
 */
public class HeartbeatBannerBean {

    public String titlePic;
    public List<RotationPicBean> rotationPic;
    
    public static class RotationPicBean {
        public String img;
        public String type;
        public String target;
        public String title;
    }
}
