/*
 * Hosts a two-column grid of price-configuration items inside a fragment. setData, setEdit and
 * setCallback only store values, and they must be called before the view is created. onCreateView
 * binds the RecyclerView, then initData builds the adapter with the stored callback, and then
 * initViews loads the stored model into it once. After that, onRefresh pushes the current edit
 * flag to the adapter and redraws, and getLists reads the adapter's items back. The list's height
 * is set by hand from the item count and a measured sample item.
 */
package com.gallera.housekeeperownerreport.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.R2;
import com.gallera.housekeeperownerreport.activity.detail.SceneEvaluatePriceActivity;
import com.gallera.housekeeperownerreport.adapter.EvaluatePriceConfigureAdapter;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureItemModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureModel;
import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class EvaluatePriceConfigureFragment extends BaseFragment {
    Unbinder unbinder;
    @BindView(R2.id.hf_evaluate_price_configure_rlv_container)
    ReMeasureRecyclerView mEvaluatePriceConfigureRlvContainer;

    private EvaluatePriceConfigureAdapter adapter;
    private SceneEvaluatePriceConfigureModel configModel;
    protected Context context;
    /**
     * 是否布置中
     */
    protected boolean edit;

    /**
     * True between onCreateView and onDestroyView; onRefresh does nothing outside that span.
     */
    private boolean viewCreated;

    private SceneEvaluatePriceActivity.OnConfigureItemSizeChangeListener callback;

    public void setData(SceneEvaluatePriceConfigureModel model) {
        this.configModel = model;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public void setCallback(SceneEvaluatePriceActivity.OnConfigureItemSizeChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.hf_fragment_evaluate_price_configure, null);
        // Binding must come before initData, which uses the bound RecyclerView, and initData must
        // come before initViews, which fills the adapter that initData creates.
        unbinder = ButterKnife.bind(this, rootView);
        viewCreated = true;
        initData();
        initViews();
        return rootView;
    }

    @Override
    protected void initData() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        mEvaluatePriceConfigureRlvContainer.setLayoutManager(layoutManager);
        mEvaluatePriceConfigureRlvContainer.setItemAnimator(new DefaultItemAnimator());
        // createAdapter is the hook subclasses override; the callback is attached only here, so a
        // callback set after the view is created never reaches the adapter.
        adapter = createAdapter();
        adapter.setCallback(callback);
        mEvaluatePriceConfigureRlvContainer.setAdapter(adapter);
    }

    /**
     * 创建adapter
     */
    protected EvaluatePriceConfigureAdapter createAdapter() {
        EvaluatePriceConfigureAdapter evaluatePriceConfigureAdapter = new EvaluatePriceConfigureAdapter(context);
        evaluatePriceConfigureAdapter.setEdit(edit);
        return evaluatePriceConfigureAdapter;
    }

    @Override
    protected void initViews() {
        // With no model or an empty config list, the adapter gets no items and the list height is
        // left as laid out.
        if (configModel == null || ListUtil.isEmpty(configModel.getConfigInfo())) {
            return;
        }
        List<SceneEvaluatePriceConfigureItemModel> configureItemModels = configModel.getConfigInfo();
        adapter.setLists(configureItemModels);
        adapter.notifyDataSetChanged();
        adjustListHeight(configureItemModels.size());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        viewCreated = false;
    }

    /**
     * 根据item数量调整List高度
     */
    private void adjustListHeight(int itemCnt) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.hf_item_evaluate_price_configure, null);
        // Measuring with zero specs (unspecified mode) gives the item's natural height without a
        // parent.
        itemView.measure(0, 0);
        int itemHeight = itemView.getMeasuredHeight();
        // Items sit in rows of two. For 5 items, listHeight is itemHeight * 6 / 2, which is 3 item
        // heights, and the spacing term is 30 times one dp in pixels times (3 + 2) rows.
        int listHeight = itemHeight * (itemCnt + 1) / 2;
        int dividerHeight = DensityUtils.dip2px(context, 1.0F) * 30 * ((itemCnt + 1) / 2 + 2);
        // The cast assumes the RecyclerView's parent is a ConstraintLayout; any other parent's
        // params would throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mEvaluatePriceConfigureRlvContainer.getLayoutParams();
        layoutParams.height = listHeight + dividerHeight;
        mEvaluatePriceConfigureRlvContainer.setLayoutParams(layoutParams);
    }

    /**
     * 刷新配置项
     */
    public void onRefresh() {
        if (!viewCreated) {
            return;
        }
        // Reapplies the current edit flag, which setEdit alone does not pass on to the adapter.
        if (adapter != null) {
            adapter.setEdit(edit);
            adapter.notifyDataSetChanged();
        } else {
            initData();
        }
    }


    /**
     * 获取修改信息
     */
    public List<SceneEvaluatePriceConfigureItemModel> getLists() {
        if (adapter != null) {
            return adapter.getLists();
        }
        // Null until the view has been created and the adapter exists.
        return null;
    }
}
