package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * A list whose rows can be edited in place: in edit mode every row shows its pre-delete mark (the
 * left side of its EditLayout); tapping it opens the row's delete button (the right side), and
 * that button hands the row to the OnDeleteListener. Only one row is open at a time
 * (EditLayoutManager). Subclasses build and bind the rows' EditViewHolders.
 */
public abstract class EditAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static JoinPoint.StaticPart onCreateViewHolderPart;
    private static JoinPoint.StaticPart onBindViewHolderPart;
    private static JoinPoint.StaticPart getDataPart;
    private static JoinPoint.StaticPart getDeleteListenerPart;
    private static JoinPoint.StaticPart getViewHolderPart;
    private static JoinPoint.StaticPart deleteItemPart;
    private static JoinPoint.StaticPart isEditablePart;

    protected Context context;
    protected List<T> items;
    private boolean editable;
    private OnDeleteListener<T> onDeleteListener;
    /** The holder showing each row layout, for the state callbacks that get only the layout. */
    private final Map<EditLayout, EditViewHolder> holders = new HashMap<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("EditAdapter.java", EditAdapter.class);
        String self = "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditAdapter";
        onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", self, "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView$ViewHolder"), 0);
        onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", self, "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "holder:position", "", "void"), 0);
        getDataPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", self, "", "", "", "java.util.List"), 0);
        getDeleteListenerPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOnDeleteListener", self, "", "", "", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.OnDeleteListener"), 0);
        getViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewHolder", self, "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "editLayout", "", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditViewHolder"), 0);
        deleteItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "deleteItem", self, "int", "position", "", "void"), 0);
        isEditablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isEditable", self, "", "", "", "boolean"), 0);
    }

    public EditAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public abstract EditViewHolder onCreateEditViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindEditViewHolder(EditViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType));
            return (RecyclerView.ViewHolder) TraceAspect.aspectOf().around(new OnCreateViewHolderClosure(new Object[]{this, parent, Conversions.intObject(viewType), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RecyclerView.ViewHolder onCreateViewHolderAdvice(EditAdapter adapter, ViewGroup parent, int viewType, JoinPoint joinPoint) {
        return adapter.onCreateEditViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new BindViewHolderClosure(new Object[]{this, holder, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** The row shows the edit state of the list; its marks open the delete button and delete. */
    static final void onBindViewHolderAdvice(EditAdapter adapter, RecyclerView.ViewHolder holder, int position, JoinPoint joinPoint) {
        final EditViewHolder editHolder = (EditViewHolder) holder;
        final EditLayout layout = editHolder.editLayout;
        adapter.holders.put(layout, editHolder);
        layout.setEdit(adapter.editable);
        layout.setOnDragStateChangeListener(new EditAdapter$3(adapter));
        if (adapter.editable) {
            layout.openLeftNoAmin();
        } else {
            layout.close();
        }
        if (editHolder.edit_pre_delete != null) {
            editHolder.edit_pre_delete.setOnClickListener(v -> layout.openRight());
        }
        if (editHolder.delete != null) {
            editHolder.delete.setOnClickListener(v -> adapter.deleteItem(editHolder.getAdapterPosition()));
        }
        adapter.onBindEditViewHolder(editHolder, position);
    }

    public List<T> getData() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDataPart, this, this);
            return (List<T>) TraceAspect.aspectOf().around(new EditAdapterClosureE(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final List getDataAdvice(EditAdapter adapter, JoinPoint joinPoint) {
        return adapter.items;
    }

    public OnDeleteListener<T> getOnDeleteListener() {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDeleteListenerPart, this, this);
            return (OnDeleteListener<T>) TraceAspect.aspectOf().around(new EditAdapterClosureF(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final OnDeleteListener getDeleteListenerAdvice(EditAdapter adapter, JoinPoint joinPoint) {
        return adapter.onDeleteListener;
    }

    public void setOnDeleteListener(OnDeleteListener<T> onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /** The holder of a row layout, or null when the layout shows no row of this list. */
    public EditViewHolder getViewHolder(EditLayout editLayout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getViewHolderPart, this, this, editLayout);
            return (EditViewHolder) TraceAspect.aspectOf().around(new EditAdapterClosureH(new Object[]{this, editLayout, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final EditViewHolder getViewHolderAdvice(EditAdapter adapter, EditLayout editLayout, JoinPoint joinPoint) {
        return (EditViewHolder) adapter.holders.get(editLayout);
    }

    /** Hands the row to the delete listener; the row goes once the deletion is done (doDeleteComplete). */
    public void deleteItem(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteItemPart, this, this, Conversions.intObject(position));
            TraceAspect.aspectOf().around(new EditAdapterClosureJ(new Object[]{this, Conversions.intObject(position), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void deleteItemAdvice(EditAdapter adapter, int position, JoinPoint joinPoint) {
        if (adapter.onDeleteListener != null && position >= 0 && position < adapter.items.size()) {
            adapter.onDeleteListener.onDelete(position, adapter.items.get(position));
        }
    }

    /** Removes the deleted row. */
    public void doDeleteComplete(int position) {
        EditLayoutManager.getInstance().setEditLayout(null);
        items.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, items.size() - position);
    }

    public boolean isEditable() {
        try {
            JoinPoint joinPoint = Factory.makeJP(isEditablePart, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new IsEditableClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean isEditableAdvice(EditAdapter adapter, JoinPoint joinPoint) {
        return adapter.editable;
    }

    /** Turns edit mode on or off for every row. */
    public void setEdit(boolean editable) {
        this.editable = editable;
        EditLayoutManager.getInstance().setEditLayout(null);
        notifyDataSetChanged();
    }

    /** Whether a row's delete button is open. */
    public boolean isRightOpened() {
        return EditLayoutManager.getInstance().haveOpened();
    }

    // Rethrows a checked throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
