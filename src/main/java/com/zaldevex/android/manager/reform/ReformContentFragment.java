/*
 * Shows the home content screen: a title bar, a four-tab bottom bar that swaps a fragment into
 * frame_content, and a floating action menu of quick entries. onActivityCreated builds the
 * tag-to-fragment map, shows the current page and then wires the views, ending with the bottom
 * bar. Tab selection stores the index, replaces the fragment and reconfigures the title bar. On
 * every onResume the role's modules are fetched into menuItems, and buildFabMenu rebuilds the
 * floating buttons from them. Several places cast the host to ReformMainActivity to reach its
 * slide menu, so this fragment only works inside that activity.
 */
package com.zaldevex.android.manager.reform;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.SelectByRoleCodeAndKeeperId;
import com.zaldevex.android.manager.lookorders.OrderFragment;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.ActionEntryNavigator;
import com.zaldevex.android.manager.utils.HomeIconResolver;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.view.MyCoordinatorLayout;
import com.zaldevex.android.manager.view.ReformCommonTitles;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新版首页 content页
 */
public class ReformContentFragment extends BaseFragment implements BottomNavigationBar.OnTabSelectedListener {


    private TodoFragment todoFragment;
    private HashMap<String, BaseFragment> fragments;
    /**
     * Holds the key of the fragment currently shown; it starts as "home". The default tab branch
     * re-shows it.
     */
    private String currentPage = "home";
    /**
     * Holds the index of the last selected tab. initBottomNavigation reuses it as the first
     * selected position, clamped to 3.
     */
    int currentTab = 0;

    private ReformCommonTitles titles;
    private RadioGroup todoTabGroup;
    private FloatingActionMenu fabMenu;
    private MyCoordinatorLayout coordinatorLayout;
    private BottomNavigationBar bottomNavigationBar;
    private RelativeLayout titleLayout;

    /**
     * Holds the full module list from the last successful response. buildFabMenu filters it into
     * buttons.
     */
    private ArrayList<SelectByRoleCodeAndKeeperId.DataEntity> menuItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.reform_fragment_content, null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // fragments must exist before showFragment looks up currentPage. initViews runs after
        // that, so on this first call fabMenu is still null, which is why showFragment null-checks
        // it.
        initFragments();
        showFragment(currentPage);
        initViews();
    }

    private void showFragment(String tag) {
        this.currentPage = tag;
        // An open floating menu is closed before the page switch so it does not stay expanded over
        // the new page.
        if (fabMenu != null && fabMenu.isOpened()) {
            fabMenu.close(true);
        }


        // The tags passed in are the four keys put in initFragments, and each lookup returns the
        // same instance every time.
        BaseFragment fragment = fragments.get(tag);
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.frame_content, fragment);
        // commitAllowingStateLoss lets the switch go through even after the host has saved its
        // state. The cost is that such a transaction can be lost if the state is restored.
        ft.commitAllowingStateLoss();

    }


    private void loadRoleItems() {
        HashMap<String, String> params = new HashMap<>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("roleCode", "3");
        // Sends the same request as the configuration screen. Because it runs from onResume, the
        // menu is rebuilt each time the fragment returns to the foreground.
        new NetRequest<SelectByRoleCodeAndKeeperId>(getActivity(), "orderUser/selectByRoleCodeAndKeeperId", params, SelectByRoleCodeAndKeeperId.class, false) {
            @Override
            public void onSuccess(SelectByRoleCodeAndKeeperId response) {
                if (response != null && response.data != null) {
                    // Only a response with non-null data replaces the list; otherwise the previous
                    // buttons stay as they are.
                    menuItems.clear();
                    menuItems.addAll(response.data);
                    buildFabMenu();
                }

            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
            }
        }.crmrequest();
    }

    private void initFragments() {
        todoFragment = new TodoFragment();

        fragments = new HashMap<>();
        // These are the four keys onTabSelected uses. Each fragment is created once here and
        // reused on every switch.
        fragments.put("home", new HomeFragment());
        fragments.put("todo", new TodoFragment());
        fragments.put("customManager", new OrderFragment());
        fragments.put("bussiness", new BusinessFragment());
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.rl_commtitle);
        titles = (ReformCommonTitles) rootView.findViewById(R.id.common_titles);
        titles.showLeftButton(true, 1);
        titles.showRightButton(true, 0);
        titles.setMiddleTitle("仪表盘");
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The left button toggles the host's slide menu: it closes the menu if open and
                // opens it otherwise. The cast throws ClassCastException under any other host
                // activity.
                ReformMainActivity parent = (ReformMainActivity) getActivity();
                if (parent.getMySlideMenu().isOpen()) {
                    parent.getMySlideMenu().closeMenu();
                } else {
                    parent.getMySlideMenu().openMenu();
                }
            }
        });
        titles.setOnRightClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(getActivity());
            }
        });
        todoTabGroup = (RadioGroup) rootView.findViewById(R.id.rg_to_do);
        // The to-do radio option starts checked. The group's visibility is managed per tab in
        // updateTitleBar.
        todoTabGroup.check(R.id.rb_to_do);

        coordinatorLayout = (MyCoordinatorLayout) rootView.findViewById(R.id.myCoordinatorLayout);
        fabMenu = (FloatingActionMenu) rootView.findViewById(R.id.add_menu);
        fabMenu.setClosedOnTouchOutside(true);

        bottomNavigationBar = (BottomNavigationBar) rootView.findViewById(R.id.bottom_navigation_bar);

        ReformMainActivity mainActivity = (ReformMainActivity) getActivity();
        // The coordinator layout is handed both the slide menu and the floating menu. This needs
        // the host activity's slide menu, which is assigned in its onCreate.
        coordinatorLayout.setSlideMenu(mainActivity.getMySlideMenu());
        coordinatorLayout.setmFloatingActionMenu(fabMenu);

        initBottomNavigation();
    }

    private void buildFabMenu() {
        ArrayList<SelectByRoleCodeAndKeeperId.DataEntity> fastItems = new ArrayList<>();
        fastItems.clear();
        // All existing buttons are removed first, so repeated resumes do not stack duplicates. If
        // menuItems is empty or the fragment is detached, the menu is left empty.
        fabMenu.removeAllMenuButtons();
        if (!menuItems.isEmpty() && getActivity() != null) {
            for (int i = 0; i < menuItems.size(); i++) {
                // Only entries whose isFast is exactly "1" become buttons, in server order.
                if ("1".equals(menuItems.get(i).isFast)) {
                    fastItems.add(menuItems.get(i));

                }
            }
            // A fixed "快速备忘" entry is always appended last, with "1314" as both codes. Only the
            // module code is used, as the icon lookup key.
            fastItems.add(new SelectByRoleCodeAndKeeperId.DataEntity(String.valueOf(1314), String.valueOf(1314), "快速备忘", "1"));

            for (int i = 0; i < fastItems.size(); i++) {
                // The loop index is copied into a final local so each click listener looks up its
                // own entry.
                final int position = i;
                // The last position always holds the appended memo entry, so it opens the fast
                // to-do screen instead of navigating by module code. Example: three modules with
                // two flagged "1" give a size of 3. Positions 0 and 1 navigate by code, and
                // position 2 is the memo button.
                if (i == (fastItems.size() - 1)) {
                    FloatingActionButton child = new FloatingActionButton(getActivity());
                    child.setButtonSize(FloatingActionButton.SIZE_MINI);
                    child.setLabelText("快速备忘");
                    child.setImageResource(HomeIconResolver.getHomeIconResource(String.valueOf(1314)));
                    fabMenu.addMenuButton(child);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            IntentUtils.startAddFastToDoActivity(getActivity());
                            fabMenu.close(true);
                        }
                    });
                } else {
                    FloatingActionButton child = new FloatingActionButton(getActivity());
                    child.setButtonSize(FloatingActionButton.SIZE_MINI);
                    child.setLabelText(fastItems.get(i).moduleName);
                    child.setImageResource(HomeIconResolver.getHomeIconResource(fastItems.get(i).moduleCode));
                    fabMenu.addMenuButton(child);
                    child.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (getActivity() != null && fastItems.get(position) != null && fastItems.get(position).moduleCode != null) {
                                // moduleCode goes through Integer.parseInt, so a non-numeric code
                                // throws NumberFormatException when tapped. Null entries or codes
                                // are skipped, but the menu still closes.
                                new ActionEntryNavigator().ActionEntry(getActivity(), Integer.parseInt(fastItems.get(position).moduleCode));
                            }
                            fabMenu.close(true);
                        }
                    });
                }

            }
        }
    }

    private void initBottomNavigation() {
        bottomNavigationBar.clearAll();
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);

        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.homepage_selector, "首页").setActiveColorResource(R.color.color_46b2fd))
                .addItem(new BottomNavigationItem(R.drawable.todo_selector, "待办事项").setActiveColorResource(R.color.color_46b2fd))
                .addItem(new BottomNavigationItem(R.drawable.customers_selector, "客源管理").setActiveColorResource(R.color.color_46b2fd))
                .addItem(new BottomNavigationItem(R.drawable.firm_selector, "业务").setActiveColorResource(R.color.color_46b2fd))
                .setFirstSelectedPosition(currentTab <= 3 ? currentTab : 3)
                .initialise();

        // The listener is registered after initialise. From then on, user tab changes drive
        // onTabSelected.
        bottomNavigationBar.setTabSelectedListener(this);

    }

    @Override
    public void onTabSelected(int position) {
        currentTab = position;
        // Each index maps to a fragment key plus a matching title setup. Any other index re-shows
        // the current page and leaves the title bar untouched.
        switch (position) {
            case 0:
                showFragment("home");
                updateTitleBar(0);
                break;
            case 1:
                showFragment("todo");
                updateTitleBar(1);
                break;
            case 2:
                showFragment("customManager");
                updateTitleBar(2);
                break;
            case 3:
                showFragment("bussiness");
                updateTitleBar(3);
                break;
            default:
                showFragment(currentPage);
                break;
        }
    }

    private void updateTitleBar(int position) {
        // Returns early when the fragment is detached, since the listeners below call
        // getActivity().
        if (getActivity() == null)
            return;
        switch (position) {
            case 0:
                titles.setMiddleTitle("仪表盘");
                titles.showRightButton(true, 0);
                todoTabGroup.setVisibility(View.GONE);
                // Every case installs a right-button listener that opens the news screen,
                // replacing the one set in initViews.
                titles.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startNewsActivity(getActivity());
                    }
                });
                break;
            case 1:
                titles.setMiddleTitle("");
                titles.showRightButton(true, 0);
                // Only the to-do tab shows the radio group, with a blank middle title, and each
                // visit resets the selection to rb_to_do.
                todoTabGroup.setVisibility(View.VISIBLE);
                todoTabGroup.check(R.id.rb_to_do);
                titles.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startNewsActivity(getActivity());
                    }
                });
                break;
            case 2:
                titles.setMiddleTitle("约看");
                titles.showRightButton(true, 0);
                todoTabGroup.setVisibility(View.GONE);
                titles.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startNewsActivity(getActivity());

                    }
                });
                break;
            case 3:
                titles.setMiddleTitle("业务列表");
                titles.showRightButton(true, 0);
                todoTabGroup.setVisibility(View.GONE);
                titles.setOnRightClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        IntentUtils.startNewsActivity(getActivity());
                    }
                });
                break;
        }
    }


    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("—————————————————————", "——————————————");
        // Runs after onActivityCreated has assigned fabMenu, so buildFabMenu can safely rebuild
        // the buttons when the response arrives.
        loadRoleItems();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
