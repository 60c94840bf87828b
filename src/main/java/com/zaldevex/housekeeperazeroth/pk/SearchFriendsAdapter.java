/*
 * Lists searched users as rows with avatar, level, location info and optional tags, each with a
 * challenge button. With type 2 the button reflects each user's arena status and blocks the tap
 * for unavailable users. A permitted tap fetches both sides' coin counts from the gateway, then
 * opens a full-screen popup where the user enters a bet. A non-empty bet is posted as a challenge,
 * and on success the hosting activity is finished. One field holds the popup, so opening a new one
 * first dismisses the previous one.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.CoinCountsBean;
import com.zaldevex.housekeeperazeroth.bean.SearchFriendsBean;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.android.manager.view.CircleImageView;

import java.util.List;

public class SearchFriendsAdapter extends RecyclerView.Adapter<SearchFriendsAdapter.ItemViewHolder>{
    private Context context;
    private List<SearchFriendsBean> items;
    /**
     * Single bet popup shared by all rows; the start button and a touch on the content view set it
     * back to null after dismissing it.
     */
    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Selects the challenge mode; only the value 2 changes button styling and click behaviour, and
     * setType can change it after construction.
     */
    private int type;

    public SearchFriendsAdapter(Context context, List<SearchFriendsBean> items, int type) {
        this.context = context;
        this.items = items;
        this.type = type;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView avatar;
        private ImageView sexIcon;
        private ImageView levelIcon;
        private TextView nameText;
        private TextView infoText;
        private TextView levelNameText;
        private TextView levelText;
        private Button challengeButton;
        private TextView mustChooseText;
        private TextView seasonText;
        private TextView mustChooseTag;
        private TextView seasonTag;
        /**
         * Captured once from the freshly inflated layout, so rows bound outside type 2 can replace
         * a type-2 background left on a recycled holder.
         */
        private Drawable defaultChallengeBackground;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            sexIcon = itemView.findViewById(R.id.sexIcon);
            levelIcon = itemView.findViewById(R.id.levelIcon);
            nameText = itemView.findViewById(R.id.nameText);
            infoText = itemView.findViewById(R.id.info);
            levelNameText = itemView.findViewById(R.id.levelName);
            levelText = itemView.findViewById(R.id.level);
            challengeButton = itemView.findViewById(R.id.challenge);
            defaultChallengeBackground = challengeButton.getBackground();
            // The border colour does not depend on the item, so it is set once per holder instead
            // of on every bind.
            avatar.setBorderColor(context.getResources().getColor(R.color.colorAzerothBorder));
            mustChooseText = itemView.findViewById(R.id.mustChooseText);;
            seasonText = itemView.findViewById(R.id.seasonText);;
            mustChooseTag = itemView.findViewById(R.id.mustChooseTag);;
            seasonTag = itemView.findViewById(R.id.seasonTag);;
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_result_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final SearchFriendsBean bean = items.get(position);
        // Both images load as circular bitmaps, with the default icon shown while loading and on
        // error.
        Glide.with(context).load(bean.userHeadPic).asBitmap().dontAnimate().error(R.drawable.default_icon).placeholder(R.drawable.default_icon).transform(new GlideCircleTransform(context)).into(holder.avatar);
        // Only the string "2" picks the girl icon; any other value, null included, falls through
        // to the boy icon.
        if("2".equals(bean.userSex)){
            holder.sexIcon.setImageResource(R.drawable.girl);
        }else{
            holder.sexIcon.setImageResource(R.drawable.boy);
        }
        Glide.with(context).load(bean.userArenaLevelImg).asBitmap().dontAnimate().error(R.drawable.default_icon).placeholder(R.drawable.default_icon).transform(new GlideCircleTransform(context)).into(holder.levelIcon);
        holder.nameText.setText(bean.userName);
        // With city A, department B and description C the text is A-B-C; without a city it is B-C.
        if(!HousekeeperUtils.isEmpty(bean.cityName)) {
            holder.infoText.setText(bean.cityName + "-" + bean.userDeptName + "-" + bean.userDescr);
        }else{
            holder.infoText.setText(bean.userDeptName + "-" + bean.userDescr);
        }
        holder.levelNameText.setText(bean.userArenaLevelName);
        holder.levelText.setText(String.valueOf(bean.userLevel));
        // Tag and text are shown or hidden together, and both branches set visibility, so a
        // recycled row never keeps the previous user's tags.
        if(!HousekeeperUtils.isEmpty(bean.mustChooseTargetName)){
            holder.mustChooseText.setVisibility(View.VISIBLE);
            holder.mustChooseText.setText(bean.mustChooseTargetName);
            holder.mustChooseTag.setVisibility(View.VISIBLE);
        }else{
            holder.mustChooseText.setVisibility(View.GONE);
            holder.mustChooseTag.setVisibility(View.GONE);
        }
        if(!HousekeeperUtils.isEmpty(bean.seasonRecord)){
            holder.seasonText.setVisibility(View.VISIBLE);
            holder.seasonTag.setVisibility(View.VISIBLE);
            holder.seasonText.setText(bean.seasonRecord);
        }else{
            holder.seasonText.setVisibility(View.GONE);
            holder.seasonTag.setVisibility(View.GONE);
        }
        //无效为灰色
        if(2 == type ) {
            if (bean.userArenaStatus) {
                holder.challengeButton.setText("挑战");
                holder.challengeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.challenge_bg));
            } else {
                holder.challengeButton.setText("挑战");
                holder.challengeButton.setBackground(ContextCompat.getDrawable(context, R.drawable.challenge_invaild));
            }
        } else {
            holder.challengeButton.setBackground(holder.defaultChallengeBackground);
        }
        holder.challengeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Repeats the styling condition, so a greyed button shows the server's status text
                // instead of fetching coins.
                if(2 == type && !bean.userArenaStatus){
                    ToastUtils2.showToast(context,bean.userArenaStatusDesc);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                searchCoins(bean.userCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if(null == items || 0 == items.size()){
            return 0;
        }
        return items.size();
    }
    /**
     * Sends the current account and the row's user code. The popup opens only on a successful,
     * non-null response; failures go to the base callback's handling.
     */
    public void searchCoins(final String userCode){
        JSONObject object = new JSONObject();
        object.put("userCode", UserPreferences.getUser_account());
        object.put("otherSideUserCode", userCode);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/getCoinCount", object,
                new ContextCallback<CoinCountsBean>(context, new ResponseParser2<>(CoinCountsBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }

                    @Override
                    public void onSuccess(int code, CoinCountsBean bean) {
                        super.onSuccess(code, bean);
                        if(null != bean) {
                            showPopup(userCode,bean.userCoin,bean.otherSideCoin);
                        }
                    }
                });
    }
    /**
     * Inflates a fresh view on every call instead of reusing the previous one; each coin label
     * keeps its layout text when the matching value is empty.
     */
    public void showPopup(final String userCode,final String mine,final String other){
        if(null != popupWindow && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
        popupView = LayoutInflater.from(context).inflate(R.layout.layout_select_bet_dialog, null);
        TextView mineText = popupView.findViewById(R.id.mineText);
        TextView otherText = popupView.findViewById(R.id.otherText);
        final EditText betInput = popupView.findViewById(R.id.betInput);
        Button startButton = popupView.findViewById(R.id.startButton);
        if(!HousekeeperUtils.isEmpty(mine)) {
            mineText.setText("我的示例币："+mine);
        }
        if(!HousekeeperUtils.isEmpty(other)) {
            otherText.setText("ta的示例币："+other);
        }
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Clearing the field after dismissing means the next showPopup finds no window to
                // close.
                if(null != popupWindow && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // A blank or whitespace-only bet closes the popup without any request; the trimmed
                // text is passed on unchanged, with no numeric check here.
                if(!HousekeeperUtils.isEmpty(betInput.getText().toString().trim())){
                    startChallenge(userCode,betInput.getText().toString().trim());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        popupWindow = new PopupWindow(popupView , ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        // Requires the adapter's context to be an Activity; any other context makes this cast
        // throw.
        ViewHelper.showPopWindow((Activity) context, popupWindow, popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The content view fills the screen, so any touch that reaches its root rather than a
        // child closes the popup and consumes the event.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if(null != popupWindow && popupWindow.isShowing()){
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Posts the challenger, the challenged user and the bet; on success the toast and the
     * finishing of the host happen only when the context is an Activity.
     */
    public void startChallenge(String userCode,String bet){
        JSONObject object = new JSONObject();
        object.put("challengeUserCode", UserPreferences.getUser_account());
        object.put("challengedUserCode", userCode);
        object.put("bets", bet);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/challenge", object,
                new ContextCallback<String>(context, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }

                    @Override
                    public void onSuccess(int code, String  bean) {
                        super.onSuccess(code, bean);
                        if(Activity.class.isInstance(context)){
                            Activity activity = (Activity)context;
                            ToastUtils2.showToast(context,"发起挑战成功");
                            activity.finish();
                        }
                    }
                });
    }
    /**
     * Affects rows bound after the call; rows already on screen keep their styling until they are
     * rebound.
     */
    public void setType(int type){
        this.type = type;
    }
}
