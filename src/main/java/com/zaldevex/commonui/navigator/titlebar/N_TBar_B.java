/*
 * A title bar with a back icon and a right-side text button, plus setters for that button's text,
 * click listener and visibility. Both constructors run initData before initView. initView goes
 * through TraceAspect, whose closure calls initViewBody; that method inflates the layout, binds
 * the two views and then runs the base setup.
 */
package com.zaldevex.commonui.navigator.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 通用标题栏
 * 只有右边文字
 */
public class N_TBar_B extends N_TBar_Base {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;

	/**
	 * Null until initViewBody binds it, so each right-button setter does nothing before then.
	 */
	private TextView mTvRightBtn;

	static {
		ajc$preClinit();
	}

	// 织入切面所需的连接点静态信息
	private static void ajc$preClinit() {
		Factory factory = new Factory("N_TBar_B.java", N_TBar_B.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.navigator.titlebar.N_TBar_B", "", "", "", "void"),
				32);
	}

	public N_TBar_B(Context context) {
		super(context);
		initData();
		initView();
	}

	public N_TBar_B(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData();
		initView();
	}

	static final void initViewBody(N_TBar_B titleBar, JoinPoint joinPoint) {
		titleBar.mMainView = titleBar.mInflaterLayout.inflate(R.layout.n_t_bar_b,
				null);
		// The back icon must be bound before super$initView, because the base step sets its click
		// listener on mIvBack.
		titleBar.mIvBack = (ImageView) titleBar.mMainView.findViewById(R.id.iv_back_3);
		titleBar.mTvRightBtn = (TextView) titleBar.mMainView.findViewById(R.id.tvTbarRightText);
		titleBar.super$initView();
	}

	// 由 TraceAspect 环绕执行实际逻辑
	@Override
	protected void initView() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_B_InitViewClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * 设置右边文字
	 */
	public void setRightBtnText(String text){
		if (mTvRightBtn != null) {
			mTvRightBtn.setText(text);
		}
	}
	/**
	 * 设置右边文字回调
	 */
	public void setRightBtnClickListener(OnClickListener listener){
		if (mTvRightBtn != null) {
			mTvRightBtn.setOnClickListener(listener);
		}
	}
	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setRightBtnVisible(int visible){
		if (mTvRightBtn != null) {
			mTvRightBtn.setVisibility(visible);
		}
	}

	/**
	 * Throws any Throwable unchecked and never returns, so the caught exception reaches the caller
	 * unchanged.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void super$initView() {
		super.initView();
	}
}
