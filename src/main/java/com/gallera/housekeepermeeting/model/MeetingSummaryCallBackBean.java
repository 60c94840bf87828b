/*
 * Pairs a summary id string with one meeting-note summary object.
 */
package com.gallera.housekeepermeeting.model;

public class MeetingSummaryCallBackBean {
    public String summeryId;
    public MeetingMeetingNoteSummaryBean summary;
}
