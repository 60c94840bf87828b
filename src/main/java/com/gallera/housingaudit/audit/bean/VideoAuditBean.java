/*
 * Carries one audit task as a serializable bag of fields: the task id, house type, city and
 * source, then parallel groups for video, the vr picture, layout evaluation, building review
 * (mansionEvaluate) and RPA video check (metaVideo). Each group has its own state int and reason
 * text, plus tip or standard text and links. Nested static classes hold the structured parts:
 * layout info, evaluation rows, the recommendation block, video metadata, and graphics entries
 * with their text elements. Accessors read and write fields directly, so whatever a caller or
 * deserializer stores is exactly what later readers get, and lists are shared by reference, not
 * copied.
 */
package com.gallera.housingaudit.audit.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every non-transient field value to be Serializable. The Strings and
 * ints are, the nested classes declare it, and any list stored here must be a serializable
 * implementation such as ArrayList, or writing the bean throws NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field or a non-private method then makes streams written earlier fail to read with
 * InvalidClassException.
 */
public class VideoAuditBean implements Serializable {//供request使用
    /**
     * The accessors are getmType/setmType, so bean introspection names this property mType. Its
     * int value is passed through without checks, and an unset bean reports 0.
     */
    private int mType;//房屋类型
    private String id;//任务id
    /**
     * Reason texts and their state ints are independent fields: setting videoAuditState neither
     * clears nor fills videoReason, and the same holds for the vr, eval, mansionEvaluate and
     * metaVideo pairs.
     */
    private String videoReason;//视频未通过原因
    private String videoUrl;//视频url
    private String vrReason;
    private String vrUrl;//实景图url
    private String vrPicUrl;//实景图封面url
    /**
     * Each audit state int here and below (video, eval, vr, mansionEvaluate, metaVideo) defaults
     * to 0 when never set, so a reader cannot tell an unset state from one set to 0.
     */
    private int videoAuditState;//视频审核状态
    /**
     * Null until set, and getRentUnitInfo() returns it as is, so a reader such as one calling
     * getProductVersionName() must null-check the outer value first.
     */
    private RentUnitInfo rentUnitInfo;//户型信息
    private String evalReason;//户型不通过原因
    private int source;//区分是否复采
    private int evalAuditState;//户型审核状态
    private int vrAuditState;
    /**
     * The evaluation text and the evaluationShow rows are separate fields; neither is derived from
     * the other here.
     */
    private String evaluation;//评测
    /**
     * The getter returns the stored list itself, so adding to it changes the bean; the list is
     * null until set.
     */
    private List<EvaluationShow> evaluationShow;
    private String videoPicUrl;//视频封面
    /**
     * setPics keeps the caller's list, so later changes to that list show through getPics.
     */
    private List<String> pics;//截图
    private String vrAuditTip;//实景图提示 单间套 整租
    private String vrAuditStandard;//标准的文字
    private String vrAuditStandardUrl;//标准的图片
    private String videoAuditTip;//视频提示 单间套 整租
    private String videoAuditTipUrl;//视频提示需要短链 弹窗不需要

    private String evaluationAuditTip;//评测提示
    private String evaluationAuditTipUrl;
    private String cityCode;

    private String auditTipTitle;// 审核提示 标题
    private String mansionEvaluateAuditTip;// 点评提示
    private String mansionEvaluateAuditStandard;// 点评提示标准的文字
    private String mansionEvaluateAuditStandardUrl;//标准的图片

    private int mansionEvaluateAuditState;// 点评审核状态

    /**
     * MansionEvaluateGraphicsListDTO, its TextElementDTO and MansionEvaluateRecommend implement
     * Serializable, so mansionEvaluateGraphicsList, mansionEvaluateIntroduce and
     * mansionEvaluateRecommend can go through Java serialization with this bean.
     */
    private List<MansionEvaluateGraphicsListDTO> mansionEvaluateGraphicsList;// 点评图文列表
    private String mansionEvaluateReason;// 不通过原因
    /**
     * Typed as the same TextElementDTO used inside each graphics entry, so the introduction and
     * the entry text share one title, subTitle and data shape.
     */
    private MansionEvaluateGraphicsListDTO.TextElementDTO mansionEvaluateIntroduce;// 楼盘介绍
    /**
     * Has the same three-string shape as TextElementDTO but is a separate class, so one cannot be
     * assigned to the other.
     */
    private MansionEvaluateRecommend mansionEvaluateRecommend;// 楼盘推荐页

    /**
     * The metaVideo group mirrors the vr and mansionEvaluate groups with a standard text and link,
     * tip, reason and state. Each is set independently, with no check that they agree.
     */
    private String metaVideoAuditStandard;//视频rpa检验不通过展示  标准的文字
    private String metaVideoAuditStandardUrl;//标准的图片
    private String metaVideoAuditTip;//视频rpa检验不通过展示  extra
    private String metaVideoReason;//视频rpa检验不通过展示 reason
    private int metaVideoAuditState;//视频rpa检验不通过展示 状态
    /**
     * Holds its own videoUrl, separate from the outer videoUrl field; setting one does not change
     * the other.
     */
    private MetaVideoElement metaVideoElement; // 视频元信息

    public String getMetaVideoAuditStandard() {
        return metaVideoAuditStandard;
    }

    public void setMetaVideoAuditStandard(String metaVideoAuditStandard) {
        this.metaVideoAuditStandard = metaVideoAuditStandard;
    }

    public String getMetaVideoAuditStandardUrl() {
        return metaVideoAuditStandardUrl;
    }

    public void setMetaVideoAuditStandardUrl(String metaVideoAuditStandardUrl) {
        this.metaVideoAuditStandardUrl = metaVideoAuditStandardUrl;
    }

    public String getMetaVideoAuditTip() {
        return metaVideoAuditTip;
    }

    public void setMetaVideoAuditTip(String metaVideoAuditTip) {
        this.metaVideoAuditTip = metaVideoAuditTip;
    }

    public String getMetaVideoReason() {
        return metaVideoReason;
    }

    public void setMetaVideoReason(String metaVideoReason) {
        this.metaVideoReason = metaVideoReason;
    }

    public int getMetaVideoAuditState() {
        return metaVideoAuditState;
    }

    public void setMetaVideoAuditState(int metaVideoAuditState) {
        this.metaVideoAuditState = metaVideoAuditState;
    }

    public MetaVideoElement getMetaVideoElement() {
        return metaVideoElement;
    }

    public void setMetaVideoElement(MetaVideoElement metaVideoElement) {
        this.metaVideoElement = metaVideoElement;
    }

    public MansionEvaluateRecommend getMansionEvaluateRecommend() {
        return mansionEvaluateRecommend;
    }

    public void setMansionEvaluateRecommend(MansionEvaluateRecommend mansionEvaluateRecommend) {
        this.mansionEvaluateRecommend = mansionEvaluateRecommend;
    }

    public String getMansionEvaluateAuditStandardUrl() {
        return mansionEvaluateAuditStandardUrl;
    }

    public void setMansionEvaluateAuditStandardUrl(String mansionEvaluateAuditStandardUrl) {
        this.mansionEvaluateAuditStandardUrl = mansionEvaluateAuditStandardUrl;
    }

    public String getAuditTipTitle() {
        return auditTipTitle;
    }

    public void setAuditTipTitle(String auditTipTitle) {
        this.auditTipTitle = auditTipTitle;
    }

    public String getVrAuditStandard() {
        return vrAuditStandard;
    }

    public void setVrAuditStandard(String vrAuditStandard) {
        this.vrAuditStandard = vrAuditStandard;
    }

    public String getVrAuditStandardUrl() {
        return vrAuditStandardUrl;
    }

    public void setVrAuditStandardUrl(String vrAuditStandardUrl) {
        this.vrAuditStandardUrl = vrAuditStandardUrl;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getVrReason() {
        return vrReason;
    }

    public void setVrReason(String vrReason) {
        this.vrReason = vrReason;
    }

    public int getVrAuditState() {
        return vrAuditState;
    }

    public void setVrAuditState(int vrAuditState) {
        this.vrAuditState = vrAuditState;
    }

    public String getVrAuditTip() {
        return vrAuditTip;
    }

    public void setVrAuditTip(String vrAuditTip) {
        this.vrAuditTip = vrAuditTip;
    }

    public String getVrPicUrl() {
        return vrPicUrl;
    }

    public void setVrPicUrl(String vrPicUrl) {
        this.vrPicUrl = vrPicUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getVideoAuditTip() {
        return videoAuditTip;
    }

    public void setVideoAuditTip(String videoAuditTip) {
        this.videoAuditTip = videoAuditTip;
    }

    public String getVideoAuditTipUrl() {
        return videoAuditTipUrl;
    }

    public void setVideoAuditTipUrl(String videoAuditTipUrl) {
        this.videoAuditTipUrl = videoAuditTipUrl;
    }

    public String getEvaluationAuditTip() {
        return evaluationAuditTip;
    }

    public void setEvaluationAuditTip(String evaluationAuditTip) {
        this.evaluationAuditTip = evaluationAuditTip;
    }

    public String getEvaluationAuditTipUrl() {
        return evaluationAuditTipUrl;
    }

    public void setEvaluationAuditTipUrl(String evaluationAuditTipUrl) {
        this.evaluationAuditTipUrl = evaluationAuditTipUrl;
    }

    public List<String> getMatchString() {
        return matchString;
    }

    public void setMatchString(List<String> matchString) {
        this.matchString = matchString;
    }

    /**
     * Declared after its accessors, which Java allows because a field's place in the class body
     * does not matter. Like the other lists it is null until set and is stored and returned by
     * reference.
     */
    private List<String> matchString;

    public List<EvaluationShow> getEvaluationShow() {
        return evaluationShow;
    }

    public void setEvaluationShow(List<EvaluationShow> evaluationShow) {
        this.evaluationShow = evaluationShow;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public RentUnitInfo getRentUnitInfo() {
        return rentUnitInfo;
    }

    public void setRentUnitInfo(RentUnitInfo rentUnitInfo) {
        this.rentUnitInfo = rentUnitInfo;
    }

    public String getEvalReason() {
        return evalReason;
    }

    public void setEvalReason(String evalReason) {
        this.evalReason = evalReason;
    }

    public int getVideoAuditState() {
        return videoAuditState;
    }

    public void setVideoAuditState(int videoAuditState) {
        this.videoAuditState = videoAuditState;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoReason() {
        return videoReason;
    }

    public void setVideoReason(String videoReason) {
        this.videoReason = videoReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getVideoPicUrl() {
        return videoPicUrl;
    }

    public void setVideoPicUrl(String videoPicUrl) {
        this.videoPicUrl = videoPicUrl;
    }

    public int getEvalAuditState() {
        return evalAuditState;
    }

    public void setEvalAuditState(int evalAuditState) {
        this.evalAuditState = evalAuditState;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getMansionEvaluateAuditStandard() {
        return mansionEvaluateAuditStandard;
    }

    public void setMansionEvaluateAuditStandard(String mansionEvaluateAuditStandard) {
        this.mansionEvaluateAuditStandard = mansionEvaluateAuditStandard;
    }

    public List<MansionEvaluateGraphicsListDTO> getMansionEvaluateGraphicsList() {
        return mansionEvaluateGraphicsList;
    }

    public void setMansionEvaluateGraphicsList(List<MansionEvaluateGraphicsListDTO> mansionEvaluateGraphicsList) {
        this.mansionEvaluateGraphicsList = mansionEvaluateGraphicsList;
    }

    public String getMansionEvaluateReason() {
        return mansionEvaluateReason;
    }

    public void setMansionEvaluateReason(String mansionEvaluateReason) {
        this.mansionEvaluateReason = mansionEvaluateReason;
    }

    public MansionEvaluateGraphicsListDTO.TextElementDTO getMansionEvaluateIntroduce() {
        return mansionEvaluateIntroduce;
    }

    public void setMansionEvaluateIntroduce(MansionEvaluateGraphicsListDTO.TextElementDTO mansionEvaluateIntroduce) {
        this.mansionEvaluateIntroduce = mansionEvaluateIntroduce;
    }

    public int getMansionEvaluateAuditState() {
        return mansionEvaluateAuditState;
    }

    public void setMansionEvaluateAuditState(int mansionEvaluateAuditState) {
        this.mansionEvaluateAuditState = mansionEvaluateAuditState;
    }

    public String getMansionEvaluateAuditTip() {
        return mansionEvaluateAuditTip;
    }

    public void setMansionEvaluateAuditTip(String mansionEvaluateAuditTip) {
        this.mansionEvaluateAuditTip = mansionEvaluateAuditTip;
    }

    /**
     * Every layout fact is kept as a String, including the build year, floor, bedroom count, area
     * and elevator flag, so values such as "3" or "89.5" are neither parsed nor range-checked
     * here.
     */
    public static class RentUnitInfo implements Serializable {
        private String buildYear;//年代
        private String floor;//楼层
        private String hasElevator;//是否有电梯
        private String deepBreath;//周向双向
        private String houseMsg;//房屋亮点
        private String bedRoomCnt;//卧室数量
        private String usageArea;//使用面积
        private String face;//朝向
        private String roomStyle;//户型
        private String productVersionName;//房屋版本名

        /**
         * Returns "-" only while the field is null, which is the case on a fresh instance or when
         * the field is filled without this setter. After setProductVersionName(null) the field
         * holds "", so this getter returns "" rather than "-".
         */
        public String getProductVersionName() {
            return productVersionName == null ? "-" : productVersionName;
        }

        /**
         * Maps null to "" on the way in; any non-null value, including "-", is stored as given.
         */
        public void setProductVersionName(String productVersionName) {
            this.productVersionName = productVersionName == null ? "" : productVersionName;
        }

        public String getRoomStyle() {
            return roomStyle;
        }

        public void setRoomStyle(String roomStyle) {
            this.roomStyle = roomStyle;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getUsageArea() {
            return usageArea;
        }

        public void setUsageArea(String usageArea) {
            this.usageArea = usageArea;
        }

        public String getBedRoomCnt() {
            return bedRoomCnt;
        }

        public void setBedRoomCnt(String bedRoomCnt) {
            this.bedRoomCnt = bedRoomCnt;
        }

        public String getHouseMsg() {
            return houseMsg;
        }

        public void setHouseMsg(String houseMsg) {
            this.houseMsg = houseMsg;
        }

        public String getDeepBreath() {
            return deepBreath;
        }

        public void setDeepBreath(String deepBreath) {
            this.deepBreath = deepBreath;
        }

        public String getHasElevator() {
            return hasElevator;
        }

        public void setHasElevator(String hasElevator) {
            this.hasElevator = hasElevator;
        }

        public String getFloor() {
            return floor;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public String getBuildYear() {
            return buildYear;
        }

        public void setBuildYear(String buildYear) {
            this.buildYear = buildYear;
        }
    }

    /**
     * One evaluation row with a title, its value and a required marker. A new row has isRequired
     * 0, the non-required value, until set.
     */
    public static class EvaluationShow implements Serializable {
        private String title;//评测类型名字
        private String value;//评测值
        /**
         * An int flag rather than a boolean, so values other than 0 and 1 are stored as given.
         */
        private int isRequired;//0 非必填 1 必填

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getIsRequired() {
            return isRequired;
        }

        public void setIsRequired(int isRequired) {
            this.isRequired = isRequired;
        }
    }

    /**
     * Implements Serializable so that a VideoAuditBean that holds one can go through Java
     * serialization.
     */
    public static class MansionEvaluateRecommend implements Serializable {
        private String title;// 需要推荐：
        private String subTitle;// （全部选中，及为不推荐）
        private String data;// 其他房间评测进度

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Wraps a single video link. A VideoAuditBean that was never given one returns null from
     * getMetaVideoElement, so callers check it before reading the URL.
     */
    public static class MetaVideoElement implements Serializable {
        private String videoUrl;// 视频链接

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * One graphics entry: a text element plus a list of pictures. Either one may be null. Both
     * this class and TextElementDTO implement Serializable.
     */
    public static class MansionEvaluateGraphicsListDTO implements Serializable {

        private TextElementDTO textElement;
        /**
         * Stored and returned by reference, so a caller's later edits to the list change this
         * entry.
         */
        private List<MansionPicBean> picElement;

        public List<MansionPicBean> getPicElement() {
            return picElement;
        }

        public void setPicElement(List<MansionPicBean> picElement) {
            this.picElement = picElement;
        }

        public TextElementDTO getTextElement() {
            return textElement;
        }

        public void setTextElement(TextElementDTO textElement) {
            this.textElement = textElement;
        }

        /**
         * Static nested class, so it is created without an outer instance, as new
         * MansionEvaluateGraphicsListDTO.TextElementDTO(); its three strings pass through
         * unchanged.
         */
        public static class TextElementDTO implements Serializable {
            private String title;
            private String subTitle;
            private String data;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(String subTitle) {
                this.subTitle = subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
