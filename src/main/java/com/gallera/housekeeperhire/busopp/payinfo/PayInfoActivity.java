/*
 * Shows fee details. On start it asks PayInfoPresenter for the data, and the success callback
 * fills the title, the content text, an image description and a non-scrolling list of pay
 * accounts.
 */
package com.gallera.housekeeperhire.busopp.payinfo;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.PayAccountAdapter;
import com.gallera.housekeeperhire.model.FirstDecorateAmountModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

/**
 * 收费详情
 **/
public class PayInfoActivity extends GodActivity<PayInfoPresenter> implements PayInfoContract.PayInfoView {

    @BindView(12221)
    CommonTitleView mCommonTitle;
    @BindView(15397)
    ZOTextView mTvContent;
    @BindView(14393)
    RecyclerView mRvAccount;
    @BindView(15999)
    ZOTextView mTvImgDesc;

    @Override
    public PayInfoPresenter getPresenter() {
        return new PayInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_info;
    }

    @Override
    public void initDatas() {
        // Nothing is drawn until this request succeeds and calls getFirstDecorateAmountSuccess
        // back.
        mPresenter.getFirstDecorateAmount();
    }

    @Override
    public void getFirstDecorateAmountSuccess(FirstDecorateAmountModel data) {
        // A null result leaves the screen in its layout defaults.
        if (data == null) {
            return;
        }
        // An empty title or subtitle keeps the existing text, but empty content hides its view.
        if (!HousekeeperUtils.isEmpty(data.getTitle())) {
            mCommonTitle.setMiddleTitle(data.getTitle());
        }
        if (!HousekeeperUtils.isEmpty(data.getContent())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(data.getContent());
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(data.getSubtitle())) {
            mTvImgDesc.setText(data.getSubtitle());
        }
        // With no accounts, both the list and its image description are hidden, whatever the
        // subtitle holds.
        if (CollectionUtils.isEmpty(data.getAccount())) {
            mRvAccount.setVisibility(View.GONE);
            mTvImgDesc.setVisibility(View.GONE);
        } else {
            PayAccountAdapter adapter = new PayAccountAdapter(data.getAccount());
            // Vertical scrolling is turned off, so the list does not scroll on its own.
            mRvAccount.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRvAccount.setAdapter(adapter);
        }
    }
}
