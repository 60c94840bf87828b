/*
 * Carries the request for a paged list query: paging through pageNo and pageSize, an applicant id
 * and a building id, plus many optional filters. Every filter, including numeric ranges, counts
 * and yes/no flags, is a String, so an unset filter is null and values pass through unchecked.
 * Only pageNo and pageSize are ints, and they start at 0 if never set. The class has no logic
 * beyond storing and returning each field.
 */
package com.gallera.main.model;

//当前可配楼栋列表查询入参（统配接口）
public class CurBuildParam {
    /**
     * applyTypeCode has no fixed set of values here; any string is stored as given.
     */
    private String applyTypeCode;
    /**
     * Held as a String, not a date type, so nothing here parses or checks its format.
     */
    private String minSignDate;       //日期筛选
    /**
     * Defaults to 0 when not set, and no lower bound is enforced, so a caller must set the page
     * explicitly.
     */
    private int pageNo;               //页码
    /**
     * Also 0 by default, so a request built without setting it carries a page size of 0.
     */
    private int pageSize;             //一页多少个
    private String applyId;           //管家人员id
    private String resblockdId;       //楼栋编号

    /**
     * areaBottom and areaTop form a range held as two strings. Nothing checks that the bottom is
     * not above the top or that either value parses as a number; for example, "80" and "60" are
     * accepted as set.
     */
    private String areaBottom;        //面积范围
    private String areaTop;
    private String channel;           //房源渠道
    private String face;           //朝向
    private String floor;             //楼层
    /**
     * Flag fields take text, with "1" given when the feature is present, as the field notes say;
     * leaving a flag null keeps it unset.
     */
    private String hasBalcony;        //是否有阳台（有给1）
    private String hasToilet;         //是否有独卫（有给1）
    private String houseCode;         //房屋系统编码
    private String houseSourceCode;     //房源编码
    private String isOptimization;      //是否有其他供用作统配的房源，有给1
    private String layoutId;            //户型id
    private String livingRoom;          //客厅数
    /**
     * livingRoomAreaBottom and livingRoomAreaTop pair the same way as areaBottom and areaTop, with
     * the same lack of ordering or number checks.
     */
    private String livingRoomAreaBottom;//客厅面积
    private String livingRoomAreaTop;
    private String productCode;         //产品编码
    private String productType;         //产品类型
    private String productVersionName;  //产品版本
    private String rentOrder;           //租售同权
    private String roomCode;            //房间系统编码
    private String roomNum;             //房间编号
    /**
     * selaHouseBottom and selaHouseTop are another string range, so a decimal bound such as 0.5 is
     * passed as the text "0.5".
     */
    private String selaHouseBottom;     //租售比范围
    private String selaHouseTop;
    /**
     * traceId carries no note here; it is stored and returned like the other strings.
     */
    private String traceId;
    private String zrDataLabel;         //标签

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getApplyTypeCode() {
        return applyTypeCode;
    }

    public void setApplyTypeCode(String applyTypeCode) {
        this.applyTypeCode = applyTypeCode;
    }

    public String getAreaBottom() {
        return areaBottom;
    }

    public void setAreaBottom(String areaBottom) {
        this.areaBottom = areaBottom;
    }

    public String getAreaTop() {
        return areaTop;
    }

    public void setAreaTop(String areaTop) {
        this.areaTop = areaTop;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getHasBalcony() {
        return hasBalcony;
    }

    public void setHasBalcony(String hasBalcony) {
        this.hasBalcony = hasBalcony;
    }

    public String getHasToilet() {
        return hasToilet;
    }

    public void setHasToilet(String hasToilet) {
        this.hasToilet = hasToilet;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getIsOptimization() {
        return isOptimization;
    }

    public void setIsOptimization(String isOptimization) {
        this.isOptimization = isOptimization;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(String layoutId) {
        this.layoutId = layoutId;
    }

    public String getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(String livingRoom) {
        this.livingRoom = livingRoom;
    }

    public String getLivingRoomAreaBottom() {
        return livingRoomAreaBottom;
    }

    public void setLivingRoomAreaBottom(String livingRoomAreaBottom) {
        this.livingRoomAreaBottom = livingRoomAreaBottom;
    }

    public String getLivingRoomAreaTop() {
        return livingRoomAreaTop;
    }

    public void setLivingRoomAreaTop(String livingRoomAreaTop) {
        this.livingRoomAreaTop = livingRoomAreaTop;
    }

    public String getMinSignDate() {
        return minSignDate;
    }

    public void setMinSignDate(String minSignDate) {
        this.minSignDate = minSignDate;
    }

    /**
     * Returns the int page index; in CurBuildBean the matching field is named pageNum instead.
     */
    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductVersionName() {
        return productVersionName;
    }

    public void setProductVersionName(String productVersionName) {
        this.productVersionName = productVersionName;
    }

    public String getRentOrder() {
        return rentOrder;
    }

    public void setRentOrder(String rentOrder) {
        this.rentOrder = rentOrder;
    }

    /**
     * The accessor names keep the field's spelling resblockdId, so anything that maps by property
     * name must use that exact spelling.
     */
    public String getResblockdId() {
        return resblockdId;
    }

    public void setResblockdId(String resblockdId) {
        this.resblockdId = resblockdId;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public String getSelaHouseBottom() {
        return selaHouseBottom;
    }

    public void setSelaHouseBottom(String selaHouseBottom) {
        this.selaHouseBottom = selaHouseBottom;
    }

    public String getSelaHouseTop() {
        return selaHouseTop;
    }

    public void setSelaHouseTop(String selaHouseTop) {
        this.selaHouseTop = selaHouseTop;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getZrDataLabel() {
        return zrDataLabel;
    }

    /**
     * The last setter; like the rest, it stores the reference as given, with no check for null or
     * empty text.
     */
    public void setZrDataLabel(String zrDataLabel) {
        this.zrDataLabel = zrDataLabel;
    }
}
