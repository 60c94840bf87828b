/*
 * Builds a three-tab drop-down filter for measure data and sends the two list queries that the
 * filter drives. addPopupViews creates two independent date-range pickers and a check-result
 * popup, and links each of their callbacks to a private handler. Each handler passes the choice to
 * the view and updates the tab's text and colour. listKeeper and listManage copy a request object
 * into a fastjson body and pass a successful response back to the view. setCheckResult uses the
 * popup that addPopupViews stores, so addPopupViews must run first.
 */
package com.gallera.housekeeperhire.fragment.measuredata;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.MeasureDataApi;
import com.gallera.housekeeperhire.model.measuredata.ListKeeperRequest;
import com.gallera.housekeeperhire.model.measuredata.ListManageRequest;
import com.gallera.housekeeperhire.model.measuredata.MeasureKeeperData;
import com.gallera.housekeeperhire.model.measuredata.MeasureLeaderData;
import com.gallera.housekeeperhire.utils.JsonPutUtils;
import com.gallera.housekeeperhire.view.NewDropDownMenu;

import java.util.ArrayList;
import java.util.List;

public class MeasureDataPresenter extends BasePresenter2<MeasureDataContract.MeasureDataViewContract> implements MeasureDataContract.MeasureDataPresenterContract {

    /**
     * Assigned only in addPopupViews; setCheckResult dereferences it, so it is null until the menu
     * has been built.
     */
    private CheckResultPopup checkResultPopup;

    public MeasureDataPresenter(MeasureDataContract.MeasureDataViewContract baseView) {
        super(baseView);

    }

    @Override
    public void addPopupViews(final NewDropDownMenu dropDownMenu, View leaderView) {
        List<View> popupViews = new ArrayList<>();
        // getInstance builds a new picker on each call, so the housekeeper and configuration
        // pickers keep separate selections.
        MeasureDayRangePicker keeperPop = MeasureDayRangePicker.getInstance(mView.getMvpContext());
        keeperPop.setTitle("管家量房时间选择");
        keeperPop.setOnStateListener((str) -> {
            onKeeperTimeSelected(dropDownMenu, str);
        });
        View keeperView = keeperPop.getTimeView();

        MeasureDayRangePicker leaderPop = MeasureDayRangePicker.getInstance(mView.getMvpContext());
        leaderPop.setTitle("配置量房时间选择");
        leaderPop.setOnStateListener((str) -> {
            onLeaderTimeSelected(dropDownMenu, str);
        });
        View configView = leaderPop.getTimeView();
        checkResultPopup = CheckResultPopup.getInstance(mView.getMvpContext());
        checkResultPopup.setOnCheckResultListener((checkResult, tabText) -> {
            onCheckResultSelected(dropDownMenu, checkResult, tabText);
        });
        View checkView = checkResultPopup.getCheckResultView();
        // The views are added in the same order as popupTitles below, so tab 0 is housekeeper
        // time, tab 1 is configuration time and tab 2 is check result.
        popupViews.add(keeperView);
        popupViews.add(configView);
        popupViews.add(checkView);

        List<String> popupTitles = new ArrayList<>();
        popupTitles.add("管家量房时间");
        popupTitles.add("配置量房时间");
        popupTitles.add("校验结果");

        dropDownMenu.setDropDownMenu(popupTitles, popupViews, leaderView);
        // This must follow setDropDownMenu because it fires the leader listener at once, which
        // writes to the already built tabs. Only the configuration picker gets this default range;
        // the housekeeper tab starts unselected.
        leaderPop.setDefaultCurrentMonthDate();
    }

    /**
     * 管家量房时间选中回调
     */
    private void onKeeperTimeSelected(NewDropDownMenu dropDownMenu, String dateRange) {
        // Index 0 tells the view this range is the housekeeper time; the leader handler passes 1.
        mView.setSelectTime(dateRange, 0);
        if (!HousekeeperUtils.isEmpty(dateRange) && dateRange.contains(",")) {
            String startDate = dateRange.split(",")[0];
            // A range "yyyy-MM-dd,yyyy-MM-dd" becomes tab text "MM.dd-MM.dd" by taking the month
            // and day parts of each date, so each date must have three dash-separated parts.
            String dateText = startDate.split("-")[1] + "." + startDate.split("-")[2];
            String endDate = dateRange.split(",")[1];
            String dateEndText = endDate.split("-")[1] + "." + endDate.split("-")[2];
            dropDownMenu.setTabText(dateText + "-" + dateEndText);
        }
        if (!HousekeeperUtils.isEmpty(dateRange) && dateRange.contains(",")) {
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_FFFF8320));
        } else {
            // An empty range or one without a comma, as sent after the clear button, resets the
            // tab to its title and the grey colour.
            dropDownMenu.setTabText("管家量房时间");
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_666666));
        }
    }

    /**
     * 配置量房时间选中回调
     */
    private void onLeaderTimeSelected(NewDropDownMenu dropDownMenu, String dateRange) {
        mView.setSelectTime(dateRange, 1);
        if (!HousekeeperUtils.isEmpty(dateRange) && dateRange.contains(",")) {
            String startDate = dateRange.split(",")[0];
            String dateText = startDate.split("-")[1] + "." + startDate.split("-")[2];
            String endDate = dateRange.split(",")[1];
            String dateEndText = endDate.split("-")[1] + "." + endDate.split("-")[2];
            // Position -1 means no tab is open, as in the default selection fired from
            // addPopupViews, so the text and highlight colour are written to tab position 2
            // explicitly. Otherwise setTabText targets the tab that is open.
            if (dropDownMenu.getCurrentPosition() == -1) {
                dropDownMenu.setTabText(dateText + "-" + dateEndText, 2);
                dropDownMenu.setTabTextPosColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_FFFF8320), 2);
            } else {
                dropDownMenu.setTabText(dateText + "-" + dateEndText);
            }
        }
        if (!HousekeeperUtils.isEmpty(dateRange) && dateRange.contains(",")) {
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_FFFF8320));
        } else {
            dropDownMenu.setTabText("配置量房时间");
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_666666));
        }
    }

    private void onCheckResultSelected(NewDropDownMenu dropDownMenu, String checkResult, String tabText) {
        // An empty checkResult means the choice was cleared, so the tab falls back to its title
        // and grey colour.
        mView.setCheckResult(checkResult);
        if (!HousekeeperUtils.isEmpty(checkResult)) {
            dropDownMenu.setTabText(tabText);
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_FFFF8320));
        } else {
            dropDownMenu.setTabText("校验结果");
            dropDownMenu.closeMenuColor(ContextCompat.getColor(mView.getMvpContext(), R.color.housekeeper_666666));
        }
    }

    @Override
    public void listKeeper(ListKeeperRequest param) {
        JSONObject jsonObject = new JSONObject();
        // When the request carries no keeper id, the query falls back to the logged-in user's
        // account.
        if (!HousekeeperUtils.isEmpty(param.getKeeperId()))
            jsonObject.put("keeperId", param.getKeeperId());
        else
            jsonObject.put("keeperId", UserPreferences.getUser_account());
        JsonPutUtils.putNullValue(jsonObject, "housekeeperStartDate", param.getHousekeeperStartDate());
        JsonPutUtils.putNullValue(jsonObject, "housekeeperEndDate", param.getHousekeeperEndDate());
        JsonPutUtils.putNullValue(jsonObject, "configuratorStartDate", param.getConfiguratorStartDate());
        JsonPutUtils.putNullValue(jsonObject, "configuratorEndDate", param.getConfiguratorEndDate());
        JsonPutUtils.putNullValue(jsonObject, "verifyResult", param.getVerifyResult());
        // Only the success path is handled here; the response goes straight to the view.
        getResponse(getService(MeasureDataApi.class).listKeeper(jsonObject), new ApiResultCallback<MeasureKeeperData>() {

            @Override
            public void onNext(MeasureKeeperData response) {
                mView.listKeeperSuccess(response);
            }
        }, true);
    }

    @Override
    public void listManage(ListManageRequest param) {
        JSONObject jsonObject = new JSONObject();
        // Unlike listKeeper, this query always uses the logged-in account as keeperId.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        JsonPutUtils.putNullValue(jsonObject, "code", param.getCode());
        JsonPutUtils.putNullValue(jsonObject, "codeType", param.getCodeType());
        JsonPutUtils.putNullValue(jsonObject, "housekeeperStartDate", param.getHousekeeperStartDate());
        JsonPutUtils.putNullValue(jsonObject, "housekeeperEndDate", param.getHousekeeperEndDate());
        JsonPutUtils.putNullValue(jsonObject, "configuratorStartDate", param.getConfiguratorStartDate());
        JsonPutUtils.putNullValue(jsonObject, "configuratorEndDate", param.getConfiguratorEndDate());
        JsonPutUtils.putNullValue(jsonObject, "verifyResult", param.getVerifyResult());
        // The sort fields are put directly, whatever their values, while the filter fields above
        // go through putNullValue.
        jsonObject.put("sortField", param.getSortField());
        jsonObject.put("sortRule", param.getSortRule());

        getResponse(getService(MeasureDataApi.class).listManage(jsonObject), new ApiResultCallback<MeasureLeaderData>() {

            @Override
            public void onNext(MeasureLeaderData response) {
                mView.listManageSuccess(response);
            }
        }, true);
    }

    @Override
    public void setCheckResult(boolean hasMeasureHouse) {
        // This passes the flag on to the popup and needs addPopupViews to have run first.
        checkResultPopup.setData(hasMeasureHouse);
    }
}
