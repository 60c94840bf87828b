/*
 * Backs a RecyclerView list of live sessions: each row shows a title, a formatted start time, a
 * cover image, a status label with colour and optional icon, and an action button that opens the
 * vertical live room for that session. Rows come from the adapter-owned lives list, which setData
 * replaces and addData extends. onCreateViewHolder, onBindViewHolder, addData and the button click
 * each pack this, their arguments and a join point into a closure and hand it to
 * TraceAspect.around. The static helpers ending in _aroundBody take the adapter as an explicit
 * first argument and hold the inflate, bind, click and append logic. The join points are built
 * from static parts created once when the class loads.
 */
package com.zaldevex.android.manager.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calbero.live.vertical.LiveRoomManager;
import com.calbero.live.vertical.VerticalLiveActivity;
import com.calbero.utils.UserSigUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.DateFormatUtils;
import com.zaldevex.commonlib.utils.UserUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PCF_LivesAdapter extends RecyclerView.Adapter<PCF_LivesAdapter.ViewHolder> {
    /**
     * Static join-point descriptors, one per traced method. They stay null until initJoinPoints
     * runs in the static initializer below, and each call builds its runtime join point from them.
     */
    private static JoinPoint.StaticPart onCreateViewHolderPoint = null;
    private static JoinPoint.StaticPart onBindViewHolderPoint = null;
    private static JoinPoint.StaticPart addDataPoint = null;
    private static JoinPoint.StaticPart liveClickPoint = null;
    /**
     * The activity supplies the resources for colours and the status icon, and it is the context
     * used to start the live screen. The inflater is taken from it once and reused for every row.
     */
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so getItemCount and
     * binding always read the current contents. Callers' lists have their elements copied in; the
     * lists themselves are not kept.
     */
    private final List<RP_OwnerUserCenter.ZaldevexLive> lives = new ArrayList<>();

    public PCF_LivesAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Caches the six row views once per inflated item, so binding does not search the view tree
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View view){
            super(view);
            subtitleView = view.findViewById(R.id.tv_live_subtitle);
            coverView =  view.findViewById(R.id.simg_cover);
            titleView = view.findViewById(R.id.tv_title);
            timeView = view.findViewById(R.id.tv_time);
            statusView = view.findViewById(R.id.tv_status);
            actionView = view.findViewById(R.id.tv_action);
        }
        TextView subtitleView;
        PictureView coverView;
        TextView titleView;
        TextView timeView;
        TextView statusView;
        TextView actionView;
    }

    static final PCF_LivesAdapter.ViewHolder onCreateViewHolder_aroundBody0(final PCF_LivesAdapter pcf_myLivesAdapter, ViewGroup viewGroup, int viewType, JoinPoint joinPoint) {
        // attachToRoot is false because RecyclerView attaches the item itself. Passing the parent
        // still lets the layout's size parameters apply.
        View inflate = pcf_myLivesAdapter.inflater.inflate(R.layout.pcf_item_my_live, viewGroup, false);
        return pcf_myLivesAdapter.new ViewHolder(inflate);
    }
    
    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            // viewType is boxed with Conversions.intObject because the closure and the join point
            // carry their arguments as objects. this is passed both as the executing object and as
            // the target.
            ProceedingJoinPoint mJoinPoint = new LivesAdapterCreateViewHolderClosure(new Object[]{this, viewGroup, Conversions.intObject(viewType), Factory.makeJP(onCreateViewHolderPoint, (Object) this, (Object) this, (Object) viewGroup, Conversions.intObject(viewType))}).linkClosureAndJoinPoint(69648);
            return (ViewHolder) aspectOf.around(mJoinPoint);
        } catch (Throwable throwable) {
            // sneakyThrow always throws. The throw keyword only lets this branch end without a
            // return value, so a checked throwable from around reaches the caller unchanged.
            throw sneakyThrow(throwable);
        }
    }




    @Override
    public void onBindViewHolder(final PCF_LivesAdapter.ViewHolder pcf_vipLycollageViewholder, final int n) {
        try {
            TraceAspect aspectOf = TraceAspect.aspectOf();
            ProceedingJoinPoint mJoinPoint = new LivesAdapterBindViewHolderClosure(new Object[] {
                    this, pcf_vipLycollageViewholder, Conversions.intObject(n), Factory.makeJP(onBindViewHolderPoint, (Object)this, (Object)this, (Object)pcf_vipLycollageViewholder, Conversions.intObject(n))
            }).linkClosureAndJoinPoint(69648);
            aspectOf.around(mJoinPoint);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }




    static final void onBindViewHolder_aroundBody1(final PCF_LivesAdapter pcf_myLivesAdapter, final PCF_LivesAdapter.ViewHolder pcf_myLivesAdapterViewholder, int n, JoinPoint joinPoint) {
        // A null entry below returns right after this line. The row is still made visible, but it
        // keeps the text, image and click listener the recycled holder had before.
        pcf_myLivesAdapterViewholder.itemView.setVisibility(View.VISIBLE);
        // Relies on RecyclerView passing positions below getItemCount; a larger n makes get throw
        // IndexOutOfBoundsException.
        final RP_OwnerUserCenter.ZaldevexLive live = pcf_myLivesAdapter.lives.get(n);
        if(live == null) {
            return;
        }

        // The status picks the labels, colour and icon. Status 0 and 2 keep the default labels
        // with the tip colour. Status 1 uses the live labels, the main red colour and the live
        // icon. Any other value, such as 3 or -1, gets the ended labels with the tip colour.
        int status = live.getLiveStatus();
        String statusStr = "未开始";
        String buttonStr = "进入候场";
        int textColor;
        // Stays null except for status 1, so setCompoundDrawablesWithIntrinsicBounds below clears
        // any icon left by an earlier live row in a recycled holder.
        Drawable drawable = null;
        if (status == 0) {
            textColor = pcf_myLivesAdapter.activity.getResources().getColor(R.color.text_tip);
            statusStr = "未开始";
            buttonStr = "进入候场";
        } else if (status == 1) {
            statusStr = "直播中";
            buttonStr = "查看直播";
            drawable = pcf_myLivesAdapter.activity.getResources().getDrawable(R.drawable.t_tips_live_16_16);
            textColor = pcf_myLivesAdapter.activity.getResources().getColor(R.color.p_colorMainRed);
        } else if (status == 2) {
            textColor = pcf_myLivesAdapter.activity.getResources().getColor(R.color.text_tip);
        } else {
            textColor = pcf_myLivesAdapter.activity.getResources().getColor(R.color.text_tip);
            statusStr = "已结束";
            buttonStr = "查看回放";
        }

        String title = live.getTitle();
        String time = DateFormatUtils.TimeL2S(live.getStart(), DateFormatUtils.dayOptions);
        String photoUrl = live.getPhotoUrl();
        // A missing cover URL becomes an empty string, so setImageUri always receives a non-null
        // value.
        if (photoUrl == null) {
            photoUrl = "";
        }
        pcf_myLivesAdapterViewholder.titleView.setText(title);
        pcf_myLivesAdapterViewholder.timeView.setText(time);
        pcf_myLivesAdapterViewholder.coverView.setImageUri(photoUrl).display();
        pcf_myLivesAdapterViewholder.statusView.setText(statusStr);
        pcf_myLivesAdapterViewholder.statusView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        pcf_myLivesAdapterViewholder.statusView.setTextColor(textColor);
        pcf_myLivesAdapterViewholder.actionView.setText(buttonStr);
        // A new listener is set on every bind and captures this row's live, so a recycled button
        // never opens the session it showed before.
        pcf_myLivesAdapterViewholder.actionView.setOnClickListener(v -> pcf_myLivesAdapter.onLiveClick(live, v));
    }



    /**
     * Runs the room launch through TraceAspect.around like the other traced methods. Its join
     * point uses liveClickPoint, whose signature names the bind lambda.
     */
    private void onLiveClick(final RP_OwnerUserCenter.ZaldevexLive zaldevexLive, final View view) {
        try {
            TraceAspect.aspectOf().around(new LivesAdapterBindLiveClosure(new Object[] {
                    this, zaldevexLive, view, Factory.makeJP(liveClickPoint, (Object)this, (Object)this, (Object)zaldevexLive, (Object)view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onLiveClick_aroundBody2(final PCF_LivesAdapter pcf_myLivesAdapter, final RP_OwnerUserCenter.ZaldevexLive zaldevexLive, final View view, JoinPoint joinPoint) {
        // Without a room id no screen opens. The click is still reported to the analytics helper
        // before returning, just as at the end of a successful launch.
        if (CommonUtils.isEmpty(zaldevexLive.getRoomId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // The room id arrives as a string and is parsed to the int that the intent extras take. If
        // it is not numeric, the value passed on stays 0.
        int i = 0;
        try {
            i = Integer.parseInt(zaldevexLive.getRoomId());
        } catch (Exception e) {
        }
        final String token = zaldevexLive.getToken();
        final Intent intent = new Intent();
        // LiveRoomManager attaches the token, the current user's uid, the SDK app id and the room
        // id as extras. The intent is then made explicit for VerticalLiveActivity and started from
        // the adapter's activity.
        LiveRoomManager.appendLiveIntentExtra(token, UserUtils.getUid(), UserSigUtil.sdkAppId, i, intent);
        intent.setClass(pcf_myLivesAdapter.activity, VerticalLiveActivity.class);
        pcf_myLivesAdapter.activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return lives.size();
    }
    
    /**
     * Replaces all rows, and a null list just clears them. notifyDataSetChanged is used because
     * the old and new contents are not compared.
     */
    public void setData(final List<RP_OwnerUserCenter.ZaldevexLive> list) {
        lives.clear();
        if (list != null) {
            lives.addAll(list);
        }
        notifyDataSetChanged();
    }


    public void addData(final List<RP_OwnerUserCenter.ZaldevexLive> list) {
        try {
            TraceAspect.aspectOf().around(new LivesAdapterSetListClosure(new Object[] {
                    this, list, Factory.makeJP(addDataPoint, this, this, list)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }



    static final void addData_aroundBody3(final PCF_LivesAdapter pcf_myLivesAdapter, final List list, JoinPoint joinPoint) {
        // n is read before addAll; read after, it would point past the inserted rows. With 3 rows
        // and a list of 2, this gives notifyItemRangeInserted(3, 2), which announces positions 3
        // and 4. A null list gives a zero-length range.
        int n = pcf_myLivesAdapter.lives.size();
        int size = list == null ? 0 : list.size();
        if (list != null) {
            pcf_myLivesAdapter.lives.addAll(list);
        }
        pcf_myLivesAdapter.notifyItemRangeInserted(n, size);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Static initializers run in textual order, so this runs after the = null initializers
        // above. Placed before them, those initializers would reset the join points to null.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory records the source file name and class. Each makeSJP builds a
        // method-execution static part from a signature listing the modifiers, name, declaring
        // type, parameter types, parameter names, exceptions and return type.
        Factory factory = new Factory("PCF_LivesAdapter.java", PCF_LivesAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.mine.PCF_LivesAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.mine.PCF_LivesAdapter$ViewHolder"), 42);
        onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.mine.PCF_LivesAdapter", "com.zaldevex.android.manager.mine.PCF_LivesAdapter$ViewHolder:int", "holder:position", "", "void"), 48);
        addDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addData", "com.zaldevex.android.manager.mine.PCF_LivesAdapter", "java.util.List", "list", "", "void"), 117);
        liveClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onBindViewHolder$0", "com.zaldevex.android.manager.mine.PCF_LivesAdapter", "com.zaldevex.android.manager.bean.RP_OwnerUserCenter$ZaldevexLive:android.view.View", "live:v", "", "void"), 85);
    }
}
