package com.gallera.housekeeperhire.model.renewcontract;

import java.io.Serializable;
import java.util.List;

public class NationalityModel implements Serializable {
    private List nationalityList;
    private String initials;

    public List getNationalityList() {
        return nationalityList;
    }

    public void setNationalityList(List nationalityList) {
        this.nationalityList = nationalityList;
    }

    public String getInitials() {
        return initials;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    public static class Entity implements Serializable {
        private String name;
        private String initials;
        private String code;
        private GroupInfo groupInfo;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInitials() {
            return initials;
        }

        public void setInitials(String initials) {
            this.initials = initials;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public GroupInfo getGroupInfo() {
            return groupInfo;
        }

        public void setGroupInfo(GroupInfo groupInfo) {
            this.groupInfo = groupInfo;
        }

        /**
         * Where a row stands in its initial-letter group: the group's index and title, the
         * group's row count and the row's position inside it (the section header is drawn
         * above the first row and pushed up by the last).
         */
        public static class GroupInfo implements Serializable {
            private int groupID;
            private String title;
            private int groupLength;
            private int position;

            public int getGroupID() {
                return groupID;
            }

            public void setGroupID(int groupID) {
                this.groupID = groupID;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getGroupLength() {
                return groupLength;
            }

            public void setGroupLength(int groupLength) {
                this.groupLength = groupLength;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public boolean isFirstViewInGroup() {
                return position == 0;
            }

            public boolean isLastViewInGroup() {
                return position == groupLength - 1 && position >= 0;
            }
        }
    }
}
