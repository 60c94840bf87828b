/*
 * Shows a dialog with a picture, title, body text and link taken from the message passed to the
 * constructor, and handles its three buttons. onCreate inflates the layout and clears the window
 * background, then initViews finds the views, wires the clicks and binds the message, so the views
 * exist only after the dialog has been created. The link opens a routed page with the message's
 * URL and leaves the dialog open, cancel dismisses and tracks an event, and confirm dismisses and
 * then calls the registered listener. Every click is reported to both analytics helpers whichever
 * button was pressed.
 */
package com.gallera.housekeeperrent.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.BaseDialog;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.AdviceChooseHouseMessageBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commlib.ziroomtrack.TrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 选房提示弹层
 */
public class AdviceChooseHouseDialog extends BaseDialog implements View.OnClickListener {
    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView linkButton;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * May be null; then bindData leaves the layout's default content and the link button does
     * nothing.
     */
    private AdviceChooseHouseMessageBean message;
    /**
     * Stays null until setOnPreSelectHouseListener is called; in that case confirm only dismisses
     * the dialog and tracks no event.
     */
    private OnSelectHouseListener selectListener;

    public AdviceChooseHouseDialog(Context context, AdviceChooseHouseMessageBean message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_advice_choose);

        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(drawable);
        }
        initViews();
    }

    private void initViews() {
        imageView = findViewById(R.id.iv_pic);
        titleView = findViewById(R.id.tv_tittle);
        contentView = findViewById(R.id.tv_content);
        linkButton = findViewById(R.id.tv_link);
        cancelButton = findViewById(R.id.tv_cancel);
        confirmButton = findViewById(R.id.tv_confirm);

        linkButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        bindData();
    }

    private void bindData() {
        if (null == message) {
            return;
        }
        // When the picture URL fails to load, Glide shows icon_service_logo instead.
        Glide.with(getContext()).load(message.getPictureUrl())
                .error(R.drawable.icon_service_logo)
                .into(imageView);
        titleView.setText(message.getTittle());
        contentView.setText(message.getContent());
        linkButton.setText(message.getLinkTittle());
    }

    @Override
    public void onClick(View v) {
        // Reported before the branch, with trackViewOnClick after it, so each click reaches both
        // trackers whatever the button.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_link) {
            openDetailPage();
        } else if (id == R.id.tv_cancel) {
            dismiss();
            RentTrackManger.trackEventDetail("ZOKHXQ_xuanfangtixing", "shaohouxuanfang");
        } else if (id == R.id.tv_confirm) {
            // The dialog is dismissed before the listener runs, so listener code sees it already
            // closing.
            dismiss();
            notifySelectHouse();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openDetailPage() {
        if (null == message) {
            return;
        }

        // The routed page receives the message's link under the "url" key, passed on as it is even
        // when null.
        Bundle bundle = new Bundle();
        String linkUrl = message.getLinkUrl();
        bundle.putString("url", linkUrl);
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        TrackHelper.track("ZOKHXQ_tcxf");
    }

    private void notifySelectHouse() {
        if (null != selectListener) {
            selectListener.onSelectHouse();
            // This event is tracked only when a listener exists, unlike the cancel event, which is
            // always tracked.
            RentTrackManger.trackEventDetail("ZOKHXQ_xuanfangtixing", "lijixuanfang");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void setOnPreSelectHouseListener(OnSelectHouseListener listener) {
        selectListener = listener;
    }

    public interface OnSelectHouseListener {
        /**
         * 立即选房回调
         */
        void onSelectHouse();
    }

}
