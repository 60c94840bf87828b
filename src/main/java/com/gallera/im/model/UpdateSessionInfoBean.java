package com.gallera.im.model;

/** The session info of a sublet group as the IM hands it over (onUpdateSession): the keeper's note for the group and the group itself. */
public class UpdateSessionInfoBean {

    private String groupNotes;
    public String getGroupNotes() {
        return groupNotes;
    }
    public void setGroupNotes(String groupNotes) {
        this.groupNotes = groupNotes;
    }

    private GroupBean group;
    public GroupBean getGroup() {
        return group;
    }
    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public static class GroupBean {

        private String groupId;
        public String getGroupId() {
            return groupId;
        }
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        private String name;
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
    }
}
