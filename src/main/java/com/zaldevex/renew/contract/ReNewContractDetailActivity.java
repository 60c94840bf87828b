/*
 * Shows the payment details of one renewal contract, identified by the contractCode intent extra.
 * Each time the screen resumes or the user pulls to refresh, the presenter fetches the data. Its
 * callbacks end the refresh animation and hand the result to refreshRenewalContract, which fills
 * the tip banner, section titles, node and total lists, contract-info fragment and fee-table list.
 * The fee-table adapter is made once and shares detailList, while the node and total adapters are
 * rebuilt on every response.
 */
package com.zaldevex.renew.contract;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.zaldevex.R;
import com.zaldevex.bean.ReNewContractDetailBean;
import com.zaldevex.renew.contract.contractinfo.ContractInfoFragment;
import com.zaldevex.util.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 续签合同详情
 */
public class ReNewContractDetailActivity extends GodActivity<RenewContractContract.RenewContractPresenter> implements RenewContractContract.RenewContractView {

    private LinearLayout tipLayout;
    private TextView nodeTitleText;
    private TextView detailTitleText;
    private RecyclerView nodeRecyclerView;
    private RecyclerView totalRecyclerView;
    private RecyclerView detailRecyclerView;
    private TextView tipText;
    private SmartRefreshLayout refreshLayout;
    private ReformCommonTitles titleBar;
    /**
     * 合同信息
     */
    private ContractInfoFragment contractInfoFragment;

    private PaymentNodeAdapter nodeAdapter;
    private TotalPaymentAdapter totalAdapter;
    private PaymentInfoAdapter detailAdapter;
    /**
     * Shared with detailAdapter. refreshRenewalContract clears and refills this same object, so it
     * must not be replaced by a new list.
     */
    List<ReNewContractDetailBean.PayDetailInfoBean.TablesBean> detailList = new ArrayList<>();
    /**
     * Read once from the intent in initViews. A missing extra leaves it null, and that null is
     * passed to the presenter as is.
     */
    private String contractCode;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here reloads the data every time the screen comes back to the front, including
        // the first time it opens.
        mPresenter.getRenewContractPayInfoForZO(contractCode);
    }

    @Override
    public RenewContractContract.RenewContractPresenter getPresenter() {
        return new RenewContractPresenterImpl(this);
    }

    @Override
    public void initViews() {
        // contractCode must be read before any fetch, since both onResume and pull-to-refresh send
        // it.
        contractCode = getIntent().getStringExtra("contractCode");
        initTitleBar();
        bindViews();
    }

    @Override
    public void initDatas() {
        // Creates detailAdapter, on which refreshRenewalContract later calls notifyDataSetChanged.
        initDetailList();
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.housedeal_activity_renew_contract;
    }

    @Override
    public void finishLoading() {
        // The presenter calls this on both success and error, so the pull-to-refresh header closes
        // once a request ends.
        refreshLayout.finishRefresh();
    }

    @Override
    public void refreshRenewalContract(ReNewContractDetailBean data) {
        // A null response leaves the screen as it was; the presenter has already called
        // finishLoading.
        if (data == null) {
            return;
        }

        if (!CommonUtils.isEmpty(data.getTip())) {
            tipLayout.setVisibility(View.VISIBLE);
            tipText.setText(data.getTip());
        } else {
            tipLayout.setVisibility(View.GONE);
        }

        // Titles are only overwritten by non-empty text, so the layout's default title stays when
        // the server sends none.
        if (data.getPayNodeInfo() != null && !CommonUtils.isEmpty(data.getPayNodeInfo().getTitle())) {
            nodeTitleText.setText(data.getPayNodeInfo().getTitle());
        }
        if (data.getPayDetailInfo() != null && !CommonUtils.isEmpty(data.getPayDetailInfo().getTitle())) {
            detailTitleText.setText(data.getPayDetailInfo().getTitle());
        }

        // A fresh adapter is built for each response and setNewInstance replaces its data. When
        // payNodeInfo is absent, a null node list is passed straight through.
        nodeAdapter = new PaymentNodeAdapter(R.layout.item_total_payment_node);
        nodeRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        nodeRecyclerView.setAdapter(nodeAdapter);
        nodeAdapter.setNewInstance(data.getPayNodeInfo() != null ? data.getPayNodeInfo().getList() : null);

        totalAdapter = new TotalPaymentAdapter(R.layout.item_total_payment_money);
        totalRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        totalRecyclerView.setAdapter(totalAdapter);
        totalAdapter.setNewInstance(data.getPayMoneyInfoList());
        // The fragment only receives data when the list is present; otherwise it keeps what it
        // showed before.
        if (contractInfoFragment != null && data.getContractInfoList() != null) {
            // 合同信息
            contractInfoFragment.setData(data.getContractInfoList());
        }
        if (data.getPayDetailInfo() != null) {
            if (!CommonUtils.isEmpty(data.getPayDetailInfo().getTitle())) {
                detailTitleText.setText(data.getPayDetailInfo().getTitle());
            }
            // The list is refilled in place because detailAdapter holds this list object. With a
            // null tables list, the old tables stay on screen.
            if (data.getPayDetailInfo().getTables() != null) {
                detailList.clear();
                detailList.addAll(data.getPayDetailInfo().getTables());
                detailAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initTitleBar() {
        titleBar = (ReformCommonTitles) findViewById(R.id.title_bar);
        titleBar.setMiddleTitle("合同详情");
        titleBar.setOnLeftClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        // finish runs before the click is reported to the analytics helper.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void bindViews() {
        tipLayout = findViewById(R.id.layout_tips);
        tipText = findViewById(R.id.tv_tip_text);
        tipText.setTextColor(ContextCompat.getColor(this, R.color.color_FFB800));
        nodeTitleText = findViewById(R.id.tv_node_title);
        detailTitleText = findViewById(R.id.tv_detail_title);
        nodeRecyclerView = findViewById(R.id.rv_node_payment);
        totalRecyclerView = findViewById(R.id.rv_total_payment);
        detailRecyclerView = findViewById(R.id.rv_detail_payment);
        contractInfoFragment = ContractInfoFragment.newInstance();
        // commitAllowingStateLoss lets the fragment be attached even after the activity state has
        // been saved. That change can be lost if the state is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_contract_info, contractInfoFragment)
                .commitAllowingStateLoss();
        refreshLayout = findViewById(R.id.refresh_layout);
        // Only pull-to-refresh is used. Load-more is off, so scrolling does not trigger the footer
        // set below.
        refreshLayout.setEnableLoadMore(false);
        ZoRefreshHeaderView refreshHeaderView = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(refreshHeaderView);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefreshRequested(refreshLayout));
    }

    /**
     * The refresh layout passed in is unused; the header closes when the presenter calls
     * finishLoading.
     */
    private void onRefreshRequested(RefreshLayout refreshLayout) {
        mPresenter.getRenewContractPayInfoForZO(contractCode);
    }

    /**
     * detailList is handed over by reference here, which is why later updates only need
     * notifyDataSetChanged.
     */
    private void initDetailList() {
        detailRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        detailAdapter = new PaymentInfoAdapter(detailList);
        detailRecyclerView.setAdapter(detailAdapter);
    }
}
