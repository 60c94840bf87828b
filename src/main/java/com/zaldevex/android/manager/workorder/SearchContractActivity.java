/*
 * Lets the user look up contract numbers by keyword and return the chosen contract's details to
 * the screen that opened it. Pressing the keyboard's search action sends a transfer request with
 * interfaceId 10. A non-empty result replaces the contents of contractNumbers, which also backs
 * the list adapter. Tapping a row sends a second request with interfaceId 13 for that number.
 * Non-null data from that request is put into the result intent under "searchback", and the screen
 * finishes.
 */
package com.zaldevex.android.manager.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ContractCodeBean;
import com.zaldevex.android.manager.bean.ContractListBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SearchContractActivity extends BaseActivity {

    private CommonTitle commonTitle;
    private EditText searchInput;
    private ListView contractList;
    private CommonAdapter2<String> contractAdapter;
    /**
     * The adapter holds this same list instance, so results must be changed in place with
     * clear/addAll followed by notifyDataSetChanged, not by assigning a new list.
     */
    private ArrayList<String> contractNumbers = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach_contract);
        initTitle();
        initView();
    }

    public void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        // Making the title bar focusable, also in touch mode, lets it hold focus instead of the
        // search box.
        commonTitle.setFocusable(true);
        commonTitle.setFocusableInTouchMode(true);
        commonTitle.showRightButton(false);
        commonTitle.setMiddleText("搜索合同号");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the analytics agent before the screen closes without
                // setting a result.
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    public void initView() {
        searchInput = (EditText) findViewById(R.id.input_edittext_search);
        initSearchListener();
        contractList = (ListView) findViewById(R.id.list_contract);
        // Each string in contractNumbers is bound to the contract_tv view of one item_contractlist
        // row.
        contractAdapter = new CommonAdapter2<String>(this, contractNumbers, R.layout.item_contractlist) {

            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.contract_tv, item);
            }
        };
        contractList.setAdapter(contractAdapter);
        contractList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The position indexes contractNumbers directly because the adapter shows that
                // list in the same order.
                queryContractCode(contractNumbers.get(position));
            }
        });
    }

    /**
     * 添加回车键的监听
     */
    private void initSearchListener() {

        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // SEARCH action
                boolean handled = false;
                // Only the IME search action is handled; any other action returns false, so the
                // default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // SEARCH
                    // 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) searchInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the focused view's window token before the
                    // keyword is read and sent.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyword = searchInput.getText().toString();
                    searchContract(keyword);
                    handled = true;
                }
                return handled;
            }

        });

    }

    private void searchContract(String keyword) {
        // An empty keyword shows a prompt toast and sends no request.
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils2.showToast("请输入合同号", 0);
            return;
        }
        Map<String, String> param = new HashMap<String, String>();
        // The transfer endpoint receives the operation id plus restParamCount set to 1, matching
        // the single restParam_0 entry that carries the keyword.
        param.put("interfaceId", "10");
        param.put("restParamCount", "1");
        param.put("restParam_0", keyword);
        NetRequest<ContractListBean> contractdetailRequest = new NetRequest<ContractListBean>(SearchContractActivity.this,
                "interfaceTransfer/transfer", param, ContractListBean.class) {

            @Override
            public void onSuccess(ContractListBean response) {
                // Only a non-null, non-empty list replaces the old rows; otherwise the previous
                // results stay on screen and a not-found toast is shown.
                if (response.data != null && response.data.contractList!=null&&response.data.contractList.size()>0) {
                    contractNumbers.clear();
                    contractNumbers.addAll(response.data.contractList);
                    contractAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils2.showToast("没有查到该合同号", 0);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // The base error handling runs first, then the server's error_message, when
                // present, is shown as a long toast.
                super.onError(response, error);
                if (response != null && response.error_message != null) {
                    Toast toast = Toast.makeText(SearchContractActivity.this, response.error_message, Toast.LENGTH_LONG);
                    VdsAgent.showToast(toast);
                }
            }
        };

        // Sends the request; onSuccess or onError runs later, when the response arrives.
        contractdetailRequest.crmrequest();
    }

    private void queryContractCode(String contractNumber) {
        Map<String, String> param = new HashMap<String, String>();
        param.put("interfaceId", "13");
        param.put("restParamCount", "1");
        param.put("restParam_0", contractNumber);
        NetRequest<ContractCodeBean> contractdetailRequest = new NetRequest<ContractCodeBean>(SearchContractActivity.this,
                "interfaceTransfer/transfer", param, ContractCodeBean.class) {

            @Override
            public void onSuccess(ContractCodeBean response) {
                // For example, tapping row "X" sends interfaceId 13 with restParam_0 = "X";
                // non-null data is returned and closes this screen, while null data only shows a
                // toast.
                if (response.data != null) {
                    Intent intent = new Intent(SearchContractActivity.this, AddWorkOrderActivity.class);
                    intent.putExtra("searchback", response.data);
                    // AddWorkOrderActivity.contractRequestCode is passed as the result code, so
                    // the caller receives that value in resultCode together with the "searchback"
                    // extra.
                    setResult(AddWorkOrderActivity.contractRequestCode, intent);
                    finish();
                } else {
                    ToastUtils2.showToast("没有返回数据", 0);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
                if (response != null && response.error_message != null) {
                    ToastUtils2.showToast(response.error_message, 1);
                }
            }
        };

        contractdetailRequest.crmrequest();
    }

}
