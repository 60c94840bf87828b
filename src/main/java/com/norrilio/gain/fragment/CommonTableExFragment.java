/*
 * Shows a two-part ranking table, with each row split into a fixed left part and a horizontally
 * scrolling right part, each drawn by its own AchievementRvItemRankAdapter in a RecyclerView, plus
 * a title, an update time, a tips dialog, an empty layout and two load-more buttons. setData
 * copies the model's fixed and sliding row lists into fixedData and slidingData, measures column
 * widths into fixedSA and slidingSA with getWight, then builds both adapters; addData appends
 * later pages to the same lists. Row i of fixedData belongs with row i of slidingData, and
 * sortByPosition, an EventBus subscriber, reorders both together. Callers drive listeners and
 * visibility through the public setters after initViews has run.
 */
package com.norrilio.gain.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.fragment.CommonTableFragment;
import com.norrilio.R;
import com.norrilio.adapter.AchievementRvItemRankAdapter;
import com.norrilio.bean.AchievementItem;
import com.norrilio.model.CommonTableExModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommonTableExFragment extends GodFragment {
    private View titleView;
    private TextView tvTitle, tvUpdateTime;
    private ReMeasureRecyclerView fixedRecycler, slidingRecycler;
    private ScrollViewCustom scrollView;
    private ConstraintLayout containerParent;
    private CommonTableFragment.DeepClickListener deepListener;
    private ImageView ivTips, ivFooter;
    private TextView emptyHint;
    private JSONObject fragmentData = new JSONObject();
    private boolean hasExtra = false;
    private int currentPosition = 0;
    private int currentPage = 1;
    private ConstraintLayout emptyView, deepView;
    private ImageView arrow;
    private View empty;

    //数据说明
    private TipsDialog tipsDialog;
    private View line;
    //加载更多
    private CommonTableFragment.LoadMoreListener loadMoreListener;
    //加载更多
    private CommonTableFragment.LoadMoreListener imgLoadMoreListener;
    private TextView loadMore;
    private FrameLayout loadMoreImg;

    /**
     * Built anew by each setData call that sees non-null fixed and sliding lists; addData and
     * sortByPosition push lists into them, so they stay null until that happens.
     */
    private AchievementRvItemRankAdapter fixedAdapter, slidingAdapter;
    /**
     * Row i here pairs with row i of slidingData; each row is a list of cells and each cell holds
     * one or more text entries.
     */
    private List<List<CommonTableExModel.TableDTO.FixedDTO>> fixedData = new ArrayList<>();
    private List<List<CommonTableExModel.TableDTO.FixedDTO>> slidingData = new ArrayList<>();
    /**
     * Maps a column index to that column's width in character units, filled by getWight. Nothing
     * clears it, so a column's width only grows across setData calls.
     */
    private SparseArray fixedSA = new SparseArray();
    private SparseArray slidingSA = new SparseArray();
    private String queryCode = "";

    public static CommonTableExFragment newInstance() {
        Bundle args = new Bundle();
        CommonTableExFragment fragment = new CommonTableExFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        titleView = view.findViewById(R.id.layout_rank_title);
        tvTitle = view.findViewById(R.id.textView_title);
        ivTips = view.findViewById(R.id.iv_tips);
        tvUpdateTime = view.findViewById(R.id.tv_updateTime);
        fixedRecycler = view.findViewById(R.id.recycle_fixed);
        slidingRecycler = view.findViewById(R.id.recycle_sliding);
        scrollView = view.findViewById(R.id.scrollView);
        containerParent = view.findViewById(R.id.cl_layout);
        ivFooter = view.findViewById(R.id.iv_footer);
        emptyView = view.findViewById(R.id.emptyLayout);
        tipsDialog = new TipsDialog(mContext);
        arrow = view.findViewById(R.id.iv_right_arrow);
        line = view.findViewById(R.id.viewA);
        empty = view.findViewById(R.id.ll_empty);
        loadMore = view.findViewById(R.id.tv_load_more);
        deepView = view.findViewById(R.id.deepView);
        emptyHint = view.findViewById(R.id.emptyHint);
        loadMoreImg = view.findViewById(R.id.fl_img_footer);
        // Both load-more buttons only forward the tap to whatever listener the caller set; with
        // none set, the tap is only tracked.
        loadMoreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgLoadMoreListener != null) {
                    imgLoadMoreListener.loadMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        });
        loadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreListener != null) {
                    loadMoreListener.loadMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        scrollView.setOnTouchListener(this::onScrollTouch);
        // The right arrow hints that more columns lie to the right: it hides once the scroll
        // reaches the right edge and shows again at the left edge or anywhere in between.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                arrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                arrow.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                arrow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 滚轴滑动监听
     */
    private boolean onScrollTouch(View v, MotionEvent ev) {
        // Each move event asks ScrollViewCustom to start its scroller task; returning false leaves
        // the touch to the scroll view's own handling.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            scrollView.startScrollerTask();
        }
        return false;
    }

    /**
     * 设置提示info
     *
     * @param tipsModels 数据
     */
    public void setTipsData(List<TipsModel> tipsModels) {
        // A null list hides the info icon and any other list shows it; the click listener is
        // attached in both cases and opens the dialog with whatever list was passed.
        if (tipsModels == null && ivTips != null) {
            ivTips.setVisibility(View.GONE);
        } else if (ivTips != null) {
            ivTips.setVisibility(View.VISIBLE);
        }
        if (ivTips != null) {
            ivTips.setOnClickListener(v -> {
                showDataDescription(tipsModels, v);
            });
        }
    }

    /**
     * Shows the dialog before handing it the list, then records the click with the tracking
     * helper.
     */
    private void showDataDescription(List tipsModels, View v) {
        tipsDialog.setTitle("数据说明");
        tipsDialog.show();
        tipsDialog.setData(tipsModels);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * 把标题和展示的文案改变为适合别的场景
     */
    public void setTransformUI() {
        // Each view is null-checked, so calling this before initViews does nothing rather than
        // failing.
        if (titleView != null) {
            titleView.setVisibility(View.INVISIBLE);
        }
        if (tvTitle != null) {
            tvTitle.setTextSize(15);
        }
        if (ivFooter != null) {
            ivFooter.setVisibility(View.GONE);
        }
    }

    /**
     * 图片加载更多，右下脚图片按钮
     */
    public ImageView getIvFooter() {
        return ivFooter;
    }

    /**
     * Appends another page of rows to the current lists and refreshes both adapters. Needs a prior
     * setData that built the adapters, and a model whose table has non-null fixed and sliding
     * lists. Column widths in fixedSA and slidingSA are not re-measured for the new rows.
     */
    public void addData(CommonTableExModel commonTableModel) {
        super.initDatas();
        fixedData.addAll(commonTableModel.getTable().getFixed());
        slidingData.addAll(commonTableModel.getTable().getSliding());
        fixedAdapter.setList(fixedData);
        slidingAdapter.setList(slidingData);
    }

    /**
     * Loads a full table and replaces the current rows. A null model or table shows the empty
     * layout and stops; a table whose fixed or sliding list is null also shows it. Otherwise both
     * lists are copied, measured and given new adapters that carry the deep-click listener passed
     * here.
     */
    public void setData(CommonTableExModel commonTableModel, CommonTableFragment.DeepClickListener listener) {
        super.initDatas();
        deepListener = listener;
        if (commonTableModel != null) {
            tvTitle.setText(commonTableModel.getTitle());
        }
        // The title is set before the emptiness checks, so it shows even when the table does not.
        if (commonTableModel == null || commonTableModel.getTable() == null) {
            //Empty View
            emptyView.setVisibility(View.VISIBLE);
            fixedRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
            return;
        }

        if (commonTableModel.getTable().getFixed() == null || commonTableModel.getTable().getSliding() == null) {
            //Empty View
            emptyView.setVisibility(View.VISIBLE);
            fixedRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
        } else {
            fixedRecycler.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
            containerParent.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tvTitle.setText(commonTableModel.getTitle());

            // The clear runs on the lists held before this call. The fields then hold copies of
            // the lists the model returns, so later sorting and addData leave the model's lists alone.
            fixedData.clear();
            slidingData.clear();
            fixedData = new ArrayList<>(commonTableModel.getTable().getFixed());
            slidingData = new ArrayList<>(commonTableModel.getTable().getSliding());
            // Widths are measured before the adapters are built, since each adapter takes its
            // total width and the per-column map when it is constructed.
            int fixedWith = getWight(fixedData, fixedSA);
            int slidingWith = getWight(slidingData, slidingSA);
            // 设置左边数据表格的内容
            fixedAdapter = new AchievementRvItemRankAdapter(commonTableModel.isHasMedal(), false, fixedWith, fixedSA, deepListener);
            fixedRecycler.setAdapter(fixedAdapter);
            fixedRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            slidingAdapter = new AchievementRvItemRankAdapter(commonTableModel.isHasMedal(), true, slidingWith, slidingSA, deepListener);
            slidingRecycler.setAdapter(slidingAdapter);
            slidingRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            fixedAdapter.setList(fixedData);
            slidingAdapter.setList(slidingData);
        }
    }

    /**
     * Same flow as the overload above, but the new adapters receive whatever deepListener that
     * overload stored earlier, or null if it never ran.
     */
    public void setData(CommonTableExModel commonTableModel) {
        super.initDatas();
        if (commonTableModel != null) {
            tvTitle.setText(commonTableModel.getTitle());
        }
        if (commonTableModel == null || commonTableModel.getTable() == null) {
            //Empty View
            emptyView.setVisibility(View.VISIBLE);
            fixedRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
            return;
        }

        if (commonTableModel.getTable().getFixed() == null || commonTableModel.getTable().getSliding() == null) {
            //Empty View
            emptyView.setVisibility(View.VISIBLE);
            fixedRecycler.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            empty.setVisibility(View.GONE);
            arrow.setVisibility(View.GONE);
        } else {
            fixedRecycler.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            arrow.setVisibility(View.VISIBLE);
            containerParent.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            tvTitle.setText(commonTableModel.getTitle());

            fixedData.clear();
            slidingData.clear();
            fixedData = new ArrayList<>(commonTableModel.getTable().getFixed());
            slidingData = new ArrayList<>(commonTableModel.getTable().getSliding());
            int fixedWith = getWight(fixedData, fixedSA);
            int slidingWith = getWight(slidingData, slidingSA);
            // 设置左边数据表格的内容
            fixedAdapter = new AchievementRvItemRankAdapter(commonTableModel.isHasMedal(), false, fixedWith, fixedSA, deepListener);
            fixedRecycler.setAdapter(fixedAdapter);
            fixedRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            slidingAdapter = new AchievementRvItemRankAdapter(commonTableModel.isHasMedal(), true, slidingWith, slidingSA, deepListener);
            slidingRecycler.setAdapter(slidingAdapter);
            slidingRecycler.setLayoutManager(new LinearLayoutManager(mContext));

            fixedAdapter.setList(fixedData);
            slidingAdapter.setList(slidingData);
        }
    }

    /**
     * 设置标题
     */
    public void setModuleName(String name) {
        if (tvTitle != null) {
            tvTitle.setText(name);
        }
    }

    public void setUpdateTime(String timetime) {
        if (tvUpdateTime != null) {
            tvUpdateTime.setText(timetime);
        }
    }

    /**
     * 保存fragment的数据，并取出其中的queryCode
     */
    public void setFragmentData(JSONObject data, boolean hasExtra) {
        // data must be non-null; a missing queryCode key leaves queryCode as the empty string.
        this.fragmentData = data;
        queryCode = data.getString("queryCode") == null ? "" : data.getString("queryCode");
        this.hasExtra = hasExtra;
    }

    /**
     * 控制deepView是否显示
     */
    public void setVisiable(boolean isShow) {
        deepView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否标题和更新时间显示
     */
    public void hideTitle() {
        titleView.setVisibility(View.GONE);
        tvTitle.setVisibility(View.GONE);
        tvUpdateTime.setVisibility(View.GONE);
    }

    /**
     * 表格是否显示
     */
    public void hideBody(boolean hide) {
        // Shows or hides the table body as one group, and the arrow follows the same flag.
        empty.setVisibility(hide ? View.GONE : View.VISIBLE);
        fixedRecycler.setVisibility(hide ? View.GONE : View.VISIBLE);
        scrollView.setVisibility(hide ? View.GONE : View.VISIBLE);
        arrow.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    private CommonTableFragment.OnItemClickListener mOnItemClick;

    public CommonTableFragment.OnItemClickListener getmOnItemClick() {
        return mOnItemClick;
    }

    private CommonTableFragment.SortListListener sortListener;

    public void setSortListListener(CommonTableFragment.SortListListener listener) {
        this.sortListener = listener;
    }

    public void setLoadMoreListener(CommonTableFragment.LoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setImgLoadMoreListener(CommonTableFragment.LoadMoreListener listener) {
        this.imgLoadMoreListener = listener;
    }

    /**
     * 加载更多文本按钮
     * @param show
     */
    public void setCanLoadMore(boolean show) {
        // The divider line is shared with setImgCanLoadMore, so whichever of the two runs last
        // decides whether it shows.
        if (show) {
            line.setVisibility(View.VISIBLE);
            loadMore.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            loadMore.setVisibility(View.GONE);
        }
    }

    /**
     * 修正加载更多文本按钮text
     * @param text
     */
    public void setLoadMoreText(String text) {
        loadMore.setText(text);
    }

    /**
     * 加载更多图片按钮
     * @param show
     */
    public void setImgCanLoadMore(boolean show) {
        if (show) {
            line.setVisibility(View.VISIBLE);
            loadMoreImg.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
            loadMoreImg.setVisibility(View.GONE);
        }
    }

    /**
     * 设置 container parent bg
     */
    public void setContainerParentBg(int bg) {
        containerParent.setBackgroundResource(bg);
    }

    public void setContainerParentBg(Drawable bg) {
        containerParent.setBackground(bg);
    }

    /**
     * 去掉 container parent 的背景
     */
    public void setNoBackground() {
        containerParent.setBackground(null);
    }

    public void setEmptyHint(String hint) {
        emptyHint.setText(hint);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_ex;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }
    /************************************排序************************************/
    /*计算所有的单元宽度*/
    public int getWight(List<List<CommonTableExModel.TableDTO.FixedDTO>> rows, SparseArray sA) {
        if (sA == null) {
            return 0;
        }
        // 1.找出需要最大宽度的一列
        for (int i = 0; i < rows.size(); i++) {
            for (int j = 0; j < rows.get(i).size(); j++) {
                int maxWith = 0;
                // 循环找出一列中最长的数字
                for (int k = 0; k < rows.get(i).get(j).getText().size(); k++) {
                    int length = 0;
                    try {
                        String digits = rows.get(i).get(j).getText().get(k).getText().replaceAll("%", "");
                        int number = Integer.parseInt(digits);
                        length = rows.get(i).get(j).getText().get(k).getText().length() / 2;
                    } catch (NumberFormatException e) {
                        // 将字符串转换为整型失败，说明不是数字类型
                        length = rows.get(i).get(j).getText().get(k).getText().length();
                    }
                    // The floor is applied inside the loop, so a cell with no text entries leaves
                    // maxWith at 0 for that column.
                    if (maxWith < 4) {
                        maxWith = 4;
                    }
                    if (length > maxWith) {
                        maxWith = length;
                    }
                }
                if (sA.get(j) == null) {
                    sA.put(j, maxWith);
                } else {
                    if (maxWith > (int) sA.get(j)) {
                        sA.put(j, maxWith);
                    }
                }

            }

        }
        int W = 0; // 所有列宽之和
        // Keys run from 0 to the widest row's length minus one with no gaps, so index L reads
        // column L.
        for (int L = 0; L < sA.size(); L++) {
            W += (int) sA.get(L);
        }

        return W;
    }

    /**
     * Accepts anything Double.valueOf parses, decimals and signs included; only the comparator's
     * fallback calls it.
     */
    private static boolean isNumber(String s) {
        try {
            Double.valueOf(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sortByPosition(AchievementItem item) {
        if (item == null) {
            return;
        }
        // Nothing to sort before setData has loaded rows.
        if (slidingData.size() == 0) {
            return;
        }
        if (sortListener != null) {
            sortListener.sortList(item.getCode(), item.getmDesc());
        } else {
            if (item.IsFixed() == true) {
                return;
            }
            if (item.getmDesc() == null) {
                return;
            }
            try {
                // Attaches each fixed row to the first cell of its sliding row so the pairing
                // survives the sort. Any exception, such as fixedData holding fewer rows, ends the
                // attaching at that row without notice.
                for (int i = 0; i < slidingData.size(); i++) {
                    slidingData.get(i).get(0).setTempList(fixedData.get(i));
                }
            } catch (Exception e) {
            }


            // Compares the first text entry of the chosen cell in each row, with % removed and "-"
            // read as Integer.MIN_VALUE so that dashes rank as the smallest value. getmDesc() true
            // keeps the natural ascending order and false negates it. With values "12%", "-" and
            // "3", false gives 12, 3, - and true gives -, 3, 12.
            Collections.sort(slidingData, (o1, o2) -> {
                String data1 = "";
                String data2 = "";
                try {
                    if (o1.get(item.getSortPosition()).getText().get(0).getText().contains("%")) {
                        data1 = o1.get(item.getSortPosition()).getText().get(0).getText().replace("%", "");
                    } else {
                        data1 = o1.get(item.getSortPosition()).getText().get(0).getText();
                    }
                    if (o2.get(item.getSortPosition()).getText().get(0).getText().contains("%")) {
                        data2 = o2.get(item.getSortPosition()).getText().get(0).getText().replace("%", "");
                    } else {
                        data2 = o2.get(item.getSortPosition()).getText().get(0).getText();
                    }

                    if ("-".equals(data1)) {
                        data1 = String.valueOf(Integer.MIN_VALUE);
                    }

                    if ("-".equals(data2)) {
                        data2 = String.valueOf(Integer.MIN_VALUE);
                    }
                    int value;
                    if (item.getmDesc()) {
                        value = Double.valueOf(data1).compareTo(Double.valueOf(data2));
                    } else {
                        value = Double.valueOf(data1).compareTo(Double.valueOf(data2));
                        value *= (-1);
                    }
                    return value;
                } catch (NumberFormatException e) {
                    // Any value that is not a number sorts after all numbers, whichever side
                    // it is on.
                    return Boolean.compare(!isNumber(data1), !isNumber(data2));
                }
            });

            // Rebuilds fixedData in the new sliding order from the rows attached before sorting; a
            // failure stops the rebuild at that row.
            fixedData.clear();
            try {
                for (int i = 0; i < slidingData.size(); i++) {
                    fixedData.add(slidingData.get(i).get(0).getTempList());
                }
            } catch (Exception e) {
            }

            // Both adapters get the reordered lists so the two halves show matching rows.
            slidingAdapter.setList(slidingData);
            fixedAdapter.setList(fixedData);
        }
    }
}
