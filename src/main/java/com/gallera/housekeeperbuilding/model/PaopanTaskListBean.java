package com.gallera.housekeeperbuilding.model;

import java.util.List;

/**
 * 跑盘任务列表: 提醒原因, 小区信息, 任务信息, 小区坐标与头像
 */
public class PaopanTaskListBean {
    private String reason;
    private ResblockInfoDTO resblockInfo;
    private TaskInfoDTO taskInfo;
    private String lat;
    private String lng;
    private String avatarUrl;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResblockInfoDTO getResblockInfo() {
        return resblockInfo;
    }

    public void setResblockInfo(ResblockInfoDTO resblockInfo) {
        this.resblockInfo = resblockInfo;
    }

    public TaskInfoDTO getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(TaskInfoDTO taskInfo) {
        this.taskInfo = taskInfo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * 小区信息
     */
    public static class ResblockInfoDTO {
        private String districtName;
        private String resblockName;
        private String resblockRate;
        private String applyStatusName;
        private String operatorNameLabel;
        private String operatorName;
        private String conclusionRunLabel;
        private String conclusionRun;
        private String subwayDistance;
        private List<String> resblockLabels;

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getResblockRate() {
            return resblockRate;
        }

        public void setResblockRate(String resblockRate) {
            this.resblockRate = resblockRate;
        }

        public String getApplyStatusName() {
            return applyStatusName;
        }

        public void setApplyStatusName(String applyStatusName) {
            this.applyStatusName = applyStatusName;
        }

        public String getOperatorNameLabel() {
            return operatorNameLabel;
        }

        public void setOperatorNameLabel(String operatorNameLabel) {
            this.operatorNameLabel = operatorNameLabel;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getConclusionRunLabel() {
            return conclusionRunLabel;
        }

        public void setConclusionRunLabel(String conclusionRunLabel) {
            this.conclusionRunLabel = conclusionRunLabel;
        }

        public String getConclusionRun() {
            return conclusionRun;
        }

        public void setConclusionRun(String conclusionRun) {
            this.conclusionRun = conclusionRun;
        }

        public String getSubwayDistance() {
            return subwayDistance;
        }

        public void setSubwayDistance(String subwayDistance) {
            this.subwayDistance = subwayDistance;
        }

        public List<String> getResblockLabels() {
            return resblockLabels;
        }

        public void setResblockLabels(List<String> resblockLabels) {
            this.resblockLabels = resblockLabels;
        }
    }

    /**
     * 任务描述与任务列表
     */
    public static class TaskInfoDTO {
        private String taskTitle;
        private String taskDesc;
        private List<TaskListDTO> taskList;

        public String getTaskTitle() {
            return taskTitle;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public List<TaskListDTO> getTaskList() {
            return taskList;
        }

        public void setTaskList(List<TaskListDTO> taskList) {
            this.taskList = taskList;
        }

        /**
         * 一项跑盘任务; operatable is set on the client from the screen's edit permission.
         */
        public static class TaskListDTO {
            private String taskCode;
            private String taskName;
            private String taskCategory;
            private String taskTime;
            private int completeQuestion;
            private int totalQuestion;
            private boolean operatable;

            public String getTaskCode() {
                return taskCode;
            }

            public void setTaskCode(String taskCode) {
                this.taskCode = taskCode;
            }

            public String getTaskName() {
                return taskName;
            }

            public void setTaskName(String taskName) {
                this.taskName = taskName;
            }

            public String getTaskCategory() {
                return taskCategory;
            }

            public void setTaskCategory(String taskCategory) {
                this.taskCategory = taskCategory;
            }

            public String getTaskTime() {
                return taskTime;
            }

            public void setTaskTime(String taskTime) {
                this.taskTime = taskTime;
            }

            public int getCompleteQuestion() {
                return completeQuestion;
            }

            public void setCompleteQuestion(int completeQuestion) {
                this.completeQuestion = completeQuestion;
            }

            public int getTotalQuestion() {
                return totalQuestion;
            }

            public void setTotalQuestion(int totalQuestion) {
                this.totalQuestion = totalQuestion;
            }

            public boolean isOperatable() {
                return operatable;
            }

            public void setOperatable(boolean operatable) {
                this.operatable = operatable;
            }
        }
    }
}
