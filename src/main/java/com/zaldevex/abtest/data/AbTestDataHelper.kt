/*
 * Caches A/B experiment entries in an in-memory map backed by a database DAO that stores each
 * entry as a JSON string. Reads check the map first, then parse the stored JSON with fastjson;
 * entries read from the database are not put back into the map, so every cache miss queries again.
 * Both save overloads clear the map and the table before writing, so only the latest save
 * survives. One shared instance comes from getInstance.
 */
package com.zaldevex.abtest.data

import com.alibaba.fastjson.JSON
import com.zaldevex.abtest.model.AbEntity
import com.zaldevex.datacenter.local.DbHelper
import com.zaldevex.datacenter.local.dao.AbTestDaoImpl
import com.zaldevex.datacenter.local.entity.AbTestEntity

/**
 * @Description: Ab test数据源管理
 */
class AbTestDataHelper : AbTestDataSource {

    companion object {

        // @Volatile 每当变量更新时即刻同步到内存
        @Volatile
        private var mInstance: AbTestDataHelper? = null

        fun getInstance(): AbTestDataHelper {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops a thread that waited on the lock from creating a second one.
            if (mInstance == null) {
                synchronized(AbTestDataHelper::class.java) {
                    if (mInstance == null) {
                        mInstance = AbTestDataHelper()
                    }
                }
            }
            return mInstance!!
        }
    }

    var mMap: HashMap<String, AbEntity> = HashMap();

    var mAbTestDaoImpl: AbTestDaoImpl = DbHelper.getsAbTestDao()

    /**
     * @Description: 根据key获取ab服务数据，优先使用缓存数据，如果没有则从数据库获取
     */
    override fun getExperiment(key: String): AbEntity? {
        var abEntity = mMap[key]
        if (abEntity != null) {
            return abEntity
        }
        // 从数据库获取数据
        val abTestEntity = mAbTestDaoImpl.query(key)
        if (abTestEntity != null) {
            val json = abTestEntity.abTest
            // A null or empty JSON column gives null without a parse attempt.
            if (json.isNullOrEmpty()) {
                return null
            }
            try {
                val model = JSON.parseObject(json, AbEntity::class.java)
                return model
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }

    /**
     * @Description: 通过key获取variantName
     */
    override fun getVariantName(key: String, defaultVariantName: String): String {
        val experiment = getExperiment(key)
        // A missing experiment and a null variantName both fall back to the default.
        return experiment?.variantName ?: defaultVariantName
    }

    /**
     * @Description: 将数据保存到本地,单个存储
     */
    override fun save(key: String, abEntity: AbEntity) {
        // Saving one entry drops all others, e.g. saving "a" after "b" and "c" leaves only "a" in
        // the map and the table.
        mMap.clear()
        mMap[key] = abEntity

        mAbTestDaoImpl.clear()
        mAbTestDaoImpl.save(key, JSON.toJSONString(abEntity))
    }

    /**
     * @Description: 将数据保存到本地,批量存储
     */
    override fun save(map: HashMap<String, AbEntity>) {
        mMap.clear()
        mMap.putAll(map)

        mAbTestDaoImpl.clear()
        val keys = map.keys
        val list = ArrayList<AbTestEntity>()
        // For an empty map, the cache and table stay empty and no batch save is issued.
        if (keys.isNullOrEmpty()) {
            return
        }
        for (key in keys) {
            val testEntity = AbTestEntity()
            testEntity.key = key
            testEntity.abTest = JSON.toJSONString(map[key])
            list.add(testEntity)
        }
        mAbTestDaoImpl.save(list)
    }

}
