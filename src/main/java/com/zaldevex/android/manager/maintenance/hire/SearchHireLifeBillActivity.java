/*
 * Lets the user search their delivery audit records by house source code and shows the results as
 * cards. Pressing the keyboard's search action checks the entered code and requests page 1 of up
 * to 10 records from "deliveryAudit/deliverys", filtered by the logged-in account. A successful
 * response replaces the contents of deliveryList, the list object the adapter also holds, and the
 * list then redraws. Each card shows the code, address, submit time, audit status and an optional
 * reject reason. Its taps copy the code or open the meter-info update screen.
 */
package com.zaldevex.android.manager.maintenance.hire;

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
import com.zaldevex.android.manager.bean.SearchLifeBillBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.ClipboardTool;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchHireLifeBillActivity extends BaseActivity {

    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.middle_editText)
    EditText middleEditText;
    @BindView(R.id.history_list)
    ListView historyList;
    private CommonAdapter2<SearchLifeBillBean.Data.DeliveryList> adapter;
    /**
     * The adapter is built on this exact list instance, so results must be cleared and added in
     * place; assigning a new list would leave the adapter showing stale data.
     */
    private List<SearchLifeBillBean.Data.DeliveryList> deliveryList = new ArrayList<>();
    /**
     * Holds the last submitted text untrimmed; the trim is used only for the emptiness check.
     */
    private String houseSourceCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hire_life_bill);
        // Binding must come before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        middleEditText.setHint("请输入房源编号");
        // Returning true consumes the search action; returning false for any other action leaves
        // it to the default handling.
        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        ViewUtils.closeSoftInput(SearchHireLifeBillActivity.this, middleEditText);
                        // The raw text is what gets sent, so input " A1 " is queried as " A1 "
                        // with its spaces kept.
                        houseSourceCode = middleEditText.getText().toString();
                        if (CommonUtils.isEmpty(houseSourceCode.trim())) {
                            ToastUtils2.showToast("请输入房源编号");
                        } else {
                            // 搜索功能
                            getDeliveryInfoPage(1, houseSourceCode);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        adapter = new CommonAdapter2<SearchLifeBillBean.Data.DeliveryList>(SearchHireLifeBillActivity.this, deliveryList, R.layout.item_history_item) {
            // This two-argument variant is left empty; the three-argument convert below fills each
            // row.
            @Override
            public void convert(ViewHolder2 viewHolder, SearchLifeBillBean.Data.DeliveryList deliveryList) {
            }

            @Override
            public void convert(final ViewHolder2 holder, final SearchLifeBillBean.Data.DeliveryList item, int position) {
                super.convert(holder, item, position);
                //房源代码
                holder.setText(R.id.house_code, item.houseSourceCode);
                //房源地址
                holder.setText(R.id.house_address, item.propertyAddress);
                //提交时间
                holder.setText(R.id.time, item.submitAuditTimeStr);
                //审核结果
                holder.setText(R.id.audit_info, item.auditStatusName);
                //驳回原因
                if (!CommonUtils.isEmpty(item.rejectReason)) {
                    // Both branches set the reject row's visibility so that each row's state
                    // depends only on its own item.
                    holder.setVisibility(R.id.reject_ll, View.VISIBLE);
                    holder.setText(R.id.reject_reason_tv, item.rejectReason);
                } else {
                    holder.setVisibility(R.id.reject_ll, View.GONE);
                }
                // 是否显示编辑按钮(1:显示编辑按钮，其他:不显示编辑按钮)
                holder.setVisibility(R.id.edit_info, item.showEditButton == 1 ? View.VISIBLE : View.GONE);
                //点击复制
                holder.setOnClickListener(R.id.house_code, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardTool.copyText(SearchHireLifeBillActivity.this, item.houseSourceCode, "复制成功");
                    }
                });
                //点击编辑
                holder.setOnClickListener(R.id.edit_info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The last argument is 0 when opened from the edit button and 1 when
                        // opened from the card.
                        ActivityNavigator.startUpdateMeterInfoActivity(SearchHireLifeBillActivity.this, item.auditId, item.houseSourceCode, item.propertyAddress, item.auditStatus, 0);
                    }
                });
                //点击条目(编辑按钮标志为0时才跳转)
                holder.setOnClickListener(R.id.cardView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only showEditButton 0 opens on card tap and only 1 shows the edit
                        // button, so a value such as 2 gets neither action.
                        if (item.showEditButton == 0) {
                            ActivityNavigator.startUpdateMeterInfoActivity(SearchHireLifeBillActivity.this, item.auditId, item.houseSourceCode, item.propertyAddress, item.auditStatus, 1);
                        }
                    }
                });
            }
        };
        historyList.setAdapter(adapter);
    }

    //调用接口获取房源信息
    private void getDeliveryInfoPage(int pageIndex, String houseSourceCode) {
        HashMap<String, String> params = new HashMap<>();
        // keeperCode scopes the query to the logged-in user's account.
        params.put("keeperCode", UserPreferences.getUser_account());
        params.put("pageSize", "10");           //查询条数
        params.put("pageNo", String.valueOf(pageIndex));       //页数
        params.put("houseSourceCode", houseSourceCode);       //房源编号
        // The anonymous NetRequest subclass supplies the callbacks, and commonRequest starts the
        // call.
        new NetRequest<SearchLifeBillBean>(context, ApiUrls.propUrl, "deliveryAudit/deliverys", params, SearchLifeBillBean.class, UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(SearchLifeBillBean entity) {
                // On a null body nothing changes, so the previous results stay on screen.
                if (entity != null && entity.data != null) {
                    // Clearing before adding replaces the results instead of appending, matching
                    // the always-first page requested from the search action.
                    deliveryList.clear();
                    deliveryList.addAll(entity.data.deliveryList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson baseJson, VolleyError error) {
                // The base handling runs first; a toast is added only when the server returned a
                // non-empty message.
                super.onError(baseJson, error);
                if (baseJson != null && !CommonUtils.isEmpty(baseJson.error_message)){
                    ToastUtils2.showToast(baseJson.error_message);
                }
            }
        }.commonRequest();
    }

    @OnClick(R.id.left_button)
    public void onViewClicked() {
        // The back arrow closes this screen.
        finish();
    }
}
