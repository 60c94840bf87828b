/*
 * Shows a screen-filling popup that lists appointment house labels loaded from the common
 * dictionary service and passes the tapped label to the caller. initViews wires the list, its
 * divider and the cancel view. initData requests the labels only while the adapter is empty. A
 * successful load fills the adapter and then setupPopup sizes the list to its item count. Tapping
 * an item notifies ItemClickListener and closes the popup; the cancel view closes it unless the
 * caller replaces that listener.
 */
package com.gallera.housekeeperrent.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.adapter.PopWindowHouseGradeAdapter;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.CommonDictParamsResp;
import com.gallera.housekeeperrent.view.divider.SimpleItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AppointLabelPopWindow extends ActivityPopup {
    private RecyclerView gradeList;
    private PopWindowHouseGradeAdapter gradeAdapter;
    private TextView cancelView;
    /**
     * Receives the chosen label; when it is null, a tap only dismisses the popup.
     */
    private ItemClickListener itemListener;

    public AppointLabelPopWindow(Activity activity, ItemClickListener itemClickListener) {
        super(activity, R.layout.appoint_label_pop_window_layout);
        this.itemListener = itemClickListener;
    }

    @Override
    void initViews() {
        // Outside touches are not taken and the popup fills the screen in both directions, so it
        // closes only through an item tap or the cancel view.
        setOutsideTouchable(false);
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        gradeList = contentView.findViewById(R.id.rv_grade_list);
        gradeAdapter = new PopWindowHouseGradeAdapter(activity, new com.gallera.housekeeperrent.adapter.ItemClickListener<CommonConfigBean>() {
            @Override
            public void onClick(View v, CommonConfigBean item) {
                // The label is forwarded first and the popup is closed afterwards; a null
                // itemListener still closes it.
                super.onClick(v, item);
                if (itemListener != null) {
                    itemListener.itemClickListener(item);
                }
                AppointLabelPopWindow.this.dismiss();
            }
        });
        //添加分割线
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(activity);
        simpleItemDecoration.setPaintColor(ContextCompat.getColor(activity, R.color.color_e5e5e5));
        simpleItemDecoration.setDecorationHeight(0.5f);
        gradeList.addItemDecoration(simpleItemDecoration);
        gradeList.setAdapter(gradeAdapter);
        gradeList.setLayoutManager(new LinearLayoutManager(activity));
        // Despite its name, this only makes the cancel view dismiss the popup.
        restoreBackgroundAlpha();
    }

    @Override
    void initData() {
        // Labels are fetched once: if an earlier request already filled the adapter, that list is
        // shown with no network call. A failed or empty response leaves the adapter empty, so the
        // next initData tries again.
        if (gradeAdapter.getItemCount() == 0) {//请求过即可直接显示
            JSONObject jsonObject = new JSONObject();
            List<String> stringList = new ArrayList<>();
            stringList.add("APPOINT_HOUSE_LABEL");
            // The request body is {"paramTypes":["APPOINT_HOUSE_LABEL"]}, which asks the
            // dictionary endpoint for this one parameter type.
            jsonObject.put("paramTypes", stringList);
            GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + ApiPaths.commonDictParamsPath, jsonObject,
                    new ContextCallback<CommonDictParamsResp>(
                            activity, new ResponseParser2<>(CommonDictParamsResp.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int statusCode, CommonDictParamsResp bean) {
                            super.onSuccess(statusCode, bean);
                            // A missing body or label list leaves the adapter and the list height
                            // unchanged.
                            if (bean == null || bean.getAPPOINT_HOUSE_LABEL() == null) {
                                return;
                            }
                            gradeAdapter.setData(bean.getAPPOINT_HOUSE_LABEL(), true);
                            // Sizing has to come after setData because it reads the new item
                            // count.
                            setupPopup();
                        }
                    });
        }
    }

    @Override
    public void show(boolean showAnim) {
        // The animation flag is ignored, so the popup always opens without animation.
        super.show(false);
    }

    /**
     * Replaces the dismiss listener set in initViews, so the caller's listener has to dismiss the
     * popup itself if that is wanted. cancelView is assigned only in initViews, so initViews must
     * have run first.
     */
    public void setTvCancelListener(View.OnClickListener onClickListener) {
        this.cancelView.setOnClickListener(onClickListener);
    }

    private void setupPopup() {
        // With no items the list keeps the height from its layout.
        if (gradeAdapter.getItemCount() == 0) {//不展示
            return;
        }
        // The height is one dp_88 row per item; for example, 3 labels give three times that pixel
        // size, so the list grows with its rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                activity.getResources().getDimensionPixelOffset(R.dimen.dp_88) * gradeAdapter.getItemCount());
        gradeList.setLayoutParams(layoutParams);
    }


    /**
     * 点击取消关闭弹窗
     */
    private void restoreBackgroundAlpha() {
        cancelView.setOnClickListener(this::dismissOnClick);
    }

    private void dismissOnClick(View view) {
        // The click is reported to the GrowingIO and Sensors analytics helpers around the dismiss.
        VdsAgent.lambdaOnClick(view);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    public interface ItemClickListener {
        /**
         * itemClick 返回item数据
         *
         * @param bean
         */
        void itemClickListener(CommonConfigBean bean);
    }
}
