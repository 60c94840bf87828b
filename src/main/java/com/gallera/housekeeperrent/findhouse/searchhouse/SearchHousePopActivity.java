/*
 * Hosts the house list fragment under a search bar and returns the houses picked there to the
 * calling screen. initViews reads param and fromType from the launching intent, passes them to the
 * fragment with sourceType 4, and connects the keyboard search action to the fragment's
 * setSearchKey. Each exit button copies the fragment's selection into selectedHouses and finishes
 * with it as the result; close and confirm share one result code, and pop_select uses another.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchHousePopActivity extends GodActivity implements View.OnClickListener {
    private PaladinHouseFragment houseFragment;
    private TextView backButton;
    private EditText searchEdit;
    private TextView confirmButton;
    private LinearLayout filterLayout;
    private TextView submitButton;
    /**
     * Refilled from the fragment on each exit, so the result reflects the selection at that
     * moment.
     */
    List<HouseInfoModel> selectedHouses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_house_pop;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        String param = getIntent().getStringExtra("param");
        String fromType = getIntent().getStringExtra("fromType");

        backButton = findViewById(R.id.zo_close_text);
        backButton.setOnClickListener(this);

        houseFragment = PaladinHouseFragment.newInstance();
        Bundle bundle = new Bundle();
        // sourceType 4 stops the fragment's own initial refresh; when param is present, the
        // fragment searches it instead.
        bundle.putInt("sourceType", 4);
        bundle.putString("param", param);
        bundle.putString("fromType", fromType);
        houseFragment.setArguments(bundle);
        // commitAllowingStateLoss does not throw if the activity's state is already saved, but the
        // transaction can then be lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, houseFragment).commitAllowingStateLoss();

        searchEdit = findViewById(R.id.search);
        confirmButton = findViewById(R.id.submit_button);
        confirmButton.setOnClickListener(this);
        filterLayout = findViewById(R.id.filter_layout);
        submitButton = findViewById(R.id.pop_select);
        submitButton.setOnClickListener(this);
        setupSearchAction();
        // VR modes hide the filter layout; a null or empty fromType shows it.
        if (!HousekeeperUtils.isEmpty(fromType) && fromType.contains("Vr")) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
        }
        // Only fills the text box, because the fragment searches the same param from its own
        // arguments.
        if (param != null) {
            searchEdit.setText(param);
        }
    }

    /**
     * 软键盘点击搜索
     */
    private void setupSearchAction() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击搜索的时候隐藏软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewHelper.closeSoftInput(SearchHousePopActivity.this, searchEdit);
                    // Empty input keeps the current list and only shows a toast; in both cases the
                    // method returns true and so consumes the search action.
                    if (HousekeeperUtils.isEmpty(searchEdit.getText().toString())) {
                        ToastUtils2.showToast("请先输搜索内容");
                    } else {
                        houseFragment.setSearchKey(searchEdit.getText().toString());
                    }
                    return true;
                }
                // Other editor actions are left to default handling.
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Close and confirm fall through to the same code, so leaving with the close button
            // also returns the selection.
            case R.id.zo_close_text:
            case R.id.submit_button:
                saveSelection();
                Intent intent = new Intent();
                // The cast holds because the field is an ArrayList; the caller reads the list
                // under the key searchSelect.
                intent.putExtra("searchSelect", (Serializable) selectedHouses);
                setResult(1913, intent);
                finish();
                break;
            case R.id.pop_select:
                saveSelection();
                intent = new Intent();
                intent.putExtra("searchSelect", (Serializable) selectedHouses);
                setResult(1915, intent);
                finish();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Clears before copying, so calling it again does not duplicate houses.
     */
    private void saveSelection() {
        selectedHouses.clear();
        selectedHouses.addAll(houseFragment.getSelectList());
    }
}
