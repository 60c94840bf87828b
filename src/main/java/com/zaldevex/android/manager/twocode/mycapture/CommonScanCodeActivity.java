/*
 * Starts MyCaptureActivity as soon as it is created, passes the scanned text back to its own
 * caller under the key result, and finishes on every path. onCreate and onActivityResult each
 * build a join point and wrap their arguments in CommonScanOnCreateAdvice or
 * CommonScanResultAdvice. They hand that closure to TraceAspect's around advice, so
 * startCaptureActivity and handleScanResult run when that advice proceeds. Those static bodies
 * reach the superclass through superOnCreate and superOnActivityResult.
 */
package com.zaldevex.android.manager.twocode.mycapture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.main.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonScanCodeActivity extends BaseActivity {

    static {
        // Runs before any instance exists; the pointcut fields below have no initializers, so the
        // values set here are kept.
        initJoinPoints();
    }


    private static JoinPoint.StaticPart onCreatePointcut;
    private static JoinPoint.StaticPart onActivityResultPointcut;

    /**
     * The signature strings describe each intercepted method and must change whenever its
     * modifiers, parameters or return type change.
     */
    private static void initJoinPoints() {
        Factory jpFactory = new Factory("CommonScanCodeActivity.java", CommonScanCodeActivity.class);
        onCreatePointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.twocode.mycapture.CommonScanCodeActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 22);
        onActivityResultPointcut = jpFactory.makeSJP("method-execution", jpFactory.makeMethodSig("4", "onActivityResult", "com.zaldevex.android.manager.twocode.mycapture.CommonScanCodeActivity", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 45);
    }


    /**
     * Body of onCreate: superclass setup runs first, then the scanner is launched at once under
     * scanRequestCode.
     */
    static final void startCaptureActivity(CommonScanCodeActivity _this, Bundle savedInstanceState, JoinPoint joinPoint) {
        _this.superOnCreate(savedInstanceState);

        //调用CaptureActivity
        Intent intent = new Intent(_this, MyCaptureActivity.class);
        ZxingConfig zxingConfig = new ZxingConfig();
        zxingConfig.setShowbottomLayout(true);//底部布局（包括闪光灯和相册）
        zxingConfig.setShowAlbum(true);//相册
        zxingConfig.setShowFlashLight(true);//闪光灯(手电筒)
        zxingConfig.setDecodeBarCode(false);//是否扫描条形码
        intent.putExtra("autoEnlarged", true);//自动变焦
        intent.putExtra("zxingConfig", zxingConfig);
        _this.startActivityForResult(intent, scanRequestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The array order (activity, bundle, join point) must match the indexes
            // CommonScanOnCreateAdvice.run reads.
            ProceedingJoinPoint conversion = new CommonScanOnCreateAdvice(new Object[]{this, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            // rethrow itself always throws; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(throwable);
        }
    }

    private static int scanRequestCode = 1106;

    //回调处理
    static final void handleScanResult(CommonScanCodeActivity _this, int requestCode, int resultCode, Intent data, JoinPoint joinPoint) {
        _this.superOnActivityResult(requestCode, resultCode, data);

        // Example: the capture screen's back button sets result code 1106, so requestCode 1106
        // arrives with resultCode 1106 rather than RESULT_OK. The activity then finishes without
        // setting a result, and its caller gets RESULT_CANCELED.
        if (requestCode == scanRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    //返回扫码结果
                    String content = data.getStringExtra("codedContent");

                    // getStringExtra gives null when codedContent is missing, and that null is
                    // passed back as result.
                    Intent i = new Intent();
                    Bundle mBundle = new Bundle();
                    mBundle.putString("result", content);
                    i.putExtras(mBundle);
                    // setResult must come before finish for the caller to receive this result.
                    _this.setResult(Activity.RESULT_OK, i);
                    _this.finish();
                } else {
                    _this.finish();
                }
            } else {
                _this.finish();
            }
        } else {
            _this.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onActivityResultPointcut, this, this, new Object[]{Conversions.intObject(requestCode), Conversions.intObject(resultCode), data});
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // The codes are boxed with Conversions.intObject, in the same order that
            // CommonScanResultAdvice.run unboxes them.
            ProceedingJoinPoint conversion = new CommonScanResultAdvice(new Object[]{this,Conversions.intObject(requestCode), Conversions.intObject(resultCode), data, joinPoint}).linkClosureAndJoinPoint(69648);
            aspectOf.around(conversion);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    // 不经包装地重新抛出环绕通知中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, and T is inferred as RuntimeException at each
        // call site, so checked exceptions escape methods that do not declare them.
        throw (T) thrown;
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
