// Stands in for the Kotlin Android Extensions (kotlinx.android.synthetic) view accessors of layout b_act_single_select_dialog.
package kotlinx.android.synthetic.main.b_act_single_select_dialog

import android.app.Activity
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01

val Activity.b_btn_01: B_Btn01 get() = findViewById(R.id.b_btn_01)
val Activity.b_btn_02: B_Btn01 get() = findViewById(R.id.b_btn_02)
val Activity.b_btn_03: B_Btn01 get() = findViewById(R.id.b_btn_03)
val Activity.b_btn_04: B_Btn01 get() = findViewById(R.id.b_btn_04)
