/*
 * Builds the bottom action bar of a business-opportunity detail screen from a JSON string passed
 * in the arguments Bundle. newInstance stores the string and two flags, and fetchIntents reads
 * them back. initViews then parses the JSON, hands the parsed bean and flags to the presenter,
 * shows fixed buttons by their code and shows up to three dynamic buttons by their position. Each
 * button that gets a listener carries its BusOppButtonModel as its view tag, so one click listener
 * can forward that model to the presenter. Button models that arrive on the event bus go down the
 * same presenter path.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton;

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
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.event.BusOppButtonHolder;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusoppDetailBottomButtonFragment extends GodFragment<BottomButtonPresenter> implements BusoppDetailBottomButtonContract.View2 {
	/**
	 * Raw JSON of the detail; when it is empty, initViews returns at once and leaves the layout as
	 * inflated.
	 */
	private String busoppDetail;
	/**
	 * Handed to the presenter in initViews once busoppDetail is non-empty, before the JSON is
	 * parsed; false when the argument is absent.
	 */
	private boolean isRec;//推荐
	/**
	 * Only passed on to the presenter together with the parsed bean; false when the argument is
	 * absent.
	 */
	private boolean isHasGroup;

	/**
	 * The Bundle keys here must match those read in fetchIntents, or the fragment will silently
	 * get null or false there.
	 */
	public static BusoppDetailBottomButtonFragment newInstance(String busoppDetail, boolean isRec, boolean isHasGroup) {
		BusoppDetailBottomButtonFragment fragment = new BusoppDetailBottomButtonFragment();
		Bundle bundle = new Bundle();
		bundle.putString("busoppDetail", busoppDetail);
		bundle.putBoolean("isRec", isRec);
		bundle.putBoolean("isHasGroup", isHasGroup);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public BottomButtonPresenter getPresenter() {
		// Builds a new presenter on every call, with this fragment as its view.
		return new BottomButtonPresenter(this);
	}

	@Override
	public void fetchIntents(Bundle bundle) {
		this.busoppDetail = bundle.getString("busoppDetail");
		this.isRec = bundle.getBoolean("isRec");
		this.isHasGroup = bundle.getBoolean("isHasGroup");
	}

	@Override
	public void initViews(View view) {
		if (HousekeeperUtils.isEmpty(busoppDetail))
			return;

		mPresenter.setIsRec(isRec);
		//直接从busoppDetail里面拿到底部按钮情况newButtonInfo
		BusinessDetailLifeInfoBean businessDetailLifeInfoBean = JSONObject.parseObject(busoppDetail, BusinessDetailLifeInfoBean.class);
		// Valid JSON that lacks newButtonInfo hides the whole bar, just as a failed parse that
		// yields null does.
		if (businessDetailLifeInfoBean == null || businessDetailLifeInfoBean.getNewButtonInfo() == null) {
			mLlBtn1.setVisibility(View.GONE);
		} else {

			// The presenter gets the bean before any click can reach it, because listeners are
			// attached only further down.
			mPresenter.setBusoppDetail(businessDetailLifeInfoBean, isHasGroup);
			//获取按钮数据
			List<BusOppButtonModel> buttonList = businessDetailLifeInfoBean.getButtonList();
			List<BusOppButtonModel> permanentButtonList = businessDetailLifeInfoBean.getNewButtonInfo().getPermanentButtonList();
			List<BusOppButtonModel> dynamicButtonList = businessDetailLifeInfoBean.getNewButtonInfo().getDynamicButtonList();
			if (CollectionUtils.isEmpty(buttonList) && CollectionUtils.isEmpty(permanentButtonList) && CollectionUtils.isEmpty(dynamicButtonList)) {
				mLlBtn1.setVisibility(View.GONE);
			} else {
				// The container mLlBtn1 is passed to this helper as well, which is why it is set
				// visible again right after.
				BusOppDetailHelper.setViewsGone(mLlBtn1, mRlLookRecords, mLlContactPhone, mLlSendMessage, mBtn1, mBtn2, mBtn3);
				//注册监听
				View.OnClickListener listener = view1 -> onBottomButtonClick(view1);

				mLlBtn1.setVisibility(View.VISIBLE);

				if (!CollectionUtils.isEmpty(permanentButtonList)) {//固定按钮
					for (int i = 0; i < permanentButtonList.size(); i++) {
						BusOppButtonModel model = permanentButtonList.get(i);
						// Codes other than the three cases are skipped, so their entries add
						// nothing to the bar.
						switch (model.getCode()) {
							case "room_sample":{//样板间
								mRlLookRecords.setVisibility(View.VISIBLE);
								mTvLookRecordsName.setText(model.getName());
								// Only a missing info object or an exactly empty string hides the
								// record count. Any other value is shown as text.
								if (businessDetailLifeInfoBean.getBusOppInfo() == null || "".equals(businessDetailLifeInfoBean.getBusOppInfo().getSampleRecords())) {
									mTvLookRecords.setVisibility(View.GONE);
								} else {
									mTvLookRecords.setVisibility(View.VISIBLE);
									mTvLookRecords.setText(businessDetailLifeInfoBean.getBusOppInfo().getSampleRecords());
								}
								mRlLookRecords.setTag(model);
								mRlLookRecords.setOnClickListener(listener);
							}break;
							case "phone":{
								// The label is the second child of the phone row, so the layout
								// must keep a TextView at index 1.
								TextView childAt = (TextView) mLlContactPhone.getChildAt(1);
								mLlContactPhone.setVisibility(View.VISIBLE);
								childAt.setText(model.getName());
								mLlContactPhone.setTag(model);
								mLlContactPhone.setOnClickListener(listener);
							}break;
							case "toContact":{
								// With no info object, the send-message row is left as the helper
								// call above set it.
								if (businessDetailLifeInfoBean.getBusOppInfo() != null) {
									// Statuses "6" and "5" hide the row; any other value,
									// including null, shows it with the model's name.
									if ("6".equals(businessDetailLifeInfoBean.getBusOppInfo().getBusOppStatus()) || "5".equals(businessDetailLifeInfoBean.getBusOppInfo().getBusOppStatus())) {
										mLlSendMessage.setVisibility(View.GONE);
									} else {
										mLlSendMessage.setVisibility(View.VISIBLE);
										mTvSendMessage.setText(model.getName());
										mLlSendMessage.setTag(model);
										mLlSendMessage.setOnClickListener(listener);
									}
								}
							}break;
						}
					}
				}

				if (!CollectionUtils.isEmpty(dynamicButtonList)) {//动态按钮
					for (int i = 0; i < dynamicButtonList.size(); i++) {
						BusOppButtonModel model = dynamicButtonList.get(i);
						// Position decides the slot: entry 0 goes to mBtn1, entry 1 to mBtn2 and
						// entry 2 to mBtn3. A fourth or later entry is dropped.
						switch (i) {
							case 0:
								BusOppDetailHelper.setButtonTagListener(mBtn1, model, listener);
								break;
							case 1:
								BusOppDetailHelper.setButtonTagListener(mBtn2, model, listener);
								break;
							case 2:
								BusOppDetailHelper.setButtonTagListener(mBtn3, model, listener);
								break;
						}
					}
					// Styling runs after tags and listeners are set. It depends only on the list
					// size and on each entry's type and code.
					updateDynamicButtonStyles(dynamicButtonList);
				}

			}
		}
	}

	private void onBottomButtonClick(View view) {
		// The two tracking calls surround the forward to the presenter, so each click is reported
		// to both analytics SDKs.
		VdsAgent.lambdaOnClick(view);
		// The tag was set in initViews; a view clicked without a model tag passes null on.
		BusOppButtonModel model = (BusOppButtonModel) view.getTag();
		mPresenter.onClickBottomButton(model);
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	private void updateDynamicButtonStyles(List<BusOppButtonModel> dynamicButtonList) {

		// Sizes other than 1, 2 or 3 match no case and leave the buttons with their layout look.
		switch (dynamicButtonList.size()) {
			case 1:
				// Type 1 picks drawable_2 and any other type picks drawable_3; the text color is
				// the same either way.
				if (dynamicButtonList.get(0).getType() == 1) {
					mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
					mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
				} else {
					mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
					mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
				}
				break;
			case 2:
				// Example: for [type 0 code "cancelRoom", type 1], mBtn1 gets entry_adapter_color
				// on the plain drawable and mBtn2 gets drawable_2.
				if (dynamicButtonList.get(0).getType() == 1) {
					mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
					mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
				} else {
					if (dynamicButtonList.get(0).getCode().equals("cancelRoom")) {
						mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color));
						mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
					} else {
						mBtn1.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
						mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
					}
				}

				if (dynamicButtonList.get(1).getType() == 1) {
					mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
					mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
				} else {
					if (dynamicButtonList.get(1).getCode().equals("cancelRoom")) {//关房
						mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color));
						mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable);
					} else if (dynamicButtonList.get(1).getCode().equals("roomFull")) {//房间已满
						mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
						mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
					} else {
						mBtn2.setTextColor(ContextCompat.getColor(mContext, R.color.paopan_home_activity_color));
						mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
					}
				}
				break;
			case 3:
				// With three buttons only the backgrounds change; text colors stay as the layout
				// defines them.
				if (dynamicButtonList.get(0).getType() == 1) {
					mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
				} else {
					mBtn1.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
				}

				if (dynamicButtonList.get(1).getType() == 1) {
					mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
				} else {
					mBtn2.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_4);
				}

				if (dynamicButtonList.get(2).getType() == 1) {
					mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_2);
				} else {
					mBtn3.setBackgroundResource(R.drawable.renew_bottom_button_fragment_drawable_3);
				}
				break;
		}

	}


	@Override
	public void showCallPhonePopup(BusOppInfoModel.BusOppOwner businessOwner,
								   BusOppInfoModel.BusOppOwner executiveOwner,
								   String phone) {

		// The three arguments are not used. The request goes to the host activity, and nothing
		// happens when the fragment is detached or hosted by another activity.
		if (getActivity() != null && getActivity() instanceof BusoppDetailActivity) {
			((BusoppDetailActivity) getActivity()).callPhone();
		}
	}


	/**
	 * Filled in by the binding class when the layout is bound and set back to null by its unbind.
	 */
	@BindView(R2.id.ll_btn_1)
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
	@BindView(R2.id.rl_look_records)
	RelativeLayout mRlLookRecords;
	@BindView(R2.id.tv_look_records)
	TextView mTvLookRecords;
	@BindView(R2.id.tv_look_records_name)
	TextView mTvLookRecordsName;
	@BindView(R2.id.ll_send_message)
	LinearLayout mLlSendMessage;
	@BindView(R2.id.tv_send_message)
	TextView mTvSendMessage;


	@Override
	public int getLayoutId() {
		return R.layout.busopp_detail_bottom_button_fragment;
	}

	@Override
	public boolean isRegistEvent() {
		return true;
	}

	/**
	 * Runs on the main thread whichever thread posted the event, so the presenter call happens on
	 * the UI thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(BusOppButtonHolder data) {
		// Only the holder is null-checked; its buttonModel is forwarded as is, even when it is
		// null.
		if (data != null)

			mPresenter.onClickBottomButton(data.buttonModel);
	}

	/**
	 * 按钮点击事件
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onWholeProcessSpecialButtonClick(BusOppButtonModel model) {
		// Unlike onEvent, this ignores a model whose code is empty.
		if (model != null && !HousekeeperUtils.isEmpty(model.getCode())) {
			mPresenter.onClickBottomButton(model);
		}
	}
}
