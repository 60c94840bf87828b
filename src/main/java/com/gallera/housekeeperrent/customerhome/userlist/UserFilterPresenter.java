/*
 * Manages the user-list filter conditions: fetches the available condition groups, merges defaults
 * into their selection state, and turns the current selection back into an extMap JSON for export
 * and queries. Selection lives on the fetched UserPageParamItemV3 objects: the server flag
 * isSelected, an optional localTime, and localSelected on each option, which getParam and
 * haveSelectTab read. After a load, markSelectedOptions copies server flags and, when setDefParam
 * supplied defaults, replaces them with matches from it. cleanParams, refreshRapidSearchSelectTab
 * and reSetParams reset or re-derive that state; rapid-search options and left-side tab models are
 * also held here.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.OrgTabSelectModel;
import com.gallera.housekeeperrent.bean.UserPageParamItemV3;
import com.gallera.housekeeperrent.bean.UserPageParamV3;
import com.gallera.housekeeperrent.bean.UserRapidSearchOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 条件Presenter
 */
public class UserFilterPresenter extends BasePresenter2<UserListContract.UserListView> implements UserListContract.UserListPresenterMarker {
    /**
     * Last loaded condition groups; null until the first successful load, and while null getParam
     * returns an empty object.
     */
    UserPageParamV3 userPageParam;
    /**
     * Default selection keyed by extCode; options with a time compare the whole value, others a
     * comma-separated list. When null, only the server isSelected flags drive localSelected.
     */
    JSONObject defParam;
    //左侧标签数据
    private List<OrgTabSelectModel> tabSelectModels = new ArrayList<>();
    /**
     * Organization level used only by exportData; set through setCodeType.
     */
    private String codeType;
    private String code;
    private String name;
    private List<UserRapidSearchOption> rapidSearchList = new ArrayList<>();
    /**
     * 保存所有的过滤条件
     */
    private List<UserPageParamItemV3> paramItems = new ArrayList<>();

    public UserFilterPresenter(UserListContract.UserListView mView) {
        super(mView);
    }

    /**
     * 获取参数
     *
     * @param conditions 用户客户条件的参数
     */
    public void getData(String moveInTime, String userLevel, boolean isChooseOrg, String conditions) {
        // moveInTime, userLevel and isChooseOrg are not sent; the callback carries them to
        // onParamsLoaded.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("conditions", conditions);
        String urlGate = ApiUrls.toreadUrl + "order/oUser/getUserPageParamV5";

        GateWayService.requestGateWayService(mView.getViewContext(), urlGate, jsonObject, new ToastCallback<UserPageParamV3>(new ResponseParser2<>(UserPageParamV3.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, UserPageParamV3 userPageParamV3) {
                super.onSuccess(statusCode, userPageParamV3);
                onParamsLoaded(userPageParamV3, moveInTime, userLevel, isChooseOrg);
            }
        });
    }

    /**
     * 参数数据下载来后的处理
     */
    private void onParamsLoaded(UserPageParamV3 userPageParamV3, String moveInTime, String userLevel, boolean isChooseOrg) {
        // A null response leaves userPageParam, paramItems and the view untouched.
        if (null == userPageParamV3) {
            return;
        }
        //处理一些默认的选项
        if (!isChooseOrg) {
            // Defaults from moveInTime and userLevel apply only to the "more" group, and only when
            // the load was not triggered by choosing an organization.
            List<UserPageParamItemV3> list = userPageParamV3.getMore();

            if (list != null && list.size() != 0) {
                //记录上一次选中的tab的名字
                for (UserPageParamItemV3 itemV3 : list) {
                    String extCode = itemV3.getExtCode();
                    List<UserPageParamItemV3.Options> optionsList = itemV3.getOptions();
                    if (optionsList == null || optionsList.size() == 0) {
                        continue;
                    }
                    // For the check-in date group, the first option whose name equals moveInTime
                    // is marked, so at most one option is set there.
                    if ("CHECK_IN_DATE".equals(extCode)) {
                        for (UserPageParamItemV3.Options options : optionsList) {
                            if (!HousekeeperUtils.isEmpty(moveInTime) && !HousekeeperUtils.isEmpty(options.getName())) {
                                if (moveInTime.equals(options.getName())) {
                                    options.setIsSelected(1);
                                    break;
                                }
                            }
                        }
                        continue;
                    }


                    if ("USER_LEVEL_VIEW".equals(extCode)) {
                        for (UserPageParamItemV3.Options options : optionsList) {

                            if (!HousekeeperUtils.isEmpty(userLevel) && !HousekeeperUtils.isEmpty(options.getValue())) {
                                // userLevel is a comma-separated list, so every matching option is
                                // marked: with userLevel "2,3", options valued "2" and "3" both
                                // get isSelected 1.
                                List<String> userLevelList = Arrays.asList(userLevel.split(","));
                                if (userLevelList.contains(options.getValue())) {
                                    options.setIsSelected(1);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stored before collectParamItems, which reads userPageParam, and before the view is
        // notified, so getParam and getUserPageParamV3 already see the new data.
        userPageParam = userPageParamV3;
        collectParamItems();
        mView.notifyView(userPageParamV3, isChooseOrg);
    }

    /**
     * 导出当前组织架构下的user数据
     */
    public void exportData() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        if (!HousekeeperUtils.isEmpty(codeType)) {
            jsonObject.put("codeType", codeType);
        }
        if (!HousekeeperUtils.isEmpty(code)) {
            jsonObject.put("code", code);
        }
        if (!HousekeeperUtils.isEmpty(name)) {
            jsonObject.put("name", name);
        }
        //选择的搜索条件
        if (getParam() != null) {
            // getParam never returns null, so extMap is always sent, as an empty object when
            // nothing is selected; only success is handled, by calling exportSuccess.
            jsonObject.put("extMap", getParam());
        }

        String url = ApiUrls.toreadUrl + "order/oUser/export2Mail";
        GateWayService.requestGateWayService(mView.getViewContext(), url, jsonObject, new ContextCallback<Object>(mView.getViewContext(), new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, Object o) {
                super.onSuccess(statusCode, o);
                mView.exportSuccess();
            }
        });

    }

    public void setCodeType(String codeType, String code, String name) {
        this.codeType = codeType;
        this.code = code;
        this.name = name;
    }

    /**
     * 收集所有的参数
     */
    private void collectParamItems() {
        // Flattens the five groups in a fixed order: status, time, appoint, more, sortCondition,
        // skipping null groups. The list holds the same item objects as userPageParam, so
        // selection changes made through it show up in getParam.
        paramItems.clear();
        if (userPageParam.getStatus() != null) {
            paramItems.addAll(userPageParam.getStatus());
        }
        if (userPageParam.getTime() != null) {
            paramItems.addAll(userPageParam.getTime());
        }
        if (userPageParam.getAppoint() != null) {
            paramItems.addAll(userPageParam.getAppoint());
        }
        if (userPageParam.getMore() != null) {
            paramItems.addAll(userPageParam.getMore());
        }
        if (userPageParam.getSortCondition() != null) {
            paramItems.addAll(userPageParam.getSortCondition());
        }

        markSelectedOptions(paramItems);
    }

    /**
     * Clears all local selection first, then re-applies server flags and any defParam.
     */
    public void refreshRapidSearchSelectTab() {
        cleanParams();
        markSelectedOptions(paramItems);
    }

    //清理左侧快捷筛选内的条件
    public void cleanParams() {
        // Clears localTime and localSelected on every item without touching isSelected or
        // defParam, so markSelectedOptions can rebuild them afterwards.
        if (null != paramItems) {
            for (UserPageParamItemV3 item : paramItems) {
                item.setLocalTime(null);
                if (item.getOptions() == null) {
                    continue;
                }
                for (UserPageParamItemV3.Options option : item.getOptions()) {
                    option.setLocalSelected(false);
                }
            }
        }
    }


    /**
     * 标记选中的选项
     */
    private void markSelectedOptions(List<UserPageParamItemV3> paramItems) {

        // Items without options are skipped before updateOptionSelection, which walks the options
        // with no null check on the list.
        for (UserPageParamItemV3 item : paramItems) {
            if (item.getOptions() == null) {
                continue;
            }
            for (UserPageParamItemV3.Options option : item.getOptions()) {
                if (option.getIsSelected() == 1) {
                    option.setLocalSelected(true);
                }
            }
            // When defParam is set this overwrites the flags copied just above: each option is
            // reset and only defParam matches stay selected.
            updateOptionSelection(item);
        }
    }


    /**
     * 更新选中状态，默认首次选中
     */
    private void updateOptionSelection(UserPageParamItemV3 item) {
        //如果没有参数传进来返回
        if (defParam == null) {
            return;
        }
        for (UserPageParamItemV3.Options option : item.getOptions()) {
            if (option == null) {
                continue;
            }
            // Every option starts unselected here, so an extCode absent from defParam ends with
            // nothing selected.
            option.setLocalSelected(false);
            try {
                // Options that carry a time are matched on the whole default value via equals,
                // with no splitting.
                if (!HousekeeperUtils.isEmpty(option.getTime())) {
                    if (defParam.get(item.getExtCode()) != null) {
                        if (defParam.get(item.getExtCode()).equals(option.getValue())) {
                            option.setLocalSelected(true);
                        }
                    }
                    continue;
                }
                if (defParam.get(item.getExtCode()) != null) {
                    // Other options split the default's string form on commas: default "A,C"
                    // selects the options valued "A" and "C".
                    String[] vals = defParam.get(item.getExtCode()).toString().split(",");
                    for (String s : vals) {
                        if (s.equals(option.getValue())) {
                            option.setLocalSelected(true);
                        }
                    }
                }
            } catch (Exception e) {
                // An exception while matching is only logged, and the loop moves on to the next
                // option.
                LogUtil2.e("mExtMap", e.toString());
            }
        }
    }

    public void setDefParam(JSONObject param) {
        defParam = param;
    }

    /**
     * 获取参数
     **/
    public JSONObject getParam() {
        // Builds a new object on every call from localTime and localSelected; a later group with
        // the same extCode overwrites an earlier value.
        JSONObject json = new JSONObject();
        if (null == userPageParam) {
            return json;
        }
        if (userPageParam.getStatus() != null) {
            putSelectedParams(json, userPageParam.getStatus());
        }
        if (userPageParam.getTime() != null) {
            putSelectedParams(json, userPageParam.getTime());
        }
        if (userPageParam.getAppoint() != null) {
            putSelectedParams(json, userPageParam.getAppoint());
        }
        if (userPageParam.getMore() != null) {
            putSelectedParams(json, userPageParam.getMore());
        }
        if (userPageParam.getSortCondition() != null) {
            putSelectedParams(json, userPageParam.getSortCondition());
        }

        return json;
    }

    /**
     * 放入参数
     */

    private void putSelectedParams(JSONObject json, List<UserPageParamItemV3> paramList) {
        // Items without options are skipped even when localTime is set.
        for (UserPageParamItemV3 item : paramList) {
            if (item.getOptions() != null) {
                StringBuilder temp = new StringBuilder("");
                //如果是点击日期的时候
                if (!HousekeeperUtils.isEmpty(item.getLocalTime())) {
                    // A chosen date in localTime takes the place of all option values for that
                    // item.
                    temp.append(item.getLocalTime());
                } else {
                    for (UserPageParamItemV3.Options option : item.getOptions()) {
                        if (!option.isLocalSelected()) {
                            continue;
                        }
                        // Each selected option contributes its time when present, else its value;
                        // selected values "1" and "3" give "1,3,", and after the trailing comma is
                        // cut extMap gets "1,3".
                        if (HousekeeperUtils.isEmpty(option.getTime())) {
                            temp.append(option.getValue() + ",");
                        } else {
                            temp.append(option.getTime() + ",");
                        }
                    }
                }

                String val = temp.toString().trim();
                // 去掉结尾处的逗号
                if (val.endsWith(",")) {
                    val = val.substring(0, val.length() - 1);
                }

                // Items with nothing selected add no key, so the request omits them.
                if (!HousekeeperUtils.isEmpty(val)) {
                    json.put(item.getExtCode(), val);
                }
            }
        }
    }


    public List<UserRapidSearchOption> getRapidSearchList() {
        return rapidSearchList;
    }

    public void getRapidSearchListNet(String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());

        getResponse(getService(HouseRentOrderApi.class).getUserRapidSearchOptionList(jsonObject), new ApiResultCallback<List<UserRapidSearchOption>>() {
            @Override
            public void onNext(List<UserRapidSearchOption> option) {
                // The held list is replaced only for a non-null response, but the view is told in
                // both cases; errors go only to the base callback.
                if (option != null) {
                    rapidSearchList.clear();
                    rapidSearchList.addAll(option);
                }
                mView.getUserRapidSearchOptionListOk();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });

    }

    public List<OrgTabSelectModel> getTabSelectModelList() {
        return tabSelectModels;
    }

    /**
     * 刷新tab
     */
    public void refreshSubList(List<OrgTabSelectModel> selectModels) {
        // Copies into the held list, so callers of getTabSelectModelList keep the same list
        // reference across refreshes.
        tabSelectModels.clear();
        tabSelectModels.addAll(selectModels);
    }

    public void reSetParams() {
        // Dropping defParam means later markSelectedOptions runs no longer apply defaults.
        defParam = null;

        if (null != paramItems) {
            for (UserPageParamItemV3 item : paramItems) {
                item.setLocalTime(null);
                if (item.getOptions() == null) {
                    continue;
                }
                // Unlike cleanParams, each option's localSelected is set back to its server
                // isSelected flag, so server-selected options stay on after a reset.
                for (UserPageParamItemV3.Options option : item.getOptions()) {
                    //过滤组件不能被重置
                    if (option.getIsSelected() != 1) {
                        option.setLocalSelected(false);
                    } else {
                        option.setLocalSelected(true);
                    }
                }
            }
        }
    }

    /**
     * Returns true as soon as any item with options has a localTime or a locally selected option;
     * an empty list gives false.
     */
    public boolean haveSelectTab(List<UserPageParamItemV3> list) {
        for (UserPageParamItemV3 item : list) {
            if (item.getOptions() != null) {
                if (!HousekeeperUtils.isEmpty(item.getLocalTime())) {
                    return true;
                }
                for (UserPageParamItemV3.Options option : item.getOptions()) {
                    if (option.isLocalSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;

    }

    public UserPageParamV3 getUserPageParamV3() {
        return userPageParam;
    }
}
