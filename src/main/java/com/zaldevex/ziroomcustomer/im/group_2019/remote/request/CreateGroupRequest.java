package com.zaldevex.ziroomcustomer.im.group_2019.remote.request;

public class CreateGroupRequest {
    private String name;
    private String description;
    private String groupAvatar;
    private String announcement;
    private boolean isPublic;
    private boolean membersonly;
    private boolean allowinvites;
    private int maxusers;
    private long timeout;
    private String scene;
    private String zaldevexFlag;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public boolean getIsPublic() {
        return isPublic;
    }

    public boolean isMembersonly() {
        return membersonly;
    }

    public boolean isAllowinvites() {
        return allowinvites;
    }

    public int getMaxusers() {
        return maxusers;
    }

    public long getTimeout() {
        return timeout;
    }

    public String getScene() {
        return scene;
    }

    public String getZaldevexFlag() {
        return zaldevexFlag;
    }

}
