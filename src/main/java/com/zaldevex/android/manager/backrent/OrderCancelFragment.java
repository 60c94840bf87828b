/*
 * Shows back-rent cancel orders in a four-page ViewPager kept in step with a four-tab RadioGroup,
 * each tab carrying an order count. The counts come from a static network call that writes into
 * static TextViews. Search uses views in the host activity's layout, not this fragment's.
 * Submitted keywords go to a local per-account history under category 4 and then to
 * pagerAdapter.search. setType must run before onActivityCreated, which builds all the wiring and
 * starts the first count request.
 */
package com.zaldevex.android.manager.backrent;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OrderCancelCountBean;
import com.zaldevex.android.manager.bean.SearchHistoryBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderCancelFragment extends BaseFragment {
    private View rootView;
    private OrderCancelPagerAdapter pagerAdapter;

    /**
     * Holds which tab is selected; after selectTab exactly one entry is true. Its length of 4 must
     * match the tab, page and count-view counts used below.
     */
    private boolean[] tabSelected = new boolean[4];

    /**
     * Static so the static getOrderCancelCount can write to them. They point at the views of the
     * most recently created instance, stay null until onActivityCreated has run and are null again
     * once that instance's view is destroyed.
     */
    private static TextView allNumView;
    private static TextView untreatNumView;
    private static TextView doingNumView;
    private static TextView doneNumView;

    /**
     * These search views are found through getActivity().findViewById, so the host activity's
     * layout must contain them.
     */
    private ImageView searchIcon;
    private ImageView rightButton;
    private ImageView backSearchIcon;
    private LinearLayout searchContainer;
    private LinearLayout orderSearchLayout;
    private TextView clearButton;
    private TextView clearHistoryView;
    private EditText searchEditText;
    private ListView searchListView;
    private TextView noDataView;
    /**
     * Reused across refreshes. refreshSearchHistory clears and refills it in place, and item
     * clicks index into it.
     */
    private List<SearchHistoryBean> searchHistory;
    private CommonAdapter2<SearchHistoryBean> historyAdapter;
    /**
     * Optional extra listener. The edit box's own watcher forwards all three callbacks to it only
     * while it is non-null.
     */
    private TextWatcher textWatcher;
    /**
     * Last submitted keyword. Null or empty means the pager is unfiltered, and the open and close
     * handlers check it so they call search("") only when a filter is active.
     */
    private String searchKeyword;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // With a null parent, the layout params on the layout's root element are not applied.
        rootView = View.inflate(getActivity(), R.layout.fragment_order_cancel, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final RadioGroup group = (RadioGroup) rootView.findViewById(R.id.order_radiogroup);
        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.order_viewPager);
        searchIcon=(ImageView)getActivity().findViewById(R.id.iv_search);
        searchIcon.setVisibility(View.VISIBLE);
        rightButton=(ImageView)getActivity().findViewById(R.id.right_button);
        backSearchIcon=(ImageView)getActivity().findViewById(R.id.tv_back_search);
        clearButton=(TextView)getActivity().findViewById(R.id.clear_button);
        searchEditText=(EditText)getActivity().findViewById(R.id.search_edittext);
        orderSearchLayout=(LinearLayout)getActivity().findViewById(R.id.ll_order_search);
        searchContainer=(LinearLayout)getActivity().findViewById(R.id.search_container);
        searchListView=(ListView)getActivity().findViewById(R.id.search_view);
        clearHistoryView=(TextView)getActivity().findViewById(R.id.tv_cleanData);
        noDataView=(TextView)getActivity().findViewById(R.id.ll_no_data);

        allNumView = (TextView) rootView.findViewById(R.id.tv_all_num);
        doingNumView = (TextView) rootView.findViewById(R.id.tv_doing_num);
        doneNumView = (TextView) rootView.findViewById(R.id.tv_done_num);
        untreatNumView = (TextView) rootView.findViewById(R.id.tv_untreat_num);

        pagerAdapter = new OrderCancelPagerAdapter(getActivity());
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every created page in memory, so switching tabs does
        // not rebuild them.
        viewPager.setOffscreenPageLimit(3);
        // This runs before the listeners below are attached, so group.check does not reach
        // selectTab here; the matching count view is therefore selected by hand.
        if (StringUtils.isEmpty(type)) {
            viewPager.setCurrentItem(0);
            group.check(R.id.tab1);
            allNumView.setSelected(true);
        } else if ("todo".equals(type)) {
            viewPager.setCurrentItem(1);
            group.check(R.id.tab2);
            untreatNumView.setSelected(true);
        }

        // The two listeners call each other, and the loop stops because RadioGroup.check on the
        // already checked id does nothing. A swipe to page 2 checks tab3, which fires this
        // listener: setCurrentItem(2) is already current, and selectTab(2) updates the counts.
        // Swipes therefore highlight the count views as well.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        selectTab(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        selectTab(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        selectTab(2);
                        break;
                    case R.id.tab4:
                        viewPager.setCurrentItem(3);
                        selectTab(3);
                        break;
                    default:
                        break;
                }
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        group.check(R.id.tab1);
                        break;
                    case 1:
                        group.check(R.id.tab2);
                        break;
                    case 2:
                        group.check(R.id.tab3);
                        break;
                    case 3:
                        group.check(R.id.tab4);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int ev) {
            }
        });

        // Opening search drops any active filter first, so the pages show all orders while the
        // history list is visible.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSearchLayout.setVisibility(View.VISIBLE);
                searchContainer.setVisibility(View.VISIBLE);
                rightButton.setVisibility(View.GONE);
                searchEditText.setHint("请输入租客姓名");
                if(!StringUtils.isEmpty(searchKeyword)){
                    searchKeyword="";
                    pagerAdapter.search("");
                }
                refreshSearchHistory();
            }
        });

        // Closing search hides both layouts, restores the right button and removes any filter, the
        // same as the opening reset.
        backSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderSearchLayout.setVisibility(View.GONE);
                searchContainer.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                searchEditText.setText("");
                if(!StringUtils.isEmpty(searchKeyword)){
                    searchKeyword="";
                    pagerAdapter.search("");
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textWatcher != null) {
                    textWatcher.onTextChanged(s, start, before, count);
                }
                // INVISIBLE rather than GONE keeps the button's space, so the text field does not
                // shift as text comes and goes.
                if (s.length() != 0) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textWatcher != null) {
                    textWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (textWatcher != null) {
                    textWatcher.afterTextChanged(s);
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                clearButton.setVisibility(View.INVISIBLE);
            }
        });

        // Search on the keyboard's search action or the Enter key
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions usually come with a null event, hence the null check. Matching Enter
                // only on ACTION_DOWN keeps one key press from searching twice. Returning false
                // leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                                && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The keyword is read before setText("") below clears the box; reversing the
                    // two would pass an empty keyword.
                    searchKeyword = searchEditText.getText().toString();
                    // Category 4 is also used by clearSearchHistory and getSearchKey, so saving,
                    // clearing and reading all address the same history for the current account.
                    DbManager.getInstance().addSearchHistory(getActivity(),
                            UserPreferences.getUser_account(), searchKeyword,
                            4);
                    searchEditText.setText("");
                    orderSearchLayout.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    pagerAdapter.search(searchKeyword);
                }
                return false;
            }
        });

        clearHistoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DbManager.getInstance().clearSearchHistory(getActivity(),
                        UserPreferences.getUser_account(), 4);
                refreshSearchHistory();
                // Fully qualified because the imported ToastUtils2 is the base-library class,
                // while this is the one in the app's utils package.
                com.zaldevex.android.manager.utils.ToastUtils2.showToast(getActivity(), R.string.success, 1);
            }
        });

        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                orderSearchLayout.setVisibility(View.GONE);
                searchContainer.setVisibility(View.GONE);
                rightButton.setVisibility(View.VISIBLE);
                // position indexes searchHistory, the list the current adapter was built on, so
                // the row and the keyword match. Picking an old entry does not save it again.
                searchKeyword = searchHistory.get(position).searchString;
                pagerAdapter.search(searchKeyword);
            }
        });

        // Counts are refetched each time this fragment's view is created.
        getOrderCancelCount(getActivity());
    }

    /**
     * Precondition: onActivityCreated must have run on some instance first; while the count views
     * are null, onSuccess leaves them alone. Callable from outside to refresh the four counts.
     */
    public static void getOrderCancelCount(FragmentActivity activity) {
        // Raw HashMap. The only parameter is the logged-in account, under the key "gjAccount".
        HashMap params = new HashMap<>();
        params.put("gjAccount", UserPreferences.getUser_account());

        // crmrequest sends the request, and onSuccess or onError runs later. By then the static
        // count views may belong to a different instance or be null.
        new NetRequest<OrderCancelCountBean>(activity,
                "backRentHouseKeeper/getRentBackOrderNum", params,
                OrderCancelCountBean.class) {

            @Override
            public void onSuccess(OrderCancelCountBean result) {
                // result.data is dereferenced without a check.
                if (result != null && allNumView != null) {
                    // Server fields map to views as allNum to all, blzNum to doing, ybjNum to done
                    // and dblNum to untreated. This matches selectTab's indices 0, 2, 3 and 1.
                    allNumView.setText(String.valueOf(result.data.allNum));
                    doingNumView.setText(String.valueOf(result.data.blzNum));
                    doneNumView.setText(String.valueOf(result.data.ybjNum));
                    untreatNumView.setText(String.valueOf(result.data.dblNum));
                }
            }

            @Override
            public void onError(BaseJson result, VolleyError e) {
                super.onError(result, e);
                // After the base handling, a toast appears only when the server sent a non-empty
                // error message.
                if (result != null && !StringUtils.isEmpty(result.error_message))
                    ToastUtils2.showToast(result.error_message);
            }

        }.crmrequest();

    }

    /**
     * Rebuilds the history from the database in place, toggles the empty-state views, then sets a
     * fresh adapter on the same list. With no stored keywords, the no-data view shows and the list
     * and clear link hide.
     */
    private void refreshSearchHistory() {
        if (searchHistory == null) {
            searchHistory = new ArrayList<SearchHistoryBean>();
        } else {
            searchHistory.clear();
        }
        List<String> historyData = DbManager.getInstance().getSearchKey(getActivity(),
                UserPreferences.getUser_account(), 4);
        for (String history : historyData) {
            SearchHistoryBean searchHistoryBean = new SearchHistoryBean(history);
            searchHistory.add(searchHistoryBean);
        }
        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }
        if (searchHistory.size() < 1) {
            noDataView.setVisibility(View.VISIBLE);
            searchListView.setVisibility(View.GONE);
            clearHistoryView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.GONE);
            searchListView.setVisibility(View.VISIBLE);
            clearHistoryView.setVisibility(View.VISIBLE);
        }
        historyAdapter = new CommonAdapter2<SearchHistoryBean>(getActivity(), searchHistory,
                R.layout.item_search_history2) {
            @Override
            public void convert(ViewHolder2 helper, SearchHistoryBean item) {
                // The leading spaces serve as indentation inside the row text.
                helper.setText(R.id.searchString, "   " + item.searchString);
            }
        };
        searchListView.setAdapter(historyAdapter);
    }

    /**
     * selectTab(2) sets tabSelected to false, false, true, false, so only doingNumView is
     * selected. The view order matches tab1 to tab4.
     */
    private void selectTab(int position) {
        for (int i = 0; i < tabSelected.length; i++) {
            tabSelected[i] = i == position;
        }
        allNumView.setSelected(tabSelected[0]);
        untreatNumView.setSelected(tabSelected[1]);
        doingNumView.setSelected(tabSelected[2]);
        doneNumView.setSelected(tabSelected[3]);
    }

    /**
     * Only delegates. This fragment's own search goes through pagerAdapter.search instead.
     */
    @Override
    public void onSearch(String keyword) {
        super.onSearch(keyword);
    }

    /**
     * Empty hook; no intent parameters are read here.
     */
    protected void fetchIntentParameter() {

    }

    /**
     * Empty hook; setup happens in onActivityCreated.
     */
    protected void initInstance() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Identity check so that only the instance that owns the static views clears them. If
        // instance A is followed by B and A is then destroyed, allNumView points at B's view and
        // is kept.
        if (allNumView == rootView.findViewById(R.id.tv_all_num)) {
            allNumView = null;
            untreatNumView = null;
            doingNumView = null;
            doneNumView = null;
        }
    }

    /**
     * Read only in onActivityCreated, so calling this later does not change the open tab.
     */
    public void setType(String type) {
        this.type = type;
    }
}
