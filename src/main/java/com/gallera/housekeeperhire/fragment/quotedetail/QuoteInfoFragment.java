/*
 * Fills the base two-column table with the quote's basic fields. setQuoteDetail turns each
 * non-empty field of QuoteInfo into a labelled QuoteItem, in the fixed order of quote number,
 * status, creation time and house type id. It then hands the list to setQuoteInfo. initViews hides
 * the title and look-detail controls and shows the bottom spacer.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.HireQuoteDetailModel;
import com.gallera.housekeeperhire.model.QuoteItem;

import java.util.ArrayList;
import java.util.List;

public class QuoteInfoFragment extends QuoteBaseFragment {

    @Override
    public void initViews(View view) {
        // The title and look-detail button stay hidden for this section, while the bottom spacer
        // is shown.
        mTvQuoteTitle.setVisibility(View.GONE);
        mTvLookDetail.setVisibility(View.GONE);
        mViewBottom.setVisibility(View.VISIBLE);
    }

    public void setQuoteDetail(HireQuoteDetailModel.QuoteInfo quoteInfo) {
        // A null model leaves the table untouched.
        if (quoteInfo == null) {
            return;
        }
        List<QuoteItem> detailList = new ArrayList<>();

        // Fields that HousekeeperUtils.isEmpty reports as empty are skipped, so the row count
        // varies from zero to four. With all four empty, setQuoteInfo receives an empty list and
        // changes nothing.
        if (!HousekeeperUtils.isEmpty(quoteInfo.getQuoteOrder())) {
            QuoteItem quoteOrder = new QuoteItem("报价单号", quoteInfo.getQuoteOrder());
            // Marked copyable, as is the house type id; status and creation time are not.
            quoteOrder.setCopy(true);
            detailList.add(quoteOrder);
        }
        if (!HousekeeperUtils.isEmpty(quoteInfo.getOrderStatusName())) {
            QuoteItem orderStatusName = new QuoteItem("报价单状态", quoteInfo.getOrderStatusName());
            detailList.add(orderStatusName);
        }
        if (!HousekeeperUtils.isEmpty(quoteInfo.getCreateTime())) {
            QuoteItem createTime = new QuoteItem("生成报价单时间", quoteInfo.getCreateTime());
            detailList.add(createTime);
        }
        if (!HousekeeperUtils.isEmpty(quoteInfo.getVillageHouseTypeCode())) {
            QuoteItem roomHuxing = new QuoteItem("户型ID", quoteInfo.getVillageHouseTypeCode());
            roomHuxing.setCopy(true);
            detailList.add(roomHuxing);
        }
        setQuoteInfo(detailList);
    }
}
