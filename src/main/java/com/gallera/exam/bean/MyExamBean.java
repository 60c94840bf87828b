package com.gallera.exam.bean;

import java.io.Serializable;

/**
 * One exam of the examinee's list (weixiao/api/inspect/examinee/home).
 */
public class MyExamBean implements Serializable {
    private int personId;
    /** 0 to take, 2 being scored, 4 done, 5 expired */
    private int status;
    /** the result text, 通过 when passed */
    private String result;
    private InspectInfoBaseResultDTO inspectInfoBaseResult;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public InspectInfoBaseResultDTO getInspectInfoBaseResult() {
        return inspectInfoBaseResult;
    }

    public void setInspectInfoBaseResult(InspectInfoBaseResultDTO inspectInfoBaseResult) {
        this.inspectInfoBaseResult = inspectInfoBaseResult;
    }

    public static class InspectInfoBaseResultDTO implements Serializable {
        private String name;
        /** 1 VR, 2 AI, 3 traditional */
        private int type;
        private String content;
        /** epoch milliseconds as text */
        private String endTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }
}
