/*
 * Edits an owner portrait. The intent gives the ids, the source type and whether to jump to the
 * house or intention section. initViews adds the edit fragments, and initDatas loads the current
 * values, which getOwnerHouseInfoSuccess pushes into those fragments. On submit, each fragment's
 * input is copied into one shared request and the presenter saves it. On success, two refresh
 * events are posted, one of which makes the detail page reload, and then the screen closes.
 */
package com.gallera.housekeeperhire.busopp.ownerpic;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.fragment.owneredit.OwnerEditHouseInfoFragment;
import com.gallera.housekeeperhire.fragment.owneredit.OwnerEditUserInfoFragment;
import com.gallera.housekeeperhire.fragment.owneredit.OwnerEditUserIntentFragment;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.ownerhouse.EditOwnerHouseRequest;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;
import com.gallera.housekeeperhire.model.ownerhouse.RefreshOwnerPicModel;
import com.gallera.housekeeperhire.utils.SoftKeyBoardObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 商机详情-业主画像-编辑
 */
public class OwnerPicEditActivity extends GodActivity<OwnerPortraitPresenter> implements OwnerHouseEditContract.View2 {

    /**
     * The submit bar, which is hidden while the soft keyboard is open.
     */
    @BindView(R2.id.ll_submit)
    LinearLayout mLlSubmit;
    @BindView(R2.id.scrollview)
    ScrollView mScrollview;

    // 业主信息
    private OwnerEditUserInfoFragment userInfoFragment;
    // 业主意向
    private OwnerEditUserIntentFragment intentFragment;
    // 房源信息
    private OwnerEditHouseInfoFragment houseInfoFragment;
    // 是否滑动到房源信息
    private boolean isScrollHouse;
    // 是否滑动到业主意向
    private boolean isScrollIntent;
    // 来源 1 -> 新签商机 2 -> 续签商机
    private int sourceFrom;

    private String ownerPortraitId;
    private String busOppNum;
    private String renewBusOppNum;
    // 请求实体
    private EditOwnerHouseRequest request = new EditOwnerHouseRequest();

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_pic_edit;
    }

    @Override
    public void fetchIntents() {
        // Both scroll flags default to false, and sourceFrom defaults to 1, when the extras are
        // missing.
        isScrollHouse = getIntent().getBooleanExtra("isScrollHouse", false);
        isScrollIntent = getIntent().getBooleanExtra("isScrollIntent", false);
        ownerPortraitId = getIntent().getStringExtra("ownerPortraitId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        renewBusOppNum = getIntent().getStringExtra("renewBusOppNum");
        sourceFrom = getIntent().getIntExtra("sourceFrom", 1);

        mEchoManageUtils.putEchoArgument("商机编号", busOppNum);
    }

    @Override
    public OwnerPortraitPresenter getPresenter() {
        return new OwnerPortraitPresenter(this);
    }

    @Override
    public void initViews() {
        setupKeyboardListener();
        // 添加布局
        addFragments();
        // 跳到房源信息
        if (isScrollHouse) {
            // Posted to the scroll view's message queue so that it runs after setup instead of
            // during it.
            mScrollview.post(this::scrollToBottom);
        }
    }

    private void scrollToBottom() {
        mScrollview.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * A renewal, or any value other than 1, shows only the owner-info section. The intention and
     * house fragments then stay null, so every later use checks for that.
     */
    private void addFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        userInfoFragment = OwnerEditUserInfoFragment.newInstance();
        ft.add(R.id.ll_content, userInfoFragment);
        if (sourceFrom == 1) {
            intentFragment = OwnerEditUserIntentFragment.newInstance();
            ft.add(R.id.ll_content, intentFragment);

            houseInfoFragment = OwnerEditHouseInfoFragment.newInstance();
            ft.add(R.id.ll_content, houseInfoFragment);
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void initDatas() {
        // The id is set once here, and submitEdit fills in the rest of the request.
        request.setOwnerPortraitId(ownerPortraitId);
        mPresenter.getOwnerHouseInfo(ownerPortraitId, sourceFrom, busOppNum, renewBusOppNum);
    }

    @Override
    public void getOwnerHouseInfoSuccess(final OwnerHouseEditModel data) {
        if (data == null) {
            return;
        }
        final OwnerHouseEditModel.OwnerInfo ownerInfo = data.getOwnerPortraitBaseInfo();
        if (ownerInfo != null && userInfoFragment != null) {
            userInfoFragment.setOwnerInfo(ownerInfo);
        }
        final OwnerHouseEditModel.OwnerIntent ownerIntent = data.getOwnerPortraitIntentionInfo();
        if (ownerIntent != null && intentFragment != null) {
            intentFragment.setOwnerIntent(ownerIntent);
        }
        final OwnerHouseEditModel.HouseInfo houseInfo = data.getOwnerPortraitHouseInfo();
        if (houseInfo != null && houseInfoFragment != null) {
            houseInfoFragment.setHouseInfo(houseInfo);
        }

        // Scrolls only after the data arrives. For a renewal the intention fragment is null, so
        // isScrollIntent has no effect.
        if (isScrollIntent && intentFragment != null) {
            mScrollview.smoothScrollTo(0, intentFragment.getIntentTop());
        }
    }

    private void setupKeyboardListener() {
        // The submit bar is hidden while the keyboard is up and shown again 200 ms after it
        // closes.
        new SoftKeyBoardObserver(this).setOnSoftKeyBoardChangeListener(new SoftKeyBoardObserver.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mLlSubmit.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                // The delayed show can run after unbind has set mLlSubmit to null, which is why
                // showSubmitButton checks it.
                new Handler().postDelayed(() -> {
                    showSubmitButton();
                }, 200);
            }

            private void showSubmitButton() {
                if (mLlSubmit != null) {
                    mLlSubmit.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R2.id.submit_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit_tv) {
            submitEdit();
        }
    }

    private void submitEdit() {
        // Reads each fragment's current input into the request, and the fragment getters decide
        // the values. Intention and house info are gathered only for source 1.
        if (userInfoFragment != null) {
            request.setOwnerPortraitBaseInfo(userInfoFragment.getOwnerUserInfo());
        }
        // 新签商机独有
        if (sourceFrom == 1) {
            if (intentFragment != null) {
                request.setOwnerPortraitIntentionInfo(intentFragment.getOwnerIntent());
            }
            if (houseInfoFragment != null) {
                request.setOwnerPortraitHouseInfo(houseInfoFragment.getOwnerHouseInfo());
            }
        }
        // busOppNum goes to the presenter separately, since the request carries only the portrait
        // id and the section data.
        mPresenter.editOwnerHouseInfo(request, sourceFrom, busOppNum);
    }

    @Override
    public void editOwnerHouseInfoSuccess() {
        // 刷新商机列表
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        // 刷新业主画像
        EventBus.getDefault().post(new RefreshOwnerPicModel(true));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly. It is handed to the presenter, and
        // finishActivity is the callback that closes it.
        mPresenter.onBackDialog();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are forwarded, and only to the intention
        // fragment, with the request code unchanged.
        if (resultCode == RESULT_OK && data != null && intentFragment != null) {
            // 业主意向
            intentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
