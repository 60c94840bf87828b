/*
 * Shows a renewal dashboard card: a three-column grid of headline figures, an optional horizontal
 * tab strip and a second three-column grid for the selected tab. initDatas asks the presenter for
 * data, which answers through setData or hide. initViews binds the views and builds three adapters
 * over the field lists, and setData or a tab click refills those lists in place and notifies the
 * adapters. The tips icon opens a reused dialog with the latest tips, and the renewal button opens
 * the analysis page and records a tracking event.
 */
package com.gallera.management.databoard.ownerrenewalstep3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.model.OwnerRenewalHomeData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新管家助手首页（第三期）
 */

public class NewOwnerRenewalStep3Fragment extends GodFragment<OwnerRenewalStep3Presenter> implements OwnerRenewalStep3Contract.View2 {

    private TextView titleView;
    private ImageView tipsIcon;
    private TextView updateTimeView;
    private RecyclerView mainRecycler;
    private RecyclerView tabRecycler;
    private RecyclerView subRecycler;
    private ConstraintLayout contentLayout;

    /**
     * Each adapter is built over one of the lists below, so those lists must be changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private BaseQuickAdapter mainAdapter;
    private BaseQuickAdapter subAdapter;
    private BaseQuickAdapter tabAdapter;

    /**
     * Loaded once in initViews and applied to every value and unit text in both grids.
     */
    private Typeface numberTypeface;

    private TipsDialog tipsDialog;

    /**
     * Filled by setData and handed to the tips dialog on each icon click.
     */
    private List<TipsModel> tips = new ArrayList<>();

    private List<OwnerRenewalHomeData.MainListData> mainList = new ArrayList<>();
    private List<OwnerRenewalHomeData.MainListData> subList = new ArrayList<>();
    private List<OwnerRenewalHomeData.SubTabType> tabList = new ArrayList<>();
    private List<OwnerRenewalHomeData.SubTabData> subDataList = new ArrayList<>();

    @Override
    public OwnerRenewalStep3Presenter getPresenter() {
        return new OwnerRenewalStep3Presenter(this);
    }

    public static NewOwnerRenewalStep3Fragment newInstance() {
        Bundle args = new Bundle();
        NewOwnerRenewalStep3Fragment fragment = new NewOwnerRenewalStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        mPresenter.getData();
    }

    @Override
    public void setData(OwnerRenewalHomeData data) {
        // Reveals the card that hide() collapses; this and the adapter calls below rely on
        // initViews having already bound the views and adapters.
        contentLayout.setVisibility(View.VISIBLE);
        titleView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        updateTimeView.setText(!TextUtils.isEmpty(data.getUpdateTime()) ? data.getUpdateTime() : "");
        if (data.getMainData() != null) {
            OwnerRenewalHomeData.MainData mainData = data.getMainData();
            // A null list leaves the previous figures on screen rather than clearing them.
            if (mainData.getList() != null) {
                mainList.clear();
                mainList.addAll(mainData.getList());
                mainAdapter.notifyDataSetChanged();
            }
            if (mainData.getSubList() != null) {
                subList.clear();
                subList.addAll(mainData.getSubList());
            }
        }
        if (data.getSubData() != null) {
            OwnerRenewalHomeData.SubData subData = data.getSubData();
            if (subData.getTabList() != null) {
                // One tab hides the strip without refreshing tabList, though its data still fills
                // the sub grid below. Zero tabs change neither the strip nor the sub grid. With
                // three tabs, the strip shows, the first tab is checked and its figures fill the
                // grid.
                if (subData.getTabList().size() == 1) {
                    tabRecycler.setVisibility(View.GONE);
                } else if (subData.getTabList().size() > 1) {
                    tabRecycler.setVisibility(View.VISIBLE);
                    // The first tab is marked checked before copying, so the strip highlights the
                    // same tab whose data is loaded just below.
                    subData.getTabList().get(0).setCheck(true);
                    tabList.clear();
                    tabList.addAll(subData.getTabList());
                    tabAdapter.notifyDataSetChanged();
                }
                // The size check guards get(0); a null data list keeps the previous sub figures.
                if (subData.getTabList().size() > 0 && subData.getTabList().get(0).getDataList() != null) {
                    subDataList.clear();
                    subDataList.addAll(subData.getTabList().get(0).getDataList());
                    subAdapter.notifyDataSetChanged();
                }
            }
        }

        if (data.getTips() != null) {
            tips.clear();
            tips.addAll(data.getTips());
        }
    }

    @Override
    public void hide() {
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void initViews(View view) {
        // The font file must exist in the app's assets, or creating the typeface fails when the
        // views are set up.
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");

        contentLayout = (ConstraintLayout) view.findViewById(R.id.root_content_layout);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        tipsIcon = (ImageView) view.findViewById(R.id.iv_tips_iv);
        updateTimeView = (TextView) view.findViewById(R.id.title_time_tv);
        mainRecycler = (RecyclerView) view.findViewById(R.id.main_recycler);
        tabRecycler = (RecyclerView) view.findViewById(R.id.tab_recycler);
        subRecycler = (RecyclerView) view.findViewById(R.id.sub_recycler);

        // Both listeners route through private methods, so each click also reaches the analytics
        // hooks.
        tipsIcon.setOnClickListener(view1 -> onTipsClick(view1));
        view.findViewById(R.id.btn_renewal).setOnClickListener(view1 -> onRenewalClick(view1));
        initAdapters();
    }

    private void onTipsClick(View v) {
        VdsAgent.lambdaOnClick(v);
        showTips();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onRenewalClick(View v) {
        VdsAgent.lambdaOnClick(v);
        // Navigation happens first, so a JSONException while building the tracking properties only
        // prints a stack trace and the page still opens.
        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity");
        try {
            JSONObject trackProps = new JSONObject();
            trackProps.put("cardType", "ownerRenewGoalManagement");
            trackProps.put("position", "details");
            TrackManager.trackEvent("homeCardClick", trackProps);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initAdapters() {
        mainAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.MainListData, BaseViewHolder>(R.layout.adapter_new_owner_renewal_step3_main_item, mainList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                bindMainItem(helper, item);
            }

            protected void bindMainItem(BaseViewHolder holder, OwnerRenewalHomeData.MainListData data) {
                holder.setText(R.id.tv_text, data.getText());
                holder.setText(R.id.tv_value, data.getValue());
                ((TextView) holder.getView(R.id.tv_value)).setTypeface(numberTypeface);
            }
        };
        // Three columns: six main items lay out as two rows.
        mainRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mainRecycler.setAdapter(mainAdapter);


        tabAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabType, BaseViewHolder>(R.layout.adapter_new_owner_renewal_step3_sub_tab_item, tabList) {

            @Override
            protected void convert(BaseViewHolder holder, OwnerRenewalHomeData.SubTabType item) {
                bindTabItem(holder, item);
            }

            protected void bindTabItem(BaseViewHolder holder, OwnerRenewalHomeData.SubTabType data) {
                holder.setText(R.id.tv_tab_title, data.getTitle());
                // Only the checked tab gets the accent text colour and light background; the
                // others get grey text on a darker background, restored on every bind because
                // views are recycled.
                if (data.isCheck()) {
                    holder.setTextColor(R.id.tv_tab_title, Color.parseColor("#FF5719"));
                    holder.setBackgroundResource(R.id.tv_tab_title, R.drawable.shape_f7f7f7_radius_2dp);
                } else {
                    holder.setBackgroundResource(R.id.tv_tab_title, R.drawable.bg_eaeaea_radius2dp);
                    holder.setTextColor(R.id.tv_tab_title, ContextCompat.getColor(NewOwnerRenewalStep3Fragment.this.mContext, R.color.color_666666));
                }
                // The listener is rebound on each bind so it captures the item now shown in this
                // recycled view.
                holder.itemView.setOnClickListener(view -> onSubTabClick(data, view));
            }

            private void onSubTabClick(OwnerRenewalHomeData.SubTabType data, View v) {
                VdsAgent.lambdaOnClick(v);
                // Unchecking every tab before checking the clicked one keeps exactly one tab
                // selected.
                for (OwnerRenewalHomeData.SubTabType subTabType : tabList) {
                    subTabType.setCheck(false);
                }
                data.setCheck(true);
                subDataList.clear();
                // A tab with a null data list leaves the sub grid empty, since the list was
                // cleared just above.
                if (data.getDataList() != null) {
                    subDataList.addAll(data.getDataList());
                }
                // Both adapters are refreshed: the sub grid for the new figures and the tab strip
                // for the moved highlight.
                subAdapter.notifyDataSetChanged();
                tabAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tabRecycler.setAdapter(tabAdapter);

        // Reuses the main item layout, which also holds the unit view filled below.
        subAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabData, BaseViewHolder>(R.layout.adapter_new_owner_renewal_step3_main_item, subDataList) {

            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.SubTabData item) {
                bindSubItem(helper, item);
            }

            protected void bindSubItem(BaseViewHolder holder, OwnerRenewalHomeData.SubTabData data) {
                holder.setText(R.id.tv_text, data.getText());
                holder.setText(R.id.tv_value, data.getValue());
                // An empty unit is written as blank text so a recycled view does not keep the
                // previous item's unit.
                if (TextUtils.isEmpty(data.getUnit())) {
                    holder.setText(R.id.tv_unit, "");
                } else {
                    holder.setText(R.id.tv_unit, data.getUnit());
                }
                ((TextView) holder.getView(R.id.tv_value)).setTypeface(numberTypeface);
                ((TextView) holder.getView(R.id.tv_unit)).setTypeface(numberTypeface);
            }
        };
        subRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        subRecycler.setAdapter(subAdapter);
    }

    private void showTips() {
        if (tips == null) {
            return;
        }
        // The dialog is created lazily once and reused; setData after each show hands it the tips
        // from the latest setData call.
        if(tipsDialog==null){
            tipsDialog = new TipsDialog(mContext);

        }
        tipsDialog.show();
        tipsDialog.setData(tips);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_owner_renewal_step3;
    }
}
