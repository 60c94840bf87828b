/*
 * Builds a result-feedback view that adds a cancel/confirm button row to the layout set up by
 * F_Result_Base. Callers fill an F_Result_CBuilder with texts, a result state and listeners, then
 * call build(), which constructs F_Result_C and returns its main view. The constructor keeps the
 * builder before running initData and initView, because initView reads every setting from it. The
 * click handlers also read the builder when clicked, so listeners set on the builder afterwards
 * still take effect.
 */
package com.zaldevex.commonui.feedback.result;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldevex.commonui.callback.OnBackClickListener;

import java.lang.ref.WeakReference;

/**
 * F_Result_C
 * 页面组件：结果反馈页面 - 有双按钮
 */
public class F_Result_C extends F_Result_Base {

    private View mLLTwoBtnLayout;

    private TextView mTvCancel;

    private TextView mTvConfirm;

    /**
     * Kept after construction because the click handlers read its listeners and context on each
     * click, not only during initView.
     */
    private F_Result_CBuilder mBuilder;

    public F_Result_C(F_Result_CBuilder builder) {
        super(builder.mContext);
        // Must be assigned before initView runs, since initView dereferences mBuilder for texts,
        // state and listeners.
        mBuilder = builder;
        initData();
        initView();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView() {
        /** 新增专有布局 */
        super.initView();
        // Inflated without a parent; its layout params come from the LayoutParams built below when
        // it is added to mMainView.
        mLLTwoBtnLayout = mInflaterLayout.inflate(R.layout.f_result_c, null);
        mTvCancel = mLLTwoBtnLayout.findViewById(R.id.tv_cancel);
        mTvConfirm = mLLTwoBtnLayout.findViewById(R.id.tv_confirm);

        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no button listener, a confirm click has no effect.
                if (mBuilder.mBtnClickListener != null) {
                    mBuilder.mBtnClickListener.onConfirmClick(v);
                }
            }
        });

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a button listener, cancel finishes the host Activity; if the weak
                // context has been cleared or is not an Activity, the instanceof test fails and
                // the click does nothing.
                if (mBuilder.mBtnClickListener != null) {
                    mBuilder.mBtnClickListener.onCancelClick(v);
                } else if(mBuilder.mContext.get() instanceof Activity){
                    ((Activity)mBuilder.mContext.get()).finish();
                }
            }
        });

        // A null or empty text keeps the label defined in the inflated layout.
        if(!TextUtils.isEmpty(mBuilder.mCancelText)) {
            mTvCancel.setText(mBuilder.mCancelText);
        }

        if(!TextUtils.isEmpty(mBuilder.mConfirmText)) {
            mTvConfirm.setText(mBuilder.mConfirmText);
        }

        /** 将双按钮布局添加到主布局 */
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns pixels as a float, and the cast truncates it, so 12.75px becomes a
        // 12px top margin.
        params.topMargin = (int)mContext.get().getResources().getDimension(R.dimen.f_result_c_dimen);
        mMainView.addView(mLLTwoBtnLayout, params);

        if(!TextUtils.isEmpty(mBuilder.mTitle)) {
            mTvTitle.setText(mBuilder.mTitle);
        }
        if(!TextUtils.isEmpty(mBuilder.mSubTitle)) {
            mTvSubTitle.setText(mBuilder.mSubTitle);
        }
        if(!TextUtils.isEmpty(mBuilder.mDetail)) {
            mTvDetail.setText(mBuilder.mDetail);
        }
        // The switch reads the state directly, so it must not be null; the builder defaults it to
        // STATE_ERROR.
        switch (mBuilder.mResultState) {
            case STATE_SUCCESS :
                mIvResult.setImageResource(R.drawable.f_result_c_drawable_2);
                break;
            case STATE_FAIL :
                mIvResult.setImageResource(R.drawable.change_measure_order_result_activity_drawable);
                break;
            case STATE_ERROR :
                mIvResult.setImageResource(R.drawable.f_result_c_drawable);
                break;
            case STATE_WAIT :
                mIvResult.setImageResource(R.drawable.f_result_c_drawable_3);
                break;
            default:
                break;
        }
        // Without a back listener, tapping the back icon has no effect.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBuilder.mListener != null) {
                    mBuilder.mListener.onBackClick(v);
                }
            }
        });
    }
    @Override
    View getView() {
        return mMainView;
    }

    /***
     * <p>结果反馈页面 - 有双按钮：建造者</p>
     * @return 建造者
     */
    public static F_Result_CBuilder newBuilder(final Context context) {
        return new F_Result_CBuilder(context);
    }

    public static class F_Result_CBuilder {

        private String mTitle;

        private String mSubTitle;

        private String mDetail;

        private String mCancelText;

        private String mConfirmText;

        /**
         * Used when setResultState is never called, so the error icon is shown by default.
         */
        private ResultState mResultState = ResultState.STATE_ERROR;

        /**
         * Held weakly, so the builder does not keep the context alive; get() can return null once
         * it has been collected.
         */
        private WeakReference<Context> mContext;

        private OnBackClickListener mListener;

        private OnViewClickLister mBtnClickListener;

        public F_Result_CBuilder(Context context) {
            mContext = new WeakReference<>(context);
        }

        public F_Result_CBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public F_Result_CBuilder setSubTitle(String subTitle) {
            mSubTitle = subTitle;
            return this;
        }

        public F_Result_CBuilder setContent(String content) {
            mDetail = content;
            return this;
        }

        public F_Result_CBuilder setCancelTxt(String text) {
            mCancelText = text;
            return this;
        }

        public F_Result_CBuilder setConfirmTxt(String text) {
            mConfirmText = text;
            return this;
        }

        public F_Result_CBuilder setResultState(ResultState resultState) {
            mResultState = resultState;
            return this;
        }

        public F_Result_CBuilder setClickListener(OnBackClickListener listener) {
            mListener = listener;
            return this;
        }

        public F_Result_CBuilder setBtnClickListener(OnViewClickLister listener) {
            mBtnClickListener = listener;
            return this;
        }

        /**
         * Each call creates a new F_Result_C with freshly inflated views, so one builder can
         * produce several independent views.
         */
        public View build() {
            return new F_Result_C(this).getView();
        }
    }
}
