/*
 * Scan screen built on the zxing library's CaptureActivity. It lays an extra layout over the
 * screen, hides the action bar, swallows the back key and offers its own back image. onCreate and
 * onKeyDown each build a join point, pack their arguments with it into a closure and pass it to
 * TraceAspect's around advice. setupView and handleKeyDown take those same arguments and reach the
 * superclass through superOnCreate and superOnKeyDown.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class MyCaptureActivity extends CaptureActivity {
	/** 标题栏 */
	private ActionBar actionBar;

	static {
		// The pointcut fields have no initializers, so the values set here survive class
		// initialization.
		initPointcuts();
	}

	private static JoinPoint.StaticPart onCreatePointcut;
	private static JoinPoint.StaticPart onKeyDownPointcut;

	private static void initPointcuts() {
		Factory jpFactory = new Factory("MyCaptureActivity.java", MyCaptureActivity.class);
		onCreatePointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.twocode.mycapture.MyCaptureActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 22);
		onKeyDownPointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("1", "onKeyDown", "com.zaldevex.android.manager.twocode.mycapture.MyCaptureActivity", "int:android.view.KeyEvent", "keyCode:event", "", "boolean"), 51);
	}

	/**
	 * The superclass onCreate runs first, then activity_my_capture is added on top of whatever
	 * content it set.
	 */
	static final void setupView(final MyCaptureActivity _this, Bundle savedInstanceState, JoinPoint joinPoint) {
		_this.superOnCreate(savedInstanceState);
		//在布局中加入扫码布局
		View inflate = LinearLayout.inflate(_this, R.layout.activity_my_capture, null);
		// Inflating with a null parent drops the layout's root parameters, so MATCH_PARENT in both
		// directions is supplied here.
		_this.addContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		//隐藏标题栏
		try {
			// A failure here is only printed, and setup goes on with the action bar still shown.
			_this.actionBar = _this.getSupportActionBar();
			if (_this.actionBar != null) {
				_this.actionBar.hide();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		//返回按钮
		ImageView back = (ImageView) _this.findViewById(R.id.back_img);
		// The layout must contain back_img; otherwise findViewById returns null and this call
		// throws.
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Code 1106 is not RESULT_OK, so both scan activities treat it as no result and
				// finish. It is set before finish so that the caller receives it.
				_this.setResult(1106);
				_this.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint conversion = new MyCaptureOnCreateClosure(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			JoinPoint joinPoint = Factory.makeJP(onKeyDownPointcut, this, this, Conversions.intObject(keyCode), event);
			TraceAspect aspectOf = TraceAspect.aspectOf();
			ProceedingJoinPoint conversion = new MyCaptureKeyEventClosure(new Object[]{this, Conversions.intObject(keyCode), event, joinPoint}).linkClosureAndJoinPoint(69648);
			Object obj = aspectOf.around(conversion);
			// Conversions.booleanValue turns a null advice result into false, so the key is then
			// reported as not handled.
			return Conversions.booleanValue(obj);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
    }

    /**
     * Example: KEYCODE_BACK returns true without calling super, which marks the key as handled so
     * the superclass never sees it. Any other key returns what super.onKeyDown returns.
     */
    static final boolean handleKeyDown(MyCaptureActivity _this, int keyCode, KeyEvent event, JoinPoint joinPoint) {
		//拦截返回键
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return _this.superOnKeyDown(keyCode, event);
	}

	// 不经包装地重新抛出环绕通知中的异常
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private void superOnCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private boolean superOnKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
}
