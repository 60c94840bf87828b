/*
 * Screen for building a house poster. It hosts three fragments in one frame and switches between
 * them by hiding and showing rather than replacing. Tab one shows either the search fragment or
 * the edit fragment, whichever currentFragmentName names, and tab two shows the statistics
 * fragment. The search fragment moves the screen to editing: it passes an invNo through
 * setEditHouseInfoInvNo and then calls setCurrentFragment with the edit name. When the remembered
 * first-tab fragment is the edit one, the title's back button asks for confirmation before
 * leaving.
 */
package com.zaldevex.housekeeperstock.houseshare;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.jaltero.baselibrary.dialog.ConfirmDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.R2;

public class PlayBillMainActivity extends GodActivity {


    @BindView(R2.id.ggf)
    ReformCommonTitles commonTitle;
    @BindView(R2.id.tab1)
    RadioButton tab1;
    @BindView(R2.id.tab2)
    RadioButton tab2;
    @BindView(R2.id.a7w)
    RadioGroup mainTabRadioGroup;
    @BindView(R2.id.ggk)
    FrameLayout contentFrame;

    private String fragmentTag = "";
    private Fragment currentFragment;

    /**
     * Each of these is created once in initFragment and reused, so each keeps its state across tab
     * switches.
     */
    SearchHouseFragment searchFragment;
    StatisticsPopFragment statisticsFragment;
    EditHouseInfoFragment editFragment;

    ConfirmDialog saveDialog;

    private String houseSourceCode;
    private String roomCode;

    @Override
    public int getLayoutId() {
        return R.layout.wbe;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        // Either extra may be absent. Both go to the search fragment, which prefills its field and
        // runs a lookup only when houseSourceCode is non-empty.
        houseSourceCode = getIntent().getStringExtra("houseSourceCode");
        roomCode = getIntent().getStringExtra("roomCode");
        // Must run before the setCurrentFragment call below, which needs searchFragment to exist.
        initFragment();
        // Tab one is checked before the listener is attached, so the listener does not fire for
        // this initial selection. The first fragment is then shown directly.
        setTabRadioGroup();

        setCurrentFragment(searchFragment, "searchHouseFragment");
        initTitle();
    }


    public void initTitle() {
        commonTitle.setMiddleTitle("生成房源海报");
        commonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Checks the remembered first-tab fragment, not the visible one. On the statistics
                // tab with an edit pending, the dialog still appears.
                if (currentFragmentName.equals("editHouseInfoFragment")) {
                    showSaveDialog();
                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void initFragment() {
        searchFragment = SearchHouseFragment.newInstance(houseSourceCode, roomCode);
        editFragment = EditHouseInfoFragment.newInstance();
        statisticsFragment = StatisticsPopFragment.newInstance();
    }

    public void setCurrentFragment(Fragment fragment, String fragmentTag) {
        this.fragmentTag = fragmentTag;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //如果fragment还未被添加，则添加到FragmentTransaction中
        if (!fragment.isAdded()) {
            // The first fragment shown has no earlier fragment to hide.
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Adding rather than replacing keeps earlier fragments alive, hidden in the frame.
            transaction.add(R.id.ggk, fragment).commit();
        } else {
            //如果被添加过，则显示当前fragment，并隐藏以前的fragment
            transaction.hide(currentFragment).show(fragment).commit();
        }
        // Tracked so the next switch knows which fragment to hide.
        currentFragment = fragment;
    }

    public void setTabRadioGroup() {
        mainTabRadioGroup.check(R.id.tab1);
        mainTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.tab1) {
                    // Tab one returns to whichever of search or edit was last chosen, because
                    // switching to statistics leaves currentFragmentName unchanged.
                    setCurrentFragment(currentFragmentName);
                } else if (checkedId == R.id.tab2) {
                    setCurrentFragment(statisticsFragment, "statisticsFragment");
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    private String currentFragmentName = "searchHouseFragment";

    public void setCurrentFragment(String fragmentName) {
        // Recorded even for an unknown name. That name falls to the default case and shows search,
        // while currentFragmentName keeps the name as given.
        currentFragmentName = fragmentName;
        switch (fragmentName) {
            case "searchHouseFragment":
                setCurrentFragment(searchFragment, "searchHouseFragment");
                break;
            case "editHouseInfoFragment":
                setCurrentFragment(editFragment, "editHouseInfoFragment");
                break;
            default:
                setCurrentFragment(searchFragment, "searchHouseFragment");
                break;
        }
    }

    public void setEditHouseInfoInvNo(int invNo){
        if(editFragment!=null){
            editFragment.setHouseSourceCode(invNo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to the edit fragment only, after the activity's own handling.
        if(editFragment!=null){
            editFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    public void showSaveDialog() {
        // A new dialog is built on each back press. Confirming finishes the activity, and
        // cancelling only closes the dialog.
        saveDialog = new ConfirmDialog(PlayBillMainActivity.this, "确认", "取消");
        saveDialog.show();
        saveDialog.setOnPositiveClickListener(new ConfirmDialog.OnPositiveClickListener() {
            @Override
            public void onClick() {
                saveDialog.dismiss();
                finish();
            }
        });
        saveDialog.setOnNegativeClickListener(new ConfirmDialog.OnNegativeClickListener() {
            @Override
            public void onClick() {
                saveDialog.dismiss();
            }
        });
        saveDialog.setContent("提示");
        saveDialog.setTitle("是否放弃本次编辑 ？");
    }
}
