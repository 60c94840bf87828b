package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Targets to hand out to members: the head targets and each member's targets.
 */
public class DistributeTargetBean implements Serializable {
    private List<TargetBean> targetList;
    private List<MemberTargetBean> memberTargetList;

    public List<TargetBean> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<TargetBean> targetList) {
        this.targetList = targetList;
    }

    public List<MemberTargetBean> getMemberTargetList() {
        return memberTargetList;
    }

    public void setMemberTargetList(List<MemberTargetBean> memberTargetList) {
        this.memberTargetList = memberTargetList;
    }

    public static class TargetBean implements Serializable {
        private String targetName;
        private String importTargetValue;

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getImportTargetValue() {
            return importTargetValue;
        }

        public void setImportTargetValue(String importTargetValue) {
            this.importTargetValue = importTargetValue;
        }
    }

    public static class MemberTargetBean implements Serializable {
        private String userCode;
        private String userName;
        private List<AllocateTargetBean> allocateTargetList;

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<AllocateTargetBean> getAllocateTargetList() {
            return allocateTargetList;
        }

        public void setAllocateTargetList(List<AllocateTargetBean> allocateTargetList) {
            this.allocateTargetList = allocateTargetList;
        }

        public static class AllocateTargetBean implements Serializable {
            private String targetName;
            private String importTargetValue;
            private String lastAchievementName;
            private String lastAchievementValue;

            public String getTargetName() {
                return targetName;
            }

            public void setTargetName(String targetName) {
                this.targetName = targetName;
            }

            public String getImportTargetValue() {
                return importTargetValue;
            }

            public void setImportTargetValue(String importTargetValue) {
                this.importTargetValue = importTargetValue;
            }

            public String getLastAchievementName() {
                return lastAchievementName;
            }

            public void setLastAchievementName(String lastAchievementName) {
                this.lastAchievementName = lastAchievementName;
            }

            public String getLastAchievementValue() {
                return lastAchievementValue;
            }

            public void setLastAchievementValue(String lastAchievementValue) {
                this.lastAchievementValue = lastAchievementValue;
            }
        }
    }
}
