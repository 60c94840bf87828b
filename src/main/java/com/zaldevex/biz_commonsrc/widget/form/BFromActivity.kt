/*
 * Builds a test screen from activity_form_test and wires up three of its nine BFormA items in
 * onCreate. Tapping the first item fills a SingleSelectDialog with four entries and writes the
 * chosen name into that item, along with a toast. The fourth item shows its current text in a
 * toast when its IME search callback fires. The eighth and ninth items start in their warning
 * state.
 */
package com.zaldevex.biz_commonsrc.widget.form

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectDialog

/**
 * Test screen for the BFormA form items.
 */
class BFromActivity: AppCompatActivity() {

    /**
     * Each lookup runs on first access, so these may only be read after setContentView has
     * inflated the layout in onCreate.
     */
    private val mForm01: BFormA by lazy { findViewById<BFormA>(R.id.mForm1)}
    private val mForm02: BFormA by lazy { findViewById<BFormA>(R.id.mForm2)}
    private val mForm03: BFormA by lazy { findViewById<BFormA>(R.id.mForm3)}
    private val mForm04: BFormA by lazy { findViewById<BFormA>(R.id.mForm4)}
    private val mForm05: BFormA by lazy { findViewById<BFormA>(R.id.mForm5)}
    private val mForm06: BFormA by lazy { findViewById<BFormA>(R.id.mForm6)}
    private val mForm07: BFormA by lazy { findViewById<BFormA>(R.id.mForm7)}
    private val mForm08: BFormA by lazy { findViewById<BFormA>(R.id.mForm8)}
    private val mForm09: BFormA by lazy { findViewById<BFormA>(R.id.mForm9)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_test)

        mForm01.setOnClickListener {
            val dataItems = arrayListOf<SingleSelection>(
                SingleSelection("测试数据一", "Code1", true),
                SingleSelection("测试数据二", "Code2", false),
                SingleSelection("测试数据三", "Code3", false),
                SingleSelection("测试数据四", "Code4", false)
            )

            // A new dialog and entry list are built on every tap, so earlier picks do not carry
            // over between openings.
            val singleSelectDialog = SingleSelectDialog()
            singleSelectDialog.setSingleSelectListAndTitle(dataItems, "测试Dialog标题")
            singleSelectDialog.setOnItemSelectListener(object : SingleSelectDialog.OnItemSelectListener{
                override fun onItemSelect(selection: SingleSelection) {
                    Toast.makeText(this@BFromActivity, selection.name, Toast.LENGTH_SHORT).show()
                    // The name is forced non-null, so a selection with a null name would throw
                    // here.
                    mForm01.setValueText(selection.name!!)
                }
            })
            if (supportFragmentManager != null) {
                singleSelectDialog.show(supportFragmentManager)
            }
        }

        mForm04.setImeSearchCallback {
                Toast.makeText(this@BFromActivity, "当前输入框内容："+ mForm04.getValueText(), Toast.LENGTH_SHORT).show()
        }

        mForm08.showWarning()
        mForm09.showWarning()
    }
}
