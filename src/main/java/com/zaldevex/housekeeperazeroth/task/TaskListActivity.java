/*
 * Shows a tab strip of task types with one task list page per type, kept in step with each other.
 * Each time the screen resumes, it asks the gateway for the user's task types and rebuilds the
 * tabs, pages and adapter from the reply. A tab's view ID equals its position, so a checked ID
 * works directly as an index into taskTypes and the pager. The title's right button opens the map
 * task screen; it is shown only while the selected type is "3". currentPage remembers the last
 * swiped page so that a rebuild can reselect it.
 */
package com.zaldevex.housekeeperazeroth.task;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.TaskTypeBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.view.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：任务列表页面
 */
public class TaskListActivity extends AzeBaseActivity {

	@BindView(12111) ReformCommonTitles mCommonTitle;
	@BindView(13708) LinearLayout tabRedLin;

	ViewPager viewPager;
	RadioGroup radioGroup;
	Activity activity;
	/**
	 * Set only by swipes in onPageSelected. It survives rebuilds, so the same tab is checked again
	 * after each refresh.
	 */
	int currentPage;
	private MyViewPagerAdapter pagerAdapter;
	ArrayList<BaseFragment> fragments = new ArrayList<BaseFragment>();
	/**
	 * Kept in the same order as the radio buttons and fragments; the check listener looks up an
	 * entry by index.
	 */
	private ArrayList<TaskTypeBean> taskTypes = new ArrayList<TaskTypeBean>();

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ax);
		ButterKnife.bind(this);
		activity = this;
		initView();
	}

	/**
	 * Runs on first show too, so the tabs are loaded and rebuilt on every return to the screen,
	 * not only once.
	 */
	@Override protected void onResume() {
		super.onResume();
		getTabListData();
	}

	@Override protected void initView() {

		mCommonTitle.showLeftButton(true, 5);
		mCommonTitle.showRightButton(true, 10);
		mCommonTitle.setNewBackgroundColor(4);
		mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				VdsAgent.onClick(this, v);
				ActivityNavigator.startMapTaskActivity(activity, null);
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		mCommonTitle.setMiddleTitle("任务QUEST");
		mCommonTitle.setMiddleTitleColor(ContextCompat.getColor(TaskListActivity.this, R.color.o1));
		mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				VdsAgent.onClick(this, view);
				finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		radioGroup = findViewById(R.id.fxw);
		viewPager = findViewById(R.id.fxz);

		// Checking a tab moves the pager; swiping calls radioGroup.check. Together the two
		// listeners keep tab and page at the same index.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(RadioGroup group, int checkedId) {
				VdsAgent.onCheckedChanged(this, group, checkedId);
				viewPager.setCurrentItem(checkedId);
				//判断是否展示地图
				if("3".equals(taskTypes.get(checkedId).type)){
					mCommonTitle.showRightButton(true, 10);
				} else {
					mCommonTitle.showRightButton(false);
				}
				SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
			}
		});

		//设置ViewPager滑动监听事件
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override public void onPageSelected(int position) {
				radioGroup.check(position);
				currentPage = position;
			}
		});
	}


	public RadioButton getRadioButton(int position) {
		// Example: position 2 gives a button with ID 2, which later maps to taskTypes.get(2) and
		// fragment 2.
		final RadioButton radioButton = new RadioButton(this);
		radioButton.setId(position);//设置按钮ID为0,1,2...
		RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		// Pixels per dp. At density 3 the height is 42*3 = 126px with 45/30px
		// margins. At density 1.5 it becomes 63px.
		float dimens = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		params.height = (int) (42* dimens);
		int dex = 15;
		int dvx = 10;
		// 设置RadioButton距离其它左右的间距
		params.setMargins((int) (dex*dimens), (int) (dvx*dimens), (int) (dex*dimens), (int) (dvx*dimens));
		radioButton.setLayoutParams(params);
		radioButton.setTextSize(14);
		// A transparent button drawable hides the standard radio circle, so the label and the
		// bottom drawable are all that shows.
		radioButton.setButtonDrawable(android.R.color.transparent);
		radioButton.setGravity(Gravity.CENTER);
		radioButton.setPadding(10 , 10 , 10, 10);
		radioButton.setTextColor(getResources().getColorStateList(R.color.my));
		radioButton.setBackground(null);
		Drawable drawable = getResources().getDrawable(R.drawable.xa);
		// setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
		// its minimum width and height.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		radioButton.setCompoundDrawables(null, null, null, drawable);
		return radioButton;
	}

	public void getTabListData() {
		JSONObject paramObj = new JSONObject();
		paramObj.put("userCode", UserPreferences.getUser_account());
		// The endpoint is the base read URL plus the task type path, called with the user's
		// account as userCode. The reply is parsed as a list of TaskTypeBean.
		GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.taskTypeListPath, paramObj,
				new ContextCallback<List<TaskTypeBean>>(this, new ListJsonParser<TaskTypeBean>(TaskTypeBean.class, new BiweeklyCleanResponseHandler())) {
					@Override public void onSuccess(int statusCode, List<TaskTypeBean> list) {
						super.onSuccess(statusCode, list);
						// A null list leaves the current tabs as they are, while an empty list
						// clears them.
						if(list != null) {
							setTabData(list);
						}

					}
				});
	}

	public void setTabData(List<TaskTypeBean> list) {
		// All three lists are cleared together so that indexes stay aligned between types, buttons
		// and fragments.
		taskTypes.clear();
		radioGroup.removeAllViews();
		fragments.clear();
		for(int i = 0; i < list.size(); i++) {
			taskTypes.add(list.get(i));
			RadioButton button = getRadioButton(i);
			button.setText(taskTypes.get(i).name);
			// For a type flagged "1", a second drawable is added on the right of the button, and
			// the bottom drawable stays the same as usual.
			if("1".equals(taskTypes.get(i).isNew) ){
				Drawable selectNew = getResources().getDrawable(R.drawable.bbo);
				Drawable unselectNew = getResources().getDrawable(R.drawable.xa);
				unselectNew.setBounds(0, 0, unselectNew.getMinimumWidth(), unselectNew.getMinimumHeight());
				selectNew.setBounds(0, 0, selectNew.getMinimumWidth(), selectNew.getMinimumHeight());
				button.setCompoundDrawables(null, null, selectNew, unselectNew);
			}
			// The first tab starts checked before it is added. currentPage may move the check to
			// another tab below.
			if(i == 0) {
				button.setChecked(true);
			}
			radioGroup.addView(button);
			// Each page gets the type, task ID and activity flag of its entry, in the same order
			// as the buttons.
			TaskListFragment fragment = TaskListFragment.newInstance(list.get(i).type, list.get(i).taskId, list.get(i).isActivity);
			fragments.add(fragment);
		}
		pagerAdapter = new MyViewPagerAdapter(TaskListActivity.this.getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Guards against a reply with fewer types than before: with 2 tabs and currentPage 3, the
		// check is skipped and tab 0 stays checked.
		if(radioGroup.getChildCount() > currentPage) {
			radioGroup.check(currentPage);
		}

	}
}
