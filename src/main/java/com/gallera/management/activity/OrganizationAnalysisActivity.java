/*
 * Shows an organization analysis screen with a row of business-line tabs, a team table (table 1)
 * with its own row of cycle-time entries, and an organization table (table 2) with a multi-level
 * filter and a load-more bar. initDatas reads orgType from the intent and asks the presenter for
 * the tabs. getTabData then picks the selected tab type and requests both tables, and their
 * responses return through getTable1Data and getTable2Data. The fields tabType, cycleTime,
 * caseType, resblockType and pageIndex hold the current query: a tab switch resets them, and
 * filter selections and load-more change them. The two "more" links pass these fields to a
 * landscape screen.
 */
package com.gallera.management.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.widget.DynamicAdsorptionTableView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.management.R;
import com.gallera.management.activity.AnalyseContract.AnalysePresenterContract;
import com.gallera.management.activity.AnalyseContract.AnalyseViewContract;
import com.gallera.management.adapter.OranizationAnalyseTable1Adapter;
import com.gallera.management.model.ManagementAnalyseTabBean;
import com.gallera.management.model.ManagementAnalyseTable1;
import com.gallera.management.model.ManagementAnalyseTable2;
import com.gallera.management.ui.dialog.MultistageFilter1Dialog;
import com.gallera.management.ui.widget.CardMoreBarView;
import com.gallera.management.ui.widget.CardTitleBarView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * getPresenter builds an AnalysePresenterImpl bound to this view, and each loaded result comes
 * back through one of the AnalyseViewContract callbacks below.
 */
public class OrganizationAnalysisActivity extends GodActivity<AnalysePresenterContract> implements AnalyseViewContract {

    private TextView titleText;
    private ImageView backButton;
    private NestedScrollView scrollView;
    private RecyclerView tabRecycler; //业务线数据
    private BaseQuickAdapter<ManagementAnalyseTabBean.TabListZSDTO, BaseViewHolder> tabAdapter; //业务线数据适配器
    private OranizationAnalyseTable1Adapter table1Adapter;//表1
    private DynamicAdsorptionTableView table1View;//表1
    private DynamicAdsorptionTableView table2View;//表2
    private RecyclerView cycleTimeRecycler; //账期数据

    private CardTitleBarView teamTitleBar;
    private CardTitleBarView orgTitleBar;
    private LinearLayout table1Container;// 表1容器
    private LinearLayout table2Container;// 表2容器
    private LinearLayout loadMoreView;// 加载更多布局

    /**
     * This is only a default, because initDatas overwrites it with the intent's orgType extra,
     * which is null when the extra is absent.
     */
    private String orgType = "JY"; // 组织类型

    /**
     * Stays empty until getTabData or a tab click sets it, and getTabData relies on it being empty
     * to detect that no tab arrived selected.
     */
    String tabType = "";//筛选维度

    /**
     * Counts table 2 pages. Load-more raises it and asks for pageIndex * 20 rows starting from the
     * first page, so a value of 3 means 60 rows. A tab switch or a filter selection resets it to
     * 1.
     */
    private int pageIndex = 1;//页码

    //表2筛选参数
    String cycleTime = ""; //账期类型
    String caseType = ""; //案子类型
    String resblockType = "";//小区类型


    private CheckedTextView filterText; // 筛选文本
    /**
     * Set after a filter selection sends a request and cleared when the table 2 response arrives.
     * While it is set, further selections are ignored.
     */
    private boolean filterApplied; // 是否已发起筛选请求
    /**
     * Created on the first filter click and reused after that.
     */
    MultistageFilter1Dialog filterDialog; // 筛选区域弹窗

    @Override
    public AnalysePresenterImpl getPresenter() {
        return new AnalysePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organization_analysis;
    }

    @Override
    public void initViews() {
        super.initViews();
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"));
        //返回按钮
        backButton = findViewById(R.id.iv_head_back);
        backButton.setOnClickListener(this::onBackClick);
        //标题
        titleText = findViewById(R.id.tv_title_text);
        titleText.setText(R.string.management_organization_analysis_title);

        teamTitleBar = findViewById(R.id.anal_title1);
        teamTitleBar.setTitle("团队数据");
        //我的团队更多
        TextView moreText1 = (TextView) teamTitleBar.getView(R.id.more_text);
        moreText1.setVisibility(View.VISIBLE);
        // Opens the landscape screen with type "3", the current orgType and the current tabType.
        moreText1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orgType", orgType);
                bundle.putString("tabTypeZS", tabType);
                bundle.putString("type", "3");
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/ManagementOrganizationLandscapeActivity", bundle);
            }
        });

        //表1
        table1View = findViewById(R.id.analyse_table1);

        orgTitleBar = findViewById(R.id.anal_title2);
        orgTitleBar.setTitle("我的组织");
        //我的组织更多
        TextView moreText2 = (TextView) orgTitleBar.getView(R.id.more_text);
        // Opens the same landscape screen with type "4", and also passes the current table 2
        // filters and the label shown in filterText.
        moreText2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orgType", orgType);
                bundle.putString("tabTypeZS", tabType);
                bundle.putString("type", "4");
                bundle.putString("cycleTime", cycleTime);
                bundle.putString("caseType", caseType);
                bundle.putString("resblockType", resblockType);
                bundle.putString("defaultText", filterText.getText().toString());
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/ManagementOrganizationLandscapeActivity", bundle);
            }
        });
        moreText2.setVisibility(View.VISIBLE);

        table2View = findViewById(R.id.analyse_table2);
        // Attaches a card-style bottom bar to table 2 and changes its text; the bar's more_layout
        // child acts as the load-more button.
        table2View.setBottomView(new CardMoreBarView(mContext));
        ((ZOTextView) (table2View.getBottomView().findViewById(R.id.tv_text))).setText("查看更多");
        loadMoreView = table2View.getBottomView().findViewById(R.id.more_layout);
        loadMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not fetch the next page on its own but asks for page 1 with a larger size,
                // keeping the current filters. On the second click pageIndex is 2, so 40 rows are
                // requested.
                pageIndex++;
                mPresenter.getTable2Data(orgType, cycleTime, tabType, caseType, resblockType, 1, pageIndex * 20);
            }
        });

        // 账期数据
        cycleTimeRecycler = findViewById(R.id.tab_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        cycleTimeRecycler.setLayoutManager(manager);
        // The cycle-time row uses the table 1 adapter. Clicking an entry stores its position in
        // tagPosition and reloads table 1 with that entry's tab type as the second argument, where
        // the other table 1 requests pass an empty string.
        if (table1Adapter == null) {
            table1Adapter = new OranizationAnalyseTable1Adapter(this);
            table1Adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View v, int position) {
                    table1Adapter.tagPosition = position;
                    mPresenter.getTable1Data(orgType, table1Adapter.getData().get(position).getTabType(), tabType, 1, 20);
                }
            });
        }
        cycleTimeRecycler.setAdapter(table1Adapter);

        // 业务线数据
        tabRecycler = findViewById(R.id.rv_tab);
        tabRecycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Draws a selected tab in bold in the main color with its underline shown, and an
        // unselected tab in plain light text with the underline gone.
        tabAdapter = new BaseQuickAdapter<ManagementAnalyseTabBean.TabListZSDTO, BaseViewHolder>(R.layout.item_house_card_tab_child) {
            @Override
            protected void convert(BaseViewHolder helper, ManagementAnalyseTabBean.TabListZSDTO item) {
                bindTabItem(helper, item);
            }

            protected void bindTabItem(BaseViewHolder helper, final ManagementAnalyseTabBean.TabListZSDTO tab) {

                TextView text = (TextView) helper.getView(R.id.tv_text);
                text.setText(tab.getTabName());
                if (tab.isSelected()) {
                    text.setTextColor(ContextCompat.getColor(mContext, R.color.public_main_color));
                    text.setTypeface(Typeface.DEFAULT_BOLD);
                    helper.setGone(R.id.line, false);
                } else {
                    text.setTypeface(Typeface.DEFAULT);
                    text.setTextColor(ContextCompat.getColor(mContext, R.color.public_main_font_light_color));
                    helper.setGone(R.id.line, true);
                }

                helper.getView(R.id.con_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the tab that is already selected does nothing. Otherwise the
                        // selection moves to the clicked tab, the filters, the filter label and
                        // pageIndex are reset, and both tables reload for the new tab type.
                        // Clearing the label lets the next table 2 response write a default label
                        // again.
                        if (tab.isSelected()) return;
                        for (ManagementAnalyseTabBean.TabListZSDTO listDTO : getData()){
                            listDTO.setSelected(false);
                        }
                        tab.setSelected(true);
                        notifyDataSetChanged();
                        tabType = tab.getTabType();
                        filterText.setText("");
                        cycleTime = "";
                        caseType = "";
                        resblockType = "";
                        pageIndex = 1;
                        mPresenter.getTable1Data(orgType, "", tabType, 1, 20);
                        mPresenter.getTable2Data(orgType, "", tabType, "", "", 1, 20);
                    }
                });
            }
        };
        tabRecycler.setAdapter(tabAdapter);


        table2Container = findViewById(R.id.table_layout2);
        scrollView = findViewById(R.id.scroll_view);
        scrollView.scrollTo(0, table2Container.getTop());
        filterText = findViewById(R.id.filter_text);
        table1Container = findViewById(R.id.table_layout1);


    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        orgType = getIntent().getStringExtra("orgType");
        mPresenter.getTabData(orgType);
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public void getTabData(ManagementAnalyseTabBean data) {
        // A null, missing or empty tab list hides the tab row, but both tables are still requested
        // below with the current tabType.
        if (data != null && data.getTabListZS() != null && data.getTabListZS().size() != 0) {
            tabRecycler.setVisibility(View.VISIBLE);
            //给tabtype赋值
            for (ManagementAnalyseTabBean.TabListZSDTO item : data.getTabListZS()) {
                if (item.isSelected()) {
                    tabType = item.getTabType();
                }
            }
            //如果都不是选中状态则选中第一个
            if (TextUtils.isEmpty(tabType)) {
                data.getTabListZS().get(0).setSelected(true);
                tabType = data.getTabListZS().get(0).getTabType();
            }
            tabAdapter.setNewInstance(data.getTabListZS());
        } else {
            tabRecycler.setVisibility(View.GONE);
        }

        //请求表1数据
        mPresenter.getTable1Data(orgType, "", tabType, 1, 20);
        // 请求表2数据
        mPresenter.getTable2Data(orgType, "", tabType, "", "", 1, 20);
    }

    @Override
    public void getTable1Data(ManagementAnalyseTable1 data) {
        // A null response hides the whole table 1 block. Otherwise the cycle-time row is refreshed
        // only when the response carries a list, and keeps its old entries when that list is null,
        // while the table itself is always set.
        if (data == null) {
            table1Container.setVisibility(View.GONE);
            return;
        }
        table1Container.setVisibility(View.VISIBLE);

        if (data.getCycleTimeTabList() != null) {
            table1Adapter.setList(data.getCycleTimeTabList());
        }

        table1View.setData(data.getTable());
    }

    @Override
    public void getTable2Data(ManagementAnalyseTable2 data) {
        // Reset before the null check, so the filter dialog accepts selections again as soon as
        // any table 2 response arrives.
        filterApplied = false;
        if (data == null) {
            table2Container.setVisibility(View.GONE);
            return;
        }
        // When the table or its fixed list is null, none of the code below runs: the container
        // keeps its previous visibility and the filter click handler is not replaced.
        if (data.table != null && data.table.fixed != null) {
            // Fewer rows than requested means there is nothing more to load, so the load-more bar is
            // hidden.
            if (data.table.fixed.size() < pageIndex * 20) {
                loadMoreView.setVisibility(View.GONE);
            } else {
                loadMoreView.setVisibility(View.VISIBLE);
            }
            table2Container.setVisibility(View.VISIBLE);
            // The label is filled only when it is empty, which happens on the first load or after
            // a tab switch. It joins the first entry of each filter level with slashes, so cycle
            // "A", case "B" and block "C" give "A/B/C". With no cycle list it reads "全部".
            if (TextUtils.isEmpty(filterText.getText())) {
                String text = "全部";
                if (data.cycleTimeTabList != null && data.cycleTimeTabList.size() > 0) {
                    text = data.cycleTimeTabList.get(0).tabName;
                    if (data.cycleTimeTabList.get(0).caseTypeTabList != null && data.cycleTimeTabList.get(0).caseTypeTabList.size() > 0) {
                        text += "/" + data.cycleTimeTabList.get(0).caseTypeTabList.get(0).tabName;
                        if (data.cycleTimeTabList.get(0).caseTypeTabList.get(0).resblockTypeTabList != null && data.cycleTimeTabList.get(0).caseTypeTabList.get(0).resblockTypeTabList.size() > 0) {
                            text += "/" + data.cycleTimeTabList.get(0).caseTypeTabList.get(0).resblockTypeTabList.get(0).tabName;
                        }
                    }
                }
                filterText.setText(text);
            }
            // A new click listener is set on every response, so the dialog always receives the
            // cycleTimeTabList from the latest response.
            filterText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog and its selection listener are created only once. On later clicks
                    // the dialog is dismissed before it is shown again, and its data is set after
                    // show.
                    if (filterDialog == null) {
                        filterDialog = new MultistageFilter1Dialog(mContext);
                        filterDialog.setMOnItemClickListener(new MultistageFilter1Dialog.OnFilterSelectListener() {
                            @Override
                            public void click(List<String> ids, String string) {
                                // The label changes only when the selection sends a request.
                                if (filterApplied) return;
                                filterText.setText(string);
                                pageIndex =1;
                                // The number of ids is how deep the selection goes: one id sets
                                // the cycle time, two add the case type, and three add the block
                                // type. Any level not chosen is cleared, and table 2 reloads page
                                // 1 with 20 rows. Any other size sends no request.
                                int size = ids.size();
                                switch (size) {
                                    case 3:
                                        cycleTime = ids.get(0);
                                        caseType = ids.get(1);
                                        resblockType = ids.get(2);
                                        // 三个id都选中时查询
                                        mPresenter.getTable2Data(orgType, ids.get(0), tabType, ids.get(1), ids.get(2), 1, 20);
                                        break;
                                    case 2:
                                        cycleTime = ids.get(0);
                                        caseType = ids.get(1);
                                        resblockType ="";
                                        // 前两个id都选中时，查询
                                        mPresenter.getTable2Data(orgType, ids.get(0), tabType, ids.get(1), "", 1, 20);
                                        break;
                                    case 1:
                                        cycleTime = ids.get(0);
                                        caseType = "";
                                        resblockType ="";
                                        // 第一个id选中时请求数据
                                        mPresenter.getTable2Data(orgType, ids.get(0), tabType, "", "", 1, 20);
                                        break;

                                    default:
                                        break;
                                }
                                filterApplied = true;
                            }
                        });
                    } else {
                        filterDialog.dismiss();
                    }
                    filterDialog.show();
                    filterDialog.setData("请选择", data.cycleTimeTabList);

                }
            });

            // An exception from setting the table is printed and does not stop the load-more check
            // below.
            try {
                table2View.setData(data.table);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // At 100 rows or more the load-more bar is hidden even when a full page came back; for
            // example, pageIndex 5 requests 100 rows, and a full response then hides the bar.
            if(data.table.fixed.size()>=100){
                loadMoreView.setVisibility(View.GONE);
            }
        }
    }
    public void scroll2View(View view) {

    }

    /**
     * Opens the detail screen through the router without extras.
     */
    public void showDetailActivity() {
        ActivityRouter.open(this, "zaldevexCustomer://housekeepermanagement/OrganizationAnalysisDetailActivity");
    }

}
