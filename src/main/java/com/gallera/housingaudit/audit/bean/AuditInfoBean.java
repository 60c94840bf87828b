/*
 * Holds the data for one house audit: its id, a quality description, a list of rooms with their
 * pictures, and a flag for whether all pictures are old. Each RoomPic groups one room's name, type
 * and style text with its list of Pic entries. A Pic carries title text, id, url, first-picture
 * markers, attachment details, audit status and reviewer text. Two Pic objects count as equal when
 * their id and url match, whatever their other fields hold, which governs contains, indexOf,
 * remove and set membership for lists of pictures.
 */
package com.gallera.housingaudit.audit.bean;

import java.util.List;
import java.util.Objects;

/**
 * Module:   AuditInfoBean.java
 * <p>
 * Description: 房源审核详情
 */

public class AuditInfoBean {
    private String id;// 审核id
    private String qualityDesc;
    private List<RoomPic> pics;
    /**
     * Read through isAllOldPic and written through setAllOldPic; false when never set.
     */
    private boolean isAllOldPic;

    /**
     * Static int codes 1, 2 and 3 for the three audit states, usable without an instance; nothing
     * inside this class reads them.
     */
    public static final int STAUTS_PENDING = 1;//待审核
    public static final int STAUTS_PASS = 2;//通过
    public static final int STAUTS_REJECT = 3;//驳回

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQualityDesc() {
        return qualityDesc;
    }

    public void setQualityDesc(String qualityDesc) {
        this.qualityDesc = qualityDesc;
    }

    public List<RoomPic> getPics() {
        return pics;
    }

    public void setPics(List<RoomPic> pics) {
        this.pics = pics;
    }

    public boolean isAllOldPic() {
        return isAllOldPic;
    }

    public void setAllOldPic(boolean allOldPic) {
        isAllOldPic = allOldPic;
    }

    /**
     * Static nested, so it can be built without an AuditInfoBean; subpics stays null until set.
     */
    public static class RoomPic {
        private String roomType;
        private String roomName;// 房屋名称
        private String styleAndFace;
        private List<Pic> subpics;// 其他图片

        public String getRoomType() {
            return roomType;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public List<Pic> getSubpics() {
            return subpics;
        }

        public void setSubpics(List<Pic> subpics) {
            this.subpics = subpics;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStyleAndFace() {
            return styleAndFace;
        }

        public void setStyleAndFace(String styleAndFace) {
            this.styleAndFace = styleAndFace;
        }
    }

    public static class Pic {

        private String picTitle;// 图片标题
        private String picSubTitle;// 图片副标题
        private String picId;// 图片id
        private String picUrl;// 图片url
        /**
         * Kept as a raw int: isFirstPic is true only for 1, so 0, 2 or any other value counts as
         * not first.
         */
        private int isFirst; // 是否第一张照片
        /**
         * Same rule as isFirst: isFirstRoomPic is true only when this holds exactly 1.
         */
        private int isRoomFirst;//房间类型是否第一张图
        private String attachmentType;
        private String attachmentName;
        private int auditStatus;
        private String rejectReason;
        private String feedback;
        private String remark;

        public String getAttachmentName() {
            return attachmentName;
        }

        public void setAttachmentName(String attachmentName) {
            this.attachmentName = attachmentName;
        }

        public int getIsRoomFirst() {
            return isRoomFirst;
        }

        public void setIsRoomFirst(int isRoomFirst) {
            this.isRoomFirst = isRoomFirst;
        }

        public String getAttachmentType() {
            return attachmentType;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }


        /**
         * Uses Objects.equals on both fields, so two nulls match; two Pic objects with null id and
         * null url are equal even if their titles and status differ. Any non-Pic argument,
         * including null, gives false.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj instanceof Pic) {
                Pic pic = (Pic) obj;
                return Objects.equals(pic.getPicId(), picId) && Objects.equals(pic.getPicUrl(), picUrl);
            }
            return false;
        }

        /**
         * Built from the same two fields as equals, so equal pictures hash alike. Changing picId
         * or picUrl after a Pic is placed in a HashSet or HashMap leaves it under its old hash,
         * where lookups no longer find it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(picId, picUrl);
        }

        public String getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(String picTitle) {
            this.picTitle = picTitle;
        }

        public String getPicSubTitle() {
            return picSubTitle;
        }

        public void setPicSubTitle(String picSubTitle) {
            this.picSubTitle = picSubTitle;
        }

        /**
         * The boolean view of isFirst; getIsFirst returns the raw int for callers that need the
         * value itself.
         */
        public boolean isFirstPic() {
            return isFirst == 1;
        }

        public boolean isFirstRoomPic() {
            return isRoomFirst == 1;
        }

        public String getPicId() {
            return picId;
        }

        public void setPicId(String picId) {
            this.picId = picId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getRejectReason() {
            return rejectReason;
        }

        public void setRejectReason(String rejectReason) {
            this.rejectReason = rejectReason;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }
    }
}
