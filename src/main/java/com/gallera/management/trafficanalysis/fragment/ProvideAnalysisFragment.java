/*
 * Renders a traffic analysis page with a header rate figure, a top list, a title column and a grid
 * of content cells, plus a tips button and an update time. It is the view for
 * ProvideAnalysisPresenterImpl. initViews finds every view and then asks the presenter to prepare
 * adapters, which the set*Adapter methods attach with their layout managers. initDatas and
 * notifyData request the data, and the contract callbacks setTitle, setCustomerRoomRate and
 * setTipsAndUpdateTime fill the header. The last tips list received is kept and shown in a lazily
 * created dialog when the tips button is tapped.
 */
package com.gallera.management.trafficanalysis.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.management.R;
import com.gallera.management.model.ProvideAnalysisBean;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisContentAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTitleAdapter;
import com.gallera.management.trafficanalysis.adapter.ProvideAnalysisTopAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProvideAnalysisFragment extends GodFragment<ProvideAnalysisPresenterImpl> implements View.OnClickListener, ProvideAnalysisContract.ProvideAnalysisView {
    private ImageView imageView;
    private ZOTextView titleView;
    private View emptyView;
    private ZOTextView rateLabel;
    private ZOTextView rateValue;
    private RecyclerView topRecycler;
    private Barrier barrier;
    private ConstraintLayout topLayout;
    private View contentView;
    private RecyclerView titleRecycler;
    private ScrollViewCustom scrollView;
    private RecyclerView contentRecycler;
    private ImageView arrowImage;
    private ConstraintLayout tipsLayout;
    private TextView subtitleView;
    private ImageView tipsButton;
    private TextView updateTimeView;
    private List<TipsModel> tipsList;
    private TipsDialog tipsDialog;
    private Typeface dinTypeface;

    public static ProvideAnalysisFragment newInstance() {
        Bundle args = new Bundle();
        ProvideAnalysisFragment fragment = new ProvideAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        imageView = view.findViewById(R.id.iv_more);
        titleView = view.findViewById(R.id.tv_topbar_title);
        emptyView = view.findViewById(R.id.v_header_empty);
        rateLabel = view.findViewById(R.id.tv_rate_label);
        rateValue = view.findViewById(R.id.tv_rate_value);
        topRecycler = view.findViewById(R.id.rv_top_data);
        barrier = view.findViewById(R.id.barrier);
        topLayout = view.findViewById(R.id.cl_provide_top);

        contentView = view.findViewById(R.id.v_content);
        titleRecycler = view.findViewById(R.id.rv_title);
        scrollView = view.findViewById(R.id.scroll_content);
        contentRecycler = view.findViewById(R.id.rv_content_data);
        arrowImage = view.findViewById(R.id.iv_arrow);

        tipsLayout = view.findViewById(R.id.cl_filter);
        subtitleView = view.findViewById(R.id.tv_subtitle);
        tipsButton = view.findViewById(R.id.iv_camera);
        updateTimeView = view.findViewById(R.id.tv_tips);

        // The tips button and update time start out visible. setTipsAndUpdateTime later hides the
        // button when no tips arrive.
        tipsButton.setVisibility(View.VISIBLE);
        updateTimeView.setVisibility(View.VISIBLE);

        // The font is loaded once per view creation and applied to the rate value each time it is
        // set.
        dinTypeface = Typeface.createFromAsset(getContext().getAssets(), "DINAlternateBold.ttf");

        tipsButton.setOnClickListener(this);

        // This runs after all the lookups, so any set*Adapter call it triggers finds its recycler
        // already bound.
        mPresenter.initAdapter();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Data is requested only when a presenter exists.
        if(mPresenter != null) {
            mPresenter.getProvideAnalysis();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_provide_analysis;
    }

    @Override
    public ProvideAnalysisPresenterImpl getPresenter() {
        return new ProvideAnalysisPresenterImpl(this);
    }

    @Override
    public void setTopAdapter(ProvideAnalysisTopAdapter topAdapter) {
        // Top rows stack vertically in a single column, and the title column below does the same.
        topRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        topRecycler.setAdapter(topAdapter);
    }

    @Override
    public void setTitleAdapter(ProvideAnalysisTitleAdapter titleAdapter) {
        titleRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        titleRecycler.setAdapter(titleAdapter);
    }

    @Override
    public void setContentAdapter(ProvideAnalysisContentAdapter contentAdapter, int spanCount) {
        // The grid width comes from the caller. For example, a span count of 3 lays the cells out
        // in rows of three.
        contentRecycler.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        contentRecycler.setAdapter(contentAdapter);
    }

    @Override
    public void setTitle(String title) {
        // A missing view or an empty title leaves the current title in place.
        if (titleView == null || TextUtils.isEmpty(title)) {
            return;
        }

        titleView.setText(title);
    }

    @Override
    public void setCustomerRoomRate(ProvideAnalysisBean.TopDataBean.AtomIndicatorDataBean atomIndicatorData) {
        // A null indicator keeps the previous label and value.
        if (atomIndicatorData == null) {
            return;
        }
        String text = atomIndicatorData.getText();
        String value = atomIndicatorData.getValue();
        rateLabel.setText(text);
        rateValue.setText(value);
        rateValue.setTypeface(dinTypeface);
    }

    @Override
    public void setTipsAndUpdateTime(List<TipsModel> tips, String updateTime) {
        updateTimeView.setText(updateTime);

        tipsList = tips;
        // The button is hidden for a null or empty list. Example: an empty list with any update
        // time shows the time but no button.
        tipsButton.setVisibility(tipsList == null || tipsList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Public refresh entry that repeats the initial data request.
     */
    public void notifyData() {
        if(mPresenter != null) {
            mPresenter.getProvideAnalysis();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.iv_camera) {
            showTipsDialog();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showTipsDialog() {
        // The list is checked again because the button is visible from initViews until tips are
        // first set.
        if (tipsList == null || tipsList.size() == 0) {
            return;
        }

        // The dialog is created once and reused. Each time, it is shown first and then given the
        // latest tips.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mContext);
        }

        tipsDialog.show();
        tipsDialog.setData(tipsList);
    }
}
