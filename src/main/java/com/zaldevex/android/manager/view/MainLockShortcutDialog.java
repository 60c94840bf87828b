/*
 * Presents a list of HousePasswordListResp items in a RecyclerView dialog with a close button.
 * onCreate, initView, initData, show and onClick are thin wrappers: each builds a join point from
 * a static part made at class load and gives ExecutionAspect's around advice a closure holding the
 * dialog, any argument and that join point. The static Body methods take the dialog explicitly and
 * do the steps. onCreateBody sets the layout, then calls initView and initData, which share the
 * recyclerView and adapter fields that setData later relies on.
 */
package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.view.divider.SimpleItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ExecutionAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.MainLockShortcutDialogAdapter;
import com.zaldevex.android.manager.bean.HousePasswordListResp;
import com.zaldevex.android.manager.ui.base.dialog.BaseDialog;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainLockShortcutDialog extends BaseDialog implements View.OnClickListener{

    /**
     * The five static parts serve makeJP in the five wrappers and are filled by the static block
     * before any instance exists.
     */
    private static JoinPoint.StaticPart onCreatePart = null;
    private static JoinPoint.StaticPart initViewPart = null;
    private static JoinPoint.StaticPart initDataPart = null;
    private static JoinPoint.StaticPart showPart = null;
    private static JoinPoint.StaticPart onClickPart = null;
    /**
     * Context for the adapter, the divider colour and the layout manager.
     */
    private Activity activity;
    private RecyclerView recyclerView;
    private MainLockShortcutDialogAdapter adapter;
    private ImageView closeButton;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MainLockShortcutDialog.java", MainLockShortcutDialog.class);
        // The first argument is the modifier set as java.lang.reflect.Modifier values: 4 for
        // protected onCreate, 2 for private initView and initData, 1 for public show and onClick.
        onCreatePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.zaldevex.android.manager.view.MainLockShortcutDialog",
                "android.os.Bundle", "savedInstanceState", "", "void"), 40);
        initViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initView", "com.zaldevex.android.manager.view.MainLockShortcutDialog", "", "", "",
                "void"), 49);
        initDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initData", "com.zaldevex.android.manager.view.MainLockShortcutDialog", "", "", "",
                "void"), 56);
        showPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "show", "com.zaldevex.android.manager.view.MainLockShortcutDialog", "", "", "",
                "void"), 67);
        onClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zaldevex.android.manager.view.MainLockShortcutDialog",
                "android.view.View", "v", "", "void"), 0);
    }

    public MainLockShortcutDialog(Activity context) {
        // Applies the R.style.dialog theme; no views exist yet, since the layout is set when
        // onCreate runs.
        super(context, R.style.dialog);
        activity = context;
    }

    // Original onCreate body, run by the aspect
    static final void onCreateBody(MainLockShortcutDialog dialog, Bundle savedInstanceState, JoinPoint point) {
        dialog.super$onCreate(savedInstanceState);
        dialog.setContentView(R.layout.dialog_main_lock_shortcut);
        // Taps outside the window do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        // initView must come first: initData dereferences recyclerView, which initView assigns,
        // and reversing them throws NullPointerException.
        dialog.initView();
        dialog.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(onCreatePart, this, this, savedInstanceState);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // Like every wrapper here, the dialog goes first and the join point last in the state
            // array.
            Object[] os = {this, savedInstanceState, point};
            aspect.around(new MainLockShortcutDialogOnCreateClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            // Any Throwable from the advice, checked or not, leaves with its own type through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    private void initView() {
        try {
            JoinPoint point = Factory.makeJP(initViewPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new MainLockShortcutDialogInitViewClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void initViewBody(MainLockShortcutDialog dialog, JoinPoint point) {
        dialog.recyclerView = dialog.findViewById(R.id.dmls_rv);
        dialog.closeButton = dialog.findViewById(R.id.dmls_close);
        // Only the close button is given this dialog as click listener here.
        dialog.closeButton.setOnClickListener(dialog);
    }

    private void initData() {
        try {
            JoinPoint point = Factory.makeJP(initDataPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new MainLockShortcutDialogInitDataClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void initDataBody(MainLockShortcutDialog dialog, JoinPoint point) {
        // adapter stays null until this runs, so setData must wait for onCreate.
        dialog.adapter = new MainLockShortcutDialogAdapter(dialog.activity, dialog);
        SimpleItemDecoration simpleItemDecoration = new SimpleItemDecoration(dialog.activity);
        simpleItemDecoration.setPaintColor(ContextCompat.getColor(dialog.activity, R.color.color_eeeeef));
        simpleItemDecoration.setDecorationHeight(0.5f);

        dialog.recyclerView.addItemDecoration(simpleItemDecoration);
        // A LinearLayoutManager built this way lays rows out vertically.
        dialog.recyclerView.setLayoutManager(new LinearLayoutManager(dialog.activity));
        dialog.recyclerView.setAdapter(dialog.adapter);
    }

    static final void showBody(MainLockShortcutDialog dialog, JoinPoint point) {
        // super$show is needed because a static method cannot call super.show(); on the first show
        // Android creates the dialog, running onCreate and so initView and initData.
        dialog.super$show();
    }

    @Override
    public void show() {
        try {
            JoinPoint point = Factory.makeJP(showPart, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] os = {this, point};
            aspect.around(new MainLockShortcutDialogShowClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }


    public void setData(List<HousePasswordListResp> mList) {
        // An empty list returns early and leaves the adapter's current rows; mList must be
        // non-null.
        if (mList.isEmpty()) {
            return;
        }
        adapter.setData(mList);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickPart, this, this, view);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] os = {this, view, point};
            aspect.around(new MainLockShortcutDialogOnClickClosure(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Click handling with the analytics SDK hooks around it
    static final void onClickBody(MainLockShortcutDialog dialog, View view, JoinPoint point) {
        // VdsAgent.onClick runs before the id check and trackViewOnClick after it, so both hooks
        // see the click that closes the dialog too.
        VdsAgent.onClick(dialog, view);
        // Any other id gets no action beyond the tracking calls.
        if (R.id.dmls_close == view.getId()) {
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The unchecked cast lets checked exceptions pass undeclared; it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$show() {
        super.show();
    }
}
