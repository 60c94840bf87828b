/*
 * Read-only screen showing how a business opportunity was written off: the reason, the remark, who
 * did it and when. initDatas gives the Intent to the presenter, which requests the record and
 * calls requestCancelDetailResult with it.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcanceldetail;

import android.widget.TextView;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.NewCancelDetailModel;
import com.gallera.housekeeperhire.view.CommonTitles;

public class NewCancelDetailActivity extends GodActivity<NewCancelDetailPresenter> implements NewCancelDetailContract.View2 {
    @BindView(R2.id.cancel_detail_reason)
    TextView mCancelDetailReason;
    @BindView(R2.id.cancel_detail_people)
    TextView mCancelDetailPeople;
    @BindView(R2.id.cancel_detail_date)
    TextView mCancelDetailDate;
    @BindView(R2.id.cancel_detail_remark)
    TextView mCancelDetailRemark;
    @BindView(R2.id.common_title)
    CommonTitles mCommonTitle;

    @Override
    public NewCancelDetailPresenter getPresenter() {
        return new NewCancelDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_cancel_detail_layout;
    }

    @Override
    public void initViews() {
        mCommonTitle.setMiddleTitle("核销详情");
        mCommonTitle.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener() {
            @Override
            public void onBackButtonClick() {
                finish();
            }
        });
    }

    @Override
    public void initDatas() {
        mPresenter.initData(getIntent());
        mPresenter.requestCancelDetail();
    }

    @Override
    public void requestCancelDetailResult(NewCancelDetailModel newCancelDetailModel) {
        // A null record leaves the layout's default texts in place instead of failing.
        if (newCancelDetailModel == null) {
            return;
        }

        // Fields are copied as they are; a null field from the server leaves its TextView empty.
        mCancelDetailReason.setText(newCancelDetailModel.getCancelReasonName());
        mCancelDetailRemark.setText(newCancelDetailModel.getRemark());
        mCancelDetailPeople.setText(newCancelDetailModel.getCreateName());
        mCancelDetailDate.setText(newCancelDetailModel.getCreateTime());
    }
}
