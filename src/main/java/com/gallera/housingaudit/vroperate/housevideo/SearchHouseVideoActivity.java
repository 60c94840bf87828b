/*
 * Search screen that hosts a HouseVideoFragment in search mode and forwards each keyboard search
 * to it. The launching intent supplies statusType, the status code and the chip position;
 * statusType serves both as the input hint and as the fragment's filter label. The fragment is
 * made with a null type, so it loads no list until setSearch runs.
 */
package com.gallera.housingaudit.vroperate.housevideo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.vroperate.EmptySelectVideoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchHouseVideoActivity extends EmptySelectVideoActivity {
    private EditText searchInput;
    private TextView cancelButton;
    private HouseVideoFragment videoFragment;
    private FrameLayout fragmentContainer;
    private String statusType;
    private int clickPosition;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_house_video);
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#000000"));

        // Without extras, statusType and code stay null and clickPosition stays 0.
        Intent intent = getIntent();
        if (intent != null) {
            statusType = intent.getStringExtra("statusType");
            code = intent.getStringExtra("code");
            clickPosition = intent.getIntExtra("clickPosition", 0);
        }

        initView();
        setupSearchAction();
        uploadType = 2;
    }

    public void initView() {
        searchInput = findViewById(R.id.et_search);
        searchInput.setHint(statusType);
        cancelButton = findViewById(R.id.tv_cancel);
        fragmentContainer = findViewById(R.id.layout_container);
        // Search mode hides the chip row and hint; it is given an empty house code and no
        // listType.
        videoFragment = HouseVideoFragment.newInstance(true, null, "");
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container, videoFragment, "CONTENT").commit();

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupSearchAction() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query. Other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewHelper.closeSoftInput(SearchHouseVideoActivity.this, searchInput);
                    // statusType decides the field: the block label gives a block-name search, and
                    // any other text gives a house-code search.
                    videoFragment.setSearch(statusType, code, searchInput.getText().toString(), clickPosition);
                    return true;
                }
                return false;
            }
        });
    }
}
