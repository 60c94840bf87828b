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

/**
 * Shows one team table at a time: a fixed first column plus a horizontally scrolling grid of the
 * remaining columns. Each of the three tabs selects one entry of the result list in groupDetail.
 */
public class ManagerTabFragment extends GodFragment {
    private CommonAdapter valueAdapter;
    private ImageView iconImage;
    private TipsDialog tipsDialog;
    private LoadMoreListener loadMoreListener;
    private View dividerView;
    private RadioButton firstTab;
    private RadioButton secondTab;
    private RadioButton thirdTab;
    private RadioGroup tabGroup;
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
    private int sortColumn = 0;
    /**
     * sortColumn and sortState are private and never reassigned, so the value header at position 0
     * always gets the state-1 arrow and the others get the default arrow.
     */
    private int sortState = 1;
    private List<ActivityGroupDtlBean.GroupDtlCellVOsBean> firstRow = new ArrayList<>();
    private List<List<ActivityGroupDtlBean.GroupDtlCellVOsBean>> otherRows = new ArrayList<>();
    private ArrayList<ActivityGroupDtlBean.GroupDtlCellVOsBean> firstColumnCells = new ArrayList<>();
    private ArrayList<ActivityGroupDtlBean.GroupDtlCellVOsBean> valueCells = new ArrayList<>();
    private boolean loaded = false;
    private ManagerTabFragment self = this;
    /**
     * 0 is View.VISIBLE. It is applied to the header views in initViews, once they exist.
     */
    private int headerVisibility = 0;

    public interface LoadMoreListener {
        void loadMore();
    }

    public static ManagerTabFragment newInstance() {
        Bundle arguments = new Bundle();
        ManagerTabFragment fragment = new ManagerTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 2131563235;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        headerView = view.findViewById(2131380461);
        titleText = (TextView) view.findViewById(2131378503);
        titleIcon = (ImageView) view.findViewById(2131365360);
        subtitleText = (TextView) view.findViewById(2131379284);
        firstColumnList = (RecyclerView) view.findViewById(2131369291);
        valueList = (RecyclerView) view.findViewById(2131369275);
        scrollView = (ScrollViewCustom) view.findViewById(2131365098);
        contentLayout = (ConstraintLayout) view.findViewById(2131363474);
        headerLayout = (ConstraintLayout) view.findViewById(2131368208);
        iconImage = (ImageView) view.findViewById(2131380292);
        emptyLayout = (ConstraintLayout) view.findViewById(2131363439);
        tipsDialog = new TipsDialog(mContext);
        scrollHintImage = (ImageView) view.findViewById(2131365354);
        loadMoreDivider = view.findViewById(2131380254);
        dividerView = view.findViewById(2131380465);
        firstTab = (RadioButton) view.findViewById(2131371852);
        secondTab = (RadioButton) view.findViewById(2131371853);
        thirdTab = (RadioButton) view.findViewById(2131371854);
        tabGroup = (RadioGroup) view.findViewById(2131369058);
        loadMoreText = (TextView) view.findViewById(2131375849);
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
        // Both this listener and the scroll-stop callbacks below only toggle the hint arrow.
        // Returning false lets the scroll view still handle the touch itself.
        scrollView.setOnTouchListener((view2, motionEvent) -> this.onScrollTouch(view2, motionEvent));
        // The hint arrow means more columns lie to the right, so it is hidden (8, GONE) only at
        // the right edge and shown (0, VISIBLE) elsewhere.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToMiddle() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(0);
            }

            @Override
            public void onScrollToLeftEdge() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(0);
            }

            @Override
            public void onScrollToRightEdge() {
                ManagerTabFragment.this.scrollHintImage.setVisibility(8);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                VdsAgent.onClick(this, view2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view2);
            }
        });
    }

    private boolean onScrollTouch(View view, MotionEvent motionEvent) {
        // 2 is MotionEvent.ACTION_MOVE. Each move starts the scroller task so the view can report
        // where scrolling stopped.
        if (motionEvent.getAction() == 2) {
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
     * setCompoundDrawables draws nothing without bounds, so a 90x8 px bar is set first and placed
     * below the button text.
     */
    private void setTabIndicator(RadioButton radioButton) {
        Drawable drawable = ContextCompat.getDrawable(this.mContext, 2131236611);
        drawable.setBounds(0, 0, 90, 8);
        this.firstTab.setCompoundDrawables(null, null, null, null);
        this.secondTab.setCompoundDrawables(null, null, null, null);
        this.thirdTab.setCompoundDrawables(null, null, null, null);
        radioButton.setCompoundDrawables(null, null, null, drawable);
    }

    /**
     * Needs initViews to have run and a result list with at least three entries. Fewer entries
     * throw IndexOutOfBoundsException.
     */
    private void initTabs() {
        this.firstTab.setText(this.groupDetail.getResultList().get(0).getTipName());
        this.secondTab.setText(this.groupDetail.getResultList().get(1).getTipName());
        this.thirdTab.setText(this.groupDetail.getResultList().get(2).getTipName());
        // The first tab is checked before the listener below is attached, so its data is loaded
        // explicitly on the next line.
        this.firstTab.setChecked(true);
        setTabData(this.groupDetail.getResultList().get(0));
        setTabIndicator(this.firstTab);
        // Each setData call replaces this listener. It reads groupDetail when a tab is clicked, so
        // it always uses the latest data.
        this.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                VdsAgent.onCheckedChanged(this, radioGroup, i);
                if (i == 2131371852) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(0));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.firstTab);
                } else if (i == 2131371853) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(1));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.secondTab);
                } else if (i == 2131371854) {
                    ManagerTabFragment.this.setTabData(ManagerTabFragment.this.groupDetail.getResultList().get(2));
                    ManagerTabFragment.this.setTabIndicator(ManagerTabFragment.this.thirdTab);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });
    }

    /**
     * Must be called after the fragment's views exist, because initTabs uses the tab buttons
     * directly.
     */
    public void setData(ActivityGroupDtlBean activityGroupDtlBean) {
        this.groupDetail = activityGroupDtlBean;
        initTabs();
    }

    /**
     * The whole bean is sent as a JSON string under "detailDataStr".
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
     * Does nothing until initViews has run. The empty layout is shown unless there are at least
     * two rows and the first two are non-null.
     */
    public void setTabData(ActivityGroupDtlBean.ResultListBean resultListBean) {
        TextView titleText = this.titleText;
        if (titleText == null) {
            return;
        }
        titleText.setText("团队详情");
        if (resultListBean == null || resultListBean.getGroupDtlCellVOs() == null || resultListBean.getGroupDtlCellVOs().size() < 2 || resultListBean.getGroupDtlCellVOs().get(0) == null || resultListBean.getGroupDtlCellVOs().get(1) == null) {
            this.emptyLayout.setVisibility(0);
            this.firstColumnList.setVisibility(8);
            this.scrollView.setVisibility(8);
            this.dividerView.setVisibility(8);
            this.scrollHintImage.setVisibility(8);
            return;
        }
        this.firstColumnList.setVisibility(0);
        this.scrollView.setVisibility(0);
        this.dividerView.setVisibility(0);
        // The count here is rows, not columns. The hint shows only for four or more rows.
        if (resultListBean.getGroupDtlCellVOs().size() <= 3) {
            this.scrollHintImage.setVisibility(8);
        } else {
            this.scrollHintImage.setVisibility(0);
        }
        this.contentLayout.setVisibility(0);
        this.emptyLayout.setVisibility(8);
        // These lists are refilled on every tab switch, so they are cleared first to keep rows
        // from a previous tab from piling up.
        this.firstRow.clear();
        this.otherRows.clear();
        this.firstColumnCells.clear();
        this.valueCells.clear();
        // Row 0 is the header row.
        this.firstRow.addAll(resultListBean.getGroupDtlCellVOs().get(0));
        int i = 0;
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
        // Example: rows [A,B,C] and [D,E,F] give firstColumnCells [A,D] and valueCells [B,C,E,F].
        for (int i3 = 0; i3 < this.otherRows.size(); i3++) {
            for (int i4 = 0; i4 < this.otherRows.get(i3).size(); i4++) {
                if (i4 == 0) {
                    this.firstColumnCells.add(this.otherRows.get(i3).get(i4));
                } else {
                    this.valueCells.add(this.otherRows.get(i3).get(i4));
                }
            }
        }
        // Position 0 is the header cell of the fixed column and gets header colours. Only cells
        // with isCanClick == 1 open TeamDetailActivity, passing their queryCode and
        // groupLevelCode.
        this.firstColumnAdapter = new CommonAdapter<ActivityGroupDtlBean.GroupDtlCellVOsBean>(mContext, 2131563268, this.firstColumnCells) {
            @Override
            protected void convert(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                bindCell(viewHolder, bean, i5);
            }

            protected void bindCell(ViewHolder viewHolder, final ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                viewHolder.setVisible(2131365356, 8);
                if (i5 == 0) {
                    viewHolder.setBackgroundColor(2131363460, ContextCompat.getColor(mContext, 2131100092));
                    viewHolder.setTextColor(2131373651, ContextCompat.getColor(mContext, 2131100221));
                } else {
                    viewHolder.setBackgroundColor(2131363460, ContextCompat.getColor(mContext, android.R.color.transparent));
                    viewHolder.setTextColor(2131373651, ContextCompat.getColor(mContext, 2131100222));
                }
                if (bean.getIsCanClick() == 1) {
                    viewHolder.setTextColor(2131373651, ContextCompat.getColor(mContext, 2131099977));
                    viewHolder.setOnClickListener(2131363460, new View.OnClickListener() {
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
                    // Recycled holders may still carry a clickable cell's listener, so it is
                    // cleared for cells that are not clickable.
                    viewHolder.setOnClickListener(2131363460, null);
                }
                viewHolder.setText(2131373651, bean.getText());
            }
        };
        this.firstColumnList.setAdapter(this.firstColumnAdapter);
        this.firstColumnList.setLayoutManager(new LinearLayoutManager(mContext));
        // With one or no header cells there are no value columns. A GridLayoutManager with span
        // count 0 would throw, so the grid is left untouched.
        if (resultListBean.getGroupDtlCellVOs().get(0).isEmpty() || resultListBean.getGroupDtlCellVOs().get(0).size() <= 1) {
            return;
        }
        // Number of grid columns is the header cells minus the fixed one. Example: 5 header cells
        // give 4 columns, and valueCells positions 0 to 3 are the column headers. Every row must
        // hold the same cell count, or cells shift into the wrong columns.
        final int size = resultListBean.getGroupDtlCellVOs().get(0).size() - 1;
        this.valueAdapter = new CommonAdapter<ActivityGroupDtlBean.GroupDtlCellVOsBean>(mContext, 2131563268, this.valueCells) {
            @Override
            protected void convert(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                bindCell(viewHolder, bean, i5);
            }

            protected void bindCell(ViewHolder viewHolder, ActivityGroupDtlBean.GroupDtlCellVOsBean bean, int i5) {
                // Cells of the first row are the column headers.
                if (i5 <= size - 1) {
                    viewHolder.setVisible(2131365356, 8);
                    viewHolder.setBackgroundColor(2131363460, ContextCompat.getColor(mContext, 2131100092));
                    viewHolder.setTextColor(2131373651, ContextCompat.getColor(mContext, 2131100221));
                    if (ManagerTabFragment.this.sortColumn == i5) {
                        if (ManagerTabFragment.this.sortState == 0) {
                            viewHolder.setImageDrawable(2131365356, ContextCompat.getDrawable(mContext, 2131234475));
                        } else if (ManagerTabFragment.this.sortState == 1) {
                            viewHolder.setImageDrawable(2131365356, ContextCompat.getDrawable(mContext, 2131234479));
                        } else {
                            viewHolder.setImageDrawable(2131365356, ContextCompat.getDrawable(mContext, 2131234477));
                        }
                    } else {
                        viewHolder.setImageDrawable(2131365356, ContextCompat.getDrawable(mContext, 2131234477));
                    }
                } else {
                    viewHolder.setVisible(2131365356, 8);
                    viewHolder.setBackgroundColor(2131363460, ContextCompat.getColor(mContext, android.R.color.transparent));
                    viewHolder.setTextColor(2131373651, ContextCompat.getColor(mContext, 2131100222));
                }
                viewHolder.setText(2131373651, bean.getText());
            }
        };
        this.valueList.setAdapter(this.valueAdapter);
        // The span count equals the column count, so each grid row lines up with one table row in
        // the fixed column.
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

    /**
     * Needs initViews to have run, since both views are used without a null check.
     */
    public void setCanLoadMore(boolean z) {
        if (z) {
            this.loadMoreDivider.setVisibility(0);
            this.loadMoreText.setVisibility(0);
            return;
        }
        this.loadMoreDivider.setVisibility(8);
        this.loadMoreText.setVisibility(8);
    }
}
