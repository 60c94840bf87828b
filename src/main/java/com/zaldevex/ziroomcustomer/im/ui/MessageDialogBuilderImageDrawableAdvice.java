package com.zaldevex.ziroomcustomer.im.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure of MessageDialog: runs MessageDialog.MessageDialogBuilder.imageDrawableIdBody from its captured state (the arguments in order, the join point
 * last).
 */
public class MessageDialogBuilderImageDrawableAdvice extends AroundClosure {
    public MessageDialogBuilderImageDrawableAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(MessageDialog.MessageDialogBuilder.imageDrawableIdBody((MessageDialog.MessageDialogBuilder) state[0], (JoinPoint) state[1]));
    }
}
