/*
 * Holds a house card's display data: codes, city, community name and id, type text, link, photo,
 * tags, price and unit, layout, floor, orientation, size, status text and several flags. Every
 * field is a String, including the yes/no ones such as showButton, has_video, has_3d, gray,
 * is_turn and canClick, so callers compare string values and must handle null when a value was
 * never set. Getters and setters pass values through unchanged. The static ExtraInfo class is a
 * separate holder of house details and is not a field of this class.
 */
package com.gallera.housekeeperrent.bean;

public class HouseCardMsgModel {

    /**
     * 直播间是否显示立即预约按钮
     */
    private String showButton;
    /**
     * 请求code
     */
    private String code;
    /**
     * Unlike most fields it carries no doc comment; it is read and written only through
     * getHouse_source_code and setHouse_source_code.
     */
    private String house_source_code;

    /**
     * 城市id
     */
    private String city_code;
    /**
     * 小区名称
     */
    private String resblock_name;
    /**
     * 房源类型
     */
    private String type_text;
    /**
     * 房源跳转链接
     */
    private String house_link;
    /**
     * 房源图片
     */
    private String photo;
    /**
     * 静/动态标签
     */
    private String sale_status;
    /**
     * 房源标签
     */
    private String title_tag;
    /**
     * 房源类型
     */
    private String type;
    /**
     * 是否有视频
     */
    private String has_video;
    /**
     * 是否有3D
     */
    private String has_3d;
    /**
     * 是否变灰
     */
    private String gray;
    /**
     * 底价
     */
    private String price;
    /**
     * 租价单位
     */
    private String price_unit;
    /**
     * 房源户型
     */
    private String house_parlor;
    /**
     * 房源销售状态
     */
    private String stock_status;
    /**
     * 房源状态文案
     */
    private String statusName;
    /**
     * 房源id
     */
    private String id;
    /**
     * 楼层
     */
    private String floor;
    /**
     * 楼层总数
     */
    private String floor_total;
    /**
     * 小区id
     */
    private String resblock_id;
    /**
     * 朝向
     */
    private String face;
    /**
     * 房源id
     */
    private String house_id;
    /**
     * 房源大小
     */
    private String size;
    /**
     * 支持小周降价
     */
    private String is_turn;
    /**
     * 直播间可以点击的立即预约按钮
     */
    private String canClick;

    /**
     * Both video URLs are stored as plain strings, and no format check is made here.
     */
    private String immersiveVideoUrl;

    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }

    public void setImmersiveVideoUrl(String immersiveVideoUrl) {
        this.immersiveVideoUrl = immersiveVideoUrl;
    }

    /**
     * Reads vrLiveUrl, which is declared below; Java allows this because field order inside a
     * class does not limit which methods can use a field.
     */
    public String getVrLiveUrl() {
        return vrLiveUrl;
    }

    public void setVrLiveUrl(String vrLiveUrl) {
        this.vrLiveUrl = vrLiveUrl;
    }

    private String vrLiveUrl;

    /**
     * 点击回调返回值
     */
    private String name;
    /**
     * Like house_bedroom and inv_no, this has no doc comment; all three are plain strings that
     * their setters store unchanged.
     */
    private String index_no;
    private String house_bedroom;
    private String inv_no;


    /**
     * Returns the request code exactly as stored, with no parsing into a number.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHouse_source_code() {
        return house_source_code;
    }

    public void setHouse_source_code(String house_source_code) {
        this.house_source_code = house_source_code;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getResblock_name() {
        return resblock_name;
    }

    public void setResblock_name(String resblock_name) {
        this.resblock_name = resblock_name;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setTitle_tag(String title_tag) {
        this.title_tag = title_tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A flag held as a String, not a boolean, so a check has to compare the text; unset means
     * null, not false.
     */
    public String getHas_video() {
        return has_video;
    }

    public void setHas_video(String has_video) {
        this.has_video = has_video;
    }

    public String getHas_3d() {
        return has_3d;
    }

    public void setHas_3d(String has_3d) {
        this.has_3d = has_3d;
    }

    /**
     * Same as has_video: a string flag whose possible values are not fixed by this class.
     */
    public String getGray() {
        return gray;
    }

    public void setGray(String gray) {
        this.gray = gray;
    }

    /**
     * The price stays text, so arithmetic needs parsing by the caller, and the unit is held on its
     * own in price_unit.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHouse_parlor() {
        return house_parlor;
    }

    public void setHouse_parlor(String house_parlor) {
        this.house_parlor = house_parlor;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getResblock_id() {
        return resblock_id;
    }

    public void setResblock_id(String resblock_id) {
        this.resblock_id = resblock_id;
    }

    /**
     * house_id and id are both documented as the house id but are two separate fields; setting one
     * never updates the other.
     */
    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getHouse_link() {
        return house_link;
    }

    public void setHouse_link(String house_link) {
        this.house_link = house_link;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSale_status() {
        return sale_status;
    }

    public void setSale_status(String sale_status) {
        this.sale_status = sale_status;
    }

    public String getIs_turn() {
        return is_turn;
    }

    public void setIs_turn(String is_turn) {
        this.is_turn = is_turn;
    }

    public String getPrice_unit() {
        return price_unit;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    /**
     * A string flag for whether the reserve button can be clicked, separate from showButton, which
     * controls whether the button is shown at all.
     */
    public String getCanClick() {
        return canClick;
    }

    public void setCanClick(String canClick) {
        this.canClick = canClick;
    }

    public String getFloor_total() {
        return floor_total;
    }

    public void setFloor_total(String floor_total) {
        this.floor_total = floor_total;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Returned as stored; a null value here is not turned into a default.
     */
    public String getShowButton() {
        return showButton;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    /**
     * Returns the value documented as the value passed back on click.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex_no() {
        return index_no;
    }

    public void setIndex_no(String index_no) {
        this.index_no = index_no;
    }

    public String getHouse_bedroom() {
        return house_bedroom;
    }

    public void setHouse_bedroom(String house_bedroom) {
        this.house_bedroom = house_bedroom;
    }

    public String getInv_no() {
        return inv_no;
    }

    public void setInv_no(String inv_no) {
        this.inv_no = inv_no;
    }

    /**
     * Static, so it can be created without a HouseCardMsgModel; all seven fields are strings that
     * default to null.
     */
    public static class ExtraInfo {
        private String userId;

        private String houseCode;

        private String villageId;

        private String housePageviewsDesc;

        private String housePopularDesc;

        private String houseType;

        /**
         * houseLink here is independent of the outer house_link field; the two are never synced.
         */
        private String houseLink;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public String getVillageId() {
            return villageId;
        }

        public void setVillageId(String villageId) {
            this.villageId = villageId;
        }

        public String getHousePageviewsDesc() {
            return housePageviewsDesc;
        }

        public void setHousePageviewsDesc(String housePageviewsDesc) {
            this.housePageviewsDesc = housePageviewsDesc;
        }

        public String getHousePopularDesc() {
            return housePopularDesc;
        }

        public void setHousePopularDesc(String housePopularDesc) {
            this.housePopularDesc = housePopularDesc;
        }

        public String getHouseType() {
            return houseType;
        }

        public void setHouseType(String houseType) {
            this.houseType = houseType;
        }

        public String getHouseLink() {
            return houseLink;
        }

        public void setHouseLink(String houseLink) {
            this.houseLink = houseLink;
        }
    }
}
