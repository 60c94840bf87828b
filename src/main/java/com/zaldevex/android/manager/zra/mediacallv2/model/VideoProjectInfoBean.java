package com.zaldevex.android.manager.zra.mediacallv2.model;

/**
 * The project a video call is about (VideoCallingInfoBean.projectInfo). The answer's fields are
 * not read by the app yet.
 */
public class VideoProjectInfoBean {
}
