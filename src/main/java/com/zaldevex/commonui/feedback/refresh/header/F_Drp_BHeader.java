/*
 * A pull-to-refresh header for SmartRefreshLayout with a second-level mode. It reads its settings
 * from XML attributes. While the user drags, it moves the layout into ReleaseToTwoLevel once a
 * growing offset passes a pixel threshold. When the layout reports TwoLevelReleased, it tells the
 * kernel whether to open the second level, using an optional listener's answer. autoTop,
 * onStateChanged and finishTwoLevel use the kernel that onInitialized stores, so they depend on
 * onInitialized having run first.
 */
package com.zaldevex.commonui.feedback.refresh.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevex.commonui.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.zaldevex.commonui.feedback.refresh.util.DensityUtil;

/**
 * 二楼刷新控件
 */
public class F_Drp_BHeader extends InternalAbstract implements RefreshHeader {

    protected  float mPercent = 0;
    protected float mMaxRage = 2.5f;//最大拉动高度
    protected float mFloorRage = 1.9f;//达到二楼的高度
    protected  float mRefreshRage = 1f;
    protected  boolean mEnableTwoLevel = true;//是否开启二楼功能
    protected  boolean mEnablePullToCloseTwoLevel = true;//是否下拉返回
    protected int mHeaderHeight;//Header 高度
    protected  int mFloorDuration = 1000;//二楼展开动画时长
    protected RefreshKernel mRefreshKernel;//Kernel
	protected   F_Drp_BHeader.OnTwoLevelListener mTwoLevelListener;//二楼监听器
	protected int mSpinner;//当前显示高度
	/**
	 * Offset in pixels at which a drag switches to ReleaseToTwoLevel. It is read from the second
	 * attribute set and defaults to 100dp.
	 */
	private int mTriggerTwoLevelHeight = 0;//二楼刷新的的实际偏移量
	/**
	 * Offset from the previous drag event. Comparing against it means only a growing drag can
	 * reach the threshold.
	 */
	private int mOffset = 0;

    public F_Drp_BHeader(Context context) {
        this(context, null);
    }

    public F_Drp_BHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public F_Drp_BHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Translate makes the header move along with the content instead of staying fixed behind
        // it.
        mSpinnerStyle = SpinnerStyle.Translate;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ZRTwoLevelHeader);
        mMaxRage = ta.getFloat(R.styleable.ZRTwoLevelHeader_zrsrlMaxRage, mMaxRage);
        mFloorRage = ta.getFloat(R.styleable.ZRTwoLevelHeader_zrsrlFloorRage, mFloorRage);
        mRefreshRage = ta.getFloat(R.styleable.ZRTwoLevelHeader_zrsrlRefreshRage, mRefreshRage);
        mFloorDuration = ta.getInt(R.styleable.ZRTwoLevelHeader_zrsrlFloorDuration, mFloorDuration);
        mEnableTwoLevel = ta.getBoolean(R.styleable.ZRTwoLevelHeader_zrsrlEnableTwoLevel, mEnableTwoLevel);
        mEnablePullToCloseTwoLevel = ta.getBoolean(R.styleable.ZRTwoLevelHeader_zrsrlEnablePullToCloseTwoLevel, mEnablePullToCloseTwoLevel);
        ta.recycle();

		TypedArray ta2 = context.obtainStyledAttributes(attrs,R.styleable.ZRTwoLevelHeader_190320);
		mTriggerTwoLevelHeight = ta2.getDimensionPixelOffset(R.styleable.ZRTwoLevelHeader_190320_zrsrlTriggerTwoLevelHeight,DensityUtil.dp2px(100));
		ta2.recycle();
    }

    public void autoTop(){
        mRefreshKernel.setState(RefreshState.TwoLevelReleased);
    }

	@Override
	public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
		// Ratio of total reachable height to header height. For example, height 100 with
		// maxDragHeight 150 gives 2.5, which matches the default mMaxRage.
		float mTimes = (maxDragHeight + height) * 1.0f / height;

		// On a first call with a mismatched ratio (e.g. height 100, maxDragHeight 200 gives 3.0),
		// it only records the height and pushes mMaxRage to the layout. It does not keep the
		// kernel. A later call, with mHeaderHeight now nonzero, takes the else branch even if the
		// ratio still differs.
		if(mTimes != mMaxRage && mHeaderHeight == 0) {
			// 首次初始化时先同步最大拉动比例，等待重新初始化
			mHeaderHeight = height;
			kernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRage);
		}else {
			mHeaderHeight = height;
			mRefreshKernel = kernel;
			mRefreshKernel.requestFloorDuration(mFloorDuration);
			// The header asks for touch events only when pull-to-close is disabled.
			mRefreshKernel.requestNeedTouchEventFor(this, !mEnablePullToCloseTwoLevel);
		}
	}


    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case TwoLevelReleased:
				// With no listener, the second level always opens. Otherwise the listener's return
				// value decides.
				mRefreshKernel.startTwoLevel(mTwoLevelListener == null || mTwoLevelListener.onTwoLevel(refreshLayout));
                break;
            default:
                break;

        }
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

		moveSpinner(offset);
		if(isDragging){
			// It triggers only when the offset grew since the last drag event and reached the
			// threshold. With a threshold of 300, going from 280 to 310 triggers, but going from
			// 310 to 305 does not.
			if (mOffset < offset && offset >= mTriggerTwoLevelHeight) {
				if(mEnableTwoLevel){
					mRefreshKernel.setState(RefreshState.ReleaseToTwoLevel);
				}
			}
			// The offset is updated only while dragging, so release and rebound motion leave the
			// last drag offset in place.
			mOffset = offset;
		}

    }

	protected void moveSpinner(int spinner) {
		if (mSpinner != spinner) {
			mSpinner = spinner;
		}
	}

    public F_Drp_BHeader setMaxRage(float rage) {
        if (mMaxRage != rage) {
            mMaxRage = rage;
			if (mRefreshKernel != null){
				// Zeroing the height makes the next onInitialized with a mismatched ratio take the
				// first-time sync branch again.
				mHeaderHeight = 0;//清除标记，设置下拉还原标记位
				mRefreshKernel.getRefreshLayout().setHeaderMaxDragRate(mMaxRage);
			}
        }
        return this;
    }

    public F_Drp_BHeader setEnablePullToCloseTwoLevel(boolean enable) {
        mEnablePullToCloseTwoLevel = enable;
        if (mRefreshKernel != null) {
			mRefreshKernel.requestNeedTouchEventFor(this, !mEnablePullToCloseTwoLevel);
        }
        return this;
    }

    public F_Drp_BHeader setFloorRage(float rage) {
        mFloorRage = rage;
        return this;
    }

    public F_Drp_BHeader setRefreshRage(float rage) {
        mRefreshRage = rage;
        return this;
    }

    public F_Drp_BHeader setEnableTwoLevel(boolean enabled) {
        mEnableTwoLevel = enabled;
        return this;
    }

    public F_Drp_BHeader setFloorDuration(int duration) {
        mFloorDuration = duration;
        return this;
    }

    public F_Drp_BHeader setOnTwoLevelListener(F_Drp_BHeader.OnTwoLevelListener listener) {
        mTwoLevelListener = listener;
        return this;
    }

    /**
     * The kernel closes the second level first, then the listener is told it finished.
     */
    public F_Drp_BHeader finishTwoLevel() {
        mRefreshKernel.finishTwoLevel();
		if(mTwoLevelListener != null){
			mTwoLevelListener.onfinish();
		}
        return this;
    }

    public  interface OnTwoLevelListener{
        boolean onTwoLevel(RefreshLayout refreshLayout);
        void onfinish();
    }

    /**
     * Returns the second-level trigger offset in pixels.
     */
    public int getDrag(){
		return mTriggerTwoLevelHeight;
	}

    public void setTriggerTwoLevelHeight(int triggerTwoLevelHeight){
		mTriggerTwoLevelHeight = triggerTwoLevelHeight;
	}

	@Override
	public View getView() {
		return this;
	}
}
