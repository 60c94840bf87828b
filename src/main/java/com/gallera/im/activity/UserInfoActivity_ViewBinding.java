package com.gallera.im.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * Binds UserInfoActivity's view fields and routes eight clickable views to onViewClicked. Each
 * clickable view is also kept here, so unbind() can still remove its listener after the activity's
 * fields are nulled.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
    private UserInfoActivity target;

    private View viewPersonalTvJobInfo;

    private View viewPersonalLlChatList;

    private View viewPersonalLlCustomerView;

    private View viewPersonalTvContact;

    private View viewTvLookDetail;

    private View viewBtContractClient;

    private View viewLlChatTop;

    private View viewLlMarkAbnormal;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * every required lookup fails.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of another type throws at once, so the
     * layout and these field types must stay in step.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        target.mUserIcon = Utils.findRequiredViewAsType(source, 2131379803, "field 'mUserIcon'", PictureView.class);
        target.mPersonalTvName = Utils.findRequiredViewAsType(source, 2131368672, "field 'mPersonalTvName'", TextView.class);
        target.mPersonalIvSex = Utils.findRequiredViewAsType(source, 2131368655, "field 'mPersonalIvSex'", ImageView.class);
        // Clickable views are looked up once and then cast, so one reference serves the field, the
        // kept copy and the listener.
        view = Utils.findRequiredView(source, 2131368671, "field 'mPersonalTvJobInfo' and method 'onViewClicked'");
        target.mPersonalTvJobInfo = Utils.castView(view, 2131368671, "field 'mPersonalTvJobInfo'", TextView.class);
        viewPersonalTvJobInfo = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has settled, and this applies across all such listeners, so a fast
        // second tap on any of these views is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share this single handler, so onViewClicked must tell
                // them apart by the view it is given.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131368659, "field 'mPersonalLlChatList' and method 'onViewClicked'");
        target.mPersonalLlChatList = Utils.castView(view, 2131368659, "field 'mPersonalLlChatList'", LinearLayout.class);
        viewPersonalLlChatList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131368660, "field 'mPersonalLlCustomerView' and method 'onViewClicked'");
        target.mPersonalLlCustomerView = Utils.castView(view, 2131368660, "field 'mPersonalLlCustomerView'", LinearLayout.class);
        viewPersonalLlCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131368670, "field 'mPersonalTvContact' and method 'onViewClicked'");
        target.mPersonalTvContact = Utils.castView(view, 2131368670, "field 'mPersonalTvContact'", TextView.class);
        viewPersonalTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_back = Utils.findRequiredViewAsType(source, 2131365279, "field 'img_back'", ImageView.class);
        target.mTvFirstChat = Utils.findRequiredViewAsType(source, 2131374599, "field 'mTvFirstChat'", TextView.class);
        target.mLlFirstChat = Utils.findRequiredViewAsType(source, 2131367303, "field 'mLlFirstChat'", LinearLayout.class);
        target.mTvUserInfoTitle = Utils.findRequiredViewAsType(source, 2131379329, "field 'mTvUserInfoTitle'", TextView.class);
        view = Utils.findRequiredView(source, 2131375916, "field 'mTvLookDetail' and method 'onViewClicked'");
        target.mTvLookDetail = Utils.castView(view, 2131375916, "field 'mTvLookDetail'", TextView.class);
        viewTvLookDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCreateTimeTitle = Utils.findRequiredViewAsType(source, 2131373833, "field 'mTvCreateTimeTitle'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, 2131373832, "field 'mTvCreateTime'", TextView.class);
        target.mTvStatusTitle = Utils.findRequiredViewAsType(source, 2131378434, "field 'mTvStatusTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, 2131378421, "field 'mTvStatus'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.mVUserInfoLine = Utils.findRequiredView(source, 2131380141, "field 'mVUserInfoLine'");
        view = Utils.findRequiredView(source, 2131362289, "field 'mBtContractClient' and method 'onViewClicked'");
        target.mBtContractClient = Utils.castView(view, 2131362289, "field 'mBtContractClient'", Button.class);
        viewBtContractClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClUserInfo = Utils.findRequiredViewAsType(source, 2131363310, "field 'mClUserInfo'", ConstraintLayout.class);
        target.mIvChatTop = Utils.findRequiredViewAsType(source, 2131365742, "field 'mIvChatTop'", ImageView.class);
        view = Utils.findRequiredView(source, 2131367152, "field 'mLlChatTop' and method 'onViewClicked'");
        target.mLlChatTop = Utils.castView(view, 2131367152, "field 'mLlChatTop'", LinearLayout.class);
        viewLlChatTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131367485, "field 'mLlMarkAbnormal' and method 'onViewClicked'");
        target.mLlMarkAbnormal = Utils.castView(view, 2131367485, "field 'mLlMarkAbnormal'", LinearLayout.class);
        viewLlMarkAbnormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUserInfo = Utils.findRequiredViewAsType(source, 2131367944, "field 'llUserInfo'", LinearLayout.class);
        target.mTvPortraitCircle = Utils.findRequiredViewAsType(source, 2131377062, "field 'mTvPortraitCircle'", TextView.class);
        target.mTvPortraitVillage = Utils.findRequiredViewAsType(source, 2131377073, "field 'mTvPortraitVillage'", TextView.class);
        target.mTvPortraitPrice = Utils.findRequiredViewAsType(source, 2131377066, "field 'mTvPortraitPrice'", TextView.class);
        target.mTvPortraitProduct = Utils.findRequiredViewAsType(source, 2131377068, "field 'mTvPortraitProduct'", TextView.class);
        target.mWorkWechat = Utils.findRequiredView(source, 2131380497, "field 'mWorkWechat'");
    }

    /**
     * A second call throws, because target is cleared first and the null check fails on every
     * later call.
     */
    @Override
    public void unbind() {
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUserIcon = null;
        target.mPersonalTvName = null;
        target.mPersonalIvSex = null;
        target.mPersonalTvJobInfo = null;
        target.mPersonalLlChatList = null;
        target.mPersonalLlCustomerView = null;
        target.mPersonalTvContact = null;
        target.img_back = null;
        target.mTvFirstChat = null;
        target.mLlFirstChat = null;
        target.mTvUserInfoTitle = null;
        target.mTvLookDetail = null;
        target.mTvCreateTimeTitle = null;
        target.mTvCreateTime = null;
        target.mTvStatusTitle = null;
        target.mTvStatus = null;
        target.mVUserInfoLine = null;
        target.mBtContractClient = null;
        target.mClUserInfo = null;
        target.mIvChatTop = null;
        target.mLlChatTop = null;
        target.mLlMarkAbnormal = null;
        target.llUserInfo = null;
        target.mTvPortraitCircle = null;
        target.mTvPortraitVillage = null;
        target.mTvPortraitPrice = null;
        target.mTvPortraitProduct = null;
        target.mWorkWechat = null;

        // Listeners are removed through the kept references because the activity's fields are
        // already null here. Removing them drops the anonymous listeners, which hold the activity.
        viewPersonalTvJobInfo.setOnClickListener(null);
        viewPersonalTvJobInfo = null;
        viewPersonalLlChatList.setOnClickListener(null);
        viewPersonalLlChatList = null;
        viewPersonalLlCustomerView.setOnClickListener(null);
        viewPersonalLlCustomerView = null;
        viewPersonalTvContact.setOnClickListener(null);
        viewPersonalTvContact = null;
        viewTvLookDetail.setOnClickListener(null);
        viewTvLookDetail = null;
        viewBtContractClient.setOnClickListener(null);
        viewBtContractClient = null;
        viewLlChatTop.setOnClickListener(null);
        viewLlChatTop = null;
        viewLlMarkAbnormal.setOnClickListener(null);
        viewLlMarkAbnormal = null;
    }
}
