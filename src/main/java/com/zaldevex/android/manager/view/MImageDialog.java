/*
 * Shows one image in a dialog, loading it with Universal Image Loader from a URL or, if that is
 * empty, a local file path. onCreate only builds a join point and hands ExecutionAspect's around
 * advice a closure; the view setup in setupContent runs through MImageDialogOnCreateClosure when
 * that advice proceeds.
 */
package com.zaldevex.android.manager.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.utils.CommonUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MImageDialog extends Dialog {
    /**
     * Filled once by the static block, so every onCreate reuses it when making its join point.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private Context context;
    private String imageUrl;
    private String imagePath;

    /**
     * Assigned only in setupContent, so it stays null until the dialog has been created.
     */
    public ImageView imageView;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory;
        onCreatePart = (factory = new Factory("MImageDialog.java", MImageDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.MImageDialog", "android.os.Bundle",
                "savedInstanceState", "", "void"), 31);
    }

    public MImageDialog(Context context, int resLayout, String path, String url) {
        super(context, resLayout);
        this.context = context;
        this.imageUrl = url;
        this.imagePath = path;
    }

    // Original onCreate body, run by the aspect through MImageDialogOnCreateClosure
    static final void setupContent(MImageDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        // A static method cannot use super, so the private helper super$onCreate reaches
        // Dialog.onCreate.
        dialog.super$onCreate(savedInstanceState);

        dialog.setContentView(R.layout.avt_pic_dialog);

        dialog.imageView = (ImageView) dialog.findViewById(R.id.iv);

        // The URL wins when both are set; when both are empty nothing is loaded into the
        // ImageView.
        if (!CommonUtils.isEmpty(dialog.imageUrl)) {
            ImageLoader.getInstance().displayImage(dialog.imageUrl, dialog.imageView);
        } else if (!CommonUtils.isEmpty(dialog.imagePath)) {
            ImageLoader.getInstance().displayImage("file:///" + dialog.imagePath, dialog.imageView);
        }
    }

    //    设置图片
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // MImageDialogOnCreateClosure reads the dialog, bundle and join point back from
            // indexes 0, 1 and 2, so this order must stay.
            Object[] os = {this, savedInstanceState, point};
            aspect.around(new MImageDialogOnCreateClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable leave onCreate undeclared; it never returns, and
     * the RuntimeException type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
