/*
 * Shows up to four fixed cells inside this LinearLayout, each a RelativeLayout holding an icon and
 * a text, all inflated from one layout. initView gathers the four cells, icons and texts into
 * parallel lists indexed 0 to 3 and makes this view the click handler of each cell. setData stores
 * the entry list and calls updateGrid, which fills cell i from entry i and hides the cells past
 * the list's size. A click on a cell is tracked by the analytics helpers. Only when a listener is
 * set is the click also passed on with the cell's index, after which the grid is filled again.
 */
package com.zaldevex.commonui.navigator.grid;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * @类名称：N_Grid_A
 * @类描述：展示大菜单（最多一次展示四个）
 */
public class N_Grid_A extends LinearLayout implements View.OnClickListener {
    private Context                 mContext;

    private LayoutInflater          mInflate;
    private View                    mMainView;
    private OnItemClickListener     mOnItemSelectedListener;

    /**
     * These three lists run in parallel: index i in each refers to the same cell, in the order one
     * to four.
     */
    private List<RelativeLayout>    mGridViews;
    private List<ImageView>         mGridIvViews;
    private List<ZRTextView>        mGridTxtViews;

    private List<GridBean> mGridData;

    private RelativeLayout          mRlGridOne;
    private RelativeLayout          mRlGridTwo;
    private ImageView               mIvGridOne;
    private ImageView               mIvGridTwo;
    private ZRTextView              mTvGridOne;
    private ZRTextView              mTvGridTwo;

    private RelativeLayout          mRlGridThree;
    private RelativeLayout          mRlGridFour;
    private ImageView               mIvGridThree;
    private ImageView               mIvGridFour;
    private ZRTextView              mTvGridThree;
    private ZRTextView              mTvGridFour;

    private LinearLayout            mLlGridView;

    public N_Grid_A(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public N_Grid_A(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public N_Grid_A(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    public void setData(List<GridBean> data) {
        // The selection index starts at 0.
        setData(data, 0);
    }

    public void setData(List<GridBean> data, int selectedIndex) {
        this.mGridData = data;
        updateGrid(selectedIndex);
    }

    void initView() {
        mGridViews = new ArrayList<>();
        mGridTxtViews = new ArrayList<>();
        mGridIvViews = new ArrayList<>();
        mInflate = LayoutInflater.from(mContext);
        // Passing this view as root attaches the layout to it, so the returned view is this view
        // itself and the lookups below search its children.
        mMainView = mInflate.inflate(R.layout.commonui_navigator_grid_view, this);
        mIvGridOne = (ImageView) mMainView.findViewById(R.id.iv_grid_one);
        mIvGridTwo = (ImageView) mMainView.findViewById(R.id.iv_grid_two);
        mIvGridThree = (ImageView) mMainView.findViewById(R.id.iv_grid_three);
        mIvGridFour = (ImageView) mMainView.findViewById(R.id.iv_grid_four);
        mTvGridOne = (ZRTextView) mMainView.findViewById(R.id.tv_grid_one);
        mLlGridView = (LinearLayout) mMainView.findViewById(R.id.ll_grid_view);
        mTvGridTwo = (ZRTextView) mMainView.findViewById(R.id.tv_grid_two);
        mTvGridThree = (ZRTextView) mMainView.findViewById(R.id.tv_grid_three);
        mTvGridFour = (ZRTextView) mMainView.findViewById(R.id.tv_grid_four);

        mRlGridOne = (RelativeLayout) mMainView.findViewById(R.id.rl_grid_one);
        mRlGridTwo = (RelativeLayout) mMainView.findViewById(R.id.rl_grid_two);
        mRlGridThree = (RelativeLayout) mMainView.findViewById(R.id.rl_grid_three);
        mRlGridFour = (RelativeLayout) mMainView.findViewById(R.id.rl_grid_four);

        mGridViews.add(mRlGridOne);
        mGridViews.add(mRlGridTwo);
        mGridViews.add(mRlGridThree);
        mGridViews.add(mRlGridFour);

        mGridTxtViews.add(mTvGridOne);
        mGridTxtViews.add(mTvGridTwo);
        mGridTxtViews.add(mTvGridThree);
        mGridTxtViews.add(mTvGridFour);

        mGridIvViews.add(mIvGridOne);
        mGridIvViews.add(mIvGridTwo);
        mGridIvViews.add(mIvGridThree);
        mGridIvViews.add(mIvGridFour);

        // Each click on any of the four cells arrives in onClick, which finds the cell's index in
        // mGridViews.
        for (RelativeLayout rl_grid : mGridViews) {
            rl_grid.setOnClickListener(this);
        }
    }

    public void updateGrid(int selectIndex) {
        // A null or empty list leaves every cell exactly as it was, neither filled nor hidden.
        if (mGridData != null && mGridData.size() > 0) {
            int size = mGridData.size();
            // Only four cells exist, so a list with five or more entries makes mGridViews.get(4)
            // throw IndexOutOfBoundsException.
            for (int i = 0; i < size; i++) {
                // Cells hidden by an earlier, shorter list become visible again here.
                mGridViews.get(i).setVisibility(View.VISIBLE);
                // Unset fields keep whatever the cell last showed. For example, an entry with
                // textColor -1 that follows a red entry stays red.
                if (!TextUtils.isEmpty(mGridData.get(i).tabName)) {
                    mGridTxtViews.get(i).setText(mGridData.get(i).tabName);
                }
                if (mGridData.get(i).textColor != -1) {
                    mGridTxtViews.get(i).setTextColor(mGridData.get(i).textColor);
                }
                if (mGridData.get(i).iconResId != -1) {
                    mGridIvViews.get(i).setImageResource(mGridData.get(i).iconResId);
                }
            }
            // With two entries, the cells at indices 2 and 3 are set GONE; with four entries, none
            // are.
            for (int j = size; j < 4; j++) {
                mGridViews.get(j).setVisibility(View.GONE);
            }
        }
    }

    public void setOnItemSelectedListener(OnItemClickListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    /**
     * 设置背景颜色
     *
     * @param color 颜色
     */
    public void setBackgroudColor(int color) {
        // findViewById returns null when the layout has no ll_grid_view, and then the colour is
        // not applied.
        if (mLlGridView != null) {
            mLlGridView.setBackgroundColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Without a listener the click is only tracked, and the grid is not filled again.
        if (mOnItemSelectedListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // v is one of the four cells registered in initView, so indexOf yields a value from 0 to
        // 3.
        mOnItemSelectedListener.onItemSelected(v, mGridViews.indexOf(v));
        // This runs after the listener returns, so changes the listener made to the entries or the
        // list are shown.
        updateGrid(mGridViews.indexOf(v));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
