/*
 * Looks up contracts for the current account by the phone or contract number typed in, lists the
 * matches, and opens a cancellation screen for the tapped row. The query button and onResume both
 * run queryContract, which builds a new list and adapter, posts the account and typed text, and
 * fills them on success. The needsRefresh flag, set in onStop, makes every later return to the
 * screen repeat the search with whatever text is still in the box. A results layout and a title
 * layout are swapped so that only one is visible at a time.
 */
package com.zaldevex.android.manager.backrent;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.QueryInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发起解约界面
 */
public class StartCancelQueryActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitle			          titleBar;
    private EditText						contractInput;
    private ListView					    resultListView;
    private Button						    queryButton;
    private LinearLayout					listStateLayout;
    private LinearLayout					titleLayout;
    private TextView						seeCancelListView;
	/** 列表数据 */
    private List<QueryInfo.Data>		dataList;
    private CommonAdapter2<QueryInfo.Data>			adapter;
    /**
     * Starts false, so the first onResume after onCreate does not query; once onStop sets it, it
     * stays true and each later resume re-runs the search.
     */
    private boolean needsRefresh = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.activity_start_cancel_query);
		initTitle();
		initViews();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	if(needsRefresh)
    		queryContract();
    }
    
    @Override
    protected void onStop() {
    	super.onStop();
    	needsRefresh = true;
    }

    /**
     * 初始化界面元素
     */
    private void initViews() {
      	contractInput = (EditText) findViewById(R.id.et_input_contract);
      	queryButton = (Button) findViewById(R.id.btn_query_message);
      	listStateLayout = (LinearLayout) findViewById(R.id.ll_list_state);
      	titleLayout = (LinearLayout) findViewById(R.id.ll_title_view);
      	resultListView = (ListView) findViewById(R.id.lv_start_list);
      	seeCancelListView = (TextView) findViewById(R.id.tv_see_cancel_list);
      	queryButton.setOnClickListener(this);
      	seeCancelListView.setOnClickListener(this);

      	// Only recolours the query button as the text becomes empty or non-empty; the button stays
      	// clickable, so onClick still checks for empty input.
      	contractInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (!StringUtils.isEmpty(String.valueOf(s))) {
					queryButton.setBackgroundResource(R.drawable.blue_checked);
				} else {
					queryButton.setBackgroundResource(R.drawable.gray_unchecked);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
      	
      	resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The position indexes dataList, which is the same list the adapter shows, so the
				// tapped row's data is what gets passed on.
				if(dataList != null && !dataList.isEmpty()) {
					QueryInfo.Data d = dataList.get(position);
					IntentUtils.startStartCancelActivity(StartCancelQueryActivity.this, d);
				}
			}
		});
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        // The right button is hidden, and its listener only reports the click to the analytics
        // agent, as the search button's listener does.
        titleBar.showRightButton(false);
        titleBar.setMiddleText("发起解约");
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
			public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
			public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                finish();
            }
        });

        titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
            }
        });
    }

	@Override
	@Instrumented
    public void onClick(View v) {
		VdsAgent.onClick(this, v);
    	if(v.getId() == R.id.btn_query_message) {
    		// An empty box stops here with a prompt; queryContract checks again because onResume
    		// calls it directly.
    		if(StringUtils.isEmpty(contractInput.getText().toString())) {
    			ToastUtils2.showToast("请输入查询信息");
    			return;
    		}
    		queryContract();
    	} else if(v.getId() == R.id.tv_see_cancel_list) {
    		//查解约列表
    		IntentUtils.startDealActivity(this, "cancel");
    	}
    }

	/**
	 * 网络请求：根据手机号或合同号获取信息
	 */
	private void queryContract() {
		if(!StringUtils.isEmpty(contractInput.getText().toString())) {
			// A fresh list and adapter are built on every query, so earlier results are replaced
			// rather than appended to. The final locals let the network callback fill exactly the
			// pair created by this call.
			dataList = new ArrayList<>();
			final List<QueryInfo.Data> queryList = dataList;
			adapter = new CommonAdapter2<QueryInfo.Data>(this, dataList, R.layout.item_start_list) {
				@Override
				public void convert(ViewHolder2 helper, QueryInfo.Data item) {
					helper.setText(R.id.tv_start_name, item.userName);
					helper.setText(R.id.tv_start_phone, item.userPhone);
					helper.setText(R.id.tv_start_address, item.address);
				}
			};
			final CommonAdapter2<QueryInfo.Data> queryAdapter = adapter;
			Map<String,String> map = new HashMap<String, String>();
			// The request carries the logged-in account and the raw typed text under a single
			// condition key, whichever kind of number was entered.
			map.put("gjAccount", UserPreferences.getUser_account());
			map.put("condition", contractInput.getText().toString());
			new NetRequest<QueryInfo>(this,"backRentHouseKeeper/getContractInfo", map, QueryInfo.class) {
				@Override
				public void onSuccess(QueryInfo response) {
					// A non-empty response shows the results layout and hides the title; an empty
					// one does the reverse and leaves the new list empty.
					if(response.data.size() != 0){
						queryList.addAll(response.data);
						dataList = queryList;
						adapter = queryAdapter;
						listStateLayout.setVisibility(View.VISIBLE);
						titleLayout.setVisibility(View.GONE);
						// The scrollbar is enabled only for more than three rows: four results
						// turn it on, and three or fewer turn it off.
						if(queryList.size()>3) {
							resultListView.setVerticalScrollBarEnabled(true);
						} else {
							resultListView.setVerticalScrollBarEnabled(false);
						}
						// The new adapter is attached to the list only here, after data has
						// arrived.
						resultListView.setAdapter(queryAdapter);
						queryAdapter.notifyDataSetChanged();
					} else {
						listStateLayout.setVisibility(View.GONE);
						titleLayout.setVisibility(View.VISIBLE);
					}
				}
				@Override
				public void onError(BaseJson response, VolleyError error) {
					// On failure the results layout is hidden. The toast appears only when the
					// server sent an error message, and it shows fixed wording asking the user to
					// check the number rather than that message.
					listStateLayout.setVisibility(View.GONE);
					titleLayout.setVisibility(View.VISIBLE);
					if(response != null && !StringUtils.isEmpty(response.error_message)){
						ToastUtils2.showToast("请检查您输入的手机号或合同号是否正确");
					}
				}
			}.crmrequest();
		}
	}
}
