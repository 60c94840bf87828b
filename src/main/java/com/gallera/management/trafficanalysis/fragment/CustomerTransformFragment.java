/*
 * Shows one room's customer-conversion funnel with two tabs, exposure-to-browse and
 * customer-to-viewing, each mapped to a request code stored as the tab's view tag. Tapping a tab
 * restyles both tabs, posts a CycleTypeValue event carrying the code on the default EventBus and
 * asks the presenter for that code's data. initDatas and notifyData request the exposure code
 * directly. Results return through setModule, which fills the title and update time, resets tab
 * texts, tags and styles from selectedTab, wires the tips icon and rebuilds the funnel list. The
 * room id travels in the fragment arguments and is read back by getRoomId.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.adapter.TransformFunnelAdapter;
import com.gallera.management.event.CycleTypeValue;
import com.gallera.management.model.TransFormModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 单个客户转化分析Fragment
 */
public class CustomerTransformFragment extends GodFragment<RoomTransformContract.RoomTransformPresenter> implements RoomTransformContract.RoomTransformView {

    private TextView titleText;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    private TextView exposureTab;
    private TextView customerTab;
    private RecyclerView funnelRecycler;
    /**
     * Read by refreshTabs so that a reload keeps the styling of the tab last chosen; notifyData
     * resets it to 0.
     */
    private int selectedTab = 0; // 0曝光，1客源
    private TipsDialog tipsDialog;

    public static CustomerTransformFragment newInstance(String roomId) {
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        CustomerTransformFragment fragment = new CustomerTransformFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleText = view.findViewById(R.id.tv_title);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeText = view.findViewById(R.id.tv_time);
        exposureTab = view.findViewById(R.id.tv_exposure);
        customerTab = view.findViewById(R.id.tv_customer);
        funnelRecycler = view.findViewById(R.id.rec_progress);

        // The tags are only assigned in refreshTabs, so before the first setModule getTag returns
        // null and that null is passed on to selectTab and the presenter.
        exposureTab.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            selectTab(0, (String) exposureTab.getTag());
            mPresenter.requestCustomerTransform((String) exposureTab.getTag());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        customerTab.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            selectTab(1, (String) customerTab.getTag());
            mPresenter.requestCustomerTransform((String) customerTab.getTag());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Created once per view setup and reused by every tips tap.
        tipsDialog = new TipsDialog(mContext);
    }


    @Override
    public int getLayoutId() {
        return R.layout.management_customer_transform_fragment;
    }
    @Override
    public void initDatas() {
        super.initDatas();
        if (mPresenter != null){
            // Matches the default selectedTab of 0, whose tag refreshTabs sets to this same code.
            mPresenter.requestCustomerTransform("EXPOSURE_BROWSE");
        }
    }
    // 选中哪个tab
    private void selectTab(int index, String cycleType) {
        // selectedTab is updated for any index, but only 0 and 1 restyle the tabs and post the
        // event.
        selectedTab = index;
        switch (index) {
            case 0:
                exposureTab.setBackgroundResource(R.drawable.management_customer_transform_tab_select_bg);
                exposureTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_management_blue));
                customerTab.setBackgroundResource(R.drawable.management_customer_transform_tab_noselect_bg);
                customerTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_light_grey));
                // Both branches post the same event type with the clicked tab's code; only the
                // styling differs.
                EventBus.getDefault().post(new CycleTypeValue(cycleType));
                break;
            case 1:
                exposureTab.setBackgroundResource(R.drawable.management_customer_transform_tab_noselect_right_bg);
                exposureTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_light_grey));
                customerTab.setBackgroundResource(R.drawable.management_customer_transform_tab_select_right_bg);
                customerTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_management_blue));
                EventBus.getDefault().post(new CycleTypeValue(cycleType));
                break;

        }
    }

    @Override
    public RoomTransformContract.RoomTransformPresenter getPresenter() {
        // Reuses an existing presenter and only builds a new RoomTransformPresenterImpl when none
        // is set.
        if (mPresenter == null){
            return  new RoomTransformPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    public void setModule(TransFormModel model) {
        if (titleText != null) {
            titleText.setText(model.getTitle());
        }

        if (updateTimeText != null) {
            // An empty or null update time hides the label instead of showing a blank.
            if (!TextUtils.isEmpty(model.getUpdateTime())){
                updateTimeText.setText(model.getUpdateTime());
                updateTimeText.setVisibility(View.VISIBLE);
            }else {
                updateTimeText.setVisibility(View.GONE);
            }
        }

        // Runs on every result, so the tab texts and tags exist once the first module has arrived.
        refreshTabs();
        setTipsData(model.getTips());
        //设置漏斗图
        setProgressModule(model.getFunnelDataList());
    }

    @Override
    public String getRoomId() {
        // Needs the arguments set by newInstance; without them getArguments returns null and this
        // throws.
        return getArguments().getString("roomId");
    }

    private void refreshTabs() {
        exposureTab.setVisibility(View.VISIBLE);
        customerTab.setVisibility(View.VISIBLE);
        exposureTab.setText("曝光转浏览");
        exposureTab.setTag("EXPOSURE_BROWSE");
        customerTab.setText("客源转带看");
        customerTab.setTag("CUSTOMER_LOOK");
        // Styling depends only on selectedTab: 0 highlights the exposure tab and any other value
        // highlights the customer tab.
        for (int i = 0; i < 2; i++) {
            if (selectedTab == 0) {
                exposureTab.setBackgroundResource(R.drawable.management_customer_transform_tab_select_bg);
                exposureTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_management_blue));
                customerTab.setBackgroundResource(R.drawable.management_customer_transform_tab_noselect_bg);
                customerTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_light_grey));
            } else  {
                exposureTab.setBackgroundResource(R.drawable.management_customer_transform_tab_noselect_right_bg);
                exposureTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_light_grey));
                customerTab.setBackgroundResource(R.drawable.management_customer_transform_tab_select_right_bg);
                customerTab.setTextColor(ContextCompat.getColor(mContext, R.color.font_management_blue));
            }
        }
    }

    public void setTipsData(List<TipsModel> tips) {
        // With null or empty tips the icon keeps whatever listener an earlier module set, or none
        // at all.
        if (tips == null || tips.size() == 0) {
            return;
        }
        if (tipsIcon != null) {
            tipsIcon.setOnClickListener(v -> showTipsDialog( tips,v));
        }
    }

    private void showTipsDialog(List tips, View view) {
        VdsAgent.lambdaOnClick(view);
        // The title is set on each tap before show, and the data after it.
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setProgressModule(List<TransFormModel.FunnelDataListBean> dataList) {
        // An empty list returns early and leaves the previous funnel adapter in place.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        funnelRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built for each non-empty list rather than updating the old one.
        TransformFunnelAdapter adapter = new TransformFunnelAdapter(getContext());
        funnelRecycler.setAdapter(adapter);
        adapter.setNewInstance(dataList);
    }

    public void notifyData(){
        // Resets to the exposure tab without posting CycleTypeValue; the styles catch up when the
        // next setModule calls refreshTabs.
        selectedTab=0;
        if (mPresenter != null){
            mPresenter.requestCustomerTransform("EXPOSURE_BROWSE");
        }
    }

}
