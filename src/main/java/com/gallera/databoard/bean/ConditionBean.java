/*
 * Holds two lists of choices, channels and projects, and each entry carries an int isSelect flag
 * next to its identifying fields. The outer class and both nested classes only store and return
 * values. No method validates, copies or derives anything, so every reference field is null and
 * every numeric field is 0 until its setter is called. Setters keep the exact list passed in, so a
 * caller that later edits that list changes what the getters return.
 */
package com.gallera.databoard.bean;

import java.util.List;

public class ConditionBean  {


    /**
     * Null until setChannelVos runs. Its entries are the ChannelVosBean declared below, which is a
     * different type from the channel entry nested in ZraDataBoardBean, so lists of the two are
     * not interchangeable.
     */
    private List<ChannelVosBean> channelVos;

    private List<SelectEntitiesBean> selectEntities;


    public List<ChannelVosBean> getChannelVos() {
        return channelVos;
    }

    public void setChannelVos(List<ChannelVosBean> channelVos) {
        this.channelVos = channelVos;
    }

    public List<SelectEntitiesBean> getSelectEntities() {
        return selectEntities;
    }

    public void setSelectEntities(List<SelectEntitiesBean> selectEntities) {
        this.selectEntities = selectEntities;
    }

    /**
     * One selectable project. isDel, isSelect and selectCode are plain ints, so any value is
     * accepted and this class enforces no meaning or range for them.
     */
    public static class SelectEntitiesBean {

        /**
         * createTime and lastModifyTime are longs held exactly as given; this class neither
         * converts nor compares them, and both read 0 when never set.
         */
        private long createTime;
        private String fid;
        private int isDel;
        private int isSelect;
        private long lastModifyTime;
        private String projectFid;
        private String projectName;
        private int selectCode;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public long getLastModifyTime() {
            return lastModifyTime;
        }

        public void setLastModifyTime(long lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public String getProjectFid() {
            return projectFid;
        }

        public void setProjectFid(String projectFid) {
            this.projectFid = projectFid;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public int getSelectCode() {
            return selectCode;
        }

        public void setSelectCode(int selectCode) {
            this.selectCode = selectCode;
        }
    }

    /**
     * One selectable channel, keyed by an int channelId that reads 0 when unset, so 0 cannot be
     * told apart from a missing id by this field alone.
     */
    public static class ChannelVosBean{
        private int channelId;
        private int isSelect;
        private String channelName;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public int getIsSelect() {
            return isSelect;
        }

        public void setIsSelect(int isSelect) {
            this.isSelect = isSelect;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
