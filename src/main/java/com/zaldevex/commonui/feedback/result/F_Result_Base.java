package com.zaldevex.commonui.feedback.result;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import java.lang.ref.WeakReference;

/**
 * Base of the result pages (F_Result_A to D): a vertical page with a back button, the result
 * icon, a title, a subtitle and a detail line. Subclasses set the texts and the icon in initView
 * and add their own views below; getView hands the page to the host.
 */
public abstract class F_Result_Base {

    /** Which result the page shows; picks the icon. */
    public enum ResultState {
        STATE_SUCCESS,
        STATE_ERROR,
        STATE_FAIL,
        STATE_WAIT;

        static ResultState[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static ResultState valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    /** The one button of F_Result_B. */
    public interface OnButtonClickLister {
        void onConfirmClick(View v);
    }

    /** The two buttons of F_Result_C. */
    public interface OnViewClickLister {
        void onConfirmClick(View v);

        void onCancelClick(View v);
    }

    protected WeakReference<Context> mContext;
    protected LayoutInflater mInflaterLayout;
    protected LinearLayout mMainView;
    protected ImageView mIvBack;
    protected ImageView mIvResult;
    protected TextView mTvTitle;
    protected TextView mTvSubTitle;
    protected TextView mTvDetail;

    public F_Result_Base(WeakReference<Context> context) {
        this.mContext = context;
    }

    /** Takes the inflater of the context. */
    protected void initData() {
        mInflaterLayout = LayoutInflater.from(mContext.get());
    }

    /** Builds the page: back button, icon, title, subtitle, detail. */
    protected void initView() {
        Context context = mContext.get();
        mMainView = new LinearLayout(context);
        mMainView.setOrientation(LinearLayout.VERTICAL);
        mMainView.setGravity(Gravity.CENTER_HORIZONTAL);
        mMainView.setBackgroundColor(Color.WHITE);

        mIvBack = new ImageView(context);
        mIvBack.setImageResource(android.R.drawable.ic_menu_revert);
        LinearLayout.LayoutParams backParams = new LinearLayout.LayoutParams(dp(context, 44), dp(context, 44));
        backParams.gravity = Gravity.START;
        mMainView.addView(mIvBack, backParams);

        mIvResult = new ImageView(context);
        LinearLayout.LayoutParams resultParams = new LinearLayout.LayoutParams(dp(context, 72), dp(context, 72));
        resultParams.topMargin = dp(context, 48);
        mMainView.addView(mIvResult, resultParams);

        mTvTitle = text(context, 20, "#DB000000");
        mTvTitle.getPaint().setFakeBoldText(true);
        mTvSubTitle = text(context, 14, "#A3000000");
        mTvDetail = text(context, 12, "#66000000");
        addText(context, mTvTitle, 24);
        addText(context, mTvSubTitle, 8);
        addText(context, mTvDetail, 8);
    }

    private void addText(Context context, TextView view, int topMarginDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(context, topMarginDp);
        mMainView.addView(view, params);
    }

    private static TextView text(Context context, int sp, String color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    abstract View getView();

    static void initData_aroundBody0(F_Result_Base base, JoinPoint joinPoint) {
        base.initData();
    }

    static void initView_aroundBody2(F_Result_Base base, JoinPoint joinPoint) {
        base.initView();
    }
}
