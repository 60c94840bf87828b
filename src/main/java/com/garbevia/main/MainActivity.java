/*
 * Hosts three tab pages (to-do, config panel and management) in one container and swaps between
 * them as the bottom radio group changes. initViews binds the views and listener, then obtains the
 * fragments, then checks the to-do tab, and that check triggers the first swap. setCurrentFragment
 * keeps currentFragment pointing at the visible page, so each swap can hide it. Activity results
 * are pushed down to every fragment the manager holds and to all of their nested children.
 */
package com.garbevia.main;

import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.LogUtil2;
import com.garbevia.configpanel.ConfigPanelFragment;
import com.garbevia.mangement.ManagementFragment;
import com.garbevia.todo.ToDoMainFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainActivity extends GodActivity{
    private FrameLayout fragmentContainer;
    private RadioButton tabTodo;
    private RadioButton tabAll;
    private RadioButton tabManagement;
    private RadioGroup tabGroup;
    private ImageView achievementIcon;
    private RelativeLayout bottomBar;
    private Fragment currentFragment;
    /**
     * Replaced by one of the three tag constants on each tab swap; it holds this initial value
     * only until the first one.
     */
    private String currentTag = "achievement";
    private ToDoMainFragment todoFragment;
    private ConfigPanelFragment configPanelFragment;
    private ManagementFragment managementFragment;
    private final String todoTag ="todo";
    private final String allTag ="all";
    private final String managementTag ="Management";
    private ImageView helpIcon;

    @Override
    public void initViews() {
        // The order matters: setChecked fires the group listener, which calls setCurrentFragment,
        // so the listener must be bound and all three fragments must exist before the tab is
        // checked.
        bindViews();
        initFragment();
        tabTodo.setChecked(true);
    }

    public void initFragment() {
        // After recreation the manager can still hold earlier fragments, so they are reused rather
        // than added a second time; whichever reused page is not hidden becomes currentFragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ToDoMainFragment) {
                todoFragment = (ToDoMainFragment) fragment;
            } else if (fragment instanceof ConfigPanelFragment) {
                configPanelFragment = (ConfigPanelFragment) fragment;
            } else if (fragment instanceof ManagementFragment) {
                managementFragment = (ManagementFragment) fragment;
            } else {
                // Other fragment types are skipped, so they can never become currentFragment.
                continue;
            }
            if (!fragment.isHidden()) {
                currentFragment = fragment;
            }
        }
        // Only pages that were not restored are created; a new one is added to the manager on its
        // first swap.
        if (todoFragment == null) {
            todoFragment =  ToDoMainFragment.newInstance();
        }
        if (configPanelFragment == null) {
            configPanelFragment = ConfigPanelFragment.newInstance();
        }
        if (managementFragment == null) {
            managementFragment = ManagementFragment.newInstance();
        }
    }

    public void setCurrentFragment(Fragment fragment, String tag) {
        LogUtil2.error("*********************************",tag);
        currentTag = tag;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // A page not yet added is added into the container with the old page hidden, or just added
        // if nothing is showing. An already added page is shown while the current one is hidden.
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.container, fragment).commitAllowingStateLoss();
        } else {
            ft.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        // Recorded after the commit so that the next swap hides this page.
        currentFragment = fragment;
    }

    private void bindViews() {
        fragmentContainer = (FrameLayout) findViewById(R.id.container);
        this.tabTodo = (RadioButton)findViewById(R.id.rb__back_home);
        this.tabAll = (RadioButton)findViewById(R.id.rb__my_apply);
        tabManagement =findViewById(R.id.rb_MY_management);
        this.tabGroup = (RadioGroup)findViewById(R.id.bottom_bar);
        this.tabGroup.setOnCheckedChangeListener((radioGroup, checkedId)->onTabChecked(radioGroup, checkedId));
        this.achievementIcon = (ImageView)findViewById(R.id.iv_acheivement);
        this.bottomBar = (RelativeLayout)findViewById(R.id.buttom_tab_view);
        this.helpIcon = (ImageView)findViewById(R.id.iv_help);
    }

    private void onTabChecked(RadioGroup radioGroup, int checkedId) {
        // Each tab id maps to one page and tag; an id not listed changes no page but is still
        // tracked.
        if (checkedId == R.id.rb__back_home) {
            setCurrentFragment(todoFragment,todoTag);
        }else if(checkedId ==R.id.rb__my_apply){
            setCurrentFragment(configPanelFragment, allTag);
        }else if(checkedId == R.id.rb_MY_management){
            setCurrentFragment(managementFragment, managementTag);
        }
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activty_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Every top-level fragment gets the result, hidden ones included, and
        // dispatchActivityResult also passes it down to their children.
        for (int index = 0; index < fragmentManager.getFragments().size(); index++) {
            Fragment fragment = fragmentManager.getFragments().get(index);
            if(fragment != null) {
                dispatchActivityResult(fragment, requestCode, resultCode, data);
            }
        }

    }

    // Forwards the result to the fragment and, recursively, to all of its child fragments
    private void dispatchActivityResult(Fragment fragment, int requestCode, int resultCode, Intent data) {
        fragment.onActivityResult(requestCode, resultCode, data);
        List<Fragment> childFragments = fragment.getChildFragmentManager().getFragments();
        for (Fragment child : childFragments) {
            if (child == null) {
                continue;
            }
            dispatchActivityResult(child, requestCode, resultCode, data);
        }
    }
}
