/*
 * Builds a result-page view. The nested builder collects title, subtitle, detail text, a result
 * state and a back-click listener. build() passes the builder to the constructor, which stores it,
 * runs initData and then initView, and returns the base class's main view. initView copies the
 * builder's values onto the base class's widgets, picks the status icon from the state and wires
 * the back button.
 */
package com.zaldevex.commonui.feedback.result;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zaldevex.commonui.R;
import com.zaldevex.commonui.callback.OnBackClickListener;

import java.lang.ref.WeakReference;

/**
 * @filename F_Result_A.java
 * 结果页面几种样式
 */
public class F_Result_A extends F_Result_Base {

    private F_Result_ABuilder mBuilder;

    @Override
    protected void initData(){
        super.initData();
    }

    @Override
    protected void initView(){
        super.initView();
        // Null or empty strings are skipped, so these text views keep whatever text they already
        // had.
        if (!TextUtils.isEmpty(mBuilder.mTitle)) {
            mTvTitle.setText(mBuilder.mTitle);
        }

        if (!TextUtils.isEmpty(mBuilder.mSubTitle)) {
            mTvSubTitle.setText(mBuilder.mSubTitle);
        }
        if (!TextUtils.isEmpty(mBuilder.mDetail)) {
            mTvDetail.setText(mBuilder.mDetail);
        }
        // A state without a case here leaves the image untouched.
        switch (mBuilder.mResultState) {
            case STATE_SUCCESS:
                mIvResult.setImageResource(R.mipmap.icon_success);
                break;
            case STATE_ERROR:
                mIvResult.setImageResource(R.mipmap.icon_error);
                break;
            case STATE_FAIL:
                mIvResult.setImageResource(R.mipmap.icon_fail);
                break;
            case STATE_WAIT:
                mIvResult.setImageResource(R.mipmap.icon_wait);
                break;
        }
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A supplied listener replaces the default behaviour. Otherwise the activity is
                // finished only if the weakly held context is still reachable and is an Activity,
                // so a cleared reference or a non-Activity context makes the click do nothing.
                if (mBuilder.mListener != null) {
                    mBuilder.mListener.onBackClick(v);
                } else {
                    if (mBuilder.mContext.get() instanceof Activity) {
                        ((Activity) mBuilder.mContext.get()).finish();
                    }
                }
            }
        });
    }

    @Override
    View getView() {
        return mMainView;
    }


    /**
     * mBuilder must be assigned before initData and initView run, because initView reads every
     * value from it.
     */
    public F_Result_A(F_Result_ABuilder builder) {
        super(builder.mContext);
        this.mBuilder = builder;
        initData();
        initView();
    }

    public static F_Result_ABuilder newBuilder(Context context) {
        return new F_Result_ABuilder(context);
    }


    public static class F_Result_ABuilder {

        private WeakReference<Context> mContext;
        private String mTitle;
        private String mSubTitle;
        private String mDetail;
        /**
         * Shows the error icon when setResultState is never called.
         */
        private ResultState mResultState = ResultState.STATE_ERROR;
        private OnBackClickListener mListener;


        /**
         * The builder keeps the context only through this weak reference, and the same reference
         * is handed to the base constructor.
         */
        public F_Result_ABuilder(Context context) {
            this.mContext = new WeakReference<>(context);
        }

        public F_Result_ABuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        public F_Result_ABuilder setSubTitle(String title) {
            this.mSubTitle = title;
            return this;
        }

        public F_Result_ABuilder setContent(String content) {
            this.mDetail = content;
            return this;
        }

        public F_Result_ABuilder setResultState(ResultState resultState) {
            this.mResultState = resultState;
            return this;
        }

        public F_Result_ABuilder setClickListener(OnBackClickListener listener) {
            this.mListener = listener;
            return this;
        }

        /**
         * Each call creates a new F_Result_A, so one builder can produce several views from its
         * current settings.
         */
        public View build() {
            return new F_Result_A(this).getView();
        }
    }
}
