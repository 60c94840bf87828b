/*
 * Runs a three-step price assessment: a radio group selects step 0, 1 or 2, and each choice swaps
 * the matching fragment into the container and reconfigures the shared title bar. The fragments
 * cast getActivity() to this class to read and write the public calculatorBean, to reach the
 * title-bar search through setSearchTitle and to move on with setCurrentStep. onCreate has to
 * build the fragment list and then the title bar before the search helper and step switch are set
 * up, since both depend on them. The hardware back key first lets the search helper consume it and
 * otherwise asks for exit confirmation.
 */
package com.zaldevex.android.manager.pricemodel;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CalculatorBean;
import com.zaldevex.android.manager.db.DbManager;
import com.gallera.commonlib.ui.dialog.ExitConfirmDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitles;
import com.zaldevex.android.manager.view.CommonTitles.OnTitleClickListener;
import com.zaldevex.android.manager.view.MyRadioGroup;
import com.zaldevex.android.manager.view.MyRadioGroup.OnCheckChangeListener;

import java.util.ArrayList;

/**
 * 定价工具的框架类，包含了三个fragment。
 *
 */

public class CalculatorActivity extends FragmentActivity {

	/**
	 * Built once in initFragments and indexed by the checked step id, so the same fragment objects
	 * are reused on every switch and an id outside 0..2 would throw from get.
	 */
	private ArrayList<Fragment> stepFragments;

	private MyRadioGroup stepRadioGroup;

	private View searchHistoryView;

	/**
	 * Shared assessment state that every step fragment mutates directly; step 2's right title
	 * hands it to the profit screen.
	 */
	public  CalculatorBean calculatorBean = new CalculatorBean();

	public CommonTitles commonTitles;

	public LoupanSearchHelper titleSearchController;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator);
		// The fragments must exist before initViews wires the step switch that indexes into them.
		initFragments();
		initViews();

	}

	private void initFragments() {
		stepFragments = new ArrayList<Fragment>();
		stepFragments.add(new FirstStepFragment());
		stepFragments.add(new SecondSetpFragment());
		stepFragments.add(new ThirdSetpFragment());
	}

	private void initViews() {
		initTitleBar();
		// Runs after initTitleBar because the helper is given commonTitles and would otherwise
		// receive null.
		initSearchTitle();
		initStepSwitch();

	}

	/**
	 * 初始化搜索标题和搜索历史
	 */
	private void initSearchTitle() {
		searchHistoryView = findViewById(R.id.sv_search_history);
		// Stays hidden until the search helper decides to show it.
		searchHistoryView.setVisibility(View.INVISIBLE);
		titleSearchController = new LoupanSearchHelper(this, commonTitles, searchHistoryView, false);
		titleSearchController.setOnTitleClickListener(new OnTitleClickListener() {

			@Override
			public void onRightTitleClick() {
				IntentUtils.startAssessmentRecordsActivity(CalculatorActivity.this);
			}

			@Override
			public void onRightImgClick() {
				
			}

			@Override
			public void onMiddleTitleClick() {
				
			}

			@Override
			public void onBackButtonClick() {
				showExitDialog();
			}
		});
	}

	private void initStepSwitch() {
		stepRadioGroup = (MyRadioGroup) findViewById(R.id.radioGroup);
		stepRadioGroup.setOnCheckChangeListener(new OnCheckChangeListener() {

			@Override
			public void onChange(int checkId) {
				// Puts the fragment whose list index equals checkId into the container, so the
				// radio ids and the list order must match.
				getSupportFragmentManager()
						.beginTransaction()
						.replace(R.id.container,
								stepFragments.get(checkId)).commit();
				switch (checkId) {
					case 2:
						commonTitles.setMiddleTitle(getResources().getString(R.string.result));
						commonTitles.setRightTitle(getResources().getString(R.string.profit_you));
						// Each step installs its own title listener, replacing the one set by the
						// search helper or by a previous step.
						commonTitles.setOnTitleClickListener(new OnTitleClickListener() {
							@Override
							public void onBackButtonClick() {
								showExitDialog();
							}

							@Override
							public void onRightTitleClick() {
								IntentUtils.startProfitActivity(CalculatorActivity.this,calculatorBean);
							}

							@Override
							public void onRightImgClick() {

							}

							@Override
							public void onMiddleTitleClick() {

							}
						});
						break;
					case 0:
						commonTitles.setMiddleTitle(getResources().getString(R.string.building_msg));
						commonTitles.setRightTitle(getResources().getString(R.string.assessment_record));
						commonTitles.setOnTitleClickListener(new OnTitleClickListener() {

							@Override
							public void onBackButtonClick() {
								// The right title text acts as a mode flag: while it shows the
								// assessment-record string no search is open, so back asks to
								// exit; otherwise the helper is in search mode and back only
								// resets the title.
								if(commonTitles.rightTitle.getText().equals(getResources().getString(R.string.assessment_record))){
									showExitDialog();
								}else{
									titleSearchController.resetSearchTitle();
								}
							}

							@Override
							public void onRightTitleClick() {
								if(commonTitles.rightTitle.getText().equals(getResources().getString(R.string.assessment_record))){
									IntentUtils.startAssessmentRecordsActivity(CalculatorActivity.this);
								}else{
									// An empty keyword only shows a toast; a non-empty one is
									// handed to the current search listener, the title is reset
									// and the keyword is saved to the user's search history.
									String searchKey = commonTitles.getEditTextValue();
									if(TextUtils.isEmpty(searchKey)){
										ToastUtils2.showToast(CalculatorActivity.this, getResources().getString(R.string.searchkey_empty), 0);
									}else{
										titleSearchController.searchListener.onSearch(searchKey);
										titleSearchController.resetSearchTitle();
										DbManager.getInstance().addSearchHistory(CalculatorActivity.this,
												UserPreferences.getUser_account(),searchKey, 4);
									}
								}
							}

							@Override
							public void onRightImgClick() {
								
							}

							@Override
							public void onMiddleTitleClick() {
								
							}
						});
						break;
					case 1:
						commonTitles.setMiddleTitle(getResources().getString(R.string.house_msg));
						// Step 1 hides the right title and installs no listener, so the listener
						// of the previously shown step stays attached.
						commonTitles.hideRight();
						break;
					default:
						break;
				}
			}
		});
	}

	/**
	 * FirstStepFragment passes 1 here to move to the second step; the id goes straight to the
	 * radio group.
	 */
	public void setCurrentStep(int memberId) {
		stepRadioGroup.check(memberId);
	}

	private void initTitleBar() {
//      一定要给成员变量赋值，不然会出现NullpointException
		commonTitles =  (CommonTitles) findViewById(R.id.common_title_lib);
		commonTitles.setMiddleTitle(getResources().getString(R.string.building_msg));
		commonTitles.setRightTitle(getResources().getString(R.string.assessment_record));
		commonTitles.setBackgroundColor(getResources().getColor(R.color.color_46b2fd));
	}
	/**
	 * The listener receives the keyword typed into the title when step 0's right title confirms a
	 * search.
	 */
	public void setSearchTitle(SearchListener listener){
		titleSearchController.setSearchTitle(listener);
	}

	/*
	 * 点击确认搜索后，调用这个方法。
	 */
	public interface SearchListener{
		void onSearch(String keyword);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed: the helper gets the first chance, for example to close an open
		// search, and if it declines the exit dialog appears instead of the activity finishing.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(titleSearchController.onBackKeyDown()){
				return true;
			}else{
				showExitDialog();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	public void showExitDialog(){
		final ExitConfirmDialog dialog = new ExitConfirmDialog(this, "是否确认放弃本次价格评估");
		dialog.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics session tracking, paired with the call in onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
