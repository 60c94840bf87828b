/*
 * Shows one business opportunity's renewal quotes as a paged list of 10 rows per page and reloads
 * it after swipe-to-refresh, a revoke or a refresh event. The presenter sends each request and
 * answers through the view callbacks. The activity keeps the page number, and the row list it
 * shares with the adapter is changed in place and then redrawn. The presenter must be given the
 * launching intent before the first request, because the request carries the business-opportunity
 * number read from that intent. Results of row actions come back here to show dialogs or open the
 * product info page.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewquotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewQuoteListAdapter;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewQuoteListActivity extends GodActivity<RenewQuoteListPresenter> implements RenewQuoteListContract.ContractView {
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(14073)
    RecyclerView mRecycleview;
    @BindView(14832)
    SwipeControlDataLayout mSwipeRefresh;

    private RenewQuoteListAdapter mAdapter;
    /**
     * Page most recently requested. It starts at 1, goes back to 1 on every refresh, goes up by
     * one before each load-more, and goes down by one again when that load fails.
     */
    private int mPageNum=1;

    @Override
    public int getLayoutId() {
        return R.layout.renew_quote_list_activity;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * This is the same list instance the adapter receives in initViews, so the callbacks change it
     * in place and then notify the adapter instead of replacing it. Being final keeps the
     * adapter's reference valid.
     */
    private final List<RenewOfferListItemModel.QuotedPriceListBean> mQuoteList=new ArrayList<>();


    @Override
    public RenewQuoteListPresenter getPresenter() {
        return new RenewQuoteListPresenter(this);
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle("报价列表");
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.lambdaOnClick(v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mAdapter = new RenewQuoteListAdapter(mQuoteList);
        mAdapter.setPresenter(mPresenter);
        // The address comes from the launching intent's "busOppAddress" extra and is null when
        // that extra is absent.
        mAdapter.setBusoppsAddress(getIntent().getStringExtra("busOppAddress"));
        mRecycleview.setAdapter(mAdapter);

    }

    @Override
    public void initDatas() {

        // This must come before requestQuoteList below, because the presenter puts the
        // business-opportunity number from this intent into every list request.
        mPresenter.setIntent(getIntent());
        mSwipeRefresh.setOnRefreshListener(new SwipeControlDataLayout.onRefreshListener() {
            @Override
            public void onRefresh() {

                onRefreshList();
            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new SwipeControlDataLayout.onLoadMoreListener() {
            @Override
            public void onLoadMore() {
                onLoadMoreList();
            }
        });
        // Load-more stays off until a page of 10 rows arrives and getQuoteListSuccess turns it on.
        mSwipeRefresh.setCanLoadMore(false);
        requestQuoteList(true);
    }

    private void onRefreshList() {
        requestQuoteList(true);
    }

    private void onLoadMoreList() {
        requestQuoteList(false);
    }

    /**
     * Example: a refresh sets the page to 1, then two load-mores request pages 2 and 3. If page 3
     * fails, getQuoteListError sets it back to 2 so the next load-more asks for page 3 again.
     */
    private void requestQuoteList(boolean is_first_page){
        if(is_first_page){
            mPageNum=1;
        }else{
            mPageNum=mPageNum+1;
        }
        mPresenter.getQuoteList(mPageNum,is_first_page);
    }

    @Override
    public void notifyItem(String rentPrice, int position) {
        mQuoteList.get(position).setRentPrice(rentPrice);
        mQuoteList.get(position).setRealRentPrice(rentPrice);
        mQuoteList.get(position).setSyncStandardPriceFlag(0);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void getQuoteListSuccess(boolean isrefresh, RenewOfferListItemModel lstModel) {

        mSwipeRefresh.setRefreshing(false);
        // The page size of 10 matches the presenter's request. A page of 10 rows may have more
        // after it, while 9 or fewer ends paging. The presenter never calls this with a null
        // list; an empty one ends paging and, on a refresh, clears the rows.
        mSwipeRefresh.setCanLoadMore(lstModel.getQuotedPriceList().size()>=10);
        // A refresh replaces all rows, while a load-more page is appended after the existing ones.
        if(isrefresh){
            mQuoteList.clear();
        }
        mQuoteList.addAll(lstModel.getQuotedPriceList());

        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQuoteListError() {
        mSwipeRefresh.setRefreshing(false);
        if(mPageNum>1){
            mPageNum=mPageNum-1;
        }
    }

    @Override
    public void rebackQuoteSuccess() {
        // After a revoke the list is reloaded from page 1, so the revoked row's new state is
        // shown.
        requestQuoteList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBusoppModel model) {
        //刷新列表
        if(model!=null&&model.isRefresh){
            requestQuoteList(true);
        }
    }

    @Override
    public void cancelMeasureSuccess() {
        ToastHelper.showToast("取消设计师量房成功");
        // Sends a refresh event to every subscriber of the default bus. This activity's onRefresh
        // is one of them while it is registered.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void getAgainPriceSuccess(GetAgainPriceModel model, RenewOfferListItemModel.QuotedPriceListBean bean) {
        // Flag 1 shows the server's tips in a one-button dialog and stops there. Any other flag
        // opens product info with the returned layout id, no plan id and isChange false.
        if (model.getFlag() == 1) {
            CommonDialog eDialog = new CommonDialog(mContext);
            eDialog.setSingleBottom(true);
            eDialog.setRightButton("知道啦");
            eDialog.setContent(model.getTips());
            eDialog.show();
            return;
        }
        mPresenter.toProductInfo(bean, model.getCheckLayoutId(), null, false);
    }

    @Override
    public void modifyInfoSuccess(RenewOfferListItemModel.QuotedPriceListBean bean, ModifyInfoModel model) {
        // A null model does nothing. Flag 1 shows the tips in a dialog whose only button opens the
        // business-opportunity detail page. Otherwise product info opens with the returned plan id
        // and isChange true.
        if (model!=null&&model.getFlag() == 1) {
            CommonDialog eDialog = new CommonDialog(mContext);
            eDialog.setContent(model.getTips());
            eDialog.setRightButton("返回商机详情");
            eDialog.setSingleBottom(true);
            eDialog.setOnSingleClickDialogListener(() -> toBusOppDetail());
            eDialog.show();
            return;
        }
        if (model != null) {
            mPresenter.toProductInfo(bean, null, model.getConfigPlanId(), true);
        }
    }

    private void toBusOppDetail() {
        ActivityRouter.open(mContext,"zaldevexCustomer://zrRenewBusOppModule/detailPage");
    }
}
