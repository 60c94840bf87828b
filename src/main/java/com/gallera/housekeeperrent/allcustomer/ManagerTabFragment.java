/*
 * Renders one team's group-detail data as a table split across three radio tabs. setData stores
 * the bean and builds the tabs, and each tab change calls setTabData with the matching entry of
 * the result list. setTabData flattens that entry's rows into a fixed first column, shown in a
 * vertical list, and a grid of the remaining cells inside a horizontally scrolling view whose
 * scroll-stop callbacks toggle a hint arrow. The header row is styled apart in both lists, and
 * grid headers get an icon chosen from sortColumn and sortState. initViews has to run before
 * setData or setCanLoadMore, since they use the views it looks up.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class ManagerTabFragment extends GodFragment {
    /**
     * Adapter for the scrollable grid; it is rebuilt on each setTabData call whose first row has
     * at least two cells.
     */
    private CommonAdapter valueAdapter;
    private ImageView iconImage;
    private TipsDialog tipsDialog;
    /**
     * Optional callback for the load-more text; clicks only report analytics while it is null.
     */
    private LoadMoreListener loadMoreListener;
    private View dividerView;
    private RadioButton firstTab;
    private RadioButton secondTab;
    private RadioButton thirdTab;
    private RadioGroup tabGroup;
    /**
     * Bean last passed to setData; the tab listener reads its result list again on every tab
     * change, so entries 0 to 2 must exist.
     */
    ActivityGroupDtlBean groupDetail;
    private View headerView;
    private TextView titleText;
    private ImageView titleIcon;
    private TextView subtitleText;
    private RecyclerView firstColumnList;
    private RecyclerView valueList;
    private ScrollViewCustom scrollView;
    private ConstraintLayout contentLayout;
    private ConstraintLayout headerLayout;
    private ConstraintLayout emptyLayout;
    private ImageView scrollHintImage;
    private View loadMoreDivider;
    private TextView loadMoreText;
    private String url;
    private String title;
    private boolean isHide;
    private String queryCode;
    private CommonAdapter firstColumnAdapter;
    private boolean horizontal = false;
    /**
     * Grid position of the header cell that receives a state-specific icon; every other header
     * cell gets the default icon.
     */
    private int sortColumn = 0;
    /**
     * Chooses that icon: 0 and 1 each have their own drawable, and any other value shares the
     * default one.
     */
    private int sortState = 1;
    /**
     * Scratch lists refilled by every setTabData call; both adapters are built from them after
     * they are refilled.
     */
    private List<ActivityGroupDtlBean.GroupDtlCellVOsBean> firstRow = new ArrayList<>();
    private List<List<ActivityGroupDtlBean.GroupDtlCellVOsBean>> otherRows = new ArrayList<>();
    private ArrayList<ActivityGroupDtlBean.GroupDtlCellVOsBean> firstColumnCells = new ArrayList<>();
    private ArrayList<ActivityGroupDtlBean.GroupDtlCellVOsBean> valueCells = new ArrayList<>();
    private boolean loaded = false;
    private ManagerTabFragment self = this;
    /**
     * Applied to the title, subtitle and header in initViews; 0 is the value of View.VISIBLE.
     */
    private int headerVisibility = 0;

    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * Creates the fragment with an empty arguments bundle; all data arrives later through setData
     * and the setters.
     */
    public static ManagerTabFragment newInstance() {
        Bundle arguments = new Bundle();
        ManagerTabFragment fragment = new ManagerTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.manager_tab_fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerView = view.findViewById(R.id.header_view_2);
        titleText = (TextView) view.findViewById(R.id.title_text_8);
        titleIcon = (ImageView) view.findViewById(R.id.back_icon);
        subtitleText = (TextView) view.findViewById(R.id.update_time_view);
        firstColumnList = (RecyclerView) view.findViewById(R.id.fixed_recycler_view);
        valueList = (RecyclerView) view.findViewById(R.id.recycler_view_content);
        scrollView = (ScrollViewCustom) view.findViewById(R.id.scroll_view_3);
        contentLayout = (ConstraintLayout) view.findViewById(R.id.root_layout_5);
        headerLayout = (ConstraintLayout) view.findViewById(R.id.background_layout);
        iconImage = (ImageView) view.findViewById(R.id.footer_image);
        emptyLayout = (ConstraintLayout) view.findViewById(R.id.header_layout_2);
        tipsDialog = new TipsDialog(mContext);
        scrollHintImage = (ImageView) view.findViewById(R.id.scroll_left_hint);
        loadMoreDivider = view.findViewById(R.id.load_more_layout);
        dividerView = view.findViewById(R.id.divider_view_8);
        firstTab = (RadioButton) view.findViewById(R.id.tab1);
        secondTab = (RadioButton) view.findViewById(R.id.tab2);
        thirdTab = (RadioButton) view.findViewById(R.id.tab3);
        tabGroup = (RadioGroup) view.findViewById(R.id.tab_group);
        loadMoreText = (TextView) view.findViewById(R.id.load_more_text);
        // Clicks go to loadMoreListener when one is set; the analytics calls run either way.
        loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                if (ManagerTabFragment.this.loadMoreListener != null) {
                    ManagerTabFragment.this.loadMoreListener.loadMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        subtitleText.setVisibility(this.headerVisibility);
        titleText.setVisibility(this.headerVisibility);
        headerView.setVisibility(this.headerVisibility);
        scrollView.setOnTouchListener((view2, motionEvent) -> this.onScrollTouch(view2, motionEvent));
        // The hint arrow stays visible until the grid reaches its right edge, where there are no
        // more columns to reveal.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToMiddle() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToLeftEdge() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(View.GONE);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        // Header clicks only report to the analytics agents.
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
    }

    /**
     * Returns false in every case, so the touch still reaches the scroll view's own handling.
     */
    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        // Each move starts the scroller task so the view can report
        // where scrolling stopped.
        if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            this.scrollView.startScrollerTask();
            return false;
        }
        return false;
    }

    @Override
    public void initDatas() {
        ActivityGroupDtlBean activityGroupDtlBean = this.groupDetail;
    }

    /**
     * Clears the bottom drawable on all three tabs first, so only the given button shows the
     * indicator. setCompoundDrawables draws with the drawable's own bounds, hence the fixed 90 by
     * 8 pixel bounds set here.
     */
    private void setTabIndicator(RadioButton radioButton) {
        Drawable drawable = ContextCompat.getDrawable(this.mContext, R.drawable.manager_tab_fragment_drawable_4);
        drawable.setBounds(0, 0, 90, 8);
        this.firstTab.setCompoundDrawables(null, null, null, null);
        this.secondTab.setCompoundDrawables(null, null, null, null);
        this.thirdTab.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Expects the result list to hold at least three entries, one per tab; with fewer, the get
     * calls here or in the listener throw IndexOutOfBoundsException.
     */
    private void initTabs() {
        this.firstTab.setText(this.groupDetail.getResultList().get(0).getTipName());
        this.secondTab.setText(this.groupDetail.getResultList().get(1).getTipName());
        this.thirdTab.setText(this.groupDetail.getResultList().get(2).getTipName());
        // Tab one is checked and filled before the listener is attached, so this first render
        // comes from the direct calls below rather than from onCheckedChanged.
        this.firstTab.setChecked(true);
        setTabData(this.groupDetail.getResultList().get(0));
        setTabIndicator(this.firstTab);
        this.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                VdsAgent.onCheckedChanged(this, radioGroup, i);
                // Checked ids map to result list entries 0, 1 and 2; each switch rebuilds the
                // table and moves the indicator.
                if (i == R.id.tab1) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(0));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.firstTab);
                } else if (i == R.id.tab2) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(1));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.secondTab);
                } else if (i == R.id.tab3) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(2));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.thirdTab);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });
    }

    /**
     * Keeps the bean for later tab switches and immediately shows its first entry through
     * initTabs.
     */
    public void setData(ActivityGroupDtlBean activityGroupDtlBean) {
        this.groupDetail = activityGroupDtlBean;
        initTabs();
    }

    /**
     * Passes the whole bean to HorizontalTabDetailActivity as a fastjson JSON string in the
     * detailDataStr extra.
     */
    public void StartHorizontalActivity() {
        Intent intent = new Intent(getActivity(), HorizontalTabDetailActivity.class);
        String jSONString = JSONObject.toJSONString(this.groupDetail);
        intent.putExtra("detailDataStr", jSONString);
        getActivity().startActivity(intent);
    }

    public void setHorizontal(boolean z) {
        this.horizontal = z;
    }

    /**
     * Shows one tab's rows, where each row is a list of cells and row 0 is the header row.
     */
    public void setTabData(ActivityGroupDtlBean.ResultListBean resultListBean) {
        // Returns early while the views have not been looked up yet, so a call before initViews
        // changes nothing.
        TextView titleText = this.titleText;
        if (titleText == null) {
            return;
        }
        titleText.setText("团队详情");
        // Fewer than two rows, or a null first or second row, switches to the empty layout and
        // hides every part of the table.
        if (resultListBean == null || resultListBean.getGroupDtlCellVOs() == null || resultListBean.getGroupDtlCellVOs().size() < 2 || resultListBean.getGroupDtlCellVOs().get(0) == null || resultListBean.getGroupDtlCellVOs().get(1) == null) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.firstColumnList.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);
            this.dividerView.setVisibility(View.GONE);
            this.scrollHintImage.setVisibility(View.GONE);
            return;
        }
        this.firstColumnList.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.VISIBLE);
        this.dividerView.setVisibility(View.VISIBLE);
        // The hint arrow follows the row count: three rows or fewer hide it, and four or more show
        // it.
        if (resultListBean.getGroupDtlCellVOs().size() <= 3) {
            this.scrollHintImage.setVisibility(View.GONE);
        } else {
            this.scrollHintImage.setVisibility(View.VISIBLE);
        }
        this.contentLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        // The four lists are cleared so that switching tabs does not append to the previous tab's
        // cells.
        this.firstRow.clear();
        this.otherRows.clear();
        this.firstColumnCells.clear();
        this.valueCells.clear();
        this.firstRow.addAll(resultListBean.getGroupDtlCellVOs().get(0));
        int i = 0;
        // Rows 1 onward go to otherRows; row 0 was already copied to firstRow above.
        while (i < resultListBean.getGroupDtlCellVOs().size()) {
            if (i > 0) {
                this.otherRows.add(resultListBean.getGroupDtlCellVOs().get(i));
            }
            i++;
        }
        // The first cell of every row goes to the fixed column, the rest to the scrollable grid.
        int i2 = 0;
        while (i2 < this.firstRow.size()) {
            if (i2 == 0) {
                this.firstColumnCells.add(this.firstRow.get(i2));
            } else {
                this.valueCells.add(this.firstRow.get(i2));
            }
            i2++;
        }
        // For rows [[Name, A, B], [Li, 1, 2], [Wu, 3, 4]], firstColumnCells ends as Name, Li, Wu
        // and valueCells as A, B, 1, 2, 3, 4. The grid later wraps these every two cells, so a
        // grid row lines up with its first-column cell only when each row has as many cells as row
        // 0.
        for (int i3 = 0; i3 < this.otherRows.size(); i3++) {
            for (int i4 = 0; i4 < this.otherRows.get(i3).size(); i4++) {
                if (i4 == 0) {
                    this.firstColumnCells.add(this.otherRows.get(i3).get(i4));
                } else {
                    this.valueCells.add(this.otherRows.get(i3).get(i4));
                }
            }
        }
        // Fixed-column adapter: position 0 is the header cell and gets the header colours, while
        // every other cell is transparent.
        this.firstColumnAdapter = new CommonAdapter<ActivityGroupDtlBean.GroupDtlCellVOsBean>(mContext, R.layout.manager_tab_fragment_layout, this.firstColumnCells) {
            @Override
            protected void convert(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                bindCell(viewHolder, bean, i5);
            }

            protected void bindCell(ViewHolder viewHolder, final ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                if (i5 == 0) {
                    viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.manager_tab_fragment_color));
                    viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                } else {
                    viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, android.R.color.transparent));
                    viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                }
                // Cells with isCanClick equal to 1 get a highlight colour and, when tapped, open
                // the route named for TeamDetailActivity with that cell's own queryCode and
                // groupLevelCode.
                if (bean.getIsCanClick() == 1) {
                    viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                    viewHolder.setOnClickListener(R.id.manager_tab_fragment_id, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            Bundle bundle = new Bundle();
                            bundle.putString("queryCode", bean.getQueryCode());
                            bundle.putString("groupLevelCode", bean.getGroupLevelCode());
                            ActivityRouter.open(ManagerTabFragment.this.getMvpContext(), "zaldevexCustomer://housekeeper/AllCustomer/TeamDetailActivity", bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                } else {
                    // The listener is cleared explicitly because view holders are reused and may
                    // still carry one from a clickable cell.
                    viewHolder.setOnClickListener(R.id.manager_tab_fragment_id, null);
                }
                viewHolder.setText(R.id.tv_content, bean.getText());
            }
        };
        this.firstColumnList.setAdapter(this.firstColumnAdapter);
        this.firstColumnList.setLayoutManager(new LinearLayoutManager(mContext));
        // With one cell or fewer in row 0 there are no value columns, and a GridLayoutManager
        // needs a span of at least one, so the grid adapter is not rebuilt.
        if (resultListBean.getGroupDtlCellVOs().get(0).isEmpty() || resultListBean.getGroupDtlCellVOs().get(0).size() <= 1) {
            return;
        }
        // The span count is the number of value columns, the length of row 0 minus the fixed
        // column; for example, a row of 5 cells gives a 4-column grid, and positions 0 to 3 are
        // its headers.
        final int size = resultListBean.getGroupDtlCellVOs().get(0).size() - 1;
        this.valueAdapter = new CommonAdapter<ActivityGroupDtlBean.GroupDtlCellVOsBean>(mContext, R.layout.manager_tab_fragment_layout, this.valueCells) {
            @Override
            protected void convert(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                bindCell(viewHolder, bean, i5);
            }

            protected void bindCell(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                // Cells of the first row are the column headers.
                if (i5 <= size - 1) {
                    viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                    viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.manager_tab_fragment_color));
                    viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                    // Only the header at the position equal to sortColumn gets a state-specific
                    // icon; with sortColumn at 0, that is the first value column.
                    if (ManagerTabFragment.this.sortColumn == i5) {
                        if (ManagerTabFragment.this.sortState == 0) {
                            viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable));
                        } else if (ManagerTabFragment.this.sortState == 1) {
                            viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_3));
                        } else {
                            viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_2));
                        }
                    } else {
                        viewHolder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_2));
                    }
                } else {
                    // Body cells get a transparent background and the body text colour.
                    viewHolder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                    viewHolder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, android.R.color.transparent));
                    viewHolder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                }
                viewHolder.setText(R.id.tv_content, bean.getText());
            }
        };
        this.valueList.setAdapter(this.valueAdapter);
        this.valueList.setLayoutManager(new GridLayoutManager(mContext, size));
    }

    public void setmTitle(String str) {
        this.title = str;
    }

    public void setmQueryCode(String str) {
        this.queryCode = str;
    }

    public void setUrl(String str) {
        this.url = str;
    }

    public void setIsHide(boolean z) {
        this.isHide = z;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Shows or hides the divider and the load-more text together.
     */
    public void setCanLoadMore(boolean z) {
        if (z) {
            this.loadMoreDivider.setVisibility(View.VISIBLE);
            this.loadMoreText.setVisibility(View.VISIBLE);
            return;
        }
        this.loadMoreDivider.setVisibility(View.GONE);
        this.loadMoreText.setVisibility(View.GONE);
    }
}
