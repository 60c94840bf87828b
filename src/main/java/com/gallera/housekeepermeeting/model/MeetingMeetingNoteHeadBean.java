/*
 * Heads a meeting note with a list of tip strings and a list of executor entries held as tags.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingMeetingNoteHeadBean {
    public List<String> tips;
    public List<MeetingMeetingNoteExecutorBean> tags;
}
