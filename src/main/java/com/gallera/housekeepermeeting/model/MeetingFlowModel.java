/*
 * Describes one step of the overall meeting flow, plus context about the meeting it belongs to.
 * The top-level class exposes private fields through getters and setters, while the static
 * MeetingContextVoBean keeps public fields that are read and written directly. Nothing ties the
 * values together: first and last, the step status and the durations are each stored as given.
 */
package com.gallera.housekeepermeeting.model;

/**
 * 会议总流程步骤数据结构
 */

public class MeetingFlowModel {

    /**
     * Null until set; holds meeting-wide state rather than anything specific to this step.
     */
    private MeetingContextVoBean meetingContextVo;

    private String meetingCode;
    private String stepCode;
    /**
     * An int, 0 when unset, so an unset depth reads the same as a real depth of 0.
     */
    private int stepDepth;
    private String stepName;
    private String stepRoute;
    private String stepStatus;
    /**
     * last and first are independent, so a single-step flow can have both true.
     */
    private boolean last;
    private boolean first;
    /**
     * Both durations are whole seconds as int and independent; nothing here keeps the step
     * duration at or below the meeting duration.
     */
    private int meetingDurationSecond;
    private int stepDurationSecond;

    public MeetingContextVoBean getMeetingContextVo() {
        return meetingContextVo;
    }

    public void setMeetingContextVo(MeetingContextVoBean meetingContextVo) {
        this.meetingContextVo = meetingContextVo;
    }

    public int getMeetingDurationSecond() {
        return meetingDurationSecond;
    }

    public void setMeetingDurationSecond(int meetingDurationSecond) {
        this.meetingDurationSecond = meetingDurationSecond;
    }

    public int getStepDurationSecond() {
        return stepDurationSecond;
    }

    public void setStepDurationSecond(int stepDurationSecond) {
        this.stepDurationSecond = stepDurationSecond;
    }


    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public String getStepCode() {
        return stepCode;
    }

    public void setStepCode(String stepCode) {
        this.stepCode = stepCode;
    }

    public int getStepDepth() {
        return stepDepth;
    }

    public void setStepDepth(int stepDepth) {
        this.stepDepth = stepDepth;
    }

    public String getStepName() {
        return stepName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public String getStepRoute() {
        return stepRoute;
    }

    public void setStepRoute(String stepRoute) {
        this.stepRoute = stepRoute;
    }

    public String getStepStatus() {
        return stepStatus;
    }

    public void setStepStatus(String stepStatus) {
        this.stepStatus = stepStatus;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    /**
     * Static with public fields, so it can be built without a MeetingFlowModel and edited without
     * accessors.
     */
    public static class MeetingContextVoBean {
        public String meetingStatus;
        public boolean openAudio;
        /**
         * Seconds as int, 0 when unset; openAudio and currentStepOpenAudio are separate flags that
         * this class never relates.
         */
        public int audioSecond;
        public boolean currentStepOpenAudio;
    }
}
