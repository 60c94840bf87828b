/*
 * Shows dialog pickers: a two-column option wheel, a three-column option wheel and a
 * year-month-day date wheel, each public method routed through TraceAspect's around advice. A
 * public method packs its parameters into a JoinPoint built from a StaticPart made in init. It
 * then wraps the receiver, the same parameters and that JoinPoint in a closure and hands it to
 * TraceAspect.aspectOf().around. The closure's run unpacks the array and calls the matching
 * internal body, which builds the picker and shows it. The parameter order in each signature
 * string, JoinPoint array and closure array must stay aligned.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zaldevex.TraceAspect
import com.zaldevex.biz_commonsrc.R
import java.util.Calendar
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

object B_I_Picker {

    // Join point descriptions of the advised method executions
    private val c01StaticPart: JoinPoint.StaticPart
    private val optionsStaticPart: JoinPoint.StaticPart
    private val dateStaticPart: JoinPoint.StaticPart

    /**
     * Runs once, when the object is first accessed, so each StaticPart exists before any public
     * method builds a JoinPoint from it; the colon-separated type and name lists follow the
     * parameter declaration order.
     */
    init {
        val factory = Factory("B_I_Picker.kt", B_I_Picker::class.java)
        c01StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "b_i_picker_c01", "com.zaldevex.biz_commonsrc.widget.pickerview.B_I_Picker",
                        "android.content.Context:java.util.List:java.util.List:java.lang.String:int:int:com.zaldevex.biz_commonsrc.widget.pickerview.OptionsPickerView\$OnOptionsSelectListener",
                        "context:data1:data2:title:selectValue1:selectValue2:listener", "", "void"), 0)
        optionsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "b_i_picker_c02_options",
                        "com.zaldevex.biz_commonsrc.widget.pickerview.B_I_Picker",
                        "android.content.Context:java.util.List:java.util.List:java.util.List:java.lang.String:int:int:int:com.zaldevex.biz_commonsrc.widget.pickerview.OptionsPickerView\$OnOptionsSelectListener",
                        "context:data1:data2:data3:title:selectValue1:selectValue2:selectValue3:listener", "", "void"), 0)
        dateStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "b_i_picker_c02_date", "com.zaldevex.biz_commonsrc.widget.pickerview.B_I_Picker",
                        "android.content.Context:com.zaldevex.biz_commonsrc.widget.pickerview.TimePickerView:java.util.Calendar:java.util.Calendar:java.util.Calendar:com.zaldevex.biz_commonsrc.widget.pickerview.TimePickerView\$OnConfirmClickListener",
                        "context:timePickerView:selectedDate:startDate:endDate:confirmListener", "", "void"), 0)
    }

    /**
     * 设计picker双项选择
     * @param context 上下文
     * @param data1 选择项1
     * @param data2 选择项2
     * @param selectValue1 已选择值1
     * @param selectValue2 已选择值2
     * @param title 标题文字
     * @param listener 点击事件监听器
     */
    @Throws(Throwable::class)
    fun b_i_picker_c01(context: Context, data1:List<String>, data2:List<String>, title:String="", selectValue1: Int = 1, selectValue2:Int = 1, listener: OptionsPickerView.OnOptionsSelectListener? = null) {
        // The JoinPoint's array holds only the parameters, with both Ints boxed by
        // Conversions.intObject; the receiver is passed separately as both this and target.
        val point = Factory.makeJP(c01StaticPart, this, this, arrayOf<Any?>(context,data1,data2,title,Conversions.intObject(selectValue1),Conversions.intObject(selectValue2),listener))
        // The closure array puts this at index 0 and the JoinPoint at index 8, the layout
        // OptionsPickerC01Closure.run reads by position; the picker is built only when the advice
        // invokes that closure.
        TraceAspect.aspectOf().around(OptionsPickerC01Closure(arrayOf<Any?>(this,context,data1,data2,title,Conversions.intObject(selectValue1),Conversions.intObject(selectValue2),listener, point)).linkClosureAndJoinPoint(69648))
    }


    /**
     * Builds a modal two-wheel option picker from the already unpacked arguments; picker and
     * joinPoint are not read here.
     */
    internal fun b_i_picker_c01_aroundBody0(picker: B_I_Picker, context: Context, data1:List<String>, data2:List<String>, title:String, selectValue1: Int, selectValue2:Int, listener: OptionsPickerView.OnOptionsSelectListener?, joinPoint: JoinPoint) {
        // Neither wheel loops and a tap outside dismisses the dialog; the third selected index is
        // fixed at 1 even though no third column is supplied, and the defaults ask each wheel to
        // start at position 1.
        val pvOptions = OptionsPickerView.OptionsPickerBuilder(context, listener)
                .setDividerColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setTitleText(title)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(ContextCompat.getColor(context,R.color.lib_divider_color))
                .setTextColorOut(ContextCompat.getColor(context,R.color.lib_black_999999))
                .setTextColorCenter(ContextCompat.getColor(context,R.color.lib_black_333333))
                .setContentTextSize(20)
                .isDialog(true)
                .setCyclic(false,false,false)
                .setSelectOptions(selectValue1,selectValue2,1)
                .setOutSideCancelable(true)
                .build()
        // Null as the third list leaves only two columns; the data is attached after build and
        // before show.
        pvOptions.setNPicker(data1,data2,null)
        pvOptions.show()
    }

    /**
     * 设计picker三项选择
     * @param context 上下文
     * @param data1 选择项1
     * @param data2 选择项2
     * @param data3 选择项3
     * @param selectValue1 已选择值1
     * @param selectValue2 已选择值2
     * @param selectValue3 已选择值3
     * @param title 标题文字
     * @param listener 点击事件监听器
     */
    @Throws(Throwable::class)
    fun b_i_picker_c02_options(context: Context, data1:List<String>, data2:List<String>, data3:List<String>, title:String="", selectValue1: Int = 1, selectValue2:Int = 1, selectValue3:Int = 1, listener: OptionsPickerView.OnOptionsSelectListener? = null) {
        // Same packing as the two-column method, with three lists and three boxed indices.
        val point = Factory.makeJP(optionsStaticPart, this, this, arrayOf<Any?>(context,data1,data2,data3,title,Conversions.intObject(selectValue1),Conversions.intObject(selectValue2),Conversions.intObject(selectValue3),listener))
        // The array must match OptionsPickerC02Closure.run: this at index 0, the nine parameters,
        // then the JoinPoint at index 10.
        TraceAspect.aspectOf().around(OptionsPickerC02Closure(arrayOf<Any?>(this,context,data1,data2,data3,title,Conversions.intObject(selectValue1),Conversions.intObject(selectValue2),Conversions.intObject(selectValue3),listener, point)).linkClosureAndJoinPoint(69648))
    }

    /**
     * Unlike the two-column variant, this one passes all three selected indices to the builder.
     */
    internal fun b_i_picker_c02_options_aroundBody4(picker: B_I_Picker, context: Context, data1:List<String>, data2:List<String>, data3:List<String>, title:String, selectValue1: Int, selectValue2:Int, selectValue3: Int, listener: OptionsPickerView.OnOptionsSelectListener?, joinPoint: JoinPoint) {
        // Unlike the two-column body, this sets no text colors or content size and uses
        // DividerType.NULL, so those fall back to the builder's own values.
        val pvOptions = OptionsPickerView.OptionsPickerBuilder(context, listener)
                .setTitleText(title)
                .setDividerColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .setDividerType(WheelView.DividerType.NULL)
                .isDialog(true)
                .setCyclic(false,false,false)
                .setSelectOptions(selectValue1,selectValue2,selectValue3)
                .setOutSideCancelable(true)
                .build()
        // All three lists are supplied, so the picker shows three columns.
        pvOptions.setNPicker(data1,data2,data3)
        pvOptions.show()
    }


    /**
     * 公用时间选择弹框
     * 只对picker初始化化，点击确定按钮交给调用方自行处理
     *
     * @param context
     * @param timePickerView
     * @param selectedDate   选中时间，默认当前日期
     * @param startDate
     * @param endDate
     */
    @Throws(Throwable::class)
    fun b_i_picker_c02_date(context: Context, timePickerView: TimePickerView? = null,
                    selectedDate: Calendar = Calendar.getInstance(),
                    startDate: Calendar? = null, endDate: Calendar? = null,
                    confirmListener: TimePickerView.OnConfirmClickListener? = null
    ) {
        // The default selectedDate is evaluated on each call, so it is the moment of that call;
        // null optional arguments go into the array as null.
        val point = Factory.makeJP(dateStaticPart, this, this, arrayOf<Any?>(context,timePickerView,selectedDate,startDate,endDate,confirmListener))
        // Closure layout: this at index 0, the six parameters, and the JoinPoint at index 7,
        // matching DatePickerClosure.run.
        TraceAspect.aspectOf().around(DatePickerClosure(arrayOf<Any?>(this,context,timePickerView,selectedDate,startDate,endDate,confirmListener, point)).linkClosureAndJoinPoint(69648))
    }

    /**
     * When the caller supplies a TimePickerView, it is shown as is, and selectedDate, startDate,
     * endDate and confirmListener are ignored.
     */
    internal fun b_i_picker_c02_date_aroundBody8(picker: B_I_Picker, context: Context, timePickerView: TimePickerView?, selectedDate:Calendar, startDate: Calendar?, endDate: Calendar?, confirmListener: TimePickerView.OnConfirmClickListener?, joinPoint: JoinPoint) {
        var timePickerView = timePickerView
        if (timePickerView == null) {
            // A new picker shows only year, month and day wheels under the fixed title 标题; the
            // builder gets a null listener, and confirmation is wired through
            // setOnConfirmListener, with the range dates passed on even when null.
            timePickerView = TimePickerView.TimePickerBuilder(context, null)
                    .setType(TimePickerView.PickerMode.YEAR_MONTH_DAY)
                    .setLabel("年", "月", "日", "", "", "")
                    .setDividerColor(Color.DKGRAY)
                    .setTitleText("标题")
                    .setContentSize(20)
                    .setDividerType(WheelView.DividerType.FILL)
                    .setDividerColor(ContextCompat.getColor(context,R.color.lib_divider_color))
                    .setTextColorOut(ContextCompat.getColor(context,R.color.lib_black_666666))
                    .setTextColorCenter(ContextCompat.getColor(context,R.color.lib_black_333333))
                    .isDialog(true)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setOnConfirmListener(confirmListener)
                    .build()
        }
        timePickerView?.show()
    }



}
