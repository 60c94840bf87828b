/*
 * Shows a housing growth page with a summary grid of indicators, an efficiency table, a ranking
 * table with two sort options, and a focus section that starts hidden. onCreateView inflates the
 * layout, reads the optional type and deptCode arguments and binds every view. onActivityCreated
 * then creates the presenter, builds the table adapters from the presenter's header and content
 * lists and starts the first load. Results come back through the view contract's notify methods,
 * which fill labels, swap click handlers and refresh adapters. Sort changes go back to the
 * presenter as "0" or "1".
 */
package com.norrilio.manger.housing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.model.HouseAchSummary;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerHouseFocus;
import com.norrilio.model.OrganDetailData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description: 管家自成长->房源自成长Fragment
 */
public class HouseFragment extends BaseFragment implements HouseAchOverviewContract.OverviewView {

    // 指标汇总
    private TextView summaryModelNameText;
    /**
     * Tapping it opens the info dialog. Its listener is installed in norifyHouseSumaryView, so
     * before the first summary arrives it has none.
     */
    private ImageView detailIcon;
    private RecyclerView summaryRecycler;

    // 房源自成长排名模块
    private LinearLayout rankLayout;
    // 效率统计维度
    private RecyclerView viewHeaderRecycler;
    private RecyclerView viewRecycler;
    /**
     * Header labels fill a single grid row. Each content item is one table row, and its cells are
     * laid out by a nested grid built when that row binds.
     */
    private CommonAdapter<String> viewHeaderAdapter;
    private CommonAdapter<List<OrganDetailData>> viewContentAdapter;
    // 房源自成长排名-数据
    private RecyclerView achHeaderRecycler;
    private CommonAdapter<String> achHeaderAdapter;
    private RecyclerView achContentRecycler;
    private CommonAdapter<List<OrganDetailData>> achContentAdapter;
    private int currentIndex = -1;
    /**
     * Positions of the first and last ranking rows, -1 until such a row binds. The outer content
     * adapter writes them and each row's inner adapter reads them to style its cells.
     */
    private int firstIndex = -1;
    private int lastIndex = -1;

    private TextView rankModelNameText;
    private TextView detailLinkText;
    private RadioGroup sortGroup;
    private RadioButton firstRadio;
    private RadioButton secondRadio;
    private TextView rankAgingText;
    private TextView bodyDescText;
    private LinearLayout achLayout;
    private TextView summaryAgingText;

    //隐藏内容
    private LinearLayout hiddenLayout;
    private TextView hiddenTitleText;
    private ImageView hiddenIcon;
    private RecyclerView hiddenRecycler;
    private TextView hiddenExtraText;

    private HouseFocusAdapter focusAdapter; // 重点关注关注点Adapter


    /**
     * Assigned only through setPresenter. The setup methods and the sort listener dereference it,
     * so it must be set before onActivityCreated builds the adapters.
     */
    private HouseAchOverviewContract.OverviewPresenter mPresenter;
    private HouseSummaryAdapter summaryAdapter;
    private Context mContext;
    private View rootView;

    /**
     * Created on first use and reused for every later tap, so only its title and description
     * change.
     */
    private TitleDescDialog infoDialog;

    /**
     * Read once from the arguments in onCreateView. They are null when the no-argument factory was
     * used, and the detail link passes them on unchanged.
     */
    private String argType;
    private String argDeptCode;

    /**
     * @Description 管家自成长ChildFragment
     */
    public static HouseFragment newInstance() {
        // An empty bundle still makes getArguments non-null, which onCreateView relies on because
        // it reads keys from it directly.
        Bundle args = new Bundle();
        HouseFragment fragment = new HouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @Description 带参数的HouseFragment,页面差异化展示
     */
    public static HouseFragment newInstance(String type, String deptCode) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("deptCode", deptCode);
        HouseFragment fragment = new HouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied against
        // a container.
        rootView = inflater.inflate(R.layout.ach_fragment_house, null);
        mContext = getContext();

        argType = getArgIntent().getString("type");
        argDeptCode = getArgIntent().getString("deptCode");

        // Views are bound here because onActivityCreated uses the recyclers straight away.
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter must hand itself back through setPresenter here, since the next two calls
        // dereference mPresenter.
        new HouseAchPresenter(this);
        setupViewAdapters();
        setupAchAdapters();
        // Loading starts only after both tables have adapters attached, so data that arrives has
        // somewhere to show.
        onRefresh();
    }

    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.start();
        }
    }


    @Override
    public void setPresenter(HouseAchOverviewContract.OverviewPresenter presenter) {
        mPresenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    protected void initViews() {

    }

    private void setupViewAdapters() {
        viewHeaderAdapter = new CommonAdapter<String>(mContext, R.layout.ach_item_health_data, mPresenter.getHouseViewHeader()) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                convertTextView(holder, data, position);
            }

            protected void convertTextView(ViewHolder holder, String data, int position) {
                holder.setText(R.id.text_health_data, data);
            }
        };

        viewContentAdapter = new CommonAdapter<List<OrganDetailData>>(mContext, R.layout.ach_item_house_recyclerview, mPresenter.getHouseViewContent()) {
            @Override
            protected void convert(ViewHolder holder, List<OrganDetailData> data, int position) {
                convertRecyclerView(holder, data, position);
            }

            protected void convertRecyclerView(ViewHolder holder, List<OrganDetailData> data, int position) {
                RecyclerView recyclerView = holder.getView(R.id.header_recycler);
                // A fresh inner adapter is built every time a row binds, holding that row's list
                // of cell values.
                CommonAdapter<OrganDetailData> viewContentAdapter = new CommonAdapter<OrganDetailData>(mContext, R.layout.ach_item_health_data, data) {
                    @Override
                    protected void convert(ViewHolder holder, OrganDetailData data, int position) {
                        convertTextView(holder, data, position);
                    }

                    protected void convertTextView(ViewHolder holder, OrganDetailData data, int position) {
                        holder.setText(R.id.text_health_data, data.getValue());
                        holder.setTextColor(R.id.text_health_data, ContextCompat.getColor(mContext, R.color.black));
                    }
                };
                if (data != null) {
                    recyclerView.setNestedScrollingEnabled(false);
                    // One column per cell, so a row of 3 values becomes a single-row grid with 3
                    // columns.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, data.size()));
                    recyclerView.setAdapter(viewContentAdapter);
                }
            }
        };

        viewHeaderRecycler.setNestedScrollingEnabled(false);
        // GridLayoutManager rejects a span count below 1, so an empty header list still gets one
        // column. Four labels give four columns.
        viewHeaderRecycler.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mPresenter.getHouseViewHeader().size())));
        viewHeaderRecycler.setAdapter(viewHeaderAdapter);
        viewRecycler.setNestedScrollingEnabled(false);
        viewRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        viewRecycler.setAdapter(viewContentAdapter);
    }

    private void setupAchAdapters() {
        achHeaderAdapter = new CommonAdapter<String>(mContext, R.layout.ach_item_health_data, mPresenter.getHouseAchHeader()) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                convertTextView(holder, data, position);
            }

            protected void convertTextView(ViewHolder holder, String data, int position) {
                holder.setText(R.id.text_health_data, data);
                // With 5 header labels, position 0 gets the theme background and no left line,
                // position 4 also has no left line, and positions 1 to 3 show it.
                if (position == 0) {
                    holder.setVisible(R.id.id_left_line, false);
                    holder.setBackgroundColor(R.id.text_health_data, ContextCompat.getColor(mContext, R.color.qj_color_staff_theme_bg));
                } else if (position == mPresenter.getHouseAchHeader().size() - 1) {
                    holder.setVisible(R.id.id_left_line, false);
                } else {
                    holder.setVisible(R.id.id_left_line, true);
                }
            }

        };
        achContentAdapter = new CommonAdapter<List<OrganDetailData>>(mContext, R.layout.ach_item_house_recyclerview, mPresenter.getHouseAchContent()) {
            @Override
            protected void convert(ViewHolder holder, List<OrganDetailData> data, int position) {
                convertRecyclerView(holder, data, position);
            }

            protected void convertRecyclerView(ViewHolder holder, List<OrganDetailData> data, int position) {
                RecyclerView recyclerView = holder.getView(R.id.header_recycler);
                // Only row 0 is recorded as firstIndex and tinted with the theme background, and
                // firstIndex keeps that value afterward.
                if (position == 0) {
                    firstIndex = position;
                    recyclerView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.qj_color_staff_theme_bg));
                } else if (position == mPresenter.getHouseAchHeader().size() - 1) {
                    lastIndex = position;
                }
                // currentIndex holds the most recently bound row. The inner adapter reads this
                // row's own index to choose text colour and divider.
                currentIndex = position;
                final int rowIndex = position;
                CommonAdapter<OrganDetailData> viewContentAdapter = new CommonAdapter<OrganDetailData>(mContext, R.layout.ach_item_health_data, data) {
                    @Override
                    protected void convert(ViewHolder holder, OrganDetailData data, int position) {
                        convertTextView(holder, data, position);
                    }

                    protected void convertTextView(ViewHolder holder, OrganDetailData data, int position) {
                        holder.setText(R.id.text_health_data, data.getValue());
                        // Cells in row 0 use the primary colour with no divider. Cells in the
                        // recorded last row are black with no divider. All others are black and
                        // show the divider, including a last row whose cells bind while lastIndex
                        // is still -1.
                        if (rowIndex == firstIndex) {// 第一行竖向分割线不显示
                            holder.setTextColor(R.id.text_health_data, ContextCompat.getColor(mContext, R.color.qj_color_primary));
                            holder.setVisible(R.id.id_left_line, false);
                        } else if (rowIndex == lastIndex) {// 最后一行竖向分割线不显示
                            holder.setVisible(R.id.id_left_line, false);
                            holder.setTextColor(R.id.text_health_data, ContextCompat.getColor(mContext, R.color.black));
                        } else {// 其他行竖向分割线显示
                            holder.setVisible(R.id.id_left_line, true);
                            holder.setTextColor(R.id.text_health_data, ContextCompat.getColor(mContext, R.color.black));
                        }
                    }
                };
                if (data != null) {
                    recyclerView.setNestedScrollingEnabled(false);
                    // At least one column is kept, because GridLayoutManager rejects a span count
                    // of 0 for an empty row.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, data.size())));
                    recyclerView.setAdapter(viewContentAdapter);
                }
            }
        };
        // Only the content table is attached here. The header recycler gets its layout manager and
        // adapter later, in notifyHouseAchRankView.
        achContentRecycler.setNestedScrollingEnabled(false);
        achContentRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        achContentRecycler.setAdapter(achContentAdapter);
    }

    //初始化View
    @Override
    protected void initData() {
        // Every view is looked up from rootView. This must run after inflation and before any
        // setup or notify method touches these fields.
        summaryModelNameText = (TextView) rootView.findViewById(R.id.text_summary_model_name);
        detailIcon = (ImageView) rootView.findViewById(R.id.image_detail_icon);
        //效率统计维度相关View
        viewHeaderRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_house_view_header);
        viewRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_house_view_data);
        //房间自成长排名-维度View
        rankLayout = (LinearLayout) rootView.findViewById(R.id.layout_rank);
        rankModelNameText = (TextView) rootView.findViewById(R.id.text_rank_model_name);
        detailLinkText = (TextView) rootView.findViewById(R.id.text_detail_link);

        //排名排序RadioButton
        firstRadio = (RadioButton) rootView.findViewById(R.id.radio_first);
        secondRadio = (RadioButton) rootView.findViewById(R.id.radio_second);
        sortGroup = (RadioGroup) rootView.findViewById(R.id.group_sort);
        //房间自成长排名-数据View
        achHeaderRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_ach_data_header);
        achContentRecycler = (RecyclerView) rootView.findViewById(R.id.recycler_ach_data_content);
        //底部描述
        bodyDescText = (TextView) rootView.findViewById(R.id.text_body_desc);
        achLayout = (LinearLayout) rootView.findViewById(R.id.layout_ach_data);
        //重点关注，隐藏
        hiddenTitleText = (TextView) rootView.findViewById(R.id.house_focus_title);
        // The focus section and the extra rank text are hidden when views are bound, and nothing
        // in this class shows them again.
        hiddenTitleText.setVisibility(View.GONE);
        hiddenIcon = (ImageView) rootView.findViewById(R.id.house_focus_main_icon);
        hiddenIcon.setVisibility(View.GONE);
        hiddenRecycler = (RecyclerView) rootView.findViewById(R.id.house_focus_recyclerview);
        hiddenRecycler.setVisibility(View.GONE);
        hiddenLayout = (LinearLayout) rootView.findViewById(R.id.focus_layout);
        hiddenLayout.setVisibility(View.GONE);
        //summary指标汇总相关:summaryRecycler
        summaryRecycler = (RecyclerView) rootView.findViewById(R.id.summary_recyclerview);
        //指标汇总时间维度
        summaryAgingText = (TextView) rootView.findViewById(R.id.text_summary_time);
        //房间自成长排名时间维度
        rankAgingText = (TextView) rootView.findViewById(R.id.text_rank_time);

        hiddenExtraText = (TextView) rootView.findViewById(R.id.text_rank_extra);
        hiddenExtraText.setVisibility(View.GONE);
        //排名排序切换事件
        sortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            if (checkedId == R.id.radio_first) {
                mPresenter.setRankSort("0");
            } else if (checkedId == R.id.radio_second) {
                mPresenter.setRankSort("1");
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // Opens the detail screen with no extras, unlike the detail link, which forwards type and
        // deptCode.
        bodyDescText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent intent = new Intent(mContext, HouseAchDetailActivity.class);
            mContext.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to its activity, so callers can tell
        // whether the views are usable.
        return isAdded();
    }

    @Override
    public void notifyHouseAchRankView(ManagerBuildOverview managerBuildOverview) {
        // A null overview changes nothing, so labels keep their earlier values.
        if (managerBuildOverview == null) {
            return;
        }
        //房源自成长排名时间
        if (!HousekeeperUtils.isEmpty(managerBuildOverview.getAgingDesc())) {
            rankAgingText.setVisibility(View.VISIBLE);
            rankAgingText.setText(managerBuildOverview.getAgingDesc());//房源自成长排名展示时间
        }
        //房间自成长排名-维度名称
        if (!HousekeeperUtils.isEmpty(managerBuildOverview.getModelName() )) {
            rankModelNameText.setText(managerBuildOverview.getModelName());//房源自成长排名展示名称
        }
        // 房源自成长排名-描述
        if (managerBuildOverview.getBodyDesc() != null && !HousekeeperUtils.isEmpty(managerBuildOverview.getBodyDesc().getName() )) {
            bodyDescText.setText(managerBuildOverview.getBodyDesc().getName());//房源自成长排名展示描述
        }
        //排序选项
        if (managerBuildOverview.getScList() != null && managerBuildOverview.getScList().size() > 1) {
            if (!HousekeeperUtils.isEmpty(managerBuildOverview.getScList().get(0).getName())) {
                firstRadio.setText(managerBuildOverview.getScList().get(0).getName());
            }
            if (!HousekeeperUtils.isEmpty(managerBuildOverview.getScList().get(1).getName())) {
                secondRadio.setText(managerBuildOverview.getScList().get(1).getName());
            }
        }
        //详情入口
        detailLinkText.setVisibility(View.GONE);
        detailLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(mContext, HouseAchDetailActivity.class);
                intent.putExtra("type", argType);
                intent.putExtra("deptCode", argDeptCode);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //房间自成长排名-数据
        if (managerBuildOverview.getTable() != null && managerBuildOverview.getTable().getFirstColumn() != null) {
            achHeaderRecycler.setLayoutManager(new LinearLayoutManager(mContext));
            achHeaderRecycler.setNestedScrollingEnabled(false);
            achHeaderRecycler.setAdapter(achHeaderAdapter);
        }
        // Both adapters are refreshed on every overview, so they redraw whatever their lists now
        // hold.
        if (achHeaderAdapter != null) {
            achHeaderAdapter.notifyDataSetChanged();
        }
        if (achContentAdapter != null) {
            achContentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void notifyHouseFocusView(ManagerHouseFocus managerHouseFocus) {
        // 重点关注关注点
        if (managerHouseFocus == null) {
            // A null focus result is ignored. Otherwise the list is redrawn only if a focus
            // adapter has been attached.
            return;
        }
        if (focusAdapter != null) {
            focusAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void norifyHouseSumaryView(HouseAchSummary summary) {
        // 房源自成长/指标汇总数据
        if (summary == null) {
            // A null summary leaves the section unchanged.
            return;
        }
        //房源自成长Summary维度名称
        if (!HousekeeperUtils.isEmpty(summary.getModelName() )) {
            summaryModelNameText.setText(summary.getModelName());
        }
        //房源自成长Summary时间
        if (!HousekeeperUtils.isEmpty(summary.getAgingDesc() )) {
            summaryAgingText.setVisibility(View.VISIBLE);
            summaryAgingText.setText(summary.getAgingDesc());
        }
        //房源自成长Summary弹框描述
        detailIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (summary.getModelDesc() != null) {
                    // The route path is passed as the dialog's description text.
                    showInfoDialog(summary.getModelDesc().getName(), summary.getModelDesc().getRoutePath());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //房源自成长Summary数据
        if (summaryAdapter == null) {
            summaryAdapter = new HouseSummaryAdapter(getViewContext(), summary.getItemList());
            summaryRecycler.setLayoutManager(new GridLayoutManager(getViewContext(), 2));
            summaryRecycler.setAdapter(summaryAdapter);
        } else {
            summaryAdapter.notifyData(summary.getItemList());
        }

    }

    private void showInfoDialog(String title, String desc) {
        // Built on first use with the fragment's context, then reused for every later dialog.
        if (infoDialog == null) {
            infoDialog = new TitleDescDialog(mContext);
        }
        infoDialog.setTitle(title);
        infoDialog.setDesc(desc);
        infoDialog.show();
    }

    @Override
    public Bundle getArgIntent() {
        // Returns the bundle set by either newInstance. If the fragment was created without
        // arguments this is null, and the reads in onCreateView would then fail.
        return getArguments();
    }
}
