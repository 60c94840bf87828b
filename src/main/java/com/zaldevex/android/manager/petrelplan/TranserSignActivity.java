/*
 * Shows a two-page transfer-sign follow-up screen: a tab group and a ViewPager kept in step, a
 * search box, and a drop-down status filter. onCreate builds the title bar, the status list, the
 * views and then the listeners, in that order, because the listeners read statusItems and the
 * views found in initView. Search text and the chosen status code are passed to the pager adapter.
 * A status pick also resets and reloads both page fragments. The clear button's visibility follows
 * the search box text, and a click on it or on the filter toggle is handled in onClick.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.StatusAdapter;
import com.zaldevex.android.manager.bean.StatusItem;
import com.zaldevex.android.manager.main.BaseActivity;

import java.util.ArrayList;

public class TranserSignActivity extends BaseActivity implements View.OnClickListener {
	private ReformCommonTitles titleBar;
    private RadioGroup tabGroup;
    /**
     * Used as the ViewPager's offscreen page limit, so both pages stay loaded once created.
     */
    private final int pageCount = 2;
    private ViewPager viewPager;
    private TranserSignAdaper pagerAdapter;
    private ImageView clearButton;
    private RelativeLayout headerLayout;
    private TextView statusText;
    private StatusAdapter filterAdapter;

    private ListView listView;

    /*
     * 搜索关键字标记位
     */
    private String keyword = "";
    /**
     * Holds the last text submitted with the keyboard's search action; it is set only when that
     * text is non-empty.
     */
    private String searchKey;
    /**
     * The order matters: a list row's position is used directly as an index into this list when a
     * filter row is clicked.
     */
    private ArrayList<StatusItem> statusItems;
    private View filterPanel;
    private FrameLayout overlayLayout;
    private EditText searchInput;
    private TextWatcher searchWatcher;
    private View filterToggle;
    private ImageView filterArrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transer_sign);
        initTittle();
        initFollowStatus();
        initView();
        setViewListener();
    }

    private void initTittle()
    {
        titleBar = (ReformCommonTitles)findViewById(R.id.title_wbg);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("转签跟进");
        // The right button is hidden above, so this listener is left empty.
        titleBar.setOnRightClickListener(new ReformCommonTitles.OnRightClickListener() {

           @Override
           public void onClick() {
           }
       });
        titleBar.setOnLeftClickListener(new ReformCommonTitles.OnLeftClickListener() {
			
			@Override
			public void onClick() {
			    finish();
			}
		});

    }

    private void initView()
    {
    	tabGroup = (RadioGroup) findViewById(R.id.rg_transer_status);
    	viewPager = (ViewPager) findViewById(R.id.viewpager_transer_status);
    	headerLayout = (RelativeLayout)findViewById(R.id.header);
    	searchInput = (EditText)findViewById(R.id.et_transer_sign_search);
    	clearButton = (ImageView)findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        filterToggle = findViewById(R.id.filter_toggle);
        statusText = (TextView)findViewById(R.id.tx_tranfer_sign_status);
        filterArrow = (ImageView)findViewById(R.id.iv_transer_filterarrow);
        filterToggle.setOnClickListener(this);

        pagerAdapter = new TranserSignAdaper(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(pageCount); // 预加载pageCount个页面

        // These run before setViewListener attaches the tab and page listeners, so setting the
        // starting tab and page here triggers neither callback.
        tabGroup.check(R.id.rb_all);
        viewPager.setCurrentItem(0);

        listView = (ListView)findViewById(R.id.list);
        filterPanel = findViewById(R.id.filter_panel);
        
        overlayLayout = (FrameLayout)findViewById(R.id.overlay_layout);
        // The overlay is made visible on creation and is not touched again in this activity.
        overlayLayout.setVisibility(View.VISIBLE);

    	filterAdapter = new StatusAdapter();
        listView.setAdapter(filterAdapter);
    }

    private void initFollowStatus()
    {
	      // Each item pairs a display name with a status code. The empty code for "全部状态" stands
	      // for no status filter.
	      statusItems = new ArrayList<StatusItem>();
	      statusItems.add(new StatusItem("全部状态",""));
	      statusItems.add(new StatusItem("已同意", "3"));
	      statusItems.add(new StatusItem("考虑中","2"));
	      statusItems.add(new StatusItem("不同意","1"));
    }

    private void setViewListener()
    {
    	searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false for any other IME action leaves it to the default editor
                // handling.
                if (i != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }

                // Reads the text again from the view by id rather than through searchInput; both
                // refer to the same EditText.
                searchKey = ((TextView) findViewById(R.id.et_transer_sign_search)).getText().toString();
                if (TextUtils.isEmpty(searchKey)) {
                	Toast.makeText(TranserSignActivity.this, "请输入搜索的关键字", Toast.LENGTH_SHORT).show();
                    // An empty query is consumed, so only the toast appears and the adapter keeps
                    // its current search key.
                    return true;
                }

                pagerAdapter.onSearchKey(searchKey);
                ((InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                        hideSoftInputFromWindow(textView.getWindowToken(), 0);

                return true;
            }
        });
        tabGroup.setOnCheckedChangeListener(new  RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the two listed ones, such as the initial rb_all, maps
                // to page 0.
                group.check(checkedId);
                int deletePosition = 0;

                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_no_forWatch:
                        deletePosition = 0;
                        break;
                    case R.id.rb_alread_forWatch:
                        deletePosition = 1;
                        break;
                    default:
                        deletePosition =  0;
                        break;
                }

                // If the page actually changes, onPageSelected runs and checks the matching tab
                // again. Tab and page therefore stay in step whichever one the user touches.
                viewPager.setCurrentItem(deletePosition);
                
                clearButton.setVisibility(searchInput.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        });
               
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {
            }
            @Override
            public void onPageSelected(int position) {
                //点击上方的tab时底部的tab也切换
                int deletePosition = 0;
                switch(position){
                case 0:
                	deletePosition = R.id.rb_no_forWatch;
                    
                    clearButton.setVisibility(View.INVISIBLE);
                    pagerAdapter.onSearchKey(keyword);
                    // setText also fires the TextWatcher's onTextChanged, which sets the clear
                    // button again from the new text.
                    searchInput.setText(keyword);
                	
                	tabGroup.check(deletePosition);
                    break;
                case 1:
                	// Leaving for page 1 resets the stored keyword, so both the adapter and the
                	// search box get an empty query.
                	keyword = "";
                	
                	clearButton.setVisibility(View.INVISIBLE);
                    pagerAdapter.onSearchKey(keyword);
                    searchInput.setText(keyword);
                	deletePosition = R.id.rb_alread_forWatch;
                	
                	tabGroup.check(deletePosition);
                    break;
                default:
                    // This id is not used after the switch; only pages 0 and 1 update the tabs.
                    deletePosition = R.id.tab1;
                }
                viewPager.setCurrentItem(position);
                
                // Runs after the switch, so the clear button follows the search box text after
                // every page change.
                clearButton.setVisibility(searchInput.length() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
            
            @Override
            public void onPageScrollStateChanged(int i) {
                //do nothing
            }
        });
        //列表选择事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                // For example, tapping row 2 shows "考虑中" here and highlights that row. The name
                // checks below then send status code "2" to the adapter.
                statusText.setText(statusItems.get(pos).getName());
                filterAdapter.setSelection(pos);
                filterAdapter.notifyDataSetChanged();
                
                /*
                 * 代表已同意
                 */
                if(statusItems.get(pos).getName().equals("已同意")){
                	pagerAdapter.onStatus("3");
                }
                else if(statusItems.get(pos).getName().equals("考虑中")){
                	pagerAdapter.onStatus("2");
                }
                else if(statusItems.get(pos).getName().equals("不同意")){
                	pagerAdapter.onStatus("1");
                }
                else{
                	pagerAdapter.onStatus("");
                }
                
                // The adapter is cleaned after the new status is set. Then each fragment drops its
                // cached data, takes the new status name, and initialises and refreshes its data
                // again.
                pagerAdapter.onClean();
                
                pagerAdapter.getGiveBackFrag().clearCacheData();
                // The fragments receive the display name, not the numeric code that was passed to
                // the adapter above.
                pagerAdapter.getGiveBackFrag().setStatus(statusItems.get(pos).getName());
                pagerAdapter.getGiveBackFrag().setDataTransInfo(true);
                pagerAdapter.getGiveBackFrag().initData();
                pagerAdapter.getGiveBackFrag().onFresh();
                
                pagerAdapter.getAlreadyFollowFrag().clearCacheData();
                pagerAdapter.getAlreadyFollowFrag().setStatus(statusItems.get(pos).getName());
                pagerAdapter.getAlreadyFollowFrag().setDataTransInfo(true);
                pagerAdapter.getAlreadyFollowFrag().initData();
                pagerAdapter.getAlreadyFollowFrag().onFresh();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null or empty text hides the clear button; any character shows it.
                if (s == null  || s.length() == 0) {
                    clearButton.setVisibility(View.INVISIBLE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //do nothing
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.filter_toggle) {
        	// The panel is made visible first and then set from the arrow's toggled state. The
        	// arrow's selected flag therefore records whether the filter panel is open.
        	filterPanel.setVisibility(View.VISIBLE);
        	filterArrow.setSelected(!filterArrow.isSelected());
            if (filterArrow.isSelected()) {
                filterPanel.setVisibility(View.VISIBLE);
                // The list data is loaded again each time the panel opens; the second argument is
                // passed through to StatusAdapter as is.
                filterAdapter.setData(statusItems,2);
            } else {
                filterPanel.setVisibility(View.INVISIBLE);
            }
        } else if (view.getId() == R.id.iv_clear) {
            searchInput.setText("");
            clearButton.setVisibility(View.INVISIBLE);
            // Clearing the box also resets the adapter's search key right away, without waiting
            // for a search action.
            pagerAdapter.onSearchKey("");
        }
        // Runs for every click this listener gets, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

	 @Override
	 protected void onResume() {
		 super.onResume();
		 // This analytics call is paired with the one in onPause, so each visible period of the
		 // screen is reported.
		 MobclickAgent.onResume(this);
	 }

	 @Override
	 protected void onPause() {
		 super.onPause();
		 MobclickAgent.onPause(this);
	 }
}
