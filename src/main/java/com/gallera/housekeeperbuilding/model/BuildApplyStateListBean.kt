/*
 * Wraps a nullable list of BuildApplyStateBean status entries in one object.
 */
package com.gallera.housekeeperbuilding.model

class BuildApplyStateListBean(
        val statusList: List<BuildApplyStateBean>?) {
}
