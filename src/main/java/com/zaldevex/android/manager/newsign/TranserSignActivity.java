/*
 * Shows transfer-sign follow-up records in three pager pages backed by TranserSignAdaper, with
 * tabs synced to the pages and a shared header for search and status filtering. Submitting a
 * non-empty search, tapping the clear button, or picking a status from the drop-down list each
 * pushes a new value into the adapter, which then rebuilds its pages with it. The drop-down is
 * opened and closed through onClick on followStatusView, and the icon's selected state records
 * whether it is open. statusItems must exist before the filter list is first opened, which
 * onCreate ensures by building it before the views and listeners.
 */
package com.zaldevex.android.manager.newsign;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.StatusAdapter;
import com.zaldevex.android.manager.bean.StatusItem;
import com.zaldevex.android.manager.petrelplan.TranserSignAdaper;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;

/** 转签跟进页面 */
public class TranserSignActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitle commonTitle;
    private RadioGroup radioGroup;         //选项卡
    private ViewPager viewPager;
    private TranserSignAdaper signAdapter;
    private RelativeLayout skipHeaderLayout; // 搜索及状态筛选所在的头部布局
    private EditText searchEditText;//搜索
    private ImageView clearButton;
    private View followStatusView;      //搜索栏的筛选栏
    private TextView followStatusText;  //搜索栏的筛选栏
    private ImageView followStatusIcon;  //搜索栏的筛选栏图标
    private View listContainer;    //筛选列表容器
    private ListView listView;         //筛选列表
    private FrameLayout contentLayout;
    private StatusAdapter statusAdapter;

    /**
     * With three pages, a limit of 2 keeps all of them alive, so swiping never recreates a page;
     * pages are rebuilt only when the adapter is notified.
     */
    private final int pageLimit = 2;     //limit个容器作为缓存

    private TextWatcher extraTextWatcher;
    /**
     * Last submitted search text; written only when a search action fires, not on each keystroke.
     */
    private String searchKey;
    /**
     * Code of the last picked status, copied from statusItems when an entry is clicked.
     */
    private String selectedStatusCode = "";
    private ArrayList<StatusItem> statusItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transersign);

        initTitle();
        initStatusItems();
        initViews();
        bindListeners();
    }

    private void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.showRightButton(true);
        commonTitle.setMiddleText("转签跟进");
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startNewsActivity(TranserSignActivity.this);
            }
        });
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        radioGroup = (RadioGroup) findViewById(R.id.custom_radiogroup);
        viewPager = (ViewPager) findViewById(R.id.customer_viewPager);
        skipHeaderLayout = (RelativeLayout) findViewById(R.id.skip_header_layout);
        searchEditText = (EditText) findViewById(R.id.search_edittext);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        clearButton.setOnClickListener(this);
        followStatusView = findViewById(R.id.follow_status_sp);
        followStatusText = (TextView) findViewById(R.id.tv_follow_status);
        followStatusIcon = (ImageView) findViewById(R.id.detail_follow_status);
        followStatusView.setOnClickListener(this);

        signAdapter = new TranserSignAdaper(this);
        viewPager.setAdapter(signAdapter);
        viewPager.setOffscreenPageLimit(pageLimit);
        radioGroup.check(R.id.tab1);
        viewPager.setCurrentItem(0);

        listView = (ListView) findViewById(R.id.listview);
        listContainer = findViewById(R.id.list_view_container);
        contentLayout = (FrameLayout) findViewById(R.id.contentLayout);

        contentLayout.setVisibility(View.VISIBLE);
        statusAdapter = new StatusAdapter();
        listView.setAdapter(statusAdapter);
    }

    /**
     * Entry order matches list positions, so onItemClick can index this list by the clicked
     * position; the codes and labels match those the pager adapter shows on each row.
     */
    private void initStatusItems() {
        statusItems = new ArrayList<>();
        statusItems.add(new StatusItem("全部状态", ""));
        statusItems.add(new StatusItem("已同意", "3"));
        statusItems.add(new StatusItem("考虑中", "2"));
        statusItems.add(new StatusItem("不同意", "1"));
    }

    private void bindListeners() {

        //搜索
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键或回车键
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Reached on the keyboard's search action or an Enter key event; event can be
                    // null for editor actions, which is why it is checked before reading the key
                    // code.
                    searchKey = searchEditText.getEditableText().toString();
                    // An empty entry only shows a toast and leaves the adapter's current key
                    // unchanged; clearing a search goes through the clear button instead.
                    if (!StringUtils.isEmpty(searchKey)) {
                        signAdapter.onSearchKey(searchKey);
                    } else {
                        ToastUtils2.showToast("请输入搜索条件");
                    }
                    // Returned in both branches, so the search or Enter event is consumed even
                    // when nothing was searched.
                    return true;
                }
                return false;
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every tab shows the header, so this only moves the page; when onPageSelected
                // checks the tab that is already checked, RadioGroup.check returns without calling
                // back here.
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        skipHeaderLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        skipHeaderLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        skipHeaderLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.tab1);
                        break;
                    case 1:
                        radioGroup.check(R.id.tab2);
                        break;
                    case 2:
                        radioGroup.check(R.id.tab3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //选择具体状态item
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 2 is the type onClick passes along with statusItems, so clicks act only
                // while the list holds those entries.
                if (statusAdapter.getType() == 2) {
                    selectedStatusCode = statusItems.get(position).status_code;
                    followStatusText.setText(statusItems.get(position).status_name);
                    // The simulated tap runs onClick, which flips the icon back to unselected and
                    // hides the list.
                    followStatusView.performClick();
                    // Example: tapping position 1 sets the code "3", shows its label on the bar
                    // and passes "3" to the adapter, which rebuilds its pages with that filter and
                    // the current search key.
                    signAdapter.onSelectState(selectedStatusCode);
                }
            }
        });

        //有内容时显示清空按钮
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (extraTextWatcher != null)
                    extraTextWatcher.onTextChanged(s, start, before, count);

                // INVISIBLE rather than GONE keeps the button's space, so the search field does
                // not shift when text appears or is cleared.
                if (s.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (extraTextWatcher != null)
                    extraTextWatcher.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (extraTextWatcher != null)
                    extraTextWatcher.afterTextChanged(s);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.follow_status_sp) {
            listContainer.setVisibility(View.VISIBLE);
            // The icon's selected flag is the open state: an unselected icon flips to selected and
            // the list opens, while a selected one flips back and the list is hidden.
            followStatusIcon.setSelected(!followStatusIcon.isSelected());
            if (followStatusIcon.isSelected()) {
                listContainer.setVisibility(View.VISIBLE);
                // Data is set again on each opening, so the list shows the four entries from
                // initStatusItems tagged as type 2.
                statusAdapter.setData(statusItems, 2);
            } else {
                listContainer.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == R.id.clear_button) {
            searchEditText.setText("");
            clearButton.setVisibility(View.INVISIBLE);
            // Resets the adapter's search key as well, so the rebuilt pages load without the
            // previous search while the status filter stays.
            signAdapter.onSearchKey("");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics agent can track the time spent on this
        // page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
