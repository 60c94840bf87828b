/*
 * Shows a dialog with an optional picture, two optional text lines, a confirm button and a close
 * icon, all set up through the nested builder. The builder holds the context weakly and stores
 * every setting, and the dialog keeps a builder from either constructor. When the dialog is
 * created, onCreate inflates the layout and reads the context back. If that context is still
 * alive, it copies the builder's values onto the views and attaches click handlers; otherwise the
 * dialog dismisses itself. Both buttons report to one listener, with a flag that tells confirm
 * from cancel.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.commonui.R;

import java.lang.ref.WeakReference;

public class F_Dlg_D extends BaseZaldevexDialog {
    private PictureView iv_content;
    private TextView tv_content;
    private TextView tv_detail;
    private TextView btn_confirm;
    private ImageView btn_cancel;
    private F_Dlg_DBuilder mBuilder;
    /**
     * Uses the builder's weakly held context with the Fdlg_dialog style, and keeps the builder so
     * onCreate can read its settings later.
     */
    public F_Dlg_D(F_Dlg_DBuilder builder) {
         super(builder.mContext.get(), R.style.Fdlg_dialog);
         mBuilder = builder;
    }
    /**
     * Gives the dialog an empty builder, so every view keeps its layout default except the close
     * icon, which stays visible because mIsCancelVisible starts true.
     */
    public F_Dlg_D(Context context) {
        super(context);
        mBuilder = new F_Dlg_DBuilder(context);
    }
    public static class F_Dlg_DBuilder {
        private WeakReference<Context> mContext;
        private BaseZaldevexDialog.OnButtonClickClickListener mOnButtonClickListener;
        private PictureClickListener mOnPicClickListener;
        private String mSubTitle, mContent, mBtnConfirmText;
        /**
         * hasCustomCanceled records whether setCanceledOnTouchOutside was called, so an explicit
         * false can be told apart from no setting at all.
         */
        private boolean mCanceledOnTouchOutside, hasCustomCanceled;
        private String mContentUri;
        private boolean mIsCancelVisible = true;
        /**
         * -1 means no drawable resource was set; init loads the resource image only when the value
         * differs from -1.
         */
        private int mResId = -1;
        private F_Dlg_DBuilder(Context context) {
            this.mContext = new WeakReference<>(context);
        }
        /**
         * Also sets hasCustomCanceled so that init applies the value; without this call the dialog
         * keeps its default behaviour.
         */
        public F_Dlg_DBuilder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.hasCustomCanceled = true;
            this.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }
        public F_Dlg_DBuilder setImage(int imgResId) {
            this.mResId = imgResId;
            return this;
        }
        /**
         * If both setImage forms are used, init displays the resource first and then this string,
         * so the string image is the last one shown.
         */
        public F_Dlg_DBuilder setImage(String imgResId) {
            this.mContentUri = imgResId;
            return this;
        }
        /**
         * The first content goes to tv_content and the second to tv_detail. A null or empty string
         * leaves that view as the layout defines it.
         */
        public F_Dlg_DBuilder setFirstContent(String subTitle) {
            this.mSubTitle = subTitle;
            return this;
        }
        public F_Dlg_DBuilder setSecondContent(String subContent) {
            this.mContent = subContent;
            return this;
        }
        public F_Dlg_DBuilder setBtnConfirmText(String btnCancelText) {
            this.mBtnConfirmText = btnCancelText;
            return this;
        }
        /**
         * The listener receives true from the confirm button and false from the close icon.
         */
        public F_Dlg_DBuilder setOnConfirmClickListener(BaseZaldevexDialog.OnButtonClickClickListener listener) {
            this.mOnButtonClickListener = listener;
            return this;
        }
        public F_Dlg_DBuilder setPicClickListener(PictureClickListener listener) {
            this.mOnPicClickListener = listener;
            return this;
        }
        public F_Dlg_DBuilder setCancelVisible(boolean visibility) {
            this.mIsCancelVisible = visibility;
            return this;
        }
        public F_Dlg_D build() {
            return new F_Dlg_D(this);
        }
        /**
         * Each call builds and shows a new dialog, so calling it twice shows two dialogs.
         */
        public void show() {
            new F_Dlg_D(this).show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zrs_conmmont_ui_fdlg_dialog2);
        // If the weakly held context has been collected, the views are not set up and the dialog
        // is dismissed at once.
        Context context = mBuilder.mContext.get();;
        if (context != null) {
            init(context);
            addListeners();
        } else {
            dismiss();
        }
    }
    private void addListeners() {
        // Each button handler dismisses before calling the listener, so the listener runs while
        // the dialog is already closing.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mBuilder.mOnButtonClickListener != null) {
                    mBuilder.mOnButtonClickListener.onClick(v, true);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mBuilder.mOnButtonClickListener != null) {
                    mBuilder.mOnButtonClickListener.onClick(v, false);
                }
            }
        });
        // The picture tap dismisses only when a picture listener is set; without one, tapping the
        // picture does nothing.
        iv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBuilder.mOnPicClickListener != null) {
                    dismiss();
                    mBuilder.mOnPicClickListener.onClick(v);
                }
            }
        });
    }
    private void init(Context context) {
        tv_content = findViewById(R.id.fdlg_layout_tv_content);
        tv_detail = findViewById(R.id.fdlg_layout_tv_subtitle);
        btn_confirm = findViewById(R.id.fdlg_layout_t_confirm);
        btn_cancel = findViewById(R.id.fdlg_layout_i_cancel);
        iv_content = findViewById(R.id.fdlg_layout_iv_pic);
        // These checks only make views visible and never hide them, so any view left unset keeps
        // its layout visibility.
        if (mBuilder.mResId != -1) {
            iv_content.setImageUri(mBuilder.mResId).display();
            iv_content.setVisibility(View.VISIBLE);
        }
        if (mBuilder.mContentUri != null) {
            iv_content.setImageUri(mBuilder.mContentUri).display();
            iv_content.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBuilder.mSubTitle)) {
            tv_content.setText(mBuilder.mSubTitle);
            tv_content.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBuilder.mContent)) {
            tv_detail.setText(mBuilder.mContent);
            tv_detail.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(mBuilder.mBtnConfirmText)) {
            btn_confirm.setText(mBuilder.mBtnConfirmText);
            btn_confirm.setVisibility(View.VISIBLE);
        }
        //未自定义时，跟随ZiroomDialog的默认情况
        if (mBuilder.hasCustomCanceled) {
            setCanceledOnTouchOutside(mBuilder.mCanceledOnTouchOutside);
        }
        // Unlike the other views, the close icon is set explicitly both ways, shown by default and
        // hidden only through setCancelVisible(false).
        if (mBuilder.mIsCancelVisible){
            btn_cancel.setVisibility(View.VISIBLE);
        }else {
            btn_cancel.setVisibility(View.GONE);
        }
    }
    public interface PictureClickListener {
        void onClick(View view);
    }

    /**
     * The builder's constructor is private, so this is the way outside code gets a builder.
     */
    public static F_Dlg_DBuilder newBuilder(Context context) {
        return new F_Dlg_DBuilder(context);
    }
}
