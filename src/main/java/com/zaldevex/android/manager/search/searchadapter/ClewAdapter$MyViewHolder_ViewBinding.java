/*
 * Looks up each required child view of a list row by id, stores it in the row holder's fields, and
 * on unbind sets those fields back to null. The constructor does all the lookups at once. unbind
 * does not clear the fields itself. It builds an AspectJ join point from the static part prepared
 * in the static initializer and passes the binding together with that join point to TraceAspect's
 * around advice. clearBindings takes exactly that pair as its parameters and can succeed only once
 * per binding.
 */
package com.zaldevex.android.manager.search.searchadapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.R;

public class ClewAdapter$MyViewHolder_ViewBinding implements Unbinder {
	/**
	 * Static part describing the execution of unbind. The static initializer fills it, so it is
	 * set before any instance exists.
	 */
	private static JoinPoint.StaticPart unbindPoint = null;

	/**
	 * The holder being filled. It is set to null on the first clear, which is how clearBindings
	 * detects a repeated clear.
	 */
	private ClewAdapter.MyViewHolder target;

	/**
	 * findRequiredViewAsType fails if an id is missing from source or its view has a different
	 * type. The description string names the field in that error.
	 */
	public ClewAdapter$MyViewHolder_ViewBinding (ClewAdapter.MyViewHolder target, View source ) {
		this.target = target;

		target.ivNoRead = Utils.findRequiredViewAsType(source, R.id.iv_no_read, "field 'ivNoRead'", ImageView.class);
		target.entryAddress = Utils.findRequiredViewAsType(source, R.id.entry_address, "field 'entryAddress'", TextView.class);
		target.entryState = Utils.findRequiredViewAsType(source, R.id.entry_state, "field 'entryState'", ImageView.class);
		target.numberTitle = Utils.findRequiredViewAsType(source, R.id.number_title, "field 'numberTitle'", TextView.class);
		target.entryBusId = Utils.findRequiredViewAsType(source, R.id.entry_bus_id, "field 'entryBusId'", TextView.class);
		target.entryOwnerName = Utils.findRequiredViewAsType(source, R.id.entry_owner_name, "field 'entryOwnerName'", TextView.class);
		target.entryValidTime = Utils.findRequiredViewAsType(source, R.id.entry_valid_time, "field 'entryValidTime'", TextView.class);
		target.keeperIcon = Utils.findRequiredViewAsType(source, R.id.keeper_icon, "field 'keeperIcon'", ImageView.class);
		target.tvKeeperName = Utils.findRequiredViewAsType(source, R.id.tv_keeper_name, "field 'tvKeeperName'", TextView.class);
		target.btnConnectKeeper = Utils.findRequiredViewAsType(source, R.id.btn_connect_keeper, "field 'btnConnectKeeper'", Button.class);
		target.btnConnectOwner = Utils.findRequiredViewAsType(source, R.id.btn_connect_owner, "field 'btnConnectOwner'", Button.class);
	}

	/**
	 * target is set to null before the fields are cleared, so a second call finds null and throws
	 * IllegalStateException instead of passing silently. The point parameter is not read here.
	 */
	static final void clearBindings ( ClewAdapter$MyViewHolder_ViewBinding binding, JoinPoint point) {
		ClewAdapter.MyViewHolder holder = binding.target;

		if (holder != null) {
			binding.target = null;

			holder.ivNoRead = null;
			holder.entryAddress = null;
			holder.entryState = null;
			holder.numberTitle = null;
			holder.entryBusId = null;
			holder.entryOwnerName = null;
			holder.entryValidTime = null;
			holder.keeperIcon = null;
			holder.tvKeeperName = null;
			holder.btnConnectKeeper = null;
			holder.btnConnectOwner = null;
		} else
			throw new IllegalStateException("Bindings already cleared.");
	}

	@Override
	public void unbind() {
		// Any Throwable from the advice, checked or unchecked, is passed on unchanged through
		// rethrow.
		try {
		// Join point for this call: target is this, with no arguments
		ClewAdapter$MyViewHolder_ViewBinding binding = this;
		JoinPoint point = Factory.makeJP(unbindPoint, binding, binding);
		// The order, binding first and then the join point, matches clearBindings' parameter list.
		Object[] args = { binding, point };
		TraceAspect.aspectOf().around(new ClewAdapterHolderBindingAspect(args).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("ClewAdapter$MyViewHolder_ViewBinding.java", ClewAdapter$MyViewHolder_ViewBinding.class);
		unbindPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unbind", "com.zaldevex.android.manager.search.searchadapter.ClewAdapter$MyViewHolder_ViewBinding", "", "", "", "void"), 39);
	}

	/**
	 * The cast to T is erased at run time, so a checked exception leaves without being declared or
	 * wrapped. The RuntimeException return type only lets callers write throw rethrow(x), and no
	 * value is ever returned.
	 */
	private static <T extends Throwable> RuntimeException rethrow ( Throwable thrown) throws T {
				throw (T) thrown;
	}

	static {
		initJoinPoints();
	}
}
