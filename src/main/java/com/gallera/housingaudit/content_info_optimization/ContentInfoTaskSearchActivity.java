/*
 * Asks for a house source code and returns it to the task list. fetchIntents keeps the caller's
 * currentPosition, or -1 if it is absent. The keyboard's search action hides the keyboard, then
 * returnResult sends back the trimmed text as houseSourceCode with the same currentPosition and
 * result code 100, and closes the screen.
 */
package com.gallera.housingaudit.content_info_optimization;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.datetime.KeyboardUtils;

/**
 * 搜索界面
 */
public class ContentInfoTaskSearchActivity extends GodActivity {

    private CommonTitleView titleView;
    private EditText searchEdit;
    private int currentPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_content_info_task_search;
    }


    @Override
    public void initViews() {
        super.initViews();
        bindViews();
    }


    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        currentPosition = intent.getIntExtra("currentPosition", -1);
    }

    private void bindViews() {
        titleView = findViewById(R.id.title_view);
        searchEdit = findViewById(R.id.search_edit);
        titleView.setMiddleTitle("搜索");
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            //当用户点击搜索时触发搜索
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 隐藏键盘
                KeyboardUtils.hideSoftKeyboard(this);
                returnResult();
                return true;
            }
            // Other editor actions are left to the default handling.
            return false;
        });
    }

    private void returnResult() {
        Intent intent = new Intent();
        // Trimmed, so input made only of spaces comes back empty, and the list screen then clears
        // its field and shows the hint.
        String houseSourceCode = searchEdit.getText().toString().trim();
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("currentPosition", currentPosition);
        setResult(resultCode, intent);

        finish();
    }

    private final int resultCode = 100;
}
