/*
 * Pairs an executor's code with a name, and ListBean groups executors under a meeting code.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class MeetingAddNoteExecutorBean {
    public String executorCode;
    public String executorName;

    /**
     * Leaves both fields null; they are public and can be set directly.
     */
    public MeetingAddNoteExecutorBean() {

    }

    public MeetingAddNoteExecutorBean(String executorCode, String executorName) {
        this.executorCode = executorCode;
        this.executorName = executorName;
    }

    public static class ListBean {
        public String meetingCode;
        public List<MeetingAddNoteExecutorBean> executors;
    }
}
