/*
 * Drives a screen for creating or editing a broadcast: it reads a code from the launching intent,
 * loads existing details when one is given, and keeps every user choice in one shared
 * BroadDetailInfoBean that createAnchor checks and posts to the edit endpoint. Pickers are fed by
 * separate gateway calls for the city list, area list, and house and village selections, each
 * storing its result in a field or pushing it to the view from its success callback. Call order
 * matters: getCity must succeed before setCityCode indexes into cityInfo, and a city code must be
 * set before getVillage, addHouseInfo or AddVillageInfo send anything.
 */
package com.calbero.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.calbero.model.AnchorInfoBean;
import com.calbero.model.AreaInfoBean;
import com.calbero.model.BroadDetailInfoBean;
import com.calbero.model.CityInfoBean;
import com.calbero.model.HouseInfoBean;
import com.calbero.model.VillageInfoBean;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.datacenter.util.OkhttpUploadModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建或编辑直播 controller
 */
public class BroadcastEditPresenter extends BasePresenter2<LiveCreateContract.LiveCreateView> implements LiveCreateContract.LiveCreatePresenter {

    /**
     * Areas for the chosen city, replaced by the list that getVillage's parser returns and emptied
     * by clearVillage; the view reads it through getAreaInfoList.
     */
    private List<AreaInfoBean> areaInfoList = new ArrayList<>();
    /**
     * Response of getCity; it stays null until that call succeeds, and setCityCode reads its city
     * list by index.
     */
    private CityInfoBean cityInfo = null;

    public BroadcastEditPresenter(LiveCreateContract.LiveCreateView view) {
        super(view);
    }

    /**
     * Read from the intent in getData; an empty or absent value means create mode, and anything
     * else means edit mode and is sent to load the existing details.
     */
    private String boutCode;

    @Override
    public void getData() {
        // Without an attached view there is no intent to read, so nothing is loaded.
        if (getView() == null) {
            return;
        }
        boutCode = getView().getIntentData().getStringExtra("boutCode");
        // Create mode: empty house and village lists are pushed to the view and the coupon entry
        // is disabled, while broadDetail stays the blank bean from its field initializer.
        if (TextUtils.isEmpty(boutCode)) {
            getView().setTitle("创建直播");
            getView().setbuttonText("创建直播");
            getView().setRecycleData(new ArrayList<HouseInfoBean>(), new ArrayList<VillageInfoBean>());
            getView().getCouponTextView().setEnabled(false);
        } else {
            // Edit mode: the coupon entry is enabled and the stored details are fetched by
            // boutCode.
            getView().setTitle("编辑直播");
            getView().setbuttonText("保存修改");
            getView().getCouponTextView().setEnabled(true);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("boutCode", boutCode);
            GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/anchor/bout/getBroadDetailInfoById",
                    jsonObject, new ContextCallback<BroadDetailInfoBean>(mView.getMvpContext(),
                            new ResponseParser2<>(BroadDetailInfoBean.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, BroadDetailInfoBean broadDetailInfoBean) {
                            super.onSuccess(code, broadDetailInfoBean);
                            // Replacing broadDetail means every later setter and createAnchor work
                            // on the server's copy, so values such as cityCode, boutStatus and
                            // image URLs carry over into the edit request.
                            broadDetail = broadDetailInfoBean;
                            mView.RefreshTeamData(broadDetailInfoBean);

                        }
                    });
        }
    }

    @Override
    public void getCity() {
        JSONObject jsonObject = new JSONObject();
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/anchor/bout/init",
                jsonObject, new ContextCallback<CityInfoBean>(mView.getMvpContext(),
                        new ResponseParser2<>(CityInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CityInfoBean cityInfoBean) {
                        super.onSuccess(code, cityInfoBean);
                        // The result is stored before the picker is shown so the picker can read
                        // it through getCityInfoBean.
                        cityInfo = cityInfoBean;
                        getView().showCityPicker();
                    }
                });
    }

    @Override
    public void getVillage() {
        // TextUtils.isEmpty covers both null and "", so no request is made before a city code is
        // set.
        if (TextUtils.isEmpty(broadDetail.getCityCode())) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", broadDetail.getCityCode());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/house/area",
                jsonObject, new ContextCallback<List<AreaInfoBean>>(mView.getMvpContext(),
                        new ListJsonParser<>(AreaInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<AreaInfoBean> areaInfoBeans) {
                        super.onSuccess(code, areaInfoBeans);
                        // Nothing is pushed to the view here; callers read the list later through
                        // getAreaInfoList.
                        areaInfoList = areaInfoBeans;
                    }
                });
    }

    @Override
    public void addHouseInfo(String code, int h) {

        // Same guard as getVillage, but here the user is told to pick a city first.
        if (TextUtils.isEmpty(broadDetail.getCityCode())) {
            ToastUtils2.showToast("请先选择城市");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", broadDetail.getCityCode());
        // h selects which key carries code: 0 sends houseSourceCodes, 1 sends zryHouseTypeIds, and
        // any other value sends only cityCode and houseType.
        if (h == 0) {
            jsonObject.put("houseSourceCodes", code);
        } else if (h == 1) {
            jsonObject.put("zryHouseTypeIds", code);
        }
        jsonObject.put("houseType", h);

        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/choiceness/house",
                jsonObject, new ContextCallback<List<HouseInfoBean>>(mView.getMvpContext(),
                        new ListJsonParser<>(HouseInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<HouseInfoBean> houseInfoBeans) {
                        super.onSuccess(code, houseInfoBeans);
                        // Only the house list is passed; the village argument is null.
                        getView().setRecycleData(houseInfoBeans, null);
                    }
                });
    }

    @Override
    public void AddVillageInfo(String code, int h) {
        if (TextUtils.isEmpty(broadDetail.getCityCode())) {
            ToastUtils2.showToast("请先选择城市");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", broadDetail.getCityCode());
        // h selects the key: 0 sends villageIds, 1 sends projectIds, and any other value sends
        // neither.
        if (h == 0) {
            jsonObject.put("villageIds", code);
        } else if (h == 1) {
            jsonObject.put("projectIds", code);
        }
        jsonObject.put("villageType", h);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/choiceness/village",
                jsonObject, new ContextCallback<List<VillageInfoBean>>(mView.getMvpContext(),
                        new ListJsonParser<>(VillageInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, List<VillageInfoBean> houseInfoBeans) {
                        super.onSuccess(code, houseInfoBeans);
                        // Only the village list is passed; the house argument is null.
                        getView().setRecycleData(null, houseInfoBeans);
                    }
                });
    }

    @Override
    public void createAnchor(int type) {

        if (getView() == null) {
            return;
        }
        EditText title = getView().getTitleEdit();
        EditText des = getView().getLiveDestEdit();
        EditText anchorDestEdit = getView().getAnchorDescEdit();
        EditText EmpNo = getView().getAnchorEdit();
        EditText name = getView().getAnchorNickEdit();
        EditText reply = getView().getReplayEdit();
        // Five text fields are required and the replay field is optional; after them, four values
        // already held in broadDetail (start time, cover image, anchor head image, city name) are
        // checked, each failing with the same toast.
        if (!isEditTextEmpty(title) && !isEditTextEmpty(des) && !isEditTextEmpty(anchorDestEdit) && !isEditTextEmpty(EmpNo) && !isEditTextEmpty(name)) {
            if (TextUtils.isEmpty(broadDetail.getPlanStartTime())) {
                ToastUtils2.showToast("有必填项未填写");
                return;
            }
            if (TextUtils.isEmpty(broadDetail.getHeadImage())) {
                ToastUtils2.showToast("有必填项未填写");
                return;
            }
            if (TextUtils.isEmpty(broadDetail.getAnchorHeadImage())) {
                ToastUtils2.showToast("有必填项未填写");
                return;
            }
            if (TextUtils.isEmpty(broadDetail.getCityName())) {
                ToastUtils2.showToast("有必填项未填写");
                return;
            }
            // Trimmed text is copied into broadDetail only after every check passes, so a rejected
            // attempt leaves the bean unchanged.
            broadDetail.setAnchorId(EmpNo.getText().toString().trim());
            broadDetail.setAnchorNickName(name.getText().toString().trim());
            broadDetail.setAnchorProfile(anchorDestEdit.getText().toString().trim());
            broadDetail.setProfile(des.getText().toString().trim());
            broadDetail.setTitle(title.getText().toString().trim());
            // The same type value is written to both villageType and houseType.
            broadDetail.setVillageType(type);
            broadDetail.setHouseType(type);

            // An empty replay field is sent as "" instead of keeping any value from the loaded
            // details.
            if (!isEditTextEmpty(reply)) {
                broadDetail.setReplayUrl(reply.getText().toString().trim());
            } else {
                broadDetail.setReplayUrl("");
            }

            // Selections from the view are copied only when boutStatus is "dzb" or empty; with
            // position 0 they go to hoseInfoCode and villageInfoCode, otherwise to zryHouseTypeIds
            // and projectIds.
            if ("dzb".equals(broadDetail.getBoutStatus()) || TextUtils.isEmpty(broadDetail.getBoutStatus())) {
                if (mView.getCurrentPosition() == 0) {
                    broadDetail.setHoseInfoCode(getView().getHoseInfoCode());
                    broadDetail.setVillageInfoCode(getView().getVillageInfoCode());
                } else {
                    broadDetail.setZryHouseTypeIds(getView().getHoseInfoCode());
                    broadDetail.setProjectIds(getView().getVillageInfoCode());
                }
            }

            // For status "ycjs" or "zcjs" with position 1, the view is not read; the existing
            // hoseInfoCode and villageInfoCode are copied into zryHouseTypeIds and projectIds.
            if (("ycjs".equals(broadDetail.getBoutStatus()) || "zcjs".equals(broadDetail.getBoutStatus())) && mView.getCurrentPosition() == 1) {
                broadDetail.setZryHouseTypeIds(broadDetail.getHoseInfoCode());
                broadDetail.setProjectIds(broadDetail.getVillageInfoCode());
            }

            // The bean is serialized to a JSON string and parsed back so the request body holds
            // every serialized field of broadDetail.
            JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(broadDetail));
            GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/anchor/bout/editBroad",
                    jsonObject, new ContextCallback<List<VillageInfoBean>>(mView.getMvpContext(),
                            new ListJsonParser<>(VillageInfoBean.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, List<VillageInfoBean> houseInfoBeans) {
                            super.onSuccess(code, houseInfoBeans);
                            // The response list is ignored; any success closes the screen.
                            getView().finshActivity();
                        }
                    });
        } else {
            ToastUtils2.showToast("有必填项未填写");
        }
    }

    @Override
    public void setTime(String showtime, String s) {
        // Only s is stored as the planned start time, which is what createAnchor checks for
        // presence.
        broadDetail.setPlanStartTime(s);
    }

    @Override
    public void getEHRimage(String EmpNo) {
        JSONObject jsonObject = new JSONObject();
        // The employee number is sent under the actualCode key.
        jsonObject.put("actualCode", EmpNo);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "cygnus/anchor/bout/getActualByCode",
                jsonObject, new ContextCallback<AnchorInfoBean>(mView.getMvpContext(),
                        new ResponseParser2<>(AnchorInfoBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, AnchorInfoBean anchorInfoBean) {
                        super.onSuccess(code, anchorInfoBean);
                        // A null body or a blank image URL leaves broadDetail and the view
                        // unchanged; only the blank URL shows a toast.
                        if (anchorInfoBean == null) {
                            return;
                        }

                        if (TextUtils.isEmpty(anchorInfoBean.getAnchorHeadImage())) {
                            ToastUtils2.showToast("未获取到EHR头像");
                            return;
                        }
                        // Stored in broadDetail as well as shown, so createAnchor's head-image
                        // check passes.
                        broadDetail.setAnchorHeadImage(anchorInfoBean.getAnchorHeadImage());
                        getView().setHeadImage(anchorInfoBean.getAnchorHeadImage());
                    }
                });
    }

    /**
     * Field initializers run before the constructor body, so this bean exists from construction
     * even though it is declared here; getData may replace it with loaded details.
     */
    private BroadDetailInfoBean broadDetail = new BroadDetailInfoBean();

    @Override
    public void clearRegen() {
        // Clearing both district and business-circle pairs keeps values from an earlier area
        // choice out of the request.
        broadDetail.setBizCircleCode("");
        broadDetail.setBizCircleName("");
        broadDetail.setDistrictCode("");
        broadDetail.setDistrictName("");
    }

    @Override
    public String getCityName() {
        return broadDetail.getCityName();
    }

    /**
     * A null field counts as empty, and text is trimmed so whitespace-only input fails the
     * required-field check.
     */
    private boolean isEditTextEmpty(EditText editText) {

        if (editText == null) {
            return true;
        }
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            return true;
        }

        return false;
    }

    @Override
    public boolean IsEdit() {
        // Defaults to false when the intent has no isEdit extra; this is read separately from
        // boutCode.
        return getView().getIntentData().getBooleanExtra("isEdit", false);
    }

    @Override
    public void uploadpic(final boolean ishead, String url) {
        // Loading is shown until the upload either fails or returns.
        getView().showLoadDialog(true);
        // Both callbacks hide the loading dialog, so it is cleared on failure, on an empty
        // response and on success.
        OkhttpUploadModel.newUploadFile("UPLOAD_APP_KEY_PLACEHOLDER", OkhttpUploadModel.UploadType.TYPE_PUBLIC, url, new OkhttpUploadModel.UploadCallback() {
            @Override
            public void onFailure(IOException e) {
                ToastUtils2.showToast(e.getMessage());
                getView().showLoadDialog(false);
                e.printStackTrace();
            }

            @Override
            public void onResponse(UploadPictureResponse uploadPictureResponse) {
                // Only the first uploaded entry is used; a null response, null data or an empty
                // list counts as failure.
                boolean isEmpty = uploadPictureResponse == null || uploadPictureResponse.data == null || uploadPictureResponse.data.size() <= 0;
                if (!isEmpty) {
                    UploadPictureResponse.UploadPictureBean uploadPictureBean = uploadPictureResponse.data.get(0);
                    // When ishead is true the URL is stored as the anchor head image and shown;
                    // otherwise it is stored as headImage and setAnchorHeadImage is called with no
                    // argument.
                    if (ishead) {
                        broadDetail.setAnchorHeadImage(uploadPictureBean.getUrl());
                        getView().setHeadImage(uploadPictureBean.getUrl());
                    } else {
                        broadDetail.setHeadImage(uploadPictureBean.getUrl());
                        getView().setAnchorHeadImage();
                    }
                } else {
                    ToastUtils2.showToast("图片上传失败");
                }
                getView().showLoadDialog(false);
            }
        });
    }

    @Override
    public CityInfoBean getCityInfoBean() {
        return cityInfo;
    }

    @Override
    public void setCityCode(int index) {
        // index must be a valid position in the city list from getCity; code and name come from
        // the same entry so they stay paired.
        broadDetail.setCityCode(cityInfo.getCityList().get(index).getCityCode());
        broadDetail.setCityName(cityInfo.getCityList().get(index).getCityName());
    }

    @Override
    public List<AreaInfoBean> getAreaInfoList() {
        return areaInfoList;
    }

    @Override
    public void setBusArea(String code, String name) {
        // Stored as a code and name pair; clearRegen empties both.
        broadDetail.setBizCircleCode(code);
        broadDetail.setBizCircleName(name);
    }

    @Override
    public void setRegion(String areaCode, String districtName) {
        // Stored as a code and name pair; clearRegen empties both.
        broadDetail.setDistrictCode(areaCode);
        broadDetail.setDistrictName(districtName);
    }

    @Override
    public void clearVillage() {
        // Checked for null because getVillage replaces this field with whatever its parser
        // returns.
        if (areaInfoList != null)
            areaInfoList.clear();
    }
}
