/*
 * Lists the contacts of one house and lets the user open the edit screen in add mode. The intent
 * supplies the ids, the opportunity status and an editable flag. The editable flag hides the
 * bottom bar and is also passed to the adapter. onResume asks OwnerListPresenter for the list
 * every time the screen comes back, for example after the edit screen closes. fillDataSuccess
 * refills the shared owners list in place, enables or disables the create button, and notifies the
 * adapter.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.OwnerMessageListAdapter;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OwnerMessageListActivity extends GodActivity<OwnerListPresenter> implements OwnerListContract.View2 {
    @BindView(12223)
    ReformCommonTitles mCommonTitles;
    @BindView(14563)
    RecyclerView mRvOwnerList;
    @BindView(11920)
    Button mBtnCreateOwner;
    /**
     * Holds the create button; it is hidden when editable is false.
     */
    @BindView(14150)
    RelativeLayout mRlBottomLayout;//按钮依据是否可以编辑进行显示隐藏
    private String houseId;
    /**
     * The adapter is built with this same list object, so fillDataSuccess refills it rather than
     * replacing it.
     */
    private List<OwnerMessage.Data> owners = new ArrayList<>();
    private OwnerMessageListAdapter adapter;
    private String busOppId;
    private String busOppStatus;
    private boolean editable;//是否可以对联系人进行编辑

    @Override
    public OwnerListPresenter getPresenter() {
        return new OwnerListPresenter(this);
    }

    @Override
    public void fetchIntents() {
        Intent intent = getIntent();
        houseId = intent.getStringExtra("houseId");
        busOppId = intent.getStringExtra("busOppId");
        busOppStatus = intent.getStringExtra("busOppStatus");
        // A missing isEditable extra defaults to true, so contacts are editable unless the caller
        // opts out.
        editable = intent.getBooleanExtra("isEditable", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_message_list;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after the edit screen adds, changes or
        // deletes a contact and then closes.
        fillData();
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle("联系人管理");
        mCommonTitles.setOnLeftClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        if (editable) {
            mRlBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mRlBottomLayout.setVisibility(View.GONE);
        }
        mRvOwnerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OwnerMessageListAdapter(this, owners, houseId, busOppId);
        adapter.setBusOppStatus(busOppStatus);
        adapter.setIsEditable(editable);
        mRvOwnerList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @OnClick({11920})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        if (id == R.id.btn_owner_create) {
            // A null bean with type 0 opens the edit screen in add mode.
            BusoppNavigator.startOwnerMessageEditActivity(this, houseId, busOppId, null, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void fillData() {
        mPresenter.fillData(houseId);
    }

    @Override
    public void fillDataSuccess(List<OwnerMessage.Data> ownerMsgBeans) {
        // A null result keeps the old list on screen, while an empty list clears it.
        if (ownerMsgBeans == null) {
            return;
        }
        owners.clear();
        if (!CollectionUtils.isEmpty(ownerMsgBeans)) {
            owners.addAll(ownerMsgBeans);
        }
        // At most two contacts can be created: with two or more, the button is greyed and made
        // unclickable. With one contact it turns blue and clickable again.
        if (owners.size() >= 2) {
            mBtnCreateOwner.setBackground(ContextCompat.getDrawable(this, R.drawable.button_bg_50));
            mBtnCreateOwner.setClickable(false);
        } else {
            mBtnCreateOwner.setBackground(ContextCompat.getDrawable(this, R.drawable.button_bg_blue));
            mBtnCreateOwner.setClickable(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fillDataFailed(Throwable e) {
        if (!HousekeeperUtils.isEmpty(e.getMessage())) {
            ToastUtils2.showToast(e.getMessage());
        }
    }
}
