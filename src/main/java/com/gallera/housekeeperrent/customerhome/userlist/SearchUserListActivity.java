/*
 * Search screen that hosts a UserListFragment in search mode, so the fragment's filter bar is
 * hidden. The fragment is created and attached in initViews, and the keyboard listener is set up
 * later in initDatas, using the searchInput found in initViews. When the user presses the
 * keyboard's search action with non-empty text, the screen passes the org scope from the launching
 * intent and the keyword to the fragment, refreshes it, and records a tracking event.
 */
package com.gallera.housekeeperrent.customerhome.userlist;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

public class SearchUserListActivity extends GodActivity {

    EditText      searchInput;
    TextView      searchButton;

    FrameLayout   fragmentContainer;

    UserListFragment userListFragment;
    private String                codeType;
    private String                code;
    private String                name;

    @Override
    public void initViews() {
        super.initViews();

        searchInput = findViewById(R.id.edit_text);
        searchButton = findViewById(R.id.tv_search);
        fragmentContainer = findViewById(R.id.fragment_container);
        // Passing true marks the fragment as a search list, so it hides its filter layout.
        userListFragment = UserListFragment.newInstance(true);

        // The tv_search view closes the screen and does not search. Searching happens only through
        // the keyboard action.
        searchButton.setOnClickListener(view -> onBackClick(view));

        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the transaction can then be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, userListFragment)
                .commitAllowingStateLoss();
    }

    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        // Each of the three extras is null if the launching intent did not include it, and is
        // passed on as is.
        code = getIntent().getStringExtra("code");
        codeType = getIntent().getStringExtra("codeType");
        name = getIntent().getStringExtra("name");

        setupSearchListener();
    }

    private void setupSearchListener() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for every other action leaves
                // it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewHelper.closeSoftInput(SearchUserListActivity.this, searchInput);
                    String s = "";
                    if (searchInput.getText() != null) {
                        s = searchInput.getText().toString();
                    }
                    // Empty input shows a prompt toast, and nothing is loaded or tracked.
                    if (HousekeeperUtils.isEmpty(s)) {
                        ToastHelper.showToast("请输入关键字");
                    } else {
                        // The scope and the key are set before refresh so that the single reload
                        // uses both of them.
                        userListFragment.setCodeType(codeType, code, name);
                        userListFragment.setSearchKey(s);
                        userListFragment.refresh();


                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("keyWords", s);
                        RentTrackManger.trackEventCustomerState("szo_search", jsonObject);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user_list;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
