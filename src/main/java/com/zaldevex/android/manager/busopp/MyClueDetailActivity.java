/*
 * Shows the details of one clue, fetched from the server by the id passed in the intent. The
 * screen covers source information, owner contacts, a summary of follow-up records and two action
 * buttons. onCreate reads the intent extras, binds the title, labels and views, and decides
 * whether to start the step-by-step guide overlay. onResume reloads the detail every time the
 * screen returns to the front, fills the texts and sets the button state from clueType and the
 * follow-up count. onClick routes taps to other screens or advances the guide. clueType "0"
 * selects a separate branch in several places: the false-clue panel, cancel fields and different
 * flags passed on.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.QueryClewDetailByClewId;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ViewUtils;
import com.zaldevex.housekeeperazeroth.helper.GuideUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.HashMap;

/**
 * Every view field is assigned in initViews, which onCreate runs before onResume, so the network
 * callback can write into them safely.
 */
public class MyClueDetailActivity extends BaseActivity implements
		View.OnClickListener {
	private CommonTitles commonTitles;
	private TextView clewNumText, sourceText, addressText, createTimeText,
			inputNameText, ownerNameText, ownerPhoneText, ownerTelephoneText,
			recordCountText, lastTrackTimeText, lastTrackPriceText,
			lastTrackResultText, lastTrackRemarkText, addFollowText,
			followClueJudgeText, followResultText, resultRemarkText,
			clueSourceText, preSurveyTimeText;
	private RelativeLayout ownerMessageLayout, followRecordArrow,
			recommenderLayout, guideFirstLayout, guideSecondLayout,
			guideThirdLayout;
	private Button addFollowRecordButton, cancelHouseButton;
	/**
	 * The two phone numbers and recordCount come from the loaded detail. The two source names come
	 * from the intent and are only forwarded when a button opens the true/false screen.
	 */
	private String ownerPhone, ownerTelephone, recordCount, firstSourceName,
			secondSourceName;
	private ImageView phoneCallImage;
	/**
	 * The "1" default is overwritten in onCreate. getStringExtra gives null when the extra is
	 * absent, and every check is written as "0".equals(clueType), so null falls into the non-"0"
	 * branches.
	 */
	private String clueType = "1";
	private long clewId;
	private ScrollView clueScrollView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myclue_detail);
		// A missing extra yields 0, which is then sent to the server as the clue id.
		clewId = getIntent().getLongExtra("clewId", 0);
		firstSourceName = getIntent().getStringExtra("clewFirstSourceName");
		secondSourceName = getIntent().getStringExtra("clewSecondSourceName");
		clueType = getIntent().getStringExtra("type");
		LogUtils.i("=====传过来的clewId======", clewId + "");
		initTitle();
		initLabels();
		initViews();
		// The guided flag is stored per user account and per activity class name, so each account
		// sees the guide once on this screen.
		if (GuideUtils.activityIsGuided(this, UserPreferences.getUser_account(),
				getClass().getName())) {
			guideFirstLayout.setVisibility(View.GONE);
		} else {
			// Scrolls to the bottom before showing the first overlay.
			scrollToBottom();
			guideFirstLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * bus_source and bus_record are two copies of the same included layout whose children share
	 * ids. Each lookup therefore starts from the include's root to reach the right copy.
	 */
	private void initLabels() {
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_title)).setText("线索来源");
		((ImageView) findViewById(R.id.bus_source)
				.findViewById(R.id.iv_one_arrow)).setVisibility(View.GONE);
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_first_title)).setText("线索编号");
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_second_title)).setText("线索来源");
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_pre_survey_time_title))
				.setText("预约实堪时间");
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_third_title)).setText("线索地址");
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_fourth_title)).setText("派送时间");
		((TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_one_fifth_title)).setText("推荐人");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_title)).setText("跟进记录");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_first_title)).setText("跟进次数");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_second_title)).setText("最近跟进时间");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_third_title)).setText("跟进业主价格");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_fourth_title)).setText("跟进结果");
		((TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_fifth_title)).setText("备注");
		// The image is hidden here and onClick has no case for its id, so a tap on it reaches the
		// default branch.
		phoneCallImage = (ImageView) findViewById(R.id.iv_phone_call);
		phoneCallImage.setVisibility(View.GONE);
		phoneCallImage.setOnClickListener(this);
	}

	/**
	 * Binds each view and attaches the click handlers.
	 */
	private void initViews() {
		clueScrollView = (ScrollView) findViewById(R.id.scroll_view_clue);
		clewNumText = (TextView) findViewById(R.id.bus_source).findViewById(
				R.id.tv_one_first);
		sourceText = (TextView) findViewById(R.id.bus_source).findViewById(
				R.id.tv_one_second);
		preSurveyTimeText = (TextView) findViewById(R.id.bus_source)
				.findViewById(R.id.tv_pre_survey_time);
		addressText = (TextView) findViewById(R.id.bus_source).findViewById(
				R.id.tv_one_third);
		createTimeText = (TextView) findViewById(R.id.bus_source).findViewById(
				R.id.tv_one_fourth);
		inputNameText = (TextView) findViewById(R.id.bus_source).findViewById(
				R.id.tv_one_fifth);
		recommenderLayout = (RelativeLayout) findViewById(R.id.rl_recommender_root);
		ownerMessageLayout = (RelativeLayout) findViewById(R.id.rl_owner_message);
		ownerNameText = (TextView) findViewById(R.id.tv_owner_name);
		ownerPhoneText = (TextView) findViewById(R.id.tv_owner_phone);
		ownerTelephoneText = (TextView) findViewById(R.id.tv_owner_telephone);
		followRecordArrow = (RelativeLayout) findViewById(R.id.bus_record)
				.findViewById(R.id.rl_one_arrow);
		recordCountText = (TextView) findViewById(R.id.bus_record).findViewById(
				R.id.tv_one_first);
		lastTrackTimeText = (TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_second);
		lastTrackPriceText = (TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_third);
		lastTrackResultText = (TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_fourth);
		lastTrackRemarkText = (TextView) findViewById(R.id.bus_record)
				.findViewById(R.id.tv_one_fifth);
		addFollowText = (TextView) findViewById(R.id.bus_record).findViewById(
				R.id.tv_add_follow);
		// Opens the add-follow-record screen with the fixed flag "2", whatever clueType is.
		addFollowText.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View arg0) {
				VdsAgent.onClick(this, arg0);
				IntentUtils.startFollowRecordAddActivity(MyClueDetailActivity.this,String.valueOf(clewId),"2");
			}
		});
		// The two buttons must be found before the branch below, because both grey-out helpers
		// dereference them.
		addFollowRecordButton = (Button) findViewById(R.id.btn_add_follow_record);
		cancelHouseButton = (Button) findViewById(R.id.btn_cancel_house);
		RelativeLayout addLayout = (RelativeLayout) findViewById(R.id.rl_add_follow_root);
		LinearLayout fallseClueLayout = (LinearLayout) findViewById(R.id.ll_bus_false_clue);
		// Type "0" shows the false-clue panel; any other value (including null) shows the add
		// layout instead. Both branches start with the action buttons greyed; only a later
		// successful load can turn them yellow.
		if ("0".equals(clueType)) {
			fallseClueLayout.setVisibility(View.VISIBLE);
			cleaListener();
		} else {
			addLayout.setVisibility(View.VISIBLE);
			fallseClueLayout.setVisibility(View.GONE);
			cleaButtonClick();
		}
		followClueJudgeText = (TextView) findViewById(R.id.tv_follow_clue_judge);
		followResultText = (TextView) findViewById(R.id.tv_follow_result);
		resultRemarkText = (TextView) findViewById(R.id.tv_result_remark);
		clueSourceText = (TextView) findViewById(R.id.tv_clue_source);
		guideFirstLayout = (RelativeLayout) findViewById(R.id.rl_guide_first);
		guideSecondLayout = (RelativeLayout) findViewById(R.id.rl_guide_second);
		guideThirdLayout = (RelativeLayout) findViewById(R.id.rl_guide_third);
		// All these views share this activity as their listener and are told apart by id in
		// onClick.
		ownerPhoneText.setOnClickListener(this);
		ownerTelephoneText.setOnClickListener(this);
		ownerMessageLayout.setOnClickListener(this);
		addFollowRecordButton.setOnClickListener(this);
		cancelHouseButton.setOnClickListener(this);
		followRecordArrow.setOnClickListener(this);
		guideFirstLayout.setOnClickListener(this);
		guideSecondLayout.setOnClickListener(this);
		guideThirdLayout.setOnClickListener(this);
	}

	/**
	 * Only the back button has an effect; the other title callbacks are left empty.
	 */
	private void initTitle() {
		commonTitles = (CommonTitles) findViewById(R.id.common_title_lib);
		commonTitles.hideLeftButton(false);
		commonTitles.showRightButton(false);
		commonTitles.showEditText(false);
		commonTitles.setMiddleTitle(R.string.clue_detail);
		commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
			@Override
			public void onRightTitleClick() {
			}

			@Override
			public void onRightImgClick() {
			}

			@Override
			public void onMiddleTitleClick() {
			}

			@Override
			public void onBackButtonClick() {
				finish();

			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the follow-up count and button state after returning
		// from the follow-record or true/false screens.
		loadClueDetail();
	}

	/**
	 * Posts clewId to the clue-detail endpoint; crmrequest sends it and the result arrives in
	 * onSuccess or onError.
	 */
	private void loadClueDetail() {
		HashMap<String, String> params = new HashMap<>();
		params.put("clewId", String.valueOf(clewId));
		new NetRequest<QueryClewDetailByClewId>(MyClueDetailActivity.this,
				"clew/queryClewDetailByClewId", params,
				QueryClewDetailByClewId.class, true) {

			@Override
			public void onSuccess(QueryClewDetailByClewId detailByClewId) {
				// When the response or its data is null, nothing on screen is changed and earlier
				// values stay visible.
				if (detailByClewId != null && detailByClewId.data != null) {
					clewNumText.setText(detailByClewId.data.clewNum);
					// The two source levels are joined with a single space, for example "A" and
					// "B" shown as "A B".
					sourceText
							.setText(detailByClewId.data.clewFirstSourceName
									+ " "
									+ detailByClewId.data.clewSecondSourceName);
					addressText.setText(detailByClewId.data.clewAddress);
					createTimeText.setText(detailByClewId.data.clewCreateTime);
					inputNameText.setText(detailByClewId.data.inputName);
					// Kept in fields so onClick can dial them later.
					ownerPhone = detailByClewId.data.ownerPhone;
					ownerTelephone = detailByClewId.data.ownerTel;
					ownerNameText.setText(detailByClewId.data.ownerName);
					ownerPhoneText.setText(ownerPhone);
					ownerTelephoneText.setText(ownerTelephone);
					recordCount = detailByClewId.data.trackCountNum;
					// For example, type "1" with trackCountNum "3" enables both buttons. Type "1"
					// with "0", type "0", or any other type leaves them grey and not clickable.
					if ("1".equals(clueType)
							&& Integer.valueOf(recordCount) > 0) {
						enableActionButtons();
					} else if ("0".equals(clueType)) {
						cleaListener();
					}else{
						cleaButtonClick();
					}
					recordCountText.setText(recordCount);
					lastTrackTimeText
							.setText(detailByClewId.data.lastTrackTime);
					lastTrackPriceText
							.setText(detailByClewId.data.lastTrackPrice);
					lastTrackResultText
							.setText(detailByClewId.data.lastTrackResultStr);
					lastTrackRemarkText
							.setText(detailByClewId.data.lastTrackRemark);
					// For a type "0" clue, the four result texts show the cancel time, name,
					// remark and reason instead of follow-up data.
					if ("0".equals(clueType)) {
						followClueJudgeText
								.setText(detailByClewId.data.cancelTime);
						followResultText
								.setText(detailByClewId.data.cancelName);
						resultRemarkText
								.setText(detailByClewId.data.cancelRemark);
						clueSourceText
								.setText(detailByClewId.data.cancelReasonStr);
					}
				}

			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				// Errors are left entirely to NetRequest's own handling.
				super.onError(response, error);
			}

		}.crmrequest();
	}

	/**
	 * Greys both buttons with the btn_gary background and makes them not clickable.
	 */
	public void cleaListener() {
		addFollowRecordButton.setClickable(false);
		addFollowRecordButton.setBackgroundResource(R.drawable.btn_gary);
		cancelHouseButton.setClickable(false);
		cancelHouseButton.setBackgroundResource(R.drawable.btn_gary);
	}
	/**
	 * Applies the same grey, non-clickable state as cleaListener; it is the helper used for
	 * non-"0" clue types.
	 */
	public void cleaButtonClick() {
		addFollowRecordButton.setClickable(false);
		addFollowRecordButton.setBackgroundResource(R.drawable.btn_gary);
		cancelHouseButton.setClickable(false);
		cancelHouseButton.setBackgroundResource(R.drawable.btn_gary);
	}

	/**
	 * The only place that restores the yellow background and clickability. It is reached only from
	 * onSuccess with type "1" and a positive count.
	 */
	protected void enableActionButtons() {
		addFollowRecordButton.setBackgroundResource(R.drawable.btn_yellow);
		addFollowRecordButton.setClickable(true);
		cancelHouseButton.setBackgroundResource(R.drawable.btn_yellow);
		cancelHouseButton.setClickable(true);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the GrowingIO agent before the click is handled.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.rl_owner_message:
			// Both calls pass the same id and text; only the last flag differs, "2" for type "0"
			// and "0" for the others.
			if ("0".equals(clueType)) {
				IntentUtils.startOwnerMessageActivity(this,
						String.valueOf(clewId), "哈哈", "2");
			} else {
				IntentUtils.startOwnerMessageActivity(this,
						String.valueOf(clewId), "哈哈", "0");
			}
			break;
		case R.id.tv_owner_phone:
			// The numbers stay null until a load succeeds, so an early tap does nothing instead of
			// dialing.
			if (!StringUtils.isEmpty(ownerPhone)) {
				ViewUtils.callContactsPhone(this, ownerPhone);
			}
			break;
		case R.id.tv_owner_telephone:
			if (!StringUtils.isEmpty(ownerTelephone)) {
				ViewUtils.callContactsPhone(this, ownerTelephone);
			}
			break;
		// Both buttons open the same screen and differ only in the "true"/"false" flag. They pass
		// the source names from the intent rather than those in the loaded data.
		case R.id.btn_add_follow_record:
			IntentUtils.startMyClueTrueOrFalseActivity(this, firstSourceName,
					secondSourceName, clewId, "true");
			break;
		case R.id.btn_cancel_house:
			IntentUtils.startMyClueTrueOrFalseActivity(this, firstSourceName,
					secondSourceName, clewId, "false");
			break;
		case R.id.rl_one_arrow:
			// The follow-record list is opened with flag "0" for type "0" clues and "2" otherwise.
			if ("0".equals(clueType)) {
				IntentUtils.startFollowRecordActivity(this,
						String.valueOf(clewId), "0");
			} else {
				IntentUtils.startFollowRecordActivity(this,
						String.valueOf(clewId), "2");
			}
			break;
		// The guide overlays are shown one after another; the last one marks the screen as guided
		case R.id.rl_guide_first:
			guideFirstLayout.setVisibility(View.GONE);
			guideSecondLayout.setVisibility(View.VISIBLE);
			break;
		case R.id.rl_guide_second:
			guideSecondLayout.setVisibility(View.GONE);
			guideThirdLayout.setVisibility(View.VISIBLE);
			break;
		// The guided state is saved only at the third step. Leaving the screen earlier means the
		// first overlay appears again on the next onCreate.
		case R.id.rl_guide_third:
			guideThirdLayout.setVisibility(View.GONE);
			GuideUtils.setIsGuided(this, UserPreferences.getUser_account(),
					getClass().getName());
			break;
		default:
			break;
		}
	}

	public void scrollToBottom() {
		// Posting defers the scroll until after layout. onCreate calls this before the content is
		// measured, and an immediate fullScroll would have no height to scroll to.
		clueScrollView.post(new Runnable() {
			@Override
			public void run() {
				clueScrollView.fullScroll(ScrollView.FOCUS_DOWN);
			}
		});
	}
}
