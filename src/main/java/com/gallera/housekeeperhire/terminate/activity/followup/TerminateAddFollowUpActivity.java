package com.gallera.housekeeperhire.terminate.activity.followup;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CurrencyUploadPhotoAdapter;
import com.gallera.housekeeperhire.adapter.FollowAddAdapter;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.FollowOptionsFactory;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NoIntentionReasonFragment;
import com.gallera.housekeeperhire.model.StateOperateModel;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

/**
 * 新增跟进 of an owner's cancellation (route zaldevexCustomer://zrUserModule/TerminateAddFollowUpActivity,
 * opened with the cancellation's code as "businessNum"): how the owner was reached, why the owner
 * cancels (personal or the company's reasons) and where the house goes, in the reason form the
 * renewal follow-up uses, a remark and photos (uploaded as they are picked); saved through the presenter.
 */
public class TerminateAddFollowUpActivity extends GodActivity<TerminateAddFollowUpPresenter>
        implements TerminateAddFollowUpContract.AddFollowUpView {

    private String businessNum;
    private FollowAddAdapter followTypeAdapter;
    private NoIntentionReasonFragment reasonFragment;
    private EditText remarkInput;
    private CurrencyUploadPhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.terminate_add_follow_up_activity;
    }

    @Override
    public TerminateAddFollowUpPresenter getPresenter() {
        return new TerminateAddFollowUpPresenter(this);
    }

    @Override
    public void fetchIntents() {
        businessNum = getIntent().getStringExtra("businessNum");
    }

    @Override
    public void initViews() {
        super.initViews();
        ((TextView) findViewById(R.id.tv_title)).setText("新增跟进");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        remarkInput = findViewById(R.id.et_follow_remark);

        followTypeAdapter = new FollowAddAdapter(FollowOptionsFactory.getFollowType());
        followTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<StateOperateModel> data = followTypeAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == position);
            }
            followTypeAdapter.notifyDataSetChanged();
        });
        RecyclerView followTypes = findViewById(R.id.rv_follow_type);
        followTypes.setLayoutManager(new GridLayoutManager(this, 3));
        followTypes.setAdapter(followTypeAdapter);

        // the owner cancels: the reason form without the hesitating owner's questions
        reasonFragment = NoIntentionReasonFragment.Companion.newInstance();
        reasonFragment.setPersonReasonSingleList(FollowOptionsFactory.getHouseWhere());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_reason_container, reasonFragment).commitNow();
        // the form's views exist once the screen has started: its heading is set then
        findViewById(R.id.fl_reason_container).post(() -> reasonFragment.onOwnerIntentChange(false));

        photoAdapter = new CurrencyUploadPhotoAdapter(this);
        RecyclerView photos = findViewById(R.id.pic_recycler_view);
        photos.setLayoutManager(new GridLayoutManager(this, 4));
        photos.setAdapter(photoAdapter);

        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the photo picker's answer: the adapter uploads the pictures and lists them
        photoAdapter.onActivityResult(requestCode, resultCode, data);
    }

    private void save() {
        StateOperateModel type = null;
        for (StateOperateModel model : followTypeAdapter.getData()) {
            if (model.isSelect()) {
                type = model;
            }
        }
        if (type == null) {
            ToastHelper.showToast("请选择跟进方式");
            return;
        }
        // checkIsFilled also builds the reason trees read below
        if (!reasonFragment.checkIsFilled()) {
            return;
        }
        mPresenter.setCancelReason(reasonFragment.getMReasonLevelOption());
        mPresenter.setHouseWhereabouts(reasonFragment.getMType() == 2 ? reasonFragment.getMHouseWhereLevelOption() : null);
        mPresenter.saveCancelKeepFollow(businessNum, type.getCode(), remarkInput.getText().toString(),
                NewAddFollowActivity.photoUrls(photoAdapter));
    }

    @Override
    public void saveFollowSuccess() {
        ToastHelper.showToast("保存成功");
        finish();
    }
}
