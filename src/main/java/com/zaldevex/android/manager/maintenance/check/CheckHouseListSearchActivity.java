/*
 * Lets the user look up houses by house source code and open the meter check screen for one of
 * them. Pressing the keyboard's search action closes the keyboard, validates the text and posts a
 * request to "meter/belongHouses" for the logged-in account. A successful reply replaces the
 * contents of the shared list that backs the adapter, and the list view is then refreshed. Tapping
 * a row passes that row's item to the meter check activity.
 */
package com.zaldevex.android.manager.maintenance.check;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.CheckHouseBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 核实列表搜索
 */
public class CheckHouseListSearchActivity extends BaseActivity {

    @BindView(R.id.middleEditText)
    EditText middleEditText;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.historyList)
    ListView historyList;
    private CommonAdapter2<CheckHouseBean.Content> adapter;
    /**
     * Backing list handed to the adapter by reference; results are swapped in place and the
     * adapter notified, so this field must not be reassigned.
     */
    private List<CheckHouseBean.Content> contents = new ArrayList<>();
    /**
     * Holds the raw, untrimmed text from the last search action.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_house_search);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // middleEditText and historyList.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        middleEditText.setHint("请输入房源编号");
        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed (returns true); any other action returns
                // false so the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //优先去关闭键盘
                    ViewUtils.closeSoftInput(CheckHouseListSearchActivity.this, middleEditText);
                    keyword = middleEditText.getText().toString();
                    //点击搜索可以去搜索
                    if (StringUtils.isEmpty(keyword.trim())) {
                        ToastUtils2.showToast("请输入房源编号");
                        return true;
                    } else {
                        // Always requests the first page; nothing here loads later pages.
                        getBelongHouseList(1, keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        adapter = new CommonAdapter2<CheckHouseBean.Content>(this, contents, R.layout.item_check_house) {
            @Override
            public void convert(ViewHolder2 holder, CheckHouseBean.Content content, int position) {
                // The click listener is set again on each bind, so a recycled row opens the item
                // it currently shows.
                super.convert(holder, content, position);
                holder.setText(R.id.tvHouseNo, content.houseSourceCode);
                holder.setText(R.id.tvAddress, content.propertyAddress);
                holder.setText(R.id.tvCheckCount, "核实次数：" + content.collectTimes);
                holder.setOnClickListener(R.id.llItem, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityNavigator.startCheckMaintenanceMeterActivity(CheckHouseListSearchActivity.this, content);
                    }
                });
            }

            @Override
            public void convert(ViewHolder2 helper, CheckHouseBean.Content item) {

            }
        };
        historyList.setAdapter(adapter);
    }

    private void getBelongHouseList(int pageNum, String houseSourceCode) {
        HashMap<String, String> param = new HashMap<String, String>();
        // The logged-in user's account is sent as keeperCode.
        param.put("keeperCode", UserPreferences.getUser_account());

        param.put("pageNo", String.valueOf(pageNum));
        // Requests ten records per page.
        param.put("pageSize", "10");
        // The code is sent only when it is not empty; from the search path it always is not empty,
        // because whitespace-only input is rejected first.
        if (!StringUtils.isEmpty(houseSourceCode)) {
            param.put("houseSourceCode", houseSourceCode);
        }
        new NetRequest<CheckHouseBean>(CheckHouseListSearchActivity.this, ApiUrls.propUrl, "meter/belongHouses", param, CheckHouseBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(CheckHouseBean checkHouseBean) {
                // A null reply or null data leaves the previous results on screen unchanged.
                if (checkHouseBean != null && checkHouseBean.data != null) {
                    // Clearing before adding replaces the old results rather than appending to
                    // them.
                    contents.clear();
                    contents.addAll(checkHouseBean.data.content);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError volleyError) {
                // The base handling runs first; a toast is then shown only when the server
                // returned a non-empty error message.
                super.onError(baseJson, volleyError);
                if(baseJson != null && !StringUtils.isEmpty(baseJson.error_message)){
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.commonRequest();
    }

    @OnClick(R.id.leftButton)
    public void onViewClicked() {
        // The back arrow closes this screen.
        finish();
    }
}
