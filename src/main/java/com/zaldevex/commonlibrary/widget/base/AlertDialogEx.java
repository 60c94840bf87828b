/*
 * Shows a message dialog with an optional OK button and an optional close icon, and a touch on
 * either one dismisses it. setMessage, showOK and showClose must run before the dialog is first
 * created, because initViewBody reads the message and both flags only once, during onCreate.
 * onCreate, initView, showOK and showClose each pack their arguments and a join point into a
 * closure and pass it to TraceAspect.around, so whether and when the matching static Body method
 * runs is up to that advice. The static initializer builds the join-point descriptors that these
 * wrappers need.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>信息提示对话框</p>
 */
public class AlertDialogEx extends Dialog{

    /**
     * One join-point descriptor per wrapped method; initStaticParts fills them once, and every
     * call passes the matching one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart onCreateStaticPart = null;
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart showOKStaticPart = null;
    private static JoinPoint.StaticPart showCloseStaticPart = null;

	private String message = "";
	private TextView messageView;

	private Button okButton;
	/**
	 * okVisible and closeVisible start false, so both controls are GONE unless showOK or showClose
	 * ran before creation.
	 */
	private boolean okVisible = false;

    private ImageView closeButton;
    private boolean closeVisible = false;



    public AlertDialogEx(Context context) {
		super(context);
	}
	public AlertDialogEx(Context context,int style) {
		super(context,style);
	}

    static {
        // This must run before any wrapper executes, since each wrapper hands these static parts
        // to Factory.makeJP.
        initStaticParts();
    }

    /**
     * The state array order (dialog, bundle, join point) must match the casts at indexes 0, 1 and
     * 2 in AlertDialogExOnCreateClosure.run.
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint makeJP = Factory.makeJP(onCreateStaticPart, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, savedInstanceState, makeJP};
            aspectOf.around(new AlertDialogExOnCreateClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets a checked Throwable from the advice escape as is, without a throws
            // clause on this override.
            throw rethrow(throwable);
        }
	}

    static final void onCreateBody(AlertDialogEx alertDialogEx, Bundle savedInstanceState, JoinPoint joinPoint) {
        alertDialogEx.superOnCreate(savedInstanceState);
		alertDialogEx.superOnCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById only finds views inside the
        // content already set.
        alertDialogEx.setContentView(R.layout.alert_dialog_ex);
        alertDialogEx.initView();
	}

	/**
	 * Wrapped the same way as onCreate, but the state array holds only the dialog and the join
	 * point.
	 */
	private void initView(){
        try {
            JoinPoint makeJP = Factory.makeJP(initViewStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new AspectAClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
	}

    /**
     * If the layout lacks any of these ids, findViewById returns null and the setOnTouchListener
     * or setText call that follows throws NullPointerException.
     */
    static final void initViewBody(AlertDialogEx alertDialogEx, JoinPoint joinPoint) {
        alertDialogEx.messageView = (TextView) alertDialogEx.findViewById(R.id.remark_text_5);

		alertDialogEx.okButton = (Button) alertDialogEx.findViewById(R.id.button);
		alertDialogEx.closeButton = (ImageView) alertDialogEx.findViewById(R.id.img_close_2);

		// The dialog is dismissed on the first touch event the button gets, so on press rather
		// than on release. Returning false leaves the event unconsumed, so the view's normal touch
		// handling still runs.
		alertDialogEx.okButton.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
                alertDialogEx.dismiss();
				return false;
			}
		});

        alertDialogEx.closeButton.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
                alertDialogEx.dismiss();
				return false;
			}
		});

        alertDialogEx.messageView.setText(alertDialogEx.message);

        // GONE rather than INVISIBLE, so a hidden control takes no layout space.
        if (alertDialogEx.okVisible) {
			alertDialogEx.okButton.setVisibility(View.VISIBLE);
		} else {
			alertDialogEx.okButton.setVisibility(View.GONE);
		}

		if (alertDialogEx.closeVisible) {
            alertDialogEx.closeButton.setVisibility(View.VISIBLE);
        } else {
            alertDialogEx.closeButton.setVisibility(View.GONE);
        }

	}

	/**
	 * This only stores the text. After the dialog is created the view is not updated, so a later
	 * call changes nothing on screen.
	 */
	public void setMessage(String message){
		this.message = message;
	}


    /**
     * This sets only the flag; the button becomes visible when initViewBody reads it.
     */
    static final void showOKBody(AlertDialogEx alertDialogEx, JoinPoint joinPoint) {
        alertDialogEx.okVisible = true;

	}

    /**
     * Call before the dialog is first shown, or the OK button stays GONE.
     */
    public void showOK() {
        try {
            JoinPoint makeJP = Factory.makeJP(showOKStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new AspectBClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void showCloseBody(AlertDialogEx alertDialogEx, JoinPoint joinPoint) {
        alertDialogEx.closeVisible = true;
	}

    /**
     * Call before the dialog is first shown, or the close icon stays GONE.
     */
    public void showClose() {
        try {
            JoinPoint makeJP = Factory.makeJP(showCloseStaticPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            Object[] objArr = {this, makeJP};
            aspectOf.around(new AspectCClosure(objArr).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Each descriptor records a method-execution join point: a modifier string, the method name,
     * the declaring type, the parameter types and names, the exceptions, the return type and a
     * source position.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AlertDialogEx.java", AlertDialogEx.class);
        onCreateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.commonlibrary.widget.base.AlertDialogEx", "android.os.Bundle", "savedInstanceState", "", "void"), 42);
        initViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initView", "com.zaldevex.commonlibrary.widget.base.AlertDialogEx", "", "", "", "void"), 51);
        showOKStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showOK", "com.zaldevex.commonlibrary.widget.base.AlertDialogEx", "", "", "", "void"), 93);
        showCloseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showClose", "com.zaldevex.commonlibrary.widget.base.AlertDialogEx", "", "", "", "void"), 97);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateBody a way to reach Dialog.onCreate, which a static method cannot
     * call through super.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
