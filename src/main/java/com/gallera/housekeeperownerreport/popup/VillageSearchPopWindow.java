/*
 * Shows a drop-down list of villages below an anchor view, loaded page by page, and reports the
 * chosen village to a listener. The constructor requests page 1, and each load-more raises pageNo
 * and requests the next page. Page 1 replaces the items list the adapter was given, and later
 * pages are appended to it. After each response, load-more is switched on or off, and the first
 * entry of page 1 is reported at once with a null view. A tapped row is reported and closes the
 * popup, and every dismissal reports (null, null).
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
import android.widget.LinearLayout;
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
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.adapter.CitySelectAdapter;
import com.gallera.housekeeperownerreport.model.VillageSearchListModel;
import com.gallera.housekeeperownerreport.model.VillageSearchModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class VillageSearchPopWindow {

    private PopupWindow popupWindow;
    private View contentView;
    private List<ParamStatus> items = new ArrayList<>();
    private CitySelectAdapter adapter;
    private RecyclerView recyclerView;
    private Activity activity;
    private VillageSelectListener listener;
    private SwipeControlDataLayout swipeLayout;
    /**
     * A 1-based page index that only grows; page 1 is the page that clears the list and reports a
     * default.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 20;
    private LinearLayout footerLayout;

    public VillageSearchPopWindow(Activity activity) {
        this.activity = activity;
        initView();
        getVillageData();
    }

    private void initView() {
        contentView = LayoutInflater.from(activity).inflate(R.layout.hf_popwindow_compon_select,
                null);
        recyclerView = contentView.findViewById(R.id.evaluate_price_city_rlv_city);
        swipeLayout = contentView.findViewById(R.id.evaluate_price_swipeLayout);
        footerLayout = contentView.findViewById(R.id.hf_evaluate_price_footer);
        swipeLayout.setEnabled(false);
        swipeLayout.setOnLoadMoreListener(() -> loadNextPage());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new CitySelectAdapter(activity, items);
        adapter.setOnItemClickListener((view, item) -> relayVillageSelected(view, item));
        recyclerView.setAdapter(adapter);
        footerLayout.setOnClickListener(view -> onFooterClick(view));
    }

    /**
     * 加载下一页组数据
     */
    private void loadNextPage() {
        // pageNo is raised before the request, so the request carries the new page.
        pageNo = pageNo + 1;
        getVillageData();
        // Loading is marked finished right after the request is issued, not from its callback.
        swipeLayout.finishLoading();
    }


    private void relayVillageSelected(View view, ParamStatus item) {
        // With no listener set, a tap neither reports nor closes the popup.
        if (listener != null) {
            listener.OnCitySelect(view, item);
            dismissPop();
        }
    }

    private void onFooterClick(View view) {
        // The footer only closes the popup, which also reports (null, null) through the dismiss
        // listener, and then logs the click to the analytics tracker.
        dismissPop();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 弹出选择城市框
     */
    public void showPopView(View anchorView) {
        // Built and sized once from the first anchor; later calls reuse it.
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
                // From API 24 the height runs from the anchor's bottom to the screen bottom. A
                // 2340 px display with the anchor ending at 400 px gives 1940 px. Older versions
                // use MATCH_PARENT.
                int height = dm.heightPixels - rect.bottom;
                popupWindow.setHeight(height);
            } else {
                popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        popupWindow.showAsDropDown(anchorView);
        // Set on every show; it fires on any dismissal, including after a tapped row has been
        // reported.
        popupWindow.setOnDismissListener(() -> notifySelectionCleared());
    }

    private void notifySelectionCleared() {
        //处理取消选择的情况
        if (listener != null) {
            listener.OnCitySelect(null, null);
        }
    }

    public void getVillageData() {
        JSONObject object = new JSONObject();
        object.put("keeperId", UserPreferences.getUser_account());
        // pageNo and pageSize are read when the request is built, so the increment in loadNextPage
        // decides which page is requested.
        object.put("pageNo", pageNo);
        object.put("pageSize", pageSize);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "proprietor-zo-restful/evaluate/defVillages/page", object,
                new ToastCallback<VillageSearchListModel>(new ResponseParser2<>(VillageSearchListModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, VillageSearchListModel villageSearchModels) {
                        super.onSuccess(statusCode, villageSearchModels);
                        // A null response, a missing list or a total of zero stops load-more and
                        // keeps whatever is already listed.
                        if (villageSearchModels == null || villageSearchModels.getTotalCount() == 0
                                || villageSearchModels.getVillageInfoList() == null) {
                            swipeLayout.setCanLoadMore(false);
                            return;
                        }
                        // Page 1 replaces the list, and later pages append to it.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        // Uses the same field mapping as the city popup's village load: name and
                        // id go to remark and value, the city code to backupStr and the focus type
                        // to ext1.
                        for (VillageSearchModel search : villageSearchModels.getVillageInfoList()) {
                            ParamStatus paramStatus = new ParamStatus();
                            paramStatus.remark = search.getVillageName();
                            paramStatus.value = search.getVillageId();
                            paramStatus.backupStr = search.getCityCode();
                            paramStatus.ext1 = search.getFocusType();
                            items.add(paramStatus);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Load-more stays on until the list holds totalCount entries or a page
                        // comes back empty. For example,
                        // with a total of 45 and a page size of 20, it turns off after the third
                        // page.
                        if (items.size() >= villageSearchModels.getTotalCount()
                                || villageSearchModels.getVillageInfoList().isEmpty()) {
                            swipeLayout.setCanLoadMore(false);
                        } else {
                            swipeLayout.setCanLoadMore(true);
                        }
                        // Only page 1 reports a default choice, the first listed village with a
                        // null view; later pages never change the selection.
                        if (listener != null && pageNo == 1) {
                            listener.OnCitySelect(null, items.get(0));
                        }
                    }
                }
        );
    }




    public void dismissPop() {
        // Does nothing if the popup was never built or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }


    public boolean isShow() {
        // False until showPopView has built the popup once.
        if (popupWindow == null) {
            return false;
        }
        return popupWindow.isShowing();
    }

    public void setOnCitySelectListener(VillageSelectListener listener) {
        this.listener = listener;
    }

    public interface VillageSelectListener {
        void OnCitySelect(View view, ParamStatus itemSelect);
    }
}
