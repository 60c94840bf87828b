/*
 * Holds a pass flag, a message string and a file id.
 */
package com.gallera.housekeepermeeting.model;

/**
 * 会议音频转码
 */
public class HeartbeatAudioAddBean {

    public boolean pass;
    public String message;
    public String fileId;

}
