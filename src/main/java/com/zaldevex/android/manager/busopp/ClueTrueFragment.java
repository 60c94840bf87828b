/*
 * Shows and edits the verified address and owner details of one clue, searches for matching
 * business opportunities, and converts the clue into a business opportunity. On creation the views
 * are bound, the yes/no options are built, and the clue is fetched by the id taken from the host
 * activity. A stored village id is then checked for focus status, and a focus answer loads the
 * building numbers. Address entry is a cascade: district, then village text with a live suggestion
 * list, then building, unit, floor, room and the top-or-bottom flag. Each selection clears every
 * later field and requests the next list from the server. The chosen ids live in String fields
 * shared by the selection handlers, the search request and the conversion request.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BuildNum;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.ClueTrueInfo;
import com.zaldevex.android.manager.bean.FloorBean;
import com.zaldevex.android.manager.bean.RoomNumBean;
import com.zaldevex.android.manager.bean.UnitBean;
import com.zaldevex.android.manager.bean.Village;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.CommonParams;
import com.zaldevex.android.manager.utils.HttpCallback;
import com.zaldevex.android.manager.utils.HttpUtils;
import com.zaldevex.android.manager.utils.ListHeightUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Handles its own row and button clicks through onClick; each row and button registered in
 * bindViews is routed there by view id.
 */
@Instrumented
public class ClueTrueFragment extends Fragment  implements View.OnClickListener {
	private View rootView;
	private RelativeLayout rl_true_district;
	private RelativeLayout rl_true_building;
	private RelativeLayout rl_true_unit;
	private RelativeLayout rl_true_floor;
	private RelativeLayout rl_true_room;
	private RelativeLayout rl_true_is_bottom;
	private TextView tv_true_district;
	private TextView tv_true_building;
	private TextView tv_true_unit;
	private TextView tv_true_floor;
	private TextView tv_true_room;
	private TextView tv_true_is_bottom;
	private TextView tv_busopp_source_des;
	private TwoDecimalPlacesEditText edt_true_village;
	private EditText edt_true_name;
	private EditText edt_true_phone;
	private Button btn_true_save;
	private LinearLayout ll_true_button;
	private Button btn_true_update;
	/**
	 * buildingNumbers, units, floors and rooms are each replaced wholesale by the matching load
	 * method's response and stay null until that response arrives; the selectors are opened with
	 * whatever list is stored at that moment.
	 */
	private ArrayList<CalculatorStepSelector> buildingNumbers;
	private ArrayList<CalculatorStepSelector> units;
	private ArrayList<CalculatorStepSelector> floors;
	private ArrayList<CalculatorStepSelector> rooms;
	private ArrayList<CalculatorStepSelector> bottomOptions;
	/**
	 * Ids and values of the current selections. applySelection and checkFocusResblock reset the
	 * later ones to empty strings whenever an earlier one changes, and submitSearch and
	 * transferToBusiness send them as request parameters.
	 */
	private String districtId;
	private String villageId;
	private String buildNum;
	private String unit;
	private String floor;
	private String roomNum;
	private String isTopFloor;
	/**
	 * Clue id read from the host activity in onAttach; both the clue fetch and the conversion
	 * request are keyed by it.
	 */
	private String clewId;
	/**
	 * Set from the loaded clue; transferToBusiness falls back to the district label text when it
	 * is empty.
	 */
	private String districtName;
	private String villageName;
	private LinearLayout ll_true_village_layout;
	private ListView lv_true_village_list;
	/**
	 * Becomes "1" once any focus check has answered; bindViews arms the first-fill guard on
	 * inputLength only while it is still "0".
	 */
	private String focusState = "0";
	/**
	 * Length of the village text after the last edit, written by afterTextChanged. onTextChanged
	 * reads it as the length before the current edit and runs the village lookup only when that
	 * value is zero.
	 */
	private int inputLength;
	/**
	 * Backing list of the suggestion adapter, refilled in place on each lookup response, so an
	 * item click indexes the same entries the list shows.
	 */
	private List<Village.Data> villages = new ArrayList<Village.Data>();
	private StringBuffer addressBuilder;
	private Button btn_true_next;

	/**
	 * Runs after onCreateView has set rootView, so bindViews can find the child views.
	 * loadClueInfo comes last because its callback writes into those views.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		bindViews();
		initBottomOptions();
		loadClueInfo();
	}

	/**
	 * Fetches the clue by clewId and fills the form. When the clue already has a village id, the
	 * district row and village field are locked and the focus check runs. Otherwise both stay
	 * editable so the user can pick them. Server error messages are toasted, and a null result or
	 * null data is ignored.
	 */
	private void loadClueInfo() {
		HashMap<String, String> params = new HashMap<>();
		params.put("clewId", clewId);
		new NetRequest<ClueTrueInfo>(getActivity(), "clew/getClewInfoForTrack", params, ClueTrueInfo.class) {

			@Override
			public void onSuccess(ClueTrueInfo result) {
				if (result == null || result.data == null) return;

				districtId = result.data.districtId;
				villageId = result.data.villageId;
				villageName = result.data.villageName;
				if (!StringUtils.isEmpty(result.data.villageId)) {
					rl_true_district.setClickable(false);
					edt_true_village.setFocusable(false);
					checkFocusResblock(result.data.villageId, villageName);
				} else {
					rl_true_district.setClickable(true);
					edt_true_village.setFocusableInTouchMode(true);
				}
				// The source description is the first and second source names joined by one space.
				tv_busopp_source_des.setText(result.data.clewFirstSourceName + " " + result.data.clewSecondSourceName);
				districtName = result.data.districtName;
				tv_true_district.setText(districtName);
				// This fill does not start a village lookup, because inputLength was non-zero
				// before it (1 from bindViews on the first load).
				edt_true_village.setText(villageName);
				edt_true_name.setText(result.data.ownerName);
				edt_true_phone.setText(result.data.ownerPhone);
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				if (baseResponse != null) {
					if (!StringUtils.isEmpty(baseResponse.error_message)) {
						ToastUtils2.showToast(baseResponse.error_message);
					}
				}
			}
		}.crmrequest();
	}

	/**
	 * Must run after onCreateView, because every lookup goes through rootView. It also registers
	 * this fragment as click listener for the rows and buttons, and installs the village text
	 * watcher and the suggestion click handler.
	 */
	private void bindViews() {
		rl_true_district = (RelativeLayout) rootView.findViewById(R.id.rl_true_district);
		tv_true_district = (TextView) rootView.findViewById(R.id.tv_true_district);
		edt_true_village = (TwoDecimalPlacesEditText) rootView.findViewById(R.id.edt_true_village);
		ll_true_village_layout = (LinearLayout) rootView.findViewById(R.id.ll_true_village_layout);
		lv_true_village_list = (ListView) rootView.findViewById(R.id.lv_true_village_list);
		rl_true_building = (RelativeLayout) rootView.findViewById(R.id.rl_true_building);
		tv_true_building = (TextView) rootView.findViewById(R.id.tv_true_building);
		rl_true_unit = (RelativeLayout) rootView.findViewById(R.id.rl_true_unit);
		tv_true_unit = (TextView) rootView.findViewById(R.id.tv_true_unit);
		rl_true_floor = (RelativeLayout) rootView.findViewById(R.id.rl_true_floor);
		tv_true_floor = (TextView) rootView.findViewById(R.id.tv_true_floor);
		rl_true_room = (RelativeLayout) rootView.findViewById(R.id.rl_true_room);
		tv_true_room = (TextView) rootView.findViewById(R.id.tv_true_room);
		rl_true_is_bottom = (RelativeLayout) rootView.findViewById(R.id.rl_true_is_bottom);
		tv_true_is_bottom = (TextView) rootView.findViewById(R.id.tv_true_is_bottom);
		edt_true_name = (EditText) rootView.findViewById(R.id.edt_true_name);
		edt_true_phone = (EditText) rootView.findViewById(R.id.edt_true_phone);
		btn_true_save = (Button) rootView.findViewById(R.id.btn_true_save);
		ll_true_button = (LinearLayout) rootView.findViewById(R.id.ll_true_button);
		btn_true_update = (Button) rootView.findViewById(R.id.btn_true_update);
		btn_true_next = (Button) rootView.findViewById(R.id.btn_true_next);
		tv_busopp_source_des = (TextView) rootView.findViewById(R.id.tv_busopp_source_des);
		rl_true_district.setOnClickListener(this);
		rl_true_building.setOnClickListener(this);
		rl_true_unit.setOnClickListener(this);
		rl_true_floor.setOnClickListener(this);
		rl_true_room.setOnClickListener(this);
		rl_true_is_bottom.setOnClickListener(this);
		btn_true_save.setOnClickListener(this);
		btn_true_update.setOnClickListener(this);
		btn_true_next.setOnClickListener(this);
		if ("0".equals(focusState)) {
			//首次填入楼盘名时不触发楼盘列表查询
			inputLength = 1;
		}
		// Hides the suggestion list whenever the trimmed text is empty. The lookup fires only when
		// the text before this edit was empty. For example, typing the first letter into an empty
		// field sends districtId, the full text and the user account to the village list endpoint.
		// Later letters send nothing, because afterTextChanged has already set inputLength above
		// zero.
		edt_true_village.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {
				if (s.toString().trim().length() < 1) {
					ll_true_village_layout.setVisibility(View.GONE);
				}
				if (inputLength <= 0) {
					if (s.toString().trim().length() < 1) {
						ToastUtils2.showToast("楼盘名不能为空!");
					} else {
						//调楼盘列表筛选接口
						HashMap<String, String> params = new HashMap<>();
						params.put("districtId", districtId);
						params.put("resblock", s.toString());
						params.put("keeperId", UserPreferences.getUser_account());
						new NetRequest<Village>(getActivity(), "house/getVillageList", params, Village.class, false) {
							@Override
							public void onSuccess(Village result) {
								// An empty or failed response returns early and keeps the previous
								// suggestions and their visibility.
								if (result == null || result.data == null || result.data.isEmpty()) {
									return;
								}
								// Clearing before addAll keeps only the newest response; a new
								// adapter is built around the same list object each time.
								if (!villages.isEmpty()) {
									villages.clear();
								}
								villages.addAll(result.data);
								CommonAdapter2<Village.Data> adapter = new CommonAdapter2<Village.Data>(getActivity(), villages, R.layout.item_village) {
									@Override
									public void convert(ViewHolder2 vh, Village.Data item) {
										// A null village name renders as an empty row.
										SpannableString spanString = new SpannableString(item.resblock_name == null ? "" : item.resblock_name);
										spanString.setSpan(new TextAppearanceSpan(getActivity(), R.style.textStyleBlack),
												0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										if (item.resblock_name != null) {
											spanString.setSpan(new TextAppearanceSpan(getActivity(), R.style.textStyleGray),
													spanString.length(),
													item.resblock_name.length(),
													Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										}
										vh.setText(R.id.text, spanString.toString());
									}
								};
								lv_true_village_list.setAdapter(adapter);
								// The list height is recomputed from its children after the
								// adapter is set, and then the wrapper is shown.
								ListHeightUtils.setListViewHeightBasedOnChildren(lv_true_village_list);
								ll_true_village_layout.setVisibility(View.VISIBLE);
							}

							@Override
							public void onError(BaseJson baseResponse, VolleyError error) {
								if (baseResponse != null) {
									if (!StringUtils.isEmpty(baseResponse.error_message)) {
										ToastUtils2.showToast(baseResponse.error_message);
									}
								}
							}
						}.crmrequest();
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Records the length after the edit; the next onTextChanged call reads it as the
				// previous length.
				inputLength = s.length();
			}
		});
		// Picking a suggestion starts the focus check for that village and shows the loading
		// dialog, which each callback of the check dismisses. The picked id becomes villageId only
		// if the check reports a focus village.
		lv_true_village_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				checkFocusResblock(villages.get(position).resblock_id, villages.get(position).resblock_name);
				LoadingDialogFragment.showDialog(getActivity());
			}
		});
	}
	/**
	 * Requires the host to be MyClueActivity, because the cast throws otherwise. The clue id is
	 * read here so it is ready before onActivityCreated sends loadClueInfo.
	 */
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		clewId = ((MyClueActivity)getActivity()).getClewId();
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
							 ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, so the layout root's layout parameters are not resolved
		// against a container.
		rootView = inflater.inflate(R.layout.fragment_clue_true, null);
		return rootView;
	}
	/**
	 * Options for the top-or-bottom step: id "0" is labelled yes and id "1" is labelled no.
	 * applySelection stores the id in isTopFloor and shows the label.
	 */
	private void initBottomOptions() {
		bottomOptions = new ArrayList<>();
		CalculatorStepSelector data = new CalculatorStepSelector("0", "是");
		bottomOptions.add(data);
		data = new CalculatorStepSelector("1", "否");
		bottomOptions.add(data);
	}
	/**
	 * Each address row after the district opens its selector only when the previous step is
	 * filled; otherwise it asks the user to fill in the fields above first. The number passed to
	 * showSelector picks the branch in applySelection: 1 district, 2 building, 4 unit, 5 floor, 6
	 * room, 23 top-or-bottom.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.rl_true_district:
				showSelector(CityZone.getCityZone(getActivity()), getResources().getString(R.string.select_city_zone), 1);
				break;
			case R.id.rl_true_building:
				// This check reads the village text rather than villageId, so the row opens as
				// soon as any name is typed and shows whatever list loadBuildingNumbers last
				// stored.
				if (edt_true_village.getText().length() < 1) {
					ToastUtils2.showToast("请先填写上边信息");
				} else {
					showSelector(buildingNumbers, getResources().getString(R.string.select_loupan), 2);
				}
				break;
			case R.id.rl_true_unit:
				if (StringUtils.isEmpty(buildNum)) {
					ToastUtils2.showToast("请先填写上边信息");
				} else {
					showSelector(units, getResources().getString(R.string.select_danyuan), 4);
				}
				break;
			case R.id.rl_true_floor:
				if (StringUtils.isEmpty(unit)) {
					ToastUtils2.showToast("请先填写上边信息");
				} else {
					showSelector(floors, getResources().getString(R.string.select_louceng), 5);
				}
				break;
			case R.id.rl_true_room:
				if (StringUtils.isEmpty(floor)) {
					ToastUtils2.showToast("请先填写上边信息");
				} else {
					showSelector(rooms, getResources().getString(R.string.select_fangwu), 6);
				}
				break;
			case R.id.rl_true_is_bottom:
				if (StringUtils.isEmpty(roomNum)) {
					ToastUtils2.showToast("请先填写上边信息");
				} else {
					showSelector(bottomOptions, "是否底层或顶层", 23);
				}
				break;
			case R.id.btn_true_save:
				submitSearch();
				break;
			case R.id.btn_true_update:
				enableEditing();
				break;
			case R.id.btn_true_next:
				transferToBusiness();
				break;
			default:
				break;
		}
	}
	/**
	 * Sends the form plus the current user's account and name to convert the clue; the village
	 * name comes from the text field. On error_code 0 it opens BusinessManagerActivity with
	 * FLAG_ACTIVITY_CLEAR_TOP. When that activity is already in the task, this flag removes the
	 * activities above it instead of stacking a new copy.
	 */
	private void transferToBusiness() {
		HashMap<String, String> params = new HashMap<>();
		params.put("keeperId", UserPreferences.getUser_account());
		params.put("keeperName", UserPreferences.userName);
		params.put("clewId", clewId);
		params.put("ownerName", edt_true_name.getText().toString());
		params.put("ownerPhone", edt_true_phone.getText().toString());
		params.put("villageId", villageId);
		params.put("villageName", edt_true_village.getText().toString());
		if (!StringUtils.isEmpty(districtName)) {
			params.put("districtName", districtName);
		} else {
			// The fallback keeps districtName set for the address built below.
			districtName = tv_true_district.getText().toString();
			params.put("districtName", districtName);
		}
		params.put("districtId", districtId);
		params.put("buildNum", buildNum);
		params.put("unit", unit);
		params.put("floor", floor);
		params.put("roomNum", roomNum);
		params.put("isTopFloor", isTopFloor);
		// The address is a plain concatenation without separators. District "East", village
		// "Park", building "3", unit "2", floor "5" and room "501" give "EastPark325层501", where 层
		// marks the floor.
		addressBuilder = new StringBuffer();
		addressBuilder.append(districtName);
		addressBuilder.append(edt_true_village.getText().toString());
		addressBuilder.append(buildNum);
		addressBuilder.append(unit);
		addressBuilder.append(floor+"层");
		addressBuilder.append(roomNum);
		params.put("address", addressBuilder.toString());
		new NetRequest<BaseJson>(getActivity(), "clew/saveValidClewTrack", params, BaseJson.class) {

			@Override
			public void onSuccess(BaseJson result) {
				// Any other error_code leaves the screen as it is.
				if (result.error_code == 0) {
					ToastUtils2.showToast("转为商机成功!");
					Intent intent = new Intent(getActivity(), BusinessManagerActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					getActivity().startActivity(intent);
				}
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				if (baseResponse != null) {
					if (!StringUtils.isEmpty(baseResponse.error_message)) {
						ToastUtils2.showToast(baseResponse.error_message);
					}
				}
			}
		}.crmrequest();
	}
	/**
	 * Reverses disableEditing: rows become clickable and text fields focusable by touch again, and
	 * the save button replaces ll_true_button.
	 */
	private void enableEditing() {
		rl_true_district.setClickable(true);
		rl_true_building.setClickable(true);
		rl_true_unit.setClickable(true);
		rl_true_floor.setClickable(true);
		rl_true_room.setClickable(true);
		rl_true_is_bottom.setClickable(true);
		edt_true_village.setFocusableInTouchMode(true);
		edt_true_name.setFocusableInTouchMode(true);
		edt_true_phone.setFocusableInTouchMode(true);
		ll_true_button.setVisibility(View.GONE);
		btn_true_save.setVisibility(View.VISIBLE);
	}
	/**
	 * Called after a successful search. It freezes rows and text fields and swaps the save button
	 * for ll_true_button.
	 */
	private void disableEditing() {
		rl_true_district.setClickable(false);
		rl_true_building.setClickable(false);
		rl_true_unit.setClickable(false);
		rl_true_floor.setClickable(false);
		rl_true_room.setClickable(false);
		rl_true_is_bottom.setClickable(false);
		edt_true_village.setFocusable(false);
		edt_true_name.setFocusable(false);
		edt_true_phone.setFocusable(false);
		btn_true_save.setVisibility(View.GONE);
		ll_true_button.setVisibility(View.VISIBLE);
	}
	/**
	 * Opens the selector dialog with the given list and title. The chosen id and label are passed
	 * with action to applySelection before the dialog is dismissed.
	 */
	protected void showSelector(final ArrayList<CalculatorStepSelector> mList, String title, final int action) {
		final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(getActivity());
		dialog.setData(mList, title, new SelectorDialogFragment.OnSelectListener() {
			@Override
			public void onSelect(String id, String province) {
				applySelection(id, province, action);
				dialog.dismiss();
			}
		});
		dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
	}
	/**
	 * Applies a selection by step number. Each step first clears the displayed text and stored
	 * value of every later step; for example, a new building discards the old unit, floor, room
	 * and top-or-bottom choice. It then stores its own value and requests the list for the next
	 * step. Only the top-or-bottom step shows the label instead of the id.
	 */
	protected void applySelection(String id, String province, int action) {
		switch (action) {
			case 1:
				// A new district also clears the village text and villageId, because village
				// lookups are sent per district.
				if (!StringUtils.isEmpty(edt_true_village.getText().toString())) {
					edt_true_village.setText("");
					villageId = "";
				}
				if (!StringUtils.isEmpty(tv_true_building.getText().toString())) {
					tv_true_building.setText("");
					buildNum = "";
				}
				if (!StringUtils.isEmpty(tv_true_unit.getText().toString())) {
					tv_true_unit.setText("");
					unit = "";
				}
				if (!StringUtils.isEmpty(tv_true_floor.getText().toString())) {
					tv_true_floor.setText("");
					floor = "";
				}
				if (!StringUtils.isEmpty(tv_true_room.getText().toString())) {
					tv_true_room.setText("");
					roomNum = "";
				}
				if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
					tv_true_is_bottom.setText("");
					isTopFloor = "";
				}
				// The label is looked up from the id, and the village field is enabled only when
				// that lookup gives a non-empty name.
				tv_true_district.setText(CityZone.getValue(id));
				districtId = id;
				if (!StringUtils.isEmpty(CityZone.getValue(id))) {
					edt_true_village.setEnabled(true);
				}
				break;
			case 2:
				if (!StringUtils.isEmpty(tv_true_unit.getText().toString())) {
					tv_true_unit.setText("");
					unit = "";
				}
				if (!StringUtils.isEmpty(tv_true_floor.getText().toString())) {
					tv_true_floor.setText("");
					floor = "";
				}
				if (!StringUtils.isEmpty(tv_true_room.getText().toString())) {
					tv_true_room.setText("");
					roomNum = "";
				}
				if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
					tv_true_is_bottom.setText("");
					isTopFloor = "";
				}
				tv_true_building.setText(id);
				// The building id is passed directly, because buildNum is assigned only after this
				// call.
				loadUnitList(districtId, id);
				buildNum = id;
				break;
			case 4:
				if (!StringUtils.isEmpty(tv_true_floor.getText().toString())) {
					tv_true_floor.setText("");
					floor = "";
				}
				if (!StringUtils.isEmpty(tv_true_room.getText().toString())) {
					tv_true_room.setText("");
					roomNum = "";
				}
				if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
					tv_true_is_bottom.setText("");
					isTopFloor = "";
				}
				tv_true_unit.setText(id);
				loadFloors(districtId, buildNum, id);
				unit = id;
				break;
			case 5:
				if (!StringUtils.isEmpty(tv_true_room.getText().toString())) {
					tv_true_room.setText("");
					roomNum = "";
				}
				if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
					tv_true_is_bottom.setText("");
					isTopFloor = "";
				}
				tv_true_floor.setText(id);
				// floor is stored before loadRooms is called, although the call passes it
				// explicitly too.
				floor = id;
				loadRooms(districtId, buildNum, unit, floor);
				break;
			case 6:
				if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
					tv_true_is_bottom.setText("");
					isTopFloor = "";
				}
				tv_true_room.setText(id);
				roomNum = id;
				break;
			case 23:
				tv_true_is_bottom.setText(province);
				isTopFloor = id;
				break;
		}
	}
	/** 加载单元list
	 * @param districtId
	 * @param buildingNo
	 */
	private void loadUnitList(String districtId, String buildingNo) {
		// Replaces units with one entry per unit in the response, using the unit text as both id
		// and label. The request is scoped by district, the current villageId, the user account
		// and the building.
		HashMap<String, String> params = new HashMap<>();
		params.put("districtId", districtId);
		params.put("resblockId", villageId);
		params.put("keeperId", UserPreferences.getUser_account());
		params.put("buildingNo", buildingNo);
		new NetRequest<UnitBean>(getActivity(), "house/getUnitList", params, UnitBean.class) {

			@Override
			public void onSuccess(UnitBean result) {
				if (result == null || result.data == null) return;
				units = new ArrayList<>();
				for (UnitBean.Data data : result.data) {
					// Each backslash in a unit name is doubled before use; a name A\B becomes
					// A\\B.
					if (data.unit.contains("\\")) {
						data.unit = data.unit.replace("\\", "\\\\");
					}
					CalculatorStepSelector selector = new CalculatorStepSelector(data.unit, data.unit);
					units.add(selector);
				}
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				// Errors fall through to the default NetRequest handling.
				super.onError(baseResponse, error);
			}
		}.crmrequest();
	}

	/**
	 * Asks a separate HTTP endpoint whether the village is a focus village, sending the common
	 * parameters plus the village id as house_num. A success status with is_focus 1 adopts the
	 * village: it sets the text and caret, stores villageId, clears the later fields and loads
	 * building numbers. Any other is_focus value shows a dialog saying the village is not a focus
	 * village and may not take houses for now.
	 */
	private void checkFocusResblock(final String resblock_id, final String villageName) {
		//调取判断是否是焦点楼盘
		HashMap<String, String> params = new HashMap<>();
		CommonParams.addCommonParams(params);
		params.put("house_num", resblock_id);
		String url = "http://api.housing.example/index.php?_p=api_mobile&_a=getIsFocusResblock";
		LogUtils.i("net", "url:" + url + ",params:" + params.toString());
		HttpUtils.request(getActivity(), url, params, new HttpCallback() {
			@Override
			public void onSuccess(String t, String msg) {
				// Marks that a focus check has answered, whatever its result.
				focusState = "1";
				LoadingDialogFragment.myDismiss();
				LogUtils.i("net", "onSuccess:" + t);
				if (CommonParams.judgeSuccess(t)) {
					try {
						JSONObject jsonObject = new JSONObject(t);
						// Parse failures, including a missing status or data object, are caught
						// and logged and leave the form unchanged.
						if (jsonObject.getString("status").equals("success")) {
							ll_true_village_layout.setVisibility(View.GONE);
							int is_focus = jsonObject.getJSONObject("data").optInt("is_focus");
							if (is_focus == 1) {
								edt_true_village.setText(villageName);
								// Moves the caret to the end of the adopted name.
								edt_true_village.setSelection(villageName.length());
								int selEndIndex =  edt_true_village.getSelectionStart();
								// Apart from loadClueInfo and a district change, villageId is
								// assigned only here. A non-focus pick therefore keeps the
								// previous id.
								villageId = resblock_id;
								ll_true_village_layout.setVisibility(View.GONE);
								if (!StringUtils.isEmpty(tv_true_building.getText().toString())) {
									tv_true_building.setText("");
									buildNum = "";
								}
								if (!StringUtils.isEmpty(tv_true_unit.getText().toString())) {
									tv_true_unit.setText("");
									unit = "";
								}
								if (!StringUtils.isEmpty(tv_true_floor.getText().toString())) {
									tv_true_floor.setText("");
									floor = "";
								}
								if (!StringUtils.isEmpty(tv_true_room.getText().toString())) {
									tv_true_room.setText("");
									roomNum = "";
								}
								if (!StringUtils.isEmpty(tv_true_is_bottom.getText().toString())) {
									tv_true_is_bottom.setText("");
									isTopFloor = "";
								}
								loadBuildingNumbers(districtId);
							} else {
								showDoubtDialog(villageName, getActivity());
							}
						}
					} catch (Exception e) {
						LogUtils.jssonError(e.toString());
					}
				}
			}

			// Builds a one-button dialog from dialog_doubt_sure, with no spacing around the view,
			// and shows it through VdsAgent; its button dismisses it.
			private void showDoubtDialog(String villageName, Context mContext) {
				final View ll = LayoutInflater.from(mContext).inflate(R.layout.dialog_doubt_sure, null);
				Button ok_btn = (Button) ll.findViewById(R.id.btn_ok);
				TextView mes = (TextView) ll.findViewById(R.id.message);
				mes.setText(villageName + " " + "为非聚焦楼盘，暂时不允许收房");
				final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
				dialog.setView(ll, 0, 0, 0, 0);
				VdsAgent.showDialog(dialog);
				ok_btn.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						dialog.dismiss();
					}
				});
			}

			@Override
			public void onError(String errorNo, String strMsg) {
				LogUtils.i("net", "onError:" + errorNo);
				// Errors and empty data only log and close the loading dialog, leaving the form
				// unchanged.
				LoadingDialogFragment.myDismiss();
			}

			@Override
			public void onDataEmpty(String strMsg) {
				LogUtils.i("net", "onDataEmpty:" + strMsg);
				LoadingDialogFragment.myDismiss();
			}
		});
	}

	/** 加载楼号list
	 * @param districtId
	 */
	private void loadBuildingNumbers(String districtId) {
		// Replaces buildingNumbers with the building numbers of the current villageId in the
		// district, using each number as both id and label. It runs each time a village is adopted
		// as a focus village.
		HashMap<String, String> params = new HashMap<>();
		params.put("districtId", districtId);
		params.put("resblockId", villageId);
		params.put("keeperId", UserPreferences.getUser_account());
		new NetRequest<BuildNum>(getActivity(), "house/getBuildNumList", params, BuildNum.class) {

			@Override
			public void onSuccess(BuildNum result) {//把楼盘返回的模型转换成界面需要的模型
				buildingNumbers = new ArrayList<>();
				for (BuildNum.Data data : result.data) {
					CalculatorStepSelector selector = new CalculatorStepSelector(data.building_no, data.building_no);
					buildingNumbers.add(selector);
				}
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				super.onError(baseResponse, error);
			}
		}.crmrequest();

	}
	/** 加载楼层list
	 * @param districtId
	 * @param buildingNo
	 * @param unit
	 */
	private void loadFloors(String districtId, String buildingNo, String unit) {
		// Replaces floors only when the response has data; otherwise the list left by the previous
		// unit stays.
		HashMap<String, String> params = new HashMap<>();
		params.put("districtId", districtId);
		params.put("resblockId", villageId);
		params.put("keeperId", UserPreferences.getUser_account());
		params.put("buildingNo", buildingNo);
		params.put("unit", unit);
		new NetRequest<FloorBean>(getActivity(), "house/getFloorList", params, FloorBean.class) {

			@Override
			public void onSuccess(FloorBean result) {
				if (result != null && result.data != null) {
					floors = new ArrayList<>();
					for (FloorBean.Data data : result.data) {
						CalculatorStepSelector selector = new CalculatorStepSelector(data.floor, data.floor);
						floors.add(selector);
					}
				}
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				super.onError(baseResponse, error);
			}
		}.crmrequest();
	}
	/** 加载房间号list
	 * @param districtId
	 * @param buildingNo
	 * @param unit
	 * @param floor
	 */
	private void loadRooms(String districtId, String buildingNo, String unit, String floor) {
		// Replaces rooms only when the response has data; otherwise the list left by the previous
		// floor stays.
		HashMap<String, String> params = new HashMap<>();
		params.put("districtId", districtId);
		params.put("resblockId", villageId);
		params.put("keeperId", UserPreferences.getUser_account());
		params.put("buildingNo", buildingNo);
		params.put("unit", unit);
		params.put("floor", floor);
		new NetRequest<RoomNumBean>(getActivity(), "house/getRoomNumList", params, RoomNumBean.class) {

			@Override
			public void onSuccess(RoomNumBean result) {
				if (result != null && result.data != null) {
					rooms = new ArrayList<>();
					for (RoomNumBean.Data data : result.data) {
						CalculatorStepSelector selector = new CalculatorStepSelector(data.room_no, data.room_no);
						rooms.add(selector);
					}
				}
			}

			@Override
			public void onError(BaseJson baseResponse, VolleyError error) {
				super.onError(baseResponse, error);
			}
		}.crmrequest();
	}
	/**
	 * Checks the required fields in order (top-or-bottom flag, owner name, owner phone, phone
	 * format) and toasts the first one that fails. isTopFloor is set only through the
	 * top-or-bottom selector, which opens only once a room is chosen. The search sends only the
	 * account and address ids, and any successful response locks the form.
	 */
	private void submitSearch() {
		//检测必填项
		if (StringUtils.isEmpty(isTopFloor)) {
			ToastUtils2.showToast("请完善信息");
		} else if (StringUtils.isEmpty(edt_true_name.getText().toString())) {
			ToastUtils2.showToast("请填写业主姓名");
		} else if (StringUtils.isEmpty(edt_true_phone.getText().toString())) {
			ToastUtils2.showToast("请填写业主电话");
		} else if (!StringUtils.phoneCheck(edt_true_phone.getText().toString())) {
			ToastUtils2.showToast("电话格式不正确");
		}else {
			HashMap<String, String> params = new HashMap<>();
			params.put("keeperId", UserPreferences.getUser_account());
			params.put("districtId", districtId);
			params.put("villageId", villageId);
			params.put("buildNum", buildNum);
			params.put("unit", unit);
			params.put("floor", floor);
			params.put("roomNum", roomNum);
			new NetRequest<BaseJson>(getActivity(), "busopp/appSearchBusOppByStandardInfo", params, BaseJson.class) {

				@Override
				public void onSuccess(BaseJson result) {
					disableEditing();
				}

				@Override
				public void onError(BaseJson baseResponse, VolleyError error) {
					if (baseResponse != null) {
						if (!StringUtils.isEmpty(baseResponse.error_message)) {
							ToastUtils2.showToast(baseResponse.error_message);
						}
					}
				}
			}.crmrequest();

		}
	}

	/**
	 * The lifecycle and visibility hooks below call super first and then report the same event to
	 * VdsAgent.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		VdsAgent.onFragmentHiddenChanged(this, hidden);
	}

	@Override
	public void onPause() {
		super.onPause();
		VdsAgent.onFragmentPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		VdsAgent.onFragmentResume(this);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
	}
}
