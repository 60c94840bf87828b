/*
 * Searches accepted orders by keyword and lists the results with CompletionCheckAdapter. When the
 * keyboard's search action fires, the keyboard closes and the trimmed text is stored in keyword.
 * If the keyword is not empty, it is posted with the user and city codes to the acceptance
 * order-list endpoint, asking for page 1 with 20 rows. On success the shared results list is
 * emptied and refilled in place, and the adapter sees the change because it holds the same list.
 * The header's left button just finishes the screen.
 */
package com.garbevia.finalcheck;

import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.garbevia.bean.AcceptOrderBean;

import java.util.ArrayList;
import java.util.List;

public class CompletionCheckSearchActivity extends GodActivity {
    @BindView(R2.id.left_button)
    ImageView leftButton;
    @BindView(R2.id.main_edit)
    EditText middleEditText;
    @BindView(R2.id.rv_searchList)
    RecyclerView rvSearchList;

    private String keyword;
    /**
     * The adapter holds this list from setupList onward. Change it in place and never reassign it,
     * or the adapter keeps showing the old list.
     */
    private List<AcceptOrderBean.OrderList> results = new ArrayList<>();
    private CompletionCheckAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_completion_check_search;
    }

    @Override
    public void initViews() {
        // Keeps the keyboard visible when the screen opens, so the user can type straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setupList();
    }

    private void setupList() {
        rvSearchList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompletionCheckAdapter(this, results);
        rvSearchList.setAdapter(adapter);
        middleEditText.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Only the search action is handled here. Any other action returns false, so the editor's
     * default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewHelper.closeSoftInput(this, middleEditText);
            // The text is trimmed, so an entry of only spaces reaches search as an empty string.
            keyword = middleEditText.getText().toString().trim();
            search();
            return true;
        }
        return false;
    }

    private void search() {
        // An empty keyword shows a prompt and sends no request.
        if (HousekeeperUtils.isEmpty(keyword)) {
            ToastUtils2.showToast("请输入搜索内容");
            return;
        }
        loadOrders(1);
    }

    /**
     * Every search calls this with page 1, so each search fetches one page of 20 rows.
     */
    private void loadOrders(int pageNum) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("condition", keyword);
        jsonObject.put("page", String.valueOf(pageNum));
        jsonObject.put("size", "20");

        GateWayService.requestGateWayService(mContext, ApiUrls.toreadUrl + "zrpdw/api/acceptance/getAcceptOrderList", jsonObject, new ContextCallback<AcceptOrderBean>(mContext, new ResponseParser2<>(AcceptOrderBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AcceptOrderBean response) {
                super.onSuccess(statusCode, response);
                // A null response leaves the earlier results on screen.
                if (response == null) return;
                // The old results are replaced rather than appended to, so each search shows only
                // its own matches. A response whose list is null empties the screen.
                results.clear();
                if (response.list != null) {
                    results.addAll(response.list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // Only the base callback handles a failure, and the current results stay as they
                // were.
                super.onFailure(error);
            }
        });
    }

    @OnClick(R2.id.left_button)
    public void onViewClicked() {
        finish();
    }
}
