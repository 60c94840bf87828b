/*
 * Shows pictures taken from ImageBean file paths, followed by one trailing add tile, so the item
 * count is the list size plus one. Creation, binding and the list accessor used by the close
 * button all route through MethodExecutionAspect's around advice: the public method packs its
 * arguments into a closure, and the closure calls back into a static body here. createViewHolder
 * stores the context and spacing that bindViewHolder later reads. Close buttons remove pictures in
 * place from the list the caller supplied.
 */
package com.zaldevex.android.manager.workorder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.MethodExecutionAspect;
import com.zaldevex.android.manager.view.videopicker.utils.ScreenUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FollowFeedbackPicAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent in createViewHolder. It is null until the first holder is created, and
     * bindViewHolder dereferences it for the picture background color.
     */
    private Context context;
    private List<ImageBean> picLists;
    private View.OnClickListener takePicListener;
    /**
     * One dp in pixels, computed when a holder is created; binding uses ten times this as the left
     * margin.
     */
    private int itemSpacingPx;
    /**
     * Static join-point descriptions for creation, binding and the list accessor, built once in
     * ajc$preClinit before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    static JoinPoint.StaticPart ajc$tjp_2 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("FollowFeedbackPicAdapter.java", FollowFeedbackPicAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 43);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 57);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access$000", "com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter", "com.zaldevex.android.manager.workorder.adapter.FollowFeedbackPicAdapter", "x0", "", "java.util.List"), 25);
    }

    // Woven accessor for picLists, used by the close-button listener
    static List accessPicLists(FollowFeedbackPicAdapter adapter) {
        try {
            // The join point has null this and target because the accessor is static; the adapter
            // is passed as its only argument.
            return (List) MethodExecutionAspect.aspectOf().around(new GetPicListsClosure(new Object[]{adapter, Factory.makeJP(ajc$tjp_2, null, null, adapter)}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Body run by GetPicListsClosure. It returns the stored list object itself, so the close
     * listener's remove changes the same list that getLists returns.
     */
    static final List getPicLists(FollowFeedbackPicAdapter adapter, JoinPoint joinPoint) {
        return adapter.picLists;
    }

    public List<ImageBean> getLists() {
        return this.picLists;
    }

    /**
     * Stores the reference as given, and a null list leaves only the add tile. No notify call is
     * made here.
     */
    public void setPicLists(List<ImageBean> list) {
        this.picLists = list;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        try {
            // The view type is boxed both for the closure state and for the join point, and
            // CreateViewHolderClosure reads it back by index.
            return (RecyclerView.ViewHolder) MethodExecutionAspect.aspectOf().around(new CreateViewHolderClosure(new Object[]{this, viewGroup, Conversions.intObject(i), Factory.makeJP(ajc$tjp_0, this, this, viewGroup, Conversions.intObject(i))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final RecyclerView.ViewHolder createViewHolder(FollowFeedbackPicAdapter followFeedbackPicAdapter, ViewGroup viewGroup, int i, JoinPoint joinPoint) {
        followFeedbackPicAdapter.context = viewGroup.getContext();
        // With attachToRoot false the item gets the parent's layout params without being attached,
        // and bindViewHolder casts those params to MarginLayoutParams.
        View inflate = LayoutInflater.from(followFeedbackPicAdapter.context).inflate(R.layout.follow_feedback_pic_adapter, viewGroup, false);
        followFeedbackPicAdapter.itemSpacingPx = ScreenUtils2.dp2px(followFeedbackPicAdapter.context, 1.0f);
        return new ViewHolder(inflate);
    }

    public void setTakePicListener(View.OnClickListener onClickListener) {
        this.takePicListener = onClickListener;
    }

    static final void bindViewHolder(final FollowFeedbackPicAdapter followFeedbackPicAdapter, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {
        final ViewHolder viewHolder2 = (ViewHolder) viewHolder;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) viewHolder2.itemView.getLayoutParams();
        // Every fourth position starting at 0 gets no left margin, and the others get ten dp. For
        // example, position 5 gives 5 % 4 = 1, so its margin is 10 × itemSpacingPx.
        if (i % 4 == 0) {
            marginLayoutParams.leftMargin = 0;
            viewHolder2.itemView.setLayoutParams(marginLayoutParams);
        } else {
            marginLayoutParams.leftMargin = followFeedbackPicAdapter.itemSpacingPx * 10;
            viewHolder2.itemView.setLayoutParams(marginLayoutParams);
        }
        // The add tile sits at index picLists.size(), one past the last picture. With three
        // pictures, positions 0 to 2 show pictures and position 3 is the add tile.
        if (followFeedbackPicAdapter.picLists == null || viewHolder.getAdapterPosition() == followFeedbackPicAdapter.picLists.size()) {
            viewHolder2.mItemPicIvClose.setVisibility(View.GONE);
            viewHolder2.mItemPicIvAdd.setVisibility(View.VISIBLE);
            // Clears any picture that a recycled holder may still show.
            viewHolder2.mItemPicIvImg.setImageResource(0);
            viewHolder.itemView.setOnClickListener(followFeedbackPicAdapter.takePicListener);
        } else {
            viewHolder2.mItemPicIvAdd.setVisibility(View.GONE);
            viewHolder2.mItemPicIvClose.setVisibility(View.VISIBLE);
            viewHolder2.mItemPicIvImg.setBackgroundColor(followFeedbackPicAdapter.context.getResources().getColor(R.color.statistac_group_table_item_adapter_color));
            viewHolder2.mItemPicIvImg.setImageUri("file://" + followFeedbackPicAdapter.picLists.get(viewHolder.getAdapterPosition()).path).display();
            // Picture tiles drop any take-picture listener left over from when this holder showed
            // the add tile.
            viewHolder.itemView.setOnClickListener(null);
        }
        // The close listener is set on every bind, including on the add tile, where the button is
        // hidden.
        viewHolder2.mItemPicIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                int position = viewHolder2.getAdapterPosition();
                // The position is read at click time so that it reflects earlier removals, and
                // NO_POSITION skips taps on a holder that no longer has a position.
                if (position != RecyclerView.NO_POSITION) {
                    accessPicLists(followFeedbackPicAdapter).remove(position);
                    // Rebinding every item also recomputes the margins, since the positions after
                    // the removed one shift down by one.
                    followFeedbackPicAdapter.notifyDataSetChanged();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The state order, adapter, holder, boxed position and join point, must match what
            // BindViewHolderClosure.run unpacks.
            MethodExecutionAspect.aspectOf().around(new BindViewHolderClosure(new Object[]{this, viewHolder, Conversions.intObject(i), Factory.makeJP(ajc$tjp_1, this, this, viewHolder, Conversions.intObject(i))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public int getItemCount() {
        // There is always one extra item for the add tile; a null list gives a count of 1.
        List<ImageBean> list = this.picLists;
        if (list != null) {
            return 1 + list.size();
        }
        return 1;
    }

    /**
     * Throws its argument through an unchecked cast, so callers can rethrow checked Throwables
     * from the advice without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * ButterKnife.bind fills these fields through FollowFeedbackPicAdapter$ViewHolder_ViewBinding,
     * which looks up each view by the id in its annotation.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pic_iv_add)
        ImageView mItemPicIvAdd;
        @BindView(R.id.item_pic_iv_close)
        ImageView mItemPicIvClose;
        @BindView(R.id.item_pic_iv_img)
        PictureView mItemPicIvImg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
