/*
 * Runs the first step of the price assessment: the user picks, level by level, a city zone, a
 * building (loupan), a building number, a unit, a floor and a room, and each pick is written into
 * the activity's shared calculatorBean. Levels 2 to 6 are fetched through
 * HouseInfoService.requestHouseInfo and shown in a selector dialog, and the chosen item comes back
 * through onItemSelected with the same type number. calculatorBean's judgeState decides whether a
 * level may be opened, and its OnLevelChangeListener tells this fragment which later fields to
 * clear and when the next button may be enabled. The next button switches the activity to step 1.
 */
package com.zaldevex.android.manager.pricemodel;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.CommonBuildingMsg;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.ResultCallback;

import java.util.ArrayList;

/**
 * 房屋选择第一步骤页。
 *
 */
public class FirstStepFragment extends BasicFragment implements
		View.OnClickListener {

	private TextView cityZoneText;
	private TextView buildingNameText;
	private TextView buildingText;
	private TextView unitText;
	private TextView floorText;
	private TextView roomText;
	private View nextButton;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		contentView = inflateView(R.layout.first_step_fragment);
		return contentView;
	}

	@Override
	protected void initViews() {

	}

	@Override
	protected void loadData() {
		// All view lookups and listeners are set up here, while initViews stays empty.
		nextButton = contentView.findViewById(R.id.next_step);
		nextButton.setOnClickListener(this);
		RadioGroup group = (RadioGroup) contentView.findViewById(R.id.is_badfloor_radioGroup);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			@Instrumented
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				// Sets both the bean's flag and its roomweight flag so the two stay in agreement.
				if(checkedId == R.id.true_button){
					((CalculatorActivity)getActivity()).calculatorBean.setIsBadFloor(true);
					((CalculatorActivity)getActivity()).calculatorBean.roomweight.isBadFloor = true;
				}else if(checkedId == R.id.false_button){
					((CalculatorActivity)getActivity()).calculatorBean.setIsBadFloor(false);
					((CalculatorActivity)getActivity()).calculatorBean.roomweight.isBadFloor = false;
				}
			}
		});

		contentView.findViewById(R.id.set_common_building).setOnClickListener(this);
		contentView.findViewById(R.id.common_building).setOnClickListener(this);

		contentView.findViewById(R.id.city_zone).setOnClickListener(this);
		cityZoneText = (TextView) contentView.findViewById(R.id.content_city_zone);

		contentView.findViewById(R.id.imageView_building_name).setOnClickListener(this);
		contentView.findViewById(R.id.loupan).setOnClickListener(this);
		buildingNameText = (TextView) contentView.findViewById(R.id.content_building_name);

		contentView.findViewById(R.id.building_no).setOnClickListener(this);
		buildingText = (TextView) contentView.findViewById(R.id.content_building);

		contentView.findViewById(R.id.danyuan).setOnClickListener(this);
		unitText = (TextView) contentView.findViewById(R.id.content_unit);

		contentView.findViewById(R.id.floor).setOnClickListener(this);
		floorText = (TextView) contentView.findViewById(R.id.content_floor);

		contentView.findViewById(R.id.fangwu).setOnClickListener(this);
		roomText = (TextView) contentView.findViewById(R.id.content_select_room);

		((CalculatorActivity)getActivity()).calculatorBean.setOnLevelChangeListener(new CalculatorBean.OnLevelChangeListener() {
			@Override
			public void clearLoupan() {
				// Each clear callback empties one field and disables next; only ready() enables it
				// again.
				buildingNameText.setText("");
				nextButton.setEnabled(false);
			}

			@Override
			public void clearLouceng() {
				floorText.setText("");
				nextButton.setEnabled(false);
			}

			@Override
			public void clearFangwu() {
				roomText.setText("");
				nextButton.setEnabled(false);

			}

			@Override
			public void clearDanyuan() {
				unitText.setText("");
				nextButton.setEnabled(false);
			}

			@Override
			public void clearLoudong() {
				buildingText.setText("");
				nextButton.setEnabled(false);
			}

			@Override
			public void ready() {
				nextButton.setEnabled(true);
			}
		});

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.set_common_building:
			// Request code 1 opens the common-building screen in set mode and 0 in use mode.
			IntentUtils.startSetCommonBuildingActivityForResult(this, 1);
			break;
		case R.id.common_building:
			IntentUtils.startSetCommonBuildingActivityForResult(this, 0);
			break;
		case R.id.city_zone:
			// City zones come from a local list with no network request, and the selector is shown
			// with type 1.
			showSelectorDialog(CityZone.getCityZone(getActivity()), getResources()
					.getString(R.string.select_city_zone), 1);
			break;
		case R.id.loupan:
			// judgeState gates every level, and when it returns false nothing opens. The building
			// level sends no request immediately: it registers a title-search listener, so the
			// request runs only once the user confirms a keyword.
			if(((CalculatorActivity)getActivity()).calculatorBean.judgeState(getActivity(), 2)) {
				((CalculatorActivity) getActivity()).setSearchTitle(new CalculatorActivity.SearchListener() {
					@Override
					public void onSearch(String keyword) {
						loadOptions(2, keyword);
					}
				});
			}
			break;
		case R.id.building_no:
			if(((CalculatorActivity)getActivity()).calculatorBean.judgeState(getActivity(), 3)) {
				// Lower levels are loaded without a keyword.
				loadOptions(3, null);
			}
			break;
		case R.id.danyuan:
			if(((CalculatorActivity)getActivity()).calculatorBean.judgeState(getActivity(), 4)) {
				loadOptions(4, null);
			}
			break;
		case R.id.floor:
			if(((CalculatorActivity)getActivity()).calculatorBean.judgeState(getActivity(), 5)) {
				loadOptions(5, null);
			}
			break;
		case R.id.fangwu:
			if(((CalculatorActivity)getActivity()).calculatorBean.judgeState(getActivity(), 6)) {
				loadOptions(6, null);
			}
			break;
		case R.id.next_step:
			((CalculatorActivity) getActivity()).setCurrentStep(1);
			break;
		default:
			break;
		}
	}

	private void loadOptions(final int type, String keyword) {
		// The type selects the level to fetch, and the current city zone id goes with every
		// request.
		HouseInfoService.requestHouseInfo((CalculatorActivity) getActivity(), type ,
				((CalculatorActivity)getActivity()).calculatorBean.getCityZoneId(), keyword, new ResultCallback<ArrayList<CalculatorStepSelector>>() {

					@Override
					public void onSuccess(ArrayList<CalculatorStepSelector> t) {


						LoadingDialogFragment.myDismiss();

						/**
						 * 房屋一级请求 在这做完流程
						 */
						if (type == 7) {
							if (t.size() >= 1)
							{
								Log.e("房屋的id", t.get(0).id);
								((CalculatorActivity) getActivity()).calculatorBean.setFangwuId(t.get(0).id);
							}
							return;
						}

						int idString = 0;
						// Picks the dialog title for the level, for example type 4 gives
						// select_danyuan; any other type falls back to the city zone title.
						switch (type) {
							case 2:
								idString = R.string.select_loupan;
								break;
							case 3:
								idString = R.string.select_loudong;
								break;
							case 4:
								idString = R.string.select_danyuan;
								break;
							case 5:
								idString = R.string.select_louceng;
								break;
							case 6:
								idString = R.string.select_fangwu;
								break;
							default:
								idString = R.string.select_city_zone;
								break;

						}
						// Passing the type through lets onItemSelected know which level was
						// picked.
						showSelectorDialog(t, getResources().getString(idString), type);

					}

					@Override
					public void onError() {
						// On error or an empty result only the loading dialog closes; no selector
						// or message appears.
						LoadingDialogFragment.myDismiss();
					}

					@Override
					public void onEmpty() {
						LoadingDialogFragment.myDismiss();
					}
				});
	}

	@Override
	protected void onItemSelected(String id, String content, int type) {
		// The type is the same one given to showSelectorDialog.
		switch (type) {
		case 1:
			// For city zones the selected id is mapped back to its display name.
			cityZoneText.setText(CityZone.getValue(id));
			((CalculatorActivity)getActivity()).calculatorBean.setCityZoneId(id);
			break;
		case 2:
			buildingNameText.setText(content);
			((CalculatorActivity)getActivity()).calculatorBean.setBlock(id, content);
			// Choosing a building also checks whether it is followed.
			HouseInfoService.judgeFocusLouPan(id, content, getActivity()); //判断是否关注楼盘
			break;
		case 3:
			buildingText.setText(content);
			((CalculatorActivity)getActivity()).calculatorBean.setLouDong(content);
			break;
		case 4:
			unitText.setText(content);
			((CalculatorActivity)getActivity()).calculatorBean.setDanyuan(content);
			break;
		case 5:
			floorText.setText(content);
			((CalculatorActivity)getActivity()).calculatorBean.setLouCeng(content);
			break;
		case 6:
			roomText.setText(content);
			((CalculatorActivity)getActivity()).calculatorBean.setFangwuValue(content);
			// After the room's text and value are stored, a type 7 request fetches its id, so
			// choosing a room needs two steps before the bean holds both value and id.
			loadOptions(7, null);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Handles only request code 3 with result code 3, whose "seriable" extra is a
		// CommonBuildingMsg that fills the city zone and building at once and skips their
		// selectors; every other result goes only to super.
		if(requestCode==3&&resultCode==3){
			CommonBuildingMsg msg = (CommonBuildingMsg) data.getExtras().getSerializable("seriable");
			cityZoneText.setText(msg.cityZoneName);
			((CalculatorActivity)getActivity()).calculatorBean.setCityZoneId(msg.cityZoneId);
			buildingNameText.setText(msg.buildingName);
			HouseInfoService.judgeFocusLouPan(msg.buildingId, msg.buildingName, getActivity()); //判断是否关注楼盘
			((CalculatorActivity)getActivity()).calculatorBean.setBlock(msg.buildingId, msg.buildingName);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
