/*
 * Builds the bottom button bar of a history detail screen from a JSON string passed as a fragment
 * argument. newInstance stores the string, fetchIntents reads it back, and initViews parses it and
 * hands the model to the presenter. initViews then hides every button and shows and labels only
 * those named in the permanent and dynamic button lists, tagging each with its button model. All
 * buttons share one click handler that passes the tagged model to the presenter, and the three
 * view methods forward to a HistoryBusoppDetailActivity host.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailbottombutton;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.historybusopp.activity.historybusoppdetail.HistoryBusoppDetailActivity;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.historybusopp.HistoryBusoppDetailModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.List;

/**
 * 公共底部按钮区域
 */
public class HistoryBusoppDetailBottomButtonFragment extends GodFragment<HistoryBusoppDetailBottomButtonPresenter> implements HistoryBusoppDetailBottomButtonContract.BottomButtonView{
    /**
     * Container of the whole bottom bar. initViews hides it when there is nothing to show and
     * shows it once buttons are filled.
     */
    @BindView(13370)
    LinearLayout mLlBtn1;
    @BindView(11902)
    TextView mBtn1;
    @BindView(11903)
    TextView mBtn2;
    @BindView(11904)
    TextView mBtn3;
    @BindView(13400)
    LinearLayout mLlContactPhone;
    @BindView(14256)
    RelativeLayout mRlLookRecords;
    @BindView(16239)
    TextView mTvLookRecords;//看房记录内容
    @BindView(16240)
    TextView mTvLookRecordsName;//看房记录名称
    @BindView(13575)
    LinearLayout mLlSendMessage;
    @BindView(16946)
    TextView mTvSendMessage;

    /**
     * Raw JSON of the detail, read from the arguments in fetchIntents and parsed once in
     * initViews; it is null if the argument was never set.
     */
    private String detailJson;
    /**
     * Stores the JSON under the key busoppDetail, which fetchIntents must read with the same key.
     */
    public static HistoryBusoppDetailBottomButtonFragment newInstance(String bustTransferDetail) {
        HistoryBusoppDetailBottomButtonFragment fragment = new HistoryBusoppDetailBottomButtonFragment();
        Bundle arguments = new Bundle();
        arguments.putString("busoppDetail", bustTransferDetail);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public HistoryBusoppDetailBottomButtonPresenter getPresenter() {
        // Returns a new presenter tied to this view on each call.
        return new HistoryBusoppDetailBottomButtonPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_busopp_detail_bottom_button_fragment;
    }

    @Override
    public void fetchIntents(Bundle arguments) {
        // Bundle.getString yields null when the key is absent.
        detailJson = arguments.getString("busoppDetail");
    }

    @Override
    public void initViews(View view) {
        // Without JSON, the layout stays exactly as inflated and no listeners are set.
        if (HousekeeperUtils.isEmpty(detailJson)) return;
        HistoryBusoppDetailModel historyBusoppDetailModel = JSONObject.parseObject(detailJson, HistoryBusoppDetailModel.class);
        // A missing model or missing bottom button info hides the whole bar, and the presenter
        // never receives the model.
        if (historyBusoppDetailModel == null || historyBusoppDetailModel.getBottomButtonInfo() == null){
            mLlBtn1.setVisibility(View.GONE);
            return;
        }
        // Passed to the presenter before any listener is attached, so every click handled later
        // sees this model.
        mPresenter.setBusoppDetail(historyBusoppDetailModel);
        List<BusOppButtonModel> permanentButtonList = historyBusoppDetailModel.getBottomButtonInfo().getPermanentButtonList();
        List<BusOppButtonModel> dynamicButtonList = historyBusoppDetailModel.getBottomButtonInfo().getDynamicButtonList();

        // When both lists are empty, the bar is hidden rather than shown empty.
        if (CollectionUtils.isEmpty(permanentButtonList) && CollectionUtils.isEmpty(dynamicButtonList)) {
            mLlBtn1.setVisibility(View.GONE);
            return;
        }
        //隐藏所有按钮
        BusOppDetailHelper.setViewsGone(mLlBtn1, mRlLookRecords, mLlContactPhone, mLlSendMessage, mBtn1, mBtn2, mBtn3);
        // One listener serves every button. The button model comes from the view's tag, so each
        // shown view must be tagged before it can be clicked.
        View.OnClickListener onClickListener = this::onBottomButtonClick;
        mLlBtn1.setVisibility(View.VISIBLE);//按钮区域设置为显示
        if (!CollectionUtils.isEmpty(permanentButtonList)) {
            for (int i = 0; i < permanentButtonList.size(); i++) {
                BusOppButtonModel busOppButtonModel = permanentButtonList.get(i);
                String code = busOppButtonModel.getCode();
                // Codes other than phone, room_sample and toContact match no case and leave their
                // view hidden.
                switch (code) {
                    case "phone":
                        // Relies on the contact layout holding its title TextView as the second
                        // child; a different child order would break this cast.
                        TextView tvTitle = (TextView)mLlContactPhone.getChildAt(1);
                        mLlContactPhone.setVisibility(View.VISIBLE);
                        tvTitle.setText(busOppButtonModel.getName());
                        mLlContactPhone.setTag(busOppButtonModel);
                        mLlContactPhone.setOnClickListener(onClickListener);
                        break;
                    case "room_sample":
                        mRlLookRecords.setVisibility(View.VISIBLE);
                        mTvLookRecordsName.setText(busOppButtonModel.getName());
                        // Missing info or an exact empty string hides the record text. Any other
                        // value is shown as it is.
                        if (historyBusoppDetailModel.getBusOppInfo() == null || "".equals(historyBusoppDetailModel.getBusOppInfo().getSampleRecords())) {
                            mTvLookRecords.setVisibility(View.GONE);
                        } else {
                            mTvLookRecords.setVisibility(View.VISIBLE);
                            mTvLookRecords.setText(historyBusoppDetailModel.getBusOppInfo().getSampleRecords());
                        }
                        mRlLookRecords.setTag(busOppButtonModel);
                        mRlLookRecords.setOnClickListener(onClickListener);
                        break;
                    case "toContact":
                        // Without detail info, the send-message entry stays hidden.
                        if (historyBusoppDetailModel.getBusOppInfo() == null) break;
                        // Status 5 or 6 keeps the entry hidden and unwired; any other status shows
                        // it with the button's name.
                        if ("6".equals(historyBusoppDetailModel.getBusOppInfo().getBusOppStatus()) || "5".equals(historyBusoppDetailModel.getBusOppInfo().getBusOppStatus())){
                            mLlSendMessage.setVisibility(View.GONE);
                        }else{
                            mLlSendMessage.setVisibility(View.VISIBLE);
                            mTvSendMessage.setText(busOppButtonModel.getName());
                            mLlSendMessage.setTag(busOppButtonModel);
                            mLlSendMessage.setOnClickListener(onClickListener);
                        }
                        break;
                }
            }
        }

        if (!CollectionUtils.isEmpty(dynamicButtonList)) {
            //按列表顺序依次填充最多三个动态按钮
            for (int i = 0; i < dynamicButtonList.size(); i++) {
                BusOppButtonModel busOppButtonModel = dynamicButtonList.get(i);
                switch (i){
                    case 0:
                        BusOppDetailHelper.setButtonTagListener(mBtn1, busOppButtonModel,onClickListener);
                        break;
                    case 1:
                        BusOppDetailHelper.setButtonTagListener(mBtn2, busOppButtonModel,onClickListener);
                        break;
                    case 2:
                        BusOppDetailHelper.setButtonTagListener(mBtn3, busOppButtonModel,onClickListener);
                        break;
                }
            }
            // Styling goes by the full list size. With four or more entries, the first three are
            // filled but no case below applies, so they keep their default look.
            styleButtons(dynamicButtonList);
        }

    }
    /**
     * Runs the view-click tracking hooks around the presenter call. The tag cast assumes every
     * view given this listener was tagged with a BusOppButtonModel.
     */
    private void onBottomButtonClick(View view) {
        VdsAgent.lambdaOnClick(view);
        mPresenter.onClickBottomButton((BusOppButtonModel) view.getTag());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 按动态按钮的数量、type 和 code 设置各按钮的背景和文字颜色
     */
    private void styleButtons(List<BusOppButtonModel> dynamicBottomButtonList) {
        // Only sizes 1 to 3 are styled. With three buttons only backgrounds change, and a third
        // button that is not type 1 gets drawable_3 where the first two get drawable_4.
        switch (dynamicBottomButtonList.size()) {
            case 3:
                if (dynamicBottomButtonList.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                }
                if (dynamicBottomButtonList.get(1).getType() == 1) {
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                }
                if (dynamicBottomButtonList.get(2).getType() == 1) {
                    mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                } else {
                    mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                }
                break;
            case 2:
                // Example with two buttons: a type 1 button followed by a type 0 button with code
                // cancelRoom gives mBtn1 drawable_2 with paopan_home_activity_color, and mBtn2 the
                // plain drawable with entry_adapter_color.
                if (dynamicBottomButtonList.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                } else {
                    if (dynamicBottomButtonList.get(0).getCode().equals("cancelRoom")){
                        mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color));
                        mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
                    }else{
                        mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                        mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
                    }
                }
                if (dynamicBottomButtonList.get(1).getType() == 1) {
                    mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                    mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                }else{
                    if (dynamicBottomButtonList.get(1).getCode().equals("cancelRoom")){
                        mBtn2.setTextColor(ContextCompat.getColor(mContext,R.color.entry_adapter_color));
                        mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
                    }else if (dynamicBottomButtonList.get(1).getCode().equals("roomFull")){
                        mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                        mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                    }else{
                        mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                        mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                    }
                }
                break;
            case 1:
                // A single button keeps the same text color whatever its type; only the background
                // differs.
                if (dynamicBottomButtonList.get(0).getType() == 1) {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                } else {
                    mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
                    mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
                }
                break;
        }
    }

    @Override
    public void showCallPhonePopup(BusOppInfoModel.BusOppOwner busOppOwner, BusOppInfoModel.BusOppOwner agentOwner, String userTags) {
        // The popup arguments are not used here. The host's callPhone is called only when the
        // fragment is attached to a HistoryBusoppDetailActivity; otherwise nothing happens.
        if (getActivity() != null) {
            if (getActivity() instanceof HistoryBusoppDetailActivity) {
               ((HistoryBusoppDetailActivity)getActivity()).callPhone();
            }
        }
    }

    @Override
    public void jumpToRemarkPage() {
        // Same host check as above; a detached fragment or another host ignores the request.
        if (getActivity() != null) {
            if (getActivity() instanceof HistoryBusoppDetailActivity) {
                ((HistoryBusoppDetailActivity) getActivity()).jumpToRemarkPage();
            }
        }
    }

    @Override
    public void createBusopp() {
        // Forwards to the host only under the same conditions; otherwise the call does nothing.
        if (getActivity() != null) {
            if (getActivity() instanceof HistoryBusoppDetailActivity) {
                ((HistoryBusoppDetailActivity) getActivity()).createBusopp();
            }
        }
    }
}
