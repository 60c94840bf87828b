/*
 * Declares lookup of experiments and variant names by key, plus single and batch saving of
 * experiment entries.
 */
package com.zaldevex.abtest.data

import com.zaldevex.abtest.model.AbEntity

/**
 * @Description: Ab test数据源接口定义
 */
interface AbTestDataSource {

    /**
     * @Description: 根据key获取ab服务数据
     */
    fun getExperiment(key: String): AbEntity?

    fun getVariantName(key: String, defaultVariantName: String): String

    fun save(key: String, abEntity: AbEntity)

    fun save(map: HashMap<String, AbEntity>)
}
