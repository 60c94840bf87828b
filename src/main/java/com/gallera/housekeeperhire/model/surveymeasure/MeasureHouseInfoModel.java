/*
 * Holds the data of one house-measurement survey as a tree of mutable beans. The root carries
 * survey identifiers, flags and URLs, one whole-house summary, one list per room kind, field
 * rules, zone photo groups, owner details and a goods list with photos. Every method in every
 * class only reads or assigns a single field, so no code here checks that counts, codes, flags or
 * lists agree; whoever fills or reads the tree must keep them consistent. Getters hand back the
 * stored objects and setters keep the caller's reference, so a list is shared by everyone holding
 * it. All nested types are static and Serializable.
 */
package com.gallera.housekeeperhire.model.surveymeasure;

import com.gallera.housekeeperhire.model.ConfigGuidanceTipEntity;
import com.gallera.housekeeperhire.model.OwnerAgencyEnumFee;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so Java serialization derives one
 * from each class's shape. Adding, removing or retyping a field changes that value, and bytes
 * written before the change then fail to read back with InvalidClassException. Serializing a
 * filled instance also walks into its ConfigGuidanceTipEntity and OwnerAgencyEnumFee values. Java
 * serialization throws NotSerializableException for any non-transient field whose object is not
 * Serializable.
 */
public class MeasureHouseInfoModel implements Serializable {

    /**
     * The survey identifier strings have no defaults, so each reads null until set. Nothing here
     * checks them for emptiness or format. Compare them with equals, not ==, because two equal
     * codes obtained separately can be distinct String objects.
     */
    private String houseTypeId;
    private String surveyRecordCode;
    /**
     * These two strings are independent: setting one leaves the other as it was, so a caller that
     * needs both must set both.
     */
    private String renewRealHouseTypeId;
    private String renewBusOppExploreId;

    /**
     * This stays null until setWholeInfo is called. On a fresh instance, a chain such as
     * getWholeInfo().getBedroomNum() throws NullPointerException, so check for null first.
     */
    private WholeInfo wholeInfo;
    /**
     * This is the only field in the whole tree with an initializer, so a newly constructed
     * instance already carries this default prompt. The prompt asks that measurement photos follow
     * the example pictures, because they feed the owner's house record. setTipInfo(null) replaces
     * it with null rather than restoring the prompt. Java deserialization does not run this
     * initializer for a Serializable class, so after readObject the field holds whatever was
     * written, including null.
     */
    private String tipInfo = "量房图片将用于为业主生成房屋档案并展示在业主App，请按照示例图片拍摄！";
    /**
     * This is null until set. Its owner fields live on their own object, so reading any of them
     * needs a null check on this reference first.
     */
    private OwnerPortraitInfo ownerPortraitInfo;
    /**
     * The list has no index or map beside it. Finding a rule by fieldName or roomCode is a linear
     * scan comparing strings with equals, and the list is null until set.
     */
    private ArrayList<Rule> rules;
    /**
     * The five room lists are separate ArrayLists, each null until set. Nothing ties a list's size
     * to the matching count in WholeInfo: bedroomNum may hold 3 while bedroomInfos has 2 entries
     * or is null.
     */
    private ArrayList<BedroomInfo> bedroomInfos;
    private ArrayList<LivingroomInfo> livingroomInfos;
    private ArrayList<DiningroomInfo> diningroomInfos;
    private ArrayList<KitchenInfo> kitchenInfos;
    private ArrayList<ToiletInfo> toiletInfos;
    /**
     * Because this is an int, it starts at 0, and a value that was never set reads the same as an
     * explicit 0. This object gives no way to tell the two apart.
     */
    private int viewedAllTabs;

    /**
     * Bean introspection pairs isTaojian() with setTaojian(boolean) and names the property
     * taojian, while the field itself is called isTaojian. A mapper that binds through accessors
     * uses the key taojian; one that binds fields directly uses isTaojian. Renaming either the
     * field or the accessors therefore changes the key for one kind of mapper. The value defaults
     * to false.
     */
    private boolean isTaojian;
    /**
     * The URL fields on this class are plain strings. Nothing parses or checks them as URLs, so a
     * malformed value passes through untouched, and each is null until set.
     */
    private String rulesUrl;
    /**
     * Each ZonePicture carries its own item list and example pictures. This outer list is null
     * until set and may hold several groups with the same roomCode, since nothing checks for
     * duplicates.
     */
    private ArrayList<ZonePicture> signZonePictures;
    /**
     * canMeasureHouse is an int defaulting to 0, and cannotMeasureReason is a separate string.
     * Setting one never touches the other, so a reason stays in place after canMeasureHouse
     * changes unless it is cleared explicitly.
     */
    private int canMeasureHouse;
    private String cannotMeasureReason;
    private String bluetoothPictureUrl;

    private String bluetoothExplainUrl;
    private String housePhotoRulesUrl;
    /**
     * This is null until set. It carries its own photoRulesUrl, which is held apart from
     * housePhotoRulesUrl on this class; setting one does not copy it to the other.
     */
    private GoodsLeftInfo goodsLeft;

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    /**
     * This getter returns the raw int, so 0 comes back both for an explicit 0 and for a value
     * never set.
     */
    public int getCanMeasureHouse() {
        return canMeasureHouse;
    }

    public void setCanMeasureHouse(int canMeasureHouse) {
        this.canMeasureHouse = canMeasureHouse;
    }

    public String getCannotMeasureReason() {
        return cannotMeasureReason;
    }

    public void setCannotMeasureReason(String cannotMeasureReason) {
        this.cannotMeasureReason = cannotMeasureReason;
    }

    public WholeInfo getWholeInfo() {
        return wholeInfo;
    }

    public void setWholeInfo(WholeInfo wholeInfo) {
        this.wholeInfo = wholeInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model. It returns null before any list was set.
     */
    public ArrayList<BedroomInfo> getBedroomInfos() {
        return bedroomInfos;
    }

    /**
     * The parameter type is ArrayList, not List, so a list from List.of or Arrays.asList must be
     * wrapped, for example in new ArrayList<>(list), before it is passed. The same holds for every
     * list setter in this tree except OwnerPortraitInfo.setImageUrls.
     */
    public void setBedroomInfos(ArrayList<BedroomInfo> bedroomInfos) {
        this.bedroomInfos = bedroomInfos;
    }

    public ArrayList<LivingroomInfo> getLivingroomInfos() {
        return livingroomInfos;
    }

    public void setLivingroomInfos(ArrayList<LivingroomInfo> livingroomInfos) {
        this.livingroomInfos = livingroomInfos;
    }

    public ArrayList<DiningroomInfo> getDiningroomInfos() {
        return diningroomInfos;
    }

    public void setDiningroomInfos(ArrayList<DiningroomInfo> diningroomInfos) {
        this.diningroomInfos = diningroomInfos;
    }

    public ArrayList<KitchenInfo> getKitchenInfos() {
        return kitchenInfos;
    }

    public void setKitchenInfos(ArrayList<KitchenInfo> kitchenInfos) {
        this.kitchenInfos = kitchenInfos;
    }

    public ArrayList<ToiletInfo> getToiletInfos() {
        return toiletInfos;
    }

    public void setToiletInfos(ArrayList<ToiletInfo> toiletInfos) {
        this.toiletInfos = toiletInfos;
    }

    /**
     * On a fresh instance this returns the default prompt rather than null; once setTipInfo has
     * run, it returns whatever was last set, including null.
     */
    public String getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(String tipInfo) {
        this.tipInfo = tipInfo;
    }

    public OwnerPortraitInfo getOwnerPortraitInfo() {
        return ownerPortraitInfo;
    }

    public void setOwnerPortraitInfo(OwnerPortraitInfo ownerPortraitInfo) {
        this.ownerPortraitInfo = ownerPortraitInfo;
    }

    public String getSurveyRecordCode() {
        return surveyRecordCode;
    }

    public void setSurveyRecordCode(String surveyRecordCode) {
        this.surveyRecordCode = surveyRecordCode;
    }

    public String getRenewRealHouseTypeId() {
        return renewRealHouseTypeId;
    }

    public void setRenewRealHouseTypeId(String renewRealHouseTypeId) {
        this.renewRealHouseTypeId = renewRealHouseTypeId;
    }

    public String getRenewBusOppExploreId() {
        return renewBusOppExploreId;
    }

    public void setRenewBusOppExploreId(String renewBusOppExploreId) {
        this.renewBusOppExploreId = renewBusOppExploreId;
    }

    public int getViewedAllTabs() {
        return viewedAllTabs;
    }

    public void setViewedAllTabs(int viewedAllTabs) {
        this.viewedAllTabs = viewedAllTabs;
    }

    public ArrayList<Rule> getRules() {
        return rules;
    }

    public void setRules(ArrayList<Rule> rules) {
        this.rules = rules;
    }

    public boolean isTaojian() {
        return isTaojian;
    }

    /**
     * This writes the isTaojian field. The parameter is named taojian, so the bare field name on
     * the left needs no this qualifier.
     */
    public void setTaojian(boolean taojian) {
        isTaojian = taojian;
    }

    public ArrayList<ZonePicture> getSignZonePictures() {
        return signZonePictures;
    }

    public void setSignZonePictures(ArrayList<ZonePicture> signZonePictures) {
        this.signZonePictures = signZonePictures;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public String getBluetoothPictureUrl() {
        return bluetoothPictureUrl;
    }

    public void setBluetoothPictureUrl(String bluetoothPictureUrl) {
        this.bluetoothPictureUrl = bluetoothPictureUrl;
    }

    public String getBluetoothExplainUrl() {
        return bluetoothExplainUrl;
    }

    public void setBluetoothExplainUrl(String bluetoothExplainUrl) {
        this.bluetoothExplainUrl = bluetoothExplainUrl;
    }

    public String getHousePhotoRulesUrl() {
        return housePhotoRulesUrl;
    }

    public void setHousePhotoRulesUrl(String housePhotoRulesUrl) {
        this.housePhotoRulesUrl = housePhotoRulesUrl;
    }

    public GoodsLeftInfo getGoodsLeft() {
        return goodsLeft;
    }

    public void setGoodsLeft(GoodsLeftInfo goodsLeft) {
        this.goodsLeft = goodsLeft;
    }

    /**
     * Whole-house summary: coded values as Integer or String, a display string beside most codes,
     * remarks and a fallible-orientation tip, and a ConfigGuidanceTipEntity per field that has
     * guidance. A code and its *Text companion are independent: setHouseOrientation(2) leaves
     * houseOrientationText as it was. A caller that changes a code must refresh the matching text
     * itself.
     */
    public static class WholeInfo implements Serializable {
        /**
         * structure and buildingArea are Strings, so arithmetic on the area needs parsing first,
         * for example new BigDecimal("89.5"). A blank or non-numeric value makes that parse throw
         * NumberFormatException, and null makes it throw NullPointerException.
         */
        private String structure;
        private String buildingArea;
        /**
         * This is an Integer rather than an int, so null means not set. Auto-unboxing a null, as
         * in int o = getHouseOrientation(), throws NullPointerException.
         */
        private Integer houseOrientation;
        /**
         * Flag fields are Integer codes, not booleans. Compare them with equals after a null
         * check: Integer == Integer compares references, and only -128 to 127 are cached. So
         * Integer.valueOf(1) == Integer.valueOf(1) is true, but Integer.valueOf(200) ==
         * Integer.valueOf(200) is false.
         */
        private Integer loftFlag;
        private Integer otherFunctionFlag;
        /**
         * otherFunctionNum is stored apart from the otherFunctions list. Nothing keeps it equal to
         * otherFunctions.size(): a count of 2 beside an empty or null list is accepted.
         */
        private Integer otherFunctionNum;
        private Integer largeSpaceFlag;
        /**
         * These room counts are independent of one another and of the matching lists on the outer
         * model. Each may be null when unset, so sum them only after null checks.
         */
        private Integer livingroomNum;
        private Integer diningroomNum;
        private Integer bedroomNum;
        private Integer kitchenNum;
        private Integer toiletNum;
        /**
         * These are display strings kept beside the coded fields. None is computed from its code
         * in this class, so both must be set for them to agree.
         */
        private String structureText;
        private String buildingAreaText;
        private String houseOrientationText;
        /**
         * Unlike the other *Text strings around it, this one has no coded companion field in
         * WholeInfo, so it is set and read only as text.
         */
        private String topFloorFlagText;
        private String loftFlagText;
        private String largeSpaceFlagText;
        private String otherFunctionFlagText;

        /**
         * This list is null until set. It is counted separately by otherFunctionNum, which is not
         * updated when entries are added through getOtherFunctions.
         */
        private ArrayList<OtherFunction> otherFunctions;
        /**
         * 房型备注
         */
        private String remarks;
        /**
         * 朝向可能会异常的原因
         */
        private String houseOrientationFallibleTip;
        /**
         * Each field with guidance has its own entry, and each is null when none was set. A reader
         * showing guidance has to check every entry for null on its own.
         */
        private ConfigGuidanceTipEntity houseOrientationGuidanceTipEntity;
        private ConfigGuidanceTipEntity  structureGuidanceTipEntity;

        private ConfigGuidanceTipEntity buildingAreaGuidanceTipEntity;
        private ConfigGuidanceTipEntity topFloorFlagGuidanceTipEntity;
        private ConfigGuidanceTipEntity loftFlagGuidanceTipEntity;
        private ConfigGuidanceTipEntity otherFunctionFlagGuidanceTipEntity;
        private ConfigGuidanceTipEntity largeSpaceFlagGuidanceTipEntity;



        public String getStructure() {
            return structure;
        }

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getBuildingArea() {
            return buildingArea;
        }

        public void setBuildingArea(String buildingArea) {
            this.buildingArea = buildingArea;
        }

        /**
         * May return null; unbox to int only after a null check.
         */
        public Integer getHouseOrientation() {
            return houseOrientation;
        }

        public void setHouseOrientation(Integer houseOrientation) {
            this.houseOrientation = houseOrientation;
        }

        public Integer getLoftFlag() {
            return loftFlag;
        }

        public void setLoftFlag(Integer loftFlag) {
            this.loftFlag = loftFlag;
        }

        public Integer getOtherFunctionFlag() {
            return otherFunctionFlag;
        }

        public void setOtherFunctionFlag(Integer otherFunctionFlag) {
            this.otherFunctionFlag = otherFunctionFlag;
        }

        public Integer getOtherFunctionNum() {
            return otherFunctionNum;
        }

        public void setOtherFunctionNum(Integer otherFunctionNum) {
            this.otherFunctionNum = otherFunctionNum;
        }

        public Integer getLargeSpaceFlag() {
            return largeSpaceFlag;
        }

        public void setLargeSpaceFlag(Integer largeSpaceFlag) {
            this.largeSpaceFlag = largeSpaceFlag;
        }

        public Integer getLivingroomNum() {
            return livingroomNum;
        }

        public void setLivingroomNum(Integer livingroomNum) {
            this.livingroomNum = livingroomNum;
        }

        public Integer getDiningroomNum() {
            return diningroomNum;
        }

        public void setDiningroomNum(Integer diningroomNum) {
            this.diningroomNum = diningroomNum;
        }

        public Integer getBedroomNum() {
            return bedroomNum;
        }

        public void setBedroomNum(Integer bedroomNum) {
            this.bedroomNum = bedroomNum;
        }

        public Integer getKitchenNum() {
            return kitchenNum;
        }

        public void setKitchenNum(Integer kitchenNum) {
            this.kitchenNum = kitchenNum;
        }

        public Integer getToiletNum() {
            return toiletNum;
        }

        public void setToiletNum(Integer toiletNum) {
            this.toiletNum = toiletNum;
        }

        /**
         * Returns the stored list, so edits through it change this WholeInfo and not a copy.
         */
        public ArrayList<OtherFunction> getOtherFunctions() {
            return otherFunctions;
        }

        public void setOtherFunctions(ArrayList<OtherFunction> otherFunctions) {
            this.otherFunctions = otherFunctions;
        }

        public String getStructureText() {
            return structureText;
        }

        public void setStructureText(String structureText) {
            this.structureText = structureText;
        }

        public String getBuildingAreaText() {
            return buildingAreaText;
        }

        public void setBuildingAreaText(String buildingAreaText) {
            this.buildingAreaText = buildingAreaText;
        }

        public String getHouseOrientationText() {
            return houseOrientationText;
        }

        public void setHouseOrientationText(String houseOrientationText) {
            this.houseOrientationText = houseOrientationText;
        }

        /**
         * This is read and written only as text, since no coded top-floor field exists beside it
         * here.
         */
        public String getTopFloorFlagText() {
            return topFloorFlagText;
        }

        public void setTopFloorFlagText(String topFloorFlagText) {
            this.topFloorFlagText = topFloorFlagText;
        }



        public String getLoftFlagText() {
            return loftFlagText;
        }

        public void setLoftFlagText(String loftFlagText) {
            this.loftFlagText = loftFlagText;
        }

        public String getLargeSpaceFlagText() {
            return largeSpaceFlagText;
        }

        public void setLargeSpaceFlagText(String largeSpaceFlagText) {
            this.largeSpaceFlagText = largeSpaceFlagText;
        }

        public String getOtherFunctionFlagText() {
            return otherFunctionFlagText;
        }

        public void setOtherFunctionFlagText(String otherFunctionFlagText) {
            this.otherFunctionFlagText = otherFunctionFlagText;
        }


        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getHouseOrientationFallibleTip() {
            return houseOrientationFallibleTip;
        }

        public void setHouseOrientationFallibleTip(String houseOrientationFallibleTip) {
            this.houseOrientationFallibleTip = houseOrientationFallibleTip;
        }

        public ConfigGuidanceTipEntity getHouseOrientationGuidanceTipEntity() {
            return houseOrientationGuidanceTipEntity;
        }

        public void setHouseOrientationGuidanceTipEntity(ConfigGuidanceTipEntity houseOrientationGuidanceTipEntity) {
            this.houseOrientationGuidanceTipEntity = houseOrientationGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getStructureGuidanceTipEntity() {
            return structureGuidanceTipEntity;
        }

        public void setStructureGuidanceTipEntity(ConfigGuidanceTipEntity structureGuidanceTipEntity) {
            this.structureGuidanceTipEntity = structureGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getBuildingAreaGuidanceTipEntity() {
            return buildingAreaGuidanceTipEntity;
        }

        public void setBuildingAreaGuidanceTipEntity(ConfigGuidanceTipEntity buildingAreaGuidanceTipEntity) {
            this.buildingAreaGuidanceTipEntity = buildingAreaGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getTopFloorFlagGuidanceTipEntity() {
            return topFloorFlagGuidanceTipEntity;
        }

        public void setTopFloorFlagGuidanceTipEntity(ConfigGuidanceTipEntity topFloorFlagGuidanceTipEntity) {
            this.topFloorFlagGuidanceTipEntity = topFloorFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getLoftFlagGuidanceTipEntity() {
            return loftFlagGuidanceTipEntity;
        }

        public void setLoftFlagGuidanceTipEntity(ConfigGuidanceTipEntity loftFlagGuidanceTipEntity) {
            this.loftFlagGuidanceTipEntity = loftFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getOtherFunctionFlagGuidanceTipEntity() {
            return otherFunctionFlagGuidanceTipEntity;
        }

        public void setOtherFunctionFlagGuidanceTipEntity(ConfigGuidanceTipEntity otherFunctionFlagGuidanceTipEntity) {
            this.otherFunctionFlagGuidanceTipEntity = otherFunctionFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getLargeSpaceFlagGuidanceTipEntity() {
            return largeSpaceFlagGuidanceTipEntity;
        }

        public void setLargeSpaceFlagGuidanceTipEntity(ConfigGuidanceTipEntity largeSpaceFlagGuidanceTipEntity) {
            this.largeSpaceFlagGuidanceTipEntity = largeSpaceFlagGuidanceTipEntity;
        }

    }

    /**
     * A single field constraint: bounds kept as strings, a message, an int modifiable value and a
     * roomCode. It holds data only; no method here applies the bounds to any value.
     */
    public static class Rule implements Serializable {
        private String fieldName;
        /**
         * The bounds are Strings, and comparing them as text gives the wrong order:
         * "9".compareTo("10") is positive, putting 9 after 10. Parse both to numbers first; new
         * BigDecimal("9").compareTo(new BigDecimal("10")) is negative. Either bound may be null
         * when absent.
         */
        private String maxValue;
        private String minValue;
        /**
         * The message is stored as given. Nothing here formats it or links it to a particular
         * bound.
         */
        private String message;
        /**
         * This is an int defaulting to 0, so a Rule whose modifiable value was never set reads 0.
         */
        private int modifiable;
        /**
         * A plain string. Any link from this rule to a room has to be made by comparing it with a
         * roomCode elsewhere using equals, and it may be null.
         */
        private String roomCode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        /**
         * Returns 0 for a rule built without setModifiable.
         */
        public int getModifiable() {
            return modifiable;
        }

        public void setModifiable(int modifiable) {
            this.modifiable = modifiable;
        }

        public String getMinValue() {
            return minValue;
        }

        public void setMinValue(String minValue) {
            this.minValue = minValue;
        }

        public String getMaxValue() {
            return maxValue;
        }

        public void setMaxValue(String maxValue) {
            this.maxValue = maxValue;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Groups the photo items for one zone, together with example picture URLs, a title, a room
     * code and type, and a maxSize value.
     */
    public static class ZonePicture implements Serializable {
        /**
         * May be null. Compare it with equals rather than ==, since Integer caching only covers
         * -128 to 127.
         */
        private Integer roomType;
        private String roomCode;
        /**
         * Nothing here caps zonePictureItems at this size: maxSize 3 with 5 items is accepted. An
         * unset maxSize is null, and unboxing it throws NullPointerException.
         */
        private Integer maxSize;
        /**
         * Null until set. Its size is not checked against maxSize, and getZonePictureItems returns
         * this same list.
         */
        private ArrayList<ZonePictureItem> zonePictureItems;
        /**
         * The example picture URLs live apart from the real items. Each list may be null
         * independently of the other.
         */
        private ArrayList<String> examplePictures;
        /**
         * The title is a free string, null until set.
         */
        private String picTitle;

        public Integer getRoomType() {
            return roomType;
        }

        public void setRoomType(Integer roomType) {
            this.roomType = roomType;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public Integer getMaxSize() {
            return maxSize;
        }

        public void setMaxSize(Integer maxSize) {
            this.maxSize = maxSize;
        }

        public ArrayList<ZonePictureItem> getZonePictureItems() {
            return zonePictureItems;
        }

        public void setZonePictureItems(ArrayList<ZonePictureItem> zonePictureItems) {
            this.zonePictureItems = zonePictureItems;
        }

        public ArrayList<String> getExamplePictures() {
            return examplePictures;
        }

        public void setExamplePictures(ArrayList<String> examplePictures) {
            this.examplePictures = examplePictures;
        }

        public String getPicTitle() {
            return picTitle;
        }

        public void setPicTitle(String picTitle) {
            this.picTitle = picTitle;
        }
    }

    /**
     * One photo entry: ids as ints, GPS data and address as strings, author and time as strings,
     * and a roomCode of its own.
     */
    public static class ZonePictureItem implements Serializable {
        /**
         * pictureId and roomNum are ints, so an item built without them reads 0 for both. That 0
         * cannot be told apart from an explicit 0.
         */
        private int pictureId;
        private int roomNum;
        private String pictureUrl;
        /**
         * Coordinates are strings. For arithmetic, parse them first: Double.parseDouble("116.40")
         * gives 116.4, while null throws NullPointerException and "" throws NumberFormatException.
         */
        private String gpsLongitude;
        private String gpsLatitude;
        /**
         * An int defaulting to 0. Nothing ties it to whether gpsLongitude, gpsLatitude or
         * gpsAddress are set.
         */
        private int isGpsOpen;
        private String gpsAddress;
        private String createName;
        /**
         * photoTime is a string in no enforced format. Text order only matches time order when
         * every value uses the same zero-padded layout, so sort or compare after parsing.
         */
        private String photoTime;
        /**
         * This roomCode is separate from the enclosing ZonePicture's roomCode. Nothing keeps the
         * two equal.
         */
        private String roomCode;

        public int getPictureId() {
            return pictureId;
        }

        public void setPictureId(int pictureId) {
            this.pictureId = pictureId;
        }

        public int getRoomNum() {
            return roomNum;
        }

        public void setRoomNum(int roomNum) {
            this.roomNum = roomNum;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getGpsLongitude() {
            return gpsLongitude;
        }

        public void setGpsLongitude(String gpsLongitude) {
            this.gpsLongitude = gpsLongitude;
        }

        public String getGpsLatitude() {
            return gpsLatitude;
        }

        public void setGpsLatitude(String gpsLatitude) {
            this.gpsLatitude = gpsLatitude;
        }

        public int getIsGpsOpen() {
            return isGpsOpen;
        }

        public void setIsGpsOpen(int isGpsOpen) {
            this.isGpsOpen = isGpsOpen;
        }

        public String getGpsAddress() {
            return gpsAddress;
        }

        public void setGpsAddress(String gpsAddress) {
            this.gpsAddress = gpsAddress;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getPhotoTime() {
            return photoTime;
        }

        public void setPhotoTime(String photoTime) {
            this.photoTime = photoTime;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }
    }

    /**
     * Owner details, mostly held as strings, plus a list of image URLs and a list of fee entries.
     * Every value is independent, and none is checked here.
     */
    public static class OwnerPortraitInfo implements Serializable {
        private String leaseYears;
        /**
         * A free string with no enforced date or time format.
         */
        private String expectRentTime;
        /**
         * ownerAgencyFee is a String held apart from ownerAgencyFeeEnumList. Nothing here checks
         * it against the entries of that list.
         */
        private String ownerAgencyFee;
        /**
         * An Integer code that may be null; unbox only after a check.
         */
        private Integer decorateType;
        /**
         * isAllopatry, rentIsDecrease and isInterview are Strings despite their is-style names, so
         * tests must compare text with equals. With a null field, field.equals(x) throws
         * NullPointerException, while x.equals(field) just returns false.
         */
        private String isAllopatry;
        /**
         * Declared as List, the only list in this tree not typed ArrayList. setImageUrls stores
         * whatever List it gets, so passing an unmodifiable one such as List.of(...) makes a later
         * add through getImageUrls throw UnsupportedOperationException.
         */
        private List<String> imageUrls;
        /**
         * vacancyDay is a String and vacancyPeriod an Integer. They are set and read
         * independently.
         */
        private String vacancyDay;
        private String rentIsDecrease;
        /**
         * Stored as text, so parse it before multiplying. For example, new
         * BigDecimal("0.95").multiply(new BigDecimal("3000")) gives 2850.00.
         */
        private String rentDecreaseCoefficient;
        private ArrayList<OwnerAgencyEnumFee> ownerAgencyFeeEnumList;
        /**
         * May be null; unboxing it to int without a check throws NullPointerException.
         */
        private Integer vacancyPeriod;
        private String isInterview;

        public String getIsInterview() {
            return isInterview;
        }

        public void setIsInterview(String isInterview) {
            this.isInterview = isInterview;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        /**
         * Keeps the caller's list, whatever List implementation it is, so its mutability decides
         * whether later edits through getImageUrls work.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public String getRentIsDecrease() {
            return rentIsDecrease;
        }

        public void setRentIsDecrease(String rentIsDecrease) {
            this.rentIsDecrease = rentIsDecrease;
        }

        public String getRentDecreaseCoefficient() {
            return rentDecreaseCoefficient;
        }

        public void setRentDecreaseCoefficient(String rentDecreaseCoefficient) {
            this.rentDecreaseCoefficient = rentDecreaseCoefficient;
        }

        public String getVacancyDay() {
            return vacancyDay;
        }

        public void setVacancyDay(String vacancyDay) {
            this.vacancyDay = vacancyDay;
        }

        public String getOwnerAgencyFee() {
            return ownerAgencyFee;
        }

        public void setOwnerAgencyFee(String ownerAgencyFee) {
            this.ownerAgencyFee = ownerAgencyFee;
        }

        public ArrayList<OwnerAgencyEnumFee> getOwnerAgencyFeeEnumList() {
            return ownerAgencyFeeEnumList;
        }

        public void setOwnerAgencyFeeEnumList(ArrayList<OwnerAgencyEnumFee> ownerAgencyFeeEnumList) {
            this.ownerAgencyFeeEnumList = ownerAgencyFeeEnumList;
        }

        public String getIsAllopatry() {
            return isAllopatry;
        }

        public void setIsAllopatry(String isAllopatry) {
            this.isAllopatry = isAllopatry;
        }

        public String getLeaseYears() {
            return leaseYears;
        }

        public void setLeaseYears(String leaseYears) {
            this.leaseYears = leaseYears;
        }

        public String getExpectRentTime() {
            return expectRentTime;
        }

        public void setExpectRentTime(String expectRentTime) {
            this.expectRentTime = expectRentTime;
        }

        public Integer getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(Integer decorateType) {
            this.decorateType = decorateType;
        }


        public Integer getVacancyPeriod() {
            return vacancyPeriod;
        }

        public void setVacancyPeriod(Integer vacancyPeriod) {
            this.vacancyPeriod = vacancyPeriod;
        }
    }

    /**
     * Per-bedroom data: code, name and area strings; coded Integer attributes, most with a text
     * companion; fallible tips; area input modes; and one guidance entry per attribute.
     */
    public static class BedroomInfo implements Serializable {
        /**
         * Nothing keeps roomCode unique within bedroomInfos. Two entries with the same code are
         * both kept, and a lookup by code returns whichever the scan meets first.
         */
        private String roomCode;
        private String roomName;
        /**
         * The area is a String, so parse it before summing. new BigDecimal("12.5").add(new
         * BigDecimal("3")) gives 15.5.
         */
        private String roomArea;
        /**
         * The value may be null, and changing it leaves roomOrientationText as it was.
         */
        private Integer roomOrientation;
        private Integer daylightingDegree;
        /**
         * Setting balconyExistFlag neither clears nor fills balconyArea, so an area can stay set
         * whatever the flag holds.
         */
        private Integer balconyExistFlag;
        private String balconyArea;
        private Integer optimizeRoomFlag;
        /**
         * frontageFlag and shieldFlag are Integer codes with separate text companions. Each may be
         * null.
         */
        private Integer frontageFlag;
        private Integer shieldFlag;
        /**
         * These display strings are not derived from their codes in this class.
         */
        private String roomOrientationText;
        private String daylightingDegreeText;
        private String optimizeRoomFlagText;
        /**
         * 房间面积输入方式
         */
        private String roomAreaInputMode;
        /**
         * 阳台面积输入方式
         */
        private String balconyAreaInputMode;


        /**
         * These are text companions, set on their own and left as they were when the coded flags
         * change.
         */
        private String frontageFlagText;
        private String shieldFlagText;
        /**
         * No coded balcony-type field exists in BedroomInfo, so this is the only balcony-type
         * value here.
         */
        private String balconyTypeText;
        /**
         * 房间面积可能会异常的原因
         */
        private String roomAreaFallibleTip;
        /**
         * 朝向可能会异常的原因
         */
        private String roomOrientationFallibleTip;
        /**
         * 是否有阳台按钮可能会异常的原因
         */
        private String balconyExistFlagFallibleTip;

        /**
         * This accessor sits between field declarations. The fields declared after it still belong
         * to BedroomInfo, and since none has an initializer, their position has no runtime effect.
         */
        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        /**
         * 是否有指引
         */
        private ConfigGuidanceTipEntity  roomAreaGuidanceTipEntity;

        /**
         * Each attribute has its own guidance entry, and each is null unless set. Check every one
         * before reading from it.
         */
        private ConfigGuidanceTipEntity  roomOrientationGuidanceTipEntity;

        private ConfigGuidanceTipEntity  balconyGuidanceTipEntity;

        private ConfigGuidanceTipEntity  daylightingDegreeGuidanceTipEntity;

        private ConfigGuidanceTipEntity  optimizeRoomFlagGuidanceTipEntity;

        private ConfigGuidanceTipEntity  frontageFlagGuidanceTipEntity;

        /**
         * Null unless set, independent of shieldFlag and shieldFlagText.
         */
        private ConfigGuidanceTipEntity shieldFlagGuidanceTipEntity;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public Integer getRoomOrientation() {
            return roomOrientation;
        }

        public void setRoomOrientation(Integer roomOrientation) {
            this.roomOrientation = roomOrientation;
        }

        public Integer getDaylightingDegree() {
            return daylightingDegree;
        }

        public void setDaylightingDegree(Integer daylightingDegree) {
            this.daylightingDegree = daylightingDegree;
        }

        public Integer getBalconyExistFlag() {
            return balconyExistFlag;
        }

        public void setBalconyExistFlag(Integer balconyExistFlag) {
            this.balconyExistFlag = balconyExistFlag;
        }

        public String getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(String balconyArea) {
            this.balconyArea = balconyArea;
        }

        public Integer getOptimizeRoomFlag() {
            return optimizeRoomFlag;
        }

        public void setOptimizeRoomFlag(Integer optimizeRoomFlag) {
            this.optimizeRoomFlag = optimizeRoomFlag;
        }

        public Integer getFrontageFlag() {
            return frontageFlag;
        }

        public void setFrontageFlag(Integer frontageFlag) {
            this.frontageFlag = frontageFlag;
        }

        public Integer getShieldFlag() {
            return shieldFlag;
        }

        public void setShieldFlag(Integer shieldFlag) {
            this.shieldFlag = shieldFlag;
        }

        public String getRoomOrientationText() {
            return roomOrientationText;
        }

        public void setRoomOrientationText(String roomOrientationText) {
            this.roomOrientationText = roomOrientationText;
        }

        public String getDaylightingDegreeText() {
            return daylightingDegreeText;
        }

        public void setDaylightingDegreeText(String daylightingDegreeText) {
            this.daylightingDegreeText = daylightingDegreeText;
        }

        public String getOptimizeRoomFlagText() {
            return optimizeRoomFlagText;
        }

        public void setOptimizeRoomFlagText(String optimizeRoomFlagText) {
            this.optimizeRoomFlagText = optimizeRoomFlagText;
        }

        public String getFrontageFlagText() {
            return frontageFlagText;
        }

        public void setFrontageFlagText(String frontageFlagText) {
            this.frontageFlagText = frontageFlagText;
        }

        public String getShieldFlagText() {
            return shieldFlagText;
        }

        public void setShieldFlagText(String shieldFlagText) {
            this.shieldFlagText = shieldFlagText;
        }


        public String getBalconyTypeText() {
            return balconyTypeText;
        }

        public void setBalconyTypeText(String balconyTypeText) {
            this.balconyTypeText = balconyTypeText;
        }

        public String getRoomAreaFallibleTip() {
            return roomAreaFallibleTip;
        }

        public void setRoomAreaFallibleTip(String roomAreaFallibleTip) {
            this.roomAreaFallibleTip = roomAreaFallibleTip;
        }

        public String getRoomOrientationFallibleTip() {
            return roomOrientationFallibleTip;
        }

        public void setRoomOrientationFallibleTip(String roomOrientationFallibleTip) {
            this.roomOrientationFallibleTip = roomOrientationFallibleTip;
        }

        public String getBalconyExistFlagFallibleTip() {
            return balconyExistFlagFallibleTip;
        }

        public void setBalconyExistFlagFallibleTip(String balconyExistFlagFallibleTip) {
            this.balconyExistFlagFallibleTip = balconyExistFlagFallibleTip;
        }

        public ConfigGuidanceTipEntity getRoomAreaGuidanceTipEntity() {
            return roomAreaGuidanceTipEntity;
        }

        public void setRoomAreaGuidanceTipEntity(ConfigGuidanceTipEntity roomAreaGuidanceTipEntity) {
            this.roomAreaGuidanceTipEntity = roomAreaGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getRoomOrientationGuidanceTipEntity() {
            return roomOrientationGuidanceTipEntity;
        }

        public void setRoomOrientationGuidanceTipEntity(ConfigGuidanceTipEntity roomOrientationGuidanceTipEntity) {
            this.roomOrientationGuidanceTipEntity = roomOrientationGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getBalconyGuidanceTipEntity() {
            return balconyGuidanceTipEntity;
        }

        public void setBalconyGuidanceTipEntity(ConfigGuidanceTipEntity balconyGuidanceTipEntity) {
            this.balconyGuidanceTipEntity = balconyGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getDaylightingDegreeGuidanceTipEntity() {
            return daylightingDegreeGuidanceTipEntity;
        }

        public void setDaylightingDegreeGuidanceTipEntity(ConfigGuidanceTipEntity daylightingDegreeGuidanceTipEntity) {
            this.daylightingDegreeGuidanceTipEntity = daylightingDegreeGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getOptimizeRoomFlagGuidanceTipEntity() {
            return optimizeRoomFlagGuidanceTipEntity;
        }

        public void setOptimizeRoomFlagGuidanceTipEntity(ConfigGuidanceTipEntity optimizeRoomFlagGuidanceTipEntity) {
            this.optimizeRoomFlagGuidanceTipEntity = optimizeRoomFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getFrontageFlagGuidanceTipEntity() {
            return frontageFlagGuidanceTipEntity;
        }

        public void setFrontageFlagGuidanceTipEntity(ConfigGuidanceTipEntity frontageFlagGuidanceTipEntity) {
            this.frontageFlagGuidanceTipEntity = frontageFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getShieldFlagGuidanceTipEntity() {
            return shieldFlagGuidanceTipEntity;
        }

        public void setShieldFlagGuidanceTipEntity(ConfigGuidanceTipEntity shieldFlagGuidanceTipEntity) {
            this.shieldFlagGuidanceTipEntity = shieldFlagGuidanceTipEntity;
        }

        public String getRoomAreaInputMode() {
            return roomAreaInputMode;
        }

        public void setRoomAreaInputMode(String roomAreaInputMode) {
            this.roomAreaInputMode = roomAreaInputMode;
        }

        public String getBalconyAreaInputMode() {
            return balconyAreaInputMode;
        }

        public void setBalconyAreaInputMode(String balconyAreaInputMode) {
            this.balconyAreaInputMode = balconyAreaInputMode;
        }

    }

    /**
     * Per-living-room data: like BedroomInfo but with fewer attributes, plus grapFlag and
     * diningCode, each with a text companion. It also has area and balcony fallible tips and input
     * modes.
     */
    public static class LivingroomInfo implements Serializable {
        private String roomCode;
        private String roomName;
        private String roomArea;
        private Integer balconyExistFlag;
        private String balconyArea;
        /**
         * grapFlag is an Integer and grapFlagText a String. They are set separately and may
         * disagree.
         */
        private Integer grapFlag;
        /**
         * diningCode is a plain string. Nothing here checks that it names an entry of the outer
         * diningroomInfos list.
         */
        private String diningCode;


        private String grapFlagText;

        private String diningCodeText;
        private String balconyTypeText;



        /**
         * Only the area and balcony fallible tips exist in this class; there is no orientation tip
         * as in BedroomInfo.
         */
        private String roomAreaFallibleTip;


        private String balconyExistFlagFallibleTip;


        /**
         * Each guidance entry is null unless set.
         */
        private ConfigGuidanceTipEntity roomAreaGuidanceTipEntity;

        private ConfigGuidanceTipEntity balconyGuidanceTipEntity;

        private ConfigGuidanceTipEntity  grapFlagGuidanceTipEntity;

        private ConfigGuidanceTipEntity diningCodeGuidanceTipEntity;

        /**
         * 房间面积输入方式
         */
        private String roomAreaInputMode;
        /**
         * 阳台面积输入方式
         */
        private String balconyAreaInputMode;


        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public Integer getBalconyExistFlag() {
            return balconyExistFlag;
        }

        public void setBalconyExistFlag(Integer balconyExistFlag) {
            this.balconyExistFlag = balconyExistFlag;
        }

        public String getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(String balconyArea) {
            this.balconyArea = balconyArea;
        }

        public Integer getGrapFlag() {
            return grapFlag;
        }

        public void setGrapFlag(Integer grapFlag) {
            this.grapFlag = grapFlag;
        }

        public String getDiningCode() {
            return diningCode;
        }

        public void setDiningCode(String diningCode) {
            this.diningCode = diningCode;
        }


        public String getGrapFlagText() {
            return grapFlagText;
        }

        public void setGrapFlagText(String grapFlagText) {
            this.grapFlagText = grapFlagText;
        }

        public String getDiningCodeText() {
            return diningCodeText;
        }

        public void setDiningCodeText(String diningCodeText) {
            this.diningCodeText = diningCodeText;
        }

        public String getBalconyTypeText() {
            return balconyTypeText;
        }

        public void setBalconyTypeText(String balconyTypeText) {
            this.balconyTypeText = balconyTypeText;
        }


        public String getRoomAreaFallibleTip() {
            return roomAreaFallibleTip;
        }

        public void setRoomAreaFallibleTip(String roomAreaFallibleTip) {
            this.roomAreaFallibleTip = roomAreaFallibleTip;
        }

        public String getBalconyExistFlagFallibleTip() {
            return balconyExistFlagFallibleTip;
        }

        public void setBalconyExistFlagFallibleTip(String balconyExistFlagFallibleTip) {
            this.balconyExistFlagFallibleTip = balconyExistFlagFallibleTip;
        }

        public ConfigGuidanceTipEntity getRoomAreaGuidanceTipEntity() {
            return roomAreaGuidanceTipEntity;
        }

        public void setRoomAreaGuidanceTipEntity(ConfigGuidanceTipEntity roomAreaGuidanceTipEntity) {
            this.roomAreaGuidanceTipEntity = roomAreaGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getBalconyGuidanceTipEntity() {
            return balconyGuidanceTipEntity;
        }

        public void setBalconyGuidanceTipEntity(ConfigGuidanceTipEntity balconyGuidanceTipEntity) {
            this.balconyGuidanceTipEntity = balconyGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getGrapFlagGuidanceTipEntity() {
            return grapFlagGuidanceTipEntity;
        }

        public void setGrapFlagGuidanceTipEntity(ConfigGuidanceTipEntity grapFlagGuidanceTipEntity) {
            this.grapFlagGuidanceTipEntity = grapFlagGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getDiningCodeGuidanceTipEntity() {
            return diningCodeGuidanceTipEntity;
        }

        public void setDiningCodeGuidanceTipEntity(ConfigGuidanceTipEntity diningCodeGuidanceTipEntity) {
            this.diningCodeGuidanceTipEntity = diningCodeGuidanceTipEntity;
        }

        public String getRoomAreaInputMode() {
            return roomAreaInputMode;
        }

        public void setRoomAreaInputMode(String roomAreaInputMode) {
            this.roomAreaInputMode = roomAreaInputMode;
        }

        public String getBalconyAreaInputMode() {
            return balconyAreaInputMode;
        }

        public void setBalconyAreaInputMode(String balconyAreaInputMode) {
            this.balconyAreaInputMode = balconyAreaInputMode;
        }
    }

    /**
     * Per-dining-room data. Unlike BedroomInfo, LivingroomInfo and KitchenInfo, it has no
     * fallible-tip fields, so code showing tips for every room kind must allow for their absence
     * here.
     */
    public static class DiningroomInfo implements Serializable {
        private String roomCode;
        private String roomName;
        private String roomArea;
        private Integer balconyExistFlag;
        private String balconyArea;
        /**
         * The only balcony-type value here, with no coded counterpart.
         */
        private String balconyTypeText;
        private ConfigGuidanceTipEntity roomAreaGuidanceTipEntity;

        private ConfigGuidanceTipEntity balconyGuidanceTipEntity;


        /**
         * 房间面积输入方式
         */
        private String roomAreaInputMode;
        /**
         * 阳台面积输入方式
         */
        private String balconyAreaInputMode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public Integer getBalconyExistFlag() {
            return balconyExistFlag;
        }

        public void setBalconyExistFlag(Integer balconyExistFlag) {
            this.balconyExistFlag = balconyExistFlag;
        }

        public String getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(String balconyArea) {
            this.balconyArea = balconyArea;
        }

        public String getBalconyTypeText() {
            return balconyTypeText;
        }

        public void setBalconyTypeText(String balconyTypeText) {
            this.balconyTypeText = balconyTypeText;
        }

        public ConfigGuidanceTipEntity getRoomAreaGuidanceTipEntity() {
            return roomAreaGuidanceTipEntity;
        }

        public void setRoomAreaGuidanceTipEntity(ConfigGuidanceTipEntity roomAreaGuidanceTipEntity) {
            this.roomAreaGuidanceTipEntity = roomAreaGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getBalconyGuidanceTipEntity() {
            return balconyGuidanceTipEntity;
        }

        public void setBalconyGuidanceTipEntity(ConfigGuidanceTipEntity balconyGuidanceTipEntity) {
            this.balconyGuidanceTipEntity = balconyGuidanceTipEntity;
        }

        public String getRoomAreaInputMode() {
            return roomAreaInputMode;
        }

        public void setRoomAreaInputMode(String roomAreaInputMode) {
            this.roomAreaInputMode = roomAreaInputMode;
        }

        public String getBalconyAreaInputMode() {
            return balconyAreaInputMode;
        }

        public void setBalconyAreaInputMode(String balconyAreaInputMode) {
            this.balconyAreaInputMode = balconyAreaInputMode;
        }
    }

    /**
     * Per-kitchen data: the same shape as DiningroomInfo, plus area and balcony fallible tips.
     */
    public static class KitchenInfo implements Serializable {
        private String roomCode;
        private String roomName;
        private String roomArea;
        private Integer balconyExistFlag;
        private String balconyArea;
        private String balconyTypeText;



        /**
         * A free string, null until set.
         */
        private String roomAreaFallibleTip;


        private String balconyExistFlagFallibleTip;



        /**
         * Each guidance entry is null unless set.
         */
        private ConfigGuidanceTipEntity  roomAreaGuidanceTipEntity;

        private ConfigGuidanceTipEntity  balconyGuidanceTipEntity;

        /**
         * 房间面积输入方式
         */
        private String roomAreaInputMode;
        /**
         * 阳台面积输入方式
         */
        private String balconyAreaInputMode;

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public Integer getBalconyExistFlag() {
            return balconyExistFlag;
        }

        public void setBalconyExistFlag(Integer balconyExistFlag) {
            this.balconyExistFlag = balconyExistFlag;
        }

        public String getBalconyArea() {
            return balconyArea;
        }

        public void setBalconyArea(String balconyArea) {
            this.balconyArea = balconyArea;
        }


        public String getBalconyTypeText() {
            return balconyTypeText;
        }

        public void setBalconyTypeText(String balconyTypeText) {
            this.balconyTypeText = balconyTypeText;
        }


        public String getRoomAreaFallibleTip() {
            return roomAreaFallibleTip;
        }

        public void setRoomAreaFallibleTip(String roomAreaFallibleTip) {
            this.roomAreaFallibleTip = roomAreaFallibleTip;
        }

        public String getBalconyExistFlagFallibleTip() {
            return balconyExistFlagFallibleTip;
        }

        public void setBalconyExistFlagFallibleTip(String balconyExistFlagFallibleTip) {
            this.balconyExistFlagFallibleTip = balconyExistFlagFallibleTip;
        }

        public ConfigGuidanceTipEntity getRoomAreaGuidanceTipEntity() {
            return roomAreaGuidanceTipEntity;
        }

        public void setRoomAreaGuidanceTipEntity(ConfigGuidanceTipEntity roomAreaGuidanceTipEntity) {
            this.roomAreaGuidanceTipEntity = roomAreaGuidanceTipEntity;
        }

        public ConfigGuidanceTipEntity getBalconyGuidanceTipEntity() {
            return balconyGuidanceTipEntity;
        }

        public void setBalconyGuidanceTipEntity(ConfigGuidanceTipEntity balconyGuidanceTipEntity) {
            this.balconyGuidanceTipEntity = balconyGuidanceTipEntity;
        }

        public String getRoomAreaInputMode() {
            return roomAreaInputMode;
        }

        public void setRoomAreaInputMode(String roomAreaInputMode) {
            this.roomAreaInputMode = roomAreaInputMode;
        }

        public String getBalconyAreaInputMode() {
            return balconyAreaInputMode;
        }

        public void setBalconyAreaInputMode(String balconyAreaInputMode) {
            this.balconyAreaInputMode = balconyAreaInputMode;
        }
    }

    /**
     * Per-toilet data. It has no balcony fields, and its only input mode is roomAreaInputMode.
     */
    public static class ToiletInfo implements Serializable {
        private String roomCode;
        private String roomName;
        /**
         * bedroomCode is kept apart from roomCode and may be null. Nothing here checks that it
         * matches an entry of the outer bedroomInfos list.
         */
        private String bedroomCode;
        private String roomArea;
        /**
         * aloneFlag is an Integer code that may be null.
         */
        private Integer aloneFlag;

        private String roomAreaFallibleTip;

        /**
         * This is the text companion of aloneFlag, but it is named aloneText rather than
         * aloneFlagText. Flag name plus Text does not find it here.
         */
        private String aloneText;

        private ConfigGuidanceTipEntity roomAreaGuidanceTipEntity;

        /**
         * Null unless set, independent of aloneFlag and aloneText.
         */
        private ConfigGuidanceTipEntity aloneFlagGuidanceTipEntity;

        /**
         * 房间面积输入方式
         */
        private String roomAreaInputMode;


        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomArea() {
            return roomArea;
        }

        public void setRoomArea(String roomArea) {
            this.roomArea = roomArea;
        }

        public Integer getAloneFlag() {
            return aloneFlag;
        }

        public void setAloneFlag(Integer aloneFlag) {
            this.aloneFlag = aloneFlag;
        }

        public String getBedroomCode() {
            return bedroomCode;
        }

        public void setBedroomCode(String bedroomCode) {
            this.bedroomCode = bedroomCode;
        }


        public String getRoomAreaFallibleTip() {
            return roomAreaFallibleTip;
        }

        public void setRoomAreaFallibleTip(String roomAreaFallibleTip) {
            this.roomAreaFallibleTip = roomAreaFallibleTip;
        }

        public ConfigGuidanceTipEntity getRoomAreaGuidanceTipEntity() {
            return roomAreaGuidanceTipEntity;
        }

        public void setRoomAreaGuidanceTipEntity(ConfigGuidanceTipEntity roomAreaGuidanceTipEntity) {
            this.roomAreaGuidanceTipEntity = roomAreaGuidanceTipEntity;
        }


        public String getAloneText() {
            return aloneText;
        }

        public void setAloneText(String aloneText) {
            this.aloneText = aloneText;
        }

        public String getRoomAreaInputMode() {
            return roomAreaInputMode;
        }

        public void setRoomAreaInputMode(String roomAreaInputMode) {
            this.roomAreaInputMode = roomAreaInputMode;
        }

        public ConfigGuidanceTipEntity getAloneFlagGuidanceTipEntity() {
            return aloneFlagGuidanceTipEntity;
        }

        public void setAloneFlagGuidanceTipEntity(ConfigGuidanceTipEntity aloneFlagGuidanceTipEntity) {
            this.aloneFlagGuidanceTipEntity = aloneFlagGuidanceTipEntity;
        }
    }

    /**
     * Wraps the goods list together with its own photo rules URL; both are null until set.
     */
    public static class GoodsLeftInfo implements Serializable {
        private ArrayList<GoodsInfo> goodsList;
        /**
         * A separate string from the outer housePhotoRulesUrl and rulesUrl. No value is copied
         * between them.
         */
        private String photoRulesUrl;

        public String getPhotoRulesUrl() {
            return photoRulesUrl;
        }

        public void setPhotoRulesUrl(String photoRulesUrl) {
            this.photoRulesUrl = photoRulesUrl;
        }

        public ArrayList<GoodsInfo> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(ArrayList<GoodsInfo> goodsList) {
            this.goodsList = goodsList;
        }
    }

    /**
     * One goods item: codes and names, category code/name pairs, the room it belongs to, counts,
     * size, a fixed code, photos, a photo limit and a serial number.
     */
    public static class GoodsInfo implements Serializable {

        /**
         * Identifier strings with no uniqueness check across goodsList. Duplicates are kept as
         * separate entries.
         */
        private String goodsArchivesCode;
        private String goodsCode;
        private String goodsName;
        private String goodsRoomName;
        /**
         * Category codes and names are stored as pairs, and setting a code does not update its
         * name.
         */
        private String bigCategoryCode;
        private String bigCategoryName;
        private String smallCategoryCode;
        private String smallCategoryName;
        private String examplePhotoUrl;
        private String roomCode;

        /**
         * An Integer room type that may be null; compare with equals.
         */
        private Integer roomType;
        /**
         * May be null, and a negative or zero value is stored without complaint.
         */
        private Integer amount;
        /**
         * size is a Double, so compare it with equals or Double.compare rather than ==. Binary
         * floating point means 0.1 + 0.2 gives 0.30000000000000004.
         */
        private Double size;
        /**
         * An Integer code, not a boolean. Null means not set.
         */
        private Integer isFixed;
        /**
         * Nothing caps this list at photoLimit: photoLimit 2 with 4 photos is accepted. The getter
         * returns the stored list itself.
         */
        private ArrayList<PhotoInfo> photoInfoList;
        /**
         * May be null; unboxing it for a size comparison without a check throws
         * NullPointerException.
         */
        private Integer photoLimit;
        /**
         * serialNo is not kept unique or in order. The goodsList order is whatever order entries
         * were added.
         */
        private Integer serialNo;

        public String getGoodsArchivesCode() {
            return goodsArchivesCode;
        }

        public void setGoodsArchivesCode(String goodsArchivesCode) {
            this.goodsArchivesCode = goodsArchivesCode;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsRoomName() {
            return goodsRoomName;
        }

        public void setGoodsRoomName(String goodsRoomName) {
            this.goodsRoomName = goodsRoomName;
        }

        public String getBigCategoryCode() {
            return bigCategoryCode;
        }

        public void setBigCategoryCode(String bigCategoryCode) {
            this.bigCategoryCode = bigCategoryCode;
        }

        public String getBigCategoryName() {
            return bigCategoryName;
        }

        public void setBigCategoryName(String bigCategoryName) {
            this.bigCategoryName = bigCategoryName;
        }

        public String getSmallCategoryCode() {
            return smallCategoryCode;
        }

        public void setSmallCategoryCode(String smallCategoryCode) {
            this.smallCategoryCode = smallCategoryCode;
        }

        public String getSmallCategoryName() {
            return smallCategoryName;
        }

        public void setSmallCategoryName(String smallCategoryName) {
            this.smallCategoryName = smallCategoryName;
        }

        public String getExamplePhotoUrl() {
            return examplePhotoUrl;
        }

        public void setExamplePhotoUrl(String examplePhotoUrl) {
            this.examplePhotoUrl = examplePhotoUrl;
        }

        public String getRoomCode() {
            return roomCode;
        }

        public void setRoomCode(String roomCode) {
            this.roomCode = roomCode;
        }

        public Integer getRoomType() {
            return roomType;
        }

        public void setRoomType(Integer roomType) {
            this.roomType = roomType;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

        public Double getSize() {
            return size;
        }

        public void setSize(Double size) {
            this.size = size;
        }

        public Integer getIsFixed() {
            return isFixed;
        }

        public void setIsFixed(Integer isFixed) {
            this.isFixed = isFixed;
        }

        public ArrayList<PhotoInfo> getPhotoInfoList() {
            return photoInfoList;
        }

        public void setPhotoInfoList(ArrayList<PhotoInfo> photoInfoList) {
            this.photoInfoList = photoInfoList;
        }

        public Integer getPhotoLimit() {
            return photoLimit;
        }

        public void setPhotoLimit(Integer photoLimit) {
            this.photoLimit = photoLimit;
        }

        public Integer getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(Integer serialNo) {
            this.serialNo = serialNo;
        }
    }


    /**
     * Wraps a single photo URL, so photos can sit in GoodsInfo.photoInfoList.
     */
    public static class PhotoInfo implements Serializable {

        /**
         * Null until set, and not checked as a URL.
         */
        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }
    }
}
