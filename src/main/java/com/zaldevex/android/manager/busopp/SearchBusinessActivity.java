/*
 * Offers a search box plus a stored history of past queries for the logged-in account, kept
 * through DbManager. Submitting from the keyboard, or tapping a history row, ends the screen with
 * result 1028 and the query in the "SEARCH" extra. The title's right action instead saves a
 * non-empty query to the history and reloads the list, and the clear button wipes the stored
 * history and empties the list.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：搜索
 */
public class SearchBusinessActivity extends BaseActivity {

    private CommonTitles titleBar;
    private TextView searchButton;
    private EditText searchEditText;
    private ListView historyListView;
    private CommonAdapter2<String> historyAdapter;
    private Button clearHistoryButton;
    /**
     * The adapter is built on this list, so every refresh clears and refills it in place instead
     * of assigning a new list.
     */
    private List<String> historyKeys =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_house);
        initTitleBar();
        initHistory();
    }

    private void initTitleBar() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        searchButton = (TextView) titleBar.findViewById(R.id.search);
        searchButton.setVisibility(View.GONE);
        titleBar.showEditText(true);
        titleBar.setMiddleEditTextHint("请输入楼盘、业主姓名");
        searchEditText = (EditText) findViewById(R.id.middle_edittext);
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onRightTitleClick() {

                // Only a non-empty query is stored; the list is then reloaded from the database,
                // so it shows whatever order and contents DbManager returns.
                String editTextValue = titleBar.getEditTextValue();
                if (!StringUtils.isEmpty(editTextValue)) {
                    DbManager.getInstance().addInventorySearchHistory(SearchBusinessActivity.this,UserPreferences.getUser_account(), editTextValue);
                }
                historyKeys.clear();
                historyKeys.addAll(DbManager.getInstance().getInventorySearchKey(SearchBusinessActivity.this,UserPreferences.getUser_account()));
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {

            }
        });
        searchEditText.setOnEditorActionListener(new EditText.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the keyboard's search action or an Enter key event; the event is
                // null for plain editor actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event!=null&&event.getKeyCode()== KeyEvent.KEYCODE_ENTER)) {
                    String editTextValue = titleBar.getEditTextValue();
                    if (!StringUtils.isEmpty(editTextValue)) {
                        Intent intent = new Intent(SearchBusinessActivity.this, BusinessManagerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("SEARCH",editTextValue);
                        intent.putExtras(bundle);
                        // The intent is never started; it only carries the query back to the
                        // calling screen as result data with code 1028.
                        setResult(1028,intent);
                        finish();
                    } else {
                        ToastUtils2.showToast("请输入查询条件");
                    }
                }
                // Returning false leaves the editor to run its own handling of the action as well.
                return false;
            }
        });
    }

    private void initHistory() {
        // History is read before the adapter exists, so the first display already holds the stored
        // queries.
        historyKeys.addAll(DbManager.getInstance().getInventorySearchKey(this, UserPreferences.getUser_account()));
        clearHistoryButton = (Button) findViewById(R.id.bt_clear_history);
        // The clear button is made visible only when at least one query is stored.
        if(historyKeys.size()>0){
            clearHistoryButton.setVisibility(View.VISIBLE);
        }
        //清除搜索历史
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clears the stored history first, then the in-memory list, then hides the button,
                // so the screen and database stay in step.
                DbManager.getInstance().clearInventorySearchHistory(SearchBusinessActivity.this,UserPreferences.getUser_account());
                historyKeys.clear();
                historyAdapter.notifyDataSetChanged();
                clearHistoryButton.setVisibility(View.GONE);
            }
        });
        historyListView = (ListView) findViewById(R.id.lv_search_history);
        historyAdapter = new CommonAdapter2<String>(this, historyKeys, R.layout.item_search_history) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.searchString, item);
            }
        };
        historyListView.setAdapter(historyAdapter);
        //历史查询条件点击方法
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes historyKeys directly, which stays valid because the list
                // view shows exactly that list.
                String editTextValue = historyKeys.get(position);
                Intent intent = new Intent(SearchBusinessActivity.this, BusinessManagerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("SEARCH",editTextValue);
                intent.putExtras(bundle);
                setResult(1028,intent);
                finish();
            }
        });
    }

}
