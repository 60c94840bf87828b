/*
 * Shows a screen with three pages of the same fragment type, set up with the tab keys "0", "1" and
 * "2", in a lazy view pager under a radio group. onCreate binds the views and then sends a request
 * to mark messages read. It then sets up the title bar, selects the first tab, wires the
 * listeners, and builds the fragments and the adapter. The radio group and pager listeners keep
 * each other in step, and both update selectedTab. The title's right button passes selectedTab to
 * the search screen.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.MyPageAdapter;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PetrelPlanActivity extends BaseActivity {

  /**
   * Key of the tab in view, "0" to "2", matching the argument given to that tab's fragment; starts
   * at "0" because initView checks the first button.
   */
  private String selectedTab = "0";

  @BindView(R.id.mCommonTitle)
  ReformCommonTitles mCommonTitle;
  @BindView(R.id.rg_petrel_plan)
  RadioGroup rgPetrelPlan;
  @BindView(R.id.vp_petrel_plan)
  LazyViewPager vpPetrelPlan;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_petrel_plan);
    // Must run before the helpers below, since each of them uses the bound view fields.
    ButterKnife.bind(this);
    /*初始化消息*/
    readMessage();
    /*初始化Title*/
    initTitle();
    /*初始化View*/
    initView();
    /*初始化ViewPage*/
    initFragment();
  }

  /**
   * @Description 阅读消息
   */
  private void readMessage() {
    // Marks messages read for the logged-in account; both callbacks are empty, so success or
    // failure leaves the screen unchanged.
    Map<String, String> params = new HashMap<>();
    params.put("msgKey", UserPreferences.getUser_account());
    params.put("msgSource", "2");
    params.put("msgType", "2");
    new NetRequest<BaseJson>(this, ApiUrls.rentOrderUrl, "userMsg/readMessage", params, BaseJson.class, UserPreferences.postMethod, 1) {

      @Override
      public void onSuccess(BaseJson response) {
      }

      @Override
      public void onError(BaseJson response, VolleyError error) {
      }
    }.commonRequest();
  }

  /**
   * @Description 初始化头部
   */
  private void initTitle() {
    /*标题栏的设置*/
    mCommonTitle.showLeftButton(true, 0);
    mCommonTitle.showRightButton(true, 2);
    mCommonTitle.setMiddleTitle("海燕计划");
    // Opens search with the tab key in view, e.g. "1" while the second page is shown.
    mCommonTitle.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        /*查询*/
        ActivityNavigator.startPetrelSearchActivity(PetrelPlanActivity.this, selectedTab);
      }
    });
    mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * @Description 初始化View
   */
  private void initView() {
    // Runs before setOnRadioGroupListener attaches the listener, so this check fires no callback
    // and selectedTab keeps its starting "0".
    rgPetrelPlan.check(R.id.rb_to_be_start);
    vpPetrelPlan.setCurrentItem(0);
    vpPetrelPlan.setOffscreenPageLimit(0);
    setOnRadioGroupListener();
  }

  /**
   * @Description 初始化Frgment
   */
  private void initFragment() {
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    // Pager position, fragment argument and selectedTab value share one index, e.g. position 1
    // gets fragment "1" and tab key "1"; each presenter is built around its fragment.
    PetrelPlanFragment petrelPlanFragment = PetrelPlanFragment.newInstance("0");
    PetrelPlanPresenter presenter = new PetrelPlanPresenter(this, petrelPlanFragment);

    PetrelPlanFragment petrelPlanFragment2 = PetrelPlanFragment.newInstance("1");
    PetrelPlanPresenter presenter2 = new PetrelPlanPresenter(this, petrelPlanFragment2);

    PetrelPlanFragment petrelPlanFragment3 = PetrelPlanFragment.newInstance("2");
    PetrelPlanPresenter presenter3 = new PetrelPlanPresenter(this, petrelPlanFragment3);

    fragmentList.add(petrelPlanFragment);
    fragmentList.add(petrelPlanFragment2);
    fragmentList.add(petrelPlanFragment3);
    // List order sets page order, which both listeners below depend on when mapping positions 0 to
    // 2.
    MyPageAdapter myPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList);
    vpPetrelPlan.setAdapter(myPageAdapter);
  }

  /**
   * @Description 设置监听
   */
  private void setOnRadioGroupListener() {
    rgPetrelPlan.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // For example, tapping rb_to_be_ended moves the pager to page 1 and sets "1"; any other id
        // changes nothing.
        switch (checkedId) {
          case R.id.rb_to_be_start:
            vpPetrelPlan.setCurrentItem(0);
            selectedTab = "0";
            break;
          case R.id.rb_to_be_ended:
            vpPetrelPlan.setCurrentItem(1);
            selectedTab = "1";
            break;
          case R.id.rb_all:
            vpPetrelPlan.setCurrentItem(2);
            selectedTab = "2";
            break;
        }
      }
    });

    // Mirrors the radio listener for swipes; the check call here triggers the radio listener,
    // which asks for the page already shown and sets the same tab key.
    vpPetrelPlan.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int arg0, float arg1, int arg2) {
      }

      @Override
      public void onPageSelected(int position) {
        switch (position) {
          case 0:
            rgPetrelPlan.check(R.id.rb_to_be_start);
            selectedTab = "0";
            break;
          case 1:
            rgPetrelPlan.check(R.id.rb_to_be_ended);
            selectedTab = "1";
            break;
          case 2:
            rgPetrelPlan.check(R.id.rb_all);
            selectedTab = "2";
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int arg0) {
      }
    });
  }
}
