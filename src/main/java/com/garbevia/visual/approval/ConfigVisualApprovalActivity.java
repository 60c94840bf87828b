/*
 * Runs a screen with a pull-to-refresh, paged list of approval items filtered by one status code.
 * Setup creates the presenter, requests the first page with status "1" and asks for the status
 * options, and the presenter answers through refreshComplete, loadMoreComplete, onApprovalListFail
 * and onApprovalFilterSuc. statusFilter is shared state: every fetch reads it and the filter popup
 * replaces it. A refresh result builds a new adapter, while a load-more result appends to the
 * current one, so load-more needs an earlier non-empty refresh. Tapping the search text opens a
 * separate search screen.
 */
package com.garbevia.visual.approval;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.garbevia.visual.R;
import com.garbevia.visual.R2;
import com.garbevia.bean.ConfigApprovalFilterBean;
import com.garbevia.bean.ConfigApprovalInfoBean;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.view.ApprovalListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConfigVisualApprovalActivity extends GodActivity implements ApprovalListView {

    @BindView(R2.id.recyclerView_approval)
    RecyclerView recyclerView_approval;
    @BindView(R2.id.rl_approval_filter)
    RelativeLayout rl_approval_filter;
    @BindView(R2.id.swipelayout)
    SwipeControlDataLayout swipelayout;
    @BindView(R2.id.tv_wait_approval)
    TextView tv_wait_approval;
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.ll_search_view)
    LinearLayout ll_search_view;
    @BindView(R2.id.tvSearchContent)
    TextView tvSearchContent;

    private ConfigApprovalListPresenter presenter;
    /**
     * Status code sent with every fetch, kept as a string; it starts at "1" and becomes the status
     * of whichever filter item is picked.
     */
    private String statusFilter = "1";
    /**
     * Null until the first non-empty refresh result, then replaced by a new instance on each later
     * non-empty refresh.
     */
    private ConfigApprovalAdapter adapter;
    /**
     * Sent with load-more and filter fetches; it starts empty, and refresh and resume pass an
     * empty string literal instead of reading it.
     */
    private String keyword = "";

    @Override
    public void initViews() {
        // The presenter must exist before any fetch or listener below, since all of them call into
        // it.
        presenter = new ConfigApprovalListPresenter(this, mContext);

        // The true flag is used for requests that start the list over; only the load-more listener
        // passes false.
        presenter.fetchData("", statusFilter, true);

        presenter.getReportStatusList();


        initListeners();
    }

    private void initListeners() {
        // The inline search box is hidden and a tappable text with a hint is shown in its place.
        tvSearchContent.setVisibility(View.VISIBLE);
        tvSearchContent.setHint("请输入合同号或行政地址");
        ll_search_view.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click handler is wrapped by the two analytics agents' hooks, before and
                // after the real action.
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvSearchContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ConfigPageRouter.startConfigApprovalSearchActivity((Activity) mContext);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        swipelayout.setOnLoadMoreListener(new SwipeControlDataLayout.LoadMoreListener() {
            @Override
            public void loadMore() {

                presenter.fetchData(keyword, statusFilter, false);

            }
        });

        swipelayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                presenter.fetchData("", statusFilter, true);

            }
        });

    }

    /**
     * Builds a full-width dropdown under the filter bar listing the status options; picking one
     * stores its status, shows its name in the bar, closes the popup and fetches again from the
     * start.
     */
    private void showFilterPopup(List<ConfigApprovalFilterBean> filterItems) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.cfg_config_approval_filter, null);


        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A non-null background lets the popup close on outside touches on older platform
        // versions; being fully transparent, it adds no visible backdrop.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        RecyclerView filter_recycler = (RecyclerView) view.findViewById(R.id.filter_recycler);// 获取popupwindow中的控件

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        filter_recycler.setLayoutManager(layoutManager);
        ConfigApprovalFilterAdapter adapter = new ConfigApprovalFilterAdapter(filterItems, mContext);
        adapter.setOnItemClickListener(new ConfigApprovalFilterAdapter.FilterItemClickListener() {
            @Override
            public void OnItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The item's status object is turned into the string that later fetches send.
                statusFilter = filterItems.get(position).getStatus().toString();

                tv_wait_approval.setText(filterItems.get(position).getStatusName());

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                presenter.fetchData(keyword, statusFilter, true);
            }
        });

        filter_recycler.setAdapter(adapter);

        // Measures the content before showing; width is MATCH_PARENT and height WRAP_CONTENT, as
        // passed to the constructor.
        view.measure(toMeasureSpec(popupWindow.getWidth()), toMeasureSpec(popupWindow.getHeight()));
        PopupWindowCompat.showAsDropDown(popupWindow, rl_approval_filter, 0, 0, Gravity.START);

    }

    /**
     * Turns a layout size into a measure spec: WRAP_CONTENT (-2) gives UNSPECIFIED, and anything
     * else gives EXACTLY. getSize keeps only the low 30 bits, so MATCH_PARENT (-1) becomes EXACTLY
     * with the largest possible size.
     */
    private static int toMeasureSpec(int size) {
        int mode = size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;

        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }


    @Override
    protected void onResume() {

        // Reloads the list from the start with the current status each time the screen comes to
        // the front.
        presenter.fetchData("", statusFilter, true);

        super.onResume();
    }

    @Override
    public void refreshComplete(ConfigApprovalInfoBean approvalInfoBean) {
        // On a null or empty result, any list already shown is cleared; the load-more setting is
        // left as it was.
        if (approvalInfoBean == null || approvalInfoBean.getList() == null || approvalInfoBean.getList().size() == 0) {
            ToastUtils2.showToast("数据为空哦！");

            if (adapter != null) {
                adapter.clear();
            }

            swipelayout.finishLoading();
        } else {
            // A non-empty refresh turns load-more back on, even if an earlier page had turned it
            // off.
            swipelayout.setCanLoadMore(true);
            adapter = new ConfigApprovalAdapter(approvalInfoBean.getList(), mContext);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView_approval.setLayoutManager(layoutManager);
            // Stable ids have to be set before the adapter is attached, because RecyclerView
            // refuses the change once the adapter has observers.
            adapter.setHasStableIds(true);
            recyclerView_approval.setAdapter(adapter);

            swipelayout.finishLoading();
        }
    }

    @Override
    public void loadMoreComplete(ConfigApprovalInfoBean approvalInfoBean) {
        if (approvalInfoBean != null && approvalInfoBean.getList() != null && approvalInfoBean.getList().size() != 0) {
            // A page with fewer than 10 items is taken as the last one: 7 items are appended and
            // load-more is turned off, while exactly 10 keep it on.
            if (approvalInfoBean.getList().size() < 10) {
                swipelayout.setCanLoadMore(false);
            }

            // Appends to the adapter built by refreshComplete.
            adapter.loadMore(approvalInfoBean.getList());

            swipelayout.finishLoading();
        } else {
            swipelayout.setCanLoadMore(false);

            swipelayout.finishLoading();
        }
    }

    @Override
    public void onApprovalListFail() {
        // A failed request only stops the loading indicator; the list and the load-more setting
        // stay as they were.
        swipelayout.finishLoading();
    }

    @Override
    public void onApprovalFilterSuc(List<ConfigApprovalFilterBean> filterItems) {
        // With a null or empty list, the filter bar gets no click listener at all, so the popup
        // can't be opened.
        if (filterItems != null && filterItems.size() > 0) {

            // The bar shows the first option's name, but statusFilter keeps its own value until
            // the user picks an item.
            tv_wait_approval.setText(filterItems.get(0).getStatusName());

            rl_approval_filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    showFilterPopup(filterItems);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.cfg_config_visual_approval;
    }


}
