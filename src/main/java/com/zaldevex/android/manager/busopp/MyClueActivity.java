/*
 * Hosts one of two fragments for a clue: ClueFalseFragment to write the clue off, or
 * ClueTrueFragment to turn it into a business opportunity, chosen by the "flag" extra. onCreate
 * reads the clue id, both source names and the flag from the intent, then sets the matching title
 * and swaps the matching fragment into fl_follow_clue. The getters expose those intent values to
 * any code holding a reference to this activity.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.android.manager.view.CommonTitles;

/**
 *  核销线索
 *  转为商机
 */
public class MyClueActivity extends BaseActivity {

    private ClueFalseFragment falseFragment;
    private ClueTrueFragment trueFragment;
    private CommonTitles titleBar;
    /**false表示核销线索，true表示转为商机**/
    private String flag = "true";
    private String clewId;
    private String clewFirstSourceName;
    private String clewSecondSourceName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_clue);
        clewId = getIntent().getStringExtra("clewId");
        clewFirstSourceName = getIntent().getStringExtra("clewFirstSourceName");
        clewSecondSourceName = getIntent().getStringExtra("clewSecondSourceName");
        // The extra replaces the "true" default even when it is absent; a null flag fails every
        // "false" check, so the convert-to-opportunity title and fragment are shown.
        flag = getIntent().getStringExtra("flag");
        prepareData();
        initTitleBar();
        initFragments();
    }

    private void initFragments() {
        falseFragment = new ClueFalseFragment();
        trueFragment = new ClueTrueFragment();
        // Only the exact string "false" selects the write-off fragment; every other value, null
        // included, selects the convert fragment.
        if ("false".equals(flag)) {
            changeFragment(1);
        }else{
            changeFragment(0);
        }
    }

    private void prepareData() {

    }

    private void initTitleBar() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.hideLeftButton(false);
        titleBar.showRightButton(false);
        titleBar.showEditText(false);
        if ("false".equals(flag)) {
            titleBar.setMiddleTitle("核销线索");
        }else {
            titleBar.setMiddleTitle("转为商机");
        }
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onRightTitleClick() {

            }
            @Override
            public void onRightImgClick() {

            }
            @Override
            public void onMiddleTitleClick() {

            }
            @Override
            public void onBackButtonClick() {
                // Back goes through a confirmation dialog instead of finishing at once.
                ViewHelper.showBackDialog(MyClueActivity.this, "是否确定返回?");
            }
        });
    }

    /**
     * Index 0 shows the convert fragment, 1 the write-off fragment, and any other index changes
     * nothing. commitAllowingStateLoss lets the replace run even after the activity state was
     * saved, at the cost that the change can be lost if the activity is restored.
     */
    public void changeFragment(int index) {
        switch (index) {
            case 0:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_follow_clue, trueFragment, "clueTrue").commitAllowingStateLoss();
                break;
            case 1:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fl_follow_clue, falseFragment, "clueFalse").commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when the "clewId" extra was missing from the intent.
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
}
