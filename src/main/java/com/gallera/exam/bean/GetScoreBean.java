package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A record's score sheet (weixiao/api/inspect/getExaminerRecordInfo): exam, examinee, house, media and the score of each term.
 */
public class GetScoreBean implements Serializable {
    private int recordId;
    private int status;
    private int result;
    private int score;
    private String evaluate;
    private String videoUrl;
    private String audioUrl;
    private InspectInfoBaseResultDTO inspectInfoBaseResult;
    private InspectEmpInfoResultDTO inspectEmpInfoResult;
    private InspectRoomInfoResultDTO inspectRoomInfoResult;
    private List<ScoreTermResultsDTO> scoreTermResults;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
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

    public InspectInfoBaseResultDTO getInspectInfoBaseResult() {
        return inspectInfoBaseResult;
    }

    public void setInspectInfoBaseResult(InspectInfoBaseResultDTO inspectInfoBaseResult) {
        this.inspectInfoBaseResult = inspectInfoBaseResult;
    }

    public InspectEmpInfoResultDTO getInspectEmpInfoResult() {
        return inspectEmpInfoResult;
    }

    public void setInspectEmpInfoResult(InspectEmpInfoResultDTO inspectEmpInfoResult) {
        this.inspectEmpInfoResult = inspectEmpInfoResult;
    }

    public InspectRoomInfoResultDTO getInspectRoomInfoResult() {
        return inspectRoomInfoResult;
    }

    public void setInspectRoomInfoResult(InspectRoomInfoResultDTO inspectRoomInfoResult) {
        this.inspectRoomInfoResult = inspectRoomInfoResult;
    }

    public List<ScoreTermResultsDTO> getScoreTermResults() {
        return scoreTermResults;
    }

    public void setScoreTermResults(List<ScoreTermResultsDTO> scoreTermResults) {
        this.scoreTermResults = scoreTermResults;
    }

    public static class InspectInfoBaseResultDTO implements Serializable {
        private String name;
        /** the exam's explanation */
        private String content;
        /** 1 VR, 2 AI, 3 traditional */
        private int type;
        /** epoch milliseconds */
        private long endTime;
        /** pass score */
        private int adoptScore;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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
    }

    /**
     * the examinee
     */
    public static class InspectEmpInfoResultDTO implements Serializable {
        private String empName;
        private String headImage;
        private String jobName;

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
    }

    public static class InspectRoomInfoResultDTO implements Serializable {
        private int invId;
        private int invNo;
        private String name;
        private String image;
        private int price;
        private String priceUnit;
        private String layout;
        private String zaldevexVersionName;
        private String size;
        private List<String> tags;
        private List<String> baseLabels;
        private String vrUrl;

        public int getInvId() {
            return invId;
        }

        public void setInvId(int invId) {
            this.invId = invId;
        }

        public int getInvNo() {
            return invNo;
        }

        public void setInvNo(int invNo) {
            this.invNo = invNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getZaldevexVersionName() {
            return zaldevexVersionName;
        }

        public void setZaldevexVersionName(String zaldevexVersionName) {
            this.zaldevexVersionName = zaldevexVersionName;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public List<String> getBaseLabels() {
            return baseLabels;
        }

        public void setBaseLabels(List<String> baseLabels) {
            this.baseLabels = baseLabels;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }
    }

    /**
     * one scoring term; the examiner sets score up to maxScore
     */
    public static class ScoreTermResultsDTO implements Serializable {
        private String name;
        private int score;
        private int maxScore;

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

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }
    }
}
