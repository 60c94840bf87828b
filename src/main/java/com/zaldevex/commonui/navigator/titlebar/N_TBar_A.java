/*
 * A title bar that inflates its own layout with a back icon and a second left icon, then runs the
 * shared base setup, and can set or clear an arrow drawable at the right end of the title text.
 * Each constructor runs initData before initView, so the inflater exists before the layout is
 * inflated. initView, setArrowUp, setArrowDown and clearArrow each build a join point and pass a
 * closure to TraceAspect.around. The closure then calls the matching static Body method, which
 * holds the real logic, and anything thrown comes back out unchanged through rethrow$.
 */
package com.zaldevex.commonui.navigator.titlebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 通用标题栏
 */
public class N_TBar_A extends N_TBar_Base {

	/**
	 * Join point descriptors, one per advised method, filled once by ajc$preClinit when the class
	 * loads and reused on every call.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private static JoinPoint.StaticPart ajc$tjp_3 = null;

	/**
	 * Null until initViewBody binds it, which is why every second-left setter checks it first.
	 */
	private ImageView mIvSecLeftView;

	static {
		ajc$preClinit();
	}

	// 织入切面所需的连接点静态信息
	private static void ajc$preClinit() {
		Factory factory = new Factory("N_TBar_A.java", N_TBar_A.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.navigator.titlebar.N_TBar_A", "", "", "", "void"),
				30);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setArrowUp", "com.zaldevex.commonui.navigator.titlebar.N_TBar_A", "", "", "",
				"void"), 81);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setArrowDown", "com.zaldevex.commonui.navigator.titlebar.N_TBar_A", "", "", "",
				"void"), 92);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearArrow", "com.zaldevex.commonui.navigator.titlebar.N_TBar_A", "", "", "",
				"void"), 102);
	}

	public N_TBar_A(Context context) {
		super(context);
		initData();
		// Runs after initData, because initViewBody inflates through mInflaterLayout, which
		// initDataBody sets; reversing the order would fail on a null inflater.
		initView();
	}

	public N_TBar_A(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData();
		initView();
	}

	/**
	 * Inflates this variant's layout and binds both left icons, then runs the base step, which
	 * reads mMainView and mIvBack.
	 */
	static final void initViewBody(N_TBar_A titleBar, JoinPoint joinPoint) {
		titleBar.mMainView = titleBar.mInflaterLayout.inflate(R.layout.n_t_bar_a,
				null);
		titleBar.mIvBack = (ImageView) titleBar.mMainView.findViewById(R.id.ivTbarLeftImg);
		titleBar.mIvSecLeftView = (ImageView) titleBar.mMainView.findViewById(R.id.ivTbarSecLeftImg);
		// Must come last: the base step puts a click listener on mIvBack and adds mMainView to the
		// bar, so both have to be set already.
		titleBar.super$initView();
	}

	// 由 TraceAspect 环绕执行实际逻辑
	@Override
	protected void initView() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			// The closure carries this bar and the join point in that order; its run method reads
			// them back by index and calls initViewBody.
			aspect.around(new N_TBar_A_InitViewClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// rethrow$ throws the caught Throwable as it is, checked or not, so callers see the
			// same exception and no wrapper.
			throw rethrow$(throwable);
		}
	}

	/**
	 * 设置第二个左边图标
	 */
	public void setSecLeftImage(int resId){
		if (mIvSecLeftView != null) {
			mIvSecLeftView.setImageResource(resId);
		}
	}

	public void setSecLeftClickListener(OnClickListener listener){
		if (mIvSecLeftView != null) {
			mIvSecLeftView.setOnClickListener(listener);
		}
	}

	/**
	 * Takes a View visibility constant such as View.VISIBLE or View.GONE.
	 */
	public void setSecLeftVisible(int visible){
		if (mIvSecLeftView != null) {
			mIvSecLeftView.setVisibility(visible);
		}
	}

	public void setSecLeftImage(Bitmap bitmap){
		if (mIvSecLeftView != null) {
			mIvSecLeftView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Puts the up-state drawable at the right end of the title at its intrinsic size, replacing
	 * the left, top and bottom drawables with none; nothing happens without a title view.
	 */
	static final void setArrowUpBody(N_TBar_A titleBar, JoinPoint joinPoint) {
		if (titleBar.mTvTitle != null) {
			Drawable drawable= titleBar.mContext.getResources().getDrawable(R.drawable.n_t_bar_a_drawable_2);
			titleBar.mTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}
	}

	@Override
	public void setArrowUp() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_A_SetArrowUpClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	static final void setArrowDownBody(N_TBar_A titleBar, JoinPoint joinPoint) {
		if (titleBar.mTvTitle != null) {
			Drawable drawable= titleBar.mContext.getResources().getDrawable(R.drawable.n_t_bar_a_drawable);
			titleBar.mTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
		}
	}

	@Override
	public void setArrowDown() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_A_SetArrowDownClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Removes all four compound drawables from the title, not only the right-hand arrow.
	 */
	static final void clearArrowBody(N_TBar_A titleBar, JoinPoint joinPoint) {
		if (titleBar.mTvTitle != null) {
			titleBar.mTvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
		}
	}

	@Override
	public void clearArrow() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_A_ClearArrowClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * T is inferred as an unchecked type at each call site, so a checked Throwable passes without
	 * a throws clause; the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Lets the static initViewBody reach the superclass initView, which a static method cannot
	 * call through super.
	 */
	private void super$initView() {
		super.initView();
	}
}
