/*
 * Describes a house and its rooms: house-wide int flags, facing and style text, an int house type
 * and a String type code, plus a list of RoomDetailZo entries, one per room. RoomDetailZo holds
 * each room's name, its areas as doubles, int flags and codes, and a RoomTypeCode constant for
 * matching a room type. All fields are set and read through getters and setters with no checks, so
 * values arrive as given and unset ones stay 0, 0.0 or null.
 */
package com.garbevia.bean;

import java.util.List;

public class VisualHouseRoomInfo {

    /**
     * These int fields have no validation here, so any int is stored and an unset one reads as 0.
     */
    private int isFunctionInterval;
    private int isBandFirst;
    private int isBandHandle;
    private int isHasGas;
    private int isMidAir;
    private String buildingFace;
    /**
     * House-level style code, separate from the roomStyleCode each RoomDetailZo keeps; setting one
     * never changes the other.
     */
    private String roomStyleCode;
    /**
     * Stored as an int, while zaldevexType is a String code; the two are separate fields and
     * neither is derived from the other.
     */
    private int houseType;
    /**
     * Compared against ZaldevexType_Part and ZaldevexType_Whole. Because these are Strings, use
     * equals; == tests identity and can fail for equal text.
     */
    private String zaldevexType;
    /**
     * May be null or empty; getRoomDetailZoList returns this same list, not a copy.
     */
    private List<RoomDetailZo> roomDetailZoList;

    /**
     * Compared with the String zaldevexType field; a null zaldevexType matches neither constant
     * when tested as ZaldevexType_Part.equals(value), since equals on null gives false.
     */
    public static final String ZaldevexType_Part = "1001";
    public static final String ZaldevexType_Whole = "1002";//整租

    public int getIsFunctionInterval() {
        return isFunctionInterval;
    }

    public void setIsFunctionInterval(int isFunctionInterval) {
        this.isFunctionInterval = isFunctionInterval;
    }

    public int getIsBandFirst() {
        return isBandFirst;
    }

    public void setIsBandFirst(int isBandFirst) {
        this.isBandFirst = isBandFirst;
    }

    public int getIsBandHandle() {
        return isBandHandle;
    }

    public void setIsBandHandle(int isBandHandle) {
        this.isBandHandle = isBandHandle;
    }

    public int getIsHasGas() {
        return isHasGas;
    }

    public void setIsHasGas(int isHasGas) {
        this.isHasGas = isHasGas;
    }

    public int getIsMidAir() {
        return isMidAir;
    }

    public void setIsMidAir(int isMidAir) {
        this.isMidAir = isMidAir;
    }

    public String getBuildingFace() {
        return buildingFace;
    }

    public void setBuildingFace(String buildingFace) {
        this.buildingFace = buildingFace;
    }

    public String getRoomStyleCode() {
        return roomStyleCode;
    }

    public void setRoomStyleCode(String roomStyleCode) {
        this.roomStyleCode = roomStyleCode;
    }

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public List<RoomDetailZo> getRoomDetailZoList() {
        return roomDetailZoList;
    }

    public void setRoomDetailZoList(List<RoomDetailZo> roomDetailZoList) {
        this.roomDetailZoList = roomDetailZoList;
    }

    public String getZaldevexType() {
        return zaldevexType;
    }

    public void setZaldevexType(String zaldevexType) {
        this.zaldevexType = zaldevexType;
    }

    @Override
    public String toString() {
        // zaldevexType is not included, so log output cannot show which of the two codes a house
        // has.
        return "VisualHouseRoomInfo{" +
                "isFunctionInterval=" + isFunctionInterval +
                ", isBandFirst=" + isBandFirst +
                ", isBandHandle=" + isBandHandle +
                ", isHasGas=" + isHasGas +
                ", isMidAir=" + isMidAir +
                ", buildingFace='" + buildingFace + '\'' +
                ", roomStyleCode='" + roomStyleCode + '\'' +
                ", houseType=" + houseType +
                ", roomDetailZoList=" + roomDetailZoList +
                '}';
    }

    /**
     * Static nested class, so it can be built without an enclosing VisualHouseRoomInfo instance.
     */
    public static class RoomDetailZo {

        private String roomName;
        /**
         * The three area fields are doubles that default to 0.0, so an unset area cannot be told
         * apart from a real zero.
         */
        private double usageArea;
        /**
         * Per-room int flags, which toString prints as their raw numbers.
         */
        private int isHeating;
        private int isAirCon;
        private int isBathroom;
        /**
         * Matched against RoomTypeCode.BedRoom; both are Strings, so equals is needed for a
         * reliable match.
         */
        private String roomTypeCode;
        private String  roomStyleCode;
        private double balconyArea;
        private String balconyType;
        private double bathRoomArea;
        private String compartmentFace;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public double getUsageArea() {
            return usageArea;
        }

        public void setUsageArea(double usageArea) {
            this.usageArea = usageArea;
        }

        public int getIsHeating() {
            return isHeating;
        }

        public void setIsHeating(int isHeating) {
            this.isHeating = isHeating;
        }

        public int getIsAirCon() {
            return isAirCon;
        }

        public void setIsAirCon(int isAirCon) {
            this.isAirCon = isAirCon;
        }

        public String getCompartmentFace() {
            return compartmentFace;
        }

        public void setCompartmentFace(String compartmentFace) {
            this.compartmentFace = compartmentFace;
        }

        public double getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(double balconyArea) {
            this.balconyArea = balconyArea;
        }

        public String getBalconyType() {
            return balconyType;
        }

        public void setBalconyType(String balconyType) {
            this.balconyType = balconyType;
        }

        public double getBathRoomArea() {
            return bathRoomArea;
        }

        public void setBathRoomArea(double bathRoomArea) {
            this.bathRoomArea = bathRoomArea;
        }

        public int getIsBathroom() {
            return isBathroom;
        }

        public void setIsBathroom(int isBathroom) {
            this.isBathroom = isBathroom;
        }

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public String getRoomStyleCode() {
            return roomStyleCode;
        }

        public void setRoomStyleCode(String roomStyleCode) {
            this.roomStyleCode = roomStyleCode;
        }

        /**
         * Omits roomTypeCode and roomStyleCode, so logs do not show a room's type or style codes,
         * and it labels the output roomDetailZo with a lowercase r.
         */
        @Override
        public String toString() {
            return "roomDetailZo{" +
                    "roomName='" + roomName + '\'' +
                    ", usageArea=" + usageArea +
                    ", isHeating=" + isHeating +
                    ", isAirCon=" + isAirCon +
                    ", compartmentFace='" + compartmentFace + '\'' +
                    ", balconyArea=" + balconyArea +
                    ", balconyType='" + balconyType + '\'' +
                    ", bathRoomArea=" + bathRoomArea +
                    ", isBathroom=" + isBathroom +
                    '}';
        }

        /**
         * Only one constant is defined here; a room whose roomTypeCode equals it is of that type,
         * and every other code falls outside this class.
         */
        public static class RoomTypeCode{
            public static final String BedRoom = "308600000001";//卧室
        }
    }


}
