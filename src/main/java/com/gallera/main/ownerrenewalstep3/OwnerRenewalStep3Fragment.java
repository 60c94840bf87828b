/*
 * Shows a home card built from one OwnerRenewalHomeData. The card has a header with title, update
 * time and a tips icon, two grids of text/value pairs, and a tab row whose selected tab fills a
 * third grid. initViews binds the views and builds all four adapters over lists the fragment owns,
 * so it must run before setData, which uses them. initDatas asks the presenter for data, and the
 * presenter answers with setData or hide. setData and the tab click handler refill those same
 * lists in place and then notify the matching adapter.
 */
package com.gallera.main.ownerrenewalstep3;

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
import com.gallera.main.R;
import com.gallera.main.model.OwnerRenewalHomeData;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnerRenewalStep3Fragment extends GodFragment<OwnerRenewalStep3Presenter> implements OwnerRenewalStep3Contract.View2 {


    /**
     * Created on the first tap of the tips icon and reused afterwards.
     */
    private TipsDialog tipsDialog;
    /**
     * Filled by setData and handed to the dialog. It stays empty until a response carries tips,
     * and it keeps the old tips when a later response has none.
     */
    private List<TipsModel> tipsList = new ArrayList<>();
    private ConstraintLayout contentLayout;
    private ImageView headerIcon;
    private TextView titleText;
    private ImageView tipsIcon;
    private TextView updateTimeText;
    private TextView mainTitleText;
    private RecyclerView mainGridView;
    private LinearLayout footerLayout;
    private ImageView arrowIcon;
    private RecyclerView subGridView;
    private TextView subTitleText;
    private RecyclerView tabRecyclerView;
    private RecyclerView dataGridView;
    /**
     * Each adapter is created in initAdapters and bound to one of the lists below.
     */
    private BaseQuickAdapter mainAdapter;
    private BaseQuickAdapter subAdapter;
    private BaseQuickAdapter tabAdapter;
    private BaseQuickAdapter dataAdapter;

    /**
     * The adapters hold references to these exact list instances, so contents are changed with
     * clear and addAll; assigning a new list would leave the grids showing the old one.
     */
    private List<OwnerRenewalHomeData.MainListData> mainDataList = new ArrayList<>();
    private List<OwnerRenewalHomeData.MainListData> mainSubDataList = new ArrayList<>();
    private List<OwnerRenewalHomeData.SubTabType> subTabTypeList = new ArrayList<>();
    private List<OwnerRenewalHomeData.SubTabData> subTabDataList = new ArrayList<>();

    /**
     * Loaded in initViews and applied to the number text, and to the unit text in the third grid.
     */
    private Typeface numberTypeface;

    @Override
    public int getLayoutId() {
        return R.layout.fr_owner_renewal_step3;
    }

    @Override
    public OwnerRenewalStep3Presenter getPresenter() {
        return new OwnerRenewalStep3Presenter(this);
    }

    /**
     * The arguments bundle is empty, and nothing in this class reads it back.
     */
    public static OwnerRenewalStep3Fragment newInstance() {
        Bundle args = new Bundle();
        OwnerRenewalStep3Fragment fragment = new OwnerRenewalStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDatas() {
        // Starts the request; the result arrives later through setData or hide.
        mPresenter.getData();
    }

    @Override
    public void setData(OwnerRenewalHomeData data) {
        // Makes the content visible again in case an earlier null result hid it.
        contentLayout.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, so both end up as an empty string.
        titleText.setText(TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle());
        updateTimeText.setText(TextUtils.isEmpty(data.getUpdateTime()) ? "" : data.getUpdateTime());
        //主列表展示
        if (data.getMainData() != null) {
            OwnerRenewalHomeData.MainData mainData = data.getMainData();
            mainTitleText.setText(TextUtils.isEmpty(mainData.getTitle()) ? "" : mainData.getTitle());
            // A null list leaves the previous grid contents in place, while an empty list clears
            // the grid.
            if (mainData.getList() != null) {
                mainDataList.clear();
                mainDataList.addAll(mainData.getList());
                mainAdapter.notifyDataSetChanged();
            }
            if (mainData.getSubList() != null) {
                mainSubDataList.clear();
                mainSubDataList.addAll(mainData.getSubList());
                subAdapter.notifyDataSetChanged();
            }
        }
        //下次列表展示
        if (data.getSubData() != null) {
            OwnerRenewalHomeData.SubData subData = data.getSubData();
            subTitleText.setText(subData.getTitle());
            if (subData.getTabList() != null) {
                // With exactly one tab, the row is hidden and subTabTypeList is left as it was.
                // With two or more, the first tab is checked and the list is replaced. An empty
                // tab list matches neither branch.
                if (subData.getTabList().size() == 1) {
                    tabRecyclerView.setVisibility(View.GONE);
                } else if (subData.getTabList().size() > 1) {
                    tabRecyclerView.setVisibility(View.VISIBLE);
                    // The check is set on the incoming object before copying, so after each
                    // refresh the first tab shows as selected.
                    subData.getTabList().get(0).setCheck(true);
                    subTabTypeList.clear();
                    subTabTypeList.addAll(subData.getTabList());
                    tabAdapter.notifyDataSetChanged();
                }
                //被选中tab的 下次数据展示
                if (subData.getTabList().size() > 0 && subData.getTabList().get(0).getDataList() != null) {
                    subTabDataList.clear();
                    subTabDataList.addAll(subData.getTabList().get(0).getDataList());
                    dataAdapter.notifyDataSetChanged();
                }
            }
        }
        // A null tips list keeps the tips from any earlier response.
        if (data.getTips() != null) {
            tipsList.clear();
            tipsList.addAll(data.getTips());
        }
    }

    @Override
    public void hide() {
        // Only the layout is hidden; the list contents and tips from any earlier setData remain.
        contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void initViews(View view) {
        // createFromAsset throws if the font asset is missing, which would fail view setup.
        numberTypeface = Typeface.createFromAsset(getResources().getAssets(), "DINAlternateBold.ttf");
        contentLayout = view.findViewById(R.id.cl_content);
        headerIcon = view.findViewById(R.id.iv_icon);
        titleText = view.findViewById(R.id.tv_title);
        tipsIcon = view.findViewById(R.id.iv_tips);
        updateTimeText = view.findViewById(R.id.tv_update_time);
        mainTitleText = view.findViewById(R.id.tv_main_title);
        mainGridView = view.findViewById(R.id.rv_main);
        footerLayout = view.findViewById(R.id.ll_footer);
        arrowIcon = view.findViewById(R.id.iv_arrow);
        subGridView = view.findViewById(R.id.rv_main_sub);
        subTitleText = view.findViewById(R.id.tv_sub_title);
        tabRecyclerView = view.findViewById(R.id.rv_sub_tab);
        dataGridView = view.findViewById(R.id.rv_sub_data);
        // Opens the dialog with whatever tipsList holds, which is still empty before the first
        // data arrives.
        tipsIcon.setOnClickListener(view1 -> {
            showTipsDialog();
        });
        view.findViewById(R.id.tv_details).setOnClickListener(view1 -> {
            // Navigation happens first and the click event is logged afterwards. A JSONException
            // while building the payload only skips the event, after the screen has already
            // opened.
            ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/HireRenewalAnalysisActivity");
            try {
                JSONObject json = new JSONObject();
                json.put("cardType", "ownerRenewGoalManagement");
                json.put("position", "details");
                TrackManager.trackEvent("homeCardClick", json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        // Runs last, once every RecyclerView field is bound, because each adapter is attached to
        // one of them.
        initAdapters();
    }

    private void initAdapters() {
        mainAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.MainListData, BaseViewHolder>(R.layout.item_owner_renewal_step3_orange_grid, mainDataList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                helper.setText(R.id.tv_main_grid_title, item.getText());
                helper.setText(R.id.tv_main_grid_data, item.getValue());
                TextView data = helper.getView(R.id.tv_main_grid_data);
                data.setTypeface(numberTypeface);

            }
        };
        // Three columns, so items wrap after every third entry; for example, seven entries fill
        // rows of 3, 3 and 1.
        mainGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mainGridView.setAdapter(mainAdapter);
        subAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.MainListData, BaseViewHolder>(R.layout.item_owner_renewal_step3_blue_grid, mainSubDataList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.MainListData item) {
                helper.setText(R.id.tv_main_sub_grid_title, item.getText());
                helper.setText(R.id.tv_main_sub_grid_data, item.getValue());
                TextView data = helper.getView(R.id.tv_main_sub_grid_data);
                data.setTypeface(numberTypeface);
            }
        };
        subGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        subGridView.setAdapter(subAdapter);

        tabAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabType, BaseViewHolder>(R.layout.item_owner_renewal_step3_tab, subTabTypeList) {
            @Override
            protected void convert(BaseViewHolder helper, final OwnerRenewalHomeData.SubTabType item) {
                helper.setText(R.id.tv_item_sub_tab_title, item.getTitle());
                if (item.isCheck()) {
                    helper.setTextColor(R.id.tv_item_sub_tab_title, ContextCompat.getColor(OwnerRenewalStep3Fragment.this.mContext, R.color.white));
                    helper.setBackgroundResource(R.id.tv_item_sub_tab_title, R.drawable.bg_shape_r2_y1);
                } else {
                    helper.setBackgroundResource(R.id.tv_item_sub_tab_title, R.drawable.bg_shape_r2_write);
                    helper.setTextColor(R.id.tv_item_sub_tab_title, ContextCompat.getColor(OwnerRenewalStep3Fragment.this.mContext, R.color.color_666666));
                }
                // A new listener is set on every bind, capturing that row's item, so a recycled
                // view always acts on the tab it currently shows.
                helper.itemView.setOnClickListener(view -> {
                    // Clearing every flag first leaves exactly one tab checked after the click.
                    for (OwnerRenewalHomeData.SubTabType type : subTabTypeList) {
                        type.setCheck(false);
                    }
                    item.setCheck(true);
                    // The list is cleared before the null check, so a tab with no data list
                    // empties the grid instead of keeping the previous tab's values.
                    subTabDataList.clear();
                    if (item.getDataList() != null) {
                        subTabDataList.addAll(item.getDataList());
                    }
                    dataAdapter.notifyDataSetChanged();
                    // Both adapters are refreshed: the data grid for the new values, and the tab
                    // row to redraw the checked and unchecked styles.
                    tabAdapter.notifyDataSetChanged();
                });
            }
        };
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,
                false));
        tabRecyclerView.setAdapter(tabAdapter);

        // Uses the same item layout as mainAdapter but also fills the unit view, which mainAdapter
        // never sets.
        dataAdapter = new BaseQuickAdapter<OwnerRenewalHomeData.SubTabData, BaseViewHolder>(R.layout.item_owner_renewal_step3_orange_grid, subTabDataList) {
            @Override
            protected void convert(BaseViewHolder helper, OwnerRenewalHomeData.SubTabData item) {
                helper.setText(R.id.tv_main_grid_title, item.getText());
                helper.setText(R.id.tv_main_grid_data, item.getValue());
                // An empty or null unit is written as an explicit empty string, so a recycled cell
                // never keeps an earlier item's unit.
                if (TextUtils.isEmpty(item.getUnit())) {
                    helper.setText(R.id.tv_main_grid_unit, "");
                } else {
                    helper.setText(R.id.tv_main_grid_unit, item.getUnit());
                }
                TextView data = helper.getView(R.id.tv_main_grid_data);
                data.setTypeface(numberTypeface);
                TextView unit = helper.getView(R.id.tv_main_grid_unit);
                unit.setTypeface(numberTypeface);
            }
        };
        dataGridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataGridView.setAdapter(dataAdapter);
    }

    private void showTipsDialog() {
        if (tipsList == null) {
            return;
        }
        // Built once; later taps show the same dialog instance.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }
        tipsDialog.show();
        // Data is passed on every show, so tips from a newer response appear on the next tap.
        tipsDialog.setData(tipsList);
    }

}
