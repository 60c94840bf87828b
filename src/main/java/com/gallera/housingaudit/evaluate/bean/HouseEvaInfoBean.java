package com.gallera.housingaudit.evaluate.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HouseEvaInfoBean implements Serializable {
    private String invId;
    private int source;
    private long operationSec;
    private String houseSourceCode;
    private String ratingAddress;
    private String productVersion;
    private String roomCode;
    private int type;
    private boolean shotBtnVisible;
    private boolean uploadBtnVisible;
    private String remark;
    private Integer videoReuse;
    private String videoPicUrl;
    private String videoUrl;
    private Integer videoAudit;
    private String auditorName;
    private String videoAuditReason;
    private List<DataBean> data;
    private Integer evaluationAudit;
    private String evaluationAuditReason;
    private List<EvaluationShowBean> evaluationShow;

    public String getInvId() {
        return invId;
    }

    public void setInvId(String invId) {
        this.invId = invId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public long getOperationSec() {
        return operationSec;
    }

    public void setOperationSec(long operationSec) {
        this.operationSec = operationSec;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isShotBtnVisible() {
        return shotBtnVisible;
    }

    public void setShotBtnVisible(boolean shotBtnVisible) {
        this.shotBtnVisible = shotBtnVisible;
    }

    public boolean isUploadBtnVisible() {
        return uploadBtnVisible;
    }

    public void setUploadBtnVisible(boolean uploadBtnVisible) {
        this.uploadBtnVisible = uploadBtnVisible;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getVideoReuse() {
        return videoReuse;
    }

    public void setVideoReuse(Integer videoReuse) {
        this.videoReuse = videoReuse;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public Integer getVideoAudit() {
        return videoAudit;
    }

    public void setVideoAudit(Integer videoAudit) {
        this.videoAudit = videoAudit;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    public String getVideoAuditReason() {
        return videoAuditReason;
    }

    public void setVideoAuditReason(String videoAuditReason) {
        this.videoAuditReason = videoAuditReason;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public Integer getEvaluationAudit() {
        return evaluationAudit;
    }

    public void setEvaluationAudit(Integer evaluationAudit) {
        this.evaluationAudit = evaluationAudit;
    }

    public String getEvaluationAuditReason() {
        return evaluationAuditReason;
    }

    public void setEvaluationAuditReason(String evaluationAuditReason) {
        this.evaluationAuditReason = evaluationAuditReason;
    }

    public List<EvaluationShowBean> getEvaluationShow() {
        return evaluationShow;
    }

    public void setEvaluationShow(List<EvaluationShowBean> evaluationShow) {
        this.evaluationShow = evaluationShow;
    }
    /**
     * One entry of the evaluation shown back after an audit; the screens only test whether the
     * list is there.
     */
    public static class EvaluationShowBean implements Serializable {
    }

    /**
     * One row of the evaluation form. itemType picks the row layout; type ("selector" or
     * "checkbox") says whether tapping the row opens the option popup.
     */
    public static class DataBean implements Serializable, MultiItemEntity {
        private String name;
        private String type;
        private String tip;
        private Integer isRequired;
        private int itemType;
        private List<ValueBean> value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTip() {
            return tip;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public Integer getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(Integer isRequired) {
            this.isRequired = isRequired;
        }

        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One option or value of a row: key and id identify the option, isShow is carried as the
         * server sends it.
         */
        public static class ValueBean implements Serializable, MultiItemEntity {
            private String key;
            private String id;
            private Integer isShow;
            private String value;
            private String unit;
            private int itemType;
            private boolean select;
            private boolean multi;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getIsShow() {
                return isShow;
            }

            public void setIsShow(Integer isShow) {
                this.isShow = isShow;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isMulti() {
                return multi;
            }

            public void setMulti(boolean multi) {
                this.multi = multi;
            }
        }
    }
}
