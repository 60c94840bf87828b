/*
 * Shows a contact card inside a chat conversation. The constructor looks up the title, avatar,
 * name and description views once, and setData copies the matching model fields into them. Each
 * field is written only when it is non-empty, so a null or empty value leaves whatever that view
 * already displays.
 */
package com.gallera.im.conversation.holder;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.model.WorkWechatCardModel;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class WorkWechatCardHolder extends MessageAdapter.ViewHolder {
    private final ZOTextView titleView;
    private final PictureView avatarView;
    private final ZOTextView nameView;
    private final ZOTextView descView;
    /**
     * Focus point as fractions of the image: x 0.5 is the horizontal centre and y 0.0 is the top
     * edge, so a focus-cropped avatar keeps its top-centre in view.
     */
    private PointF focusPoint;

    public WorkWechatCardHolder(View view, ExtMessageAdapter extMessageAdapter) {
        super(view, extMessageAdapter);
        titleView = view.findViewById(R.id.tv_title);
        avatarView = view.findViewById(R.id.img_avatar);
        nameView = view.findViewById(R.id.tv_name);
        descView = view.findViewById(R.id.tv_desc);
        focusPoint = new PointF(0.5f, 0.0f);
    }

    public void setData(WorkWechatCardModel model) {
        // A null model returns at once and leaves every view unchanged.
        if (model == null) {
            return;
        }
        String title = model.getImTipTitle();
        String avatar = model.getEmpPhoto();
        String name = model.getEmpName();
        String desc = model.getImTipDesc();
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(avatar)) {
            // The focus point is set on the hierarchy before display, so the image loaded on the
            // next line is cropped around it.
            avatarView.getHierarchy().setActualImageFocusPoint(focusPoint);
            avatarView.setImageUri(avatar).setPlaceHolderImage(R.drawable.head_default).display();
        }

        if (!TextUtils.isEmpty(name)) {
            nameView.setText(name);
        }

        if (!TextUtils.isEmpty(desc)) {
            descView.setText(desc);
        }
    }
}
