package com.gallera.housekeeperhire.model.gainlevel;

import java.io.Serializable;
import java.util.List;

public class GainLevelRecordInfo implements Serializable {
    private List<RecordInfo> gradeRecordList;

    public List<RecordInfo> getGradeRecordList() {
        return gradeRecordList;
    }

    public void setGradeRecordList(List<RecordInfo> gradeRecordList) {
        this.gradeRecordList = gradeRecordList;
    }

    /** One rating entry: who rated when, the stage, and the predicted sign rate/time and grade. */
    public static class RecordInfo implements Serializable {
        private String operatorTime;
        private String operatorName;
        private String busStageName;
        private String predictSignRate;
        private String predictSignTime;
        private String keeperGrade;

        public String getOperatorTime() {
            return operatorTime;
        }

        public void setOperatorTime(String operatorTime) {
            this.operatorTime = operatorTime;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getBusStageName() {
            return busStageName;
        }

        public void setBusStageName(String busStageName) {
            this.busStageName = busStageName;
        }

        public String getPredictSignRate() {
            return predictSignRate;
        }

        public void setPredictSignRate(String predictSignRate) {
            this.predictSignRate = predictSignRate;
        }

        public String getPredictSignTime() {
            return predictSignTime;
        }

        public void setPredictSignTime(String predictSignTime) {
            this.predictSignTime = predictSignTime;
        }

        public String getKeeperGrade() {
            return keeperGrade;
        }

        public void setKeeperGrade(String keeperGrade) {
            this.keeperGrade = keeperGrade;
        }
    }
}
