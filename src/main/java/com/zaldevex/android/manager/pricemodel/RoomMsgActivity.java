/*
 * Collects the details of one room after another (area, orientation, features, furniture, bed and
 * mattress sizes, rent) and hands the visited rooms back to the calling screen. The intent
 * supplies a map of room beans by index, and a deep copy of that map feeds the furniture and size
 * widgets when a room is shown. Every input listener writes straight into the shared currentRoom
 * bean, while showRoom repaints all widgets from a bean and appends it to roomHistory. The rent
 * button asks HouseInfoService for a standard price and reshapes it with PriceCalculator. The next
 * button moves to the following index, and back or complete returns roomHistory with result code
 * 3.
 */
package com.zaldevex.android.manager.pricemodel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RoomMsgBean;
import com.zaldevex.android.manager.bean.RoomWeightBean;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RoomMsgActivity extends FragmentActivity implements View.OnClickListener  {

	private CommonTitles titleBar;
	/**
	 * Kept after readRoomFromIntent so that saveAndExit can attach the result bundle to the same
	 * intent.
	 */
	private Intent intent;
	/**
	 * Read from the intent extras and passed unchanged to the standard rent request.
	 */
	private HashMap<String, String> seriableMap;
	private TwoDecimalPlacesEditText houseAreaEdit;
	private TwoDecimalPlacesEditText targetPriceEdit;
	private TextView standardRentPriceText; 
	private RadioGroup directionGroup;
	private RadioGroup directionMoreGroup;
	private CheckBox independentBalconyCheck, independentToiletCheck, partitionRoomCheck, curtainCheck;
	private CheckBox armoireCheck, deskCheck,bedCheck,mattressCheck,sofaCheck,airConditionerCheck;
	private View mattressSize1_1Option,mattressSize1_5Option,mattressSize1_8Option;//床垫尺寸的布局
	private RadioGroup mattressSizeGroup;
	private View mattressSizeContainer;//床垫尺寸的容器
	private View bedSize1_1Option,bedSize1_5Option,bedSize1_8Option;//床的尺寸的布局
	private RadioGroup bedSizeGroup;
	private View bedSizeContainer;//床的尺寸的容器
	private TextView differText;//差价率
	private ViewGroup directionLayout;
	private View moreDirectionButton, moreDirectionPanel, calculatorRentButton;
	private TextView nextRoomButton;
	/**
	 * Highest room index. Once currentRoom.roomIndex reaches it, the next button reads complete
	 * and exits instead of advancing.
	 */
	private int maxRoomNum;
	private HashMap<Integer, RoomMsgBean> roomMsgMap; //保存房间基本信息
	/**
	 * Deep copy of roomMsgMap. showRoom reads the furniture and size fields for a stored room from
	 * this copy, not from the displayed bean.
	 */
	private HashMap<Integer, RoomMsgBean> savedRoomMsgMap; //保存原数据供保存时使用
	/**
	 * Set by the target price listener and read by saveAndExit. It stays false until the target
	 * field first reports empty.
	 */
	private boolean targetPriceEmpty; //保存用
	private ScrollView scrollView;
	private View rootView;//根View

	/**
	 * Weight data from the intent, passed to PriceCalculator when the standard price arrives.
	 */
	private RoomWeightBean publicAreaBean;
	/**
	 * currentRoom is the bean every listener mutates. roomMsg and savedRoomMsg are only the first
	 * room's pair built in readRoomFromIntent.
	 */
	private RoomMsgBean currentRoom, roomMsg, savedRoomMsg;
	/**
	 * Index of the room on screen. It starts from the room_index extra and grows by one on each
	 * next click.
	 */
	private int currentRoomIndex;
	// 是否编辑过对应字段
	private boolean armoireEdited, deskEdited, sofaEdited, bedEdited, mattressEdited;
	// 返回时使用
	private ArrayList<RoomMsgBean> roomHistory = new ArrayList<RoomMsgBean>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room_msg);
		// Views must exist before showRoom touches them, so initViews has to run first.
		initViews();
		// Java evaluates arguments left to right, so readRoomFromIntent assigns the savedRoomMsg
		// field before that field is read as the second argument.
		showRoom(readRoomFromIntent(),savedRoomMsg);

	}
	
	/**
	 * 显示房间的信息
	 */
	private void showRoom (RoomMsgBean room,RoomMsgBean savedRoomMsg) {
		// Each room starts at the top of the form.
		scrollView.scrollTo(0, 0);
		currentRoom = room;
		// Must run before the area text is filled in, so that the protection is in place before
		// any area callback.
		markFieldsEdited();
		// Every shown room is appended, including one revisited later, so the history follows
		// visit order, not unique rooms.
		roomHistory.add(currentRoom);
		int roomIndexNum = currentRoom.roomIndex;
		// The displayed number skips four: index 3 shows as 03 and index 4 shows as 05.
		if (roomIndexNum >= 4) {
			roomIndexNum += 1;
		}

		// 标题栏
		titleBar.setMiddleTitle(getResources().getString(R.string.room_msg) + "-" + (roomIndexNum < 10 ? "0":"")+ roomIndexNum + getResources().getString(R.string.house));
		// A zero area means not entered yet, so the field is left empty.
		houseAreaEdit.setText(currentRoom.area != 0f ? String.valueOf(currentRoom.area) : "");
		houseAreaEdit.setFocusable(true);
		houseAreaEdit.requestFocus();
		InputMethodManager inputManager =
		           (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard up so the area can be typed at once.
		inputManager.showSoftInput(houseAreaEdit, InputMethodManager.SHOW_FORCED);
		// 朝向
		selectDirection(room.direction);
		// 复选框
		independentBalconyCheck.setChecked(currentRoom.duliyangtai);
		independentToiletCheck.setChecked(currentRoom.duliweishengjian);
		partitionRoomCheck.setChecked(currentRoom.youhuajian);
		curtainCheck.setChecked(currentRoom.zhedangwu);
		// 家具
		armoireCheck.setChecked(savedRoomMsg.yigui);
		deskCheck.setChecked(savedRoomMsg.shuzhuo);
		sofaCheck.setChecked(savedRoomMsg.shafa);
		//床尺寸
		selectBedSize(savedRoomMsg.chuangValue);
		bedCheck.setChecked(savedRoomMsg.chuang);
		//床垫尺寸
		selectMattressSize(savedRoomMsg.chuangdianValue);
		mattressCheck.setChecked(savedRoomMsg.chuangdian);
		// Only enables the bed size options and leaves currentRoom.chuangValue untouched. The
		// mattress refresh on the next line, however, writes the checked mattress size, or 0 when
		// unchecked, into currentRoom.
		refreshBedOptions();
		refreshMattressOptions();
		airConditionerCheck.setChecked(currentRoom.kongtiao);
		// 租金
		standardRentPriceText.setText(currentRoom.standardPrice == 0f ? "" : String.valueOf(currentRoom.standardPrice));
		targetPriceEdit.setHint(currentRoom.standardPrice == 0f ? "" : String.valueOf(currentRoom.standardPrice));
		targetPriceEdit.setText(currentRoom.targetPrice == 0f ? "" : String.valueOf(currentRoom.targetPrice));
		// The target field is editable only if some price already exists. A room with both prices
		// at 0 must press calculate first.
		targetPriceEdit.setEnabled(currentRoom.standardPrice == 0f && currentRoom.targetPrice == 0f ? false: true);
		// 计算按钮
		calculatorRentButton.setEnabled(currentRoom.area != 0f);
		// 下一房间按钮
		nextRoomButton.setEnabled(currentRoom.area == 0f || currentRoom.standardPrice == 0f && currentRoom.targetPrice == 0f ? false : true);
		if (maxRoomNum <= currentRoom.roomIndex) {
			nextRoomButton.setText(getResources().getString(R.string.complete));
		} else {
			nextRoomButton.setText(getResources().getString(R.string.next_room));
		}
	}

	/**
	 * 复制HashMap中的RoomMsgBean，用于保存时与直接显示区分
	 */
	private HashMap<Integer, RoomMsgBean> copyRoomMap (HashMap<Integer, RoomMsgBean> backUpMap) {
		// Each value is copied with deepCopy, so edits to one map's beans do not show in the
		// other.
		HashMap<Integer, RoomMsgBean> resultMap = new HashMap<Integer, RoomMsgBean>();
		for (Iterator<Integer> it = backUpMap.keySet().iterator(); it.hasNext();) {
			Integer currentKey = it.next();
			RoomMsgBean tempBean = backUpMap.get(currentKey);
			try {
				tempBean = (RoomMsgBean) tempBean.deepCopy();
			} catch (Exception e) {
				resultMap.put(currentKey, backUpMap.get(currentKey));
				e.printStackTrace();
				tempBean = null;
			}
			resultMap.put(currentKey, tempBean);
		}
		return resultMap;
	}
	
	/**
	 * 已录入面积时，标记家具字段已编辑，不再按面积批量修改这些字段
	 */
	private void markFieldsEdited () {
		// The flags shield only the next applyAreaDefaults call, which resets them all at its end.
		// Only this method ever sets them true; clicks on the furniture boxes do not.
		if (currentRoom.area != 0f) {
			armoireEdited = true;
			deskEdited = true;
			sofaEdited = true;
			bedEdited = true;
			mattressEdited = true;
		}
	}

	/**
	 * 根据面积给默认值
	 * @param area
	 */
	private void applyAreaDefaults (float area) {
		// Areas are split into bands: below 6 only forces the sofa off; 6 to 8 fits a 1.1 bed and
		// mattress; above 8 up to 15 fits 1.5; above 15 fits 1.8 and a sofa. For example, area 12
		// takes the 1.5 band.
		if (area < 6) {
			if (!sofaEdited) {
				sofaCheck.setChecked(false);
				currentRoom.shafa = false;
			}
		} else if (area <= 8) {
			if (!deskEdited) {
				deskCheck.setChecked(true);
				currentRoom.shuzhuo = true;
			}
			if (!armoireEdited) {
				armoireCheck.setChecked(true);
				currentRoom.yigui = true;
			}
			if (!bedEdited) {
				bedCheck.setChecked(true);
				currentRoom.chuang = true;
				// Enables the size options and matches the mattress box to the bed before the size
				// is checked. The check then fires the bed listener, which stores 1.1 in
				// chuangValue.
				refreshBedState();
				bedSizeGroup.check(R.id.bed_size_num_1_1);
			}
			if (!mattressEdited) {
				mattressCheck.setChecked(true);
				currentRoom.chuangdian = true;
				// The mattress options must be enabled first. The following check fires
				// setMattressSize through the group listener.
				refreshMattressOptions();
				mattressSizeGroup.check(R.id.mattress_size_num_1_1);//默认床垫尺寸1.1
			}
			if (!sofaEdited) {
				sofaCheck.setChecked(false);
				currentRoom.shafa = false;
			}
		} else if (area <= 15) {
			if (!deskEdited) {
				deskCheck.setChecked(true);
				currentRoom.shuzhuo = true;
			}
			if (!armoireEdited) {
				armoireCheck.setChecked(true);
				currentRoom.yigui = true;
			}
			if (!bedEdited) {
				bedCheck.setChecked(true);
				currentRoom.chuang = true;
				refreshBedState();
				bedSizeGroup.check(R.id.bed_size_num_1_5);
			}
			if (!mattressEdited) {
				mattressCheck.setChecked(true);
				currentRoom.chuangdian = true;
				refreshMattressOptions();
				mattressSizeGroup.check(R.id.mattress_size_num_1_5);//默认床垫尺寸1.5
			}
			if (!sofaEdited) {
				sofaCheck.setChecked(false);
				currentRoom.shafa = false;
			}
		} else {
			if (!deskEdited) {
				deskCheck.setChecked(true);
				currentRoom.shuzhuo = true;
			}
			if (!armoireEdited) {
				armoireCheck.setChecked(true);
				currentRoom.yigui = true;
			}
			if (!bedEdited) {
				bedCheck.setChecked(true);
				currentRoom.chuang = true;
				refreshBedState();
				bedSizeGroup.check(R.id.bed_size_num_1_8);
			}
			if (!mattressEdited) {
				mattressCheck.setChecked(true);
				currentRoom.chuangdian = true;
				refreshMattressOptions();
				mattressSizeGroup.check(R.id.mattress_size_num_1_8);//默认床垫尺寸1.8
			}
			if (!sofaEdited) {
				sofaCheck.setChecked(true);
				currentRoom.shafa = true;
			}
		}
		// The flags are cleared whichever band ran, so later area edits overwrite the furniture
		// defaults freely.
		sofaEdited = false;
		bedEdited = false;
		mattressEdited = false;
		armoireEdited = false;
		deskEdited = false;
	}
	
	/**
	 * 在RadioGroup中选中床垫尺寸对应的选项
	 */
	private void selectMattressSize (float mattressSizeValue) {
		// Exact float comparison holds because setMattressSize and readRoomFromIntent store these
		// same literals. Any other value, such as 0 for no mattress, selects 1.1.
		if (mattressSizeValue == 1.1f) {
			mattressSizeGroup.check(R.id.mattress_size_num_1_1);
		} else if (mattressSizeValue == 1.5f) {
			mattressSizeGroup.check(R.id.mattress_size_num_1_5);
		} else if (mattressSizeValue == 1.8f) {
			mattressSizeGroup.check(R.id.mattress_size_num_1_8);
		} else {
			mattressSizeGroup.check(R.id.mattress_size_num_1_1);
		}
	}
	
	/**
	 * 在RadioGroup中选中床尺寸对应的选项
	 */
	private void selectBedSize (float bedSizeValue) {
		 // Same mapping as for the mattress: an unknown value, 0 included, selects the 1.1 option.
		 if(bedSizeValue == 1.1f) {
			bedSizeGroup.check(R.id.bed_size_num_1_1);
		} else if (bedSizeValue == 1.5f) {
			bedSizeGroup.check(R.id.bed_size_num_1_5);
		} else if (bedSizeValue == 1.8f) {
			bedSizeGroup.check(R.id.bed_size_num_1_8);
		} else {
			bedSizeGroup.check(R.id.bed_size_num_1_1);
		}
	}
	
	/**
	 * 在按钮组中选中朝向对应的选项
	 * @param direction
	 */
	private void selectDirection (String direction) {
		// The eight orientations are matched against string resources. The first four live in the
		// main group, the combined ones in the secondary group, and anything unmatched falls back
		// to east.
		if (direction.equals(getResources().getString(R.string.east))) {
			directionGroup.check(R.id.east);
		} else if (direction.equals(getResources().getString(R.string.south))) {
			directionGroup.check(R.id.south);
		} else if (direction.equals(getResources().getString(R.string.west))) {
			directionGroup.check(R.id.west);
		} else if (direction.equals(getResources().getString(R.string.north))) {
			directionGroup.check(R.id.north);
		} else if (direction.equals(getResources().getString(R.string.east_south))) {
			directionMoreGroup.check(R.id.east_south);
		} else if (direction.equals(getResources().getString(R.string.east_north))) {
			directionMoreGroup.check(R.id.east_north);
		} else if (direction.equals(getResources().getString(R.string.west_south))) {
			directionMoreGroup.check(R.id.west_south);
		} else if (direction.equals(getResources().getString(R.string.west_north))) {
			directionMoreGroup.check(R.id.west_north);
		}else {
			directionGroup.check(R.id.east);
		}
		// 显示或隐藏其它朝向，选中项在其它朝向中时
		boolean moreDirectionExpanded = moreDirectionButton.isSelected();
		// When a secondary orientation is checked, that group's listener has already cleared the
		// main group, so -1 here means a secondary choice is active.
		boolean otherDirectionChecked = directionGroup.getCheckedRadioButtonId() == -1;
		// 其它朝向显示状态与选中状态不符时，切换状态
		if (moreDirectionExpanded ^ otherDirectionChecked) {
			// Only toggles when the panel state and the selection disagree. For example,
			// east_south with the panel collapsed gives false ^ true, so the click expands it.
			moreDirectionButton.performClick();
		}
	}
	
	/**
	 * 得到intent传值，从中获得房型信息与不同房型的图片信息，与权重
	 */
	private RoomMsgBean readRoomFromIntent () {
		// 得到完整信息
		intent = getIntent();
		// room_index defaults to 0 and max_room_num to 0 when the extras are absent.
		currentRoomIndex = intent.getIntExtra("room_index", 0);
		maxRoomNum = intent.getIntExtra("max_room_num", 0);
		Bundle bundle = intent.getExtras();
		publicAreaBean = (RoomWeightBean) bundle.getSerializable("PublicAreaBean");
		seriableMap = (HashMap<String, String>) bundle.getSerializable("seriable");
		// The room map must be present, since copyRoomMap iterates it directly.
		roomMsgMap = (HashMap<Integer, RoomMsgBean>) bundle.getSerializable("roomMsgBean");
		savedRoomMsgMap = copyRoomMap(roomMsgMap); //创建用于保存的数据集合，保存时不处理原集合
		// When the map holds this index, the displayed bean is the received one and the second
		// bean is its copy.
		roomMsg = roomMsgMap.get(currentRoomIndex);
		savedRoomMsg = savedRoomMsgMap.get(currentRoomIndex);
		// 第一次初始化
		if (roomMsg == null) {
			// No stored room means a fresh pair of separate beans. Both start with bed and
			// mattress at 1.1 so the size radios have a valid value.
			roomMsg = new RoomMsgBean();
			roomMsg.roomIndex = currentRoomIndex;
			savedRoomMsg = new RoomMsgBean();
			savedRoomMsg.roomIndex = currentRoomIndex;
			// 初始化床、床垫尺寸为1.1
			roomMsg.chuangValue = 1.1f;
			roomMsg.chuangdianValue = 1.1f;
			savedRoomMsg.chuangValue = 1.1f;
			savedRoomMsg.chuangdianValue = 1.1f;
		}
		return roomMsg;
	}


	/**
	 * 初始化布局中的View控件
	 */
	private void initViews () {
		rootView = findViewById(R.id.rootView);
		scrollView = (ScrollView) findViewById(R.id.scroll_view);
		// The two buttons are found before the input setup, because the area and target listeners
		// enable and disable them.
		calculatorRentButton = findViewById(R.id.calculator_rent);
		calculatorRentButton.setOnClickListener(this);
		nextRoomButton = (TextView) findViewById(R.id.next_room);
		nextRoomButton.setOnClickListener(this);
		initTitleBar();
		initAreaInput();
		initTargetPriceInput();
		initDirectionGroups();
		initFeatureChecks();
		initFurnitureChecks();
		initBedGroup();
		initMattressGroup();
		// These two text views are only used inside callbacks and showRoom, both of which run
		// after initViews returns.
		standardRentPriceText = (TextView) findViewById(R.id.standard_rent_out_price_edittext);
		differText = (TextView) findViewById(R.id.differ);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar () {
		titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
		titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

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
				// The title bar back arrow follows the same path as the hardware back key.
				saveAndExit();
			}
		});
	}

	private void initTargetPriceInput () {
		// 输入目标价格
		targetPriceEdit = (TwoDecimalPlacesEditText) findViewById(R.id.preference_rent_out_price_edittext);
		// Starts disabled and stays so until a price exists or the rent request returns.
		targetPriceEdit.setEnabled(false);
		targetPriceEdit.setOnEmptyStateChangeListener(new TwoDecimalPlacesEditText.OnEmptyStateChangeListener() {

			@Override
			public void onNotEmpty() {
				// The field's text is parsed with Float.valueOf, so it is expected to hold a plain
				// number whenever it is not empty.
				String targetPrice = targetPriceEdit.getText().toString();
				targetPriceEmpty = false;
				nextRoomButton.setEnabled(true);
				//输入目标价格
				currentRoom.targetPrice = Float.valueOf(targetPrice);
				//已有标准价时计算差价率
				if(currentRoom.standardPrice!=0f){
					// Computes the gap in hundredths of a percent and truncates. Standard 2000
					// with target 2300 gives 1500, shown as 15.0%. A target of 1700 gives -1500,
					// which abs also shows as 15.0%.
					int differPriceInt=(int) (((currentRoom.targetPrice-currentRoom.standardPrice)/currentRoom.standardPrice)*10000); //差价率
					float differPrice=Math.abs(differPriceInt/100f);
					differText.setText(getResources().getString(R.string.differ_percent) + "  " + String.valueOf(differPrice) + "%");
				}
			}

			@Override
			public void onEmpty () {
				// saveAndExit reads this flag to treat an unpriced room as not worth saving.
				targetPriceEmpty = true;
				differText.setText("");
				nextRoomButton.setEnabled(false);
				currentRoom.targetPrice = 0f;
			}

		});
	}

	private void initAreaInput () {
		houseAreaEdit = (TwoDecimalPlacesEditText) findViewById(R.id.house_area_edittext);
		houseAreaEdit.setOnEmptyStateChangeListener(new TwoDecimalPlacesEditText.OnEmptyStateChangeListener() {

			@Override
			public void onNotEmpty() {
				// 有输入时才能点计算租金
				calculatorRentButton.setEnabled(true);
				// The area is copied into the room before the defaults run, because the later
				// calculate request depends on it.
				currentRoom.area = Float.valueOf(houseAreaEdit.getText().toString());
				applyAreaDefaults(currentRoom.area);
			}

			@Override
			public void onEmpty() {
				// Clearing the field leaves currentRoom.area at its last value; only the calculate
				// button is disabled.
				calculatorRentButton.setEnabled(false);
			}

		});
	}
	/**
	 * 初始化床垫组(尺寸)
	 */
	private void initMattressGroup () {
		mattressSizeGroup = (RadioGroup) findViewById(R.id.mattress_size_radiogroup);
		mattressSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			@Instrumented
			public void onCheckedChanged (RadioGroup radioGroup, int checkedId) {
				// Forwards the event to the analytics agent before handling it.
				VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
				//把值保存到currentRoom里
				setMattressSize(checkedId);
			}
		});
		mattressSize1_1Option= findViewById(R.id.mattress_size_num_1_1);
		mattressSize1_5Option= findViewById(R.id.mattress_size_num_1_5);
		mattressSize1_8Option= findViewById(R.id.mattress_size_num_1_8);
		mattressSizeContainer= findViewById(R.id.mattress_size);
	}
	/*
	 * 设置床垫尺寸的值
	 */
	private void setMattressSize(int checkedId){
		// An unknown id, including -1 when nothing is checked, stores 0. The bed counterpart
		// stores 1.1 in that case instead.
		if (checkedId == R.id.mattress_size_num_1_1) {
			currentRoom.chuangdianValue = 1.1f;
		} else if (checkedId == R.id.mattress_size_num_1_5) {
			currentRoom.chuangdianValue = 1.5f;
		} else if (checkedId == R.id.mattress_size_num_1_8) {
			currentRoom.chuangdianValue = 1.8f;
		} else {
			currentRoom.chuangdianValue = 0f;
		}
	}

	
	/**
	 * 初始化床组（尺寸）
	 */
	private void initBedGroup () {
		bedSizeGroup = (RadioGroup) findViewById(R.id.bed_size_radiogroup);
		bedSizeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			@Instrumented
			public void onCheckedChanged (RadioGroup radioGroup, int checkedId) {
				VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
				//把值保存到currentRoom
				setBedSize(checkedId);
			}
		});
		bedSize1_1Option= findViewById(R.id.bed_size_num_1_1);
		bedSize1_5Option= findViewById(R.id.bed_size_num_1_5);
		bedSize1_8Option= findViewById(R.id.bed_size_num_1_8);
		bedSizeContainer= findViewById(R.id.bed_size);
	}
	/*
	 * 设置床的尺寸
	 */
	private void setBedSize(int checkId){
		// A bed with no checked size still stores 1.1, unlike the mattress, which stores 0.
		if (checkId == R.id.bed_size_num_1_1) {
			currentRoom.chuangValue = 1.1f;
		} else if (checkId == R.id.bed_size_num_1_5) {
			currentRoom.chuangValue = 1.5f;
		} else if (checkId == R.id.bed_size_num_1_8) {
			currentRoom.chuangValue = 1.8f;
		} else {
			currentRoom.chuangValue = 1.1f;
		}
	}

	/**
	 * 初始化家具组（衣柜，书桌等）
	 */
	private void initFurnitureChecks () {
		// Each box routes its click to onClick, which copies its checked state into currentRoom.
		armoireCheck = (CheckBox) findViewById(R.id.armoire);
		armoireCheck.setOnClickListener(this);
		deskCheck = (CheckBox) findViewById(R.id.desk);
		deskCheck.setOnClickListener(this);
		airConditionerCheck = (CheckBox) findViewById(R.id.air_conditioner);
		airConditionerCheck.setOnClickListener(this);
		sofaCheck= (CheckBox) findViewById(R.id.sofa);//沙发
		sofaCheck.setOnClickListener(this);
		bedCheck= (CheckBox) findViewById(R.id.bed);//床
		bedCheck.setOnClickListener(this);
		mattressCheck=(CheckBox) findViewById(R.id.mattress);//床垫
		mattressCheck.setOnClickListener(this);
	}

	/**
	 * 初始化房型组（独立阳台，独立卫生间等）
	 */
	private void initFeatureChecks () {
		// These four feature boxes also report to onClick, which writes their state into
		// currentRoom.
		independentBalconyCheck = (CheckBox) findViewById(R.id.independent_balcony);
		independentBalconyCheck.setOnClickListener(this);
		independentToiletCheck = (CheckBox) findViewById(R.id.independent_toilet);
		independentToiletCheck.setOnClickListener(this);
		partitionRoomCheck = (CheckBox) findViewById(R.id.partition_room);
		partitionRoomCheck.setOnClickListener(this);
		curtainCheck = (CheckBox) findViewById(R.id.curtain);
		curtainCheck.setOnClickListener(this);
	}

	/**
	 * 初始化朝向组(东，南，北，西)
	 */
	private void initDirectionGroups () {
		directionGroup = (RadioGroup) findViewById(R.id.radiogroup_direction);
		directionMoreGroup = (RadioGroup) findViewById(R.id.radiogroup_direction_more);
		// The two groups act as one choice: checking an option in either group clears the other
		// and stores that option's text in currentRoom.direction.
		directionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			@Instrumented
			public void onCheckedChanged (RadioGroup radioGroup, int checkedId) {
				VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
				// 选中的是朝向按钮组，取消其它按钮组的选中
				 RadioButton radio = (RadioButton)radioGroup.findViewById(checkedId);
                 // clearCheck on this group reports id -1, whose lookup returns null, so clearing
                 // never loops back into the other group.
                 if(radio!=null&&radio.isChecked()){
                         if(checkedId==R.id.east){
                        	 //把值保存到currentRoom
                                 directionMoreGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.east);
                         }else if(checkedId==R.id.south){
                                 directionMoreGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.south);
                         }else if(checkedId==R.id.west){
                                 directionMoreGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.west);
                         }else if(checkedId==R.id.north){
                                 directionMoreGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.north);
                         }
                 }
			}
		});
		directionMoreGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			@Instrumented
			public void onCheckedChanged (RadioGroup radioGroup, int checkedId) {
				VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
				 RadioButton radio = (RadioButton)radioGroup.findViewById(checkedId);
                 if(radio!=null&&radio.isChecked()){
                         if(checkedId==R.id.east_south){
                                 // 选中的不是朝向按钮组，取消朝向按钮组的选中
                                 directionGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.east_south);
                         }else if(checkedId==R.id.east_north){
                                 directionGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.east_north);
                         }else if(checkedId==R.id.west_south){
                                 directionGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.west_south);
                         }else if(checkedId==R.id.west_north){
                                 directionGroup.clearCheck();
                                 currentRoom.direction=getResources().getString(R.string.west_north);
                         }
                 }
			}
		});
		directionLayout = (ViewGroup) findViewById(R.id.direction_layout);
		moreDirectionButton = findViewById(R.id.more_direction_button);
		// onClick uses this button's selected state to track whether the secondary panel is shown.
		moreDirectionButton.setOnClickListener(this);
		moreDirectionPanel = findViewById(R.id.more_direction);
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		// The analytics agent records every click before the id dispatch.
		VdsAgent.onClick(this, view);
		int id = view.getId();
		if (id == R.id.more_direction_button) {
			// 展开或折叠其它朝向面板
			if (moreDirectionPanel.getVisibility() == View.VISIBLE) {
				// 折叠
				moreDirectionPanel.setVisibility(View.GONE);
				moreDirectionButton.setSelected(false);
				// 没有选中东南西北时，选中东
				if (directionGroup.getCheckedRadioButtonId() == -1) {
					// Collapsing must not leave the room without an orientation. Checking east
					// here fires the main group listener, which stores east and clears the
					// secondary group.
					directionGroup.check(R.id.east);
				}
			} else {
				// 展开
				moreDirectionPanel.setVisibility(View.VISIBLE);
				moreDirectionButton.setSelected(true);
			}

		}  else if (id == R.id.calculator_rent) {//点击计算标准出租价
			try {
				double houseArea= Double.parseDouble(houseAreaEdit.getText().toString());
				// Rooms under 6 are refused with a warning and no request is sent. Text that
				// cannot be parsed, such as empty input, skips this check and still sends the
				// request.
				if(houseArea<6){
					Toast toast=Toast.makeText(RoomMsgActivity.this, R.string.warning_smallroom, Toast.LENGTH_LONG);
					if(!(toast instanceof Toast)){
						toast.show();
					}else{
						VdsAgent.showToast(toast);
					}
					return;
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			// 清空标准出租价与目标价
			standardRentPriceText.setText("");
			// Both prices are cleared before the request so that stale values do not stay on
			// screen while it runs.
			targetPriceEdit.setText("");
			//获取标准出租价接口
			HouseInfoService.requestStardardRentPrice(this,seriableMap,new ResultCallback<String>() {
				@Override
				public void onSuccess(String result) {
					LoadingDialogFragment.myDismiss();
					targetPriceEdit.setEnabled(true);
					// 结果为数字时
					if(result.matches("^\\d+\\.?\\d*$")){
						//保存标准价
						currentRoom.standardPrice = Float.valueOf(result);
						//通过权重算出目标价格赋值
						int priceRemdom=PriceCalculator.Compute_rent(currentRoom.standardPrice,publicAreaBean,currentRoom);
						// The computed integer replaces the service value as the standard price
						// and also fills the target field, so the rate starts at 0%.
						currentRoom.standardPrice = priceRemdom;
						targetPriceEdit.setText(""+priceRemdom);
						differText.setText(getResources().getString(R.string.differ_percent) + "  0%");
						nextRoomButton.setEnabled(true);
						//修改标准价
						standardRentPriceText.setText(""+priceRemdom);
					}else{
						currentRoom.standardPrice = 0f;
						differText.setText("");
						nextRoomButton.setEnabled(false);
						// A non-numeric reply shows a literal none marker and blocks moving on.
						standardRentPriceText.setText("无");
					}
				}
				@Override
				public void onError() {
					LoadingDialogFragment.myDismiss();
					// Without a price the room cannot be finished, so both the target field and
					// the next button are disabled.
					targetPriceEdit.setEnabled(false);
					nextRoomButton.setEnabled(false);
				}

				@Override
				public void onEmpty() {
					LoadingDialogFragment.myDismiss();
					targetPriceEdit.setEnabled(false);
					nextRoomButton.setEnabled(false);
				}
			});
		} else if (id == R.id.next_room) {
			// The last room exits through saveAndExit, which finishes the activity on every
			// branch.
			if (maxRoomNum <= currentRoom.roomIndex) {
				//保存逻辑
				saveAndExit();
				finish();
			} else {
				// 没存过时新建
				if(roomMsgMap.get(currentRoomIndex + 1) == null) {
					currentRoomIndex++;
					showRoom(new RoomMsgBean(currentRoom.roomIndex + 1),new RoomMsgBean(currentRoom.roomIndex + 1));
				} else {
					currentRoomIndex++;
					showRoom(roomMsgMap.get(currentRoomIndex),savedRoomMsgMap.get(currentRoomIndex));
				}
			}
		} else if (id == R.id.independent_balcony) {
			// 独立阳台
			currentRoom.duliyangtai = independentBalconyCheck.isChecked();
		}
		  else if (id == R.id.independent_toilet) {
			// 独立卫生间
			currentRoom.duliweishengjian = independentToiletCheck.isChecked();
		}
		  else if (id == R.id.partition_room) {
			// 有划间
			currentRoom.youhuajian = partitionRoomCheck.isChecked();
		}
		  else if (id == R.id.curtain) {
			// 有遮挡物
			currentRoom.zhedangwu = curtainCheck.isChecked();
		}
		  else if (id == R.id.armoire) {
			// 衣柜
			currentRoom.yigui = armoireCheck.isChecked();
		}
		  else if (id == R.id.desk) {
			// 书桌
			currentRoom.shuzhuo = deskCheck.isChecked();
		}
		  else if (id == R.id.air_conditioner) {
			// 空调
			currentRoom.kongtiao = airConditionerCheck.isChecked();
		}
		  else if (id == R.id.sofa) {
			  //沙发
			  currentRoom.shafa = sofaCheck.isChecked();
		}
		  else if (id== R.id.bed) {
				// 床
				refreshBedState();
				// refreshBedState has just matched the mattress box to the bed, so both flags are
				// copied after it.
				currentRoom.chuang= bedCheck.isChecked(); 
				// 床垫与床同状态
				currentRoom.chuangdian= mattressCheck.isChecked(); 
		} 
		  else if (id == R.id.mattress) {
			  // 床垫
				refreshMattressOptions() ; 
				// A mattress click refreshes its size options before copying the state, and it
				// does not touch the bed box.
				currentRoom.chuangdian= mattressCheck.isChecked(); 
		}
	}

	/**
	 * Unlike refreshBedOptions, this also writes the bed size (or 0 when unchecked) and forces the
	 * mattress box to follow the bed.
	 */
	private void refreshBedState () {
		// 床尺寸选项根据床选中状态变化
		bedSize1_1Option.setEnabled(bedCheck.isChecked());
		bedSize1_5Option.setEnabled(bedCheck.isChecked());
		bedSize1_8Option.setEnabled(bedCheck.isChecked());
		bedSizeContainer.setEnabled(bedCheck.isChecked());
		if (bedCheck.isChecked()) {
			setBedSize(bedSizeGroup.getCheckedRadioButtonId());
		} else {
			currentRoom.chuangValue= 0f;
		}
		// 床垫与床同状态
		if (mattressCheck.isChecked() != bedCheck.isChecked()) {
			// Changing the box in code does not fire its click listener, so the mattress size
			// fields are refreshed here directly.
			mattressCheck.setChecked(bedCheck.isChecked());
			refreshMattressOptions();
		}
	}
	
	/**
	 * 根据选中状态改变床尺寸选项
	 */
	private void refreshBedOptions () {
		// 床尺寸选项根据床选中状态变化
		bedSize1_1Option.setEnabled(bedCheck.isChecked());
		bedSize1_5Option.setEnabled(bedCheck.isChecked());
		bedSize1_8Option.setEnabled(bedCheck.isChecked());
		// Enable state only: no bean field changes, so showRoom can use it without overwriting
		// stored sizes.
		bedSizeContainer.setEnabled(bedCheck.isChecked());

	}

	/**
	 * 根据选中状态改变床垫尺寸
	 */
	private void refreshMattressOptions () {
		// 床垫尺寸选项根据床垫选中状态变化
		mattressSize1_1Option.setEnabled(mattressCheck.isChecked());
		mattressSize1_5Option.setEnabled(mattressCheck.isChecked());
		mattressSize1_8Option.setEnabled(mattressCheck.isChecked());
		mattressSizeContainer.setEnabled(mattressCheck.isChecked());

		// The checked mattress radio decides the stored size, and unchecking stores 0.
		if (mattressCheck.isChecked()) {
			setMattressSize(mattressSizeGroup.getCheckedRadioButtonId());
		} else {
			currentRoom.chuangdianValue = 0f;
		}
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {        
    	boolean result=false;
        // Back is consumed here and always goes through saveAndExit; other keys keep default
        // handling.
        if(KeyEvent.KEYCODE_BACK==keyCode)
        {
        	saveAndExit();
            result = true;
        }else{
        	result=super.onKeyDown(keyCode, event);        	
        }
        return result;
    }
	/**
	 * 保存或者返回逻辑,带入了出时租价的值保存，没有就返回，不保存
	 */
	private void saveAndExit() {
		// A room counts as unpriced when the target field is disabled, or is empty with no
		// standard price. Such a room is dropped from the result.
		if (!targetPriceEdit.isEnabled() || (targetPriceEdit.isEnabled() && targetPriceEmpty && currentRoom.standardPrice == 0f)) {
	    	if (roomHistory.size() > 1) {
	    		// With rooms 1, 2 and 3 visited and 3 unpriced, the caller gets [1, 2]. If only
	    		// one room was visited, the screen closes with no result.
	    		roomHistory.remove(roomHistory.size() - 1);
	    		Bundle bundle = new Bundle();
				bundle.putSerializable("seriable", roomHistory);
				intent.putExtras(bundle);
				setResult(3, intent);
				finish();
	    	} else {
	    		finish();
	    	}
	    } else {
	    	// A priced room stays, so the whole visit history goes back under the same key that
	    	// carried the incoming map.
	    	Bundle bundle = new Bundle();
			bundle.putSerializable("seriable", roomHistory);
			intent.putExtras(bundle);
			setResult(3, intent);
			finish();
	    }
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		 //友盟
		MobclickAgent.onResume(this);
	}
	@Override
	protected void onPause() {
		super.onPause();
		 //友盟
		MobclickAgent.onPause(this);
	}

}
