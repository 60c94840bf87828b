/*
 * Wraps only a list of meeting-note summaries, with no paging fields.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingSummaryListCallBackBean {
    public List<MeetingMeetingNoteSummaryBean> summary;
}
