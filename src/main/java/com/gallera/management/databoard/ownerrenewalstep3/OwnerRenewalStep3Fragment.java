/*
 * Shows an owner-renewal goal card made of a main metric grid, a secondary grid, and a tabbed data
 * grid. initDatas asks the presenter to fetch data, and the result comes back through setData, or
 * through hide when the result is null. setData copies each section into a field list that an
 * adapter was built on, then refreshes that adapter. The lists are cleared and refilled in place,
 * because the adapters keep references to these exact objects. initViews builds the adapters, so
 * it must run before setData. Tapping a tab switches which list feeds the bottom grid. Tapping the
 * card opens the analysis screen and logs an event, and the tips button opens a dialog with the
 * stored tips.
 */
package com.gallera.management.databoard.ownerrenewalstep3;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.model.OwnerRenewalHomeData;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 业主续约goal管理
 */
public class OwnerRenewalStep3Fragment extends GodFragment<OwnerRenewalStep3Presenter> implements OwnerRenewalStep3Contract.View2 {

    /**
     * Filled by setData and read by showTips. Until data arrives it stays empty, so the dialog
     * would get an empty list.
     */
    private List<TipsModel> tips = new ArrayList<>();
    private TextView titleView;
    private TextView updateTimeView;
    private TextView mainTitle;
    private ImageView tipsIcon;
    private ImageView tipsIconView;


    /**
     * Loaded once in initViews and applied to every numeric TextView when rows are bound.
     */
    private Typeface numberTypeface;
    private ConstraintLayout contentLayout;
    private RecyclerView mainGrid;
    /**
     * The adapter is built on this same list object, so it must be mutated in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<OwnerRenewalHomeData.MainListData> mainList = new ArrayList<>();
    private BaseQuickAdapter mainAdapter;
    private LinearLayout footerLayout;
    private ImageView arrowIcon;
    private List<OwnerRenewalHomeData.MainListData> mainSubList1 = new ArrayList<>();
    private BaseQuickAdapter subAdapter1;
    private RecyclerView subGrid;
    private TextView subTitle;
    private RecyclerView tabList;
    private BaseQuickAdapter tabAdapter;
    /**
     * Tab models; each one's check flag decides whether it is drawn highlighted.
     */
    private List<OwnerRenewalHomeData.SubTabType> subTabTypes = new ArrayList<>();
    private BaseQuickAdapter dataAdapter;
    private RecyclerView dataGrid;
    /**
     * Rows of the currently selected tab, shown by dataAdapter.
     */
    private List<OwnerRenewalHomeData.SubTabData> subDataList = new ArrayList<>();
    /**
     * Created on the first tips click and reused afterwards.
     */
    private TipsDialog tipsDialog;

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static OwnerRenewalStep3Fragment newInstance() {
        Bundle args = new Bundle();
        OwnerRenewalStep3Fragment fragment = new OwnerRenewalStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_renewal_step3_fragment;
    }

    @Override
    public void initDatas() {
        // Starts the network fetch; the view is updated later from the presenter callback.
        mPresenter.getData();
    }

    @Override
    public void setData(OwnerRenewalHomeData data) {
        // Restores visibility in case an earlier empty response called hide.
        contentLayout.setVisibility(View.VISIBLE);
        // A null or empty title is shown as blank text rather than passed through.
        titleView.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        updateTimeView.setText(TextUtils.isEmpty(data.getUpdateTime()) ? "" : data.getUpdateTime());
        if (data.getMainData() != null) {
            OwnerRenewalHomeData.MainData mainData = data.getMainData();
            mainTitle.setText(TextUtils.isEmpty(mainData.getTitle()) ? "" : mainData.getTitle());
            // A null list leaves the previously shown rows untouched instead of clearing them.
            if (mainData.getList() != null) {
                mainList.clear();
                mainList.addAll(mainData.getList());
                mainAdapter.notifyDataSetChanged();
            }
            // 子列表
            if (mainData.getSubList() != null) {
                mainSubList1.clear();
                mainSubList1.addAll(mainData.getSubList());
                subAdapter1.notifyDataSetChanged();
            }
        }
        if (data.getSubData() != null) {
            OwnerRenewalHomeData.SubData subData = data.getSubData();
            // 子类title
            subTitle.setText(subData.getTitle());
            if (subData.getTabList() != null) {
                // With one tab the tab strip is hidden and the tab list is not refreshed. With
                // more tabs, the first tab is marked checked so it draws highlighted. For example,
                // with 3 tabs the strip is visible, tab 0 is highlighted, and its data fills the
                // grid below.
                if (subData.getTabList().size() == 1) {
                    tabList.setVisibility(View.GONE);
                } else if (subData.getTabList().size() > 1) {
                    tabList.setVisibility(View.VISIBLE);
                    subData.getTabList().get(0).setCheck(true);
                    subTabTypes.clear();
                    subTabTypes.addAll(subData.getTabList());
                    tabAdapter.notifyDataSetChanged();
                }
                // For any non-empty tab list, the first tab's data is what the grid shows. If that
                // data list is null, the previous rows stay.
                if (subData.getTabList().size() > 0) {
                    if (subData.getTabList().get(0).getDataList() != null) {
                        subDataList.clear();
                        subDataList.addAll(subData.getTabList().get(0).getDataList());
                        dataAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        // Tips are replaced only when the response carries them; otherwise the old ones remain for
        // the dialog.
        if (data.getTips() != null) {
            tips.clear();
            tips.addAll(data.getTips());
        }
    }

    @Override
    public void hide() {
        contentLayout.setVisibility(View.GONE);
    }

    /**
     * Returns a new presenter bound to this view on each call.
     */
    @Override
    public OwnerRenewalStep3Presenter getPresenter() {
        return new OwnerRenewalStep3Presenter(this);
    }

    @Override
    public void initViews(View view) {
        // The font is read from the app's assets and cached for all adapters.
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        contentLayout = view.findViewById(R.id.content_layout_4);
        tipsIcon = view.findViewById(R.id.tips_icon_2);
        titleView = view.findViewById(R.id.title_view_11);
        tipsIconView = view.findViewById(R.id.tips_button);
        updateTimeView = view.findViewById(R.id.update_time_view);
        mainTitle = view.findViewById(R.id.main_title);
        mainGrid = view.findViewById(R.id.main_grid);
        footerLayout = view.findViewById(R.id.footer_layout);
        arrowIcon = view.findViewById(R.id.arrow_icon);
        subGrid = view.findViewById(R.id.sub_grid);
        subTitle = view.findViewById(R.id.sub_title);
        tabList = view.findViewById(R.id.tab_list);
        dataGrid = view.findViewById(R.id.data_grid);
        tipsIconView.setOnClickListener(this::onTipsIconClick);
        // 跳转续约分析详情
        view.findViewById(R.id.owner_renewal_step3_fragment_id).setOnClickListener(this::onHireRenewalClick);

        // Must follow the findViewById calls, because the adapters attach to the grids found
        // above.
        initAdapters();

    }

    private void onHireRenewalClick(View v) {
        // Navigation happens first, so a JSONException while building the tracking payload only
        // skips the event and is printed; the screen still opens.
        ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity");
        // 首页到达详情次数
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("cardType", "ownerRenewGoalManagement");
            jsonObject.put("position", "details");
            TrackManager.trackEvent("homeCardClick", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private void onTipsIconClick(View v) {
        showTips();
    }

    private void initAdapters() {

        // Each main row shows a label and a value, with the value in the number font.
        mainAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.MainListData, BaseViewHolder>(R.layout.owner_renewal_step3_fragment_layout_2, mainList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                convertMainItem(helper, item);
            }

            protected void convertMainItem(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                helper.setText(R.id.owner_renewal_step3_fragment_id_2, item.getText());
                helper.setText(R.id.owner_renewal_step3_fragment_id_4, item.getValue());
                ((TextView) helper.getView(R.id.owner_renewal_step3_fragment_id_4)).setTypeface(numberTypeface);
            }

        };
        // Three columns, so for example 7 items lay out as rows of 3, 3 and 1.
        mainGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        mainGrid.setAdapter(mainAdapter);

        // Same binding as the main grid but with a different row layout and view ids.
        subAdapter1 = new BaseQuickAdapter<OwnerRenewalHomeData.MainListData, BaseViewHolder>(R.layout.owner_renewal_step3_fragment_layout, mainSubList1) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                convertMainItem(helper, item);
            }

            protected void convertMainItem(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                helper.setText(R.id.owner_renewal_step3_fragment_id_5, item.getText());
                helper.setText(R.id.owner_renewal_step3_fragment_id_6, item.getValue());
                ((TextView) helper.getView(R.id.owner_renewal_step3_fragment_id_6)).setTypeface(numberTypeface);
            }
        };
        subGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        subGrid.setAdapter(subAdapter1);

        tabAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabType, BaseViewHolder>(R.layout.owner_renewal_step3_fragment_layout_3, subTabTypes) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.SubTabType item) {
                convertTab(helper, item);
            }

            protected void convertTab(BaseViewHolder helper, OwnerRenewalHomeData.SubTabType item) {
                helper.setText(R.id.text_view_10, item.getTitle());
                // The checked tab gets a fixed text colour and a highlight background. Others get
                // the alternate background and a colour resource. Both branches set both
                // properties so recycled rows never keep the other state.
                if (item.isCheck()) {
                    helper.setTextColor(R.id.text_view_10, Color.parseColor("#6463A0"));
                    helper.setBackgroundResource(R.id.text_view_10, R.drawable.owner_renewal_step3_fragment_drawable);
                } else {
                    helper.setBackgroundResource(R.id.text_view_10, R.drawable.owner_renewal_step3_fragment_drawable_2);
                    helper.setTextColor(R.id.text_view_10, ContextCompat.getColor(OwnerRenewalStep3Fragment.this.mContext, R.color.operation_log_activoty_color));
                }
                // The listener is reset on every bind, so a recycled row always reports the item
                // it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    onTabClick(item, v);
                });
            }

            // Clears every tab's flag and then sets only the clicked one, so exactly one tab is
            // checked. A null data list empties the grid, unlike setData, which keeps the old
            // rows. Both adapters are refreshed: one for the new rows, one to redraw the
            // highlights.
            private void onTabClick(OwnerRenewalHomeData.SubTabType item, View v) {
                for (OwnerRenewalHomeData.SubTabType subTab : subTabTypes
                ) {
                    subTab.setCheck(false);
                }
                item.setCheck(true);
                subDataList.clear();
                if (item.getDataList() != null) {
                    subDataList.addAll(item.getDataList());
                }
                dataAdapter.notifyDataSetChanged();
                tabAdapter.notifyDataSetChanged();
            }

        };
        tabList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tabList.setAdapter(tabAdapter);

        // Reuses the main grid's row layout and adds a unit field.
        dataAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabData, BaseViewHolder>(R.layout.owner_renewal_step3_fragment_layout_2, subDataList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.SubTabData item) {
                convertDataItem(helper, item);
            }

            protected void convertDataItem(BaseViewHolder helper, OwnerRenewalHomeData.SubTabData item) {
                helper.setText(R.id.owner_renewal_step3_fragment_id_2, item.getText());
                helper.setText(R.id.owner_renewal_step3_fragment_id_4, item.getValue());
                // An empty unit is set to blank explicitly, so a recycled row does not keep the
                // unit from a previous item.
                if (TextUtils.isEmpty(item.getUnit())) {
                    helper.setText(R.id.owner_renewal_step3_fragment_id_3, "");
                } else {
                    helper.setText(R.id.owner_renewal_step3_fragment_id_3, item.getUnit());
                }
                ((TextView) helper.getView(R.id.owner_renewal_step3_fragment_id_4)).setTypeface(numberTypeface);
                ((TextView) helper.getView(R.id.owner_renewal_step3_fragment_id_3)).setTypeface(numberTypeface);
            }
        };
        dataGrid.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataGrid.setAdapter(dataAdapter);
    }

    /**
     * The dialog is shown first and then handed the current tips list.
     */
    private void showTips() {
        if (tips == null) {
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        tipsDialog.show();
        tipsDialog.setData(tips);
    }
}
