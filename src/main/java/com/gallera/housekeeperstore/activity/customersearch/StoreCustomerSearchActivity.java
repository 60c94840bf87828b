/*
 * Runs customer search in two stages. While the field has focus, typing schedules a suggestion
 * query 300 ms after the last change and shows the matches in the recycler list. Pressing the
 * keyboard search action or picking a suggestion asks the presenter for grouped results instead.
 * Those results replace the list with a tab strip and a ViewPager holding one prebuilt fragment
 * per returned category, in the order returned. searchText holds the query of the last grouped
 * search and is pushed into a category fragment when its tab becomes current, and currentTab is
 * reset to -1 on each new search so the first tab change always delivers it.
 */
package com.gallera.housekeeperstore.activity.customersearch;

import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.CustomerOrderBean;
import com.gallera.housekeeperstore.bean.customer.SearchCustomerListBean;
import com.gallera.housekeeperstore.bean.customer.SearchCustometInfo;
import com.gallera.housekeeperstore.bean.customer.SearchTitleBean;
import com.gallera.housekeeperstore.databinding.StoreActivityStoreCustomerSearchBinding;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerBusoppFragment;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerDecorateFragment;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerSearchListFragment;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerSmsFragment;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerSourceFragment;
import com.gallera.housekeeperstore.fragment.customersearch.CustomerUpinFragment;
import com.gallera.housekeeperstore.fragment.customersearch.SearchTabViewPageAdapter;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONObject;

public class StoreCustomerSearchActivity extends GodActivity<CustomerSearchPresenter> implements CustomerSearchContract.CustomerSearchViewContract {
    private StoreCustomerSearchListAdapter adapter;
    private SearchTabAdapter tabAdapter;
    private List<GodFragment> fragments;
    private StoreActivityStoreCustomerSearchBinding binding;
    private String searchText;
    /**
     * Label restored on textViewOne whenever the input becomes empty.
     */
    private final String cancelText = "取消";
    /**
     * Created when the activity is constructed and used only to debounce suggestion queries;
     * onDestroy clears its pending callbacks.
     */
    private Handler handler = new Handler();
    /**
     * The pending debounced query, kept so that the next keystroke can cancel it.
     */
    private Runnable searchRunnable;
    /**
     * Mirrors the input's focus. A debounced query fires only while the field is focused.
     */
    private boolean searchOnFocus = true;
    /**
     * Index of the tab whose fragment last received searchText. -1 forces the next onChangeIndex
     * to deliver it, even for index 0.
     */
    private int currentTab = -1;
    /**
     * One instance per result category, created once in initFragments and reused for every grouped
     * search.
     */
    private CustomerSearchListFragment customerFragment;
    private CustomerBusoppFragment busoppFragment;
    private CustomerSourceFragment sourceFragment;
    private CustomerDecorateFragment decorateFragment;
    private CustomerUpinFragment upinFragment;
    private CustomerSmsFragment smsFragment;
    /**
     * Categories from the last grouped result. Both the tab labels and the tab-to-fragment mapping
     * come from their field values.
     */
    private List<SearchTitleBean> titles;
    @Override
    public StoreActivityStoreCustomerSearchBinding getViewDataBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.store_activity_store_customer_search);
        return binding;
    }

    @Override
    public CustomerSearchPresenter getPresenter() {
        return new CustomerSearchPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("keeperId",UserPreferences.getUser_account());
            TrackManager.trackEvent("Storesearch",jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Focuses the field at start, consistent with searchOnFocus starting as true.
        binding.editText.requestFocus();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new StoreCustomerSearchListAdapter(this);
        adapter.setOnClickItemListener(itemClickListener);
        binding.recyclerView.setAdapter(adapter);

        binding.editText.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));

        binding.editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text returns the screen to its idle state: the clear icon is
                // hidden, and the tabs, pager, list and empty-state group are all hidden.
                if(TextUtils.isEmpty(s.toString())){
                    binding.textViewOne.setText(cancelText);
                    binding.imageViewOne.setVisibility(View.GONE);
                    resetSearchState();
                }else{
                    binding.imageViewOne.setVisibility(View.VISIBLE);
                }


                // Each change cancels the pending query and schedules a new one. With keystrokes
                // 100 ms apart, only the last one, 300 ms later, reaches runSearch.
                if(searchRunnable != null){
                    handler.removeCallbacks(searchRunnable);
                }
                searchRunnable = () -> runSearch(s);
                handler.postDelayed(searchRunnable,300);
            }

            private void runSearch(Editable s) {
                // 输入框为空，无需查询且不执行
                if(s == null || s.length() <= 0){
                    return;
                }
                // Skipped when the field has lost focus. This is how picking a suggestion, which
                // sets the text and then clears focus, avoids a second suggestion query.
                if(searchOnFocus){
                    mPresenter.searchCustomer(s.toString());
                }
            }
        });

        binding.editText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        binding.textViewOne.setOnClickListener(v -> onCancelClick(v));
        binding.imageViewOne.setOnClickListener(v -> onClearClick(v));
        initFragments();
        initNavigator();
    }

    private void onSearchFocusChange(View view ,boolean hasFocus) {
        String searchText = binding.editText.getText().toString();
        searchOnFocus = hasFocus;
        // Regaining focus with text present re-runs the suggestion query at once, without the 300
        // ms delay.
        if(hasFocus && HousekeeperUtils.isEmpty(searchText) == false){
            mPresenter.searchCustomer(searchText);
        }
    }

    private boolean onEditorAction(TextView view,int actionId,KeyEvent event) {
        // Only the search action is consumed. Any other action returns false and is handled by the
        // default editor behavior.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            doSearch();
            return true;
        }
        return false;
    }

    private void onCancelClick(View view) {
        // The two calls around finish are analytics click hooks.
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // Setting empty text goes through the text watcher, which hides the clear icon and resets
        // the search state.
        binding.editText.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Clears the stored query and hides every result view, returning the pager to page 0 with no
     * tab delivered.
     */
    private void resetSearchState() {
        searchText = "";
        binding.magicIndicator.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.group.setVisibility(View.GONE);

        binding.viewPager.setCurrentItem(0);
        currentTab = -1;
    }

    /**
     * All six category fragments are built up front. onReceiveListSuc selects among them according
     * to the returned fields.
     */
    private void initFragments(){
        customerFragment = CustomerSearchListFragment.newInstance();
        busoppFragment = CustomerBusoppFragment.newInstance();
        sourceFragment = CustomerSourceFragment.newInstance();
        upinFragment = CustomerUpinFragment.newInstance();
        decorateFragment = CustomerDecorateFragment.newInstance();
        smsFragment = CustomerSmsFragment.newInstance();
    }

    private void initNavigator(){
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(StoreCustomerSearchActivity.this);
        commonNavigator.setScrollPivotX(0.35f);
        commonNavigator.setSmoothScroll(true);
        // Tab clicks and index changes from the navigator are routed to tabClickListener.
        tabAdapter = new SearchTabAdapter(tabClickListener);
        commonNavigator.setAdapter(tabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
    }


    /**
     * 列表监听切换监听
     */
    private SearchTabAdapter.TabSelectListener tabClickListener = new SearchTabAdapter.TabSelectListener() {
        @Override
        public void onTabClick(int index) {
            // A click only moves the pager. Delivering the query happens in onChangeIndex.
            binding.viewPager.setCurrentItem(index);
        }

        @Override
        public void onChangeIndex(int index) {
            // Repeated reports for the same index are ignored, so a fragment receives the query
            // once per search.
            if(currentTab == index){
                return;
            }
            currentTab = index;
            // The index is looked up in titles and its field picks the fragment. For example, with
            // titles [customer, sms_order], index 1 sends searchText to smsFragment. A field
            // outside these six sends nothing.
            if(titles != null && titles.size() > index ){
                SearchTitleBean bean = titles.get(index);
                if("customer".equals(bean.getField())){
                    customerFragment.setSearchContent(searchText);
                }else if ("bus_opp".equals(bean.getField())){
                    busoppFragment.setmSearchContent(searchText);
                }else if ("rent_user".equals(bean.getField())){
                    sourceFragment.setmSearchContent(searchText);
                }else if ("sms_order".equals(bean.getField())){
                    smsFragment.setmSearchContent(searchText);
                }else if ("upin_order".equals(bean.getField())){
                    upinFragment.setmSearchContent(searchText);
                }else if ("decoration_opp".equals(bean.getField())){
                    decorateFragment.setmSearchContent(searchText);
                }
            }
        }
    };

    private void doSearch(){
        // Reset before the request so that the new results' first tab change delivers the new
        // query.
        currentTab = -1;
        TrackManager.trackEvent("StoresearchClick");
        // Closes the soft keyboard before the grouped request is made.
        ViewHelper.closeSoftInput(this,binding.editText);
        // The raw field text is stored as searchText and used for the grouped request.
        searchText = binding.editText.getText().toString();
        mPresenter.getListInfo(searchText);
    }




    @Override
    public void searchCustomerSuccess(SearchCustomerListBean customerListBean) {
        // Suggestion results switch back to list mode: the tab state is reset, and the pager and
        // indicator are hidden.
        currentTab = -1;
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setVisibility(View.GONE);
        binding.magicIndicator.setVisibility(View.GONE);
        // A null bean or null list clears the adapter and hides the list.
        if(customerListBean == null || customerListBean.getCustomerList() == null){
            binding.recyclerView.setVisibility(View.GONE);
            adapter.setNewInstance(new ArrayList<>());
        }else{
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(customerListBean.getCustomerList());
            // Passes the trimmed field text to the adapter along with the new rows.
            adapter.setSearchText(binding.editText.getText().toString().trim());
        }
        // The empty-state group is shown exactly when the adapter ends up with no rows, including
        // the null-result case.
        if(adapter.getItemCount() > 0){
            binding.group.setVisibility(View.GONE);
        }else{
            binding.group.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onReceiveListSuc(CustomerOrderBean bean) {
        // Only a non-empty aggregation list changes the screen. Otherwise the current view is left
        // as it is.
        if(bean != null && bean.getAggregations() != null && bean.getAggregations().size() > 0){
            binding.magicIndicator.setVisibility(View.VISIBLE);
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.group.setVisibility(View.GONE);
            titles = bean.getAggregations();
            tabAdapter.setmTitleDataList(titles);
            if(fragments == null){
                fragments = new ArrayList<>();
            }
            // The page list is rebuilt in title order from the reused fragment instances, and a
            // new pager adapter is set for each result.
            fragments.clear();
            binding.viewPager.removeAllViews();
            for (int i = 0; i < titles.size(); i++) {
                SearchTitleBean bean1 = titles.get(i);
                if("customer".equals(bean1.getField())){
                    fragments.add(customerFragment);
                }else if ("bus_opp".equals(bean1.getField())){
                    fragments.add(busoppFragment);
                }else if ("rent_user".equals(bean1.getField())){
                    fragments.add(sourceFragment);
                }else if ("sms_order".equals(bean1.getField())){
                    fragments.add(smsFragment);
                }else if ("upin_order".equals(bean1.getField())){
                    fragments.add(upinFragment);
                }else if ("decoration_opp".equals(bean1.getField())){
                    fragments.add(decorateFragment);
                }
            }
            SearchTabViewPageAdapter pagerAdapter = new SearchTabViewPageAdapter(this.getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            binding.viewPager.setAdapter(pagerAdapter);
            pagerAdapter.setmFragmentList(fragments);
            // Keeps up to five pages on either side of the current one, which with six categories
            // leaves every page alive.
            binding.viewPager.setOffscreenPageLimit(5);
            // Binds the indicator to the pager so that swipes and tab selection stay in step.
            ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
            binding.viewPager.setCurrentItem(0);
            tabAdapter.notifyDataSetChanged();
            applySearchText(searchText);
            pagerAdapter.notifyDataSetChanged();
        }
    }
    private void applySearchText(String searchText) {

    }

    @Override
    public void onReceiveListFail() {


    }

    private StoreCustomerSearchListAdapter.OnSearchListener itemClickListener = new StoreCustomerSearchListAdapter.OnSearchListener() {
        @Override
        public void onSearch(SearchCustometInfo info, String text) {
            // The suggestion's phone is preferred as the grouped query, then its code, then its
            // name. searchText is set to whichever was used, or to empty if none is present.
            if(info != null){
                String searchContent = "";
                if(!TextUtils.isEmpty(info.getPhone())){
                    searchContent = info.getPhone();
                    mPresenter.getListInfo(info.getPhone());
                }else if(!TextUtils.isEmpty(info.getCode())){
                    searchContent = info.getCode();
                    mPresenter.getListInfo(info.getCode());
                }else if(!TextUtils.isEmpty(info.getName())){
                    searchContent = info.getName();
                    mPresenter.getListInfo(info.getName());
                }
                searchText = searchContent;
                // Shows the given text with the cursor at its end. clearFocus then turns
                // searchOnFocus off, so the debounced run triggered by setText makes no query.
                binding.editText.setText(text);
                binding.editText.setSelection(text.length());
                binding.editText.clearFocus();

            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.store_activity_store_customer_search;
    }

    @Override
    public void onDestroy() {
        // Drops any pending debounced query so that no search runs after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
