/*
 * Builds the quote result rows shown by the base quote fragment. setQuoteResult stores the result
 * and splits its values into a main list and a bottom list, then hands them to setQuoteInfo and
 * setQuoteBottomInfo; which rows appear depends on the flowType string ("light_trust", "fast_rent"
 * or anything else). onItemMore reads the stored result to show a maintenance fund dialog, and
 * jumpToDetail opens the detail screen with the isRenew and quoteOrderId taken from the arguments
 * or from setQuoteOrderId.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.os.Bundle;
import android.view.View;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.QuoteItem;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.dialog.RepairMoneyDialog2;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class QuoteResultFragment extends QuoteBaseFragment {

    /**
     * Read from the arguments in fetchIntents and forwarded unchanged in the bundle built by
     * jumpToDetail.
     */
    private boolean isRenew;

    private String quoteOrderId;

    /**
     * Created on the first onItemMore call that finds fund data, then reused for later calls.
     */
    private RepairMoneyDialog2 maintenanceFundDialog;

    /**
     * Last non-null result passed to setQuoteResult; onItemMore returns early while this is still
     * null.
     */
    private HireQuoteDetailModel.QuoteResult quoteResult;

    @Override
    public void initViews(View view) {
        mTvQuoteTitle.setText("报价结果");
        mTvLookDetail.setText("查看详情");
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        isRenew = bundle.getBoolean("isRenew");
        quoteOrderId = bundle.getString("quoteOrderId");
    }

    /**
     * Replaces the id read from the arguments, so a later jumpToDetail sends this value instead.
     */
    public void setQuoteOrderId(String quoteOrderId) {
        this.quoteOrderId = quoteOrderId;
    }

    /**
     * The bundle keys must match those read in fetchIntents, or the fields keep their defaults.
     */
    public static QuoteResultFragment getNewInstance(boolean isRenew, String quoteOrderId) {
        QuoteResultFragment srveyDetailFragment = new QuoteResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRenew", isRenew);
        bundle.putString("quoteOrderId", quoteOrderId);
        srveyDetailFragment.setArguments(bundle);
        return srveyDetailFragment;
    }

    @Override
    public void jumpToDetail() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("mIsNet", true);
        bundle.putBoolean("isRenew", isRenew);
        bundle.putBoolean("isHideHead", true);
        bundle.putString("quoteOrderId", quoteOrderId);
        ActivityRouter
                .open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
    }

    public void setQuoteResult(HireQuoteDetailModel.QuoteResult quoteResult, String flowType) {
        if (quoteResult == null) {
            return;
        }
        this.quoteResult = quoteResult;
        // A value of 1 hides the detail link; INVISIBLE keeps its layout space, and any other
        // value shows the link.
        if (this.quoteResult.getIsDisplayDetailsJump() == 1) {
            mTvLookDetail.setVisibility(View.INVISIBLE);
        }else {
            mTvLookDetail.setVisibility(View.VISIBLE);

        }
        List<QuoteItem> quoteItemList = new ArrayList<>();
        List<QuoteItem> quoteBottomList = new ArrayList<>();
        // Placeholder used when a price is empty, so its row still appears instead of being
        // dropped.
        String na = "暂无";
        boolean isFastRent = "fast_rent".equals(flowType);
        boolean isLightFlow = "light_trust".equals(flowType);
        //轻托管不展示收房价
        if (!isLightFlow && !isFastRent) {
            String receivePrice = quoteResult.getReceivePrice();
            quoteItemList.add(new QuoteItem("收房价", HousekeeperUtils.isEmpty(receivePrice) ? na : receivePrice));
        }
        //快速出租不展示出房价
        if (!isFastRent) {
            String rentPrice = quoteResult.getRentPrice();
            quoteItemList.add(new QuoteItem("出房价", HousekeeperUtils.isEmpty(rentPrice) ? na : rentPrice));
        }
        //轻托管展示特殊的数据
        if ("light_trust".equals(flowType)) {
            quoteItemList.add(new QuoteItem("收房价", HousekeeperUtils.isEmpty(quoteResult.getReceivePrice()) ? na : quoteResult.getReceivePrice()));
            if (!HousekeeperUtils.isEmpty(quoteResult.getBaseRentMonth())) {
                quoteItemList.add(new QuoteItem("保底月收入", quoteResult.getBaseRentMonth()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getRealRentMonth())) {
                quoteItemList.add(new QuoteItem("实际月收入", quoteResult.getRealRentMonth()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getOwnerShareRate())) {
                quoteItemList.add(new QuoteItem("超额分成比例", quoteResult.getOwnerShareRate()));
            }
            // The original rate is attached only when it differs from the current rate; for
            // example 8% against an original of 10% keeps 10% as the original content, while equal
            // values set an empty string.
            if (!HousekeeperUtils.isEmpty(quoteResult.getServiceRate())) {
                QuoteItem quoteItem = new QuoteItem("服务费率", quoteResult.getServiceRate());
                if (quoteResult.getServiceRate() == null || !quoteResult.getServiceRate().equals(quoteResult.getOriginalServiceRate())) {
                    quoteItem.setOriginalContent(quoteResult.getOriginalServiceRate());
                } else {
                    quoteItem.setOriginalContent("");
                }
                quoteItemList.add(quoteItem);
            }
            // Only the first fund entry's amount is shown in the row; the more flag and text let
            // the user open the full list through onItemMore.
            if (!CollectionUtils.isEmpty(quoteResult.getMaintenanceFund())) {
                QuoteItem item = new QuoteItem("维修基金",  quoteResult.getMaintenanceFund().get(0).getFund());
                item.setMore(true);
                item.setMoreText("查看更多");
                quoteItemList.add(item);
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getConfigTotalCost())) {
                quoteBottomList.add(new QuoteItem("装修标准价", quoteResult.getConfigTotalCost()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getDecoratePayInfo())) {
                quoteBottomList.add(new QuoteItem("装修支付信息", quoteResult.getDecoratePayInfo()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getDecoratePayPrice())) {
                quoteBottomList.add(new QuoteItem("装修支付价", quoteResult.getDecoratePayPrice()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getShareYears())) {
                quoteBottomList.add(new QuoteItem("分摊时长", quoteResult.getShareYears()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getFirstDecorateAmount())) {
                quoteBottomList.add(new QuoteItem("首笔装修款", quoteResult.getFirstDecorateAmount()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getMonthlyRent())) {
                quoteBottomList.add(new QuoteItem("月均扣款额", quoteResult.getMonthlyRent()));
            }
            if (!HousekeeperUtils.isEmpty(quoteResult.getDecorateRealPrice())) {
                quoteBottomList.add(new QuoteItem("装修实付价", quoteResult.getDecorateRealPrice()));
            }
        } else {
            //快速出租不展示装修配置价格
            if (!isFastRent) {
                quoteItemList.add(new QuoteItem("装修配置价格", quoteResult.getConfigTotalCost()));
            }
        }
        //快速出租
        if (isFastRent) {
            quoteItemList.add(new QuoteItem("实际月租金", HousekeeperUtils.isEmpty(quoteResult.getRealReceivePrice()) ? na : quoteResult.getRealReceivePrice()));
            quoteItemList.add(new QuoteItem("建议月租金", HousekeeperUtils.isEmpty(quoteResult.getSuggestedMonthlyRent()) ? na : quoteResult.getSuggestedMonthlyRent()));
        }
        setQuoteInfo(quoteItemList);
        setQuoteBottomInfo(quoteBottomList);
        // A non-empty tip is appended to the base title text; otherwise the title set in initViews
        // stays.
        if (!HousekeeperUtils.isEmpty(quoteResult.getQuoteResultTipText())) {
            String quoteResultStr = "报价结果";
            quoteResultStr += quoteResult.getQuoteResultTipText();
            mTvQuoteTitle.setText(quoteResultStr);
        }
    }

    @Override
    public void onItemMore() {
        if (quoteResult == null || CollectionUtils.isEmpty(quoteResult.getMaintenanceFund())) {
            return;
        }
        // The dialog's data is set only when it is first created, so a later setQuoteResult with a
        // different fund list does not change an existing dialog.
        if (maintenanceFundDialog == null) {
            maintenanceFundDialog = new RepairMoneyDialog2(mContext);
            maintenanceFundDialog.setData(quoteResult.getMaintenanceFund());
        }
        maintenanceFundDialog.show();
    }
}
