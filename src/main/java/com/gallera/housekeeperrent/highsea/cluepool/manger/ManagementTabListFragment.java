/*
 * Shows a table split in two: the first column sits in a vertical list at the left, and the other
 * columns sit in a grid inside a horizontally scrolling view. setData takes the model's first row
 * as the header and the remaining rows as data, then flattens the cells into leftData and
 * rightData. Tapping a sortable header cell reorders mDataList through sortByColumn, which
 * rebuilds both flattened lists so each left cell stays beside its right-hand row. Tapping a
 * clickable left cell opens CluePoolListActivity or MangerClueActivity for that row. initViews
 * must run before setData, because setData uses the views without null checks.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ManagerClueTabModel;
import com.gallera.housekeeperrent.event.NearlyDayHolder;
import com.gallera.housekeeperrent.highsea.HighSeaListActivity;
import com.gallera.housekeeperrent.highsea.cluepool.poolList.CluePoolListActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ManagementTabListFragment extends GodFragment {
    private View mismatchView;
    private TextView tvTitle;
    private ImageView ivData;
    private TipsDialog dialog;
    private TextView tvLastTime;
    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private ScrollViewCustom mSvTrendView;
    private ConstraintLayout clScrollView;
    private ImageView ivFooter;
    private ConstraintLayout clEmptyView;
    /**
     * Both header click handlers check this flag; when it is false, a tap only reports the click
     * to analytics and the order stays as it is.
     */
    private boolean sortEnabled = true;
    private boolean isLoaded = false;
    private String tabType;
    private String cycleType;
    private String channelCode;
    private String url;
    private String title;
    private CommonAdapter leftAdapter;
    private CommonAdapter rightAdapter;
    /**
     * Holds a grid header position counted among the right-hand columns only, so sortByColumn
     * receives it plus one; setData resets it to -1 on every load.
     */
    private int sortedColumn = -1; // No column is sorted by default
    /**
     * Set to 1 after a full numeric sort and to 0 after a reversal; any other value draws the
     * default sort icon.
     */
    private int sortOrder = -1;
    private ImageView ivScroll;
    private List<ManagerClueTabModel.TableDataBean> mTitleData = new ArrayList<>(); // Title row
    private List<List<ManagerClueTabModel.TableDataBean>> mDataList = new ArrayList<>(); // Data rows
    /**
     * Index 0 is the header's first cell and index i is row i's first cell, so this list lines up
     * row by row with the grid rows.
     */
    private ArrayList<ManagerClueTabModel.TableDataBean> leftData = new ArrayList<>(); // Data for the left RecyclerView
    /**
     * Row-major: the header's remaining cells come first, then each data row adds all of its cells
     * except the first.
     */
    private ArrayList<ManagerClueTabModel.TableDataBean> rightData = new ArrayList<>(); // Data for the right RecyclerView
    /**
     * The arguments bundle stays empty, so the fragment is set up afterwards through setData and
     * the setters.
     */
    public static ManagementTabListFragment newInstance() {
        Bundle args = new Bundle();
        ManagementTabListFragment fragment = new ManagementTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.b6t;
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        mismatchView = rootView.findViewById(R.id.mrc);
        tvTitle = rootView.findViewById(R.id.k9h);
        ivData = rootView.findViewById(R.id.edu);
        tvLastTime = rootView.findViewById(R.id.k2e);
        rvLeft = rootView.findViewById(R.id.bz1);
        rvRight = rootView.findViewById(R.id.bxu);
        mSvTrendView = rootView.findViewById(R.id.dqc);
        clScrollView = rootView.findViewById(R.id.cif);
        ivFooter = rootView.findViewById(R.id.k_7);
        clEmptyView = rootView.findViewById(R.id.chf);
        // showDataDialog uses this dialog, so tips can only be shown after initViews has run.
        dialog = new TipsDialog(mContext);
        ivScroll = rootView.findViewById(R.id.ede);
        // A move gesture starts the scroll view's scroller task; returning false lets the scroll
        // view still handle the touch itself.
        mSvTrendView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    mSvTrendView.startScrollerTask();
                }
                return false;
            }
        });
        // The scroll hint stays visible until the table reaches its right edge, and it is hidden
        // there.
        mSvTrendView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollStoped() {

            }

            @Override
            public void onScrollToMiddle() {
                ivScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToLeftEdge() {
                ivScroll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                ivScroll.setVisibility(View.GONE);
            }

        });
    }

    public void setSortEnable(boolean enable) {
        sortEnabled = enable;
    }

    /**
     * The listener is attached only if initViews has already found the icon; an earlier call has
     * no effect.
     */
    public void setTipsData(final List<TipsModel> tips) {
        if (ivData != null) {
            ivData.setOnClickListener(v -> showDataDialog(tips,v));
        }
    }

    private void showDataDialog(List tips, View v) {
        dialog.setTitle("数据说明");
        dialog.show();
        dialog.setData(tips);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * INVISIBLE hides the view but keeps its layout space, unlike GONE on the footer; the float
     * overload of setTextSize uses sp units.
     */
    public void setTransformUI() {
        if (mismatchView != null) {
            mismatchView.setVisibility(View.INVISIBLE);
        }
        if (tvTitle != null) {
            tvTitle.setTextSize(15);
        }
        if (ivFooter != null) {
            ivFooter.setVisibility(View.GONE);
        }
    }

    public ImageView getIvFooter() {
        return ivFooter;
    }

    public void setData(ManagerClueTabModel model) {
        super.initDatas();
        // An empty state is shown unless there is a header row and at least one data row, because
        // later steps read the first row again after the header has been removed.
        if (model == null || model.getClueDataMap() == null || model.getClueDataMap().size() < 2 || model.getClueDataMap().get(0) == null || model.getClueDataMap().get(1) == null) {
            clEmptyView.setVisibility(View.VISIBLE);
            clScrollView.setVisibility(View.GONE);
            return;
        }
        // 列表可滚动
        if (model.getClueDataMap().get(0).size() <= 3) {
            // A header with at most three cells hides the hint (3 cells → GONE, 4 → VISIBLE).
            ivScroll.setVisibility(View.GONE);
        } else {
            ivScroll.setVisibility(View.VISIBLE);
        }
            clScrollView.setVisibility(View.VISIBLE);
        clEmptyView.setVisibility(View.GONE);
        tvTitle.setText(model.getTitle());
        tvLastTime.setText(model.getUpdateTime());

        mTitleData.clear();
        mDataList.clear();
        leftData.clear();
        rightData.clear();
        // Separate the title row from the data rows
        mTitleData.addAll(model.getClueDataMap().get(0));
        // This mutates the model's own list, so a second call with the same model object would
        // treat its next row as the header; pass a fresh model each time.
        model.getClueDataMap().remove(0); // Remove the title row
        mDataList.addAll(model.getClueDataMap());

        // Column 0 goes to the left list and the other columns go to the grid, header first, then
        // the rows in order.
        for (int titleRow = 0; titleRow < mTitleData.size(); titleRow++) {
            if (titleRow == 0) {
               leftData.add(mTitleData.get(titleRow));
            } else {
                rightData.add(mTitleData.get(titleRow));
            }
        }
        for (int row = 0; row < mDataList.size(); row++) {
            for (int i = 0; i < mDataList.get(row).size(); i++) {
                if (i == 0) {
                    leftData.add(mDataList.get(row).get(i));
                } else {
                    rightData.add(mDataList.get(row).get(i));
                }
            }
        }
        leftAdapter = new CommonAdapter(mContext, R.layout.aq0, leftData) {
            @Override
            protected void convert(ViewHolder holder, Object o, int i) {
                bindItem(holder, (ManagerClueTabModel.TableDataBean) o, i);
            }

            protected void bindItem(ViewHolder holder, ManagerClueTabModel.TableDataBean item, int position) {
                holder.setVisible(R.id.manager_tab_fragment_id_2, View.GONE);

                // Position 0 is the header cell; every other position is a data row's first cell.
                if (position == 0) {
                     holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.f0f1f3));
                     holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.m3f4));
                } else {
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.m3));
                }
                // A clickable cell's text color overrides the header or body color set above.
                if (item.getIsCanClick()==1) {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.dd39eb));
                    holder.setOnClickListener(R.id.manager_tab_fragment_id,  new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            VdsAgent.onClick(this, v);
                            // The date is posted as a sticky event before the next activity
                            // starts, so that screen can still receive it after it subscribes; the
                            // cast requires the parent fragment to be a MangerClueFragment.
                            if (getActivity() instanceof HighSeaListActivity) {
                                int date = ((MangerClueFragment) ManagementTabListFragment.this.getParentFragment()).getTitleDate();
                                EventBus.getDefault().postSticky(new NearlyDayHolder(date));
                            }
                            // Keeper rows open the pool list; other rows open another instance of
                            // this management screen with the row's leader code.
                            if (item.isKeeper()) {
                                Intent keeperIntent = new Intent(mContext, CluePoolListActivity.class);
                                keeperIntent.putExtra("name", item.getName());
                                keeperIntent.putExtra("employCode", item.getLeaderCode());
                                startActivity(keeperIntent);
                            } else {
                                Intent intent = new Intent(mContext, MangerClueActivity.class);
                                intent.putExtra("name", item.getName());
                                intent.putExtra("employCode", item.getLeaderCode());
                                startActivity(intent);
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else {
                    // Clearing the listener stops a recycled holder from keeping an earlier
                    // clickable item's action.
                    holder.setOnClickListener(R.id.manager_tab_fragment_id, null);
                }
                holder.setText(R.id.tv_content, item.getName());
            }
        };
        rvLeft.setAdapter(leftAdapter);
        rvLeft.setLayoutManager(new LinearLayoutManager(mContext));

        sortedColumn = -1;
        sortOrder = 1;
        // After the header was removed, index 0 is the first data row, so its cell count sets the
        // column count; for example, 4 cells give 3 grid spans and header positions 0..2.
        int leftColumnCount = model.getClueDataMap().get(0).size();
        rightAdapter = new CommonAdapter(mContext, R.layout.aqh, rightData) {
            @Override
            protected void convert(ViewHolder holder, Object o, int i) {
                bindItem(holder, (ManagerClueTabModel.TableDataBean) o, i);
            }

            protected void bindItem(ViewHolder holder, ManagerClueTabModel.TableDataBean item, int position) {
                // Grid positions 0 to leftColumnCount-2 form the header row; for example, with 4
                // columns, positions 0, 1 and 2.
                if (position <= leftColumnCount - 2) {
                    if (1 == item.getIsCanSort()) {
                        holder.setVisible(R.id.manager_tab_fragment_id_2, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.manager_tab_fragment_id_2, View.GONE);
                    }
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.f0f1f3));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.m3f4));
                    // Only the column that was sorted last shows an order-specific icon; all other
                    // header icons are reset, so recycled holders show no stale state.
                    if (sortedColumn == position) {
                        if (sortOrder == 0) {
                            holder.setImageDrawable(R.id.manager_tab_fragment_id_2,ContextCompat.getDrawable(mContext,R.drawable.dl3));
                        } else if (sortOrder == 1) {
                            holder.setImageDrawable(R.id.manager_tab_fragment_id_2,ContextCompat.getDrawable(mContext,R.drawable.dl7));
                        } else {
                            holder.setImageDrawable(R.id.manager_tab_fragment_id_2,ContextCompat.getDrawable(mContext,R.drawable.dl2));
                        }
                    } else {
                        holder.setImageDrawable(R.id.manager_tab_fragment_id_2,ContextCompat.getDrawable(mContext,R.drawable.dl2));
                    }
                    // The text and the icon both run the same toggle logic.
                    holder.setOnClickListener(R.id.tv_content, v -> onTitleClick(position,v));
                    holder.setOnClickListener(R.id.manager_tab_fragment_id_2, v -> onSortIconClick(position,v));
                } else {
                    holder.setVisible(R.id.manager_tab_fragment_id_2, View.GONE);
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, android.R.color.transparent));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.m3));
                    holder.setOnClickListener(R.id.tv_content, null);
                    holder.setOnClickListener(R.id.manager_tab_fragment_id_2, null);
                }
                holder.setText(R.id.tv_content, item.getName());
            }

            // A tap on a new column sorts it with sortOrder 1; a further tap on the same column
            // flips to 0 and reverses the rows, and another tap sorts again. Trace: tap position 1
            // → sortByColumn(2, true); tap again → reverse; tap again → sortByColumn(2, true).
            private void onTitleClick(final int position, View v) {
                VdsAgent.lambdaOnClick(v);
                if (sortEnabled) {
                    if (sortedColumn == position) {
                        if (sortOrder == 0) {
                            sortOrder = 1;
                        }else {
                            sortOrder = 0;
                        }
                        if (sortOrder == 1) {
                            // Adds one because each data row still holds the left column at index
                            // 0.
                            sortByColumn(position + 1, true);
                        }else {
                            sortByColumn(position + 1, false);
                        }

                    } else {
                        sortOrder = 1;
                        sortByColumn(position + 1, true);
                    }
                    sortedColumn = position;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Uses the same toggle rules as onTitleClick, so the icon and the text behave the
            // same.
            private void onSortIconClick(final int position, View v) {
                VdsAgent.lambdaOnClick(v);
                if (sortEnabled) {
                    if (sortedColumn == position) {
                        if (sortOrder == 0) {
                            sortOrder = 1;
                        }else {
                            sortOrder = 0;
                        }
                        if (sortOrder == 1) {
                            sortByColumn(position + 1, true);
                        }else {
                            sortByColumn(position + 1, false);
                        }

                    } else {
                        sortOrder = 1;
                        sortByColumn(position + 1, true);
                    }
                    sortedColumn = position;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        rvRight.setAdapter(rightAdapter);
        // The span count equals the number of right-hand columns, so each grid row shows exactly
        // one table row; there must be at least two columns.
        rvRight.setLayoutManager(new GridLayoutManager(mContext, leftColumnCount - 1));

    }

    /**
     * Reorders mDataList in place; passing true sorts fully by value, and passing false only
     * reverses the current order.
     */
    private void sortByColumn(final int column, boolean isAsc) {
        if (isAsc) {

            // Sort dataList based on the selected column
            Collections.sort(mDataList, new Comparator<List<ManagerClueTabModel.TableDataBean>>() {
                public int compare(List<ManagerClueTabModel.TableDataBean> o1, List<ManagerClueTabModel.TableDataBean> o2) {

                    try {
                        String o1Name = o1.get(column).getName();
                        if(o1Name.contains("%")) {
                            o1Name = o1.get(column).getName().replace("%", "");
                        }
                        String o2Name = o2.get(column).getName();
                        if(o2Name.contains("%")) {
                            o2Name = o2.get(column).getName().replace("%", "");
                        }
                        return Double.valueOf(o2Name).compareTo(Double.valueOf(o1Name));                    } catch (NumberFormatException e) {
                        return Boolean.compare(isNumeric(o2.get(column).getName()), isNumeric(o1.get(column).getName()));
                    }
                }
            });
        }else {
            // This branch is reached only when the same column is tapped again after it was
            // sorted, so reversing gives the smallest value first without another comparison.
            Collections.reverse(mDataList);
        }
        // Clear leftData and rightData
        leftData.clear();
        // The lists are cleared and refilled in place, so they stay the same objects that were
        // handed to the adapters.
        rightData.clear();
        // Rebuild data for the left and right RecyclerViews
        for (int titleRow = 0; titleRow < mTitleData.size(); titleRow++) {
            if (titleRow == 0) {
                leftData.add(mTitleData.get(titleRow));
            } else {
                rightData.add(mTitleData.get(titleRow));
            }
        }
        for (int row = 0; row < mDataList.size(); row++) {
            for (int i = 0; i < mDataList.get(row).size(); i++) {
                if (i == 0) {
                    leftData.add(mDataList.get(row).get(i));
                } else {
                    rightData.add(mDataList.get(row).get(i));
                }
            }
        }

        // Both adapters are refreshed so that the left cells and the grid rows redraw in the same
        // new order.
        if (rightAdapter != null) {
            rightAdapter.notifyDataSetChanged();
        }
        if (leftAdapter != null) {
            leftAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Applies the same "%" stripping as the comparator, so "12.5%" counts as numeric.
     */
    private static boolean isNumeric(String name) {
        try {
            Double.valueOf(name.replace("%", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * These setters only store values; nothing shown here reads them back.
     */
    public void setmTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setmCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public void setmChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setmTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets the title only after initViews; setData later replaces this text with the model's
     * title.
     */
    public void setModuleName(String module) {
        if(tvTitle !=null)
            tvTitle.setText(module);
    }

    /**
     * An empty or null module falls back to the fixed label "团队详情"; otherwise the module name gets
     * the suffix "详情".
     */
    public void setFragmentData(String cycleType,String channelCode, String tabType,  String url,String module, String title) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        setModuleName(!TextUtils.isEmpty(module)?module+"详情":"团队详情");
    }
}
