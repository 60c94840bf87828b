/*
 * Renders the top bar of a call screen and switches which of its child views are visible based on
 * the user's role, the call status and whether the call is voice (connectionType 1) or another
 * type. The host injects ids with injectArgs, sets listeners, and then drives the bar through
 * updateUserShowType. That method stores the state and calls refreshState, which sets visibilities
 * and then re-binds the stored user beans through setData. setData also records the keeper's id in
 * userIds, which setUserList needs before it will filter and show the other participants.
 * setmTimeing pushes the elapsed-time text straight into two labels.
 */
package com.zaldevex.rentavkit.view.info;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.rentavkit.R;
import com.zaldevex.rentavkit.call.CallWindowController;
import com.zaldevex.rentavkit.adapter.ShowUserInfoAdapter;
import com.zaldevex.rentavkit.bean.UserHeadValue;
import com.zaldevex.rentavkit.state.UserRole;
import com.zaldevex.rentavkit.utils.DebugLog2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * function:通话顶部界面
 */

public class TopInfoView extends LinearLayout {
    //1代表语音，其他代表视频
    private int connectionType = 2;
    //通话状态
    private int statusType;
    //通话时长
    private String timeing;

    //用户身份
    private UserRole roleType;

    private String projectName;
    private String roomId;
    private String projectId;
    private String inviteeId;
    //现在参与人id
    private String userIds;
    /**
     * Receives the invite and switch-window requests from the two buttons; while it is null, a tap
     * does nothing beyond the VdsAgent and SensorsDataAutoTrackHelper calls.
     */
    private CallWindowController infoLayoutListener;
    /**
     * Both beans start as empty objects, so refreshState can run before setData is ever called;
     * setData may later replace either one with null.
     */
    private UserHeadValue keeperBean = new UserHeadValue();
    private UserHeadValue clientBean = new UserHeadValue();
    private RelativeLayout topLayout;
    private RecyclerView userRecyclerView;
    private ImageView inviteButton;
    private ImageView switchButton;
    private TextView waitingText;
    private LinearLayout waitingLayout;
    private PictureView keeperPhotoView;
    private TextView keeperNameView;
    private TextView hintView;
    private RelativeLayout clientLayout;
    private PictureView clientPhotoView;
    private TextView clientNameView;
    private TextView timeingView;

    private ShowUserInfoAdapter userAdapter;
    /**
     * Kept across setUserList calls and only replaced by a non-empty id, so passing null or ""
     * keeps marking the previously chosen user.
     */
    private String currentUserId;

    private OnInfoClickListener infoClickListener;

    /**
     * Every constructor runs initViews, so all view fields and userAdapter are set once
     * construction finishes.
     */
    public TopInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public TopInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TopInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public TopInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    public void setOnInfoLayoutListener(CallWindowController listener) {
        infoLayoutListener = listener;
    }


    // 邀请
    private void invite() {
        // Requires infoLayoutListener to be non-null; the only caller checks this. The ids are
        // null if injectArgs was never called, and connectionType is the last value stored.
        infoLayoutListener.inviteOther(roomId, projectId, connectionType, inviteeId);
    }


    /**
     * 注入通话所需参数
     */
    public void injectArgs(String roomId, String projectId, String projectName, String inviteeId) {
        // Only stores the values and does not redraw. projectName appears on the next
        // refreshState, in the client-side video calling text.
        this.roomId = roomId;
        this.projectId = projectId;
        this.projectName = projectName;
        this.inviteeId = inviteeId;
    }

    public void switchStyle() {

    }

    /**
     * 更新通话连接方式 视频或者语音
     */
    public void updateConnectionType(int connectionType) {
        // Stores the value without re-laying out the bar; invite and the next refreshState will
        // use it.
        this.connectionType = connectionType;
    }

    private void initViews(Context context) {
        // The view is inflated with attachToRoot false and then added, so the layout root becomes
        // a single child of this LinearLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_top_info, this, false);
        addView(view);
        topLayout = view.findViewById(R.id.top_layout);
        userRecyclerView = view.findViewById(R.id.recycle_view_show_user);
        inviteButton = view.findViewById(R.id.call_video_invite);
        switchButton = view.findViewById(R.id.call_title_bar_window);
        waitingText = view.findViewById(R.id.wait_title);
        waitingLayout = view.findViewById(R.id.keeper_info_root_layout);
        keeperPhotoView = view.findViewById(R.id.keeper_avatar);
        keeperNameView = view.findViewById(R.id.keeper_name);
        hintView = view.findViewById(R.id.keeper_title);

        clientLayout = view.findViewById(R.id.client_info_layout);
        clientPhotoView = view.findViewById(R.id.client_avatar);
        clientNameView = view.findViewById(R.id.client_name);
        timeingView = view.findViewById(R.id.timeing);

        // Caps the keeper name at half the screen width minus 20dp. For example, if dp2px(20)
        // yields 60 on a 1080px-wide screen, the cap is 540 − 60 = 480px.
        keeperNameView.setMaxWidth(DensityUtils2.getScreenWidth() / 2 - DensityUtils2.dp2px(20.0F));

        // reverseLayout is true, so item 0 sits at the end edge. setUserList reverses its list
        // before handing it over, so the last filtered user lands there.
        userRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        userAdapter = new ShowUserInfoAdapter(getContext());
        
        userRecyclerView.setAdapter(userAdapter);

        userAdapter.setOnItemClickListener(new ShowUserInfoAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                //没有用户时不响应点击
                List<UserHeadValue> lst = userAdapter.getData();

                // Ignores taps while the adapter has no data; otherwise the position from the
                // adapter indexes the same list it displays.
                if (infoClickListener != null && (lst != null && lst.size() != 0)) {
                    infoClickListener.OnInfoClick(lst.get(position));
                }
            }
        });

        inviteButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (infoLayoutListener != null) {
                    invite();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        switchButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (infoLayoutListener != null) {
                    infoLayoutListener.switchWindow();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /** 刷新通话状态 */
    private void refreshState() {
        // Logging happens only when a role is set; a null roleType still falls through to the
        // non-keeper branch below.
        if (roleType != null)
            DebugLog2.e("debug_TopInfoView: ShowUI==>showType = "+connectionType
                    +", statusType = "+statusType
                    +", roleType = "+roleType.name() +" ** "+roleType.ordinal()
                    +", mProjectId = "+projectId
                    +", mRoomId = "+roomId
                    +", mProjectName = "+projectName
            );
        // KEEPER gets its own layouts. Every other role, including null, uses the else branch.
        if (UserRole.KEEPER == roleType) {
            // While calling, both connection types show the waiting text and the avatar block.
            // They differ only in the hint text: voice invitation versus video invitation.
            if (3 == statusType) {//正在呼叫
                if (1 == connectionType) {
                    clientLayout.setVisibility(GONE);
                    waitingText.setVisibility(View.VISIBLE);
                    waitingLayout.setVisibility(View.VISIBLE);
                    hintView.setText("邀请您进行语音看房…");
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(GONE);
                    switchButton.setVisibility(VISIBLE);
                } else {
                    clientLayout.setVisibility(GONE);
                    waitingText.setVisibility(View.VISIBLE);
                    waitingLayout.setVisibility(View.VISIBLE);
                    hintView.setText("邀请您进行视频看房…");
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(GONE);
                    switchButton.setVisibility(VISIBLE);
                }
            } else if (6 == statusType) {//正在通话
                // In a voice call the keeper keeps only the avatar block. Any other connection
                // type switches to the client block plus the participant list, and both buttons
                // stay visible in either case.
                if (1 == connectionType) {
                    clientLayout.setVisibility(GONE);
                    waitingText.setVisibility(GONE);
                    waitingLayout.setVisibility(VISIBLE);
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(VISIBLE);
                    switchButton.setVisibility(VISIBLE);
                } else {
                    clientLayout.setVisibility(VISIBLE);
                    waitingText.setVisibility(GONE);
                    waitingLayout.setVisibility(GONE);
                    userRecyclerView.setVisibility(VISIBLE);
                    inviteButton.setVisibility(VISIBLE);
                    switchButton.setVisibility(VISIBLE);
                }
            } else if (7 == statusType) {
                clientLayout.setVisibility(GONE);
                waitingText.setVisibility(GONE);
                waitingLayout.setVisibility(GONE);
                userRecyclerView.setVisibility(GONE);
                inviteButton.setVisibility(GONE);
                switchButton.setVisibility(GONE);
            }
        } else {
            // Non-keeper calling: the voice case leaves waitingText with its current text, while
            // the video case builds a text from the injected projectName.
            if (3 == statusType) {//正在呼叫
                if (1 == connectionType) {
                    clientLayout.setVisibility(GONE);
                    waitingText.setVisibility(VISIBLE);
                    waitingLayout.setVisibility(GONE);
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(GONE);
                    switchButton.setVisibility(VISIBLE);
                } else {
                    clientLayout.setVisibility(GONE);
                    waitingText.setVisibility(VISIBLE);
                    // An empty or null projectName is replaced with "". The setData call at the
                    // end sets waitingText again from keeperBean.getProjectName(), so this text
                    // remains only when keeperBean is null.
                    waitingText.setText(new StringBuilder().append("正在呼叫")
                            .append(TextUtils.isEmpty(projectName) ? "" : projectName)
                            .append("管家...").toString());
                    waitingLayout.setVisibility(GONE);
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(GONE);
                    switchButton.setVisibility(VISIBLE);
                }
            } else if (6 == statusType) {//正在通话
                if (1 == connectionType) {
                    clientLayout.setVisibility(GONE);
                    // INVISIBLE keeps the waiting text's space in the layout, unlike GONE.
                    // hintView shows timeing, which stays null until setmTimeing runs.
                    waitingText.setVisibility(INVISIBLE);
                    waitingLayout.setVisibility(VISIBLE);
                    hintView.setText(timeing);
                    userRecyclerView.setVisibility(GONE);
                    inviteButton.setVisibility(VISIBLE);
                    switchButton.setVisibility(VISIBLE);
                } else {
                    clientLayout.setVisibility(VISIBLE);
                    waitingText.setVisibility(GONE);
                    waitingLayout.setVisibility(GONE);
                    userRecyclerView.setVisibility(VISIBLE);
                    inviteButton.setVisibility(VISIBLE);
                    switchButton.setVisibility(VISIBLE);
                }
            } else if (7 == statusType) {
                // Returning here also skips the trailing setData call.
                if (keeperBean == null) {
                    return;
                }
                clientLayout.setVisibility(GONE);
                waitingText.setVisibility(VISIBLE);
                waitingText.setText(new StringBuilder()
                        .append("管家" + keeperBean.getUserNickName())
                        .toString());
                waitingLayout.setVisibility(VISIBLE);
                userRecyclerView.setVisibility(GONE);
                inviteButton.setVisibility(GONE);
                switchButton.setVisibility(GONE);


            }
        }
        // Re-binds the stored beans after every state change, so avatars and names follow the
        // current role.
        setData(keeperBean, clientBean);
    }

    /** 设置用户信息 */
    public void setData(UserHeadValue keeperValue, UserHeadValue clientValue) {
        // Returns without touching the stored beans only when both arguments are null. Otherwise
        // both fields are overwritten, so a single null argument replaces a previous value.
        if ((keeperValue == null) && (clientValue == null)) {
            return;
        }
        if (keeperValue != null) {
            DebugLog2.e("debug_TopInfoView: setData==>keeperBean = "+keeperValue.toString());
        }
        if (clientValue != null) {
            DebugLog2.e("debug_TopInfoView: setData==>clientBean = "+clientValue.toString());
        }

        keeperBean = keeperValue;
        clientBean = clientValue;

        //我是管家 大框显示客户信息 小框显示我信息
        if (UserRole.KEEPER == roleType) {
            // The keeper layout needs both beans. If either is null, nothing is bound and userIds
            // keeps its previous value.
            if (keeperBean == null || clientBean == null) {
                return;
            }
            String clientNickname = clientBean.getUserNickName();
            // Falls back to a generic calling text when the client's nickname is empty or null.
            if (TextUtils.isEmpty(clientNickname)) {
                waitingText.setText("自如客正在呼叫...");
            } else {
                waitingText.setText(String.format("%s正在呼叫...", clientNickname));
            }

            //管家给客户头像
            if (UserRole.KEEPER == roleType) {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(clientBean.getUserPic()).display();
            } else if (UserRole.CLIENT == roleType) {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(clientBean.getUserPic()).display();
            } else {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(clientBean.getUserPic()).display();
            }
            keeperNameView.setText(clientBean.getUserNickName());


            if (UserRole.KEEPER == roleType) {
                // All three arms load the keeper's picture into the small avatar.
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else if (UserRole.CLIENT == roleType) {
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else {
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            }
            // String concatenation renders a null nickname as the text "null" after the label.
            clientNameView.setText("管家" + keeperBean.getUserNickName());
        } else {//我是客户 大框显示管家信息
            // The client layout needs only keeperBean; clientBean may be null here.
            if (keeperBean == null) {
                return;
            }
            // This local shadows the field, so the text uses the keeper bean's project name, not
            // the one from injectArgs.
            String projectName = keeperBean.getProjectName();
            if (TextUtils.isEmpty(projectName)) {
                waitingText.setText("正在呼叫管家...");
            } else {
                waitingText.setText(String.format("正在呼叫%s管家...", projectName));
            }

            /** 管家图像 */
            if (UserRole.KEEPER == roleType) {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else if (UserRole.CLIENT == roleType) {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else {
                keeperPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            }
            keeperNameView.setText("管家" + keeperBean.getUserNickName());

            // The small avatar also gets the keeper picture in every arm, so both avatars show the
            // same person here.
            if (UserRole.KEEPER == roleType) {
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else if (UserRole.CLIENT == roleType) {
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            } else {
                clientPhotoView.setPlaceHolderImage(R.drawable.lit_call_default_head)
                        .setFailureImage(R.drawable.lit_call_default_head)
                        .setImageUri(keeperBean.getUserPic()).display();
            }
            clientNameView.setText("管家" + keeperBean.getUserNickName());

        }
        // Reached only after the role's required beans passed their null checks; setUserList does
        // nothing until this is set.
        userIds = keeperBean.getUserId();
    }

    /** 设置用户list信息
     * @param images 用户列表
     * @param currentUserId 需要标记的用户id */
    public void setUserList(List<UserHeadValue> images, String currentUserId) {
        // Only a non-empty id replaces the stored marked user.
        if ((currentUserId != null) && !TextUtils.equals(currentUserId, "")) {
            this.currentUserId = currentUserId;
        }
        // Returns when there is no list or when setData has not yet recorded userIds.
        if (images == null || userIds == null) {
            return;
        }
        List<UserHeadValue> data = new ArrayList<>();
        data.clear();
        // A user is kept only when userIds does not contain its id and its status equals "oncall".
        for (UserHeadValue image : images) {
            //过滤当前通话用户
            if ((!userIds.contains(image.getUserId())) && (TextUtils.equals(image.getUserStatus(), "oncall"))) {
                // Sets the flag on the caller's own bean object. This method never clears the
                // flag, so a previously marked bean stays marked if it is passed in again.
                if (TextUtils.equals(image.getUserId(), this.currentUserId)) {
                    image.setBflag(true);
                }
                data.add(image);
            }
        }
        if (userAdapter != null) {
            // Reversing the list pairs with the reverse layout set in initViews.
            Collections.reverse(data);
            userAdapter.setData(data);
        }

    }

    /** 刷新用户ui显示 */
    public void updateUserShowType(int connectionType, int statusType, UserRole roleType) {
        // The entry point for state changes: it stores all three values, then refreshState redraws
        // the bar and re-binds the users.
        if (roleType != null)
            DebugLog2.e("debug_TopInfoView: updateUserShowType==>showType = "+connectionType
                    +", statusType = "+statusType
                    +", roleType = "+roleType.name() +" ** "+roleType.ordinal()
            );

        // This overwrites the value set by updateConnectionType, so invite uses whichever of the
        // two calls came last.
        this.connectionType = connectionType;
        this.statusType = statusType;
        this.roleType = roleType;

        refreshState();
    }


    /**
     * Returns the last text passed to setmTimeing, or null before the first call.
     */
    public String getmTimeing() {
        return timeing;
    }

    public void setmTimeing(String timeing) {
        // Writes the text to both labels immediately, whatever the current state; refreshState
        // also reuses it for the non-keeper voice call.
        this.timeing = timeing;
        hintView.setText(timeing);
        timeingView.setText(timeing);
    }

    public void setOnInfoClickListener(OnInfoClickListener listener) {
        this.infoClickListener = listener;
    }

    /**
     * Receives the participant bean behind a tapped list item; it is never called while the list
     * is empty.
     */
    public interface OnInfoClickListener {

        void OnInfoClick(UserHeadValue userValue);
    }
}
