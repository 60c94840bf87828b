/*
 * Binds the views of the user-info screen to fields of UserInfoActivity and routes clicks on eight
 * of them to its onViewClicked. The constructor looks up each id under the source view, casts it
 * to the field's type and assigns it. It keeps each clickable view in a private field and attaches
 * a debouncing listener to it. unbind later nulls every target field and detaches those listeners.
 * unbind must follow construction and may run only once, since a second call throws.
 */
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

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private UserInfoActivity target;

    /**
     * Clickable views are also kept here so unbind can remove their listeners after the target's
     * fields have been cleared.
     */
    private View viewPersonalTvJobInfo;

    private View viewPersonalLlChatList;

    private View viewPersonalLlCustomerView;

    private View viewPersonalTvContact;

    private View viewTvLookDetail;

    private View viewBtContractClient;

    private View viewLlChatTop;

    private View viewLlMarkAbnormal;

    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root under which every id is looked up, and Butterknife's findRequired*
     * helpers fail with the quoted field description when an id is absent or has the wrong type.
     */
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable element: the view is found untyped first so the same reference
        // can be cast, saved and given a listener.
        View view;
        target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'mUserIcon'", PictureView.class);
        target.mPersonalTvName = Utils.findRequiredViewAsType(source, R.id.personal_tv_name, "field 'mPersonalTvName'", TextView.class);
        target.mPersonalIvSex = Utils.findRequiredViewAsType(source, R.id.personal_iv_sex, "field 'mPersonalIvSex'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.personal_tv_job_info, "field 'mPersonalTvJobInfo' and method 'onViewClicked'");
        target.mPersonalTvJobInfo = Utils.castView(view, R.id.personal_tv_job_info, "field 'mPersonalTvJobInfo'", TextView.class);
        viewPersonalTvJobInfo = view;
        // DebouncingOnClickListener ignores a click that comes in before the previous accepted
        // click has been released, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view shares this one handler, which gets the clicked view so it
                // can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_ll_chat_list, "field 'mPersonalLlChatList' and method 'onViewClicked'");
        target.mPersonalLlChatList = Utils.castView(view, R.id.personal_ll_chat_list, "field 'mPersonalLlChatList'", LinearLayout.class);
        viewPersonalLlChatList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_ll_customer_view, "field 'mPersonalLlCustomerView' and method 'onViewClicked'");
        target.mPersonalLlCustomerView = Utils.castView(view, R.id.personal_ll_customer_view, "field 'mPersonalLlCustomerView'", LinearLayout.class);
        viewPersonalLlCustomerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_tv_contact, "field 'mPersonalTvContact' and method 'onViewClicked'");
        target.mPersonalTvContact = Utils.castView(view, R.id.personal_tv_contact, "field 'mPersonalTvContact'", TextView.class);
        viewPersonalTvContact = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain typed lookups from here on, with no click listener attached in this class.
        target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
        target.mTvFirstChat = Utils.findRequiredViewAsType(source, R.id.tv_first_chat, "field 'mTvFirstChat'", TextView.class);
        target.mLlFirstChat = Utils.findRequiredViewAsType(source, R.id.ll_first_chat, "field 'mLlFirstChat'", LinearLayout.class);
        target.mTvUserInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_user_info_title, "field 'mTvUserInfoTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'mTvLookDetail' and method 'onViewClicked'");
        target.mTvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'mTvLookDetail'", TextView.class);
        viewTvLookDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvCreateTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_create_time_title, "field 'mTvCreateTimeTitle'", TextView.class);
        target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
        // Field names and ids differ here: mTvStatusTitle is bound to status_label and mTvStatus
        // to tv_status_2, so renaming either id means editing these lines.
        target.mTvStatusTitle = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'mTvStatusTitle'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_2, "field 'mTvStatus'", TextView.class);
        // Bound as a plain View with no cast, so any widget type at this id is accepted.
        target.mVUserInfoLine = Utils.findRequiredView(source, R.id.v_user_info_line, "field 'mVUserInfoLine'");
        // The contact-client button gets the same shared click routing as the layouts above.
        view = Utils.findRequiredView(source, R.id.bt_contract_client, "field 'mBtContractClient' and method 'onViewClicked'");
        target.mBtContractClient = Utils.castView(view, R.id.bt_contract_client, "field 'mBtContractClient'", Button.class);
        viewBtContractClient = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mClUserInfo = Utils.findRequiredViewAsType(source, R.id.cl_user_info, "field 'mClUserInfo'", ConstraintLayout.class);
        target.mIvChatTop = Utils.findRequiredViewAsType(source, R.id.iv_chat_top, "field 'mIvChatTop'", ImageView.class);
        // The chat-top row is clickable, while mIvChatTop just above is only looked up.
        view = Utils.findRequiredView(source, R.id.ll_chat_top, "field 'mLlChatTop' and method 'onViewClicked'");
        target.mLlChatTop = Utils.castView(view, R.id.ll_chat_top, "field 'mLlChatTop'", LinearLayout.class);
        viewLlChatTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The mark-abnormal row is the last of the eight views routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_mark_abnormal, "field 'mLlMarkAbnormal' and method 'onViewClicked'");
        target.mLlMarkAbnormal = Utils.castView(view, R.id.ll_mark_abnormal, "field 'mLlMarkAbnormal'", LinearLayout.class);
        viewLlMarkAbnormal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'llUserInfo'", LinearLayout.class);
        target.mTvPortraitCircle = Utils.findRequiredViewAsType(source, R.id.tv_portrait_circle, "field 'mTvPortraitCircle'", TextView.class);
        target.mTvPortraitVillage = Utils.findRequiredViewAsType(source, R.id.tv_portrait_village, "field 'mTvPortraitVillage'", TextView.class);
        // mTvPortraitPrice is bound to psycho_price_text_2, another id that does not match its
        // field name.
        target.mTvPortraitPrice = Utils.findRequiredViewAsType(source, R.id.psycho_price_text_2, "field 'mTvPortraitPrice'", TextView.class);
        target.mTvPortraitProduct = Utils.findRequiredViewAsType(source, R.id.tv_portrait_product, "field 'mTvPortraitProduct'", TextView.class);
        // Also bound as an uncast View, so its layout type may be any view.
        target.mWorkWechat = Utils.findRequiredView(source, R.id.work_wechat, "field 'mWorkWechat'");
    }

    @Override
    public void unbind() {
        // Local copy keeps the activity reachable while the field is cleared below.
        UserInfoActivity target = this.target;
        // Calling unbind again, after the bindings were cleared, throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding no longer holds the activity, even though the views are
        // released afterwards.
        this.target = null;

        // Nulls every field that the constructor set, so the activity drops its references to the
        // layout's views.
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

        // Listeners are removed through the private copies because the target fields are already
        // null; otherwise the views would keep a listener that captures the activity and could
        // still call onViewClicked.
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
