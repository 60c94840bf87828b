/*
 * Shows the signed-in user's practice partners, lets them pick one, then opens a routed page with
 * that partner's keeper id. initViews binds the views and wires the listeners, and initDatas asks
 * the presenter to load the list. The loaded list comes back through refreshPracticers into the
 * adapter. The selection lives in two places: each PracticerBean's checked flag and mKeeperId. The
 * next button stays disabled until a row is tapped, and that tap is what sets mKeeperId.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.vr.bean.PracticerBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 选择练习对象
 */
public class ChoosePracticerActivity extends GodActivity<ChoosePracticerContract.IPresenter> implements ChoosePracticerContract.IView {
    /**
     * 练习发起的目的
     */
    public static final String SOURCE_FLAG_IM_VR_PRACTICE = "imChatVrPractice";
    private ImageView mIvBack;
    private TextView mMiddleTitle;
    private RecyclerView mRlPracticer;
    private ChoosePracticerAdapter mAdapter;
    private ZOTextView mZtvBottomBtn;
    private RelativeLayout mRlBottom;
    /**
     * Keeper id of the checked row; it is null until the first row tap.
     */
    private String mKeeperId;

    @Override
    public void initViews() {
        super.initViews();
        findViewsById();
    }

    private void findViewsById() {
        mIvBack = findViewById(R.id.iv_back);
        mMiddleTitle = findViewById(R.id.tv_middle_title);
        mRlPracticer = findViewById(R.id.rv_practicers);
        mZtvBottomBtn = findViewById(R.id.ztv_bottom_btn);
        mRlBottom = findViewById(R.id.rl_bottom);
        mIvBack.setOnClickListener(v -> {
            finish();
        });
        mMiddleTitle.setText("选择练习对象");
        mZtvBottomBtn.setText("下一步");
        mRlPracticer.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoosePracticerAdapter();
        mRlPracticer.setAdapter(mAdapter);
        // The button starts disabled with one background, and the first row tap swaps in the other
        // drawable and enables it.
        mZtvBottomBtn.setEnabled(false);
        mZtvBottomBtn.setBackgroundResource(R.drawable.im_bg_corner4_qe9_shape);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mZtvBottomBtn.setEnabled(true);
            mZtvBottomBtn.setBackgroundResource(R.drawable.im_bg_corner4_f85_shape);
            List<PracticerBean> practiceList = mAdapter.getData();
            // Every flag is cleared before the tapped one is set, so at most one row is checked.
            // For example, tapping row 2 after row 0 unchecks row 0, and notifyDataSetChanged
            // redraws all rows so the old mark disappears.
            for (int i = 0; i < practiceList.size(); i++) {
                practiceList.get(i).setChecked(false);
            }
            practiceList.get(position).setChecked(true);
            mKeeperId = mAdapter.getItem(position).getKeeperId();
            mAdapter.notifyDataSetChanged();
        });
        // The chosen id goes both to the presenter and into the bundle as "userId", along with
        // SOURCE_FLAG_IM_VR_PRACTICE as "sourceFlag".
        mZtvBottomBtn.setOnClickListener(v -> {
            mPresenter.choosePracticer(mKeeperId);
            Bundle bundle = new Bundle();
            bundle.putString("sourceFlag", SOURCE_FLAG_IM_VR_PRACTICE);
            bundle.putString("userId", mKeeperId);
            bundle.putString("from", "ZO_PRACTICE");
            ActivityRouter.open(this, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle);
        });
    }


    @Override
    public ChoosePracticerContract.IPresenter getPresenter() {
        return new ChoosePracticerPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The loaded list arrives asynchronously through refreshPracticers.
        mPresenter.getPracticers();
    }

    @Override
    public void refreshPracticers(List<PracticerBean> practiceList) {
        // Replaces the adapter's whole list; the checked flags are taken from the beans as
        // received.
        mAdapter.setNewInstance(practiceList);
    }

    @Override
    public void refreshChoosePracticer() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_practicer;
    }


    /**
     * 是否黑透状态栏
     */
    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
