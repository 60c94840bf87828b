package com.gallera.housekeepersigned.common.model

import com.gallera.housekeepersigned.common.widget.UnimportanceButtonsView
import java.io.Serializable

/**
 * A button built on the client (code, name) for the button views
 */
class BottomButtonBean : UnimportanceButtonsView.ButtonItem, Serializable {
    var code: String? = null
    var name: String? = null

    override fun getButtonCode(): String? = code

    override fun getButtonName(): String? = name
}
