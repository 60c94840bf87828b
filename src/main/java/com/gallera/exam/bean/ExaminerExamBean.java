package com.gallera.exam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One exam of the examiner's list (weixiao/api/inspect/getExaminerRecordList) with its VR records.
 */
public class ExaminerExamBean implements Serializable {
    private InspectInfoBaseResultDTO inspectInfoBaseResult;
    private List<VrRecordResultsDTO> vrRecordResults;

    public InspectInfoBaseResultDTO getInspectInfoBaseResult() {
        return inspectInfoBaseResult;
    }

    public void setInspectInfoBaseResult(InspectInfoBaseResultDTO inspectInfoBaseResult) {
        this.inspectInfoBaseResult = inspectInfoBaseResult;
    }

    public List<VrRecordResultsDTO> getVrRecordResults() {
        return vrRecordResults;
    }

    public void setVrRecordResults(List<VrRecordResultsDTO> vrRecordResults) {
        this.vrRecordResults = vrRecordResults;
    }

    public static class InspectInfoBaseResultDTO implements Serializable {
        private String name;
        /** 1 VR, 2 AI, 3 traditional */
        private int type;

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
    }

    public static class VrRecordResultsDTO implements Serializable {
        private int recordId;
        private int status;
        private InspectRoomInfoResultDTO inspectRoomInfoResult;
        private InspectEmpInfoResultDTO inspectEmpInfoResult;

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

        public InspectRoomInfoResultDTO getInspectRoomInfoResult() {
            return inspectRoomInfoResult;
        }

        public void setInspectRoomInfoResult(InspectRoomInfoResultDTO inspectRoomInfoResult) {
            this.inspectRoomInfoResult = inspectRoomInfoResult;
        }

        public InspectEmpInfoResultDTO getInspectEmpInfoResult() {
            return inspectEmpInfoResult;
        }

        public void setInspectEmpInfoResult(InspectEmpInfoResultDTO inspectEmpInfoResult) {
            this.inspectEmpInfoResult = inspectEmpInfoResult;
        }

        public static class InspectRoomInfoResultDTO implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class InspectEmpInfoResultDTO implements Serializable {
            private String empName;
            private String jobName;

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public String getJobName() {
                return jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName;
            }
        }
    }
}
