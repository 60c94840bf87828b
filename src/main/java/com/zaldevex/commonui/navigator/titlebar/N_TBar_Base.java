/*
 * Base title bar: a LinearLayout that holds an inflated layout with a title, a back icon and a
 * bottom line. A back click finishes the hosting Activity and then notifies an optional listener.
 * A subclass must call initData, set mMainView and mIvBack, and then call initView. initView finds
 * the title and line in mMainView and adds the layout with a fixed height. initData, initView,
 * showLine and the three arrow methods each pass a closure to TraceAspect.around, which runs the
 * matching static Body method; here the arrow bodies are empty.
 */
package com.zaldevex.commonui.navigator.titlebar;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.callback.OnBackClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 通用标题栏
 */
public class N_TBar_Base extends LinearLayout {

	/**
	 * Join point descriptors for the six advised methods, built once in ajc$preClinit when the
	 * class loads.
	 */
	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;
	private static JoinPoint.StaticPart ajc$tjp_2 = null;
	private static JoinPoint.StaticPart ajc$tjp_3 = null;
	private static JoinPoint.StaticPart ajc$tjp_4 = null;
	private static JoinPoint.StaticPart ajc$tjp_5 = null;

	protected TextView mTvTitle;
	protected ImageView mIvBack;
	/**
	 * Bottom divider, looked up by id; it stays null if the layout has no such view, so showLine
	 * checks it.
	 */
	private View mLine;
	protected LayoutInflater mInflaterLayout;
	protected View mMainView;
	/**
	 * Optional back callback; it runs after the Activity finish request, and only when set.
	 */
	protected OnBackClickListener mOnClickListener;
	/**
	 * Stored by both constructors; used to build the inflater, to read resources and to finish the
	 * host Activity on back.
	 */
	protected Context mContext;

	static {
		ajc$preClinit();
	}

	// 织入切面所需的连接点静态信息
	private static void ajc$preClinit() {
		Factory factory = new Factory("N_TBar_Base.java", N_TBar_Base.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initData", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "", "", "",
				"void"), 38);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "", "", "",
				"void"), 45);
		ajc$tjp_2 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "showLine", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "boolean",
				"show", "", "void"), 117);
		ajc$tjp_3 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setArrowUp", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "", "", "",
				"void"), 127);
		ajc$tjp_4 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "setArrowDown", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "", "", "",
				"void"), 134);
		ajc$tjp_5 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "clearArrow", "com.zaldevex.commonui.navigator.titlebar.N_TBar_Base", "", "", "",
				"void"), 141);
	}

	/**
	 * Constructors only store the context; no views exist until a subclass runs initData and then
	 * initView.
	 */
	public N_TBar_Base(Context context) {
		super(context);
		mContext = context;
	}
	public N_TBar_Base(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	static final void initDataBody(N_TBar_Base base, JoinPoint joinPoint) {
		// Subclasses inflate their layouts through this inflater, so initData must run before any
		// initView.
		base.mInflaterLayout = LayoutInflater.from(base.mContext);
	}

	// 由 TraceAspect 环绕执行实际逻辑
	protected void initData() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_Base_InitDataClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Needs mMainView and mIvBack already set by the subclass; if mIvBack is null, the listener
	 * call below throws.
	 */
	static final void initViewBody(final N_TBar_Base base, JoinPoint joinPoint) {
		// Full width, with the height taken from a dimension resource; getDimension returns a
		// float and the int cast truncates, so 48.75 px becomes 48.
		LinearLayout.LayoutParams mLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) base.mContext.getResources().getDimension(R.dimen.n_t_bar_base_dimen));

		base.mTvTitle = (TextView) base.mMainView.findViewById(R.id.tvTbarMainText);
		base.mLine = base.mMainView.findViewById(R.id.viewTbarBottomLine);
		// Finishes the host only when the context is an Activity, then calls the listener if set;
		// both steps run on the same click.
		base.mIvBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// VdsAgent.onClick runs before the handling and
				// SensorsDataAutoTrackHelper.trackViewOnClick runs after it, each receiving the
				// clicked view.
				VdsAgent.onClick(this, v);
				if (base.mContext instanceof Activity) {
					((Activity) base.mContext).finish();
				}
				// 对应的回调
				if (base.mOnClickListener != null) {
					base.mOnClickListener.onBackClick(v);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Added last, after the views and the listener are bound.
		base.addView(base.mMainView, mLayoutParams);
	}

	protected void initView() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_Base_InitViewClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**设置返回按钮点击监听*/
	public void setBackClickListener(OnBackClickListener listener) {
		// Only stored; the back click reads it, so it may be set before or after initView.
		mOnClickListener = listener;
	}

	/**设置中间标题*/
	public void setTitle(String text){
		// These setters do nothing until initView has found the views.
		if (mTvTitle != null) {
			mTvTitle.setText(text);
		}
	}
	public void setTitleClickListener(OnClickListener listener){
		if (mTvTitle != null) {
			mTvTitle.setOnClickListener(listener);
		}
	}

	/**设置返回按钮是否可见*/
	public void setBackVisible(int visible){
		if (mIvBack != null) {
			mIvBack.setVisibility(visible);
		}
	}
	/**设置标题是否可见*/
	public void setTitleVisible(int visible){
		if (mTvTitle != null) {
			mTvTitle.setVisibility(visible);
		}
	}

	/**
	 * true makes the line VISIBLE; false makes it GONE, so it also gives up its space.
	 */
	static final void showLineBody(N_TBar_Base base, boolean show, JoinPoint joinPoint) {
		if (base.mLine != null) {
			base.mLine.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	/**隐藏底部线*/
	public void showLine(boolean show) {
		try {
			// The boolean is boxed for the join point and the closure state; ShowLineClosure
			// unboxes state[1] back to a primitive.
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, Conversions.booleanObject(show));
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, Conversions.booleanObject(show), joinPoint};
			aspect.around(new N_TBar_Base_ShowLineClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public void setArrowUp() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_Base_SetArrowUpClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public void setArrowDown() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_Base_SetArrowDownClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	public void clearArrow() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {this, joinPoint};
			aspect.around(new N_TBar_Base_ClearArrowClosure(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * The three arrow bodies are empty: here the calls still pass through the aspect but change
	 * nothing, and N_TBar_A gives them drawing versions.
	 */
	static final void clearArrowBody(N_TBar_Base base, JoinPoint joinPoint) {
	}

	static final void setArrowDownBody(N_TBar_Base base, JoinPoint joinPoint) {
	}

	static final void setArrowUpBody(N_TBar_Base base, JoinPoint joinPoint) {
	}

	/**
	 * Throws any Throwable unchecked and never returns, so the caller gets the same exception.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
