/*
 * Fills an owner card for a renewal business opportunity from an OwnerInfo passed through the
 * arguments: the name, a row of tag labels, status, address, opportunity number and renewable
 * product version. One click handler serves two views. One opens the routed owner detail page with
 * the owner's id and name; the other copies the opportunity number to the clipboard and confirms
 * with a toast.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.FlowLayout;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class RenewBusoppDetailUserItemFragment extends GodFragment {
    /**
     * Restored from the "ownerInfo" argument. initViews and both click branches return early when
     * it is null.
     */
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;

    @BindView(13325)
    FlowLayout mLinearLayout;

    @BindView(15063)
    TextView mTvAddressValue;

    @BindView(15230)
    TextView mTvBusStateValue;

    @BindView(15235)
    TextView mTvBusoppNumValue;

    @BindView(16151)
    ZOTextView mTvKxProductValue;

    @BindView(16495)
    TextView mTvOwnerName;

    @BindView(16925)
    TextView mTvSeeMoreOwner;

    public static RenewBusoppDetailUserItemFragment newInstance(RenewBusoppDetailModel.OwnerInfo ownerInfo) {
        RenewBusoppDetailUserItemFragment renewBusoppDetailUserItemFragment = new RenewBusoppDetailUserItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ownerInfo", ownerInfo);
        renewBusoppDetailUserItemFragment.setArguments(bundle);
        return renewBusoppDetailUserItemFragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        this.ownerInfo = (RenewBusoppDetailModel.OwnerInfo) bundle.getSerializable("ownerInfo");
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_user_item_fragment;
    }

    @Override
    public void initViews(View view) {
        // Without an owner, every view keeps its layout default.
        RenewBusoppDetailModel.OwnerInfo ownerInfo = this.ownerInfo;
        if (ownerInfo == null) {
            return;
        }
        this.mTvOwnerName.setText(ownerInfo.getCustomerName());
        // Clearing first keeps tags from piling up if initViews runs again on the same layout.
        this.mLinearLayout.removeAllViews();
        LayoutInflater from = LayoutInflater.from(this.mContext);
        // Each entry becomes one tag label, and an empty list leaves the flow layout empty.
        List markList = this.ownerInfo.getMarkList();
        // Each inflate attaches one tag view to the layout; the i-th child is the one just added
        for (int i = 0; i < markList.size(); i++) {
            ((TextView) ((ViewGroup) from.inflate(R.layout.history_busopp_detail_user_fragment, this.mLinearLayout)).getChildAt(i)).setText((CharSequence) markList.get(i));
        }
        this.mTvBusStateValue.setText(this.ownerInfo.getRenewBusOppStatusName());
        this.mTvAddressValue.setText(this.ownerInfo.getRenewBusOppAddress());
        this.mTvBusoppNumValue.setText(this.ownerInfo.getRenewBusOppNum());
        // When the cuid counts as empty, the see-more link is removed from the layout, so its
        // click branch can't be reached by a tap.
        if (HousekeeperUtils.isEmpty(this.ownerInfo.getCuid())) {
            this.mTvSeeMoreOwner.setVisibility(View.GONE);
        }
        // An empty product version shows a fixed placeholder instead of a blank value.
        this.mTvKxProductValue.setText(HousekeeperUtils.isEmpty(this.ownerInfo.getRenewableProductVersion()) ? "暂无" : this.ownerInfo.getRenewableProductVersion());
    }

    @OnClick({16925, 15434})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, since the binding class sends both the see-more
        // link and the copy button here.
        if (view.getId() == R.id.tv_see_more_owner) {
            if (this.ownerInfo == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The detail page receives the owner's cuid under "uid", together with the display
            // name.
            bundle.putString("uid", this.ownerInfo.getCuid());
            bundle.putString("userName", this.ownerInfo.getCustomerName());
            ActivityRouter.open(this.mContext, "zaldevexCustomer://zrUserModule/ownerDetailPage", bundle);
        } else if (view.getId() == R.id.tv_house_copy) {
            if (this.ownerInfo == null) {
                return;
            }
            ((ClipboardManager) this.mContext.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("data.getRenewBusOppNum()", this.ownerInfo.getRenewBusOppNum()));
            ToastHelper.showToast("已复制到剪切板");
        }
    }
}
