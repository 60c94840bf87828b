package com.zaldevex.android.manager.zra;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;

import org.aspectj.lang.JoinPoint;

import butterknife.ButterKnife;

/**
 * The ZRA user's home (route zaldevexCustomer://zrhousekeeper/ZraMainActivity): a content frame
 * over a bottom bar of eight tabs. Checking a tab shows its fragment; zry/translateMethod hands
 * its bundle here to bring the screen to the front with the tab the bundle names.
 */
public class ZraMainActivity extends BaseActivity implements ZraMainContract.ZraMainView {
    /** The extra naming the tab to open (setCurrentBottomTab's maintab); no file gives its key. */
    public static final String EXTRA_MAIN_TAB = "maintab";
    /** The tabs' names, in the bottom bar's order, after their ids; no file gives them. */
    static final String[] TAB_NAMES = {"main", "data_board", "zryu_manage", "dealt_with", "management", "tools", "chat", "my"};
    static final int TAB_HOME = 0, TAB_DATA_BOARD = 1, TAB_ZRA_MANAGE = 2, TAB_WORK = 3, TAB_MANAGE = 4,
            TAB_TOOLS = 5, TAB_CHAT = 6, TAB_PERSONAL = 7;
    /** Fragment class of each tab, created by name as the FragmentManager restores them. */
    static final String[] TAB_FRAGMENTS = {
            "com.gallera.main.zra.home.ZraMainHomeFragment",
            "com.gallera.databoard.ZraDataBoardFragment",
            "com.gallera.zra.manage.ZraManageFragment",
            "com.gallera.main.zra.agent.ZraMainNewWaitingFragment",
            "com.garbevia.mangement.ManagementFragment",
            "com.zaldevex.android.manager.main.service.ToolBoxFragment",
            "com.gallera.im.ChatListFragment",
            "com.gallera.personal.fragment.PersonalCenterFragment"};
    private static final String TAG = "ZraMainActivity";

    FrameLayout mRevisionContentFrame;
    ImageView mIvNetChange;
    RadioGroup mainTabRadioGroup;
    RadioButton tab_main;
    RadioButton tab_data_board;
    RadioButton tab_zryu_manage;
    RadioButton tab_dealt_with;
    RadioButton tab_management;
    RadioButton tab_tools;
    RadioButton tab_chat;
    RadioButton tab_my;
    TextView tvDealtNum;
    TextView tv_message_count;
    ImageView iv_lock_shortcut;

    private ZraMainContract.Presenter presenter;
    private final Fragment[] fragments = new Fragment[TAB_NAMES.length];
    private final Bundle[] tabArguments = new Bundle[TAB_NAMES.length];
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zra_main_activity);
        ButterKnife.bind(this);
        mainTabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(tabIndex(group.findViewById(checkedId))));
        new ZraMainPresenter(this, this);
        presenter.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.initNetChange();
        presenter.getUnReadCount();
    }

    /** A route that brings the screen back may name another tab. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        presenter.getIntentExtra();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && presenter.handleKeyDown(keyCode)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Brings the home to the front with the tab the bundle names under {@link #EXTRA_MAIN_TAB}. */
    public static void switchFragment(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ZraMainActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ------------------------------------------------------------------ tabs

    private RadioButton tab(int index) {
        return (RadioButton) mainTabRadioGroup.getChildAt(index);
    }

    private int tabIndex(View tab) {
        return tab == null ? -1 : mainTabRadioGroup.indexOfChild(tab);
    }

    private static int tabIndex(String name) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            if (TAB_NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shows the tab's fragment in the content frame, creating it on first use; the other tabs'
     * fragments are hidden and keep their state.
     */
    private void showTab(int index) {
        if (index < 0 || index == currentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] == null) {
                fragments[i] = manager.findFragmentByTag(TAB_NAMES[i]);
            }
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        Fragment fragment = fragments[index];
        if (fragment == null) {
            try {
                fragment = manager.getFragmentFactory().instantiate(getClassLoader(), TAB_FRAGMENTS[index]);
                fragment.setArguments(tabArguments[index]);
                transaction.add(R.id.revision_content_frame, fragment, TAB_NAMES[index]);
            } catch (Fragment.InstantiationException e) {
                // A tab whose screen is not in this build keeps an empty content frame.
                Log.w(TAG, "tab " + TAB_NAMES[index] + ": " + e.getMessage());
            }
        } else {
            transaction.show(fragment);
        }
        fragments[index] = fragment;
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    /** Opens the tab the intent names, else the first tab that shows. */
    @Override
    public void initFragment() {
        setCurrentBottomTab(true, getIntent().getStringExtra(EXTRA_MAIN_TAB));
    }

    /**
     * Checks the tab maintab names when it shows; failing that, the first set-up checks the first
     * tab that shows and a later call leaves the tab as it is.
     */
    @Override
    public void setCurrentBottomTab(boolean isInit, String maintab) {
        int index = tabIndex(maintab);
        if (index >= 0 && tab(index).getVisibility() == View.VISIBLE) {
            setCurrentTab(this, index, null);
        } else if (isInit) {
            for (int i = 0; i < TAB_NAMES.length; i++) {
                if (tab(i).getVisibility() == View.VISIBLE) {
                    setCurrentTab(this, i, null);
                    return;
                }
            }
        }
    }

    @Override
    public void handleBottomEvent(String str) {
        setCurrentBottomTab(false, str);
    }

    @Override
    public void judgeDefaultShowTab(String zaldevexManagerType) {
        setCurrentBottomTab(true, zaldevexManagerType);
    }

    private void setTabVisible(int index, int isEntry) {
        tab(index).setVisibility(isEntry == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWorkTabVisible(int isEntry) {
        setTabVisible(TAB_WORK, isEntry);
    }

    @Override
    public void setPersonalTabVisible(int isEntry) {
        setTabVisible(TAB_PERSONAL, isEntry);
    }

    @Override
    public void setToolsTabVisible(int isEntry) {
        setTabVisible(TAB_TOOLS, isEntry);
    }

    @Override
    public void setManageTabVisible(int isEntry) {
        setTabVisible(TAB_MANAGE, isEntry);
    }

    @Override
    public void setDataBoardTabVisible(int isPermission) {
        setTabVisible(TAB_DATA_BOARD, isPermission);
    }

    @Override
    public void setChatTabVisible(int isEntry) {
        setTabVisible(TAB_CHAT, isEntry);
    }

    @Override
    public void setHomeTabVisible(int isEntry) {
        setTabVisible(TAB_HOME, isEntry);
    }

    @Override
    public void setZraManageTabVisible(int isEntry) {
        setTabVisible(TAB_ZRA_MANAGE, isEntry);
    }

    @Override
    public void setChatTabText(String defaultChatCount) {
        tab_chat.setText(defaultChatCount);
    }

    @Override
    public void setManageTabText(String tabName) {
        tab_management.setText(tabName);
    }

    @Override
    public void setDataBoardTabText(String tabName) {
        tab_data_board.setText(tabName);
    }

    @Override
    public void setHomeTabText(String tabName) {
        tab_main.setText(tabName);
    }

    @Override
    public void setPersonalTabText(String tabName) {
        tab_my.setText(tabName);
    }

    @Override
    public void setWorkTabText(String tabName) {
        tab_dealt_with.setText(tabName);
    }

    @Override
    public void setToolsTabText(String tabName) {
        tab_tools.setText(tabName);
    }

    @Override
    public void setZraManageTabText(String tabName) {
        tab_zryu_manage.setText(tabName);
    }

    @Override
    public void setPersonalTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_my, isTabHeliu, null);
    }

    @Override
    public void setWorkTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_dealt_with, isTabHeliu, null);
    }

    @Override
    public void setToolsTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_tools, isTabHeliu, null);
    }

    @Override
    public void setManageTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_management, isTabHeliu, null);
    }

    @Override
    public void setDataBoardTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_data_board, isTabHeliu, null);
    }

    @Override
    public void setChatTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_chat, isTabHeliu, null);
    }

    @Override
    public void setHomeTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_main, isTabHeliu, null);
    }

    @Override
    public void setZraManageTabChecked(boolean isTabHeliu) {
        setViewChecked(this, tab_zryu_manage, isTabHeliu, null);
    }

    /** The arguments a tab's fragment gets when it is first shown. */
    private Bundle arguments(int index) {
        if (tabArguments[index] == null) {
            tabArguments[index] = new Bundle();
        }
        return tabArguments[index];
    }

    @Override
    public void initFragmentMap(String isEntry) {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            arguments(i).putString("isEntry", isEntry);
        }
    }

    @Override
    public void setPersonalArguments(String loginType) {
        arguments(TAB_PERSONAL).putString("loginType", loginType);
    }

    @Override
    public void setWorkArguments(String loginType) {
        arguments(TAB_WORK).putString("loginType", loginType);
    }

    @Override
    public void setToolsArguments(String loginType) {
        arguments(TAB_TOOLS).putString("loginType", loginType);
    }

    @Override
    public void setManageArguments(String loginType) {
        arguments(TAB_MANAGE).putString("loginType", loginType);
    }

    // ------------------------------------------------------------------ badges

    /** No badge for 0; counts above 99 show as "99+". */
    private static void setBadge(TextView badge, int count) {
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void setChatCount(int count) {
        setBadge(tv_message_count, count);
    }

    /** The to-do tab's red point shows for 1. */
    @Override
    public void whetherShow(int show) {
        tvDealtNum.setVisibility(show == 1 ? View.VISIBLE : View.GONE);
    }

    /** The badges sit in the bar's layout; nothing is moved. */
    @Override
    public void initRedPointPos() {
    }

    // ------------------------------------------------------------------ dialogs and pages

    private void showTip(String tip) {
        if (isFinishing()) {
            return;
        }
        final ConfirmDialog dialog = new ConfirmDialog(this, "知道了", "取消");
        dialog.setOnPositiveClickListener(dialog::dismiss);
        dialog.setOnNegativeClickListener(dialog::dismiss);
        dialog.show();
        dialog.setTitle(tip);
    }

    @Override
    public void showBirthdayPop(String title, String content, String avatar, String phone) {
        showTip(title + "\n" + content);
    }

    @Override
    public void showIsEntryDatePop(String title, String content, String date) {
        showTip(title + "\n" + content + " " + date);
    }

    @Override
    public void showAnniversaryPop(String title, int time, String content, String phone) {
        showTip(title + "\n" + content);
    }

    /** No file gives the page's address that the nonce and signature open. */
    @Override
    public void startAgainstCorruptionH5(String noncestr, String sign) {
        Log.w(TAG, "no address for the against-corruption page");
    }

    @Override
    public void finishMain() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.showToast(msg);
        }
    }

    @Override
    public void setPresenter(ZraMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    // ------------------------------------------------------------------ view state helpers

    /**
     * Checks the tab at the given position of the bottom bar.
     */
    static final void setCurrentTab(ZraMainActivity activity, int index, JoinPoint point) {
        if (index >= 0 && index < activity.mainTabRadioGroup.getChildCount()) {
            View tab = activity.mainTabRadioGroup.getChildAt(index);
            activity.mainTabRadioGroup.check(tab.getId());
        }
    }

    static final void setViewChecked(ZraMainActivity activity, View view, boolean checked, JoinPoint point) {
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(checked);
        }
    }

    static final void setViewEnabled(ZraMainActivity activity, View view, boolean enabled, JoinPoint point) {
        view.setEnabled(enabled);
    }

    static final boolean isNetworkAvailable(ZraMainActivity activity, Context context, JoinPoint point) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows the no-network bar while the device is offline.
     */
    static final void onNetChange(ZraMainActivity activity, JoinPoint point) {
        activity.mIvNetChange.setVisibility(isNetworkAvailable(activity, activity, point) ? View.GONE : View.VISIBLE);
    }
}
