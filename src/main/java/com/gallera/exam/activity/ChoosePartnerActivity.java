/*
 * Lets the user search for a practice partner, pick one from the results and open an appointment
 * page for that partner. The practiceId comes from the launching intent. The list is filled when a
 * keyboard search sends the typed text to the presenter, which answers through refreshPartnerList.
 * Selection is kept only as the selected flag on the adapter's beans: onItemClick sets it, and
 * onClick scans for it when confirm is pressed. A result of 113 for request 114 closes this
 * screen.
 */
package com.gallera.exam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.exam.R;
import com.gallera.exam.adapter.ChoosePartnerAdapter;
import com.gallera.exam.bean.PartnerListBean;
import com.gallera.exam.util.ListUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ChoosePartnerActivity extends GodActivity<PartnerContract.Presenter> implements View.OnClickListener, OnItemClickListener, PartnerContract.View2 {

    private RecyclerView partnerList;
    private ChoosePartnerAdapter partnerAdapter;
    private ZOTextView confirmButton;

    /**
     * Defaults to -1 when the intent has no practiceId extra, and is passed on unchanged to the
     * opened page.
     */
    private int practiceId;

    private CommonTitleView titleView;
    private EditText searchEdit;
    private RelativeLayout searchLayout;

    @Override
    public PartnerContract.Presenter getPresenter() {
        // Built with this activity as its View2, so search results arrive in refreshPartnerList.
        return new PartnerListPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        initViewRefs();

    }

    @Override
    public void initDatas() {
        super.initDatas();
        practiceId = getIntent().getIntExtra("practiceId", -1);
    }

    private void initViewRefs() {
        partnerList = findViewById(R.id.partner_list);
        confirmButton = findViewById(R.id.confirm_button);
        titleView = findViewById(R.id.title_view);
        searchEdit = findViewById(R.id.et_input);
        searchLayout = findViewById(R.id.rl_search);
        partnerAdapter = new ChoosePartnerAdapter();
        partnerList.setAdapter(partnerAdapter);
        partnerAdapter.setOnItemClickListener(this);
        confirmButton.setOnClickListener(this);
        // A search action with blank text is still consumed by returning true but sends no
        // request; any other editor action returns false, so default handling continues.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            //操作动作为点击键盘上的搜索按钮
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Each search replaces the whole list through refreshPartnerList rather than
                    // adding to it.
                    mPresenter.getPartnerList(searchEdit.getText().toString());
                }
                return true;
            } else {
                return false;
            }

        });
    }

    @Override
    public void refreshPartnerList(List<PartnerListBean> partners) {

        // An empty or missing result clears the adapter's current list in place before showing the
        // empty layout, so rows from an earlier search do not stay on screen.
        if (!ListUtil.isEmpty(partners)) {
            partnerAdapter.setNewInstance(partners);
        } else {
            partnerAdapter.getData().clear();
            partnerAdapter.notifyDataSetChanged();
            partnerAdapter.setEmptyView(R.layout.empty_state_emptyview_exam);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_partner;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        if (partnerAdapter != null) {
            List<PartnerListBean> partners = partnerAdapter.getData();


            // Clearing every flag before marking the tapped row keeps exactly one partner
            // selected, which the scan in onClick depends on.
            if (!ListUtil.isEmpty(partners)) {


                for (int i = 0; i < partners.size(); i++) {
                    partners.get(i).setSelected(false);
                }
                partners.get(position).setSelected(true);

                confirmButton.setEnabled(true);
                confirmButton.setBackgroundResource(R.drawable.color_00cc99_bg_shape);
            }
            partnerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // If no partner is marked, pressing confirm opens nothing; otherwise the first marked
        // partner's employee code is sent as userId together with its name and practiceId.
        if (v.getId() == R.id.confirm_button) {

            if (partnerAdapter != null) {
                List<PartnerListBean> partners = partnerAdapter.getData();


                if (!ListUtil.isEmpty(partners)) {

                    for (int i = 0; i < partners.size(); i++) {
                        if (partners.get(i).isSelected()) {
                            //找到选中的那个了

                            Bundle bundle = new Bundle();
                            bundle.putString("sourceFlag", "imChatVrPractice");
                            bundle.putString("userId", partners.get(i).getEmpCode()); //员工userId
                            bundle.putString("from", "ZO_PRACTICE");
                            bundle.putString("empName", partners.get(i).getEmpName());
                            bundle.putInt("practiceId", practiceId);
                            // Request code 114 is the one onActivityResult checks; the break stops
                            // after the first selected partner.
                            ActivityRouter.openForResult(this, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle, 114);
                            break;
                        }
                    }
                }
            }


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The caller receives requestCode as the result, so it sees 114, not the 113 this screen
        // got back.
        if (requestCode == 114 && resultCode == 113) {
            setResult(requestCode);
            finish();
        }


    }
}
