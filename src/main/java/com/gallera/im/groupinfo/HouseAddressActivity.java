/*
 * Shows a searchable list of house addresses and returns the one the user picks. onCreate binds
 * the views, builds HouseAddressPresenter with this activity as its view, sets up the list and
 * search box, then requests the addresses. The presenter answers through getHouseInfoAddress,
 * which fills addresses and creates or refreshes the HouseAddressAdapter. Each search sends the
 * trimmed keyword to the presenter, and the same keyword goes to the adapter for highlighting. The
 * confirm button returns the first selected address under the "houseAddress" extra with result
 * code 102 and closes.
 */
package com.gallera.im.groupinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.model.HouseAddressMo;
import com.gallera.im.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊-房源地址
 */
public class HouseAddressActivity extends BaseActivity implements HouseAddressView{
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.tv_select_more)
    TextView tv_select_more;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.user_info_list)
    RecyclerView userInfoList;
    private HouseAddressPresenter presenter;

    @BindView(R.id.mSwipeRefreshWidget)
    SwipeControlDataLayout mSwipeRefreshWidget;
    /**
     * Shared with the adapter, whose selection array is indexed by positions in this list, so the
     * confirm button reads addresses.get(i) for a selected index i.
     */
    private List<String> addresses = new ArrayList<>();
    HouseAddressAdapter adapter;
    /**
     * Last trimmed search text. It stays null until the first edit or search action and is passed
     * to the adapter on every rebuild.
     */
    private String keyword;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm);
        // Views must be bound before initView touches them and before any presenter result
        // arrives.
        ButterKnife.bind(this);
        presenter = new HouseAddressPresenter(this, this);
        initView();
        loadHouseAddress();
    }



    /**
     * 房源地址
     */
    private void loadHouseAddress() {
        presenter.getHouseInfoAddress();
    }


    @SuppressLint("WrongConstant")
    private void initView() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts with the list shown and the confirm button drawn as disabled until a row is
        // selected.
        rl_empty.setVisibility(View.GONE);
        userInfoList.setVisibility(View.VISIBLE);
        tv_select_more.setBackgroundResource(R.drawable.shape_disabled);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userInfoList.setLayoutManager(mLayoutManager);
        userInfoList.setItemAnimator(new DefaultItemAnimator());

        mSwipeRefreshWidget.setDefaultColorScheme();
        // Pull-to-refresh and load-more are both off; the widget is only told finishLoading after
        // each result.
        mSwipeRefreshWidget.setEnabled(false);
        mSwipeRefreshWidget.setCanLoadMore(false);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including clearing the box, so each change triggers a new
                // search with the trimmed text.
                keyword = s.toString().trim();
                presenter.getSearchHouseInfoAddress(keyword);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and repeats the search.
                // Returning true consumes it, and other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = et_search.getText().toString().trim();
                    presenter.getSearchHouseInfoAddress(keyword);
                    return true;
                }
                return false;
            }
        });




        tv_select_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Nothing happens before the first result builds the adapter, or when no row is
                // selected. Otherwise the lowest selected index wins.
                if (adapter != null) {
                    boolean[] selectPostion = adapter.getSelectPostion();
                    for (int i = 0; i < selectPostion.length; i++) {
                        if (selectPostion[i]) {
                            Intent intent = new Intent();
                            intent.putExtra("houseAddress", addresses.get(i));
                            setResult(102,intent);
                            finish();
                            break;
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    /**
     * The first call creates the adapter and wires its selection listener. Later calls hand it the
     * same addresses list and current keyword, which resets every selection.
     */
    public void setAdpter() {
        if (adapter == null) {
            adapter = new HouseAddressAdapter(HouseAddressActivity.this, addresses,keyword);
            adapter.setOnBtnNumClickListener(new HouseAddressAdapter.OnBtnNumClickListener() {
                @Override
                public void onBtnNumClick(boolean[] selectPostion) {
                    // Counts selected rows to switch the confirm button between the disabled and
                    // enabled backgrounds.
                    int num = 0;
                    for (int i = 0; i < selectPostion.length; i++){
                        if(selectPostion[i]) {
                            num = num + 1;
                        }
                    }
                    if(num == 0) {
                        tv_select_more.setBackgroundResource(R.drawable.shape_disabled);
                    } else {
                        tv_select_more.setBackgroundResource(R.drawable.selector_group_member);
                    }
                }
            });
            userInfoList.setAdapter(adapter);
        } else {
            adapter.setData(addresses,keyword);
        }
    }

    @Override
    public void getHouseInfoAddress(HouseAddressMo houseAddressMoIMBaseResult) {
        // A null result, null listData or empty list shows the empty view instead of the list. The
        // adapter is still built or refreshed in either case.
        if (houseAddressMoIMBaseResult != null && houseAddressMoIMBaseResult.listData != null && houseAddressMoIMBaseResult.listData.size() != 0) {
            rl_empty.setVisibility(View.GONE);
            userInfoList.setVisibility(View.VISIBLE);
            addresses.clear();
            addresses.addAll(houseAddressMoIMBaseResult.listData);
        } else {
            userInfoList.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
        setAdpter();
        mSwipeRefreshWidget.finishLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Hides the keyboard on teardown. Any exception, such as having no focused view, is
            // swallowed.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            //隐藏软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

        }
    }
}
