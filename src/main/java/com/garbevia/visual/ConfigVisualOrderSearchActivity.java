package com.garbevia.visual;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.ViewHelper;

/**
 * 可视化订单搜索页面: opens with the list's search text and DK choice ("searchText",
 * "isDkChecked"). The keyboard's search key hands the typed text and the DK box back to
 * ConfigVisualOrderActivity with result code 2 ("searchContent", "isDkChecked"); the back button
 * leaves without a result.
 */
public class ConfigVisualOrderSearchActivity extends GodActivity {

    private EditText searchEdit;
    private CheckBox dkCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.activity_config_visual_order_search;
    }

    @Override
    public void initViews() {
        ImageView backButton = findViewById(R.id.left_button);
        searchEdit = findViewById(R.id.middle_edit_text);
        dkCheckBox = findViewById(R.id.cb_dk_house);
        backButton.setOnClickListener(v -> finish());
        String searchText = getIntent().getStringExtra("searchText");
        if (searchText != null) {
            searchEdit.setText(searchText);
            searchEdit.setSelection(searchText.length());
        }
        dkCheckBox.setChecked(getIntent().getBooleanExtra("isDkChecked", false));
        searchEdit.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        ViewHelper.closeSoftInput(this, searchEdit);
        Intent data = new Intent();
        data.putExtra("searchContent", searchEdit.getText().toString().trim());
        data.putExtra("isDkChecked", dkCheckBox.isChecked());
        setResult(2, data);
        finish();
        return true;
    }
}
