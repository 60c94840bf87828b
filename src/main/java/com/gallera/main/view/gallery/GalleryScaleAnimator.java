/*
 * Scales the view at a given adapter position and its two neighbours as the list scrolls, using
 * the scroll progress between items (phalanxRatio, 0..1 when it comes from the tracker). Each view
 * gets either 1 - f*r or (1 - f) + f*r, where f is the amplitude, and the formulas switch at r =
 * 0.5. Both give 1 - f/2 there, so the scale is continuous. One shared instance holds the mode and
 * the amplitude, so the setters change the behaviour for every caller. Mode 1 selects the slide
 * effect, and 0 or any other value selects the stack effect.
 */
package com.gallera.main.view.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 相册页滑动效果
 *
 */
public class GalleryScaleAnimator {

    /**
     * Created lazily with no locking; RecyclerView scroll callbacks and posted runnables run on
     * the main thread.
     */
    private static GalleryScaleAnimator instance;

    public static GalleryScaleAnimator getInstance() {
        if (instance == null) {
            instance = new GalleryScaleAnimator();
        }
        return instance;
    }

    // 0: 栈，1：平铺
    private int mAnimType = 0;
    // 动画幅度
    private float mAnimFactor = 0.2f;

    /**
     * Any mAnimType other than 1 falls through to the stack branch.
     */
    public void setAnimation(RecyclerView recyclerView, int position, float phalanxRatio) {
        switch (mAnimType) {
            case 1: {
                applySlideAnimation(recyclerView, position, phalanxRatio);
                break;
            }
            case 0:
            default: {
                applyStackAnimation(recyclerView, position, phalanxRatio);
                break;
            }
        }
    }

    /**
     * 平铺阶梯效果，全部显示
     *
     * @param recyclerView page item container
     * @param position     current position
     * @param phalanxRatio phalanx width fraction
     */
    private void applySlideAnimation(RecyclerView recyclerView, int position, float phalanxRatio) {

        // findViewByPosition returns null for positions that are not laid out, such as -1 beside
        // the first item, hence the null checks below.
        View v = recyclerView.getLayoutManager().findViewByPosition(position);
        View vRight = recyclerView.getLayoutManager().findViewByPosition(position + 1);
        View vLeft = recyclerView.getLayoutManager().findViewByPosition(position - 1);

        // With f = 0.2, the neighbours go from 1.0 at r = 0 down to 0.9 at r = 0.5, then back up
        // to 1.0 at r = 1. The centre view does the opposite, going 0.8 to 0.9 to 0.8.
        if (phalanxRatio <= 0.5) {
            if (null != vLeft) {
                vLeft.setScaleX(1 - mAnimFactor * phalanxRatio);
                vLeft.setScaleY(1 - mAnimFactor * phalanxRatio);
            }
        } else {
            if (null != vLeft) {
                vLeft.setScaleX((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
                vLeft.setScaleY((1 - mAnimFactor) + phalanxRatio * mAnimFactor);
            }
        }

        // The right neighbour uses the same curve as the left, so both flanks stay the same size.
        if (phalanxRatio <= 0.5) {
            if (null != vRight) {
                vRight.setScaleX(1 - mAnimFactor * phalanxRatio);
                vRight.setScaleY(1 - phalanxRatio * mAnimFactor);
            }
        } else {
            if (null != vRight) {
                vRight.setScaleX((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
                vRight.setScaleY((1 - mAnimFactor) + phalanxRatio * mAnimFactor);
            }
        }

        // The centre is smallest when r is a whole number and meets the neighbours at 0.9 halfway.
        if (phalanxRatio <= 0.5) {
            if (null != v) {
                v.setScaleX(((1 - mAnimFactor) + phalanxRatio * mAnimFactor));
                v.setScaleY(((1 - mAnimFactor) + phalanxRatio * mAnimFactor));
            }
        } else {
            if (null != v) {
                v.setScaleX(1 - mAnimFactor * phalanxRatio);
                v.setScaleY(1 - mAnimFactor * phalanxRatio);
            }
        }
    }

    /**
     * 实现中央堆叠效果
     *
     * @param recyclerView page item container
     * @param position     current position
     * @param phalanxRatio phalanx width fraction
     */
    private void applyStackAnimation(RecyclerView recyclerView, int position, float phalanxRatio) {

                // Missing neighbours come back as null and are skipped below.
                View v = recyclerView.getLayoutManager().findViewByPosition(position);
                View vRight = recyclerView.getLayoutManager().findViewByPosition(position + 1);
                View vLeft = recyclerView.getLayoutManager().findViewByPosition(position - 1);

        // With f = 0.2, the neighbours go from 0.8 at r = 0 up to 0.9 at r = 0.5, then back down
        // to 0.8 at r = 1.
        if (phalanxRatio <= 0.5) {
            if (null != vLeft) {
                vLeft.setScaleX((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
                vLeft.setScaleY((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
            }
        } else {
            if (null != vLeft) {
                vLeft.setScaleX(1 - mAnimFactor * phalanxRatio);
                vLeft.setScaleY(1 - mAnimFactor * phalanxRatio);
            }
        }

        if (phalanxRatio <= 0.5) {
            if (null != vRight) {
                vRight.setScaleX((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
                vRight.setScaleY((1 - mAnimFactor) + phalanxRatio * mAnimFactor);
            }
        } else {
            if (null != vRight) {
                vRight.setScaleX(1 - mAnimFactor * phalanxRatio);
                vRight.setScaleY(1 - phalanxRatio * mAnimFactor);
            }
        }


        // The centre goes 1.0 to 0.9 to 1.0, so it is full size when r is a whole number and
        // shrinks to 0.9 midway.
        if (phalanxRatio <= 0.5) {
            if (null != v) {
                v.setScaleX(1 - mAnimFactor * phalanxRatio);
                v.setScaleY(1 - mAnimFactor * phalanxRatio);
            }
        } else {
            if (null != v) {
                v.setScaleX((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
                v.setScaleY((1 - mAnimFactor) + mAnimFactor * phalanxRatio);
            }
        }


    }

    /**
     * For r in 0..1, scales stay between 1 - f and 1; a factor of 1 lets a view shrink to scale 0.
     */
    public void setmAnimFactor(float mAnimFactor) {
        this.mAnimFactor = mAnimFactor;
    }


    /**
     * 1 selects slide; 0 and any other value select stack.
     */
    public void setmAnimType(int mAnimType) {
        this.mAnimType = mAnimType;
    }
}
