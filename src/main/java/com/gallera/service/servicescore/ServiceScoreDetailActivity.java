/*
 * Shows a paged score table for the person picked in a drop-down filter: a column of keeper names
 * sits beside a grid of score rows. onCreate reads the person code, name and grade level from the
 * intent, builds the views and the filter menu, then asks the presenter for page one. The
 * presenter answers through setTableData, setCanLoadMore and setLoadMoreText. setTableData
 * replaces the shared keeperIds and tableRows lists on page 1 and appends to them on later pages,
 * so both adapters, which read those same lists, stay in step.
 */
package com.gallera.service.servicescore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.service.R;
import com.gallera.service.base.BaseActivity;
import com.gallera.service.servicescore.model.KanbanRentTableBean;
import com.gallera.service.servicescore.model.ServiceScoreDtlBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceScoreDetailActivity extends BaseActivity implements KeeperScoreDetailContract.View2 {

	private List<View> popViews = new ArrayList<>();

	/**
	 * Content shown under the drop-down menu; it holds both RecyclerViews and the load-more view.
	 */
	private View popContentView;
	private FilterPopup filterView;
	private List<String> tabTitles = new ArrayList<>();

	/**
	 * 标题栏
	 */
	private ReformCommonTitles titleBar;

	private DropDownMenu dropDownMenu;

	private RecyclerView firstColumnView;
	private RecyclerView tableView;
	private LinearLayout contentLayout;
	private TextView loadMoreView;

	private String userName;
	private String userCode;
	/**
	 * -1 means no grade filter; requestScoreDetail then leaves gradeLevel out of the request.
	 */
	private int gradeLevel;

	/**
	 * 管家
	 */
	private List<ServiceScoreDtlBean.KeeperId> keeperIds = new ArrayList<>();
	/**
	 * Holds keeperIds by reference, so the list is only ever changed in place and then notified,
	 * never reassigned.
	 */
	private ServiceScoreFirstColumnAdapter firstColumnAdapter;

	/**
	 * 表格
	 */
	private List<List<KanbanRentTableBean>> tableRows = new ArrayList<>();
	/**
	 * Shares tableRows by reference in the same way as the first column adapter.
	 */
	private ServiceScoreTableParentAdapter tableAdapter;

	private KeeperScoreDetailContract.Presenter presenter;

	/**
	 * 1-based page number sent with each request; setTableData treats 1 as a fresh load.
	 */
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_service_score_detail);
		presenter = new KeeperScoreDetailPresenter(this,this);

		// Extras must be read first: setupFilterMenu uses userName for the tab title, and the
		// first request uses userCode and gradeLevel.
		readIntentExtras();
		initViews();
		// Needs dropDownMenu and popContentView, which initViews creates.
		setupFilterMenu();
		loadData(true);
	}

	@Override
	public void setPresenter(KeeperScoreDetailContract.Presenter presenter) {
		this.presenter = HousekeeperUtils.checkNotNull(presenter);
	}

	private void setupFilterMenu(){
		tabTitles.clear();
		// Falls back to a fixed label when no person name was passed.
		tabTitles.add(HousekeeperUtils.isEmpty(userName)?"人员":userName);

		popViews.clear();
		filterView = new FilterPopup(this, (code, name, value) -> onTargetSelected(code, name, value));
		popViews.add(filterView.initPopView());
		dropDownMenu.setDropDownMenu(tabTitles, popViews ,popContentView);
	}

	/**
	 * Switches the query to the chosen person. Page is reset to 1 before loading, so setTableData
	 * clears the old rows instead of appending to them.
	 */
	private void onTargetSelected(String code, String name, String value) {
		dropDownMenu.setTabText(name);
		userCode = code;
		userName = name;
		page = 1;
		loadData(true);
		dropDownMenu.closeMenu();
	}

	private void readIntentExtras() {
		userName = getIntent().getStringExtra("userName");
		userCode = getIntent().getStringExtra("userCode");
		// -1 when the extra is absent.
		gradeLevel = getIntent().getIntExtra("gradeLevel", -1);
	}

	private void initViews() {
		titleBar = findViewById(R.id.title_bar);
		dropDownMenu = findViewById(R.id.drop_down_menu);

		titleBar.setMiddleTitle("团队服务分");
		titleBar.setOnLeftClickListener(v -> onBackClick(v));

		popContentView = LayoutInflater.from(this).inflate(R.layout.layout_service_score_dynamic, null);
		firstColumnView = popContentView.findViewById(R.id.rv_first_column);
		tableView = popContentView.findViewById(R.id.rv_table);
		contentLayout = popContentView.findViewById(R.id.ll_content);
		loadMoreView = popContentView.findViewById(R.id.tv_load_more);

		firstColumnAdapter = new ServiceScoreFirstColumnAdapter(keeperIds, context);
		firstColumnView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		firstColumnView.setAdapter(firstColumnAdapter);

		tableAdapter = new ServiceScoreTableParentAdapter(context, tableRows);
		tableView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		tableView.setAdapter(tableAdapter);

		loadMoreView.setOnClickListener(v -> onLoadMoreClick(v));
	}

	private void onBackClick(View v) {
		VdsAgent.lambdaOnClick(v);
		finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void onLoadMoreClick(View v) {
		VdsAgent.lambdaOnClick(v);
		// Incremented before the request, so setTableData sees a page above 1 and appends.
		page ++;
		loadData(false);
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	private void loadData(boolean reset) {
		requestScoreDetail();
	}

	/**
	 * Example: userCode "A", gradeLevel -1, page 2 gives {queryLevelCode:"A", pageSize:"100",
	 * page:2}, with no gradeLevel key and the page size sent as a string.
	 */
	private void requestScoreDetail() {
		JSONObject params = new JSONObject();
		params.put("queryLevelCode", userCode);
		if (gradeLevel != -1) params.put("gradeLevel", gradeLevel);
		params.put("pageSize", "100");
		params.put("page", page);
		presenter.getKeeperServiceScoreDtl(params);
	}

	@Override
	public void setTableData(List<ServiceScoreDtlBean.KeeperId> keepeIds, List<List<KanbanRentTableBean>> tableRows) {
		if (page == 1) {
			this.keeperIds.clear();
			this.tableRows.clear();
		}
		this.keeperIds.addAll(keepeIds);
		this.tableRows.addAll(tableRows);

		if (!this.keeperIds.isEmpty()) {
			contentLayout.setVisibility(View.VISIBLE);
		} else {
			contentLayout.setVisibility(View.GONE);
		}

		firstColumnAdapter.notifyDataSetChanged();
		tableAdapter.notifyDataSetChanged();
	}

	@Override
	public void setCanLoadMore(boolean canLoadMore) {
		if (canLoadMore) {
			loadMoreView.setVisibility(View.VISIBLE);
		} else {
			loadMoreView.setVisibility(View.GONE);
		}
	}

	@Override
	public void setLoadMoreText(String desc) {
		loadMoreView.setText(desc);
	}
}
