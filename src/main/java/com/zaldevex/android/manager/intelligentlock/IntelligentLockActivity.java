/*
 * Looks up a typed house code on the server, then either opens the password screen or shows a
 * dialog, and keeps a short per-account history of successful lookups. Each successful lookup is
 * stored through DbManager as a "code#address" string under the user account. refreshData reloads
 * those strings into historyList, which backs the ListView adapter, on every resume and every
 * change to the search text. Tapping a history row only fills the search box; a lookup runs only
 * from the search button. The button is made unclickable while a request is pending and clickable
 * again in both network callbacks.
 */
package com.zaldevex.android.manager.intelligentlock;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.IntelligentHistoryBean;
import com.zaldevex.android.manager.bean.IsHasPasswordRoomsBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class IntelligentLockActivity extends BaseActivity {
    private ReformCommonTitles titleBar;
    private Button searchButton;
    private EditText searchEdit;
    private ListView listView;
    private CommonAdapter2<IntelligentHistoryBean> adapter;
    /**
     * Backs the adapter; refreshData clears and refills this same list instead of assigning a new
     * one.
     */
    private List<IntelligentHistoryBean> historyList = new ArrayList();
    private String houseCode;
    /**
     * Passed as the limit argument both when a lookup is saved to history and when history is read
     * back, so writes and reads use the same value.
     */
    private int limit = 6;

    public IntelligentLockActivity() {
    }

    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        this.setContentView(R.layout.intelligent_lock_activity_3);
        // May be null when the extra is absent; onResume copies it into the search box on every
        // resume.
        this.houseCode = this.getIntent().getStringExtra("houseManagerComing");
        // initView must run before onResume, which reads searchEdit and calls refreshData on the
        // views set up here.
        this.initView();
        this.initTitle();
    }

    private void initTitle() {
        this.titleBar = (ReformCommonTitles)this.findViewById(R.id.common_titles);
        this.titleBar.showLeftButton(true, 0);
        this.titleBar.showRightButton(false);
        this.titleBar.setMiddleTitle("智能锁");
        this.titleBar.setOnLeftClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg1) {
                VdsAgent.onClick(this, arg1);
                IntelligentLockActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg1);
            }
        });
    }

    public void onResume() {
        super.onResume();
        // Setting the text here fires the text watcher, which reloads the history and sets the
        // button background again.
        if(!CommonUtils.isEmpty(this.searchEdit.getText().toString())) {
            this.searchButton.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
            this.searchEdit.setText("");
        }

        // A code passed in by the caller replaces anything typed, so returning to this screen
        // always restores that code.
        if(!CommonUtils.isEmpty(this.houseCode)) {
            this.searchEdit.setText(this.houseCode);
        }

        // Runs even when the text did not change, so history saved by a lookup shows up on return
        // from the next screen.
        this.refreshData();
    }

    private void initView() {
        this.searchEdit = (EditText)this.findViewById(R.id.search_edit);
        this.searchButton = (Button)this.findViewById(R.id.search_button);
        // Clickability doubles as a busy flag: it is cleared when a request starts and restored in
        // onSuccess and onError.
        this.searchButton.setClickable(true);
        this.listView = (ListView)this.findViewById(R.id.list_view_5);
        this.adapter = new CommonAdapter2<IntelligentHistoryBean>(this, this.historyList, R.layout.intelligent_lock_activity_layout) {
            public void convert(ViewHolder2 holder, IntelligentHistoryBean bean) {
                holder.setText(R.id.source_code_label, bean.houseCode);
                holder.setText(R.id.tv_house_address, bean.houseAddress);
            }
        };

        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg1, View arg2, int arg3, long arg4) {
                VdsAgent.onItemClick(this, arg1, arg2, arg3, arg4);
                // The click position indexes historyList directly, which holds the rows the
                // adapter shows.
                String code = IntelligentLockActivity.this.historyList.get(arg3).houseCode;
                // Setting the text triggers the text watcher (history reload and button style) but
                // does not start a search.
                if(!TextUtils.isEmpty(code)){
                    IntelligentLockActivity.this.searchEdit.setText(code);
                }
                SensorsDataAutoTrackHelper.trackListView(arg1, arg2, arg3);
            }
        });
        this.searchButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg5) {
                VdsAgent.onClick(this, arg5);
                // Surrounding spaces are dropped, so " A1 " is sent as "A1", and a box holding
                // only spaces counts as empty.
                String houseRoomNumStr = IntelligentLockActivity.this.searchEdit.getText().toString().trim();
                if(TextUtils.isEmpty(houseRoomNumStr)) {
                    ToastUtils2.showToast("房源编号不能为空");
                    SensorsDataAutoTrackHelper.trackViewOnClick(arg5);
                } else {
                    IntelligentLockActivity.this.requestIntelligentLockData(houseRoomNumStr);
                    // Stops repeat taps from sending duplicate requests until a callback answers.
                    IntelligentLockActivity.this.searchButton.setClickable(false);
                }
            }
        });
        this.searchEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }

            public void onTextChanged(CharSequence arg1, int arg2, int arg3, int arg4) {
            }

            // The background check uses the untrimmed length, so a box holding only spaces still
            // gets the filled style.
            public void afterTextChanged(Editable arg3) {
                IntelligentLockActivity.this.refreshData();
                if(IntelligentLockActivity.this.searchEdit.getText().length() > 0) {
                    IntelligentLockActivity.this.searchButton.setBackgroundResource(R.drawable.compute_tool_activity_drawable);
                } else {
                    IntelligentLockActivity.this.searchButton.setBackgroundResource(R.drawable.intelligent_lock_activity_drawable);
                }
            }
        });
    }

    /**
     * The parameter shadows the houseCode field; the request and the history entry both use the
     * searched code, not the one passed in the intent.
     */
    protected void requestIntelligentLockData(final String houseCode) {
        // Agent details come from stored user preferences and go with every lookup alongside the
        // searched code.
        HashMap map = new HashMap();
        map.put("uid", UserPreferences.getUser_account());
        map.put("phone", UserPreferences.getAgentPhone());   //员工手机号
        map.put("name", UserPreferences.getAgentName());    //员工姓名
        map.put("agentType", UserPreferences.getStewardType()); //员工类型
        map.put("houseCode", houseCode);

        new NetRequest<IsHasPasswordRoomsBean>(this, "orderHouse/getPasswordInfoByHouseCode", map, IsHasPasswordRoomsBean.class, true) {
            public void onSuccess(IsHasPasswordRoomsBean roomsBean) {
                IntelligentLockActivity.this.searchButton.setClickable(true);
                if(roomsBean.data != null) {
                    // house 1 means a smart lock is found and house 2 means there is none; null
                    // data or any other value only re-enables the button.
                    switch(roomsBean.data.house) {
                        case 1:
                            // Stored as code and address joined by "#", e.g. "A1" and "Road 5"
                            // become "A1#Road 5", the form refreshData splits.
                            DbManager.getInstance().addSmartLockHistory(IntelligentLockActivity.this, UserPreferences.getUser_account(), houseCode + "#" + roomsBean.data.ratingAddress, IntelligentLockActivity.this.limit);
                            Intent intent = new Intent(IntelligentLockActivity.this, IntelligentLockGetPwdActivity.class);
                            Bundle bundle = new Bundle();
                            // The next screen gets the whole response data and the code under
                            // these two keys.
                            bundle.putSerializable("ROOMDATA", roomsBean.data);
                            bundle.putString("HOUSECODE", houseCode);
                            intent.putExtras(bundle);
                            IntelligentLockActivity.this.startActivity(intent);
                            break;
                        case 2:
                            IntelligentLockActivity.this.showHasNotIntelligentLock();
                    }
                }
            }

            public void onError(BaseJson baseJson, VolleyError error) {
                IntelligentLockActivity.this.searchButton.setClickable(true);
                // Errors with no body or an empty message only re-enable the button and show
                // nothing.
                if(baseJson != null && !TextUtils.isEmpty(baseJson.error_message)) {
                    IntelligentLockActivity.this.showUnMatchDialog(baseJson.error_message);
                }

            }
        }.crmrequest();
    }

    /**
     * Shown when the server reports the house has no smart lock; the only button just closes the
     * dialog.
     */
    protected void showHasNotIntelligentLock() {
        View dialogView = View.inflate(this, R.layout.intelligent_lock_activity_2, null);
        final AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        // The reply can arrive after the activity has started finishing, and showing a dialog then
        // is skipped.
        if(!IntelligentLockActivity.this.isFinishing()) {
            dialog.show();
        }

        dialogView.findViewById(R.id.confirm_button).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg1) {
                VdsAgent.onClick(this, arg1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg1);
            }
        });
    }

    /**
     * Shows the server's error text in a one-button dialog.
     */
    protected void showUnMatchDialog(String message) {
        View dialogView = View.inflate(this, R.layout.intelligent_lock_activity, null);
        final AlertDialog dialog = (new AlertDialog.Builder(this)).create();
        dialog.setView(dialogView, 0, 0, 0, 0);
        TextView tv = (TextView)dialogView.findViewById(R.id.tv_2);
        // A null or empty message is shown as blank text.
        tv.setText(TextUtils.isEmpty(message) ? "" : message);
        if(!IntelligentLockActivity.this.isFinishing()) {
            dialog.show();
        }

        dialogView.findViewById(R.id.confirm_button).setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View arg1) {
                VdsAgent.onClick(this, arg1);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(arg1);
            }
        });
    }

    private void refreshData() {
        // historyList is set at construction, so normally the clear branch runs.
        if(this.historyList == null) {
            this.historyList = new ArrayList();
        } else {
            this.historyList.clear();
        }

        List dataList = DbManager.getInstance().getSearchKey(this, UserPreferences.getUser_account(), this.limit);
        Iterator iterator = dataList.iterator();

        while(iterator.hasNext()) {
            String searchBean = (String)iterator.next();
            // The -1 limit keeps trailing empty fields, so "A1#" gives code "A1" and address "".
            // Each entry needs at least one "#" for dataArr[1] to exist; any further "#" splits
            // the address, so "A1#Road#5" gives address "Road".
            String[] dataArr = searchBean.split("#", -1);
            this.historyList.add(new IntelligentHistoryBean(dataArr[0], dataArr[1]));
        }

        if(this.historyList.isEmpty()) {
            // An empty history hides the list.
            this.listView.setVisibility(View.GONE);
        } else {
            this.listView.setVisibility(View.VISIBLE);
        }

        // Tells the ListView to redraw from the refilled list.
        if(this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }

    }
}
