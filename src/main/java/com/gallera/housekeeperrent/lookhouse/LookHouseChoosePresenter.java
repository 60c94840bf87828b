/*
 * Picks houses for an appointment: fetches the saved selection, searches houses and merges chosen
 * houses into a LookHouseChooseData tree grouped by village. Both addHouse overloads change and
 * return the object they are given. They create any missing levels first, look up the village by
 * id and add a house only if its inventory number is not already there. Before building a new
 * entry they ask isRemoveData whether the view holds a matching KEEP_TAG entry among its removed
 * houses, and if so they put that entry back instead. Network results reach the view through its
 * callbacks.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.InitSelectHouseBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookRecommendHouseData;
import com.gallera.housekeeperrent.bean.PaladinHouseBean;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择好房子Presenter
 */

public class LookHouseChoosePresenter extends BasePresenter2<LookHouseChooseContract.View2> implements LookHouseChooseContract.Presenter {

    public LookHouseChoosePresenter(LookHouseChooseContract.View2 view) {
        super(view);
    }

    @Override
    public void getChooseHouse(String mainOrderNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mainOrderNum", mainOrderNum);
        getResponse(getService(HouseRentOrderApi.class).getLookHouseChooseDataList(jsonObject), new ApiResultCallback<LookHouseChooseData>() {
            @Override
            public void onNext(LookHouseChooseData lookHouseChooseData) {
                // A null body is ignored here, while an error passes null to the view, so the view
                // receives null only on failure.
                if (lookHouseChooseData != null) {
                    getView().setLookHouseChooseData(lookHouseChooseData);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().setLookHouseChooseData(null);
            }
        }, true);

    }

    @Override
    public LookHouseChooseData addHouse(LookHouseChooseData mHouseChooseData, List<HouseInfoModel> list) {
        // Built once per call, so every house added in this batch gets the same label: the current
        // month, day and time followed by the recommendation text.
        String houseSrcAndTime = DateUtils.getCurrentTime("MM月dd日 HH:mm") + " 我的推荐";
        // Each searched house goes under the village whose id equals its resblockId as text; the
        // two flags below are reset for each house.
        for (HouseInfoModel bean : list) {
            // Missing levels are created on demand so an empty LookHouseChooseData can be filled;
            // existing villages need a non-null id and house list, since both are dereferenced
            // below.
            if (mHouseChooseData.getAppointHouse() == null) {
                mHouseChooseData.setAppointHouse(new LookHouseChooseData.AppointHouseBean());
            }
            if (mHouseChooseData.getAppointHouse().getAppointDtlList() == null) {
                ArrayList<LookHouseChooseData.AppointHouseBean.AppointDtlListBean> list1 = new ArrayList<>();
                mHouseChooseData.getAppointHouse().setAppointDtlList(list1);
            }
            boolean createVillage = true;
            boolean createHouse = true;
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean village : mHouseChooseData.getAppointHouse().getAppointDtlList()) {
                // Example: with village "101" holding invNo 5, a house with resblockId 101 and
                // invNo "5" adds nothing, invNo "6" is appended to village 101, and resblockId 202
                // creates a new village.
                if (village.getVillageId().equals(String.valueOf(bean.getResblockId()))) {
                    for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean house : village.getAppointHouseList()) {
                        // The searched invNo is a string, so the stored number is turned into text
                        // for the comparison.
                        if (bean.getInvNo().equals(String.valueOf(house.getInvNo()))) {
                            createHouse = false;
                        }
                    }
                    if (createHouse) {
                        LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean hosueListBean = parse2AppointHouseListBean(bean);
                        // A house the view removed while tagged KEEP_TAG is put back as that same
                        // object, keeping its tag and data with only its label updated; passing
                        // true also drops it from the view's removed list.
                        LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean isRemoveHouse = isRemoveData(hosueListBean.getInvNo(), true);
                        if (isRemoveHouse != null) {
                            isRemoveHouse.setHouseSrcAndTime(houseSrcAndTime);
                            village.getAppointHouseList().add(isRemoveHouse);
                        } else {
                            // A new entry is tagged ADD_TAG and marked as coming from search.
                            hosueListBean.setHouseSrcAndTime(houseSrcAndTime);
                            hosueListBean.setEditTag(HouseChoosePresenter.ADD_TAG);
                            hosueListBean.setAddSource("searchHouse");
                            village.getAppointHouseList().add(hosueListBean);
                        }

                    }
                    // Set even when the house already existed, so no second village with the same
                    // id is created.
                    createVillage = false;
                }
            }
            if (createVillage) {
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean village = new LookHouseChooseData.AppointHouseBean.AppointDtlListBean();
                village.setVillageId(String.valueOf(bean.getResblockId()));
                village.setVillageName(String.valueOf(bean.getResblockName()));

                if (village.getAppointHouseList() == null) {
                    village.setAppointHouseList(new ArrayList<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean>());
                }
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean pushHouse = parse2AppointHouseListBean(bean);
                LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean isRemoveHouse = isRemoveData(pushHouse.getInvNo(), true);
                if (isRemoveHouse != null) {
                    isRemoveHouse.setHouseSrcAndTime(houseSrcAndTime);
                    village.getAppointHouseList().add(isRemoveHouse);
                } else {
                    pushHouse.setHouseSrcAndTime(houseSrcAndTime);
                    pushHouse.setAddSource("searchHouse");
                    pushHouse.setEditTag(HouseChoosePresenter.ADD_TAG);
                    village.getAppointHouseList().add(pushHouse);
                }
                mHouseChooseData.getAppointHouse().getAppointDtlList().add(village);
            }
        }
        // Returns the same instance it was given.
        return mHouseChooseData;
    }

    @Override
    public LookHouseChooseData addHouse(LookHouseChooseData mHouseChooseData, LookRecommendHouseData.DataBean.HouseListBean bean, String addSource) {

        String houseSrcAndTime = DateUtils.getCurrentTime("MM月dd日 HH:mm") + " 我的推荐";
        if (mHouseChooseData.getAppointHouse() == null) {
            mHouseChooseData.setAppointHouse(new LookHouseChooseData.AppointHouseBean());
        }
        if (mHouseChooseData.getAppointHouse().getAppointDtlList() == null) {
            List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean> list = new ArrayList<>();
            mHouseChooseData.getAppointHouse().setAppointDtlList(list);
        }
        boolean createVillage = true;
        boolean createHouse = true;
        for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean village : mHouseChooseData.getAppointHouse().getAppointDtlList()) {
            // Handles one recommended house and takes the village id and name from that house.
            if (village.getVillageId().equals(String.valueOf(bean.getVillageId()))) {
                for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean house : village.getAppointHouseList()) {
                    // Inventory numbers are compared as values here, not as text.
                    if (bean.getInvNo() == house.getInvNo()) {
                        createHouse = false;
                    }
                }
                if (createHouse) {
                    LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean hosueListBean = parse2AppointHouseListBean(bean);
                    LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean isRemoveHouse = isRemoveData(hosueListBean.getInvNo(), true);
                    if (isRemoveHouse != null) {
                        isRemoveHouse.setHouseSrcAndTime(houseSrcAndTime);
                        village.getAppointHouseList().add(isRemoveHouse);
                    } else {
                        // The tracking event fires only for a new entry, not for a restored one,
                        // and carries the caller's addSource, which is also stored on the house.
                        RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_xiugai_click", addSource);
                        hosueListBean.setHouseSrcAndTime(houseSrcAndTime);
                        hosueListBean.setAddSource(addSource);
                        hosueListBean.setEditTag(HouseChoosePresenter.ADD_TAG);
                        village.getAppointHouseList().add(hosueListBean);
                    }
                }
                createVillage = false;
            }
        }
        if (createVillage) {
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean village = new LookHouseChooseData.AppointHouseBean.AppointDtlListBean();
            village.setVillageId(String.valueOf(bean.getVillageId()));
            village.setVillageName(String.valueOf(bean.getVillageName()));

            if (village.getAppointHouseList() == null) {
                village.setAppointHouseList(new ArrayList<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean>());
            }
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean pushHouse = parse2AppointHouseListBean(bean);
            LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean isRemoveHouse = isRemoveData(pushHouse.getInvNo(), true);
            if (isRemoveHouse != null) {
                isRemoveHouse.setHouseSrcAndTime(houseSrcAndTime);
                village.getAppointHouseList().add(isRemoveHouse);
            } else {
                RentTrackManger.trackEventDetail("ZOKHXQ_CJKDF_xiugai_click", addSource);
                pushHouse.setHouseSrcAndTime(houseSrcAndTime);
                pushHouse.setAddSource(addSource);
                pushHouse.setEditTag(HouseChoosePresenter.ADD_TAG);
                village.getAppointHouseList().add(pushHouse);
            }
            mHouseChooseData.getAppointHouse().getAppointDtlList().add(village);
        }
        return mHouseChooseData;
    }


    @Override
    public void getData(String sign) {
        JSONObject json = new JSONObject();
        // The search uses the logged-in employee's account and city from stored preferences.
        json.put("empCode", UserPreferences.getUser_account());
        json.put("cityCode", UserPreferences.getCityCode());
        // The search term is sent only when non-empty, so an empty sign asks for the unfiltered
        // list.
        if (!HousekeeperUtils.isEmpty(sign)) {
            json.put("search", sign);
        }
        // Always requests the first page of 15 results; no later page is requested here.
        json.put("pageNum", Integer.valueOf(1));
        json.put("pageSize", "15");
        getResponse(getService(HouseRentOrderApi.class).getPaladingHouseList(json), new ApiResultCallback<PaladinHouseBean>() {
            @Override
            public void onNext(PaladinHouseBean houseInfoModel) {
                if (houseInfoModel != null) {
                    List<PaladingHouseModel> houseList = houseInfoModel.houseList;
                    // A missing or empty list leaves the view unchanged instead of clearing it.
                    if (houseList != null && !(houseList.size() == 0)) {
                        mView.notifyView(houseList);
                    }
                }
            }
        }, true);
    }


    /**
     * 判断当前房源在状态被置空标签中是否存在
     *
     * @param invNo
     * @return
     */
    public LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean isRemoveData(long invNo, boolean isRemove) {
        // Works on the list the view returns, so the removal below changes what the view holds.
        List<LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean> removeData = getView().getRemoveData();
        if (removeData != null) {
            for (LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean removeHouse : removeData) {
                // An invNo of 0 on either side never matches.
                if (invNo != 0 && removeHouse.getInvNo() != 0) {
                    // Only entries tagged KEEP_TAG count, and each candidate with a matching
                    // number needs a non-null edit tag.
                    if (removeHouse.getInvNo() == invNo && removeHouse.getEditTag().equals(HouseChoosePresenter.KEEP_TAG)) {
                        if (isRemove) {
                            // Removing inside the for-each loop works only because the method
                            // returns at once, before the loop moves on. Example: with removed
                            // entries invNo 7 KEEP_TAG and invNo 8 ADD_TAG, isRemoveData(7, true)
                            // returns the first and leaves one entry, while isRemoveData(8, true)
                            // returns null.
                            removeData.remove(removeHouse);//将满足条件的从集合中删除
                        }
                        return removeHouse;
                    }
                }
            }
        }
        // A null list, a zero invNo or no match all give null.
        return null;
    }


    //把List<HouseInfoModel>,AppointHouseListBean对象封装为List<AppointHouseListBean>进行保存
    public static LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean parse2AppointHouseListBean(HouseInfoModel bean) {
        LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean hosueListBean = new LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean();
        // The searched invNo is text and is parsed to a long; non-numeric text throws
        // NumberFormatException.
        hosueListBean.setInvNo(Long.parseLong(bean.getInvNo()));
        hosueListBean.setHousePhoto(bean.getHousePhoto());
        hosueListBean.setHouseDesc(bean.getHouseDesc());
        hosueListBean.setHousePriceDesc(bean.getHousePriceDesc());
        hosueListBean.setHousePropertyDesc(bean.getHousePropertyDesc());
        hosueListBean.setReserveType(bean.getReserveType());
        // Village id and name are not copied; the caller places the entry under its village.
        return hosueListBean;
    }


    //把List<LookRecommendHouseData.DataBean.HouseListBean>,AppointHouseListBean对象封装为List<AppointHouseListBean>进行保存
    public static LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean parse2AppointHouseListBean(LookRecommendHouseData.DataBean.HouseListBean bean) {
        LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean hosueListBean = new LookHouseChooseData.AppointHouseBean.AppointDtlListBean.AppointHouseListBean();
        // This source already holds the inventory number as a number.
        hosueListBean.setInvNo(bean.getInvNo());
        hosueListBean.setHousePhoto(bean.getHousePhoto());
        hosueListBean.setHouseDesc(bean.getHouseDesc());
        hosueListBean.setHousePriceDesc(bean.getHousePriceDesc());
        hosueListBean.setHousePropertyDesc(bean.getHousePropertyDesc());
        hosueListBean.setReserveType(bean.getReserveType());
        return hosueListBean;
    }

    @Override
    public List<HouseInfoModel> getSelectList(PaladingHouseModel itement) {
        // Null input gives null, not an empty list.
        if (itement == null) return null;
        List<HouseInfoModel> infoModels = new ArrayList<>();
        HouseInfoModel model = new HouseInfoModel();
        model.setInvNo(String.valueOf(itement.invNo));
        // This address is replaced by the isWhole branch below.
        model.setHouseDesc(itement.ratingAddress);//房源地址
        model.setLabel(itement.label);
        model.setLabelValue(itement.labelValue);
        model.setHousePhoto(itement.firstPic);//房源照片
        model.setHouseStatusTip(itement.houseStatusTip);
        model.setVrUrl(itement.vrUrl);
        model.setVrLiveUrl(itement.vrLiveUrl);
        model.setResblockId(itement.resblockId);
        model.setResblockName(itement.resblockName);//小区名称
        //预订状态转为文字
        model.setReserveType(reserveTypeText(itement.getReserveType()));


        // isWhole "1" keeps the bare address; any other value, null included, appends "-", the
        // roomCode and "卧".
        if ("1".equals(itement.isWhole)) {
            //整租
            model.setHouseDesc(itement.ratingAddress);//房源地址
        } else {
            //合租
            model.setHouseDesc(itement.ratingAddress + "-" + itement.roomCode + "卧");//房源地址+房间号
        }

        // Fields are joined by string concatenation, so a null field appears as the text null.
        model.setHousePriceDesc(itement.price + "元/" + itement.priceUnit);//价格
        //朝向|楼层/总楼层
        String dfcx = "朝" + itement.face + "|" + itement.floor + "/" + itement.floorTotal;
        // Example: size 20, face 南, floor 3, floorTotal 18 and layout 3室1厅 give
        // "20㎡|朝南|3/18|3室1厅".
        model.setHousePropertyDesc(itement.size + "㎡|" + "" + dfcx + "|" + itement.layout);
        infoModels.add(model);
        return infoModels;
    }

    /**
     * 初始化已预定房源接口
     *
     * @param userId
     * @param mainOrderId
     * @param invNo
     */
    @Override
    public void initSelectHouse(String userId, String mainOrderId, String invNo) {
        JSONObject json = new JSONObject();
        json.put("userId", userId);
        // The mainOrderId argument is sent as relationCode and the invNo argument as mainOrderNum.
        json.put("relationCode", mainOrderId);
        json.put("mainOrderNum", invNo);
        getResponse(getService(HouseRentOrderApi.class).initSelectHouse(json), new ApiResultCallback<InitSelectHouseBean>() {
            @Override
            public void onNext(InitSelectHouseBean bean) {
                // The bean is passed on as received, with no null check.
                mView.initSelectHouseSuccess(bean);
            }
        }, true);
    }

    //预订状态转为文字 2.转租可预订 4.在租可预订 5.待释放可预订，其余为空
    private String reserveTypeText(String type) {
        // Empty input is answered before the switch is reached.
        if (HousekeeperUtils.isEmpty(type)) {
            return "";
        }
        String ss = "";
        switch (type) {
            case "2":
                ss = "转租可预订";
                break;
            case "4":
                ss = "在租可预订";
                break;
            case "5":
                ss = "待释放可预订";
                break;
            default:
                break;
        }

        return ss;
    }
}
