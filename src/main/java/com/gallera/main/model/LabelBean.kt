/*
 * A typed label carrying optional progress, operate and status parts.
 */
package com.gallera.main.model

data class LabelBean(val type: String?, val progress: ProgressBean?, val operate: OperateBean?, val status: StatusBean?)
