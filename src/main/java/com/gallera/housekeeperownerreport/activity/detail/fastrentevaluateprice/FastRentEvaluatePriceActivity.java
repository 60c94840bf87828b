/*
 * Shows the fast rent price evaluation for one survey. initDatas relies on the ids that
 * fetchIntents stores from the launching intent, and asks the presenter for the evaluation, whose
 * reply setData spreads over the header and monthly price. Three display lists are built locally
 * from fixed values. Both share views request share content; when it arrives, the screen opens the
 * share dialog and arms shareFinishPending, and a later successful share event turns that flag
 * into a one-time completion dialog. The preview view fetches a preview report and opens its jump
 * link through the router.
 */
package com.gallera.housekeeperownerreport.activity.detail.fastrentevaluateprice;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.bean.WxShareEntity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperownerreport.R;
import com.gallera.housekeeperownerreport.activity.detail.EvaluatePriceActivity;
import com.gallera.housekeeperownerreport.adapter.CoreMaiDianAdapter;
import com.gallera.housekeeperownerreport.adapter.FastRentHouseTagAdapter;
import com.gallera.housekeeperownerreport.adapter.FreeZengSongAdapter;
import com.gallera.housekeeperownerreport.model.CoreMaidianModel;
import com.gallera.housekeeperownerreport.model.FastEvaluatePriceHouseInfoModel;
import com.gallera.housekeeperownerreport.model.FreeZengsongModel;
import com.gallera.housekeeperownerreport.model.PreviewReportModel;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceModel;
import com.gallera.housekeeperownerreport.model.ShareContentModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速评估租金_租房 详情页
 *
 */
public class FastRentEvaluatePriceActivity extends EvaluatePriceActivity<FastRentEvaluatePricePresenter> implements FastRentEvaluatePriceContract.FastRentViewContract {

    @BindView(11089)
    NestedScrollView mEvaluatePriceSlvContainer;
    @BindView(12047)
    ZOTextView mTvPriceheaderTitle;
    @BindView(12046)
    ZOTextView mTvPriceheaderHouseinfo;
    @BindView(12042)
    ZOTextView mTvPriceHeaderChangeRoomType;
    @BindView(12013)
    ZOTextView mTvMonthprice;

    @BindView(11724)
    RecyclerView mRvTags;
    @BindView(11709)
    RecyclerView mRvMaidian;
    @BindView(11703)
    RecyclerView mRvFreelist;

    private String surveyId;
    /**
     * Price string from the intent, sent only with the first detail request.
     */
    private String realReceivePrice;
    /**
     * Set when the share dialog opens and cleared when the completion dialog appears, so one share
     * request yields at most one completion dialog even if several success events arrive; without
     * a pending share, a success event does nothing.
     */
    private boolean shareFinishPending;

    @Override
    public FastRentEvaluatePricePresenter getPresenter() {
        // Passes evaluateRecordId as it stands at this moment; setData later hands the presenter
        // the record id returned by the server.
        return new FastRentEvaluatePricePresenter(this, evaluateRecordId);
    }

    @Override
    public void fetchIntents() {
        surveyId = getIntent().getStringExtra("surveyId");
        // recordId holds the quote order id, not an evaluation record id; initDatas gives it to
        // the presenter as the quote order.
        recordId = getIntent().getStringExtra("quoteOrderId");
        evaluateRecordId = getIntent().getStringExtra("evaluateRecordId");

        realReceivePrice = getIntent().getStringExtra("realReceivePrice");
    }

    @Override
    public void initViews() {
        super.initViews();

        List<String> tagList = new ArrayList<>();
        tagList.add("免装修");
        tagList.add("出租快");
        tagList.add("租期维修");
        FastRentHouseTagAdapter tagAdapter = new FastRentHouseTagAdapter(tagList);

        mRvTags.setAdapter(tagAdapter);
        // Clears all four compound drawables, leaving the room-type label as plain text with no
        // icon.
        mTvPriceHeaderChangeRoomType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // The cast lets hideKeyboard, whose parameters match onScrollChange, act as the listener,
        // so every scroll of the container dismisses the soft keyboard.
        mEvaluatePriceSlvContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::hideKeyboard);

        Typeface fromAsset = Typeface.createFromAsset(mContext.getAssets(), "DINAlternateBold.ttf");
        mTvMonthprice.setTypeface(fromAsset);
        initCoreMaidianList();
        initFreeGiftList();
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The decor view's token covers the whole window, so the keyboard closes whichever view
        // inside has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void initFreeGiftList() {
        List<FreeZengsongModel> freeZengsongModelList = new ArrayList<>();
        freeZengsongModelList.add(new FreeZengsongModel(0));
        freeZengsongModelList.add(new FreeZengsongModel(1));
        freeZengsongModelList.add(new FreeZengsongModel(2));
        freeZengsongModelList.add(new FreeZengsongModel(3));
        FreeZengSongAdapter freeZengSongAdapter = new FreeZengSongAdapter(freeZengsongModelList);
        // Vertical scrolling is switched off so drags go to the outer NestedScrollView instead of
        // this list.
        mRvFreelist.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvFreelist.setAdapter(freeZengSongAdapter);
    }

    /**
     * 出租核心卖点
     */
    private void initCoreMaidianList() {
        List<CoreMaidianModel> tagList = new ArrayList<>();
        tagList.add(new CoreMaidianModel(0));
        tagList.add(new CoreMaidianModel(1));
        tagList.add(new CoreMaidianModel(2));
        tagList.add(new CoreMaidianModel(3));

        CoreMaiDianAdapter maiDianAdapter = new CoreMaiDianAdapter(tagList);
        // Two columns, so the four items fill two rows; scrolling is disabled for the same reason
        // as the gift list.
        mRvMaidian.setLayoutManager(new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvMaidian.setAdapter(maiDianAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.owner_activity_fastevaluate_price_rent;
    }

    @Override
    public void initDatas() {
        mPresenter.setSurveyId(surveyId);
        mPresenter.setQuoteOrderId(recordId);

        // Defaults the evaluation type to "5" for the first request; setData replaces it when the
        // reply carries a non-empty type.
        evaluateType = String.valueOf(5);
        // The presenter reads the order id from the field set just above, so setQuoteOrderId must
        // come before this call.
        mPresenter.requestDetail(recordId, realReceivePrice, evaluateType);
    }

    /**
     * Both share views take the same shareReport path; the preview request uses evaluateRecordId
     * and productType, which are only filled after setData has run.
     */
    @OnClick({11257, 11305, 12040, 12044})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_top_back) {
            finish();
        } else if (id == R.id.ib_top_share) {
            shareReport();
        } else if (id == R.id.tv_evaluateprice_preview) {
            mPresenter.getPreviewReport(evaluateRecordId, evaluateType, productType, surveyId);
        } else if (id == R.id.tv_locality_share) {
            shareReport();
        }
    }

    @Override
    public void setData(SceneEvaluatePriceModel sceneEvaluatePriceModel) {
        if (sceneEvaluatePriceModel == null) {
            return;
        }
        mEvaluatePriceSlvContainer.smoothScrollTo(0, 0);

        FastEvaluatePriceHouseInfoModel houseInfo = sceneEvaluatePriceModel.getHouseInfo();
        if (houseInfo != null) {
            mTvPriceheaderTitle.setText(houseInfo.getBusOppAddress());
            mTvPriceheaderHouseinfo.setText(houseInfo.getHouseItem());
            mTvPriceHeaderChangeRoomType.setText(houseInfo.getProductTypeName());
            // Stored for later preview and share requests; the record id also goes to the
            // presenter through setRecordId.
            productType = houseInfo.getProductType();
            evaluateRecordId = houseInfo.getEvaluateRecordId();
            mPresenter.setRecordId(evaluateRecordId);
        }

        // Keeps the previous type when the reply's type is empty, e.g. "5" stays "5".
        evaluateType = HousekeeperUtils.isEmpty(sceneEvaluatePriceModel.getEvaluateType()) ? evaluateType : sceneEvaluatePriceModel.getEvaluateType();

        // Shows the price from the reply, not the one from the intent, with placeholder text when
        // it is empty.
        mTvMonthprice.setText(!HousekeeperUtils.isEmpty(sceneEvaluatePriceModel.getRealReceivePrice()) ? sceneEvaluatePriceModel.getRealReceivePrice() : "暂无");
    }

    @Override
    public void getPreviewReportSuccess(PreviewReportModel previewReport) {
        super.getPreviewReportSuccess(previewReport);
        // Checks the field after the base handler has run, not the argument; nothing opens when
        // the link is empty.
        if (this.previewReport != null && !HousekeeperUtils.isEmpty(this.previewReport.getJumpLink())) {
            Bundle mBundle = new Bundle();
            mBundle.putString("url", this.previewReport.getJumpLink());
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", mBundle);
        }
    }

    private void shareReport() {
        mPresenter.requestShareContent(evaluateType, productType, surveyId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareWxSuccess(WxShareEntity wxShareEntity) {
        // Delivered on the main thread so the dialog can be shown; a null event or failed share is
        // ignored.
        if (wxShareEntity != null && wxShareEntity.isShareSuccess) {
            showFinishDialog();
        }
    }

    public void showFinishDialog() {
        if (shareFinishPending) {
            shareFinishPending = false;

            CommonConfirmDialog.newBuilder(FastRentEvaluatePriceActivity.this)
                    .hiddenTitle(true)
                    .setContent("实勘报告分享成功，本次实勘完成～")
                    .setCancelText("留在当前页面")
                    .setConfirmText("返回商机详情页")
                    .setConfirmTextColor(ContextCompat.getColor(this, R.color.ev_506ad4))
                    .setOnConfirmClickListener(this::finishOnConfirm)
                    .build().show();
        }
    }

    private void finishOnConfirm(View view, boolean confirm) {
        if (confirm) {
            // Only the confirm button sets result code 1129 and closes the screen; cancel leaves
            // the user on the page.
            setResult(1129);
            finish();
        }
    }

    @Override
    public void showShareDialog(ShareContentModel shareContentModel) {
        // Arms the flag before the dialog opens, so a success event after sharing can show the
        // completion dialog; the two-argument overload receives the survey id.
        mEvaluatePriceSlvContainer.smoothScrollTo(0, 0);

        shareFinishPending = true;
        showShareDialog(shareContentModel, surveyId);
    }
}
