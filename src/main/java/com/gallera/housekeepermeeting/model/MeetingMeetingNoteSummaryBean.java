/*
 * Plain holder of one meeting-note summary's identifier, people, content and description.
 */
package com.gallera.housekeepermeeting.model;

public class MeetingMeetingNoteSummaryBean {
    public String id;
    public String creator;
    public String executor;
    public String content;
    public String desc;
}
