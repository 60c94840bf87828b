/*
 * Hosts one of two clue fragments, chosen by the intent's flag extra. Exactly "false" shows
 * ClueFalseFragment under the title 核销线索. Any other value, including a missing extra, shows
 * ClueTrueFragment under 转为商机. fetchIntents stores the clue id, both source names and the flag.
 * initViews uses the stored flag for the title and the fragment, and the getters expose the stored
 * values.
 */
package com.gallera.housekeeperhire.busopp.clue.activity;

import android.view.View;

import butterknife.BindView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.busopp.clue.fragment.ClueFalseFragment;
import com.gallera.housekeeperhire.busopp.clue.fragment.ClueTrueFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyClueActivity extends GodActivity {

    @BindView(12223)
    ReformCommonTitles mCommonTitles;

    private String clewId;
    private String clewFirstSourceName;
    private String clewSecondSourceName;
    /**
     * The "true" default is overwritten in fetchIntents, where a missing extra leaves null; null
     * then behaves like "true" because only an exact "false" is tested.
     */
    private String flag = "true";//true 转商机   false  核销

    private ClueFalseFragment falseFragment;
    private ClueTrueFragment trueFragment;

    @Override
    public void fetchIntents() {
        clewId = getIntent().getStringExtra("clewId");
        clewFirstSourceName = getIntent().getStringExtra("clewFirstSourceName");
        clewSecondSourceName = getIntent().getStringExtra("clewSecondSourceName");
        flag = getIntent().getStringExtra("flag");
    }


    @Override
    public void initViews() {
        mCommonTitles.hideLeftButton(false);
        mCommonTitles.showRightButton(false);
        mCommonTitles.showEditText(false);
        if ("false".equals(flag)) {
            mCommonTitles.setMiddleTitle("核销线索");
        } else {
            mCommonTitles.setMiddleTitle("转为商机");
        }
        // Back goes through a confirmation dialog rather than closing the screen directly.
        mCommonTitles.setOnLeftClickListener(v -> onLeftClick(v));
        initFragments();


    }

    private void onLeftClick(View view) {
        ViewHelper.showBackDialog(this, "是否确定返回?");
        // Reports the click to the analytics helper after the dialog is requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void initFragments() {
        // Both fragments are created, but changeFragment replaces the container's content, so only
        // the chosen one is attached.
        falseFragment = new ClueFalseFragment();
        trueFragment = new ClueTrueFragment();

        if ("false".equals(flag)) {
            changeFragment(1);
        } else {
            changeFragment(0);
        }


    }

    /**
     * Tag 0 shows trueFragment and tag 1 shows falseFragment; any other tag does nothing.
     * commitAllowingStateLoss lets the swap go through even after state has been saved, though it
     * may then be lost on restore.
     */
    public void changeFragment(int tag) {
        switch (tag) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.my_clue_activity_id, trueFragment, "clueTrue").commitAllowingStateLoss();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.my_clue_activity_id, falseFragment, "clueFalse").commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the value exactly as read from the intent, which is null when the extra was absent.
     */
    public String getClewId() {
        return clewId;
    }

    public String getClewFirstSourceName() {
        return clewFirstSourceName;
    }

    public String getClewSecondSourceName() {
        return clewSecondSourceName;
    }


    @Override
    public int getLayoutId() {
        return R.layout.my_clue_activity;
    }

}
