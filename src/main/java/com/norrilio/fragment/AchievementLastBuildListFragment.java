/*
 * Shows a table split into a fixed first-column list and a horizontally scrolling list for the
 * other columns. Both lists are bound to the same row list of a LastBuildModel. setData stores the
 * model, switches between data and empty layouts and adds header rows built from the model's
 * header strings. addData appends later pages into that stored row list. setTopData fills a
 * two-column summary grid, and the load-more controls call back into listeners the host registers.
 * A hint image tracks the horizontal scroll position reported by ScrollViewCustom.
 */
package com.norrilio.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.norrilio.R;
import com.norrilio.adapter.AchievementRightOrLeftTopAdapter;
import com.norrilio.adapter.LastBuildContentAdapter;
import com.norrilio.adapter.LastBuildFirstAdapter;
import com.norrilio.model.LastBuildModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class AchievementLastBuildListFragment extends GodFragment {

     private View                      explainButton;

     private TextView                   titleText;

     private ImageView                  tipsIcon;

     private TextView                   updateTimeText;

     /**
      * Holds the first column, one row per data item, sharing the row list with
      * mRecylcerContentView so both stay aligned.
      */
     private ReMeasureRecyclerView mRecylcerView;

     private ReMeasureRecyclerView mRecylcerContentView;

     /**
      * Two-column summary grid above the table, shown once setTopData gets a non-empty list.
      */
     private ReMeasureRecyclerView       mTopRecylcerView;
    private ScrollViewCustom scrollViewCustom;
    private ConstraintLayout dataLayout;

     private ConstraintLayout      emptyLayout;
    private ConstraintLayout cardLayout;
     private ImageView                  scrollHintImg;

     private View                      loadMoreLayout;
     private TextView                   loadMoreText;
     private FrameLayout imgLoadMoreLayout;
    private ImageView emptyImage;

     private LastBuildFirstAdapter      titleColumnAdapter;
     private LastBuildContentAdapter columnContentAdapter;
     private AchievementRightOrLeftTopAdapter  rightOrLeftTopAdapter;

    private TipsDialog    tipsDialog;
     private OnLoadMoreListener2 loadMoreListener;
     private OnLoadMoreListener2 imgLoadMoreListener;
     private View                      noDataLayout;
     private TextView                   noDataText;

     /**
      * Model stored by setData. addData appends into its row list, so this object changes after
      * the caller hands it over.
      */
     private LastBuildModel lastBuildModel;
    /**
     * Header views are inflated once and reused, so later setData calls do not rewrite their
     * labels.
     */
    private View                      titleColumnView;
     private View               titleView;

    /**
     * Arguments are an empty bundle, and no argument is read back.
     */
    public static AchievementLastBuildListFragment newInstance() {
        AchievementLastBuildListFragment shortPriority=new AchievementLastBuildListFragment();
        Bundle bundle=new Bundle();
        shortPriority.setArguments(bundle);
        return shortPriority;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        explainButton = view.findViewById(R.id.ea6);
        titleText = view.findViewById(R.id.dp4);
        tipsIcon = view.findViewById(R.id.a7m);
        updateTimeText = view.findViewById(R.id.dlw);
        mRecylcerView = view.findViewById(R.id.dwg);
        mRecylcerContentView = view.findViewById(R.id.dwe);
        mTopRecylcerView = view.findViewById(R.id.ems);
        scrollViewCustom = view.findViewById(R.id.a01);
        dataLayout = view.findViewById(R.id.csk);
        emptyImage = view.findViewById(R.id.eaj);
        emptyLayout = view.findViewById(R.id.crq);
        tipsDialog = new TipsDialog(mContext);
        scrollHintImg = view.findViewById(R.id.a7h);
        loadMoreLayout = view.findViewById(R.id.load_more_layout);
        noDataLayout = view.findViewById(R.id.ea_);
        loadMoreText = view.findViewById(R.id.dd5);
        cardLayout = view.findViewById(R.id.arg);
        noDataText = view.findViewById(R.id.dag);
        imgLoadMoreLayout = view.findViewById(R.id.atv);

        imgLoadMoreLayout.setOnClickListener((v) -> onImgLoadMoreClick(v));
        loadMoreText.setOnClickListener((v) -> onLoadMoreClick(v));
        scrollViewCustom.setOnTouchListener((v, event) -> onListTouch(v, event));
        // The hint stays visible except at the right edge, so it shows while more columns remain
        // to the right. Scroll stop needs no change.
        scrollViewCustom.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                scrollHintImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                scrollHintImg.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                scrollHintImg.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {
            }
        });


        // The explain button only reports the click to the two analytics SDKs.
        explainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        titleColumnAdapter = new LastBuildFirstAdapter();
        mRecylcerView.setAdapter(titleColumnAdapter);
        mRecylcerView.setLayoutManager(new LinearLayoutManager(mContext));
        columnContentAdapter = new LastBuildContentAdapter();
        mRecylcerContentView.setAdapter(columnContentAdapter);
        mRecylcerContentView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * The click is tracked even when no listener is registered.
     */
    private void onImgLoadMoreClick(View v) {
        if (null != imgLoadMoreListener) {
            imgLoadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onLoadMoreClick(View v) {
        if (null != loadMoreListener) {
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each move event starts the scroll view's scroller task so edge callbacks fire after
     * scrolling. Returning false lets the scroll view still handle the touch itself.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollViewCustom.startScrollerTask();
        }
        return false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fqu;
    }

    /**
     * Only a null list hides the icon, so an empty list still shows it. The click handler captures
     * this exact list for the dialog.
     */
    public void setTipsData(List<TipsModel> tipsModels) {
        if (null == tipsModels && null != tipsIcon) {
            tipsIcon.setVisibility(View.GONE);
        } else if (null != tipsIcon) {
            tipsIcon.setVisibility(View.VISIBLE);
        }
        if (null != tipsIcon) {
            tipsIcon.setOnClickListener((v) -> onTipsClick(tipsModels, v));
        }


    }

    private void onTipsClick(List<TipsModel> tipsModels, View v) {
        tipsDialog.setTitle("数据说明");
        // The dialog is shown before its data is set, so setData fills an already visible dialog.
        tipsDialog.show();
        tipsDialog.setData(tipsModels);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null or empty list leaves the grid, its contents and its visibility as they were. The
     * adapter and layout manager are created on the first non-empty call, and later calls just
     * replace the list.
     */
    public void setTopData(List<CommonLeftOrRightFilterModel> chartData) {
        if (null != chartData && chartData.size() != 0) {
            if (null == rightOrLeftTopAdapter) {
                rightOrLeftTopAdapter = new AchievementRightOrLeftTopAdapter(mContext, 2);
                rightOrLeftTopAdapter.setNewInstance(chartData);
                mTopRecylcerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                mTopRecylcerView.setAdapter(rightOrLeftTopAdapter);
            } else {
                rightOrLeftTopAdapter.setList(chartData);
            }
            mTopRecylcerView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Works only after setData has stored a model with a non-null row list, and only when the
     * incoming header has at least six entries. Incoming rows are appended to the stored list, and
     * both adapters are reset to it; for example, 20 stored rows plus 20 incoming rows give both
     * lists 40 rows.
     */
    public void addData(LastBuildModel lastBuildModel) {
        super.initDatas();
        if (null == this.lastBuildModel || null == this.lastBuildModel.getTable() || null == this.lastBuildModel.getTable().getDataList()) {
            return;
        }
        if (null == lastBuildModel || null == lastBuildModel.getTable() || null == lastBuildModel.getTable().getDataList()) {
            return;
        }
        if (null == lastBuildModel.getTable().getHeader() || lastBuildModel.getTable().getHeader().size() < 6) {
            return;
        }

        this.lastBuildModel.getTable().getDataList().addAll(lastBuildModel.getTable().getDataList());
        titleColumnAdapter.setList(this.lastBuildModel.getTable().getDataList());
        columnContentAdapter.setList(this.lastBuildModel.getTable().getDataList());

    }


    /**
     * A null model, table or row list, or zero rows, shows the empty layout and returns before any
     * header is built. Otherwise the header strings are read at indices 0 through 5, with index 0
     * labeling the first column and 1 to 5 labeling the scrolling columns.
     */
    public void setData(LastBuildModel lastBuildModel) {
        super.initDatas();
        this.lastBuildModel = lastBuildModel;
        if (this.lastBuildModel != null) {
            titleText.setText(this.lastBuildModel.getTitle());
            updateTimeText.setText(this.lastBuildModel.getUpdateTime());
        }
        if (null == this.lastBuildModel || null == this.lastBuildModel.getTable() || null == this.lastBuildModel.getTable().getDataList() || lastBuildModel.getTable().getDataList().size() < 1) {
            emptyLayout.setVisibility(View.VISIBLE);
            mRecylcerView.setVisibility(View.GONE);
            scrollViewCustom.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
            scrollHintImg.setVisibility(View.GONE);
            return;
        }

        mRecylcerView.setVisibility(View.VISIBLE);
        scrollViewCustom.setVisibility(View.VISIBLE);
        dataLayout.setVisibility(View.VISIBLE);
        scrollHintImg.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        titleText.setText(this.lastBuildModel.getTitle());
        updateTimeText.setText(this.lastBuildModel.getUpdateTime());
        // The null check keeps the header from being added again on each reload. An adapter would
        // otherwise stack one extra header per call.
        if (null == titleView) {
            titleView = View.inflate(mContext, R.layout.fq5, null);
            TextView tvName = titleView.findViewById(R.id.dnq);
            tvName.setText(lastBuildModel.getTable().getHeader().get(0));
            titleView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.p8));
            titleColumnAdapter.addHeaderView(titleView);
        }

        if (null == titleColumnView) {
            titleColumnView = View.inflate(mContext, R.layout.fq4, null);
            TextView tvHeadRegisterNum = titleColumnView.findViewById(R.id.dfi);
            tvHeadRegisterNum.setText(lastBuildModel.getTable().getHeader().get(1));
            TextView tvHeadAddressNum = titleColumnView.findViewById(R.id.dfx);
            tvHeadAddressNum.setText(lastBuildModel.getTable().getHeader().get(2));
            TextView tvThisMonthPresentAddressNum = titleColumnView.findViewById(R.id.deo);
            tvThisMonthPresentAddressNum.setText(lastBuildModel.getTable().getHeader().get(3));
            TextView tvAddPresentAdressNum = titleColumnView.findViewById(R.id.dmi);
            tvAddPresentAdressNum.setText(lastBuildModel.getTable().getHeader().get(4));
            TextView tvPresentBross = titleColumnView.findViewById(R.id.dlg);
            tvPresentBross.setText(lastBuildModel.getTable().getHeader().get(5));
            titleColumnView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.p8));
            columnContentAdapter.addHeaderView(titleColumnView);
        }

        // Both adapters get the same list instance, which addData later grows in place.
        titleColumnAdapter.setList(this.lastBuildModel.getTable().getDataList());
        columnContentAdapter.setList(this.lastBuildModel.getTable().getDataList());

    }

    public void setModuleName(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener2 loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setImgLoadMoreListener(OnLoadMoreListener2 imgLoadMoreListener) {
        this.imgLoadMoreListener = imgLoadMoreListener;

    }


    /**
     * loadMoreLayout is shared with setImgCanLoadMore, so the last call of either decides whether
     * the container shows. For example, setCanLoadMore(true) followed by setImgCanLoadMore(false)
     * hides the container along with the text.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            loadMoreLayout.setVisibility(View.VISIBLE);
            loadMoreText.setVisibility(View.VISIBLE);
        } else {
            loadMoreLayout.setVisibility(View.GONE);
            loadMoreText.setVisibility(View.GONE);
        }
    }

    public void setLoadMoreText(String loadMoreText) {
        this.loadMoreText.setText(loadMoreText);
    }

    public void setImgCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            loadMoreLayout.setVisibility(View.VISIBLE);
            imgLoadMoreLayout.setVisibility(View.VISIBLE);
        } else {
            loadMoreLayout.setVisibility(View.GONE);
            imgLoadMoreLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Called with no arguments, so the host must track paging itself.
     */
    public interface OnLoadMoreListener2 {
        void loadMore();
    }


}
