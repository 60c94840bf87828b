/*
 * Shows one shelve-approval application and lets a manager or director approve or reject it.
 * onCreate reads the status code and application id from the Intent. It binds the views, chooses
 * button visibility from role and status, attaches the two list adapters, then requests the
 * detail. The response fills the house summary and appends to applyList and followList, adding one
 * synthesized row that describes the current status, then refreshes both adapters. Approving posts
 * at once with action type 3, rejecting first collects a reason in a dialog and posts with action
 * type 4, and a successful post closes the screen.
 */
package com.zaldevex.android.manager.preorders;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.ApprovalDetailBean;
import com.zaldevex.android.manager.bean.ApprovalDetailBean.ApplyFollow;
import com.zaldevex.android.manager.bean.ApprovalDetailBean.ApplyInfo;
import com.zaldevex.android.manager.bean.ApprovalDetailBean.ApplyList;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog.OnNegativeListener;
import com.zaldevex.android.manager.ui.base.dialog.SelectUnShelveReasonDialog.OnPositiveListener;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 上下架审批申请详情页
 */
public class ApprovalApplyDetailActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle commonTitle;// 头部
    private TextView houseCodeText;// 房源编号
    private TextView houseAddressText;// 房源地址
    private TextView guanjiaNameText;// 管家名称
    private TextView houseStatusText;// 房屋状态
    private TextView reasonText;// 申请原因
    private TextView agreeButton;// 同意按钮
    private TextView unagreeButton;// 不同意按钮

    private ListView reasonListView;// 申请记录列
    private LinearLayout reasonListContainer;
    private ListView historyListView;// 历史记录列表
    private CommonAdapter2<ApplyList> applyAdapter;// 历史记录(申请记录)
    private CommonAdapter2<ApplyFollow> followAdapter;// 跟进记录(申请记录)
    /**
     * applyList and followList back the adapters created in initAdapter; they are only appended
     * to, so the adapters are refreshed with notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ApplyList> applyList = new ArrayList<ApprovalDetailBean.ApplyList>();
    private ArrayList<ApplyFollow> followList = new ArrayList<ApprovalDetailBean.ApplyFollow>();
    /**
     * Filled from the "id" extra in onCreate and sent as "id" to the detail request and as
     * "apply_id" to the approval request.
     */
    private String applyId = "";
    /**
     * Set only from the reject dialog; unOrArgee adds it as action_desc only when rejecting and
     * the value is non-empty.
     */
    private String unagreeReason;
    /**
     * Also selects the text of the synthesized last follow row in getApplyFollow; -1 is the
     * fallback when the Intent has no "work_status" extra.
     */
    private int workStatus = -1;// 申请单状态（1待业务经理审批，2业务经理审批通过，3业务经理审批驳回，4待总监审批，5总监审批通过，6总监审批驳回，7关闭）

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeoval_apply_detail);
        // Must be read before initview, whose button-visibility switch depends on it.
        workStatus = getIntent().getIntExtra("work_status", -1);
        initview();
        // Runs after initview because it attaches adapters to the list views that initview looks
        // up.
        initAdapter();
        applyId = getIntent().getStringExtra("id");
        // Issued last so applyId and both adapters exist before the response callback uses them.
        getdetailData();
    }

    public void initview() {
        commonTitle = (CommonTitle)findViewById(R.id.commonTitle);
        commonTitle.setMiddleText("申请详情页");
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        reasonListView = (ListView)findViewById(R.id.appeoval_shelve_reasonlist);
        reasonListContainer = (LinearLayout)findViewById(R.id.appeoval_shelve_reasonlist_lin);
        historyListView = (ListView)findViewById(R.id.appeoval_shelve_history);

        houseCodeText = (TextView)findViewById(R.id.house_code);
        houseAddressText = (TextView)findViewById(R.id.house_address);
        guanjiaNameText = (TextView)findViewById(R.id.guanjia_name);
        houseStatusText = (TextView)findViewById(R.id.house_status);
        reasonText = (TextView)findViewById(R.id.appeoval_shelve_reason);

        agreeButton = (TextView)findViewById(R.id.agree_btn);
        unagreeButton = (TextView)findViewById(R.id.unagree_btn);
        agreeButton.setOnClickListener(this);
        unagreeButton.setOnClickListener(this);

        // 业务经理或总监角色
        if ("业务经理".equals(UserPreferences.roleName) || "总监".equals(UserPreferences.roleName)) {

            // Buttons show only when the status awaits the current role: status 1 for "业务经理",
            // statuses 2 and 4 for "总监". For example, status 2 shows both buttons for "总监" but
            // hides them for "业务经理". Status -1 and statuses 3, 5, 6 and 7 hide them for both
            // roles, and any other value falls to default and keeps the layout's own visibility.
            switch (workStatus) {
                case -1:
                    agreeButton.setVisibility(View.INVISIBLE);
                    unagreeButton.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    if ("业务经理".equals(UserPreferences.roleName)) {
                        setagreeBtn(true);
                    } else if ("总监".equals(UserPreferences.roleName)) {
                        setagreeBtn(false);
                    }
                    break;
                case 2:
                    if ("业务经理".equals(UserPreferences.roleName)) {
                        setagreeBtn(false);
                    } else if ("总监".equals(UserPreferences.roleName)) {
                        setagreeBtn(true);
                    }
                    break;
                case 3:
                    setagreeBtn(false);
                    break;

                case 4:
                    if ("业务经理".equals(UserPreferences.roleName)) {
                        setagreeBtn(false);
                    } else if ("总监".equals(UserPreferences.roleName)) {
                        setagreeBtn(true);
                    }
                    break;
                case 5:
                    setagreeBtn(false);
                    break;
                case 6:
                    setagreeBtn(false);
                    break;
                case 7:
                    setagreeBtn(false);
                    break;
                default:
                    break;
            }

        } else {
            // 其他角色
            setagreeBtn(false);
        }

    }

    /**
     * Toggles both buttons together: true makes them VISIBLE, false makes them INVISIBLE, which
     * keeps their space in the layout instead of collapsing it.
     */
    public void setagreeBtn(boolean b) {
        if (b) {// show
            agreeButton.setVisibility(View.VISIBLE);
            unagreeButton.setVisibility(View.VISIBLE);
        } else {// invisible
            agreeButton.setVisibility(View.INVISIBLE);
            unagreeButton.setVisibility(View.INVISIBLE);
        }
    }

    public void initAdapter() {
        // Each apply-record row shows time and type on its first line and the reason on its
        // second; an empty reason becomes a single space, so the second line still reads "理由： ".
        applyAdapter = new CommonAdapter2<ApprovalDetailBean.ApplyList>(ApprovalApplyDetailActivity.this, applyList, R.layout.item_appeoval) {

            @Override
            public void convert(ViewHolder2 holder, ApplyList item) {
                holder.setText(R.id.apply_1, item.add_time + " " + item.apply_type);
                String reasonString = "";
                if (!StringUtils.isEmpty(item.apply_reason)) {
                    reasonString = item.apply_reason;
                } else {
                    reasonString = " ";
                }
                holder.setText(R.id.apply_2, "理由： " + reasonString);
            }

        };
        reasonListView.setAdapter(applyAdapter);

        followAdapter = new CommonAdapter2<ApprovalDetailBean.ApplyFollow>(ApprovalApplyDetailActivity.this, followList, R.layout.item_appeoval) {

            @Override
            public void convert(ViewHolder2 holder, ApplyFollow item, int position) {
                String reasonString = "";
                if (position + 1 < followList.size()) {
                    reasonString = item.user_title + " : " + item.user_name + item.add_time + "  " + item.action_desc;
                } else {
                    reasonString = "" + item.action_desc;
                }
                holder.setText(R.id.apply_1, reasonString);
                holder.setVisibility(R.id.apply_2, View.GONE);
            }

            @Override
            public void convert(ViewHolder2 helper, ApplyFollow item) {

            }

        };
        historyListView.setAdapter(followAdapter);
    }

    /**
     * 填充数据
     * 
     * @param applyInfo
     */

    public void setData(ApplyInfo applyInfo) {
        String houseCodeStr = applyInfo.house_code;

        houseCodeText.setText("" + houseCodeStr);
        houseAddressText.setText("" + applyInfo.house_address);
        guanjiaNameText.setText("" + applyInfo.guanjia);
        houseStatusText.setText("" + applyInfo.house_status);

        // apply_desc and action_type each become "" when empty, and the reason line joins them
        // with two spaces, e.g. "desc  " when only the description is present.
        String applyDesc = "";
        if (!StringUtils.isEmpty(applyInfo.apply_desc)) {
            applyDesc = applyInfo.apply_desc;
        }
        String actionType = "";
        if (!StringUtils.isEmpty(applyInfo.action_type)) {
            actionType = applyInfo.action_type;
        }
        reasonText.setText(applyDesc + "  " + actionType);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Approve submits at once with action type 3; reject opens the reason dialog, which
        // submits with type 4 only after a reason is entered.
        switch (v.getId()) {

            case R.id.agree_btn:
                unOrArgee(3);
                break;
            case R.id.unagree_btn:
                unArgeeDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出驳回理由输入框，确认后提交驳回
     */
    public void unArgeeDialog() {
        final SelectUnShelveReasonDialog dialog = new SelectUnShelveReasonDialog(this, "驳回理由", 1);
        dialog.setOnNegativeListener(new OnNegativeListener() {

            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new OnPositiveListener() {
            @Override
            public void onClick() {
                // The reason is kept in the field so unOrArgee can read it; an empty entry shows a
                // toast and leaves the dialog open for another try.
                unagreeReason = dialog.getunagreereasonstr();
                if (StringUtils.isEmpty(unagreeReason)) {
                    ToastUtils2.showToast("请输入驳回理由");
                } else {
                    // Submits before dismissing, so the dialog closes whether or not the request
                    // later succeeds.
                    unOrArgee(4);
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    public void getdetailData() {

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", applyId);

        NetRequest<ApprovalDetailBean> apiRequest =
            new NetRequest<ApprovalDetailBean>(this, "?_p=api_houseShelf&_a=getShelfApplyDetail", params,
                ApprovalDetailBean.class, true) {

                @Override
                public void onSuccess(ApprovalDetailBean response) {
                    // A null data block leaves the screen unchanged. The lists are appended to,
                    // not cleared; this request is issued once from onCreate, so they start empty.
                    if (response.data != null) {
                        setData(response.data.apply_info);
                        applyList.addAll(response.data.apply_list);
                        // The apply-record section is made visible only when at least one record
                        // arrived.
                        if (applyList.size() > 0) {
                            reasonListContainer.setVisibility(View.VISIBLE);
                            reasonListView.setVisibility(View.VISIBLE);
                        }
                        applyAdapter.notifyDataSetChanged();
                        followList.addAll(response.data.apply_follow_list);
                        // The synthesized status row is always appended after the server's follow
                        // records, which is why followAdapter formats the last row differently.
                        followList.add(getApplyFollow());
                        followAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(BaseJson response, VolleyError exception) {
                    // Errors show the server's message only when one is present; otherwise nothing
                    // is shown.
                    if (response != null && !StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
        apiRequest.request();
    }

    /**
     * Builds a follow record with only action_desc set, labelling the current workStatus; for
     * example, 4 gives "待总监审批". ApplyFollow is an inner class, so it is created through a
     * throwaway ApprovalDetailBean. For -1 or any unlisted code, action_desc keeps whatever
     * default the bean gives it.
     */
    public ApprovalDetailBean.ApplyFollow getApplyFollow() {
        ApprovalDetailBean baseBean= new ApprovalDetailBean();
        ApprovalDetailBean.ApplyFollow applyFollow = baseBean.new ApplyFollow();

        switch (workStatus) {
            case 1:
                applyFollow.action_desc = "待业务经理审批";
                break;
            case 2:
                applyFollow.action_desc = "业务经理审批通过";
                break;
            case 3:
                applyFollow.action_desc = "业务经理审批驳回";
                break;
            case 4:
                applyFollow.action_desc = "待总监审批";
                break;
            case 5:
                applyFollow.action_desc = "总监审批通过";
                break;
            case 6:
                applyFollow.action_desc = "总监审批驳回";
                break;
            case 7:
                applyFollow.action_desc = "关闭";
                break;
            default:
                break;
        }
        return applyFollow;
    }

    /**
     * 同意和不同意功能的方法 同意传值3，不同意传值4
     * 
     * @param agreeOrUn
     */
    public void unOrArgee(int agreeOrUn) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("apply_id", String.valueOf(applyId));
        params.put("user_name", UserPreferences.userName);
        params.put("action_type", String.valueOf(agreeOrUn));

        // user_type is "1" for "业务经理", "2" for "总监", and left out for any other role.
        if ("业务经理".equals(UserPreferences.roleName)) {
            params.put("user_type", "1");
        } else if ("总监".equals(UserPreferences.roleName)) {
            params.put("user_type", "2");
        }

        // action_desc is included only for a rejection whose reason has been stored.
        if (agreeOrUn == 4 && !StringUtils.isEmpty(unagreeReason)) {
            params.put("action_desc", unagreeReason);
        }
        // city_code and user_name come from the shared UserPreferences values and are sent for
        // both approve and reject.
        params.put("city_code", UserPreferences.cityCode);

        NetRequest<BaseJson> apiRequest =
            new NetRequest<BaseJson>(this, "?_p=api_houseShelf&_a=shelfApprove", params, BaseJson.class, true) {

                @Override
                public void onSuccess(BaseJson response) {
                    // A successful submission closes this screen.
                    finish();
                }

                @Override
                public void onError(BaseJson response, VolleyError exception) {
                    if (response != null && !StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            };
        apiRequest.request();

    }
}
