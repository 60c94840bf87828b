/*
 * Holds one executor entry for a meeting note: a user code and a name, with an amount kept as
 * text.
 */
package com.gallera.housekeepermeeting.model;

public class MeetingMeetingNoteExecutorBean {
    public String amount;
    public String userCode;
    public String userName;
}
