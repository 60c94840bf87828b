/*
 * Renders a renewal quote screen and collects the payment type, maintenance fund and signing term
 * that a quote needs, forwarding each choice to the presenter, which holds the selected values.
 * The presenter drives the screen through the view callbacks: setQuoteInfo stores the detail bean,
 * the init methods build the three selector lists, and setHaveDetail or setNoDetail switch between
 * the full quote form and an empty-state message. The bottom buttons then open the price-adjust
 * page, submit the quote (asking for confirmation when a term was already chosen), or open the
 * cost detail page. An EventBus FinishSurveyDao event closes the screen, and in edit mode the back
 * arrow posts that event instead of finishing directly.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.gallera.commonlib.base.BaseActivity;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeepermeeting.ui.SwipeScrollViewDataLayout;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewSelectTabAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewSignYearAdapter;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RenewQuoteDetailActivity extends BaseActivity implements View.OnClickListener, RenewQuoteContract.View2 {

    private TextView priceChangeText;
    private LinearLayout priceChangeLayout;
    private ReformCommonTitles titleBar;
    private TextView roomNameText;
    private TextView addressText;
    private TextView priceText;
    private TextView detailButton;
    private View detailLayout;
    private TextView payTypeTitleText;
    private RecyclerView payTypeRecycler;
    private TextView repairTitleText;
    private RecyclerView repairRecycler;
    private TextView signYearTitleText;
    private RecyclerView signYearRecycler;
    private View bottomLayout;
    private TextView adjustPriceButton;
    private TextView submitButton;
    private NestedScrollView contentScroll;
    private LinearLayout editLayout;
    private ViewStub emptyStub;
    private TextView noDetailText;
    private SwipeScrollViewDataLayout swipeLayout;
    private RenewSelectTabAdapter payTypeAdapter;
    private RenewSelectTabAdapter repairAdapter;
    private RenewSignYearAdapter signYearAdapter;
    /**
     * Same list instance that the sign-year adapter was given. Item clicks toggle checks on it
     * directly and addSignYear inserts into it, so initSignYearRecycle must have set it before
     * either of them runs.
     */
    private List<RenewQuoteDetailBean.SignYearVo> signYearItems;
    /**
     * Starts true and is set false only by setNoDetail. While it is false, the left bottom button
     * just closes the screen and the submit button is hidden.
     */
    private boolean isDetailMode = true;
    /**
     * Last non-null bean passed to setQuoteInfo. It supplies the previously chosen sign year on
     * submit and the quote order id for the cost detail page.
     */
    private RenewQuoteDetailBean quoteDetail;

    @Override
    protected BasePresenter2 getPresenter() {
        // Builds a fresh presenter through createPresenter each time the base class asks for one.
        return createPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Protected, so a subclass can return a different presenter implementation.
     */
    protected RenewQuoteContract.Presenter createPresenter() {
        return new RenewQuotePresenter2(this);
    }

    /**
     * Asks the presenter to load the quote. Pull-to-refresh repeats exactly this call.
     */
    @Override
    protected void initData() {
        ((RenewQuoteContract.Presenter) mPresenter).initData();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, so onFinish receives FinishSurveyDao
        // events only while the screen is alive.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        priceChangeText = findViewById(R.id.d6z);
        priceChangeLayout = findViewById(R.id.ce_);
        titleBar = findViewById(R.id.bdl);
        roomNameText = findViewById(R.id.ftq);
        addressText = findViewById(R.id.h_u);
        priceText = findViewById(R.id.eok);
        detailButton = findViewById(R.id.detail_button);
        detailLayout = findViewById(R.id.pln);
        payTypeTitleText = findViewById(R.id.gc9);
        payTypeRecycler = findViewById(R.id.e4a);
        repairTitleText = findViewById(R.id.fz_);
        repairRecycler = findViewById(R.id.e4e);
        signYearTitleText = findViewById(R.id.gno);
        signYearRecycler = findViewById(R.id.e4f);
        bottomLayout = findViewById(R.id.plh);
        adjustPriceButton = findViewById(R.id.f91);
        submitButton = findViewById(R.id.f9f);
        contentScroll = findViewById(R.id.e0f);
        editLayout = findViewById(R.id.duh);
        emptyStub = findViewById(R.id.plp);
        swipeLayout = findViewById(R.id.fil);

        // Only pull-to-refresh is used; each refresh reloads the whole quote through the
        // presenter's initData.
        swipeLayout.setCanLoadMore(false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((RenewQuoteContract.Presenter) mPresenter).initData();
            }
        });
        adjustPriceButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        detailButton.setOnClickListener(this);

        initTitle();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    /**
     * Builds one summary line: rent price first, then the standard fit-out cost, then the final
     * fit-out cost only when judge is non-empty. For example, price 3000, priceFinish 500 and an
     * empty judge give "出房价3000元  |  标准装修配置成本 500元".
     */
    @Override
    public void initHouseInfo(String room, String buildName, String price, String priceFinish, String judge) {
        roomNameText.setText(room);
        addressText.setText(buildName);

        String priceFinishText = "标准装修配置成本 "+priceFinish+"元";
        String rentPriceText = "出房价"+ price + "元  |  ";
        String busOppStatus;
        if (HousekeeperUtils.isEmpty(judge )) {
            busOppStatus = "";
        } else {
            busOppStatus = "  |  最终装修配置成本" + judge + "元";
        }
        priceText.setText(rentPriceText + priceFinishText + busOppStatus   );
    }

    /**
     * Pre-checks the first entry whose payType equals payAwayId and reports it to the presenter;
     * if none matches, nothing is checked and the presenter is not told. Tapping an item selects
     * it, resets the presenter's signing term to an empty SignYearVo, sets the new payment type
     * and refetches the year list, so a term picked under the old payment type is not kept.
     */
    @Override
    public void initPayRecycle(List<RenewQuoteDetailBean.PayTypeList> payAway, int payAwayId) {
        for (int i = 0; i < payAway.size(); i++) {
            if (payAway.get(i).getPayType() == payAwayId) {
                payAway.get(i).setCheck(true);
                ((RenewQuoteContract.Presenter) mPresenter).setPayAway(payAway.get(i));
                break;
            }
        }
        payTypeAdapter = new RenewSelectTabAdapter(this, payAway);
        payTypeAdapter.setOnItemClickListener((view, holder, position) -> {
            payTypeAdapter.selectItem(position);
            ((RenewQuoteContract.Presenter) mPresenter).setYearStr(new RenewQuoteDetailBean.SignYearVo());
            ((RenewQuoteContract.Presenter) mPresenter).setPayAway(payAway.get(position));
            ((RenewQuoteContract.Presenter) mPresenter).getYearList();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        payTypeRecycler.setLayoutManager(manager);
        payTypeRecycler.setAdapter(payTypeAdapter);
    }

    /**
     * Wraps each maintenance-fund string in an unchecked PayTypeList so the same tab adapter can
     * show it. After selectItem runs, the tapped item's check state decides what the presenter
     * gets: its text when checked, an empty string otherwise, which the submit checks treat as not
     * chosen.
     */
    @Override
    public void initRepairRecycle(List<String> maintenanceFund) {
        List<RenewQuoteDetailBean.PayTypeList> repairList = new ArrayList<>();
        for (int i = 0; i < maintenanceFund.size(); i++) {
            RenewQuoteDetailBean.PayTypeList bean = new RenewQuoteDetailBean.PayTypeList();
            bean.setCheck(false);
            bean.setPayTypeDesc(maintenanceFund.get(i));
            repairList.add(bean);
        }
        repairAdapter = new RenewSelectTabAdapter(this,repairList);
        repairAdapter.setOnItemClickListener((view, holder, position) -> {
            repairAdapter.selectItem(position);
            if (repairList.get(position).isCheck()) {
                ((RenewQuoteContract.Presenter) mPresenter).setRepairValue(repairList.get(position).getPayTypeDesc());
            } else {
                ((RenewQuoteContract.Presenter) mPresenter).setRepairValue("");
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        repairRecycler.setLayoutManager(manager);
        repairRecycler.setAdapter(repairAdapter);
    }

    @Override
    public void initEdit(boolean isEdit) {
        if (isEdit) {
            editLayout.setVisibility(View.VISIBLE);
        } else {
            editLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing while the presenter has no detail bean. Otherwise it opens the shared success
     * page as a renew of type 2, with the quote order id as its description, and then closes this
     * screen.
     */
    @Override
    public void gotoSubmitSuc(String quoteOrderId) {
        if (((RenewQuoteContract.Presenter) mPresenter).getDetailBean() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("type", 2);
        bundle.putString("desc", quoteOrderId);
        bundle.putBoolean("isRenew", true);
        ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/NewSurveyCommonSuccessActivity", bundle);
        finish();
    }

    @Override
    public void setRefresh(boolean status) {
        swipeLayout.setRefreshing(status);
    }

    /**
     * Ignored until initSignYearRecycle has built the adapter. The new term is inserted at the
     * top, selected and handed to the presenter as the current term, and only then is the adapter
     * refreshed with the list.
     */
    @Override
    public void addSignYear(RenewQuoteDetailBean.SignYearVo bu) {
        if (signYearAdapter != null) {
            signYearAdapter.dissMissPop();

            signYearItems.add(0,bu);
            signYearAdapter.selectItem(0);
            ((RenewQuoteContract.Presenter) mPresenter).setYearStr(signYearItems.get(0));
            signYearAdapter.updata(signYearItems);
        }
    }

    /**
     * A null bean leaves the previous quote and banner untouched. The price-change banner is shown
     * only when the bean carries non-empty price-change text.
     */
    @Override
    public void setQuoteInfo(RenewQuoteDetailBean bean) {
        if (bean == null) {
            return;
        }
        quoteDetail = bean;
        if (!HousekeeperUtils.isEmpty(bean.getPriceChangeInfo())) {
            priceChangeLayout.setVisibility(View.VISIBLE);
            priceChangeText.setText(bean.getPriceChangeInfo());
        } else {
            priceChangeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The first call builds the adapter and its listeners; later calls only push the new list. The
     * listeners read the signYearItems field, so they follow the list that was stored most
     * recently.
     */
    @Override
    public void initSignYearRecycle(List<RenewQuoteDetailBean.SignYearVo> signYearItems2) {
        signYearItems = signYearItems2;
        if (signYearAdapter == null) {
            signYearAdapter = new RenewSignYearAdapter(this, signYearItems, ((RenewQuoteContract.Presenter) mPresenter).getIsEdit());
            // The add-year row passes the adapter's current year and month to the presenter.
            signYearAdapter.setOnAddYearClickListener(view ->
                    ((RenewQuoteContract.Presenter) mPresenter).addYear(signYearAdapter.getYear(),signYearAdapter.getMonth()));
            signYearAdapter.setOnItemClickListener((view, holder, position) -> {
                // Single choice with toggle: the tapped item flips and every other item is
                // unchecked. Tapping the item that is already checked leaves none checked, and the
                // presenter then receives an empty SignYearVo as the term.
                for (int i = 0; i < signYearItems.size(); i++) {
                    if (i == position) {
                        signYearItems.get(i).setCheck(signYearItems.get(i).isCheck() ? false:true);
                    } else {
                        signYearItems.get(i).setCheck(false);
                    }

                }
                if (signYearItems.get(position).isCheck()) {
                    ((RenewQuoteContract.Presenter) mPresenter).setYearStr(signYearItems.get(position));
                } else {
                    ((RenewQuoteContract.Presenter) mPresenter).setYearStr(new RenewQuoteDetailBean.SignYearVo());
                }
                // Redraws every row, because any row's check state may have changed.
                signYearAdapter.notifyDataSetChanged();
            });

            signYearRecycler.setLayoutManager(new LinearLayoutManager(this));
            signYearRecycler.setAdapter(signYearAdapter);
        } else {
            signYearAdapter.updata(signYearItems);
        }
    }

    /**
     * Switches to the full quote form. When it is not editable, the pay-type and repair tap
     * listeners are removed so the shown choices stay fixed, and the first repair item is
     * selected.
     */
    @Override
    public void setHaveDetail(boolean isEdit) {
        titleBar.showLeftButton(true);
        detailLayout.setVisibility(View.VISIBLE);
        isDetailMode = true;

        if (isEdit) {
            editLayout.setVisibility(View.VISIBLE);

        } else {
            if (payTypeAdapter != null && payTypeAdapter.getMthisDatas() != null) {
                payTypeAdapter.setOnItemClickListener(null);
            }
            if (repairAdapter != null) {
                repairAdapter.setOnItemClickListener(null);
            }
            if (repairAdapter != null && repairAdapter.getMthisDatas() != null) {
                repairAdapter.selectItem(0);
            }
            //不可编辑
        }

        adjustPriceButton.setText("申请调价");
        submitButton.setVisibility(View.VISIBLE);
        submitButton.setText("提交报价");

        titleBar.setMiddleTitle("报价详情");

        contentScroll.setVisibility(View.VISIBLE);
        if (emptyStub != null) {
            emptyStub.setVisibility(View.GONE);
        }

    }

    /**
     * Switches to the empty state: the detail and scroll content are hidden, desc is shown in the
     * stub, submit is hidden, and the left button is relabelled to go back to the business
     * opportunity detail.
     */
    @Override
    public void setNoDetail(String desc ,boolean isEdit) {
        titleBar.hideLeftButton(true);
        detailLayout.setVisibility(View.GONE);

        isDetailMode = false;

        if (isEdit) {
            editLayout.setVisibility(View.VISIBLE);
        }

        adjustPriceButton.setText("返回商机详情");
        submitButton.setVisibility(View.GONE);
        submitButton.setText("发送实勘报告");

        titleBar.setMiddleTitle("提交报价");

        if (emptyStub != null) {
            emptyStub.setVisibility(View.VISIBLE);
        }
        // Looked up only after the stub is made visible, because a ViewStub inflates its layout at
        // that point.
        noDetailText = findViewById(R.id.fei);
        noDetailText.setText(desc);

        contentScroll.setVisibility(View.GONE);
    }
    @Override
    protected void initTitle() {
        // In edit mode a FinishSurveyDao(true) is posted instead of finishing directly. This
        // screen's own onFinish receives it and closes, as does any other registered subscriber.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((RenewQuoteContract.Presenter) mPresenter).getIsEdit()) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new FinishSurveyDao(true));
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void setPresenter(RenewQuoteContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adu;
    }

    @Override
    public boolean isActive() {
        // Reports false once finish() has been called.
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // In detail mode both buttons run the same checks in the same order: pay type, maintenance
        // fund, then signing term. An empty term or "0" counts as not chosen.
        if (id == R.id.f91) {
            // Outside detail mode this button reads "返回商机详情" and only closes the screen.
            if (!isDetailMode) {
                finish();
                return;
            }
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getPayTypeStr())) {
                ToastHelper.showToast("请选择付款方式");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getRepairValue())) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getYearStr()) || "0".equals(((RenewQuoteContract.Presenter) mPresenter).getYearStr())) {
                ToastHelper.showToast("请选择签约年限");
                return;
            }
            if (isDetailMode) {
                RenewQuoteContract.Presenter presenter = (RenewQuoteContract.Presenter) mPresenter;
                // The detail bean is passed as JSON, or as an empty string when the presenter has
                // none. The remaining extras copy the presenter's current selections and quote
                // fields for the price-adjust page.
                Gson json = new Gson();
                String detailStr = "";
                if (presenter.getDetailBean() != null) {
                    detailStr = json.toJson(presenter.getDetailBean());
                }

                Bundle bundle = new Bundle();
                bundle.putString("payTypeStr", presenter.getPayTypeStr());
                bundle.putString("repairValue", presenter.getRepairValue());
                bundle.putString("yearStr", presenter.getYearStr());
                bundle.putString("signMonth", presenter.getMouthStr());
                bundle.putInt("payType", presenter.getPayType());
                bundle.putString("signPrice", presenter.getSignPrice());
                bundle.putString("assetsProfitRate", presenter.getAssetsProfitRate());
                bundle.putString("vacancyPeriod", presenter.getVacancyPeriod());


                bundle.putString("receiveEvaluateId", presenter.getReceiveEvaluateId());
                bundle.putString("busOppNum", presenter.getBusOppNum());
                bundle.putString("yearMoreDetailList", presenter.getSignYearVo());
                bundle.putString("detailBean", detailStr);
                bundle.putBoolean("isOtherScheme", presenter.getIsOtherScheme());
                bundle.putString("receivePrice", presenter.getReceivePrice());
                bundle.putString("busOppStatus", presenter.getBusOppStatus());

                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyApplyReadjustPricesActivity", bundle);

            } else {
                finish();
            }
        } else if (id == R.id.f9f) {
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getPayTypeStr())) {
                ToastHelper.showToast("请选择付款方式");
                return;
            }
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getRepairValue())) {
                ToastHelper.showToast("请选择维修基金");
                return;
            }
            if (HousekeeperUtils.isEmpty(((RenewQuoteContract.Presenter) mPresenter).getYearStr()) || "0".equals(((RenewQuoteContract.Presenter) mPresenter).getYearStr())) {
                ToastHelper.showToast("请选择签约年限");
                return;
            }
            // A positive chosen sign year in the stored quote means a term was already picked, so
            // the user must confirm overwriting it first. Zero or less submits straight away.
            if (isDetailMode) {
                int applyYear = quoteDetail.getChosenSignYear();
                if (applyYear > 0) {
                    showCoverYearDialog(applyYear);
                } else {
                    ((RenewQuoteContract.Presenter) mPresenter).submitQuote();
                }
            }
        } else if (id == R.id.detail_button) {
            // Opens the cost detail page only when the presenter has a detail bean. The bean is
            // serialised just to test for it; the page receives only the quote order id.
            Gson json = new Gson();
            String detailStr = "";
            if (((RenewQuoteContract.Presenter) mPresenter).getDetailBean() != null) {
                detailStr = json.toJson(((RenewQuoteContract.Presenter) mPresenter).getDetailBean());
            }
            if (HousekeeperUtils.isEmpty(detailStr)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("mIsNet",true);
            bundle.putBoolean("isRenew",true);
            bundle.putString("quoteOrderId", quoteDetail.getQuoteOrderId());
            ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request code 5 with RESULT_OK carries a "position" extra, such as the one
        // RenewSignYearListActivity returns. It defaults to 0 and is passed to the sign-year
        // adapter's dialog.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("position", 0);
            signYearAdapter.notifyDialog(pos);
        }
    }

    /**
     * Runs on the main thread. It closes the screen only for a non-null event whose isFinish is
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao finish) {
        if (finish != null && finish.isFinish) {
            finish();
        }
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Warns that the earlier "N年方案" will be replaced and can no longer be used for signing; the
     * year text comes from HouseRoomUtils.getYearStr. Cancel only dismisses the dialog; confirm
     * dismisses it and then submits the quote.
     */
    private void showCoverYearDialog(int applyYear) {

        String contentStr = "之前您选择的“" + HouseRoomUtils.getYearStr(applyYear) + "年方案”将被覆盖哦，后续将无法作为签约使用，是否确认选择新方案？";

        final CommonDialog mPubLoanDialog = new CommonDialog(this);
        mPubLoanDialog.setContent(contentStr);
        mPubLoanDialog.setLeftButton("取消");
        mPubLoanDialog.setRightButton("确认");
        mPubLoanDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                mPubLoanDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                mPubLoanDialog.dismiss();
                ((RenewQuoteContract.Presenter) mPresenter).submitQuote();
            }
        });
        mPubLoanDialog.show();
    }

}
