/*
 * Declares the views of the store_fragment_appointment_record layout as public final fields and
 * offers static inflate and bind entry points that return a binding of this type. Views the
 * subclass passes in fill the first group of fields, in the constructor's argument order. The rest
 * are looked up by id under the root after super() runs, so a layout lacking one of those ids
 * leaves that field null. Every inflate and bind overload without a component argument uses
 * DataBindingUtil's default component and delegates to the deprecated overload or to
 * ViewDataBinding. Each result is cast to this type, so the binding created for the layout must be
 * this class or one of its subclasses.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentAppointmentRecordBinding extends ViewDataBinding 
{
    /**
     * Filled from the constructor argument of the same name; the Impl passes slot 22 of its
     * bindings array here.
     */
    public final ConstraintLayout constraintLayout;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * zoTextD through zoTextY are matched to views only by their position in the constructor call,
     * so reordering the parameters or the subclass's arguments silently swaps which view each
     * field holds.
     */
    public final ZOTextView zoTextD;

    public final ZOTextView zoTextE;

    public final ZOTextView zoTextF;

    public final ZOTextView zoTextG;

    public final ZOTextView zoTextH;

    public final ZOTextView zoTextI;

    public final ZOTextView zoTextJ;

    public final ZOTextView zoTextK;

    public final ZOTextView zoTextL;

    public final ZOTextView zoTextM;

    public final ZOTextView zoTextN;

    public final ZOTextView zoTextO;

    public final ZOTextView zoTextP;

    public final ZOTextView zoTextQ;

    public final ZOTextView zoTextR;

    public final ZOTextView zoTextS;

    public final ZOTextView zoTextT;

    public final ZOTextView zoTextU;

    public final ZOTextView zoTextV;

    public final ZOTextView zoTextW;

    public final ZOTextView zoTextX;

    public final ZOTextView zoTextY;

    /**
     * Typed as plain View, so whatever view sits in its slot is accepted without a narrower cast.
     */
    public final View contentView;

    /**
     * This field and all later ones are not constructor arguments; they are found by id under the
     * root and are null if the layout has no view with that id, so callers must check before use.
     */
    public final ConstraintLayout clEvaluation;

    public final ZOTextView tvRecordCount;

    public final ZOTextView tvBizOrderName;

    public final ZOTextView tvBizOrderNameValue;

    public final ZOTextView tvEmployeeName;

    public final ZOTextView tvEvaluationLeftTip;

    public final ZOTextView tvEvaluationRightButton;

    public final ZOTextView tvKeeperName;

    public final ZOTextView tvKeeperNameValue;

    public final ZOTextView tvReceiveTime;

    public final ZOTextView tvReceiveTimeValue;

    public final ZOTextView tvRemark;

    public final ZOTextView tvRemarkValue;

    public final ZOTextView tvStoreName;

    public final ZOTextView tvTip;

    public final ZOTextView tvVisitStatus;

    public final ZOTextView tvVisitTime;

    public final ZOTextView tvVisitTimeValue;

    public final ZOTextView tvVisitType;

    public final ZOTextView tvVisitTypeValue;

    /**
     * Found by findViewById like the fields above, so a missing id leaves it null instead of
     * failing construction.
     */
    public final ZOTextView headerSubtitle;

    public final ZOTextView headerTitle;

    public final ZOTextView tvBizOrderLabel;

    public final ZOTextView tvEvaluateLeftTip;

    public final ZOTextView tvEvaluateRightTip;

    public final ZOTextView tvKeeperLabel;

    public final ZOTextView tvReceiveTimeLabel;

    public final ZOTextView tvRemarkLabel;

    public final ZOTextView tvVisitStatusLabel;

    public final ZOTextView tvVisitTimeLabel;

    public final ZOTextView tvVisitTypeLabel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields; the
     * Impl passes 0, so nothing here is observed for changes.
     */
    protected StoreFragmentAppointmentRecordBinding(Object bindingComponent, View root,
                                                    int localFieldCount,
                                                    ConstraintLayout constraintLayout,
                                                    ImageView imageView,
                                                    RecyclerView recyclerView,
                                                    ZOTextView zoTextD, ZOTextView zoTextE, ZOTextView zoTextF,
                                                    ZOTextView zoTextG, ZOTextView zoTextH, ZOTextView zoTextI,
                                                    ZOTextView zoTextJ, ZOTextView zoTextK, ZOTextView zoTextL,
                                                    ZOTextView zoTextM, ZOTextView zoTextN, ZOTextView zoTextO,
                                                    ZOTextView zoTextP, ZOTextView zoTextQ, ZOTextView zoTextR,
                                                    ZOTextView zoTextS, ZOTextView zoTextT, ZOTextView zoTextU,
                                                    ZOTextView zoTextV, ZOTextView zoTextW, ZOTextView zoTextX,
                                                    ZOTextView zoTextY, View contentView)
    {
        // super must come first, so the root view is available to the findViewById lookups below
        // only after the base class has been set up.
        super(bindingComponent, root, localFieldCount);

        this.constraintLayout = constraintLayout;

        this.imageView = imageView;

        this.recyclerView = recyclerView;

        this.zoTextD = zoTextD;

        this.zoTextE = zoTextE;

        this.zoTextF = zoTextF;

        this.zoTextG = zoTextG;

        this.zoTextH = zoTextH;

        this.zoTextI = zoTextI;

        this.zoTextJ = zoTextJ;

        this.zoTextK = zoTextK;

        this.zoTextL = zoTextL;

        this.zoTextM = zoTextM;

        this.zoTextN = zoTextN;

        this.zoTextO = zoTextO;

        this.zoTextP = zoTextP;

        this.zoTextQ = zoTextQ;

        this.zoTextR = zoTextR;

        this.zoTextS = zoTextS;

        this.zoTextT = zoTextT;

        this.zoTextU = zoTextU;

        this.zoTextV = zoTextV;

        this.zoTextW = zoTextW;

        this.zoTextX = zoTextX;

        this.zoTextY = zoTextY;

        this.contentView = contentView;
        // Views the Impl does not hand in are looked up from the root.
        this.headerSubtitle = root.findViewById(R.id.header_subtitle);
        this.headerTitle = root.findViewById(R.id.header_title);
        this.tvBizOrderLabel = root.findViewById(R.id.tv_biz_order_label);
        this.tvEvaluateLeftTip = root.findViewById(R.id.tv_evaluate_left_tip);
        this.tvEvaluateRightTip = root.findViewById(R.id.tv_evaluate_right_tip);
        this.tvKeeperLabel = root.findViewById(R.id.tv_keeper_label);
        this.tvReceiveTimeLabel = root.findViewById(R.id.tv_receive_time_label);
        this.tvRemarkLabel = root.findViewById(R.id.tv_remark_label);
        this.tvVisitStatusLabel = root.findViewById(R.id.tv_visit_status_label);
        this.tvVisitTimeLabel = root.findViewById(R.id.tv_visit_time_label);
        this.tvVisitTypeLabel = root.findViewById(R.id.tv_visit_type_label);
        this.clEvaluation = root.findViewById(R.id.cl_evaluation);
        this.tvRecordCount = root.findViewById(R.id.tv_record_count);
        this.tvBizOrderName = root.findViewById(R.id.tv_biz_order_name);
        this.tvBizOrderNameValue = root.findViewById(R.id.tv_biz_order_name_value);
        this.tvEmployeeName = root.findViewById(R.id.tv_employee_name);
        this.tvEvaluationLeftTip = root.findViewById(R.id.tv_evaluation_left_tip);
        this.tvEvaluationRightButton = root.findViewById(R.id.tv_evaluation_right_button);
        this.tvKeeperName = root.findViewById(R.id.tv_keeper_name);
        this.tvKeeperNameValue = root.findViewById(R.id.tv_keeper_name_value);
        this.tvReceiveTime = root.findViewById(R.id.tv_receive_time);
        this.tvReceiveTimeValue = root.findViewById(R.id.tv_receive_time_value);
        this.tvRemark = root.findViewById(R.id.tv_remark);
        this.tvRemarkValue = root.findViewById(R.id.tv_remark_value);
        this.tvStoreName = root.findViewById(R.id.tv_store_name);
        this.tvTip = root.findViewById(R.id.tv_tip);
        this.tvVisitStatus = root.findViewById(R.id.tv_visit_status);
        this.tvVisitTime = root.findViewById(R.id.tv_visit_time);
        this.tvVisitTimeValue = root.findViewById(R.id.tv_visit_time_value);
        this.tvVisitType = root.findViewById(R.id.tv_visit_type);
        this.tvVisitTypeValue = root.findViewById(R.id.tv_visit_type_value);

    }

    /**
     * Uses the app-wide default component, which may be null if none was ever set, and forwards
     * container and attachToParent unchanged.
     */
    public static StoreFragmentAppointmentRecordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent)
    {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is passed through untyped; the cast throws ClassCastException if the binding
     * made for this layout id is of another class.
     */
    @Deprecated
    public static StoreFragmentAppointmentRecordBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component)
    {
        //R.layout.store_fragment_appointment_record对应的就是resource
        return (StoreFragmentAppointmentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_appointment_record, container, attachToParent, component);
    }

    /**
     * No parent and no attach, so layout parameters on the XML root are not resolved against a
     * container until the caller adds the view somewhere.
     */
    public static StoreFragmentAppointmentRecordBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentAppointmentRecordBinding inflate(LayoutInflater inflater, Object component)
    {
        return (StoreFragmentAppointmentRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_appointment_record, null, false, component);
    }

    /**
     * For a view already inflated from store_fragment_appointment_record; the view is expected to
     * be that layout's root, since the layout id is checked against it.
     */
    public static StoreFragmentAppointmentRecordBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same cast rule as the inflate overloads: a binding of another class for this layout fails
     * with ClassCastException.
     */
    @Deprecated
    public static StoreFragmentAppointmentRecordBinding bind(View view, Object component)
    {
        //VDB关联控件并生成object
        return (StoreFragmentAppointmentRecordBinding)bind(component, view, R.layout.store_fragment_appointment_record);
    }

}
