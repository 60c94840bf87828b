/*
 * Lists the follow-up records of one renewal business opportunity and lets the user add a new one.
 * fetchIntents reads busOppNum and a FOLLOWTYPE value, and that value picks both the endpoint path
 * and the title. initViews builds the title bar and an adapter that starts empty, and initDatas
 * asks the presenter to load the list. A successful load fills the adapter and shows the add
 * button only when the response allows operation. Returning from the add screen with RESULT_OK
 * reloads the list and passes RESULT_OK on to this screen's caller.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newfollowrecordlist;

import android.content.Intent;
import android.widget.ListView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivity;
import com.gallera.housekeeperhire.model.BaseModel;
import com.gallera.housekeeperhire.model.NewBusoppFollowInfoModel;
import com.gallera.housekeeperhire.view.CommonTitles;

import java.util.List;

public class NewFollowRecordListActivity extends GodActivity<NewFollowRecordListPresenter> implements NewFollowRecordListContract.NewFollowRecordListContractView {

	private ListView listView;
	private CommonAdapter2<NewBusoppFollowInfoModel> adapter;
	/**
	 * The whole response wrapper from the last load. Its list feeds the adapter, and its operate
	 * flag controls the add button.
	 */
	private BaseModel<List<NewBusoppFollowInfoModel>> followRecords;
	private CommonTitles titleBar;
	private String busOppNum;
    /**
     * Default title, replaced in fetchIntents only when followType is 1.
     */
    private String title = "跟进记录";
    private String requestPath;
    private int followType;
	@Override
	public int getLayoutId() {
		return R.layout.new_follow_record_list_activity;
	}

	@Override
	public void fetchIntents() {
		busOppNum = getIntent().getStringExtra("busOppNum");
        // Defaults to -1 when the extra is absent. Only the values 2 and 1 assign requestPath.
        followType = getIntent().getIntExtra("FOLLOWTYPE",-1);
        if (followType == 2) {
            requestPath = "busOpp/renewBusOpp/getFollowList";
        }else if (followType == 1) {
            requestPath = "busOpp/renewBusOpp/getLeasesFollowList";
            title = "租期中跟进记录";
        }
	}

	@Override
	public void initViews() {
		listView = findViewById(R.id.list_view_4);
		titleBar = findViewById(R.id.title_bar_2);
		titleBar.setMiddleTitle(title);
		// Hidden until a response grants operation; requestFollowRecordListSuccess sets its
		// visibility from that response.
		titleBar.showRightButton(false);
		titleBar.setOnTitleClickListener(new CommonTitles.EmptyTitleClickListener() {
			@Override
			public void onRightImgClick() {
				// Opens the add-follow screen for the same opportunity and follow type. Request
				// code 100 is matched in onActivityResult.
				Intent intent = new Intent(NewFollowRecordListActivity.this, NewAddFollowActivity.class);
				intent.putExtra("isXuyue", true);
                intent.putExtra("FOLLOWTYPE", followType);
				intent.putExtra("busOppNum", busOppNum);
				startActivityForResult(intent, 100);
			}

			@Override
			public void onBackButtonClick() {
				finish();
			}
		});
		setupAdapter();
	}

	@Override
	public void initDatas() {
		mPresenter.requestFollowRecordList(busOppNum, requestPath);
	}

	@Override
	public NewFollowRecordListPresenter getPresenter() {
		return new NewFollowRecordListPresenter(this);
	}

	private void setupAdapter() {
		// Created with no data, so rows appear only after setDatas runs on a successful load.
		adapter = new CommonAdapter2<NewBusoppFollowInfoModel>(this, null, R.layout.new_follow_record_list_activity_layout) {
			@Override
			public void convert(ViewHolder2 holder, NewBusoppFollowInfoModel newInfo) {
				holder.setText(R.id.follow_record_activity_id_2, "跟进人：" + newInfo.getCreateName());
				holder.setText(R.id.follow_record_activity_id_5, newInfo.getCreateTime());
				holder.setText(R.id.follow_record_activity_id_3, newInfo.getRemark());
				holder.setText(R.id.new_follow_record_list_activity_id_2, newInfo.getFollowTypeName());
				// Each row shows the creator behind a label, the creation time, the remark, the
				// follow type name and the customer intent name.
				holder.setText(R.id.new_follow_record_list_activity_id, newInfo.getCustomerIntentName());
			}
		};
		listView.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Setting RESULT_OK here tells this list's caller that a record was added, even if the
		// user then leaves without further changes.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			mPresenter.requestFollowRecordList(busOppNum, requestPath);
		}
	}

	@Override
	public void requestFollowRecordListSuccess(BaseModel<List<NewBusoppFollowInfoModel>> baseModel) {
		this.followRecords = baseModel;
		// A null response leaves both the list and the add button as they were.
		if (followRecords != null) {
			titleBar.showRightButton(followRecords.isOperateFlag());
			adapter.setDatas(followRecords.getList());
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void requestFollowRecordListFailed(String errorMsg) {
		ToastUtils2.showToast(errorMsg);
	}
}
