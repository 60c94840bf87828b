/*
 * Shows license images from the "imgList" extra full screen in a ViewPager, opening at the
 * "childPos" index. The title reads imgTitle followed by the 1-based position and total, and it is
 * refreshed whenever a page is selected. The back view finishes the activity.
 */
package com.gallera.housekeeperhire.busopp.renew.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractBeijianBigPicVpAdapter;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;

import java.util.ArrayList;

public class BigBeiJianPicActivity extends GodActivity {

    @BindView(17846)
    ViewPager mVpPic;
    @BindView(17289)
    ZOTextView mTvTitle;
    private String imgTitle;
    private ArrayList<RenewLicenseDetailModel.LicenseImg> imgList;
    private int currentPos;

    @Override
    public void fetchIntents() {
        imgTitle = getIntent().getStringExtra("imgTitle");
        // -1 marks a missing start index; initViews then skips all setup.
        currentPos = getIntent().getIntExtra("childPos", -1);
        imgList = (ArrayList<RenewLicenseDetailModel.LicenseImg>) getIntent().getSerializableExtra("imgList");
    }
    @Override
    public int getLayoutId() {
        return R.layout.big_bei_jian_pic_activity;
    }

    @Override
    public void initViews() {
        // With no images or no start index, neither the title nor the pager adapter is set.
        if(CollectionUtils.isEmpty(imgList) || currentPos == -1){
            return ;
        }
        // The title is set once before the pager is built, so it already shows the start position
        // before any page-selected event.
        updateTitle();
        setupPager();
    }

    private void setupPager() {
        RenewContractBeijianBigPicVpAdapter beijianBigPicVpAdapter = new RenewContractBeijianBigPicVpAdapter(this, imgList);
        mVpPic.setAdapter(beijianBigPicVpAdapter);
        mVpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping currentPos in step with the selected page is what makes the title follow
                // swipes.
                currentPos = position;
                updateTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mVpPic.setCurrentItem(currentPos);
    }



    private void updateTitle() {
        // With currentPos 2 and five images, the title is imgTitle followed by "（3/5）".
        String title = imgTitle + "（" + (currentPos + 1) + "/" + imgList.size() + "）";
        mTvTitle.setText(title);
    }


    @OnClick(13023)
    public void onClick() {
        finish();
    }
}
