package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An examinee's exam from weixiao/api/inspect/info: the exam, its examiner, its houses and the examinee's records.
 */
public class ExamDetail4ExamineeBean implements Serializable {
    /** the examinee's exam id, sent back when committing */
    private int personId;
    private InspectInfoBaseResultDTO inspectInfoBaseResult;
    private EmpInfoResultDTO empInfoResult;
    private List<ExamHouseBean> roomSourceList;
    private List<RecordResultListDTO> recordResultList;

    public int getPersonId() {
        return personId;
    }

    public void setPersonId(int personId) {
        this.personId = personId;
    }

    public InspectInfoBaseResultDTO getInspectInfoBaseResult() {
        return inspectInfoBaseResult;
    }

    public void setInspectInfoBaseResult(InspectInfoBaseResultDTO inspectInfoBaseResult) {
        this.inspectInfoBaseResult = inspectInfoBaseResult;
    }

    public EmpInfoResultDTO getEmpInfoResult() {
        return empInfoResult;
    }

    public void setEmpInfoResult(EmpInfoResultDTO empInfoResult) {
        this.empInfoResult = empInfoResult;
    }

    public List<ExamHouseBean> getRoomSourceList() {
        return roomSourceList;
    }

    public void setRoomSourceList(List<ExamHouseBean> roomSourceList) {
        this.roomSourceList = roomSourceList;
    }

    public List<RecordResultListDTO> getRecordResultList() {
        return recordResultList;
    }

    public void setRecordResultList(List<RecordResultListDTO> recordResultList) {
        this.recordResultList = recordResultList;
    }

    public static class InspectInfoBaseResultDTO implements Serializable {
        private String name;
        /** 1 VR, 2 AI, 3 traditional */
        private int type;
        /** epoch milliseconds */
        private long endTime;
        /** pass score */
        private int adoptScore;
        /** full score */
        private int sumScore;
        private int duration;
        /** the exam's explanation */
        private String content;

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

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getAdoptScore() {
            return adoptScore;
        }

        public void setAdoptScore(int adoptScore) {
            this.adoptScore = adoptScore;
        }

        public int getSumScore() {
            return sumScore;
        }

        public void setSumScore(int sumScore) {
            this.sumScore = sumScore;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * the examiner
     */
    public static class EmpInfoResultDTO implements Serializable {
        private String empCode;
        private String empName;
        private String headImage;
        private String jobName;
        private String levelName;

        public String getEmpCode() {
            return empCode;
        }

        public void setEmpCode(String empCode) {
            this.empCode = empCode;
        }

        public String getEmpName() {
            return empName;
        }

        public void setEmpName(String empName) {
            this.empName = empName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }
    }

    public static class RecordResultListDTO implements Serializable {
        /** epoch milliseconds as text */
        private String createTime;
        private String examinerEmpName;
        private int status;
        private int result;
        private int score;
        private String evaluate;
        private String videoUrl;
        private String audioUrl;
        private ExamHouseBean roomInfoResult;
        private List<RecordScoreResult> recordScoreResults;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExaminerEmpName() {
            return examinerEmpName;
        }

        public void setExaminerEmpName(String examinerEmpName) {
            this.examinerEmpName = examinerEmpName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public ExamHouseBean getRoomInfoResult() {
            return roomInfoResult;
        }

        public void setRoomInfoResult(ExamHouseBean roomInfoResult) {
            this.roomInfoResult = roomInfoResult;
        }

        public List<RecordScoreResult> getRecordScoreResults() {
            return recordScoreResults;
        }

        public void setRecordScoreResults(List<RecordScoreResult> recordScoreResults) {
            this.recordScoreResults = recordScoreResults;
        }

        public static class RecordScoreResult implements Serializable {
            private String name;
            private int score;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
