/*
 * Shows a full-width drop-down list of cities or villages below an anchor view and reports the
 * chosen entry to a listener. The constructor starts one request, chosen by type. The response is
 * mapped into ParamStatus entries appended to items, and the first entry is reported at once with
 * a null view as a default. A tapped row is reported with its view and closes the popup, and every
 * dismissal reports (null, null). The listener must be set before the response arrives, or the
 * default is not reported.
 */
package com.gallera.housekeeperownerreport.popup;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.adapter.CitySelectAdapter;
import com.gallera.housekeeperownerreport.model.CityModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择弹框
 */
public class CitySelectPopWindow {

    private PopupWindow popupWindow;
    private View contentView;
    /**
     * Handed to the adapter at construction; both loaders append to it and then call
     * notifyDataSetChanged.
     */
    private List<ParamStatus> items = new ArrayList<>();
    private CitySelectAdapter adapter;
    private RecyclerView recyclerView;
    private Activity activity;
    private CitySelectListener listener;

    /**
     * @param activity this
     * @param type     1 城市  2 小区
     */
    public CitySelectPopWindow(Activity activity, int type) {
        // Any type other than 1 or 2 leaves the list empty and makes no request.
        this.activity = activity;
        initView();
        if (type == 1) {
            loadCityList();
        } else if (type == 2) {
            getVillageData();
        }
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.hf_popwindow_evaluate_price_city, null);
        recyclerView = contentView.findViewById(R.id.evaluate_price_city_rlv_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new CitySelectAdapter(activity, items);
        adapter.setOnItemClickListener((view, item) -> relayCitySelected(view, item));
        recyclerView.setAdapter(adapter);
    }

    private void relayCitySelected(View view, ParamStatus item) {
        // With no listener set, a tap neither reports nor closes the popup.
        if (listener != null) {
            listener.OnCitySelected(view, item);
            dismissPopWindow();
        }
    }

    /**
     * 弹出选择城市框
     */
    public void showPopWindow(View anchorView) {
        // The popup is built and sized once, so its height comes from the first anchor's position;
        // later calls reuse it and drop below whichever anchor is passed then.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Rect rect = new Rect();
                anchorView.getGlobalVisibleRect(rect);
                final DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
                // From API 24 the popup runs from the anchor's bottom edge to the bottom of the
                // real screen. With a 2340 px display and an anchor ending at 400 px, the height
                // is 1940 px. Older versions use MATCH_PARENT.
                int height = dm.heightPixels - rect.bottom;
                popupWindow.setHeight(height);
            } else {
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        popupWindow.showAsDropDown(anchorView);
        // Set on every show; it fires on any dismissal, including the one after a tapped row, once
        // that row has been reported.
        popupWindow.setOnDismissListener(() -> notifySelectionCleared());
    }

    private void notifySelectionCleared() {
        //处理取消选择的情况
        if (listener != null) {
            listener.OnCitySelected(null, null);
        }
    }

    /**
     * 1获取城市信息
     */
    private void loadCityList() {
        JSONObject object = new JSONObject();
        // The request carries only the stored user account as keeperId.
        object.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/getCityList", object,
                new ToastCallback<CityModel>(new ResponseParser2<>(CityModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, CityModel cityModel) {
                        super.onSuccess(statusCode, cityModel);
                        // A null model or an empty city list leaves the list as it is and reports
                        // no default.
                        if (cityModel == null || cityModel.getList().isEmpty()) {
                            return;
                        }
                        for (CityModel.ListBean listBean : cityModel.getList()) {
                            ParamStatus paramStatus = new ParamStatus();
                            // The city name becomes the shown remark, and the city code becomes
                            // the value.
                            paramStatus.remark = listBean.getCityName();
                            paramStatus.value = listBean.getCityCode();
                            items.add(paramStatus);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (listener != null) {
                            // Reports the first list entry with a null view as a default
                            // selection, before any tap.
                            listener.OnCitySelected(null, items.get(0));
                        }
                    }
                }
        );
    }


    /**
     * 2 获取小区数据
     */

    public void getVillageData() {
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        // Uses the same endpoint as the paged village popup, but is sent without page parameters
        // and parsed as a plain list.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/defVillages/page", object,
                new ToastCallback<List<VillageSearchModel>>(new ListJsonParser<>(VillageSearchModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<VillageSearchModel> villageSearchModels) {
                        super.onSuccess(statusCode, villageSearchModels);
                        if (villageSearchModels.isEmpty()) {
                            return;
                        }
                        for (VillageSearchModel search : villageSearchModels) {
                            ParamStatus paramStatus = new ParamStatus();
                            // The village name and id fill remark and value, the city code goes to
                            // backupStr and the focus type to ext1, the same mapping the paged
                            // village popup uses.
                            paramStatus.remark = search.getVillageName();
                            paramStatus.value = search.getVillageId();
                            paramStatus.backupStr = search.getCityCode();
                            paramStatus.ext1 = search.getFocusType();
                            items.add(paramStatus);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (listener != null) {
                            listener.OnCitySelected(null, items.get(0));
                        }
                    }
                }
        );
    }



    public void dismissPopWindow() {
        // Does nothing if the popup was never built or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public boolean isShowPopWindow() {
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void setOnCitySelectedListener(CitySelectListener listener) {
        this.listener = listener;
    }


    public interface CitySelectListener {
        void OnCitySelected(View view, ParamStatus itemSelect);
    }
}
