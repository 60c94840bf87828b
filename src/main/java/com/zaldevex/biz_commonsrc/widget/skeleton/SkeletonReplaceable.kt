package com.zaldevex.biz_commonsrc.widget.skeleton

/**
 * Description: 骨架替换接口   </br>
 */
interface SkeletonReplaceable {
    /**
     * Both methods take no arguments and return nothing, so any needed state lives in the
     * implementation.
     */
    fun replace()

    fun reset()
}
