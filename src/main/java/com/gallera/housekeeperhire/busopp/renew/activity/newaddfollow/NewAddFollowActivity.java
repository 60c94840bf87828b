package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.CurrencyUploadPhotoAdapter;
import com.gallera.housekeeperhire.adapter.FollowAddAdapter;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.StateOperateModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.ToastHelper;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 新增跟进: records one follow-up of a renewal business opportunity. Callers pass "busOppNum" and
 * "FOLLOWTYPE" (1 for an opportunity still in its lease, "zq"; 2 for a renewal), which picks the
 * save path as it picks the follow list's path in NewFollowRecordListActivity. The keeper picks how
 * the owner was reached and the owner's intent; an owner with no intention or hesitating also gives
 * the reason in NoIntentionReasonFragment, and may add photos (uploaded as they are picked). A saved follow-up returns RESULT_OK and posts
 * RefreshBusoppModel, which the lists reload on.
 */
public class NewAddFollowActivity extends GodActivity<NewAddFollowPresenter> implements NewAddFollowContract.View2 {
    /** The owner-intent dictionary, the code the renew lists' intent filters ask for. */
    static final String CODE_CUSTOMER_INTENT = "customer_intent";
    /**
     * The save paths (after yz-radar/proprietor-zo-restful/) of a renewal and of an in-lease
     * follow-up. No file gives them: they take the form of the follow lists' paths
     * busOpp/renewBusOpp/getFollowList and getLeasesFollowList.
     */
    static final String PATH_ADD_FOLLOW = "busOpp/renewBusOpp/addFollow";
    static final String PATH_ADD_LEASES_FOLLOW = "busOpp/renewBusOpp/addLeasesFollow";

    TextView mMiddleTitle;
    TextView mNewAddFollowTvDate;
    TextView mNewAddFollowTvFollowPerson;
    LinearLayout mNewAddFollowLlFollowResult;
    LinearLayout mNewAddFollowLlOwnerOpinion;
    EditText mEtFollowAddRemark;
    TextView mNewAddFollowTvRemark;
    TextView mNewAddFollowTvSave;
    RecyclerView mRvFlowLayoutOne;
    RecyclerView mRvFlowLayoutTwo;
    RecyclerView mRvHousepic;
    FrameLayout mFlReasonContainer;

    private String busOppNum;
    private int followType;
    private FollowAddAdapter followTypeAdapter;
    private FollowAddAdapter intentAdapter;
    private NoIntentionReasonFragment reasonFragment;
    private CurrencyUploadPhotoAdapter photoAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.hire_activity_new_add_follow;
    }

    @Override
    public NewAddFollowPresenter getPresenter() {
        return new NewAddFollowPresenter(this);
    }

    @Override
    public void fetchIntents() {
        busOppNum = getIntent().getStringExtra("busOppNum");
        followType = getIntent().getIntExtra("FOLLOWTYPE", 2);
    }

    @Override
    public void initViews() {
        mMiddleTitle.setText(followType == 1 ? "新增租期中跟进" : "新增跟进");
        mNewAddFollowTvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
        mNewAddFollowTvFollowPerson.setText(UserPreferences.getAgentName());

        followTypeAdapter = new FollowAddAdapter(FollowOptionsFactory.getFollowType());
        followTypeAdapter.setOnItemClickListener((adapter, view, position) -> selectOnly(followTypeAdapter, position));
        mRvFlowLayoutOne.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFlowLayoutOne.setAdapter(followTypeAdapter);

        intentAdapter = new FollowAddAdapter(new ArrayList<>());
        intentAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectOnly(intentAdapter, position);
            showReasonFor(intentAdapter.getData().get(position));
        });
        mRvFlowLayoutTwo.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFlowLayoutTwo.setAdapter(intentAdapter);

        // the reasons' first level is the owner's plan for the house, the labels the factory gives
        reasonFragment = NoIntentionReasonFragment.Companion.newInstance();
        reasonFragment.setPersonReasonSingleList(FollowOptionsFactory.getHouseWhere());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_reason_container, reasonFragment).commitNow();
        mNewAddFollowLlOwnerOpinion.setVisibility(View.GONE);

        photoAdapter = new CurrencyUploadPhotoAdapter(this);
        mRvHousepic.setLayoutManager(new GridLayoutManager(this, 4));
        mRvHousepic.setAdapter(photoAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the photo picker's answer: the adapter uploads the pictures and lists them
        photoAdapter.onActivityResult(requestCode, resultCode, data);
    }

    /** The addresses of the uploaded photos, in the order shown. */
    public static List<String> photoUrls(CurrencyUploadPhotoAdapter photos) {
        List<String> urls = new ArrayList<>();
        for (CurrencyUploadPhotoAdapter.PhotoItem item : photos.getmData()) {
            urls.add(item.imgUrl);
        }
        return urls;
    }

    @Override
    public void initDatas() {
        mPresenter.getFilterListInfo(CODE_CUSTOMER_INTENT);
    }

    private static void selectOnly(FollowAddAdapter adapter, int position) {
        List<StateOperateModel> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    private static StateOperateModel selected(FollowAddAdapter adapter) {
        for (StateOperateModel model : adapter.getData()) {
            if (model.isSelect()) {
                return model;
            }
        }
        return null;
    }

    /**
     * An owner with no intention gives the reason (personal or the company's, and where the house
     * goes); a hesitating owner gives what holds him back. The intents are told apart by their
     * labels, as the reason fragment tells its options apart.
     */
    private void showReasonFor(StateOperateModel intent) {
        String label = intent.getValue() == null ? "" : intent.getValue();
        if (label.contains("无意向")) {
            reasonFragment.onOwnerIntentChange(false);
            mNewAddFollowLlOwnerOpinion.setVisibility(View.VISIBLE);
        } else if (label.contains("犹豫")) {
            reasonFragment.onOwnerIntentChange(true);
            mNewAddFollowLlOwnerOpinion.setVisibility(View.VISIBLE);
        } else {
            mNewAddFollowLlOwnerOpinion.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
        } else if (view.getId() == R.id.new_add_follow_tv_save) {
            save();
        }
    }

    private void save() {
        StateOperateModel type = selected(followTypeAdapter);
        if (type == null) {
            ToastHelper.showToast("请选择跟进方式");
            return;
        }
        StateOperateModel intent = selected(intentAdapter);
        if (intent == null) {
            ToastHelper.showToast("请选择业主意向");
            return;
        }
        mPresenter.setmNoIntentionReason(null);
        mPresenter.setmHesitateReason(null);
        mPresenter.setmHouseDirection(null);
        if (mNewAddFollowLlOwnerOpinion.getVisibility() == View.VISIBLE) {
            // checkIsFilled also builds the reason trees read below
            if (!reasonFragment.checkIsFilled()) {
                return;
            }
            if (reasonFragment.getMIsInIntnet()) {
                mPresenter.setmHesitateReason(reasonFragment.getMReasonLevelOption());
            } else {
                mPresenter.setmNoIntentionReason(reasonFragment.getMReasonLevelOption());
                if (reasonFragment.getMType() == 2) {
                    mPresenter.setmHouseDirection(reasonFragment.getMHouseWhereLevelOption());
                }
            }
        }
        mPresenter.addFollow(busOppNum, intent.getCode(), type.getCode(), mEtFollowAddRemark.getText().toString(),
                followType == 1 ? PATH_ADD_LEASES_FOLLOW : PATH_ADD_FOLLOW, null, null, photoUrls(photoAdapter));
    }

    @Override
    public void onReceiveFilterListInfo(List<StateOperateModel> list, String code) {
        if (CODE_CUSTOMER_INTENT.equals(code) && list != null) {
            intentAdapter.setNewInstance(new ArrayList<>(list));
        }
    }

    @Override
    public void addFollowSuccess() {
        ToastHelper.showToast("保存成功");
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void queryRatingInfoSuccess(RenewGradeInfoModel renewGradeInfoModel) {
    }

    @Override
    public void saveRatingInfoSuccess() {
    }

    @Override
    public void recommendSuccess(boolean isSuccess) {
    }
}
