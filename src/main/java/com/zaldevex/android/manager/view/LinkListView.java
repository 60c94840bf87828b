/*
 * A drop-down filter bar for a house search: four tabs open a panel of option lists or a price
 * grid, and each choice is written into one shared SearchCondition before a search is handed to a
 * SearchDataListener. A tab click in onClick flips tabSelected and calls openTab, which opens the
 * panel with toggle(true) and runs one show or load method. That method picks the visible columns
 * with setViewType, builds option rows locally or fetches them with NetRequest, and installs
 * item-click handlers. Those handlers update the remembered index fields and searchCondition, then
 * call getData, which clears the tab state, closes the panel and passes the condition on.
 * GetDataListener must be called before any choice can trigger a search, and unregisterReceiver
 * pairs with the receiver that the four-argument initView registers.
 */
package com.zaldevex.android.manager.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.AndroidSystemUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OptionAdapter;
import com.zaldevex.android.manager.bean.BizCircleBean;
import com.zaldevex.android.manager.bean.Districts;
import com.zaldevex.android.manager.bean.SearchCondition;
import com.zaldevex.android.manager.bean.SubwayBean;
import com.zaldevex.android.manager.bean.SubwayStation;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the click listener for its own four tab layouts, so every tab tap arrives in
 * onClick below.
 */
public class LinkListView extends LinearLayout implements android.view.View.OnClickListener {

	/**
	 * Label inside the distance header; written by setHeaderText and only set once
	 * showDistanceMenu has inflated the header.
	 */
	private TextView headerTextView;

	/**
	 * Refresh icon in the distance header; it spins while a location refresh runs and setLanLat
	 * stops it.
	 */
	private ImageView refreshImage;

	private Context context;

	/**
	 * Replaced by whatever list the four-argument initView receives; the constructors pass this
	 * same initial list.
	 */
	private List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
	/**
	 * Public and shared by every handler in this view; a GETDATA or INITDATA broadcast replaces
	 * the whole object, so code must not keep its own reference to an earlier instance.
	 */
	public SearchCondition searchCondition = new SearchCondition();

	private View rootView;

	/**
	 * One flag per tab in the order area, rent, mode, more; onClick leaves at most one flag true,
	 * and getData and toggle(false) clear all four.
	 */
	private boolean[] tabSelected = new boolean[4];

	/**
	 * Remembered row positions, so a menu that is rebuilt or reopened highlights the last choice;
	 * the filter indexes start at the unlimited row 0.
	 */
	private int tenancyIndex = 0;
	private int areaIndex = 0;
	private int roomCountIndex = 0;
	private int orientationIndex = 0;
	/**
	 * -1 means nothing chosen yet; the load methods test bizCircleIndex and subwayStationIndex
	 * against -1 to decide whether to refill the third column.
	 */
	private int distanceIndex = -1;
	private int districtIndex = -1;
	/**
	 * Starts at 0, so the first subway line is highlighted on the first load even before the user
	 * taps one.
	 */
	private int subwayLineIndex = 0;
	private int bizCircleIndex = -1;
	private int subwayStationIndex = -1;

	/**
	 * Rows of the region column; selectRegionMenu reads the "code" of the tapped position from
	 * this list.
	 */
	private List<HashMap<String, Object>> typeItems;
	private List<HashMap<String, Object>> houseTypeItems;
	/**
	 * Rows of the filter column; built once and then kept until the reset button clears it, so the
	 * sub-menus can rewrite the label of their own row.
	 */
	private List<HashMap<String, Object>> filterItems;
	private List<HashMap<String, Object>> roomCountItems;
	private List<HashMap<String, Object>> shortAreaItems;
	private List<HashMap<String, Object>> longAreaItems;
	private List<HashMap<String, Object>> tenancyItems;
	private List<HashMap<String, Object>> areaItems;
	private List<HashMap<String, Object>> orientationItems;
	/**
	 * Rebuilt on every showDistanceMenu call; the distance click handler reads codes from it.
	 */
	private List<HashMap<String, Object>> distanceItems;

	private LinearLayout contentLayout;

	private LinearLayout gridLayout;
	private LinearLayout listLayout;
	private LinearLayout linkLayout;
	
	private LinearLayout areaTab, rentTab, modeTab, moreTab;

	private TextView areaTabText, rentTabText, modeTabText, moreTabText;
	private TextView noDataView;

	/**
	 * Adapter of the first column, shared by the region, filter and house-type menus; whichever
	 * menu ran last owns it.
	 */
	private OptionAdapter menuAdapter;
	private OptionAdapter districtAdapter;
	private OptionAdapter bizCircleAdapter;
	private OptionAdapter subwayLineAdapter;
	private OptionAdapter subwayStationAdapter;
	private OptionAdapter areaAdapter;
	private OptionAdapter roomCountAdapter;
	private OptionAdapter orientationAdapter;
	private OptionAdapter distanceAdapter;

	private OptionAdapter tenancyAdapter;

	/**
	 * First, second and third columns; the second and third are reused by several menus, so each
	 * menu replaces their adapter and click listener.
	 */
	private ListView menuListView;
	private ListView subListView;
	private ListView thirdListView;

	private GridView gridView;

	private EditText minPriceEdit;
	private EditText maxPriceEdit;

	private Button priceOkButton;

	private RelativeLayout bottomLayout;
	private TextView resetView;
	private TextView okView;

	/**
	 * True while the panel is open; the touch listener on linkLayout reads it to close the panel
	 * on an outside touch.
	 */
	private boolean menuOpen = false;

	/**
	 * Holds the most recent request; each load method assigns a new one before starting it.
	 */
	private NetRequest request;
	
	/**
	 * Search box as [minLat, minLng, maxLat, maxLng], in the order getAround returns it.
	 */
	private double[] bounds = new double[4];

	/**
	 * One of "tab1" to "tab4", set by onClick after openTab returns, so a show method sees the tab
	 * clicked before; reopening the same tab makes it reuse menuAdapter.
	 */
	private String selectedTab;
	
	/**
	 * Adapter of the price grid; created when the rent tab is opened after another tab, or for the
	 * first time.
	 */
	SelectAdapter priceAdapter;
	
	/**
	 * Current location from setLanLat; both stay 0 until it is called, and the distance handler
	 * does nothing until both are positive.
	 */
	private double longitude;
	private double latitude;
	
	/**
	 * -1 until a house type is picked, then the "code" of that row (0, 1 or 2); it chooses the
	 * price labels, the filter rows and whether the region menu offers nearby and district.
	 */
	private int searchType = -1;
	
	/**
	 * Called by getData and by the GETDATA broadcast; set through GetDataListener.
	 */
	private SearchDataListener dataListener;

	/**
	 * Rotation loaded on the first refresh tap and reused afterwards.
	 */
	private Animation refreshAnimation;
	
	/**
	 * Header of the distance list; created once, then added to and removed from subListView as
	 * menus change.
	 */
	private View headerView;

		
	/**
	 * Price labels whose format the grid click handler parses: a "-" splits minimum and maximum,
	 * and other labels are matched against the above and below string resources.
	 */
	private String[] priceLabels = new String[] { "不限", "1500元以下", "1500元-2000元", "2000元-2500元", "2500元-3000元", "3000元-3500元", "3500元以上" };
	private String[] highPriceLabels = new String[] { "不限", "3000元以下", "3000元-4000元", "4000元-5000元", "5000元-6000元", "6000元-7000元", "7000元以上" };
    /**
     * Shown when searchType is neither -1, 0 nor 1.
     */
    private String[] dailyPriceLabels = new String[] { "不限", "80元以下", "81-120元", "121-160元", "161-200元", "200元以上" };
    /**
     * Shown while searchType is -1; its last entry is caught by the ">" branch of the grid click
     * handler, which writes a fixed 8000, so the two must change together.
     */
    private String[] priceRangeLabels = new String[] {"不限","800-1500","1500-2000","2000-3000","3000-5000","5000-6500","6500-8000",">8000"};
		
	/**
	 * Each list is filled once from its label array and then reused; currentItems points at the
	 * one in use, and the grid click handler reads the tapped label from it.
	 */
	private List<String> rentRangeItems;
	private List<String> longRentRangeItems;
	private List<String> smallRentRangeItems;
	private List<String> defaultRentRangeItems;
	private List<String> currentItems;
	
	/**
	 * Receives the GETDATA and INITDATA actions registered in initView.
	 */
	private BroadcastReceiver searchReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// GETDATA adopts the sent condition with its bounds cleared and searches at once,
			// without going through getData, so the panel and tab state stay as they are.
			String action = intent.getAction();
			if(action.equals("GETDATA")){
				searchCondition = (SearchCondition) intent.getSerializableExtra("condition");
				searchCondition.setMin_lat("");
				searchCondition.setMin_lng("");
				searchCondition.setMax_lat("");
				searchCondition.setMax_lng("");
				dataListener.getData(searchCondition);
			}else if(action.equals("INITDATA")){
				// INITDATA only replaces the condition; no search runs until the next choice.
				searchCondition = (SearchCondition) intent.getSerializableExtra("condition");
			}
		}
	};
	
	/**
	 * Passes the initial field values, so initView keeps the same list and condition objects and
	 * registers the receiver.
	 */
	public LinkListView(Context context) {
		super(context);
		initView(context, items, searchCondition, "");
	}

	public LinkListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context, items, searchCondition, "");
	}

	/**
	 * Inflates the layout, binds views and listeners, and registers the broadcast receiver; a null
	 * condition keeps the current one.
	 */
	public void initView(Context context, List<HashMap<String, Object>> items, SearchCondition searchCondition, String condition) {
		this.context = context;
		this.items = items;
		if (searchCondition != null) {
			this.searchCondition = searchCondition;
		}
		// With this view as root the layout is attached here and the root itself is returned, so
		// rootView is this view.
		rootView = View.inflate(context, R.layout.item_search_house, this);
		bindViews();
		setListeners();
		// Only this form registers the receiver, so unregisterReceiver is meant to pair with it.
		IntentFilter filter = new IntentFilter();
		filter.addAction("GETDATA");
		filter.addAction("INITDATA");
		// The receiver is not exported, so only broadcasts from this app reach it: from API 33 by the
		// flag, below by the signature permission the manifest declares and uses.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			this.context.registerReceiver(searchReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			this.context.registerReceiver(searchReceiver, filter, this.context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		}
	}

	/**
	 * Same inflation and binding as the four-argument form, but no receiver is registered and the
	 * items and condition are left alone.
	 */
	public void initView(Context context) {
		this.context = context;
		rootView = View.inflate(context, R.layout.item_search_house, this);
		bindViews();
		setListeners();
	}

	/**
	 * 绑定视图
	 */
	private void bindViews() {
		// The layout must be inflated before this runs; every later method uses these fields
		// without checking them.
		menuListView = (ListView) rootView.findViewById(R.id.listView1);
		subListView = (ListView) rootView.findViewById(R.id.listView2);
		thirdListView = (ListView) rootView.findViewById(R.id.listView3);
		contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
		areaTab = (LinearLayout) rootView.findViewById(R.id.ll_area);
		rentTab = (LinearLayout) rootView.findViewById(R.id.ll_rent);
		modeTab = (LinearLayout) rootView.findViewById(R.id.ll_mode);
		moreTab = (LinearLayout) rootView.findViewById(R.id.ll_more);

		selectView = (LinearLayout) rootView.findViewById(R.id.select_view);
		
		areaTabText = (TextView) rootView.findViewById(R.id.tv_area);
		rentTabText = (TextView) rootView.findViewById(R.id.tv_rent);
		modeTabText = (TextView) rootView.findViewById(R.id.tv_mode);
		moreTabText = (TextView) rootView.findViewById(R.id.tv_more);
		noDataView = (TextView) rootView.findViewById(R.id.tv_no_data);

		gridLayout = (LinearLayout) rootView.findViewById(R.id.grid_layout);
		listLayout = (LinearLayout) rootView.findViewById(R.id.list_layout);

		gridView = (GridView) rootView.findViewById(R.id.gridView);

		minPriceEdit = (EditText) rootView.findViewById(R.id.edit_price1);
		maxPriceEdit = (EditText) rootView.findViewById(R.id.edit_price2);

		priceOkButton = (Button) rootView.findViewById(R.id.btn_price_ok);

		bottomLayout = (RelativeLayout) rootView.findViewById(R.id.bottom_layout);
		resetView = (TextView) rootView.findViewById(R.id.reset);
		okView = (TextView) rootView.findViewById(R.id.ok);

		linkLayout = (LinearLayout) rootView.findViewById(R.id.link_layout);

	}

	/**
	 * 设置监听
	 */
	private void setListeners() {

		// All four tabs share onClick, which tells them apart by view id.
		areaTab.setOnClickListener(this);
		rentTab.setOnClickListener(this);
		modeTab.setOnClickListener(this);
		moreTab.setOnClickListener(this);

		// While the panel is open a touch on the area behind it closes the panel and consumes the
		// event; when closed it returns false so the touch passes on.
		linkLayout.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (menuOpen) {
					toggle(false);
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * 更新选项卡图标
	 * 
	 * @param layout
	 * @param selected
	 */
	private void updateTabIcon(LinearLayout layout, boolean selected) {

		// Only direct children are searched and the first ImageView wins; a layout without one is
		// left unchanged.
		ImageView imageView = null;

		for (int i = 0; i < layout.getChildCount(); i++) {
			View v = layout.getChildAt(i);

			if (v instanceof ImageView) {
				imageView = (ImageView) v;
				break;
			}
		}

		if (imageView != null) {
			imageView.setSelected(selected);
		}

	}

	/**
	 * 打开选项菜单
	 * @param index 1 租金 2 更多 3 地铁 4 区域 5 租住类型
	 */
	private void openTab(int index) {
		// The distance header is removed before any menu opens because subListView is shared; only
		// showDistanceMenu adds it back.
		if (subListView.getHeaderViewsCount() > 0) {
			if (headerView != null)
				subListView.removeHeaderView(headerView);
		}
		// The panel is made visible before the menu fills it, and each menu then chooses its
		// columns with setViewType.
		toggle(true);
		switch (index) {
		case 1:
			showRentMenu();
			break;
		case 2:
			showFilterMenu();
			break;
		case 3:
			// 加载地铁线路
			loadSubwayLines();
			break;
		case 4:
			showRegionMenu();
			break;
		case 5:
			// 显示租住类型
			showHouseTypeMenu();
			break;
		default:
			break;
		}
	}

	/**
	 * 显示地区菜单（附近，区县、地铁）
	 */
	private void showRegionMenu() {

		// Two columns in a 1:3 ratio: region kinds on the left, their options on the right.
		setViewType(6);

		typeItems = new ArrayList<HashMap<String, Object>>();

		// 附近
		if (searchType != 2) {
			HashMap<String, Object> nearby = new HashMap<String, Object>();
			nearby.put("code", 0);
			nearby.put("name", context.getString(R.string.nearby));
			nearby.put("icon", R.drawable.ic_nearby_normal);
			nearby.put("icon2", R.drawable.ic_nearby_pressed);
			typeItems.add(nearby);

			// 区县
			HashMap<String, Object> region = new HashMap<String, Object>();
			region.put("code", 1);
			region.put("name", context.getString(R.string.district));
			region.put("icon", R.drawable.ic_district_normal);
			region.put("icon2", R.drawable.ic_district_pressed);
			typeItems.add(region);

		}

		// 地铁
		HashMap<String, Object> metro = new HashMap<String, Object>();
		metro.put("code", 2);
		metro.put("name", context.getString(R.string.subway));
		metro.put("icon", R.drawable.ic_subway_normal);
		metro.put("icon2", R.drawable.ic_subway_pressed);
		typeItems.add(metro);

		// When the area tab is reopened, the existing adapter and its highlighted row are kept and
		// that row's second column is shown again; otherwise a new adapter starts on row 0.
		if (menuAdapter != null&&selectedTab.equals("tab1")) {
			menuAdapter.setSelectedPosition(menuAdapter.getSelectedPosition());
			selectRegionMenu(menuAdapter.getSelectedPosition());
			menuAdapter.notifyDataSetInvalidated();
		} else{
			menuAdapter = new OptionAdapter(context, typeItems, 0);
			menuListView.setAdapter(menuAdapter);
			menuAdapter.setSelectedPosition(0);
			menuListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);
					menuAdapter.setSelectedPosition(position);
					selectRegionMenu(position);
				}
			});
		}
		
		// Row 0 gets its default second column here: subway lines when searchType is 2 (the only
		// row then), otherwise the distance list.
		if (menuAdapter.getSelectedPosition() == 0) {
			menuAdapter.setSelectedPosition(0);
			if (searchType == 2) {
				setViewType(5);
				loadSubwayLines();
			} else {
				setViewType(6);
				showDistanceMenu();
			}
		}
	}

	/**
	 * 选择地区页签
	 * @param position
	 */
	private void selectRegionMenu(int position) {
		// The "code" of the tapped row decides the branch: 0 nearby, 1 district, 2 subway. For
		// example, with searchType 2 position 0 holds code 2 and opens subway lines.
		switch (Integer.parseInt(typeItems.get(position).get("code").toString())) {
		case 0:
			// 附近
			setViewType(6);
			showDistanceMenu();
			break;
		case 1:
			// District and subway lists come from the network, so without a connection a toast is
			// shown and the second column hidden instead of requesting.
			if (AndroidSystemUtils.isNetWorkAvailable(context)) {
				if (subListView.getHeaderViewsCount() > 0) {
					if (headerView != null)
						subListView.removeHeaderView(headerView);
				}
				setViewType(5);
				// The box from a nearby search is cleared so it is not combined with a district or
				// subway choice.
				searchCondition.setMin_lat("");
				searchCondition.setMin_lng("");
				searchCondition.setMax_lat("");
				searchCondition.setMax_lng("");
				loadDistricts();
			} else {
				ToastUtils2.showToast(context, "网络异常", 2000);
				subListView.setVisibility(View.INVISIBLE);
			}
			break;
		case 2:
			if (AndroidSystemUtils.isNetWorkAvailable(context)) {
				if (subListView.getHeaderViewsCount() > 0) {
					if (headerView != null)
						subListView.removeHeaderView(headerView);
				}
				setViewType(5);
				searchCondition.setMin_lat("");
				searchCondition.setMin_lng("");
				searchCondition.setMax_lat("");
				searchCondition.setMax_lng("");
				loadSubwayLines();
			} else {
				ToastUtils2.showToast(context, "网络异常", 2000);
				subListView.setVisibility(View.INVISIBLE);
			}
			break;
		default:
			break;
		}
	}
	
	
	/**
	 * 加载行政区菜单
	 */
	private void loadDistricts() {

		// Requests the district list for the current user account; rows are built in onSuccess
		// when the response arrives.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("uid", UserPreferences.getUser_account());

		request = new NetRequest<Districts>(context, "common/getDistrict", map, Districts.class, true) {

			@Override
			public void onSuccess(Districts result) {
				final List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
				
				// A leading "all" row with an empty code shifts every server district down by one,
				// so districtIndex is a position in this combined list.
				HashMap<String, Object> allMap = new HashMap<String, Object>();
				allMap.put("name", "全部商圈");
				allMap.put("code", "");
				items.add(allMap);
				
				for (Districts.Data data : result.data) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("name", data.district_name);
					map.put("code", data.district_code);
					items.add(map);
				}

				districtAdapter = new OptionAdapter(context, items, 1);
				subListView.setAdapter(districtAdapter);
				districtAdapter.setSelectedPosition(districtIndex);
				// If a district and business area were already chosen, the business areas of that
				// district are fetched again to refill the third column; if no business area was
				// chosen, leftover subway stations in the shared third column are cleared.
				if (bizCircleIndex > -1 && districtIndex > -1) {
					loadBizCircles(String.valueOf(items.get(districtIndex).get("name")));
				} else if (bizCircleIndex == -1 && subwayStationAdapter != null) {
					subwayStationAdapter.clearData();
				}

				subListView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						VdsAgent.onItemClick(this, parent, view, position, id);
						if (AndroidSystemUtils.isNetWorkAvailable(context)) {
							// Item positions index the local list captured by this listener, not
							// any field.
							String districtName = String.valueOf(items.get(position).get("name"));
							districtAdapter.setSelectedPosition(position);
							// Moving to another district drops the remembered business area,
							// because its position belonged to the old district's list.
							if (position != districtIndex) {
								bizCircleIndex = -1;
							}
							districtIndex = position;
							// The "all" row clears the business-area code and searches at once
							// instead of loading a third column.
							if("全部商圈".equals(districtName)){
								searchCondition.setBizcircle_code("");
								LinkListView.this.getData();
							}else{
								loadBizCircles(districtName);
							}
						} else {
							ToastUtils2.showToast(context, "网络异常", 2000);
							thirdListView.setVisibility(View.INVISIBLE);
						}
					}
				});
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				// A toast appears only when the server sent an error message; otherwise the
				// failure is silent.
				if (response != null && response.error_message != null) {
					ToastUtils2.showToast(context, response.error_message, 3000);
				}
			}
		};

		// Starts the request; the list appears only once onSuccess runs.
		request.crmrequest();
	}

	/**
	 * 选择行政区
	 * @param district
	 */
	private void loadBizCircles(String district) {

		// Fetches business areas for the district name, not its code.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("uid", UserPreferences.getUser_account());
		map.put("districtName", district);

		request = new NetRequest<BizCircleBean>(context, "common/getBizcircle", map, BizCircleBean.class, true) {

			@Override
			public void onSuccess(BizCircleBean result) {
				final List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
				for (BizCircleBean.DataEntity data : result.getData()) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("name", data.getBizcircle_name());
					map.put("code", data.getBizcircle_code());
					items.add(map);
				}

				bizCircleAdapter = new OptionAdapter(context, items, 1);
				thirdListView.setAdapter(bizCircleAdapter);
				// Restores the highlight; after a district change bizCircleIndex is -1 and nothing
				// is highlighted.
				bizCircleAdapter.setSelectedPosition(bizCircleIndex);

				thirdListView.setOnItemClickListener(new OnItemClickListener() {
					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						VdsAgent.onItemClick(this, parent, view, position, id);
						// 搜索行政区和商圈
						String districtName = String.valueOf(items.get(position).get("name"));
						String code = String.valueOf(items.get(position).get("code"));
						bizCircleAdapter.setSelectedPosition(position);
						bizCircleIndex = position;
						// A business-area search clears the subway station and box, so only one
						// location criterion is sent.
						searchCondition.setBizcircle_code(code);
						searchCondition.setSubway_station_name("");
						searchCondition.setMin_lat("");
						searchCondition.setMin_lng("");
						searchCondition.setMax_lng("");
						searchCondition.setMax_lat("");
						LinkListView.this.getData();
					}
				});
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && response.error_message != null) {
					ToastUtils2.showToast(context, response.error_message, 3000);
				}
			}

		};

		request.crmrequest();
	}

	/**
	 * 加载地铁线路
	 */
	private void loadSubwayLines() {

		// Three equal columns: region kind, subway line and station.
		setViewType(5);

		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("uid", UserPreferences.getUser_account());

		request = new NetRequest<SubwayBean>(context, "common/getSubway", map, SubwayBean.class, true) {

			@Override
			public void onSuccess(SubwayBean result) {
				final List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
				for (SubwayBean.DataEntity data : result.getData()) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("name", data.getSubway_line_name());
					// Lines have no separate code; the name is stored under both keys.
					map.put("code", data.getSubway_line_name());
					items.add(map);
				}
				subwayLineAdapter = new OptionAdapter(context, items, 1);
				subListView.setAdapter(subwayLineAdapter);
				subwayLineAdapter.setSelectedPosition(subwayLineIndex);

				// Refills the station column when a station was chosen before; if none was,
				// business areas left in the shared third column are cleared.
				if (subwayStationIndex > -1 && subwayLineIndex > -1) {
					loadSubwayStations(String.valueOf(items.get(subwayLineIndex).get("name")));
				} else if (subwayStationIndex == -1 && bizCircleAdapter != null) {
					bizCircleAdapter.clearData();
				}

				subListView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						VdsAgent.onItemClick(this, parent, view, position, id);

						if (AndroidSystemUtils.isNetWorkAvailable(context)) {

							String linkName = String.valueOf(items.get(position).get("name"));

							subwayLineAdapter.setSelectedPosition(position);
							subwayLineIndex = position;
							// The line name goes into both the line and station fields, so a
							// search at line level filters by the line; a later station tap
							// overwrites the station field.
							searchCondition.setSubway_link_name(linkName);
							searchCondition.setSubway_station_name(linkName);

							// Other types drill into stations; searchType 2 searches on the line
							// at once, clearing business area and box.
							if (searchType != 2) {
								// 加载地铁站
								loadSubwayStations(linkName);
							} else {
								// 地铁搜索
								searchCondition.setBizcircle_code("");
								searchCondition.setMin_lat("");
								searchCondition.setMin_lng("");
								searchCondition.setMax_lng("");
								searchCondition.setMax_lat("");
								LinkListView.this.getData();
							}
						} else {
							ToastUtils2.showToast(context, "网络异常", 2000);
							thirdListView.setVisibility(View.INVISIBLE);
						}
					}
				});

			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && response.error_message != null) {
					ToastUtils2.showToast(context, response.error_message, 3000);
				}
			}
		};

		request.crmrequest();

	}

	/**
	 * 加载地铁站
	 * 
	 * @param lineName
	 */
	private void loadSubwayStations(String lineName) {

		// Fetches the stations of the named line; each row stores the station name under both
		// keys.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("uid", UserPreferences.getUser_account());
		map.put("subwayLineName", lineName);

		request = new NetRequest<SubwayStation>(context, "common/getSubwayStation", map, SubwayStation.class, true) {

			@Override
			public void onSuccess(SubwayStation result) {
				final List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
				for (SubwayStation.DataEntity data : result.getData()) {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("name", data.getSubway_station_name());
					map.put("code", data.getSubway_station_name());
					items.add(map);
				}

				subwayStationAdapter = new OptionAdapter(context, items, 1);
				thirdListView.setAdapter(subwayStationAdapter);
				subwayStationAdapter.setSelectedPosition(subwayStationIndex);

				thirdListView.setOnItemClickListener(new OnItemClickListener() {

					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						VdsAgent.onItemClick(this, parent, view, position, id);
						// 搜索地址
						String stationName = String.valueOf(items.get(position).get("name"));

						subwayStationAdapter.setSelectedPosition(position);
						subwayStationIndex = position;
						searchCondition.setSubway_station_name(stationName);
						searchCondition.setBizcircle_code("");
						searchCondition.setMin_lat("");
						searchCondition.setMin_lng("");
						searchCondition.setMax_lng("");
						searchCondition.setMax_lat("");
						LinkListView.this.getData();

					}
				});
			}

			@Override
			public void onError(BaseJson response, VolleyError error) {
				if (response != null && response.error_message != null) {
					ToastUtils2.showToast(context, response.error_message, 3000);
				}
			}
		};

		request.crmrequest();
	}

	/**
	 * 显示附近搜索的距离	
	 */
	@SuppressLint("NewApi") 
	private void showDistanceMenu() {

		// Codes 0 to 4 map to radii in the click handler below: 0 none, 1 to 1000, 2 to 2000, 3 to
		// 5000 and 4 to 10000.
		distanceItems = new ArrayList<HashMap<String, Object>>();
		if (distanceItems == null || distanceItems.size() < 1) {
			// 不限
			HashMap<String, Object> nolimit = new HashMap<String, Object>();
			nolimit.put("code", 0);
			nolimit.put("name", context.getString(R.string.unlimited));
			distanceItems.add(nolimit);

			// 1km
			HashMap<String, Object> km1 = new HashMap<String, Object>();
			km1.put("code", 1);
			km1.put("name", context.getString(R.string.one_km));
			distanceItems.add(km1);

			// 2km
			HashMap<String, Object> km2 = new HashMap<String, Object>();
			km2.put("code", 2);
			km2.put("name", context.getString(R.string.two_km));
			distanceItems.add(km2);

			// 5km
			HashMap<String, Object> km5 = new HashMap<String, Object>();
			km5.put("code", 3);
			km5.put("name", context.getString(R.string.five_km));
			distanceItems.add(km5);

			// 10km
			HashMap<String, Object> km10 = new HashMap<String, Object>();
			km10.put("code", 4);
			km10.put("name", context.getString(R.string.ten_km));
			distanceItems.add(km10);
		}
		
		LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The header is inflated once and then kept, so its refresh listener and animation survive
		// later calls.
		if(headerView == null){
			headerView = mInflater.inflate(R.layout.secrch_house_header, null);
			
			headerTextView = (TextView) headerView.findViewById(R.id.child_textView);
			refreshImage = (ImageView) headerView.findViewById(R.id.img_refresh);
			refreshImage.setOnClickListener(new View.OnClickListener() {

				@Override
				@Instrumented
				public void onClick(View v) {
					VdsAgent.onClick(this, v);
			    	// The owner is asked for a new location; the icon spins until setLanLat clears
			    	// the animation.
			    	if(refreshListener != null) {
			    		refreshListener.onRefresh();
			    	}
			    	// 添加动画显示效果
			    	if(refreshAnimation == null) {
			    		refreshAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate);
						LinearInterpolator lin = new LinearInterpolator();
						refreshAnimation.setInterpolator(lin);
			    	}
			    	refreshImage.startAnimation(refreshAnimation);
				}
			});
			// Creating the header also requests a location straight away, so the list has a
			// position to search around.
			if(refreshListener != null) {
	    		refreshListener.onRefresh();
	    	}
		}
		TextView headerTextView = (TextView) headerView.findViewById(R.id.child_textView);
		ImageView refreshImage = (ImageView) headerView.findViewById(R.id.img_refresh);
		

		// The header is added only when absent and before setAdapter, which older platform
		// versions require.
		if(subListView.getHeaderViewsCount() < 1){
			subListView.addHeaderView(headerView);
		}

		// 加载距离列表
		distanceAdapter = new OptionAdapter(context, distanceItems, 1);
		subListView.setAdapter(distanceAdapter);
		distanceAdapter.setSelectedPosition(distanceIndex);

		subListView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// ListView positions count the header as 0, so the header is ignored and position
				// - 1 indexes distanceItems; for example the second row after the header is
				// position 2, index 1, code 1 and a 1000 radius.
				if(position > 0){
					// Without a known location (both values 0 before setLanLat) the tap does
					// nothing.
					if (latitude > 0 && longitude > 0) {
						distanceIndex = position-1;
						distanceAdapter.setSelectedPosition(position-1);
						int distance = Integer.parseInt(distanceItems.get(position-1).get("code").toString());
						switch (distance) {
						case 1:
							bounds = getAround(latitude, longitude, 1000);
							break;
						case 2:
							bounds = getAround(latitude, longitude, 2000);
							break;
						case 3:
							bounds = getAround(latitude, longitude, 5000);
							break;
						case 4:
							bounds = getAround(latitude, longitude, 10000);
							break;
						}
						// For code 0 no box is computed and these lines write the previous bounds,
						// which is why the block below then blanks all four values.
						searchCondition.setMin_lat(bounds[0] + "");
						searchCondition.setMin_lng(bounds[1] + "");
						searchCondition.setMax_lat(bounds[2] + "");
						searchCondition.setMax_lng(bounds[3] + "");
						if (distance == 0) {
							searchCondition.setMin_lat("");
							searchCondition.setMin_lng("");
							searchCondition.setMax_lat("");
							searchCondition.setMax_lng("");
						}
						// A nearby search clears business area and station so it is the only
						// location criterion.
						searchCondition.setBizcircle_code("");
						searchCondition.setSubway_station_name("");
						getData();
					}
				}
			}
		});
	}

	/**
	 * 显示租金菜单
	 */
	private void showRentMenu() {

		// Grid only; the list columns and bottom bar are hidden.
		setViewType(1);

		
		// searchType picks the label set: 1 high prices, 0 the lower prices, -1 the general
		// ranges, anything else daily prices.
		if (searchType == 1) {
			//整租
			if (longRentRangeItems == null || longRentRangeItems.size() < 1) {
				longRentRangeItems = new ArrayList<String>();
				for(int i=0;i<highPriceLabels.length;i++) {
					longRentRangeItems.add(highPriceLabels[i]);
				}
			}
			currentItems = longRentRangeItems;
		}else if(searchType == 0){
			//合租
			if (rentRangeItems == null || rentRangeItems.size() < 1) {
				rentRangeItems = new ArrayList<String>();
				for(int i=0;i<priceLabels.length;i++) {
					rentRangeItems.add(priceLabels[i]);
				}
			}
			currentItems = rentRangeItems;
		}else  if(searchType == -1){
			// 默认
			if (defaultRentRangeItems == null || defaultRentRangeItems.size() < 1) {
				defaultRentRangeItems = new ArrayList<String>();
				for(int i=0;i<priceRangeLabels.length;i++) {
					defaultRentRangeItems.add(priceRangeLabels[i]);
				}
			}
			currentItems = defaultRentRangeItems;
		} else {
			//短租
			if (smallRentRangeItems == null || smallRentRangeItems.size() < 1) {
				smallRentRangeItems = new ArrayList<String>();
				for(int i=0;i<dailyPriceLabels.length;i++) {
					smallRentRangeItems.add(dailyPriceLabels[i]);
				}
			}
			currentItems  = smallRentRangeItems;
		}
  
		// Reopening the rent tab keeps the current grid adapter and its highlight; otherwise a new
		// adapter is built on currentItems.
		if (priceAdapter != null&&selectedTab.equals("tab2")) {
			priceAdapter.notifyDataSetInvalidated();
			priceAdapter.setSelectedPosition(priceAdapter.getSelectedPosition());
		} else {
			priceAdapter = new SelectAdapter<String>(context, currentItems, R.layout.item_search_house_price) {

				@Override
				public void convert(ViewHolder2 holder, Object item) {

					// A fresh adapter reports position 0 as selected (see SelectAdapter), so the
					// first cell is highlighted until a tap.
					if (holder.getPosition() == priceAdapter.getSelectedPosition()) {
						holder.setBackgroundResource(R.id.tv_price, R.drawable.ic_price_press);
					} else {
						holder.setBackgroundResource(R.id.tv_price, R.drawable.ic_price_normal);
					}

					holder.setText(R.id.tv_price, item.toString());
				}
			};

			// A transparent selector leaves the cell background drawable as the only selection
			// mark.
			gridView.setSelector(new ColorDrawable(0));
			gridView.setAdapter(priceAdapter);
			gridView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);

					priceAdapter.setSelectedPosition(position);
					String price = currentItems.get(position);
					// Labels with "-" are split in two and the yuan string resource is stripped
					// from each half before parsing; for example "2000-3000" gives min 2000 and
					// max 3000. The halves must then be plain digits or parseInt throws.
					if (price.contains("-")) {
						searchCondition.setMin_rentfee(Integer.parseInt(price.split("-")[0].replace(context.getString(R.string.yuan), "")));
						searchCondition.setMax_rentfee(Integer.parseInt(price.split("-")[1].replace(context.getString(R.string.yuan), "")));
					} else if (price.contains(context.getString(R.string.above))) {
						searchCondition.setMin_rentfee(Integer.parseInt(price.replace(context.getString(R.string.yuan) + context.getString(R.string.above), "")));
						searchCondition.setMax_rentfee(0);
					} else if (price.contains(context.getString(R.string.below))) {
						searchCondition.setMin_rentfee(0);
						searchCondition.setMax_rentfee(Integer.parseInt(price.replace(context.getString(R.string.yuan) + context.getString(R.string.below), "")));
					}else if(price.contains(">")){
						searchCondition.setMin_rentfee(8000);
						searchCondition.setMax_rentfee(0);
					} else {
						// 不限
						searchCondition.setMin_rentfee(0);
						searchCondition.setMax_rentfee(0);
					}

					// The custom fields are emptied so a grid choice and a typed range are never
					// shown together.
					minPriceEdit.setText("");
					maxPriceEdit.setText("");

					getData();
				}
			});
		}

		// The listener is replaced on each opening; it uses the typed range instead of the grid.
		priceOkButton.setOnClickListener(new OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				try {
				// Both fields must be non-empty, both at least 0, and max strictly greater than
				// min; for example 2000 and 1500 fails, and text that is not a number throws and
				// shows the same toast.
				if (!StringUtils.isEmpty(minPriceEdit.getText().toString()) && !StringUtils.isEmpty(maxPriceEdit.getText().toString())
						&& Integer.parseInt(minPriceEdit.getText().toString()) >= 0 && Integer.parseInt(maxPriceEdit.getText().toString()) >= 0
						&& Integer.parseInt(maxPriceEdit.getText().toString()) > Integer.parseInt(minPriceEdit.getText().toString())) {
					searchCondition.setMin_rentfee(Integer.parseInt(minPriceEdit.getText().toString()));
					searchCondition.setMax_rentfee(Integer.parseInt(maxPriceEdit.getText().toString()));
					getData();
				} else {
					ToastUtils2.showToast(context, R.string.plase_input_the_price, 1000);
				}
				} catch (NumberFormatException e) {
					ToastUtils2.showToast(context, R.string.plase_input_the_price, 1000);
				}
			}
		});
	}

	/**
	 * 显示筛选菜单
	 */
	private void showFilterMenu() {

		// Two columns in a 3:5 ratio with the reset and done bar; sub-list taps only change the
		// condition, and the done button runs the search.
		setViewType(4);
		// Rows depend on searchType at the time the list is built: type 2 gets only the term row
		// (code 3), others get orientation, room and area (codes 0 to 2). The list stays until
		// reset clears it.
		if (filterItems == null || filterItems.size() < 1) {
			filterItems = new ArrayList<HashMap<String, Object>>();
			if (searchType != 2) {
				// 朝向
				HashMap<String, Object> direction = new HashMap<String, Object>();
				direction.put("code", 0);
				direction.put("name", context.getString(R.string.orientation) + context.getString(R.string.unlimited));
				filterItems.add(direction);

				// 户型
				HashMap<String, Object> type = new HashMap<String, Object>();
				type.put("code", 1);
				type.put("name", context.getString(R.string.house_mode) + context.getString(R.string.unlimited));
				filterItems.add(type);

				// 面积
				HashMap<String, Object> area = new HashMap<String, Object>();
				area.put("code", 2);
				area.put("name", context.getString(R.string.area) + context.getString(R.string.unlimited));
				filterItems.add(area);
			}

			if (searchType == 2) {
				// 期限
				HashMap<String, Object> time = new HashMap<String, Object>();
				time.put("code", 3);
				time.put("name", context.getString(R.string.time_limit) + context.getString(R.string.unlimited));
				filterItems.add(time);
			}
		}

		// Reopening the more tab keeps the filter adapter and its row labels; otherwise a new
		// adapter is created and the first sub-list is shown.
		if (menuAdapter != null&&selectedTab.equals("tab4")) {
			menuAdapter.setSelectedPosition(menuAdapter.getSelectedPosition());
			menuAdapter.notifyDataSetInvalidated();
		} else {
			menuAdapter = new OptionAdapter(context, filterItems, 1);
			menuListView.setAdapter(menuAdapter);
			if (searchType == 2) {
				showTenancyMenu();

			} else {
				showOrientationMenu();
			}
			menuAdapter.setSelectedPosition(0);

			menuListView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);

					menuAdapter.setSelectedPosition(position);
					// The row "code" picks the sub-list, so the term row opens tenancy even when
					// it sits at position 0.
					int filter = Integer.parseInt(filterItems.get(position).get("code").toString());
					switch (filter) {
					case 0:
						showOrientationMenu();
						break;
					case 1:
						showRoomCountMenu();
						break;
					case 2:
						showAreaSizeMenu();
						break;
					case 3:
						showTenancyMenu();
						break;
					}
				}
			});
		}

		// 重置
		resetView.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Clearing the list and nulling the adapter makes the next showFilterMenu rebuild
				// the rows with their unlimited labels and take the new-adapter branch whatever
				// selectedTab holds.
				filterItems.clear();
				menuAdapter = null;
				orientationIndex = 0;
				roomCountIndex = 0;
				areaIndex = 0;
				tenancyIndex = 0;
				showFilterMenu();
				// The condition is reset to these values (room count and area to -1) without a
				// search; the user still has to press done.
				searchCondition.setOrientation(0);
				searchCondition.setRoomCount(-1);
				searchCondition.setMin_area(-1);
				searchCondition.setMax_area(-1);
				searchCondition.setMin_tenancy(0);
				searchCondition.setMax_tenancy(0);
			}
		});

		// 完成
		okView.setOnClickListener(new View.OnClickListener() {

			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				getData();
			}
		});

		// If the adapter reports no selected row, orientation is shown and row 0 highlighted.
		if (menuAdapter.getSelectedPosition() == -1) {
			showOrientationMenu();
			menuAdapter.setSelectedPosition(0);
		}
	}

	/**
	 * 显示朝向菜单
	 */
	private void showOrientationMenu() {

		// Built once; codes are not in list order, south being code 4 at position 1 and north to
		// west codes 1 to 3.
		if (orientationItems == null || orientationItems.size() < 1) {
			orientationItems = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> unlimited = new HashMap<String, Object>();
			unlimited.put("code", 0);
			unlimited.put("name", context.getString(R.string.unlimited));
			orientationItems.add(unlimited);

			HashMap<String, Object> south = new HashMap<String, Object>();
			south.put("code", 4);
			south.put("name", context.getString(R.string.south));
			orientationItems.add(south);

			HashMap<String, Object> north = new HashMap<String, Object>();
			north.put("code", 1);
			north.put("name", context.getString(R.string.north));
			orientationItems.add(north);

			HashMap<String, Object> east = new HashMap<String, Object>();
			east.put("code", 2);
			east.put("name", context.getString(R.string.east));
			orientationItems.add(east);

			HashMap<String, Object> west = new HashMap<String, Object>();
			west.put("code", 3);
			west.put("name", context.getString(R.string.west));
			orientationItems.add(west);
		}

		orientationAdapter = new OptionAdapter(context, orientationItems, 1);
		// The shared second column gets this listener before its adapter, replacing the previous
		// sub-menu's listener.
		subListView.setOnItemClickListener(new OnItemClickListener() {

			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				orientationIndex = position;
				orientationAdapter.setSelectedPosition(position);
				int orientation = Integer.parseInt(orientationItems.get(position).get("code").toString());
				String orientName = orientationItems.get(position).get("name").toString();
				// The filter row with code 0 is relabelled with the choice, so menuAdapter must
				// still be the filter adapter when this runs.
				for (HashMap<String, Object> map : filterItems) {
					if (Integer.parseInt(String.valueOf(map.get("code"))) == 0) {
						map.put("name", context.getString(R.string.orientation) + orientName);
						menuAdapter.notifyDataSetChanged();
						break;
					}
				}
				// Only south maps to orientation 1; north, east, west and unlimited all write 0.
				if (orientation == 4) {
					searchCondition.setOrientation(1);
				} else {
					searchCondition.setOrientation(0);
				}

			}
		});

		subListView.setAdapter(orientationAdapter);
		orientationAdapter.setSelectedPosition(orientationIndex);
	}

	/**
	 * 房型菜单
	 */
	private void showRoomCountMenu() {

		// Rebuilt on every call because an extra row (code 5) is added only for searchType 0.
		roomCountItems = new ArrayList<HashMap<String, Object>>();

		HashMap<String, Object> unlimited = new HashMap<String, Object>();
		unlimited.put("code", 0);
		unlimited.put("name", context.getString(R.string.unlimited));
		roomCountItems.add(unlimited);

		HashMap<String, Object> one = new HashMap<String, Object>();
		one.put("code", 1);
		one.put("name", 1 + context.getString(R.string.door));
		roomCountItems.add(one);

		HashMap<String, Object> two = new HashMap<String, Object>();
		two.put("code", 2);
		two.put("name", 2 + context.getString(R.string.door));
		roomCountItems.add(two);

		HashMap<String, Object> three = new HashMap<String, Object>();
		three.put("code", 3);
		three.put("name", 3 + context.getString(R.string.door));
		roomCountItems.add(three);

		HashMap<String, Object> four = new HashMap<String, Object>();
		four.put("code", 4);
		four.put("name", 4 + context.getString(R.string.door));
		roomCountItems.add(four);

		if (searchType == 0) {
			HashMap<String, Object> above = new HashMap<String, Object>();
			above.put("code", 5);
			above.put("name", 4 + context.getString(R.string.door) + context.getString(R.string.above));
			roomCountItems.add(above);
		}

		roomCountAdapter = new OptionAdapter(context, roomCountItems, 1);
		subListView.setOnItemClickListener(new OnItemClickListener() {

			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				roomCountIndex = position;
				roomCountAdapter.setSelectedPosition(position);
				// The row code is written as the room count directly, so unlimited writes 0 and
				// "2" plus the door string writes 2.
				int roomCount = Integer.parseInt(roomCountItems.get(position).get("code").toString());
				String roomName = roomCountItems.get(position).get("name").toString();
				for (HashMap<String, Object> map : filterItems) {
					if (1 == Integer.parseInt(String.valueOf(map.get("code")))) {
						map.put("name", context.getString(R.string.house_mode) + roomName);
						menuAdapter.notifyDataSetChanged();
						break;
					}
				}
				searchCondition.setRoomCount(roomCount);
			}
		});
		subListView.setAdapter(roomCountAdapter);
		roomCountAdapter.setSelectedPosition(roomCountIndex);
	}

	/**
	 * 面积菜单
	 */
	private void showAreaSizeMenu() {

		// searchType 0 uses the small-area set and all other types the large-area set; each set is
		// built once.
		if (searchType == 0) {
			if (shortAreaItems == null || shortAreaItems.size() < 1) {
				shortAreaItems = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> unlimited = new HashMap<String, Object>();
				unlimited.put("code", 0);
				unlimited.put("name", context.getString(R.string.unlimited));
				shortAreaItems.add(unlimited);

				HashMap<String, Object> m0 = new HashMap<String, Object>();
				m0.put("code", 1);
				m0.put("name", "10" + context.getString(R.string.m2) + context.getString(R.string.below));
				shortAreaItems.add(m0);

				HashMap<String, Object> m1 = new HashMap<String, Object>();
				m1.put("code", 2);
				m1.put("name", "10-15" + context.getString(R.string.m2));
				shortAreaItems.add(m1);

				HashMap<String, Object> m2 = new HashMap<String, Object>();
				m2.put("code", 3);
				m2.put("name", "15-20" + context.getString(R.string.m2));
				shortAreaItems.add(m2);

				HashMap<String, Object> m3 = new HashMap<String, Object>();
				m3.put("code", 4);
				m3.put("name", "20" + context.getString(R.string.m2) + context.getString(R.string.above));
				shortAreaItems.add(m3);
			}
			areaItems = shortAreaItems;
		} else {
			if (longAreaItems == null || longAreaItems.size() < 1) {
				longAreaItems = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> unlimited = new HashMap<String, Object>();
				unlimited.put("code", 0);
				unlimited.put("name", context.getString(R.string.unlimited));
				longAreaItems.add(unlimited);

				HashMap<String, Object> m0 = new HashMap<String, Object>();
				m0.put("code", 1);
				m0.put("name", "50" + context.getString(R.string.m2) + context.getString(R.string.below));
				longAreaItems.add(m0);

				HashMap<String, Object> m1 = new HashMap<String, Object>();
				m1.put("code", 2);
				m1.put("name", "50-90" + context.getString(R.string.m2));
				longAreaItems.add(m1);

				HashMap<String, Object> m2 = new HashMap<String, Object>();
				m2.put("code", 3);
				m2.put("name", "90-130" + context.getString(R.string.m2));
				longAreaItems.add(m2);

				HashMap<String, Object> m3 = new HashMap<String, Object>();
				m3.put("code", 4);
				m3.put("name", "130-200" + context.getString(R.string.m2));
				longAreaItems.add(m3);

				HashMap<String, Object> m4 = new HashMap<String, Object>();
				m4.put("code", 5);
				m4.put("name", "200" + context.getString(R.string.m2) + context.getString(R.string.above));
				longAreaItems.add(m4);
			}
			areaItems = longAreaItems;
		}

		areaAdapter = new OptionAdapter(context, areaItems, 1);
		subListView.setOnItemClickListener(new OnItemClickListener() {

			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				areaIndex = position;
				areaAdapter.setSelectedPosition(areaIndex);
				int areaCode = Integer.parseInt(areaItems.get(position).get("code").toString());
				String areaSize = areaItems.get(position).get("name").toString();
				for (HashMap<String, Object> map : filterItems) {
					if (2 == Integer.parseInt(String.valueOf(map.get("code")))) {
						map.put("name", context.getString(R.string.area) + areaSize);
						menuAdapter.notifyDataSetChanged();
						break;
					}
				}
				// Code 0 clears both bounds; other labels are parsed from their text in this
				// order: above, below, then a "-" range.
				if (areaCode == 0) {
					searchCondition.setMin_area(0);
					searchCondition.setMax_area(0);
				} else if (areaSize.contains(context.getString(R.string.above))) {
					// For example "20" with the m2 and above strings becomes min 20, max 0.
					searchCondition.setMin_area(Integer.parseInt(areaSize.replace(context.getString(R.string.m2) + context.getString(R.string.above), "")));
					searchCondition.setMax_area(0);
				} else if (areaSize.contains(context.getString(R.string.below))) {
					searchCondition.setMin_area(0);
					// A below label gives a maximum one less than its number, so "10" with m2 and
					// below becomes max 9 and "50" becomes 49.
					searchCondition.setMax_area(Integer.parseInt(areaSize.replace(context.getString(R.string.m2) + context.getString(R.string.below), "")) - 1);
				} else {
					// A range such as "50-90" with m2 splits on "-"; the m2 string is stripped
					// from the second half, giving min 50 and max 90.
					searchCondition.setMin_area(Integer.parseInt(areaSize.split("-")[0].replace(context.getString(R.string.m2), "")));
					searchCondition.setMax_area(Integer.parseInt(areaSize.split("-")[1].replace(context.getString(R.string.m2), "")));
				}

			}
		});
		subListView.setAdapter(areaAdapter);
		areaAdapter.setSelectedPosition(areaIndex);
	}

	/**
	 * 租期菜单
	 */
	private void showTenancyMenu() {

		// Built once; each row after unlimited is a day range followed by the day string resource.
		if (tenancyItems == null || tenancyItems.size() < 1) {
			tenancyItems = new ArrayList<HashMap<String, Object>>();
			HashMap<String, Object> unlimited = new HashMap<String, Object>();
			unlimited.put("code", 0);
			unlimited.put("name", context.getString(R.string.unlimited));
			tenancyItems.add(unlimited);

			HashMap<String, Object> m0 = new HashMap<String, Object>();
			m0.put("code", 1);
			m0.put("name", "30-45" + context.getString(R.string.day));
			tenancyItems.add(m0);

			HashMap<String, Object> m1 = new HashMap<String, Object>();
			m1.put("code", 2);
			m1.put("name", "46-60" + context.getString(R.string.day));
			tenancyItems.add(m1);

			HashMap<String, Object> m2 = new HashMap<String, Object>();
			m2.put("code", 3);
			m2.put("name", "61-75" + context.getString(R.string.day));
			tenancyItems.add(m2);

			HashMap<String, Object> m3 = new HashMap<String, Object>();
			m3.put("code", 4);
			m3.put("name", "76-90" + context.getString(R.string.day));
			tenancyItems.add(m3);
		}
		tenancyAdapter = new OptionAdapter(context, tenancyItems, 1);
		subListView.setOnItemClickListener(new OnItemClickListener() {

			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				tenancyIndex = position;
				tenancyAdapter.setSelectedPosition(tenancyIndex);
				int tenancyCode = Integer.parseInt(tenancyItems.get(position).get("code").toString());
				String tenancy = tenancyItems.get(position).get("name").toString();
				for (HashMap<String, Object> map : filterItems) {
					if (3 == Integer.parseInt(String.valueOf(map.get("code")))) {
						map.put("name", context.getString(R.string.time_limit) + tenancy);
						menuAdapter.notifyDataSetChanged();
						break;
					}
				}
				if (tenancyCode == 0) {
					searchCondition.setMin_tenancy(0);
					searchCondition.setMax_tenancy(0);
				} else {
					// The day string is removed before splitting, so "30-45" with the day string
					// becomes min 30 and max 45.
					searchCondition.setMin_tenancy(Integer.parseInt(tenancy.replace(context.getString(R.string.day), "").split("-")[0]));
					searchCondition.setMax_tenancy(Integer.parseInt(tenancy.replace(context.getString(R.string.day), "").split("-")[1]));
				}
			}
		});
		subListView.setAdapter(tenancyAdapter);
		tenancyAdapter.setSelectedPosition(tenancyIndex);

	}
	
	/**
	 * 加载租住类型
	 */
	private void showHouseTypeMenu() {
		// Single column; the second and third columns and bottom bar are hidden.
		setViewType(3);
		houseTypeItems = new ArrayList<HashMap<String, Object>>();

		//合租
		HashMap<String, Object> flatmate = new HashMap<String, Object>();
		flatmate.put("code", 0);
		flatmate.put("name", context.getString(R.string.hz));
		houseTypeItems.add(flatmate);

		//整租
		HashMap<String, Object> long_out = new HashMap<String, Object>();
		long_out.put("code", 1);
		long_out.put("name", context.getString(R.string.zz));
		houseTypeItems.add(long_out);

		//短租
		HashMap<String, Object> short_out = new HashMap<String, Object>();
		short_out.put("code", 2);
		short_out.put("name", context.getString(R.string.dz));
		houseTypeItems.add(short_out);
		
		if (menuAdapter != null&&selectedTab.equals("tab3")) {
			// searchType doubles as the highlighted row, since row codes 0 to 2 equal their
			// positions; -1 means no highlight.
			menuAdapter.setSelectedPosition(searchType);
		} else {
			menuAdapter = new OptionAdapter(context, houseTypeItems, 1);
			menuListView.setAdapter(menuAdapter);
			menuAdapter.setSelectedPosition(searchType);

			menuListView.setOnItemClickListener(new OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					VdsAgent.onItemClick(this, parent, view, position, id);

					menuAdapter.setSelectedPosition(position);
					// The chosen code becomes searchType, which later changes the price labels,
					// filter rows and region rows, and a search is run at once.
					int rentCode = Integer.parseInt(houseTypeItems.get(position).get("code").toString());

					String housetype = houseTypeItems.get(position).get("name").toString();

					searchCondition.setHouse_type(housetype);
					searchCondition.setRentType(rentCode);
					searchType = rentCode;
					getData();
				}

			});
		}
	}
	
	/**
	 * Clears every tab flag and icon even if the panel is already hidden, closes the panel, then
	 * hands the shared condition to the listener.
	 */
	public void getData() {
		tabSelected[0] = false;
		tabSelected[1] = false;
		tabSelected[2] = false;
		tabSelected[3] = false;
		updateTabIcon(areaTab, tabSelected[0]);
		updateTabIcon(rentTab, tabSelected[1]);
		updateTabIcon(modeTab, tabSelected[2]);
		updateTabIcon(moreTab, tabSelected[3]);
		toggle(false);
		dataListener.getData(searchCondition);
	}
	
	/**
	 * Must be called before any selection or GETDATA broadcast, since both call the listener
	 * directly.
	 */
	public void GetDataListener(SearchDataListener listener) {
		this.dataListener = listener;
	}

	@SuppressLint("NewApi")
	@TargetApi(15)
	@Override
	@Instrumented
	public void onClick(View v) {
		// Each tab flips its own flag and clears the others, then opens its menu or closes the
		// panel: area opens region (4), rent opens price (1), mode opens house type (5), more
		// opens filters (2).
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.ll_area:
			tabSelected[0] = !tabSelected[0];
			tabSelected[1] = false;
			tabSelected[2] = false;
			tabSelected[3] = false;
			updateTabIcon(areaTab, tabSelected[0]);
			updateTabIcon(rentTab, tabSelected[1]);
			updateTabIcon(modeTab, tabSelected[2]);
			updateTabIcon(moreTab, tabSelected[3]);
			areaTabText.setSelected(tabSelected[0]);
			rentTabText.setSelected(false);
			modeTabText.setSelected(false);
			moreTabText.setSelected(false);
			if (tabSelected[0]) {
				openTab(4);
			} else {
				toggle(false);
			}
			// Set after openTab, so a show method run in this click still sees the previous tab;
			// reopening the same tab thus reuses its adapter.
			selectedTab = "tab1";
			break;
		case R.id.ll_rent:
			tabSelected[1] = !tabSelected[1];
			tabSelected[0] = false;
			tabSelected[2] = false;
			tabSelected[3] = false;
			updateTabIcon(areaTab, tabSelected[0]);
			updateTabIcon(rentTab, tabSelected[1]);
			updateTabIcon(modeTab, tabSelected[2]);
			updateTabIcon(moreTab, tabSelected[3]);
			areaTabText.setSelected(false);
			rentTabText.setSelected(tabSelected[1]);
			modeTabText.setSelected(false);
			moreTabText.setSelected(false);
			if (tabSelected[1]) {
				openTab(1);
			} else {
				toggle(false);
			}
			selectedTab = "tab2";
			break;
		case R.id.ll_mode:
			tabSelected[0] = false;
			tabSelected[1] = false;
			tabSelected[2] = !tabSelected[2];
			tabSelected[3] = false;
			updateTabIcon(areaTab, tabSelected[0]);
			updateTabIcon(rentTab, tabSelected[1]);
			updateTabIcon(modeTab, tabSelected[2]);
			updateTabIcon(moreTab, tabSelected[3]);
			areaTabText.setSelected(false);
			rentTabText.setSelected(false);
			modeTabText.setSelected(tabSelected[2]);;
			moreTabText.setSelected(false);
			if (tabSelected[2]) {
				openTab(5);
			} else {
				toggle(false);
			}
			selectedTab = "tab3";
			break;
		case R.id.ll_more:
			tabSelected[0] = false;
			tabSelected[1] = false;
			tabSelected[2] = false;
			tabSelected[3] = !tabSelected[3];
			updateTabIcon(areaTab, tabSelected[0]);
			updateTabIcon(rentTab, tabSelected[1]);
			updateTabIcon(modeTab, tabSelected[2]);
			updateTabIcon(moreTab, tabSelected[3]);
			areaTabText.setSelected(false);
			rentTabText.setSelected(false);
			modeTabText.setSelected(false);
			moreTabText.setSelected(tabSelected[3]);
			if (tabSelected[3]) {
				openTab(2);
			} else {
				toggle(false);
			}
			selectedTab = "tab4";
			break;
		default:
			break;
		}
	}

	/**
	 * 开关
	 * 
	 * @param tag
	 *            true 打开 false 关闭
	 */
	public void toggle(boolean tag) {
		// Closing always clears menuOpen but resets the background and tab visuals only when the
		// content was visible.
		if (!tag) {
			menuOpen = false;
			if (contentLayout != null && contentLayout.getVisibility() == View.VISIBLE) {
				contentLayout.setVisibility(View.GONE);
				linkLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
				tabSelected[0] = false;
				tabSelected[1] = false;
				tabSelected[2] = false;
				tabSelected[3] = false;
				updateTabIcon(areaTab, tabSelected[0]);
				updateTabIcon(rentTab, tabSelected[1]);
				updateTabIcon(modeTab, tabSelected[2]);
				updateTabIcon(moreTab, tabSelected[3]);
				areaTabText.setSelected(false);
				rentTabText.setSelected(false);
				modeTabText.setSelected(false);
				moreTabText.setSelected(false);
			}
		} else {
			// Opening shows the content and gives the area behind it the list background colour.
			menuOpen = true;
			contentLayout.setVisibility(View.VISIBLE);
			linkLayout.setBackgroundColor(context.getResources().getColor(R.color.bg_list));
		}
	}

	public interface SearchDataListener {
		public void getData(SearchCondition conditon);
	}

	public void unregisterReceiver() {
		// Pairs with the registration in the four-argument initView; unregistering a receiver that
		// is not registered throws IllegalArgumentException.
		context.unregisterReceiver(searchReceiver);
	}

	private void setViewType(int type) {

		// Every type shows the content panel; values without a case change nothing else.
		contentLayout.setVisibility(View.VISIBLE);

		// Layouts: 1 price grid, 3 one list, 4 two lists 3:5 with the bottom bar, 5 three equal
		// lists, 6 two lists 1:3.
		switch (type) {
		case 1:
			gridLayout.setVisibility(View.VISIBLE);
			listLayout.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			break;
		case 3:
			gridLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			menuListView.setVisibility(View.VISIBLE);
			subListView.setVisibility(View.GONE);
			thirdListView.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.GONE);
			break;
		case 4:
			gridLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			menuListView.setVisibility(View.VISIBLE);
			subListView.setVisibility(View.VISIBLE);
			thirdListView.setVisibility(View.GONE);
			bottomLayout.setVisibility(View.VISIBLE);

			// New params copy the current width and height, so only the weight changes.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(menuListView.getLayoutParams());
			params.weight = 3;
			menuListView.setLayoutParams(params);

			LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(subListView.getLayoutParams());
			params2.weight = 5;
			subListView.setLayoutParams(params2);
			break;
		case 5:
			gridLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
			menuListView.setVisibility(View.VISIBLE);
			subListView.setVisibility(View.VISIBLE);
			thirdListView.setVisibility(View.VISIBLE);

			LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(menuListView.getLayoutParams());
			params3.weight = 1;
			menuListView.setLayoutParams(params3);

			LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(subListView.getLayoutParams());
			params4.weight = 1;
			subListView.setLayoutParams(params4);

			LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(thirdListView.getLayoutParams());
			params5.weight = 1;
			thirdListView.setLayoutParams(params5);
			break;
		case 6:
			gridLayout.setVisibility(View.GONE);
			listLayout.setVisibility(View.VISIBLE);
			bottomLayout.setVisibility(View.GONE);
			menuListView.setVisibility(View.VISIBLE);
			subListView.setVisibility(View.VISIBLE);
			thirdListView.setVisibility(View.GONE);

			LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(menuListView.getLayoutParams());
			params6.weight = 1;
			menuListView.setLayoutParams(params6);

			LinearLayout.LayoutParams params7 = new LinearLayout.LayoutParams(subListView.getLayoutParams());
			params7.weight = 3;
			subListView.setLayoutParams(params7);
			break;
		}
	}

	/**
	 * Grid adapter that remembers one selected cell; convert in the subclass decides how the
	 * selection is drawn.
	 */
	public abstract class SelectAdapter<T> extends CommonAdapter2 {
		/**
		 * -1 means no cell chosen yet.
		 */
		private int selectedPosition = -1;

		public SelectAdapter(Context context, List list, int layoutId) {
			super(context, list, layoutId);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v = super.getView(position, convertView, parent);
			return v;
		}

		public void setSelectedPosition(int position) {
			selectedPosition = position;
			// The grid is redrawn so the highlight moves at once.
			notifyDataSetInvalidated();
		}

		public int getSelectedPosition() {
			// Reports 0 while nothing is chosen, so a new adapter acts as if the first cell were
			// selected.
			return selectedPosition == -1 ? 0 : selectedPosition;
		}
	}
	
	/**
	 * Asked for a new location when the distance header is first built and on every refresh-icon
	 * tap.
	 */
	public interface OnRefreshListener {  
        /** 
         * 刷新时，回调方法   
         */  
        void onRefresh();  
    }
	private OnRefreshListener refreshListener;
	
	/**
	 * Does nothing until the distance header exists; the text is prefixed with the current string
	 * resource.
	 */
	public void setHeaderText(String text) {
		if(headerView != null && headerTextView != null) {
			headerTextView.setText(context.getString(R.string.current) + text);
		}
    }
    
    public void setRefreshListener(OnRefreshListener listener) {
    	this.refreshListener = listener;
    }
	
	private LinearLayout selectView;
	/** 
	 * 根据位置和半径，获取区域
	 * @return
	 */
	public static double[] getAround(double lat, double lon, int raidus) {
		Double latitude = lat;
		Double longitude = lon;

		// The int product 24901 * 1609 = 40,065,709 is divided by 360.0, giving about 111,293.6
		// radius units per degree of latitude.
		Double degree = (24901 * 1609) / 360.0;
		double raidusMile = raidus;

		Double dpmLat = 1 / degree;
		// For a radius of 1000 this is 1000 / 111,293.6, about 0.008985 degrees either side of the
		// latitude.
		Double radiusLat = dpmLat * raidusMile;
		Double minLat = latitude - radiusLat;
		Double maxLat = latitude + radiusLat;

		// A degree of longitude is shorter by cos(latitude); at latitude 30 that is about 96,383.7
		// per degree, so 1000 gives about 0.010375 degrees. Near the poles the cosine nears 0 and
		// the span grows without bound.
		Double mpdLng = degree * Math.cos(latitude * (Math.PI / 180));
		Double dpmLng = 1 / mpdLng;
		Double radiusLng = dpmLng * raidusMile;
		Double minLng = longitude - radiusLng;
		Double maxLng = longitude + radiusLng;
		double[] bounds = new double[] { minLat, minLng, maxLat, maxLng };
		return bounds;
	}

	/**
	 * Stores the location used by the distance handler and stops the spinning refresh icon.
	 */
	public void setLanLat(double lat, double lng) {
		this.latitude = lat;
		this.longitude = lng;
		 // 加载结束后清除动画
		if(refreshAnimation != null && refreshImage != null) {
			refreshImage.clearAnimation();
		}
    }
	
	public void setNoDataView(boolean tag){
		// Showing the message also hides the open panel; hiding it leaves the panel as it is.
		if(tag){
			noDataView.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.GONE);
		}else{
			noDataView.setVisibility(View.GONE);
		}
	}
	
}
