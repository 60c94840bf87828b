/*
 * Shows a paged list of quote rows with pull-to-refresh and load-more, hands user actions to
 * QuoteListPresenter, and receives results through the View2 callbacks. Page requests go through
 * loadQuoteList, which sets pageNum; getQuoteListSuccess and getQuoteListError then fill quoteList
 * or roll the page counter back. quoteList is the same list instance the adapter renders, so rows
 * are changed in place and followed by a notify call. Most action callbacks end by reloading page
 * 1, and EventBus events can close the screen or trigger a reload.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.activity.quotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.busopp.goodhouse.adapter.GoodHouseQuoteListAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuoteDialogs;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemNewModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodHouseQuoteListActivity extends GodActivity<QuoteListPresenter> implements  GoodHouseQuoteListContract.View2 {
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(14073)
    RecyclerView mRecycleview;
    @BindView(14832)
    SwipeControlDataLayout mSwipeRefresh;

    /**
     * Read from the intent extra "isShowDqyDialog", false when absent, and used only in initViews.
     */
    private boolean showDqyDialog;
  /**
   * Shared with the adapter by reference, so it is only cleared, appended to or updated per
   * element; assigning a new list here would leave the adapter showing the old rows.
   */
  private List<SurveyOfferListItemModel> quoteList = new ArrayList<>();
    private GoodHouseQuoteListAdapter adapter;
    /**
     * One-based page counter; loadQuoteList resets it to 1 or advances it, and getQuoteListError
     * undoes an advance.
     */
    private int pageNum = 1;

    /**
     * May be null when the extra is missing; it is forwarded unchanged on every toSurvey call.
     */
    private String surveyOrderRecordId;


    @Override
    public QuoteListPresenter getPresenter() {
        return new QuoteListPresenter(this);
    }

    @Override
    public void fetchIntents() {
        showDqyDialog = getIntent().getBooleanExtra("isShowDqyDialog",false);
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        // The presenter gets the whole intent to read its own extras.
        mPresenter.fetchIntents(getIntent());
    }

    @Override
    public void initViews() {

        mCommonTitles.setMiddleTitle("报价列表");
        mCommonTitles.setOnLeftClickListener(view -> {

            onTitleLeftClick(view);
        });

        adapter = new GoodHouseQuoteListAdapter(quoteList);
        // The adapter holds the presenter so row actions can call it directly.
        adapter.setQuoteListPresenter(mPresenter);
        mRecycleview.setAdapter(adapter);

        if(showDqyDialog){

            HousekeeperDialogUtils.showDqyDialog(this);
        }

    }

    /**
     * The view is used only by the analytics calls around finish().
     */
    private void onTitleLeftClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refresh() {
        loadQuoteList(true,true);
    }

    @Override
    public void initDatas() {

        mSwipeRefresh.setOnRefreshListener(() -> refresh());
        mSwipeRefresh.setOnLoadMoreListener(() -> loadMore());
        // Load-more stays off until a page with at least 10 rows arrives.
        mSwipeRefresh.setCanLoadMore(false);

        loadQuoteList(true,true);
    }

    /**
     * Requests the page after pageNum without the refresh spinner; the counter is advanced before
     * the request is sent.
     */
    private void loadMore() {
        loadQuoteList(false,false);

    }

    /**
     * loadContract picks page 1 with the refresh spinner, or the next page with a progress view;
     * the presenter hands it back as isClear, so page 1 replaces the rows and later pages append.
     * clearData goes to the presenter as isRefreshBusopp and decides whether a busopp refresh
     * event is posted when the result arrives.
     */
    private void loadQuoteList(boolean loadContract,boolean clearData) {
        if(loadContract){
            mSwipeRefresh.setRefreshing(true);
            pageNum= 1;
        }else{
            mPresenter.showProgress();
            pageNum = pageNum + 1;
        }

        mPresenter.getQuoteList(pageNum,loadContract,clearData);
    }
    @Override
    public int getLayoutId() {
        return R.layout.good_house_quote_list_activity;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void getQuoteListSuccess(SurveyOfferListItemNewModel surveyOfferListItemNewModel, boolean isClear) {
        mSwipeRefresh.setRefreshing(false);
        if (surveyOfferListItemNewModel != null) {
            if(isClear){
                // A null model skips this block, so the old rows stay; a non-null model with an
                // empty page still clears them when isClear is true.
                quoteList.clear();
            }

            List<SurveyOfferListItemModel> list = surveyOfferListItemNewModel.getQuotedPriceList();
            if (!CollectionUtils.isEmpty(list)) {
                quoteList.addAll(list);
                // A page of 10 or more rows keeps load-more on and a shorter page turns it off: 10
                // rows enables it, 7 disables it. An empty page leaves the setting as it was.
                int pageSize = list.size();
                mSwipeRefresh.setCanLoadMore(pageSize >= 10);
            }

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getQuoteListError() {
        mSwipeRefresh.setRefreshing(false);
        // Undoes the advance from a failed load-more so the next attempt asks for the same page: a
        // failed request for page 3 sets pageNum back to 2, and the next loadMore asks for 3
        // again. Page 1 is never lowered.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String majorUidDw, String majorWorkUid) {
        if (surveyPriceAgainModel == null) {
            return;
        }

        // A dialog flag of "1" asks the user first and reaches the presenter only from the
        // dialog's callback; any other value, including null, goes straight on.
        if("1".equals(surveyPriceAgainModel.getDialogFlag())){
            SurveyQuoteDialogs.showSurveyDialog(this, surveyPriceAgainModel,
                    () -> toSurvey(surveyPriceAgainModel, majorUidDw, majorWorkUid));
        }else{
            mPresenter.toSurvey(surveyPriceAgainModel, majorUidDw, majorWorkUid, surveyOrderRecordId);
        }
    }

    private void toSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String majorUidDw, String majorWorkUid) {
        mPresenter.toSurvey(surveyPriceAgainModel, majorUidDw, majorWorkUid,surveyOrderRecordId);
    }

    @Override
    public void notifyItem(String rentPerMonth,int position) {
        // position must index an existing row in quoteList. Both price fields get the new monthly
        // rent and the sync flag is set to 0, then only that row is rebound.
        quoteList.get(position).setRentPrice(rentPerMonth);
        quoteList.get(position).setRealRentPrice(rentPerMonth);
        quoteList.get(position).setSyncStandardPriceFlag(0);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void rebackQuoteSuccess() {
        loadQuoteList(true,true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finishSurveyDao){
        // Closes this screen when a posted FinishSurveyDao has isFinish set; null or false events
        // are ignored.
        if(finishSurveyDao!=null && finishSurveyDao.isFinish){
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBusoppModel refreshBusoppModel){
        // Events flagged isRefreshBusopp are ignored. Other refreshes reload page 1, which
        // replaces the current rows, without posting another busopp refresh.
        if(refreshBusoppModel != null && refreshBusoppModel.isRefresh && !refreshBusoppModel.isRefreshBusopp){
            loadQuoteList(true,false);
        }

    }

    @Override
    public void cancelMeasureSuccess() {
        ToastHelper.showToast("取消设计师量房成功");
        loadQuoteList( true, true);
    }

    @Override
    public void offerUpdateSuccess(UpdateLatestMeasureOrderModel tipInfo) {

        // tipInfo must not be null. Price type 0 opens the business-opportunity detail route
        // without reloading; any other type reloads page 1 and shows a toast.
        if (tipInfo.getPriceType() == 0){
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        }else{
            loadQuoteList(true,true);
            ToastHelper.showToast("更新至设计师报价成功");
        }

    }
    @Override
    public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel tipInfo, boolean isGotoQuote, SurveyOfferListItemModel offerItemModel) {
        if (tipInfo.getPriceType() == 0){
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        }else{
            //查询最新设计师量房单，跳转到最新设计师量房单报价详情
            if (isGotoQuote){
                // Posted before the quote is opened; this activity subscribes to the same event
                // type, so its onRefresh also receives it and applies its own flag check.
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mPresenter.toLookQuote(offerItemModel, true);
            }else{
                //刷新有效的报价列表
                loadQuoteList(true,true);
            }
        }


    }

    @Override
    public void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo checkInfo, SurveyOfferListItemModel offerItemModel) {

        if (checkInfo == null) {
            return;
        }

        // Tips type 1 only shows a toast, 2 asks for confirmation before updating the latest
        // measure order with a refresh, 0 opens the local quote directly, and any other value does
        // nothing.
        if (checkInfo.getTipsType() == 1){
            ToastHelper.showToast("该报价单状态无法修改");
        }else if (checkInfo.getTipsType() == 2) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent(checkInfo.getContent());
            dialog.setLeftButton("取消");
            dialog.setRightButton("确认");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    dialog.dismiss();
                    //最新设计师量房单更新到量房单
                    mPresenter.updateLatestMeasureOrder(offerItemModel, true);
                }
            });
            dialog.show();
        } else if (checkInfo.getTipsType() == 0) {
            //跳转到本地报价单详情
            mPresenter.toLookQuote(offerItemModel, true);
        }
    }


    @Override
    public void resetHouseUpgradePlanSuccess() {
        // Instead of reloading directly this posts an event; a reload here happens only through
        // onRefresh if the event passes its flag check.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void saveOrModifyStandardPriceSuccess() {
        loadQuoteList(true,true);
    }

}
