/*
 * Feeds a RecyclerView with college rows inflated from pcf_item_collage_list. The rows are read
 * from a list that the constructor receives and setData refills in place. onCreateViewHolder and
 * onBindViewHolder wrap each call in a closure carrying a join point and pass it to
 * TraceAspect.around. The static createViewHolder and bindViewHolder take the adapter as an
 * explicit first argument. The join-point descriptors are built once by initJoinPoints when the
 * class loads, and the listener given at construction is kept in a field.
 */
package com.zaldevex.android.manager.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.RP_OwnerUserCenter;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PCF_ZaldevexCollageAdapter extends RecyclerView.Adapter<PCF_ZaldevexCollageAdapter.ViewHolder> {
    /**
     * These stay null until the static initializer runs initJoinPoints, and both traced methods
     * build their join points from them.
     */
    private static JoinPoint.StaticPart onCreateViewHolderPoint = null;
    private static JoinPoint.StaticPart onBindViewHolderPoint = null;
    /**
     * The constructor stores the caller's list itself, not a copy, so setData clears and refills
     * that same list and the caller sees the change. The field may be null until setData creates
     * one.
     */
    private List<RP_OwnerUserCenter.College> colleges;
    private final Context context;
    private ItemClickListener listener;

    public PCF_ZaldevexCollageAdapter(Context context, List<RP_OwnerUserCenter.College> colleges, ItemClickListener listener) {
        this.context = context;
        this.colleges = colleges;
        this.listener = listener;
    }

    /**
     * Holds the avatar, texts, icon and the three row containers, each looked up once per item.
     * countView is found under tv_time and label3View under tv_count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rootLayout;
        public SimpleDraweeView avatarView;
        public TextView nameView;
        public TextView subtitleView;
        public LinearLayout firstRow;
        public ImageView iconView;
        public TextView countView;
        public LinearLayout secondRow;
        public TextView label1View;
        public TextView label2View;
        public LinearLayout thirdRow;
        public TextView label3View;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.row_root);
            avatarView = itemView.findViewById(R.id.img_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            firstRow = itemView.findViewById(R.id.row_first);
            iconView = itemView.findViewById(R.id.img_icon);
            countView = itemView.findViewById(R.id.tv_time);
            secondRow = itemView.findViewById(R.id.row_second);
            label1View = itemView.findViewById(R.id.tv_see_count);
            label2View = itemView.findViewById(R.id.tv_download_count);
            thirdRow = itemView.findViewById(R.id.row_third);
            label3View = itemView.findViewById(R.id.tv_count);
        }
    }

    /**
     * Callback supplied at construction. It reports a position together with a TextView.
     */
    public interface ItemClickListener {
        void onMyItemClick(int position, TextView view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never binds against it.
        return (colleges == null || colleges.size() == 0) ? 0 : colleges.size();
    }

    static final ViewHolder createViewHolder(PCF_ZaldevexCollageAdapter collageAdapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        // The inflater is fetched from the context on each call. attachToRoot is false because
        // RecyclerView attaches the item itself.
        View view = LayoutInflater.from(collageAdapter.context).inflate(R.layout.pcf_item_collage_list, parent, false);
        return collageAdapter.new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            return (ViewHolder) TraceAspect.aspectOf().around(new CollageAdapterCreateClosure(new Object[]{
                     this, parent, Conversions.intObject(viewType), Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType))
                }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow always throws, and the throw keyword only ends this branch. Any
            // throwable from around therefore reaches RecyclerView unchanged.
            throw sneakyThrow(throwable);
        }

    }

    static final void bindViewHolder(PCF_ZaldevexCollageAdapter adapter, ViewHolder holder, int position, JoinPoint joinPoint) {

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            TraceAspect.aspectOf().around(new CollageAdapterBindClosure(new Object[]{
                    this, holder, Conversions.intObject(position), Factory.makeJP(onBindViewHolderPoint, (Object)this, (Object)this, (Object)holder, Conversions.intObject(position))
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void setData(List<RP_OwnerUserCenter.College> data) {
        // A null argument leaves the current rows and skips the refresh; it does not clear the
        // list.
        if (data == null) return;
        if (colleges == null) colleges = new ArrayList<>();
        // The copy is made before clearing. If data is the same object as colleges, clearing first
        // would empty it and addAll would add nothing. When a 3-item list is passed back in, the
        // copy keeps all 3 and the list ends with the same 3.
        List<RP_OwnerUserCenter.College> copy = new ArrayList<>(data);
        colleges.clear();
        colleges.addAll(copy);
        notifyDataSetChanged();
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
        // Each makeSJP builds a method-execution static part from a signature listing the
        // modifiers, name, declaring type, parameter types, parameter names, exceptions and return
        // type.
        Factory factory = new Factory("PCF_ZaldevexCollageAdapter.java", PCF_ZaldevexCollageAdapter.class);
        onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.mine.PCF_ZaldevexCollageAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.zaldevex.android.manager.mine.PCF_ZaldevexCollageAdapter$ViewHolder"), 61);
        onBindViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.mine.PCF_ZaldevexCollageAdapter", "com.zaldevex.android.manager.mine.PCF_ZaldevexCollageAdapter$ViewHolder:int", "holder:position", "", "void"), 127);
    }
}
