/*
 * Holds a house-detail response as a list of DataEntity records, each a flat set of house
 * attributes plus a nested room configuration and lists of photos, tags, roommates and bedrooms.
 * Every DataEntity field is private behind plain accessors, and no accessor computes, validates or
 * copies anything. Field names keep snake_case so that, under Gson's default naming, each binds to
 * a JSON key spelled exactly like it. The single key that is a Java keyword is remapped by
 * annotation inside RoomConfigEntity. In DataEntity, out_house_product alone has a getter and no
 * setter.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class HouseDetailBean extends BaseJson {
    /**
     * Public and also wrapped by getData/setData, so callers may use either path to the same
     * reference. It stays null when the response has no data key, and an empty JSON array gives an
     * empty list, so iteration must handle both cases.
     */
    public List<DataEntity> data;
    public void setData(List<DataEntity> data) {
        this.data = data;
    }
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One house record. It is a static nested class, so an instance can be created without any
     * HouseDetailBean around it.
     */
    public static class DataEntity {
        private String resblock_name;
        private String subway_line_code;
        private String room_evaluation;
        /**
         * Like most fields here it is a String, so this class never parses it as a number; a
         * caller that converts it must handle null or non-numeric text.
         */
        private String house_lat;
        private String house_evaluation_traffic;
        private String latitude_and_longitude;
        private String fukuan_url;
        /**
         * house_type, out_house_product, house_price, is_duanzu and walktime are primitive ints,
         * so a key missing from the response leaves them at 0, and 0 cannot be told apart from
         * "absent". A fractional value such as 12.5 makes Gson's int parsing throw rather than
         * round. A quoted whole number such as "1200" is still accepted.
         */
        private int house_type;
        private String huxing_photos;
        private String huxing;
        private String house_lng;
        private String cengshu;
        /**
         * No setter exists for this field, so outside code can only read it; its value can come
         * only from a parser that writes fields directly, such as Gson's reflective binding.
         */
        private int out_house_product;
        private int house_price;
        private String steward_img;
        private String web_url;
        private int is_duanzu;
        private String resblock_id;
        private String style_code;
        private String free_repair;
        private String house_toward;
        private String subway_station_name;
        private String house_name;
        private String free_clear;
        private String bizcircle_name;
        private String house_evaluation_circum;
        /**
         * Nested object. It is null when the key is missing, so callers of getRoom_config must
         * check before reading its public or room parts.
         */
        private RoomConfigEntity room_config;
        private String free_wifi;
        private String room_evaluation_price;
        private String sign_date;
        private String steward_name;
        private String house_status;
        private String steward_phone;
        private String steward_code;
        private String subway_station_info;
        private int walktime;
        /**
         * Each List field stays null, not empty, when its key is missing; only a present but empty
         * JSON array yields an empty list.
         */
        private List<String> house_tags;
        /**
         * The only double field; when its key is absent it reads as 0.0.
         */
        private double house_area;
        /**
         * The photo lists (house_photos, house_photos_small, house_photos_big, public_photos and
         * the two puplic_ lists) each fill from their own key. One list being set says nothing
         * about the others, and matching positions across lists are not enforced here.
         */
        private List<String> house_photos_small;
        private List<HouseRoommateEntity> house_roommate;
        /**
         * puplic_photos_small and puplic_photos_big bind only to keys with that exact spelling,
         * which are separate from the key behind public_photos.
         */
        private List<String> puplic_photos_small;
        private List<String> puplic_photos_big;
        private List<BedRooms> bed_rooms;
        private List<String> house_photos;
        private List<String> house_photos_big;
        private List<String> public_photos;

        /**
         * Setters store the given reference as is: a list or nested object passed in is shared
         * with the caller, so later changes on either side show up in both.
         */
        public void setResblock_name(String resblock_name) {
            this.resblock_name = resblock_name;
        }
        public void setSubway_line_code(String subway_line_code) {
            this.subway_line_code = subway_line_code;
        }
        public void setRoom_evaluation(String room_evaluation) {
            this.room_evaluation = room_evaluation;
        }
        public void setHouse_lat(String house_lat) {
            this.house_lat = house_lat;
        }
        public void setHouse_evaluation_traffic(String house_evaluation_traffic) {
            this.house_evaluation_traffic = house_evaluation_traffic;
        }
        public void setLatitude_and_longitude(String latitude_and_longitude) {
            this.latitude_and_longitude = latitude_and_longitude;
        }
        public void setFukuan_url(String fukuan_url) {
            this.fukuan_url = fukuan_url;
        }
        public void setHouse_type(int house_type) {
            this.house_type = house_type;
        }
        public void setHuxing_photos(String huxing_photos) {
            this.huxing_photos = huxing_photos;
        }
        public void setHuxing(String huxing) {
            this.huxing = huxing;
        }
        public void setHouse_lng(String house_lng) {
            this.house_lng = house_lng;
        }
        public void setCengshu(String cengshu) {
            this.cengshu = cengshu;
        }
        public void setHouse_price(int house_price) {
            this.house_price = house_price;
        }
        public void setSteward_img(String steward_img) {
            this.steward_img = steward_img;
        }
        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
        public void setIs_duanzu(int is_duanzu) {
            this.is_duanzu = is_duanzu;
        }
        public void setResblock_id(String resblock_id) {
            this.resblock_id = resblock_id;
        }
        public void setStyle_code(String style_code) {
            this.style_code = style_code;
        }
        public void setFree_repair(String free_repair) {
            this.free_repair = free_repair;
        }
        public void setHouse_toward(String house_toward) {
            this.house_toward = house_toward;
        }
        public void setSubway_station_name(String subway_station_name) {
            this.subway_station_name = subway_station_name;
        }
        public void setHouse_name(String house_name) {
            this.house_name = house_name;
        }
        public void setFree_clear(String free_clear) {
            this.free_clear = free_clear;
        }
        public void setBizcircle_name(String bizcircle_name) {
            this.bizcircle_name = bizcircle_name;
        }
        public void setHouse_evaluation_circum(String house_evaluation_circum) {
            this.house_evaluation_circum = house_evaluation_circum;
        }
        public void setRoom_config(RoomConfigEntity room_config) {
            this.room_config = room_config;
        }
        public void setFree_wifi(String free_wifi) {
            this.free_wifi = free_wifi;
        }
        public void setRoom_evaluation_price(String room_evaluation_price) {
            this.room_evaluation_price = room_evaluation_price;
        }
        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }
        public void setSteward_name(String steward_name) {
            this.steward_name = steward_name;
        }
        public void setHouse_status(String house_status) {
            this.house_status = house_status;
        }
        public void setSteward_phone(String steward_phone) {
            this.steward_phone = steward_phone;
        }
        public void setSteward_code(String steward_code) {
            this.steward_code = steward_code;
        }
        public void setSubway_station_info(String subway_station_info) {
            this.subway_station_info = subway_station_info;
        }
        public void setWalktime(int walktime) {
            this.walktime = walktime;
        }
        public void setHouse_area(double house_area) {
            this.house_area = house_area;
        }
        /**
         * This overload and setHouse_photos_big(List) further down both assign the same field. A
         * call whose argument is typed ArrayList binds here as the more specific match, and any
         * other List binds to the other one.
         */
        public void setHouse_photos_big(ArrayList<String> house_photos_big) {
            this.house_photos_big = house_photos_big;
        }
        public void setHouse_photos_small(List<String> house_photos_small) {
            this.house_photos_small = house_photos_small;
        }
        public void setHouse_roommate(List<HouseRoommateEntity> house_roommate) {
            this.house_roommate = house_roommate;
        }


        /**
         * Getters return the stored reference itself. Any key the response lacked comes back as
         * the Java default: null, 0 or 0.0.
         */
        public String getResblock_name() {
            return resblock_name;
        }

        public String getSubway_line_code() {
            return subway_line_code;
        }

        public String getRoom_evaluation() {
            return room_evaluation;
        }

        public String getHouse_lat() {
            return house_lat;
        }

        public String getHouse_evaluation_traffic() {
            return house_evaluation_traffic;
        }

        public String getLatitude_and_longitude() {
            return latitude_and_longitude;
        }

        public String getFukuan_url() {
            return fukuan_url;
        }

        public int getHouse_type() {
            return house_type;
        }

        public String getHuxing_photos() {
            return huxing_photos;
        }

        public String getHuxing() {
            return huxing;
        }

        public String getHouse_lng() {
            return house_lng;
        }

        public String getCengshu() {
            return cengshu;
        }

        /**
         * Read-only from outside; see the field for where its value can come from.
         */
        public int getOut_house_product() {
            return out_house_product;
        }

        public int getHouse_price() {
            return house_price;
        }

        public String getSteward_img() {
            return steward_img;
        }

        public String getWeb_url() {
            return web_url;
        }

        public int getIs_duanzu() {
            return is_duanzu;
        }

        public String getResblock_id() {
            return resblock_id;
        }

        public String getStyle_code() {
            return style_code;
        }

        public String getFree_repair() {
            return free_repair;
        }

        public String getHouse_toward() {
            return house_toward;
        }

        public String getSubway_station_name() {
            return subway_station_name;
        }

        public String getHouse_name() {
            return house_name;
        }

        public String getFree_clear() {
            return free_clear;
        }

        public String getBizcircle_name() {
            return bizcircle_name;
        }

        public String getHouse_evaluation_circum() {
            return house_evaluation_circum;
        }

        public RoomConfigEntity getRoom_config() {
            return room_config;
        }

        public String getFree_wifi() {
            return free_wifi;
        }

        public String getRoom_evaluation_price() {
            return room_evaluation_price;
        }

        public String getSign_date() {
            return sign_date;
        }

        public String getSteward_name() {
            return steward_name;
        }

        public String getHouse_status() {
            return house_status;
        }

        public String getSteward_phone() {
            return steward_phone;
        }

        public String getSteward_code() {
            return steward_code;
        }

        public String getSubway_station_info() {
            return subway_station_info;
        }

        public int getWalktime() {
            return walktime;
        }

        public List<String> getHouse_tags() {
            return house_tags;
        }

        public void setHouse_tags(List<String> house_tags) {
            this.house_tags = house_tags;
        }

        public double getHouse_area() {
            return house_area;
        }

        /**
         * Returns the live list, so mutating it changes this record's contents.
         */
        public List<String>  getHouse_photos_small() {
            return house_photos_small;
        }

        public List<HouseRoommateEntity> getHouse_roommate() {
            return house_roommate;
        }

        /**
         * The puplic_ accessors keep that spelling to stay aligned with their fields and JSON
         * keys.
         */
        public List<String> getPuplic_photos_small() {
            return puplic_photos_small;
        }

        public void setPuplic_photos_small(List<String> puplic_photos_small) {
            this.puplic_photos_small = puplic_photos_small;
        }

        public List<String> getPuplic_photos_big() {
            return puplic_photos_big;
        }

        public void setPuplic_photos_big(List<String> puplic_photos_big) {
            this.puplic_photos_big = puplic_photos_big;
        }

        public List<BedRooms> getBed_rooms() {
            return bed_rooms;
        }

        public void setBed_rooms(List<BedRooms> bed_rooms) {
            this.bed_rooms = bed_rooms;
        }

        public List<String> getHouse_photos() {
            return house_photos;
        }

        public void setHouse_photos(List<String> house_photos) {
            this.house_photos = house_photos;
        }

        /**
         * Returns whatever either setHouse_photos_big overload stored last, or null if neither ran
         * and the key was absent.
         */
        public List<String> getHouse_photos_big() {
            return house_photos_big;
        }

        /**
         * List-typed overload; see the ArrayList variant above for how a call picks between the
         * two.
         */
        public void setHouse_photos_big(List<String> house_photos_big) {
            this.house_photos_big = house_photos_big;
        }

        public List<String> getPublic_photos() {
            return public_photos;
        }

        public void setPublic_photos(List<String> public_photos) {
            this.public_photos = public_photos;
        }

        /**
         * Room configuration with two string parts. The JSON key for the first is the Java keyword
         * public, which cannot be a field name, so the field is called publicX.
         */
        public static class RoomConfigEntity {
            /**
             * Gson reads and writes this field under the key public. Renaming publicX is harmless,
             * but dropping the annotation would make the field bind only to a key named publicX.
             */
            @SerializedName("public")
            private String publicX;
            private String room;

            public void setPublicX(String publicX) {
                this.publicX = publicX;
            }

            public void setRoom(String room) {
                this.room = room;
            }

            /**
             * Returns the value carried under the JSON key public, or null if that key was
             * missing.
             */
            public String getPublicX() {
                return publicX;
            }

            public String getRoom() {
                return room;
            }
        }

        /**
         * One entry of house_roommate. house_code is an int defaulting to 0 while room_code is a
         * String, so the two codes need a conversion before they can be compared.
         */
        public static class HouseRoommateEntity {
            private String xingzuo;
            private String gender;
            /**
             * Declared int: a quoted numeric string is accepted by Gson, but non-numeric text
             * throws and fails the whole parse.
             */
            private int house_code;
            /**
             * Whole numbers only; as with house_price, a fractional value in the response makes
             * Gson throw instead of rounding.
             */
            private int room_price;
            private String room_code;

            public void setXingzuo(String xingzuo) {
                this.xingzuo = xingzuo;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHouse_code(int house_code) {
                this.house_code = house_code;
            }

            public void setRoom_price(int room_price) {
                this.room_price = room_price;
            }
            public void setRoom_code(String room_code) {
                this.room_code = room_code;
            }

            public String getXingzuo() {
                return xingzuo;
            }

            public String getGender() {
                return gender;
            }

            public int getHouse_code() {
                return house_code;
            }

            public int getRoom_price() {
                return room_price;
            }

            public String getRoom_code() {
                return room_code;
            }
        }
    }
}
