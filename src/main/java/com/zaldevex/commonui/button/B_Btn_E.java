/*
 * Builds a bottom bar of a text view followed by a fixed-width main button, with setters for both.
 * The constructors store the context and call initView, which hands a closure to TraceAspect's
 * around advice. That closure runs initViewAroundBody, which runs the base setup through
 * superInitView and then adds the two children. Each setter checks its view for null, so it does
 * nothing until that body has run.
 */
package com.zaldevex.commonui.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 右侧按钮宽度为140dp，左侧文字占据剩余宽度
public class B_Btn_E extends B_Btn_Base{

    private static JoinPoint.StaticPart initViewJoinPoint = null;

    private ZRTextView mTextView ;

    static {
        // Runs at class load, so initViewJoinPoint is set before any constructor calls initView.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("B_Btn_E.java", B_Btn_E.class);
        initViewJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "com.zaldevex.commonui.button.B_Btn_E", "", "", "", "void"), 30);
    }


    public B_Btn_E(Context context) {
        super(context);
        // Set before initView, because the layout body reads button.mContext for resources and for
        // creating both children.
        mContext = context ;
        initView();
    }

    public B_Btn_E(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context ;
        initView();
    }

    static final void initViewAroundBody(B_Btn_E button, JoinPoint joinPoint) {
        button.superInitView();
        button.mTextView = new ZRTextView(button.mContext);
        LayoutParams lp_txt = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
        lp_txt.weight = 1 ;
        // The text is centred vertically, 20sp and orange, and keeps the default value below until
        // setLeftText replaces it.
        button.mTextView.setGravity(Gravity.CENTER_VERTICAL);
        button.mTextView.setTextSize(20);
        button.mTextView.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_orange_color));
        button.mTextView.setText("\u00a5200000");

        button.mButton = new ZRButton(button.mContext);
        LayoutParams lp_btn = new LayoutParams(DensityUtils2.dp2px(140), (int) button.mContext.getResources().getDimension(R.dimen.zr_btn_base_height));
        // A zr_margin_h_1 left margin separates the button from the text. Its height is
        // zr_btn_base_height.
        lp_btn.leftMargin = (int) button.mContext.getResources().getDimension(R.dimen.zr_margin_h_1);
        button.mButton.setBackgroundResource(R.drawable.zr_shape_btn_orange);
        button.mButton.setTextSize(15);
        button.mButton.setTextColor(button.mContext.getResources().getColor(R.color.zr_text_white_color));
        button.mButton.setText("预约看房");
        button.mButton.setGravity(Gravity.CENTER);


        // The text is added first and the button second, so the button is the last child.
        button.addView(button.mTextView,lp_txt);
        button.addView(button.mButton,lp_btn);
    }

    // Runs the view setup through the trace aspect's around advice
    @Override
    protected void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The view goes first and the join point second, matching the indexes
            // B_Btn_EInitViewClosure.run reads.
            Object[] state = {this, joinPoint};
            aspect.around(new B_Btn_EInitViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the advice throws, checked or not, without a throws clause on
            // initView.
            throw rethrow(throwable);
        }
    }

    //region 左侧按钮设置
    public void setLeftText(String text){
        if ( null !=mTextView ){
            mTextView.setText(text);
        }
    }

    @Override
    public void setLeftOnClickListener(OnClickListener onClickListener) {
        // Overrides the base method so the listener goes on the text view, the only child besides
        // mButton.
        if ( null !=mTextView ){
            mTextView.setOnClickListener(onClickListener);
        }
    }

    public void setLeftTextColor(int color){
        if ( null !=mTextView ){
            mTextView.setTextColor(color);
        }
    }

    public void setLeftTextSize(int textSize){
        if ( null !=mTextView ){
            mTextView.setTextSize(textSize);
        }
    }
    //endregion

    //region 右侧按钮设置
    public void setRightBtnText(String text){
        if ( null !=mButton ){
            mButton.setText(text);
        }
    }

    @Override
    public void setRightOnClickListener(OnClickListener onClickListener) {
        if ( null !=mButton ){
            mButton.setOnClickListener(onClickListener);
        }
    }

    public void setRightBtnBackGroundResource(int resId){
        if ( null !=mButton ){
            mButton.setBackgroundResource(resId);
        }
    }

    public void setRightBtnBackground(Drawable background){
        if ( null !=mButton ){
            mButton.setBackground(background);
        }
    }

    public void setRightTextColor(int color){
        if ( null !=mButton ){
            mButton.setTextColor(color);
        }
    }

    public void setRightTextSize(int textSize){
        if ( null !=mButton ){
            mButton.setTextSize(textSize);
        }
    }

    @Override
    public void setBtnEnabled(boolean isEnabled) {
        if ( null !=mButton ){
            // Only the button's clickability is toggled; its enabled state, and any state-based
            // drawable, stay as they are.
            mButton.setClickable(isEnabled);
        }
    }

    //endregion

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site, so the checked throwable escapes
        // undeclared.
        throw (T) thrown;
    }

    private void superInitView() {
        // Bridge so the static layout body can run B_Btn_Base's initView without re-entering this
        // override.
        super.initView();
    }
}
