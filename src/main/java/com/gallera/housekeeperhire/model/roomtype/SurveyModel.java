/*
 * Holds the house and business-opportunity context a room-type survey screen works with as a
 * Serializable bean: ids, codes, status, bedroom and toilet counts, building area, an edit flag, a
 * contract flag and optional location readings. Static factory overloads each start from a fresh
 * instance and copy a different subset of fields out of one source model, such as life-info detail
 * beans, price-again and quote models, no-quote beans or renewal models. Most overloads return the
 * untouched instance (null strings, zero ints, false) when a required input is null, so callers
 * must read zero or null as "not supplied". In the two overloads that read two parts of one
 * response, the later part overwrites ids set by the earlier one.
 */
package com.gallera.housekeeperhire.model.roomtype;

import com.baidu.location.BDLocation;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailFollowQuestion;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailNoQuoteModel;

import java.io.Serializable;

/**
 * Plain data holder with no validation in its setters; any field a factory does not set keeps the
 * Java default, so a zero bedroom or toilet count may mean either "none" or "unknown".
 */
public class SurveyModel implements Serializable {
    private String busOppStatus;
    private String houseCode;
    private String busOppId;
    private String busOppNum;
    private String houseId;
    /**
     * Copied as an int from contract info or quote models; it stays 0 whenever the source has no
     * contract info, so 0 cannot be told apart from an explicit 0 sent by the source.
     */
    private int hasValidContract;
    private String surveyOrderCode;
    private int bedroom;
    private int toiletCount;
    private String buildingArea;
    /**
     * The getter is isEditable() and the setter setEditable(boolean), so bean tools see the
     * property as "editable" rather than "isEditable".
     */
    private boolean isEditable;
    private String villageId;
    //定位字段
    private int isGpsOpen; //是否开启gps服务
    //百度经纬度
    private String baiDuLongitude;
    /**
     * Stored as text made by String.valueOf(double), so 116.40 is kept as "116.4".
     */
    private String baiDuLatitude;
    //gps地址
    private String gpsAddress;
    //gps经纬度
    private String gpsLongitude;
    /**
     * Taken from the location object itself, separately from the coordinate pair passed to the
     * factory as plain doubles.
     */
    private String gpsLatitude;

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

    public String getGpsAddress() {
        return gpsAddress;
    }

    public void setGpsAddress(String gpsAddress) {
        this.gpsAddress = gpsAddress;
    }

    public String getBaiDuLatitude() {
        return baiDuLatitude;
    }

    public void setBaiDuLatitude(String baiDuLatitude) {
        this.baiDuLatitude = baiDuLatitude;
    }

    public String getBaiDuLongitude() {
        return baiDuLongitude;
    }

    public void setBaiDuLongitude(String baiDuLongitude) {
        this.baiDuLongitude = baiDuLongitude;
    }

    /**
     * Holds whatever int the location object's GPS check status returns; 0 also means no location
     * was supplied.
     */
    public int getIsGpsOpen() {
        return isGpsOpen;
    }

    public void setIsGpsOpen(int isGpsOpen) {
        this.isGpsOpen = isGpsOpen;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }


    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getBusOppId() {
        return busOppId;
    }

    public void setBusOppId(String busOppId) {
        this.busOppId = busOppId;
    }

    public String getBusOppNum() {
        return busOppNum;
    }

    public void setBusOppNum(String busOppNum) {
        this.busOppNum = busOppNum;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getSurveyOrderCode() {
        return surveyOrderCode;
    }

    public void setSurveyOrderCode(String surveyOrderCode) {
        this.surveyOrderCode = surveyOrderCode;
    }

    public String getBuildingArea() {
        return buildingArea;
    }

    public void setBuildingArea(String buildingArea) {
        this.buildingArea = buildingArea;
    }

    public int getBedroom() {
        return bedroom;
    }

    public void setBedroom(int bedroom) {
        this.bedroom = bedroom;
    }

    public int getToiletCount() {
        return toiletCount;
    }

    public void setToiletCount(int toiletCount) {
        this.toiletCount = toiletCount;
    }


    /**
     * Null info gives the blank model; otherwise the info's own survey info is passed on, so a
     * null survey info also ends in a blank model.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusinessDetailLifeInfoBean info, String houseId, boolean editable) {
        SurveyModel busoppDetailSurvey = new SurveyModel();
        if (info == null) {
            return busoppDetailSurvey;
        }
        return getBeforeRoomTypeModel(info.getSurveyInfo(), info, houseId, editable);
    }

    /**
     * Precondition: info and its bus-opp info must be non-null, because the house id is read from
     * them before delegating, and a null there throws instead of returning a blank model.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusinessDetailLifeInfoBean info, boolean editable) {
        return getBeforeRoomTypeModel(info, info.getBusOppInfo().getHouseId(), editable);
    }

    /**
     * Defaults to a read-only model by passing editable as false.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusinessDetailLifeInfoBean info) {
        return getBeforeRoomTypeModel(info, false);
    }

    /**
     * Stricter than the location-aware overload: survey info, bus-opp info and the follow question
     * are all required, and if any is null nothing at all is copied.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusoppDetailSurveyInfo surveyInfo, BusinessDetailLifeInfoBean info, String houseId, boolean editable) {
        SurveyModel busoppDetailSurvey = new SurveyModel();
        if (surveyInfo == null || info == null) {
            return busoppDetailSurvey;
        }
        if (info.getBusOppInfo() == null) {
            return busoppDetailSurvey;
        }

        if (info.getFollowQuestion() == null) {
            return busoppDetailSurvey;
        }

        busoppDetailSurvey.setVillageId(info.getBusOppInfo().getVillageId());
        // The house id comes from the parameter, not from the bus-opp info, so callers can
        // override the id carried in the response.
        busoppDetailSurvey.setHouseId(houseId);
        busoppDetailSurvey.setHouseCode(info.getBusOppInfo().getStandardId());
        busoppDetailSurvey.setBusOppStatus(info.getBusOppInfo().getBusOppStatus());
        busoppDetailSurvey.setBusOppId(info.getBusOppInfo().getBusOppId());
        busoppDetailSurvey.setBusOppNum(info.getBusOppInfo().getBusOppNum());
        busoppDetailSurvey.setSurveyOrderCode(surveyInfo.getSurveyOrderCode());
        busoppDetailSurvey.setEditable(editable);

        BusinessDetailFollowQuestion questionInfo = info.getFollowQuestion();

        // Counts arrive as text. When the helper reports the text empty the count becomes 0,
        // otherwise it is parsed, so "3" gives 3. Text such as "3.5" or "two" makes
        // Integer.parseInt throw NumberFormatException, which is not caught here.
        busoppDetailSurvey.setBedroom(HousekeeperUtils.isEmpty(questionInfo.getBedroom()) ? 0 : Integer.parseInt(questionInfo.getBedroom()));
        busoppDetailSurvey.setToiletCount(HousekeeperUtils.isEmpty(questionInfo.getToilet()) ? 0 : Integer.parseInt(questionInfo.getToilet()));
        busoppDetailSurvey.setBuildingArea(questionInfo.getBuildingArea());

        // Contract info is optional; without it hasValidContract stays 0.
        if (info.getHireContractInfo() != null) {
            busoppDetailSurvey.setHasValidContract(info.getHireContractInfo().getHasValidContract());
        }
        return busoppDetailSurvey;
    }

    /**
     * Only info and its bus-opp info are required; survey order code, room data, location and
     * contract flag are each filled only if their own source is non-null.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusinessDetailLifeInfoBean info, BDLocation mLocation, double baiDuLongitude, double baiDuLatitude, boolean editable) {
        SurveyModel busoppDetailSurvey = new SurveyModel();
        if (info == null) {
            return busoppDetailSurvey;
        }

        if (info.getBusOppInfo() == null) {
            return busoppDetailSurvey;
        }

        BusOppInfoModel infoModel = info.getBusOppInfo();
        BusinessDetailFollowQuestion questionInfo = info.getFollowQuestion();
        busoppDetailSurvey.setVillageId(infoModel.getVillageId());
        busoppDetailSurvey.setHouseCode(infoModel.getStandardId());
        busoppDetailSurvey.setBusOppId(infoModel.getBusOppId());
        busoppDetailSurvey.setBusOppNum(infoModel.getBusOppNum());
        // Unlike the four-argument overload, the house id here is always the one carried in the
        // bus-opp info.
        busoppDetailSurvey.setHouseId(infoModel.getHouseId());
        busoppDetailSurvey.setBusOppStatus(infoModel.getBusOppStatus());
        if (info.getSurveyInfo() != null) {
            busoppDetailSurvey.setSurveyOrderCode(info.getSurveyInfo().getSurveyOrderCode());
        }
        busoppDetailSurvey.setEditable(editable);

        if (questionInfo != null) {
            busoppDetailSurvey.setBedroom(HousekeeperUtils.isEmpty(questionInfo.getBedroom()) ? 0 : Integer.parseInt(questionInfo.getBedroom()));
            busoppDetailSurvey.setToiletCount(HousekeeperUtils.isEmpty(questionInfo.getToilet()) ? 0 : Integer.parseInt(questionInfo.getToilet()));
            busoppDetailSurvey.setBuildingArea(questionInfo.getBuildingArea());
        }
        // The passed coordinate pair is recorded only when mLocation is non-null, so calling with
        // a null location drops those numbers even if they are set.
        if (mLocation != null) {
            busoppDetailSurvey.setBaiDuLatitude(String.valueOf(baiDuLatitude));
            busoppDetailSurvey.setBaiDuLongitude(String.valueOf(baiDuLongitude));
            busoppDetailSurvey.setIsGpsOpen(mLocation.getGpsCheckStatus());
            // String.valueOf on a null address yields the text "null" rather than a null field.
            busoppDetailSurvey.setGpsAddress(String.valueOf(mLocation.getAddrStr()));
            busoppDetailSurvey.setGpsLatitude(String.valueOf(mLocation.getLatitude()));
            busoppDetailSurvey.setGpsLongitude(String.valueOf(mLocation.getLongitude()));
        }
        if (info.getHireContractInfo() != null) {
            busoppDetailSurvey.setHasValidContract(info.getHireContractInfo().getHasValidContract());
        }
        return busoppDetailSurvey;
    }

    public String getBusOppStatus() {
        return busOppStatus;
    }

    public void setBusOppStatus(String busOppStatus) {
        this.busOppStatus = busOppStatus;
    }

    public int getHasValidContract() {
        return hasValidContract;
    }

    public void setHasValidContract(int hasValidContract) {
        this.hasValidContract = hasValidContract;
    }

    /**
     * Copies only ids plus the edit flag; status, contract flag, room counts and area keep their
     * defaults.
     */
    public static SurveyModel getBeforeRoomTypeModel(SurveyPriceAgainModel afterQuotePriceModel, boolean editable) {
        SurveyModel busoppDetailSurvey = new SurveyModel();
        if (afterQuotePriceModel == null) {
            return busoppDetailSurvey;
        }
        busoppDetailSurvey.setVillageId(afterQuotePriceModel.getVillageId());
        busoppDetailSurvey.setHouseCode(afterQuotePriceModel.getHouseCode());
        busoppDetailSurvey.setBusOppId(afterQuotePriceModel.getBusOppId());
        busoppDetailSurvey.setBusOppNum(afterQuotePriceModel.getBusOppNum());
        busoppDetailSurvey.setHouseId(afterQuotePriceModel.getHouseId());
        busoppDetailSurvey.setEditable(editable);
        return busoppDetailSurvey;
    }

    /**
     * Both inputs are required: if either is null the blank model is returned, even though the
     * price-again model alone would supply the ids. Ids come from the first model, while room
     * data, status and contract flag come from the quote model as ints, with no text parsing.
     */
    public static SurveyModel getBeforeRoomTypeModel(SurveyPriceAgainModel afterQuotePriceModel, BusoppDetailHaveQuoteModel haveQuoteModel, boolean isEdit) {
        SurveyModel busoppDetailSurvey = new SurveyModel();
        if (afterQuotePriceModel != null && haveQuoteModel != null) {
            busoppDetailSurvey.setVillageId(afterQuotePriceModel.getVillageId());
            busoppDetailSurvey.setHouseCode(afterQuotePriceModel.getHouseCode());
            busoppDetailSurvey.setBusOppId(afterQuotePriceModel.getBusOppId());
            busoppDetailSurvey.setBusOppNum(afterQuotePriceModel.getBusOppNum());
            busoppDetailSurvey.setHouseId(afterQuotePriceModel.getHouseId());
            busoppDetailSurvey.setEditable(isEdit);
            busoppDetailSurvey.setBedroom(haveQuoteModel.getBedroom());
            busoppDetailSurvey.setBusOppStatus(haveQuoteModel.getBusOppStatus());
            busoppDetailSurvey.setHasValidContract(haveQuoteModel.getHasValidContract());
            busoppDetailSurvey.setToiletCount(haveQuoteModel.getToiletCount());
            busoppDetailSurvey.setBuildingArea(haveQuoteModel.getBuildingArea());

        }
        return busoppDetailSurvey;
    }

    /**
     * Fills only village id, house code (taken from the quote's standard id) and the edit flag;
     * the business-opp ids and house id stay null.
     */
    public static SurveyModel getBeforeRoomTypeModel(HireQuoteDetailModel.QuoteInfo quoteInfo, boolean editable) {
        SurveyModel model = new SurveyModel();
        if (quoteInfo == null) {
            return model;
        }
        model.setVillageId(quoteInfo.getVillageId());
        model.setEditable(editable);
        model.setHouseCode(quoteInfo.getStandardId());
        return model;
    }

    /**
     * Copies every field except the survey order code and location values straight from the
     * no-quote bean, with counts already held as ints.
     */
    public static SurveyModel getBeforeRoomTypeModel(BusoppDetailNoQuoteModel bean, boolean editable) {
        SurveyModel surveyModel = new SurveyModel();
        if (bean == null) {
            return surveyModel;
        }
        surveyModel.setVillageId(bean.getVillageId());
        surveyModel.setHouseCode(bean.getHouseCode());
        surveyModel.setBusOppNum(bean.getBusOppNum());
        surveyModel.setBusOppId(bean.getBusOppId());
        surveyModel.setHouseId(bean.getHouseId());
        surveyModel.setEditable(editable);
        surveyModel.setBusOppStatus(bean.getBusOppStatus());
        surveyModel.setHasValidContract(bean.getHasValidContract());
        surveyModel.setBedroom(bean.getBedroom());
        surveyModel.setToiletCount(bean.getToiletCount());
        surveyModel.setBuildingArea(bean.getBuildingArea());
        return surveyModel;
    }

    /**
     * Quotation info must be non-null or nothing is copied, even if the other parts are present.
     * Fields are filled in order: survey code, contract flag, room data, bus-opp ids, then
     * possibly the latest quotation's ids.
     */
    public static SurveyModel getSurveyByBusoppDetailBottomModel(BusinessDetailLifeInfoBean busoppDetailResponse, boolean editable) {
        SurveyModel surveyModel = new SurveyModel();
        if (busoppDetailResponse != null && busoppDetailResponse.getQuotationInfo() != null) {
            surveyModel.setEditable(editable);
            if (busoppDetailResponse.getSurveyInfo() != null) {
                surveyModel.setSurveyOrderCode(busoppDetailResponse.getSurveyInfo().getSurveyOrderCode());
            }
            if (busoppDetailResponse.getHireContractInfo() != null) {
                surveyModel.setHasValidContract(busoppDetailResponse.getHireContractInfo().getHasValidContract());
            }
            if (busoppDetailResponse.getFollowQuestion() != null) {
                BusinessDetailFollowQuestion questionInfo = busoppDetailResponse.getFollowQuestion();
                // Same parsing rule as the other life-info factories: empty text gives 0 and
                // non-numeric text throws.
                surveyModel.setBedroom(HousekeeperUtils.isEmpty(questionInfo.getBedroom()) ? 0 : Integer.parseInt(questionInfo.getBedroom()));
                surveyModel.setToiletCount(HousekeeperUtils.isEmpty(questionInfo.getToilet()) ? 0 : Integer.parseInt(questionInfo.getToilet()));
                surveyModel.setBuildingArea(questionInfo.getBuildingArea());
            }
            if (busoppDetailResponse.getBusOppInfo() != null) {
                BusOppInfoModel infoModel = busoppDetailResponse.getBusOppInfo();
                surveyModel.setHouseCode(infoModel.getStandardId());
                surveyModel.setHouseId(infoModel.getHouseId());
                surveyModel.setBusOppStatus(infoModel.getBusOppStatus());
                surveyModel.setVillageId(infoModel.getVillageId());
                surveyModel.setBusOppId(infoModel.getBusOppId());
                surveyModel.setBusOppNum(infoModel.getBusOppNum());
            }
            // Example: a quotation list of size 0 with a non-null survey com rate returns here, so
            // village id, bus-opp id and number keep the values from the bus-opp info.
            if (busoppDetailResponse.getQuotationInfo().getSize() == 0 && busoppDetailResponse.getQuotationInfo().getSurveyComRate() != null) {
                return surveyModel;
            }
            // A latest quotation overwrites village id, bus-opp id and number set from the bus-opp
            // info, while house code, house id and status keep their earlier values.
            if (busoppDetailResponse.getQuotationInfo().getLatestQuotation() != null) {
                SurveyOfferListItemModel model = busoppDetailResponse.getQuotationInfo().getLatestQuotation();
                surveyModel.setVillageId(model.getVillageId());
                surveyModel.setBusOppId(model.getBusOppId());
                surveyModel.setBusOppNum(model.getBusOppNum());
            }
            return surveyModel;
        }
        return surveyModel;
    }

    /**
     * 续约撑房型
     */
    public static SurveyModel getSurveyXuyueModel(RenewBusoppDetailModel busoppDetailResponse, boolean isEdit) {
        // Quotation info must be non-null or a blank model is returned; owner info, when present,
        // supplies house code, village id (from the resblock id), renewal bus-opp number and
        // bus-opp id.
        SurveyModel surveyModel = new SurveyModel();
        if (busoppDetailResponse != null && busoppDetailResponse.getQuotationInfo() != null) {
            surveyModel.setEditable(isEdit);
            if (busoppDetailResponse.getOwnerInfo() != null) {
                RenewBusoppDetailModel.OwnerInfo ownerInfo = busoppDetailResponse.getOwnerInfo();
                surveyModel.setHouseCode(ownerInfo.getHouseCode());
                surveyModel.setVillageId(ownerInfo.getResblockId());
                surveyModel.setBusOppNum(ownerInfo.getRenewBusOppNum());
                surveyModel.setBusOppId(ownerInfo.getId());
            }
            // With at least one quotation, the latest quotation's standard id replaces the owner's
            // house code; for example a size of 2 means the owner code is overwritten while the
            // other owner fields remain.
            if (busoppDetailResponse.getQuotationInfo().getSize() > 0) {
                surveyModel.setHouseCode(busoppDetailResponse.getQuotationInfo().getLatestQuotation().getStandardId());
            }
            return surveyModel;
        }
        return surveyModel;

    }

    /**
     * Builds a renewal model from a single quoted-price entry, taking the house code from its
     * standard id; house id, status and room data are not set.
     */
    public static SurveyModel getSurveyXuyueModel(RenewOfferListItemModel.QuotedPriceListBean bean, boolean isEdit) {
        SurveyModel surveyModel = new SurveyModel();
        if (bean == null) {
            return surveyModel;
        }
        surveyModel.setEditable(isEdit);
        surveyModel.setVillageId(bean.getVillageId());
        surveyModel.setHouseCode(bean.getStandardId());
        surveyModel.setBusOppNum(bean.getBusOppNum());
        surveyModel.setBusOppId(bean.getBusOppId());
        return surveyModel;
    }

    /**
     * Uses the same owner-info mapping as the response-based renewal overload, but without the
     * quotation-based house code override.
     */
    public static SurveyModel getSurveyXuyueModel(RenewBusoppDetailModel.OwnerInfo bean, boolean isEdit) {
        SurveyModel surveyModel = new SurveyModel();
        if (bean == null) {
            return surveyModel;
        }
        surveyModel.setEditable(isEdit);
        surveyModel.setHouseCode(bean.getHouseCode());
        surveyModel.setVillageId(bean.getResblockId());
        surveyModel.setBusOppNum(bean.getRenewBusOppNum());
        surveyModel.setBusOppId(bean.getId());
        return surveyModel;
    }
}
