/*
 * Carries two lists of filter options: channel entries and selectable project entries, each typed
 * by its own static nested class. The bean only stores what its setters receive and has no logic.
 * Both lists start as null, and each getter hands back the same list instance that was set, so
 * edits made through a returned list change this bean.
 */
package com.gallera.main.model;

import java.util.List;

//筛选用实体类
public class ConditionBean {
    private List<ChannelVosBean> channelVos;

    private List<SelectEntitiesBean> selectEntities;

    /**
     * Returns the stored reference itself, not a copy, and returns null if setChannelVos was never
     * called.
     */
    public List<ChannelVosBean> getChannelVos() {
        return this.channelVos;
    }

    public void setChannelVos(List<ChannelVosBean> channelVos) {
        this.channelVos = channelVos;
    }

    public List<SelectEntitiesBean> getSelectEntities() {
        return this.selectEntities;
    }

    public void setSelectEntities(List<SelectEntitiesBean> selectEntities) {
        this.selectEntities = selectEntities;
    }

    /**
     * Because this nested type is static, it can be built without a ConditionBean instance. Its
     * int flags and its two long times default to 0 when never set, so a real 0 cannot be told
     * apart from an absent value.
     */
    public static class SelectEntitiesBean {
        private long createTime;

        private String fid;

        private int isDel;

        private int isSelect;

        private long lastModifyTime;

        private String projectFid;

        private String projectName;

        private int selectCode;

        public long getCreateTime() {
            return this.createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getFid() {
            return this.fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public int getIsDel() {
            return this.isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getIsSelect() {
            return this.isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public long getLastModifyTime() {
            return this.lastModifyTime;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public String getProjectFid() {
            return this.projectFid;
        }

        public void setProjectFid(String projectFid) {
            this.projectFid = projectFid;
        }

        public String getProjectName() {
            return this.projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getSelectCode() {
            return this.selectCode;
        }

        public void setSelectCode(int selectCode) {
            this.selectCode = selectCode;
        }
    }


    /**
     * A static nested channel option. channelId and isSelect stay 0 until set, and isSelect is an
     * int here just as it is in SelectEntitiesBean.
     */
    public static class ChannelVosBean {
        private int channelId;

        private int isSelect;

        private String channelName;

        public int getChannelId() {
            return this.channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getIsSelect() {
            return this.isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getChannelName() {
            return this.channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }

}
