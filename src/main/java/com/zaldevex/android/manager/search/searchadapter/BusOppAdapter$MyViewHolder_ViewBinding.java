/*
 * Fills a row holder's view fields from an inflated item view, and later clears them again. The
 * constructor looks up each required id in the source view and stores it on the holder, cast to
 * its widget type; a missing id makes that lookup fail, so construction does not complete.
 * Unbinding goes through around advice: unbind builds a join point for its own execution and hands
 * it, with the binding, to the shared trace aspect, while unbindViews holds the clearing steps. A
 * binding can be unbound once, because the held holder reference doubles as the still-bound flag.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

public class BusOppAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Built once in the static initializer, so each unbind call only has to create the per-call
     * join point.
     */
    private static JoinPoint.StaticPart unbindJp = null;
    private BusOppAdapter.MyViewHolder target;


    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("BusOppAdapter$MyViewHolder_ViewBinding.java", BusOppAdapter$MyViewHolder_ViewBinding.class);
        unbindJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", BusOppAdapter$MyViewHolder_ViewBinding.class.getName(), "", "", "", "void"), 39);
    }

    public BusOppAdapter$MyViewHolder_ViewBinding(BusOppAdapter.MyViewHolder target, View source) {
        // Kept so unbindViews knows which holder to clear; after unbinding it is null, which marks
        // the binding as released.
        this.target = target;

        target.ivNoRead = Utils.findRequiredViewAsType(source, R.id.iv_no_read, "field 'ivNoRead'", ImageView.class);
        target.entryAddress  = Utils.findRequiredViewAsType(source, R.id.entry_address, "field 'entryAddress'", TextView.class);
        target.entryState  = Utils.findRequiredViewAsType(source, R.id.entry_state, "field 'entryState'", ImageView.class);
        target.numberTitle  = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'numberTitle'", TextView.class);
        target.entryBusId  = Utils.findRequiredViewAsType(source, R.id.entry_bus_id, "field 'entryBusId'", TextView.class);
        target.entryOwnerName  = Utils.findRequiredViewAsType(source, R.id.entry_owner_name, "field 'entryOwnerName'", TextView.class);
        target.entryValidTime  = Utils.findRequiredViewAsType(source, R.id.entry_valid_time, "field 'entryValidTime'", TextView.class);
        target.keeperIcon  = Utils.findRequiredViewAsType(source, R.id.keeper_icon, "field 'keeperIcon'", ImageView.class);
        target.tvKeeperName  = Utils.findRequiredViewAsType(source, R.id.tv_keeper_name, "field 'tvKeeperName'", TextView.class);
        target.btnConnectKeeper  = Utils.findRequiredViewAsType(source, R.id.btn_connect_keeper, "field 'btnConnectKeeper'", Button.class);
        target.btnConnectOwner  = Utils.findRequiredViewAsType(source, R.id.btn_connect_owner, "field 'btnConnectOwner'", Button.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint joinPoint = Factory.makeJP(unbindJp, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] arrayOfObject = { this, joinPoint };
            // The array holds the binding and then the join point, the same order as the
            // parameters of unbindViews; anything thrown on the advice path is passed on
            // unchanged.
            aspect.around(new BusOppAdapterHolderBindingAspect(arrayOfObject).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void unbindViews(BusOppAdapter$MyViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        BusOppAdapter.MyViewHolder myViewHolder = binding.target;
        if (myViewHolder == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above and throws instead of
        // touching the holder again.
        binding.target = null;
                
        myViewHolder.ivNoRead = null;
        myViewHolder.entryAddress= null;
        myViewHolder.entryState= null;
        myViewHolder.numberTitle= null;
        myViewHolder.entryBusId= null;
        myViewHolder.entryOwnerName= null;
        myViewHolder.entryValidTime= null;
        myViewHolder.keeperIcon= null;
        myViewHolder.tvKeeperName= null;
        myViewHolder.btnConnectKeeper= null;
        myViewHolder.btnConnectOwner= null;
    }

    // Rethrows the advice's throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
