/*
 * Hosts the transfer screen: a two-button radio group above a two-page pager, where each page is a
 * fragment built with the followupId read from the launching intent. Two listener classes keep the
 * checked button, the pager page and the currentTab string in step. The submit button posts an
 * EventBus event whose code depends on currentTab. onCreate must bind views before the init steps,
 * because each of them uses bound fields.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.MyPageAdapter;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.view.LazyViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 转派页面
 */
public class PetrelTransferActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.common_title)
    ReformCommonTitles mCommonTitle;
    @BindView(R.id.rg_petrel_transfer)
    RadioGroup rgPetrelTransfer;
    @BindView(R.id.vp_petrel_transfer)
    LazyViewPager vpPetrelTransfer;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    // 当前选中的标签："0" 为第一页，"1" 为第二页
    private String currentTab = "0";
    /**
     * Read once from the launching intent and passed to both fragments' newInstance, so a missing
     * extra gives both of them null.
     */
    private String followupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrel_transfer);
        // Must come before the init calls below, because they all use the bound fields.
        ButterKnife.bind(this);
        initFollowupId();
        initTitle();
        initView();
        initFragment();
    }

    private void initFollowupId(){
        followupId = getIntent().getStringExtra("followupId");
    }

    /**
     * 初始化顶部标题
     */
    private void initTitle() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("转派" + " ");
    }

    private void initView() {
        // Checked before setOnRadioGroupListener attaches the tab listener, so this check fires
        // nothing; currentTab's default "0" already matches page 0.
        rgPetrelTransfer.check(R.id.play_together);
        vpPetrelTransfer.setCurrentItem(0);
        vpPetrelTransfer.setOffscreenPageLimit(0);
        setOnRadioGroupListener();
    }

    private void initFragment() {

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        PetrelTransferToGroupFragment groupFragment = PetrelTransferToGroupFragment.newInstance(followupId);
        PetrelTransferToZoFragment zoFragment = PetrelTransferToZoFragment.newInstance(followupId);
        // The add order fixes page positions 0 and 1, which the two listeners pair with the two
        // radio buttons.
        fragmentList.add(groupFragment);
        fragmentList.add(zoFragment);

        MyPageAdapter mMyPageAdapter = new MyPageAdapter(getSupportFragmentManager(), fragmentList);
        vpPetrelTransfer.setAdapter(mMyPageAdapter);
    }

    private void setOnRadioGroupListener() {
        // Each listener updates the other widget, and both set the same tab string, so currentTab
        // follows whichever side changed.
        rgPetrelTransfer.setOnCheckedChangeListener(new PetrelTransferTabListener(this));
        vpPetrelTransfer.setOnPageChangeListener(new PetrelTransferPageListener(this));
    }

    /**
     * 供标签与页面监听器同步当前选中的标签
     */
    void setCurrentTab(String currentTab) {
        this.currentTab = currentTab;
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // currentTab is only ever set to "0" or "1": "0" posts event code 1 and "1" posts
                // code 2, each with an empty string.
                if ("0".equals(currentTab)) {
                    EventBus.getDefault().post(new MyEvent(1, ""));
                } else {
                    EventBus.getDefault().post(new MyEvent(2, ""));
                }
                break;
        }
    }
}
