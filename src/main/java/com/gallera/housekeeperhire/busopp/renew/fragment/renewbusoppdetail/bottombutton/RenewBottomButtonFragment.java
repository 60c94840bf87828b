/*
 * Renders the bottom action bar of a renewal business-opportunity detail page from a JSON string
 * passed in the fragment arguments. newInstance stores the string, fetchIntents reads it back, and
 * initViews parses it into RenewBusoppDetailModel, hands the model to the presenter, and lays out
 * the fixed phone and message rows plus up to three dynamic buttons. The phone and message rows
 * carry their BusOppButtonModel as the view tag, and the dynamic buttons are passed to
 * BusOppDetailHelper.setButtonTagListener with their models. All of them share one listener that
 * forwards the tag to the presenter. The presenter reports back through urgedAuditContractSuc,
 * which shows the returned message and posts a refresh event.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.bottombutton;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.NewButtonInfo;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.renew.RenewUrgedAuditInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 续租商机详情 -- 底部按钮
 */
public class RenewBottomButtonFragment extends GodFragment<RenewBottomButtonPresenter> implements RenewBottomButtonContract.View2 {

    /**
     * Each of these fields is assigned by RenewBottomButtonFragment_ViewBinding and set to null by
     * its unbind, so they are usable only between binding and unbinding.
     */
    @BindView(R2.id.ll_btn1)
    LinearLayout mLlBtn1;
    @BindView(R2.id.btn_1)
    TextView mBtn1;
    @BindView(R2.id.btn_2)
    TextView mBtn2;
    @BindView(R2.id.btn_3)
    TextView mBtn3;
    @BindView(R2.id.ll_contact_phone)
    LinearLayout mLlContactPhone;
    @BindView(R2.id.v_divide)
    View mVDivide;
    @BindView(R2.id.ll_bottom_body)
    LinearLayout mLlBottomBody;
    @BindView(R2.id.ll_send_message)
    LinearLayout mLlSendMessage;
    @BindView(R2.id.tv_send_message)
    TextView mTvSendMessage;


    /**
     * Raw JSON of the detail model, read from the arguments in fetchIntents and parsed only in
     * initViews.
     */
    private String busoppDetail;

    /**
     * This method and fetchIntents both use the key "busoppDetail"; renaming one without the other
     * leaves busoppDetail null.
     */
    public static RenewBottomButtonFragment newInstance(String busoppDetail) {
        RenewBottomButtonFragment renewBottomButtonFragment = new RenewBottomButtonFragment();
        Bundle bundle = new Bundle();
        bundle.putString("busoppDetail", busoppDetail);
        renewBottomButtonFragment.setArguments(bundle);
        return renewBottomButtonFragment;
    }


    /**
     * Creates a new presenter tied to this view on every call, so repeated calls never return the
     * same instance.
     */
    @Override
    public RenewBottomButtonPresenter getPresenter() {
        return new RenewBottomButtonPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle arguments) {
        busoppDetail = arguments.getString("busoppDetail");
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_detail_bottom_button_fragment;
    }

    @Override
    public void initViews(View view) {
        // With no JSON there is nothing to configure, so the layout is left as inflated.
        if (HousekeeperUtils.isEmpty(busoppDetail)) return;
        RenewBusoppDetailModel busoppDetailModel = JSONObject.parseObject(busoppDetail, RenewBusoppDetailModel.class);
        // A parse result without button info stops here, before the presenter receives the model.
        if(busoppDetailModel==null || busoppDetailModel.getNewButtonInfo()==null)return;
        mPresenter.setBusoppDetail(busoppDetailModel);
        List<BusOppButtonModel> permanentButtonList = null;
        List<BusOppButtonModel> dynamicButtonList = null;
        NewButtonInfo newButtonInfo = busoppDetailModel.getNewButtonInfo();
        if (newButtonInfo != null) {
            permanentButtonList = busoppDetailModel.getNewButtonInfo().getPermanentButtonList();
            dynamicButtonList = busoppDetailModel.getNewButtonInfo().getDynamicButtonList();
        }

        // Every slot is passed to setViewsGone before the lists are read, and mLlBtn1 is then
        // shown again.
        BusOppDetailHelper.setViewsGone(mLlBtn1, mLlContactPhone, mVDivide, mBtn1, mBtn2, mBtn3);
        // One listener serves every button; the clicked view's tag tells onButtonClick which model
        // was pressed.
        final View.OnClickListener onClickListener = this::onButtonClick;
        mLlBtn1.setVisibility(View.VISIBLE);

        if (!CollectionUtils.isEmpty(permanentButtonList)) {
            for (int i = 0; i < permanentButtonList.size(); i++) {
                BusOppButtonModel busOppButtonModel = permanentButtonList.get(i);
                // Codes other than "phone" and "toContact" are ignored; a null code would throw
                // NullPointerException, because switching on a null String does.
                switch (busOppButtonModel.getCode()) {
                    case "phone":
                        // Assumes the phone row's second child is a TextView; the cast fails
                        // otherwise.
                        TextView tvPhone = (TextView) mLlContactPhone.getChildAt(1);
                        mLlContactPhone.setVisibility(View.VISIBLE);
                        tvPhone.setText(busOppButtonModel.getName());
                        mLlContactPhone.setTag(busOppButtonModel);
                        mLlContactPhone.setOnClickListener(onClickListener);
                        break;
                    case "toContact":
                        // With no owner info the message row is not touched, so it keeps whatever
                        // visibility the layout gave it.
                        if (busoppDetailModel.getOwnerInfo() != null) {
                            String renewBusOppStatus = busoppDetailModel.getOwnerInfo().getRenewBusOppStatus();
                            // These three status codes hide the message row; any other status,
                            // including null, shows it with the button's name, tag and listener.
                            if ("ydq".equals(renewBusOppStatus) ||  "yjy".equals(renewBusOppStatus) || "yhx".equals(renewBusOppStatus)) {
                                mLlSendMessage.setVisibility(View.GONE);
                            } else {
                                mLlSendMessage.setVisibility(View.VISIBLE);
                                mTvSendMessage.setText(busOppButtonModel.getName());
                                mLlSendMessage.setTag(busOppButtonModel);
                                mLlSendMessage.setOnClickListener(onClickListener);
                            }
                        }
                        break;
                }
            }
        }

        //根据动态返回的按钮配置展示
        if (!CollectionUtils.isEmpty(dynamicButtonList)) {
            for (int i = 0; i < dynamicButtonList.size(); i++) {
                BusOppButtonModel buttonModel = dynamicButtonList.get(i);
                // List position picks the slot: entry 0 goes to mBtn1, 1 to mBtn2 and 2 to mBtn3,
                // and any entries past the third are skipped.
                switch (i) {
                    case 0:
                        BusOppDetailHelper.setButtonTagListener(mBtn1, buttonModel, onClickListener);
                        break;
                    case 1:
                        BusOppDetailHelper.setButtonTagListener(mBtn2, buttonModel, onClickListener);
                        break;
                    case 2:
                        BusOppDetailHelper.setButtonTagListener(mBtn3, buttonModel, onClickListener);
                        break;
                }
            }
            // Styling runs after binding and reads the same list, so each background matches the
            // slot just filled.
            updateBottomButtons(dynamicButtonList, onClickListener);
        }
    }


    /**
     * The tracking calls surround the presenter call; the tag cast assumes every view using this
     * listener was given a BusOppButtonModel tag.
     */
    private void onButtonClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.onClickBottomButton((BusOppButtonModel) view.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Picks backgrounds and text colors by list size; sizes above three match no case and get no
     * styling here. Type 1 is checked before the code, so a type-1 "cancelRoom" button gets
     * drawable_2 and not the cancelRoom style.
     */
    private void updateBottomButtons(List<BusOppButtonModel> model, View.OnClickListener onClickListener) {
        int size = model.size();
        switch (size) {
            case 1:
                if (model.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                } else {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                }
                break;
            // Example: first entry with a type other than 1 and code "cancelRoom", second with
            // type 1 and code "roomFull": mBtn1 gets entry_adapter_color on
            // renew_bottom_button_fragment_drawable, and mBtn2 passes the type check first, so it
            // gets drawable_2.
            case 2:
                if (model.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                } else if (model.get(0).getCode().equals("cancelRoom")) {
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
                } else {
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                }

                if (model.get(1).getType() == 1) {
                    mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else if (model.get(1).getCode().equals("cancelRoom")) {
                    mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
                } else if (model.get(1).getCode().equals("roomFull")) {
                    mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                }

                break;
            // With three buttons only backgrounds are set; the last slot uses drawable_3 rather
            // than drawable_4 when its type is not 1.
            case 3:
                if (model.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                }
                if (model.get(1).getType() == 1) {
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                }

                if (model.get(2).getType() == 1) {
                    mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                }

                break;
        }
    }


    /**
     * Shows the message from the result, then posts a RefreshBusoppModel built with true on the
     * default EventBus for any registered subscriber.
     */
    @Override
    public void urgedAuditContractSuc(RenewUrgedAuditInfo result) {
        ToastUtils2.showToast(result.getMsg());
        RefreshBusoppModel refreshBusoppModel = new RefreshBusoppModel(true);
        EventBus.getDefault().post(refreshBusoppModel);
    }

    @Override
    public void urgedAuditContractErr() {

    }

}
