/*
 * Holds the data of one house card message as plain strings, with a getter and setter per field
 * and no logic beyond storing values. Field and accessor names keep snake_case forms such as
 * house_id and getHouse_id, so renaming a field means renaming its accessors to match. A static
 * nested ExtraInfo class holds a second, separate set of house values, and no field of the outer
 * class refers to it.
 */
package com.gallera.im.model;

public class HouseCardMsgModel {

    /**
     * Every field is a String and stays null until set; nothing here parses, trims or validates
     * the values.
     */
    private String id;

    private String name;

    private String photo;

    /**
     * Price, size and floor are text, so any arithmetic or sorting needs parsing by the caller,
     * who must also handle null and non-numeric input.
     */
    private String price;

    private String size;

    private String floor;

    /**
     * house_id, resblock_id, inv_no, code and house_source_code are separate values, and the class
     * enforces no link between them.
     */
    private String house_id;

    private String resblock_id;

    private String resblock_name;

    /**
     * Room counts such as house_bedroom and house_parlor are strings, not ints, and are returned
     * exactly as set.
     */
    private String house_bedroom;

    private String house_parlor;

    private String index_no;

    private String inv_no;

    /**
     * type and type_text are set independently; the class does not map one to the other.
     */
    private String type;

    private String type_text;

    private String code;

    private String house_source_code;

    private String city_code;

    /**
     * Kept apart from price; joining the two for display is left to whoever reads the bean.
     */
    private String price_unit;

    private String sale_status;

    /**
     * has_video, has_3d, gray, canClick, is_turn and showButton are strings rather than booleans.
     * Callers must compare their text and treat null as a distinct case.
     */
    private String has_video;

    private String has_3d;

    private String gray;

    /**
     * Kept separate from floor, with no check relating the two values.
     */
    private String floor_total;

    private String face;

    private String canClick;

    //Tag展示
    private String title_tag;

    private String is_turn;

    private String house_link;

    private String showButton;

    private String statusName;

    private String immersiveVideoUrl;

    /**
     * The two URL fields at the end are plain strings with no format check.
     */
    private String vrLiveUrl;

    public String getImmersiveVideoUrl() {
        return immersiveVideoUrl;
    }

    public void setImmersiveVideoUrl(String immersiveVideoUrl) {
        this.immersiveVideoUrl = immersiveVideoUrl;
    }

    public String getVrLiveUrl() {
        return vrLiveUrl;
    }

    public void setVrLiveUrl(String vrLiveUrl) {
        this.vrLiveUrl = vrLiveUrl;
    }

    public String getResblock_name() {
        return resblock_name;
    }

    public void setResblock_name(String resblock_name) {
        this.resblock_name = resblock_name;
    }

    public String getHouse_link() {
        return house_link;
    }

    public void setHouse_link(String house_link) {
        this.house_link = house_link;
    }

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

    /**
     * A static nested class, so it can be created without an outer HouseCardMsgModel instance.
     * Unlike the outer class, its fields use camelCase, and all of them are null until set.
     */
    public static class ExtraInfo{
        private String houseType;
        private String houseCode;
        private String villageId;
        private String housePopularDesc;
        private String housePageviewsDesc;
        /**
         * userId and houseLink are kept apart from the outer class's values; nothing copies
         * between house_link and houseLink.
         */
        private String userId;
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

    public String getGray() {
        return gray;
    }

    public void setGray(String gray) {
        this.gray = gray;
    }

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

    /**
     * Returns the card id as set. The bean defines no equals or hashCode, so two cards with the
     * same id are still distinct objects in sets and maps.
     */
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

    public String getHouse_id() {
        return house_id;
    }

    public void setHouse_id(String house_id) {
        this.house_id = house_id;
    }

    /**
     * The accessors for stock_status sit before the field declaration, which Java allows; the
     * field itself follows below.
     */
    public String getStock_status() {
        return stock_status;
    }

    public void setStock_status(String stock_status) {
        this.stock_status = stock_status;
    }

    /**
     * Declared after its accessors but behaves like the other fields, staying null until
     * setStock_status is called.
     */
    private String stock_status;

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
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

    public String getShowButton() {
        return showButton;
    }

    public void setShowButton(String showButton) {
        this.showButton = showButton;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * index_no is text, so ordering cards by it compares strings unless the caller converts it
     * first; as text, "10" sorts before "9".
     */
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


}
