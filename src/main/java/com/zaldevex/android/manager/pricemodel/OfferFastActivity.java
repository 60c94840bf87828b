/*
 * Collects the inputs for a quick rent estimate: city zone, building, decoration type, original
 * and converted room counts, and one area per room. It posts them to the quick_asses endpoint and
 * shows the min/max/average price in a dialog, with a list of the returned hire entries. Every
 * picker opens through showSelector, which routes the chosen item to handleSelection with a type
 * code. Changing an earlier choice resets all later ones. updateSubmitState enables the calculate
 * button only once every field is set. hireList is shared between the request callback and
 * QuickAssesAdapter.
 */
package com.zaldevex.android.manager.pricemodel;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.QuickAssesBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 速算租金
 */
public class OfferFastActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Built in initSearchHelper from commonTitles, so initTitleBar must run before it. Tapping the
	 * building field swaps in a search listener.
	 */
	public LoupanSearchHelper loupanSearchHelper;
	public CommonTitles commonTitles;
	//布局控件
	private TextView cityZoneText;//	区域
	private TextView decorateText;//	装修情况
	private TextView buildingNameText;//楼盘
	private TextView roomNumText;//原有居室
	private TextView changedRoomNumText;//改造居室
	private LinearLayout roomContainer;
	private TextView priceCalculationButton;//价格估算按钮

	//数据成员
	private String loupanId;
	private String cityZone;
	private String decorateType;
	private int preRoomNum;
	private int afterRoomNum;
	
	/**
	 * Holds one inflated row per room, where index i is the row for room i+1. The price request
	 * reads each row's area field from here.
	 */
	private ArrayList<View> roomViews;
	private JSONObject roomJson;
	private JSONArray roomsArray;
	/**
	 * Replaced by an empty list before each request and filled in onSuccess. QuickAssesAdapter
	 * reads this field directly.
	 */
	private List<QuickAssesBean.Data.HireList> hireList;
	public CalculatorBean calculatorBean =new CalculatorBean();
	private View searchHistoryView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: initTitleBar assigns commonTitles before initSearchHelper passes it to
		// LoupanSearchHelper.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.offerfast_activity);
		initTitleBar();
		initViews();
		initSearchHelper();
	}

	protected void initViews() {
		findViewById(R.id.city_zone).setOnClickListener(this);
		cityZoneText = (TextView) findViewById(R.id.content_city_zone);
		findViewById(R.id.decorate).setOnClickListener(this);
		decorateText = (TextView) findViewById(R.id.content_decorate);
		priceCalculationButton= (TextView) findViewById(R.id.price_calculation);

		findViewById(R.id.loupan).setOnClickListener(this);
		priceCalculationButton.setOnClickListener(this);
		buildingNameText = (TextView) findViewById(R.id.building_name);
		roomNumText = (TextView) findViewById(R.id.room_num);
		roomNumText.setOnClickListener(this);
		changedRoomNumText = (TextView) findViewById(R.id.changed_room_num);
		changedRoomNumText.setOnClickListener(this);
		roomContainer = (LinearLayout) findViewById(R.id.room_msg);
	}
	
	private void initSearchHelper() {
		searchHistoryView = findViewById(R.id.sv_search_history);
		// The search history panel starts hidden. The search helper is given the view and controls
		// it from then on.
		searchHistoryView.setVisibility(View.INVISIBLE);
		loupanSearchHelper = new LoupanSearchHelper(this, commonTitles, searchHistoryView, true);
		loupanSearchHelper.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
			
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
	public void onClick(View v) {
		int id = v.getId();
		// Type codes passed to showSelector come back to handleSelection: 1 zone, 2 building, 11
		// decoration, 21 original rooms, 22 converted rooms.
		if(id == R.id.city_zone){
			showSelector(CityZone.getCityZone(this), getResources().getString(R.string.select_city_zone), 1);
		}else if(id == R.id.loupan){
			// requestLoupanList sends cityZone with the keyword, so a building search is refused
			// until a zone is picked.
			if (cityZone == null) {
				ToastUtils2.showToast(this, R.string.city_zone_empty, Toast.LENGTH_SHORT);
				return;
			}
			// Each entered text triggers a lookup, and its result opens a type-2 selector.
			loupanSearchHelper.setSearchTitle(new CalculatorActivity.SearchListener() {
				@Override
				public void onSearch(String text) {
					requestLoupanList(2, text);
				}
			});
		}else if (id == R.id.decorate) {
			showSelector(getDecorate(), getResources().getString(R.string.decorate), 11);

		} else if (id == R.id.room_num) {
			showSelector(buildRoomOptions(1, 10), getResources().getString(R.string.select_room_num), 21);

		} else if (id == R.id.changed_room_num) {
			// Options start at preRoomNum, so the converted count cannot be below the original.
			// For example, with 3 original rooms the choices are 3 through 10. If no original
			// count is chosen yet, the list starts at 0.
			showSelector(buildRoomOptions(preRoomNum, 10), getResources().getString(R.string.select_changed_room_num), 22);

		} else if (id == R.id.price_calculation) {
			HashMap<String, String> params=new HashMap<>();
			params.put("lp_no",loupanId);
			params.put("decoration_type",decorateType);
			params.put("pre_room",String.valueOf(preRoomNum));

			params.put("after_room",String.valueOf(afterRoomNum));
			roomsArray=new JSONArray();
			// Each row's text is parsed to a float and wrapped as an object, so two rows give
			// [{"room_area":12.5},{"room_area":20.0}]. The array is then sent as one string under
			// "rooms".
			for(int i=0;i<roomViews.size();i++){
				float roomArea = Float.valueOf(((TwoDecimalPlacesEditText) roomViews.get(i).findViewById(R.id.room_item_edittext)).getText().toString());
				roomJson=new JSONObject();
				try{
					roomJson.put("room_area",roomArea);
				}catch(JSONException e){
					e.printStackTrace();
				}

				roomsArray.put(roomJson);
			}
			params.put("rooms",roomsArray.toString());
			// A fresh list is used so the result dialog lists only this response's entries.
			hireList=new ArrayList<>();
			new NetRequest<QuickAssesBean>(this,"index.php?_p=api_pricemode&_a=quick_asses", params,QuickAssesBean.class){
				@Override
				public void onSuccess(QuickAssesBean response) {
					if(response!=null&&response.data!=null){
						if(response.data.hire_list!=null&&!response.data.hire_list.isEmpty()){
							hireList.addAll(response.data.hire_list);
						}
						// Rounds to two decimals. For example, 1234.567 becomes 123456.7, rounds
						// to 123457, and divides back to 1234.57.
						float minPrice=Math.round(response.data.min_price*100)/100.0f;
						float maxPrice=Math.round(response.data.max_price*100)/100.0f;
						float avgPrice=Math.round(response.data.avg_hire_price*100)/100.0f;
						//显示计算结果
						showResultDialog(minPrice,maxPrice,avgPrice);
					}
				}

				@Override
				public void onError(BaseJson response, VolleyError error) {
					super.onError(response, error);
				}
			}.request();
		}
	}

	/**
	 * If the same value is picked again, only the label is refreshed and later fields keep their
	 * state. A different value clears every later field, the room rows and the button.
	 */
	protected void handleSelection(String value, String label, int type) {
		// The list is created on first use and kept across selections, so rows still shown stay
		// tracked. Selections that reset the rows clear it explicitly.
		if (roomViews == null) {
			roomViews = new ArrayList<View>();
		}
		switch (type) {
		case 1://选中区域
			if (!TextUtils.isEmpty(cityZone) && cityZone.equals(value)) {
				cityZoneText.setText(CityZone.getValue(value));
				cityZone = value;
			} else {
				cityZoneText.setText(CityZone.getValue(value));
				cityZone = value;

				// Resets everything that depends on the zone: building, decoration, both room
				// counts and the room rows.
				loupanId = "";
				buildingNameText.setText("");
				decorateText.setText("");
				decorateType = "";
				roomNumText.setText("0");
				preRoomNum = 0;
				changedRoomNumText.setText("0");
				afterRoomNum=0;
				renderRoomItems(0);
				roomViews.clear();
				roomContainer.removeAllViews();

				priceCalculationButton.setEnabled(false);
			}
			updateSubmitState();
			break;

		case 2://选中楼盘
			if (!TextUtils.isEmpty(loupanId) && loupanId.equals(value)) {
				loupanId = value;
				buildingNameText.setText(label);
			} else {
				// A new building resets decoration, both room counts and the room rows, but keeps
				// the zone.
				loupanId = value;
				buildingNameText.setText(label);

				decorateText.setText("");
				decorateType = "";
				roomNumText.setText("0");
				preRoomNum = 0;
				changedRoomNumText.setText("0");
				afterRoomNum=0;
				renderRoomItems(0);
				roomViews.clear();
				roomContainer.removeAllViews();

				priceCalculationButton.setEnabled(false);
			}
			//判断当前楼盘是否关注
			HouseInfoService.judgeFocusLouPan(value,label,this);
			updateSubmitState();
			break;

		case 11://选中装修情况
			if (!TextUtils.isEmpty(decorateType)&& decorateType.equals(value)) {
				decorateText.setText(label);
				decorateType = value;
			} else {
				// A new decoration type resets only the room counts and rows.
				decorateText.setText(label);
				decorateType = value;

				roomNumText.setText("0");
				preRoomNum = 0;
				changedRoomNumText.setText("0");
				afterRoomNum=0;
				renderRoomItems(0);
				roomViews.clear();
				roomContainer.removeAllViews();

				priceCalculationButton.setEnabled(false);
			}
			updateSubmitState();
			break;

		case 21://选中居室
			// Room options carry a null value and the number as label, so the count is parsed from
			// the label.
			preRoomNum = Integer.valueOf(label);
			roomNumText.setText(label);
			// Clearing the converted count and resetting afterRoomNum forces it to be picked
			// again. The hint shows the original count as a guide.
			changedRoomNumText.setText("");
			afterRoomNum = 0;
			changedRoomNumText.setHint(label);
				changedRoomNumText.setEnabled(true);
				// Rows are cleared before rendering, so previously typed areas are discarded and
				// fresh rows are inflated.
				roomViews.clear();
				roomContainer.removeAllViews();

			renderRoomItems(Integer.valueOf(label));
			break;

		case 22://选中改造居室
			changedRoomNumText.setText(label);
			afterRoomNum = Integer.valueOf(label);
			roomViews.clear();
			roomContainer.removeAllViews();

			// Re-renders with the converted count, so the number of area rows follows afterRoomNum
			// once it is chosen.
			renderRoomItems(Integer.valueOf(label));
			break;
		}
	}

	/**
	 * Fills the container with roomNum rows, reusing entries already in roomViews by index and
	 * inflating only the missing ones. It ends by re-evaluating the button.
	 */
	private void renderRoomItems(int roomNum) {
		if (roomViews == null) {
			roomViews = new ArrayList<View>();
		}
		roomContainer.removeAllViews();
		for (int i = 1; i <= roomNum; i++) {
			View roomView=null;
			if (roomViews.size() <= i -1) {
				roomView = View.inflate(this, R.layout.room_item_fast_layout, null);
				roomViews.add(roomView);
			} else {
				roomView = roomViews.get(i -1);
			}
			TextView textView = (TextView)roomView.findViewById(R.id.title_room_item);
			TwoDecimalPlacesEditText et= (TwoDecimalPlacesEditText) roomView.findViewById(R.id.room_item_edittext);
			// Whenever an area field becomes empty or non-empty, the button state is rechecked.
			et.setOnEmptyStateChangeListener(new TwoDecimalPlacesEditText.OnEmptyStateChangeListener() {
				
				@Override
				public void onNotEmpty() {
					updateSubmitState();
				}
				
				@Override
				public void onEmpty() {
					updateSubmitState();
				}
			});
			
			// 房间编号跳过 4
			int displayNum = i;
			// Rows 1 to 3 read 01 to 03, row 4 reads 05 and row 9 reads 10. Numbers below 10 get a
			// leading zero.
			if (i >= 4) {
				displayNum = i + 1;
			}
			textView.setText((displayNum<10?"0"+displayNum:displayNum)+getResources().getString(R.string.house));
			roomContainer.addView(roomView);
			// Runs after addView, so it adjusts the params the container assigned; it creates new
			// ones only if none exist.
			setItemHeight(roomView);
		}
		updateSubmitState();
	}

	private void setItemHeight(View item) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)item.getLayoutParams();
		if (params == null) {
			params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.common_height));
		} else {
			params.height = (int)getResources().getDimension(R.dimen.common_height);
		}
		item.setLayoutParams(params);
	}

	/**
	 * Codes "2", "1" and "3" are listed in this display order. QuickAssesAdapter maps the same
	 * codes back to labels.
	 */
	public static ArrayList<CalculatorStepSelector> getDecorate() {
		ArrayList<CalculatorStepSelector> options = new ArrayList<>();
		CalculatorStepSelector option = new CalculatorStepSelector("2","精装");
		CalculatorStepSelector option2 = new CalculatorStepSelector("1","简装");
		CalculatorStepSelector option3 = new CalculatorStepSelector("3","毛坯");
		options.add(option);
		options.add(option2);
		options.add(option3);
		return options;
	}

	private void initTitleBar() {
		commonTitles = (CommonTitles)findViewById(R.id.common_title_lib);
		commonTitles.setMiddleTitle(getResources().getString(R.string.fast_offer));
		commonTitles.hideRight();
		commonTitles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {
			}

			@Override
			public void onMiddleTitleClick() {

			}

			@Override
			public void onBackButtonClick() {
				finish();
			}

			@Override
			public void onRightImgClick() {
			}

		});
	}

	
	/**
	 * Every callback dismisses the loading dialog. Error and empty results show the same toast,
	 * and only a success opens the building selector.
	 */
	private void requestLoupanList(int requestCode, String keyword) {
		HouseInfoService.requestHouseInfo(this, requestCode, cityZone, keyword,new ResultCallback<ArrayList<CalculatorStepSelector>>() {
			
			@Override
			public void onSuccess(ArrayList<CalculatorStepSelector> data) {
				LoadingDialogFragment.myDismiss();
				showSelector(data, getResources().getString(R.string.select_loupan), 2);
			}

			@Override
			public void onError() {
				ToastUtils2.showToast(OfferFastActivity.this, getResources().getString(R.string.add_commong_building_failure), Toast.LENGTH_SHORT);
				LoadingDialogFragment.myDismiss();
			}

			@Override
			public void onEmpty() {
				ToastUtils2.showToast(OfferFastActivity.this, getResources().getString(R.string.add_commong_building_failure), Toast.LENGTH_SHORT);
				LoadingDialogFragment.myDismiss();
			}
		});
		

	}
	
	/**
	 * Both ends are inclusive, so (1, 10) gives ten options. If start is greater than end, the
	 * list is empty.
	 */
	private ArrayList<CalculatorStepSelector> buildRoomOptions(int start, int end) {
		ArrayList<CalculatorStepSelector> roomOptions = new ArrayList<CalculatorStepSelector>();
		for (int i = start; i <= end; i++) {
			CalculatorStepSelector option = new CalculatorStepSelector(null, String.valueOf(i));
			roomOptions.add(option);
		}
		return roomOptions;
	}
	
	protected void showSelector(final ArrayList<CalculatorStepSelector> data ,String title,final int type) {
		// The type is captured so the selection reaches the right case in handleSelection. The
		// dialog is dismissed only after the selection is handled.
		final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
		dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
			
			@Override
			public void onSelect(String value, String label) {
				handleSelection(value, label, type);
				dialog.dismiss();
			}
		});
		dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
	}
	
	private void updateSubmitState() {
		// Any missing field or a room count of zero disables the button before the rows are
		// checked.
		if (TextUtils.isEmpty(cityZone) || TextUtils.isEmpty(loupanId) || TextUtils.isEmpty(decorateType) || preRoomNum == 0 || afterRoomNum == 0) {
			priceCalculationButton.setEnabled(false);
			return;
		}
		
		for (int i = 0; i < roomViews.size(); i++) {
			TwoDecimalPlacesEditText editText = (TwoDecimalPlacesEditText) roomViews.get(i).findViewById(R.id.room_item_edittext);
			// Only the exact text "0" counts as zero, so "0.0" still enables the button.
			if (TextUtils.isEmpty(editText.getText().toString())||editText.getText().toString().equals("0")) {
				priceCalculationButton.setEnabled(false);
				return;
			}
		}
		priceCalculationButton.setEnabled(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Shows "min元~max元" and the average, plus a list backed by hireList through QuickAssesAdapter.
	 */
	@SuppressLint("InflateParams")
	private void showResultDialog(float minPrice,float maxPrice,float avgPrice) {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_price_calculation, null);
		TextView rentNow = (TextView)view.findViewById(R.id.rent_now);
		TextView rentPast = (TextView)view.findViewById(R.id.rent_past);
		rentNow.setText(minPrice+"元~"+maxPrice+"元");
		rentPast.setText(avgPrice+"元");
		
		ListView lv = (ListView)view.findViewById(R.id.lv_quick_asses);
		TextView back = (TextView)view.findViewById(R.id.back);



		QuickAssesAdapter adapter = new QuickAssesAdapter(this);
		lv.setAdapter(adapter);
		final AlertDialog dialog = new AlertDialog.Builder(this).create();

		dialog.setView(view, 0, 0, 0, 0);
		dialog.show();
		// The window width is set after show() to stretch the dialog across the full display
		// width.
		Display dispaly = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = dispaly.getWidth();
		dialog.getWindow().setAttributes(lp);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

	}

	@SuppressLint("InflateParams")
	class QuickAssesAdapter extends BaseAdapter {

		private Context context;
		LayoutInflater inflater;
		

		public QuickAssesAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(this.context);
		}

		@Override
		public int getCount() {
			// Guards against hireList being null before the first request.
			return hireList == null ? 0 : hireList.size();
		}

		@Override
		public Object getItem(int position) {
			return hireList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			QuickAssesViewHolder holder;
			// This local shadows the outer field, so the outer list is reached with
			// OfferFastActivity.this.
			QuickAssesBean.Data.HireList hireList= OfferFastActivity.this.hireList.get(position);
			if (convertView == null) {
				holder=new QuickAssesViewHolder();
				convertView = inflater.inflate(R.layout.item_offerfast, null);

				holder.houseNumText= (TextView) convertView.findViewById(R.id.tv_house_num);

				holder.houseAreaText= (TextView) convertView.findViewById(R.id.tv_house_area);

				holder.houseTypeText= (TextView) convertView.findViewById(R.id.tv_house_type);

				holder.decorateTypeText= (TextView) convertView.findViewById(R.id.tv_decorate_type);

				holder.rentPriceText= (TextView) convertView.findViewById(R.id.tv_rent_price);

				holder.hirePriceText= (TextView) convertView.findViewById(R.id.tv_hire_price);
				convertView.setTag(holder);
			}else{
				holder= (QuickAssesViewHolder) convertView.getTag();
			}
			// The shown number is 1-based.
			holder.houseNumText.setText(String.valueOf(position+1));
			holder.houseAreaText.setText(hireList.area);
			holder.houseTypeText.setText(hireList.pre_room+"改"+hireList.after_room);
			// Code "1" shows 简装 and "2" shows 精装; any other value falls through to 毛坯.
			if(hireList.decorate_type.equals("1")){
				holder.decorateTypeText.setText("简装");
			}else if(hireList.decorate_type.equals("2")){
				holder.decorateTypeText.setText("精装");
			}else{
				holder.decorateTypeText.setText("毛坯");
			}
			holder.rentPriceText.setText(hireList.hire_house_price);
			holder.hirePriceText.setText(hireList.rent_house_price);
			return convertView;
		}
		class QuickAssesViewHolder{
			public TextView houseNumText;
			public TextView houseAreaText;
			public TextView houseTypeText;
			public TextView decorateTypeText;
			public TextView rentPriceText;
			public TextView hirePriceText;
		}
	}
}
