/*
 * Keeps the radio group and currentTab in step when the pager settles on a page. Page 0 checks
 * play_together and sets "0", and page 1 checks learn_together and sets "1".
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.view.LazyViewPager;

/**
 * 翻页时同步选中的标签
 */
class PetrelTransferPageListener implements LazyViewPager.OnPageChangeListener {
    final PetrelTransferActivity activity;

    PetrelTransferPageListener(PetrelTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int arg0) {
        // Positions other than 0 and 1 change nothing; the activity's adapter is given only two
        // pages.
        switch (arg0) {
            case 0:
                this.activity.rgPetrelTransfer.check(R.id.play_together);
                this.activity.setCurrentTab("0");
                break;
            case 1:
                this.activity.rgPetrelTransfer.check(R.id.learn_together);
                this.activity.setCurrentTab("1");
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }
}
