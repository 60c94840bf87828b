/*
 * Home screen that switches between four tabs from a radio group, reconfiguring one shared title
 * bar for each tab and replacing the content of R.id.container with that tab's fragment from a map
 * keyed "home", "deal", "custom" and "inventory". Setup runs in onActivityCreated: views are
 * looked up in the layout inflated by onCreateView, the fragment map is filled, the fragment
 * registers with PushReceiverManager, and the tab listener is bound before the home tab is
 * checked. The unread push count on the title bar's right button is reloaded from the database on
 * every resume and each time the push manager notifies this observer.
 */
package com.zaldevex.android.manager.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.database.ImDatabase;
import com.zaldevex.android.manager.push.PushReceiverManager;
import com.zaldevex.android.manager.newsign.DealFragment;
import com.zaldevex.android.manager.renewal.RenewalFragment;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

/**
 * 首页
 */

@Instrumented
public class ContentFragment extends Fragment implements View.OnClickListener, Observer
{

  /**
   * Static so goToDealFragment and goToCustomFragment can switch tabs without an instance; these
   * buttons and mainFragments hold nothing until onActivityCreated has run, and each later run
   * overwrites them.
   */
  private static RadioButton dealTab;
  private static RadioButton customTab;
  private static RadioButton homeTab;
  /**
   * Maps a tab key to the fragment shown for that tab; the tab listener adds and removes the
   * "inventory" entry as tabs change, while the other three entries keep the instances made in
   * initFragments.
   */
  private static HashMap<String, BaseFragment> mainFragments;


  private View rootView;

  private HashMap<String, BaseFragment> subFragments;
  /**
   * Key into mainFragments for the selected tab; only the tab listener sets it, so it stays null
   * until the first tab change, and onBack and the search listener look up their fragment with it.
   */
  private String currentTabKey;

  private CommonTitle titleBar;
  private RelativeLayout titleLayout;
  private LinearLayout keeperInfoLayout;
  private ImageView searchIcon, feedbackIcon;
  private TextView middleTitle, middleSubtitle;
  private RadioGroup tabGroup;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Inflated without a parent, so it is not attached here; kept in rootView because all view
    // lookups happen later in onActivityCreated.
    rootView = inflater.inflate(R.layout.activity_home, null);

    return rootView;
  }

  public static void goToDealFragment()
  {
    // Checking the button fires the RadioGroup listener, which updates the title bar and swaps in
    // the deal fragment; usable only after onActivityCreated has set dealTab.
    dealTab.setChecked(true);
  }

  public static void goToCustomFragment()
  {
    // The cast holds because initFragments stores an ActionPoolFragment under "custom"; this is
    // the same instance the tab listener puts into the container when customTab is checked below.
    ActionPoolFragment fragment = (ActionPoolFragment) mainFragments.get("custom");
    customTab.setChecked(true);
    fragment.ActionCompile(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // initViews must run before the listener is bound and a tab is checked, because the listener
    // changes the title views it looks up; initFragments must fill mainFragments before any tab
    // change reads it.
    initViews();
    initFragments();

    // 添加消息提示监听
    PushReceiverManager.getInstance().addPushReceiverObserver(this);

    tabGroup = (RadioGroup) rootView.findViewById(R.id.home_tab_radiogroup);
    dealTab = (RadioButton) rootView.findViewById(R.id.deal_radiobutton);
    customTab = (RadioButton) rootView.findViewById(R.id.custom_radiobutton);
    homeTab = (RadioButton) rootView.findViewById(R.id.home_radiobutton);

    initSubFragments();
    // The listener is bound before homeTab is checked, so when that check changes the selection
    // the home branch runs and loads the home fragment as the first content.
    bindTabListener();

    // 默认选中首页
    homeTab.setChecked(true);
  }

  private void bindTabListener()
  {
    tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
      @Override
      @Instrumented
      public void onCheckedChanged(RadioGroup group, int checkedId)
      {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        switch(checkedId)
        {
          // Each branch sets which title parts show and records currentTabKey; the single
          // transaction after the switch then shows mainFragments.get(currentTabKey).
          case R.id.home_radiobutton:
            titleLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            middleSubtitle.setVisibility(View.GONE);
            middleTitle.setVisibility(View.VISIBLE);
            keeperInfoLayout.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            feedbackIcon.setVisibility(View.GONE);
            titleBar.setLeftButtonType(2);
            titleBar.setMiddleText(getString(R.string.home));
            currentTabKey = "home";
            // Leaving for home or custom drops the inventory entry, and entering inventory puts a
            // new MenuFragment, so each visit to that tab gets a fresh instance; the deal branch
            // keeps the entry.
            mainFragments.remove("inventory");
            break;
          case R.id.deal_radiobutton:
            titleLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            middleSubtitle.setVisibility(View.VISIBLE);
            middleTitle.setVisibility(View.GONE);
            middleSubtitle.setText("约看订单");
            searchIcon.setVisibility(View.VISIBLE);
            keeperInfoLayout.setVisibility(View.GONE);
            feedbackIcon.setVisibility(View.GONE);
            titleBar.setLeftButtonType(2);
            titleBar.setMiddleText(getString(R.string.order));
            currentTabKey = "deal";
            break;
          case R.id.custom_radiobutton:
            titleLayout.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);
            middleSubtitle.setVisibility(View.GONE);
            middleTitle.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            keeperInfoLayout.setVisibility(View.GONE);
            feedbackIcon.setVisibility(View.VISIBLE);
            titleBar.setLeftButtonType(2);
            titleBar.setMiddleText(getString(R.string.action_pool));
            currentTabKey = "custom";
            mainFragments.remove("inventory");
            break;
          // The inventory tab hides the whole title area, so its fragment is shown without the
          // shared title bar.
          case R.id.inventory_raddiobutton:
            titleBar.setVisibility(View.GONE);
            titleLayout.setVisibility(View.GONE);
            searchIcon.setVisibility(View.GONE);
            keeperInfoLayout.setVisibility(View.GONE);
            feedbackIcon.setVisibility(View.GONE);
            currentTabKey = "inventory";
            mainFragments.put("inventory", new MenuFragment());
            break;
        }

        // With no activity there is no fragment manager, so the swap is skipped, though
        // currentTabKey and the title views have already changed.
        if(getActivity() != null)
        {
          // commitAllowingStateLoss lets the replace go through even after the activity has saved
          // its state, at the cost that the change can be lost if that state is later restored.
          getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, mainFragments.get(currentTabKey)).commitAllowingStateLoss();
        }
      }
    });

  }

  private void initSubFragments()
  {
    subFragments = new HashMap<>();
    subFragments.put("deal", new DealFragment());
    subFragments.put("renewal", new RenewalFragment());
  }


  private void initViews()
  {
    titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_commtitle);
    keeperInfoLayout = (LinearLayout) rootView.findViewById(R.id.ll_keeper_info);
    titleBar = (CommonTitle) rootView.findViewById(R.id.commonTitle);
    searchIcon = (ImageView) rootView.findViewById(R.id.iv_search);
    feedbackIcon = (ImageView) rootView.findViewById(R.id.iv_feedback);
    // The feedback icon, visible only on the custom tab, opens the feedback screen.
    feedbackIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        IntentUtils.startIdeaFeedbackActivity(getActivity());
      }
    });
    middleTitle = (TextView) rootView.findViewById(R.id.middle_title);
    middleSubtitle = (TextView) rootView.findViewById(R.id.middle_title_);
    titleBar.showRightButton(true);
    // The right button opens the news screen; its badge is the unread count passed to
    // setNewsNumber.
    titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        IntentUtils.startNewsActivity(getActivity());
      }
    });
    // The left button only reports the click to VdsAgent and does nothing else.
    titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
      }
    });
    titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Passes the title bar's current search text to whichever tab fragment currentTabKey
        // selects.
        mainFragments.get(currentTabKey).onSearch(titleBar.getSearchKey());
      }
    });
    // The starting title state matches the home tab: search layout hidden and the home title
    // shown.
    titleBar.showSearchLayout(false);
    titleBar.setMiddleText(getString(R.string.home));
    titleBar.setLeftButtonType(2);
  }

  private void initFragments()
  {
    mainFragments = new HashMap<>();
    mainFragments.put("home", new HomeFragment());
    mainFragments.put("deal", new AllOrderFragment());
    mainFragments.put("custom", new ActionPoolFragment());
    mainFragments.put("inventory", new MenuFragment());
  }

  /**
   * 设置新闻通知数字
   *
   * @param number 数字
   */
  public void setNewsNumber(int number)
  {
    titleBar.setRightButtonNewsNumber(number);
  }

  @Override
  @Instrumented
  public void onClick(View v)
  {
    VdsAgent.onClick(this, v);
    // Logs the clicked view's id as a decimal string under the tag "test".
    LogUtils.e("test", String.valueOf(v.getId()));
  }

  public boolean onBack()
  {
    // Returns whatever the selected tab's fragment returns from its own onBack.
    return mainFragments.get(currentTabKey).onBack();
  }

  // 刷新通知头图标
  private void refreshNewsNumber()
  {
    // Reads unread push messages for the account stored in UserPreferences; for example three
    // unread rows give a badge of 3, an empty list gives 0, and a null result leaves the badge as
    // it was.
    ArrayList<PushReceiverManager.PushMessage> list = ImDatabase.getInstance().getAllUnReadPushMsg(getActivity(), UserPreferences.getUser_account());
    if(list != null)
    {
      setNewsNumber(list.size());
    }
  }

  @Override
  public void update(Observable observable, Object data)
  {
    // Runs when PushReceiverManager, which this fragment joined in onActivityCreated, notifies its
    // observers; the data argument is ignored and the count is re-read from the database.
    refreshNewsNumber();// 1.刷新通知头图标
  }

  @Override
  public void onResume()
  {
    // The VdsAgent calls in these lifecycle methods report fragment resume, pause and visibility
    // changes to the GrowingIO SDK.
    VdsAgent.onFragmentResume(this);
    super.onResume();
    // Refreshed here as well, so counts that changed while the fragment was paused show on return.
    refreshNewsNumber();// 1.刷新通知头图标
    MobclickAgent.onPageStart("BaseCustomerFragment"); // 保证 onPageEnd 在onPause 之前调用,因此 onPageStart
    // 需要在 onResume 中调用。
  }

  @Override
  public void onPause()
  {
    VdsAgent.onFragmentPause(this);
    super.onPause();
    MobclickAgent.onPageEnd("BaseCustomerFragment"); // 保证 onPageEnd 在onPause 之前调用,因此 onPageStart 需要在
    // onResume 中调用
  }

  @Override
  public void onHiddenChanged(boolean hidden)
  {
    super.onHiddenChanged(hidden);
    VdsAgent.onFragmentHiddenChanged(this, hidden);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser)
  {
    super.setUserVisibleHint(isVisibleToUser);
    VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
  }
}
