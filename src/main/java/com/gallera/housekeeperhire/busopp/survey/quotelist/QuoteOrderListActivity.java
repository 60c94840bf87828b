/*
 * Shows a paged list of quotes for one business opportunity and reacts to the results of the
 * actions its presenter runs. Paging state lives in pageNum and offerList, and offerList is the
 * same list object the adapter reads, so each result is written into it before the adapter is
 * notified. A refresh starts again at page one and clears the list when the result arrives, while
 * load-more asks for the next page and appends it. Many successful actions end by reloading page
 * one, several post a RefreshBusoppModel on the event bus, and incoming RefreshBusoppModel or
 * FinishSurveyDao events can reload or close the screen.
 */
package com.gallera.housekeeperhire.busopp.survey.quotelist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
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

/**
 *  报价单列表
 */
public class QuoteOrderListActivity extends GodActivity<SurveyQuotePresenter> implements QuoteOrderContract.QuoteOrderView {
    private QuoteOrderListAdapter adapter;
    /**
     * Handed to the adapter in initViews and never replaced, only cleared and filled, so the
     * adapter always reads its current contents.
     */
    private List<SurveyOfferListItemModel> offerList = new ArrayList<>();
    @BindView(R2.id.common_title)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.mRecycleview)
    RecyclerView mRecycleview;
    @BindView(R2.id.mSwipeRefresh)
    SwipeControlDataLayout mSwipeRefresh;
    /**
     * Read from the intent extra; when true, initViews shows a dialog once as the screen is set
     * up.
     */
    private boolean showDqyDialog;
    /**
     * Page last requested; starts at 1, is reset by each refresh and is moved back by
     * getQuoteListError after a failed load-more.
     */
    private int pageNum = 1;
    /**
     * Passed on to every presenter toSurvey call made from this screen, on both the dialog and the
     * direct path.
     */
    private String surveyOrderRecordId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quote_order_layout_new;
    }

    @Override
    public SurveyQuotePresenter getPresenter() {
        return new SurveyQuotePresenter(this);
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public void fetchIntents() {
        showDqyDialog = getIntent().getBooleanExtra("isShowDqyDialog", false);
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        // The presenter reads its own values from the same intent.
        this.mPresenter.fetchIntents(getIntent());

        final String busOppNum = getIntent().getStringExtra("busOppNum");
        // The business opportunity number from the intent is recorded as an echo argument under a
        // fixed label.
        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public void initViews() {
        this.mCommonTitles.setMiddleTitle("报价列表");
        mCommonTitles.setOnLeftClickListener(this::onBackClick);

        // The adapter gets the presenter, which it passes on to each view holder it creates, and
        // the shared offerList as its data.
        adapter = new QuoteOrderListAdapter(mPresenter, offerList);
        mRecycleview.setAdapter(adapter);

        if (showDqyDialog) {
            HousekeeperDialogUtils.showDqyDialog(this);
        }
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void refresh() {
        loadQuoteList(true, true);
    }

    @Override
    public void initDatas() {
        mSwipeRefresh.setOnRefreshListener(this::refresh);
        mSwipeRefresh.setOnLoadMoreListener(this::loadMore);
        // Load-more stays off until a result shows a full page.
        mSwipeRefresh.setCanLoadMore(false);
        loadQuoteList(true, true);
    }

    private void loadMore() {
        loadQuoteList(false, false);
    }

    /**
     * Refresh shows the swipe indicator and resets to page 1; load-more shows the presenter's
     * progress and advances first, so after a refresh one load-more requests page 2 and a second
     * requests page 3.
     */
    private void loadQuoteList(boolean refresh, boolean showLoading) {
        if (refresh) {
            mSwipeRefresh.setRefreshing(true);
            pageNum = 1;
        } else {
            mPresenter.showProgress();
            pageNum++;
        }
        mPresenter.getQuoteList(pageNum, refresh, showLoading);
    }

    @Override
    public void getQuoteListSuccess(SurveyOfferListItemNewModel surveyOfferListItemNewModel, boolean isRefresh) {
        // The indicator is cleared even when the model is null, and a null model leaves both the
        // list and the load-more state unchanged.
        mSwipeRefresh.setRefreshing(false);
        if (surveyOfferListItemNewModel == null) {
            return;
        }
        if (isRefresh)  {
            // The list is cleared only once data arrives, so during a refresh the old rows stay
            // visible until then.
            offerList.clear();
        }
        List<SurveyOfferListItemModel> rows = surveyOfferListItemNewModel.getQuotedPriceList();
        // An empty or null page turns load-more off.
        if (!CollectionUtils.isEmpty(rows)) {
            offerList.addAll(rows);
            // For example, 10 rows on page 1 keep load-more on; 4 rows on page 2 are appended and
            // turn it off.
            final int size = rows.size();
            // a full page of 10 means there may be more to load
            mSwipeRefresh.setCanLoadMore(size >= 10);
        } else {
            mSwipeRefresh.setCanLoadMore(false);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getQuoteListError() {
        mSwipeRefresh.setRefreshing(false);
        // A failed load-more gives its page back, so the next one asks for the same page again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void gotoSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String busOppCode, String houseType) {
        // A null model ends here without navigating.
        if (surveyPriceAgainModel == null) {
            return;
        }
        // A dialog flag of "1" asks first through a dialog whose callback continues to the same
        // presenter call; any other flag goes straight on.
        if ("1".equals(surveyPriceAgainModel.getDialogFlag())) {
            SurveyQuoteDialogs.showSurveyDialog(this, surveyPriceAgainModel, () -> toSurvey(surveyPriceAgainModel, busOppCode, houseType));
        } else {
            mPresenter.toSurvey(surveyPriceAgainModel, busOppCode, houseType, surveyOrderRecordId);
        }
    }

    private void toSurvey(SurveyPriceAgainModel surveyPriceAgainModel, String busOppCode, String houseType) {
        mPresenter.toSurvey(surveyPriceAgainModel, busOppCode, houseType, surveyOrderRecordId);
    }

    @Override
    public void notifyItem(String price, int itemIndex) {
        // itemIndex must be a valid position in offerList. Both price fields take the new value
        // and the sync flag drops to 0 before only that row is redrawn.
        offerList.get(itemIndex).setRentPrice(price);
        offerList.get(itemIndex).setRealRentPrice(price);
        offerList.get(itemIndex).setSyncStandardPriceFlag(0);
        adapter.notifyItemChanged(itemIndex);
    }

    @Override
    public void rebackQuoteSuccess() {
        loadQuoteList(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finishDao) {
        // A null event, or one with isFinish false, is ignored.
        if (finishDao != null && finishDao.isFinish) {
            finish();
        }
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(RefreshBusoppModel refreshBusoppModel) {
        // Reloads page one without the loading flag only when isRefresh is set and isRefreshBusopp
        // is not.
        if (refreshBusoppModel != null && refreshBusoppModel.isRefresh && !refreshBusoppModel.isRefreshBusopp) {
            loadQuoteList(true, false);
        }
    }

    @Override
    public void cancelMeasureSuccess() {
        ToastHelper.showToast("取消设计师量房成功");
        loadQuoteList(true, true);
    }

    @Override
    public void offerUpdateSuccess(UpdateLatestMeasureOrderModel model) {
        // Price type 0 opens the business opportunity detail page through the router and leaves
        // this list as it is; any other type reloads page one and shows a toast.
        if (model.getPriceType() == 0) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        } else {
            loadQuoteList(true, true);
            ToastHelper.showToast("更新至设计师报价成功");
        }
    }

    @Override
    public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model, boolean isLookQuote, SurveyOfferListItemModel dataBean) {
        if (model.getPriceType() == 0) {
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/busOppDetailPage");
        } else {
            // With isLookQuote, the event is posted and the presenter opens the quote for dataBean
            // instead of reloading the list.
            if (isLookQuote) {
                EventBus.getDefault().post(new RefreshBusoppModel(true));
                mPresenter.toLookQuote(dataBean, true);
            } else {
                loadQuoteList(true, true);
            }
        }
    }

    @Override
    public void synchronizeServiceRateSuccess() {
        // Only posts the event; this list is not reloaded here.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo, SurveyOfferListItemModel dataBean) {
        // A null tipInfo does nothing, and tip types other than 0, 1 and 2 also fall through with
        // no action.
        if (tipInfo == null) {
            return;
        }
        if (tipInfo.getTipsType() == 1) {
            ToastHelper.showToast("该报价单状态无法修改");
        } else if (tipInfo.getTipsType() == 2) {
            // Type 2 asks for confirmation using tipInfo's content; only the right button
            // continues, calling updateLatestMeasureOrder for the same item with true.
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent(tipInfo.getContent());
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
                    mPresenter.updateLatestMeasureOrder(dataBean, true);
                }
            });
            dialog.show();
        } else if (tipInfo.getTipsType() == 0) {
            // Type 0 opens the quote directly with no further step.
            mPresenter.toLookQuote(dataBean, true);
        }
    }

    @Override
    public void saveOrModifyStandardPriceSuccess() {
        loadQuoteList(true, true);
    }

    @Override
    public void resetHouseUpgradePlanSuccess() {
        // Only posts the event; this list is not reloaded here.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void cancelQuoteOrderApplySuccess() {
        // Posts the event and also reloads page one itself.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        loadQuoteList(true, true);
    }
}
