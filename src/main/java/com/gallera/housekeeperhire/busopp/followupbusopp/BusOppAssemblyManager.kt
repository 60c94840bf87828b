/*
 * Turns the settings collected by a nested builder into a list of ScreenBean filter entries for
 * one business-opportunity indicator. The caller creates a builder with newBuilder, chains
 * setters, calls build, then calls initFilterList and reads filterList. initFilterList picks a
 * date kind from indexName and gets a start/end pair from initDate using timeType. It then hands
 * that pair to exactly one init*Filter method, chosen again by indexName, which appends entries to
 * the shared filterList. In these entries the flag "2" goes with time keys and "1" with state,
 * grade and status keys.
 */
package com.gallera.housekeeperhire.busopp.followupbusopp

import android.util.Log

import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.DateType
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.FilterKey
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.HireContractStatus
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.IndexName
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.TimeType
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.TrackState
import com.gallera.housekeeperhire.busopp.followupbusopp.BusOppFilterConstant.YcTimeType
import com.gallera.housekeeperhire.model.ScreenBean

/**
 * @desc 商机跟进FilterManager
 */
class BusOppAssemblyManager private constructor(val builder: BusOppAssemblyManagerBuilder) {

    /**
     * Only ever appended to and never cleared, so calling initFilterList twice on the same manager
     * leaves every entry in the list twice.
     */
    val filterList = ArrayList<ScreenBean>()

    /**
     * A null or unlisted indexName gets TYPE_NORMAL for the dates and matches no branch below, so
     * the list stays empty and only the log runs. The date kind has to be chosen before the
     * dispatch because initDate's result depends on it.
     */
    fun initFilterList() {
        //入参：
        // @DateType.TYPE_NORMAL：正常日期
        // @DateType.TYPE_SPECIAL：增益达成、增益目标达成、总预测、总预测成交的特殊日期
        // @DateType.TYPE_REMAINING：剩余时间预测成交、预测成交A/B/C商机量的剩余时间日期
        val timeArray = initDate(
            when (builder.indexName) {
                // For example, NAME_ZYC maps to TYPE_SPECIAL here, and the dispatch below sends it
                // to initYccjsjlFilter with "ABC". A this_week timeType then takes its range from
                // DateUtil.currentWeekInCurrentMonth.
                IndexName.NAME_ZYDC, IndexName.NAME_ZYMBDC, IndexName.NAME_ZYC, IndexName.NAME_ZYCCJ -> DateType.TYPE_SPECIAL
                // The three graded forecast counts and NAME_SYSJYCCJ use the remaining-time
                // ranges. initDate has such ranges only for this_month and this_week.
                IndexName.NAME_YCCJASJL, IndexName.NAME_YCCJBSJL, IndexName.NAME_YCCJCSJL, IndexName.NAME_SYSJYCCJ -> DateType.TYPE_REMAINING
                else -> DateType.TYPE_NORMAL
            }
        )

        when (builder.indexName) {
            // These two names share the graded-count path but pass "ABC", so the grade filter
            // carries all three codes "10,20,30" instead of one.
            IndexName.NAME_ZYC, IndexName.NAME_ZYCCJ -> {
                initYccjsjlFilter(timeArray, "ABC")
            }
            IndexName.NAME_YCCJSJYG -> {
                // All four YcTimeType branches ignore timeArray. initYcTimeFilter takes the
                // creation range from the builder and the predicted-sign dates from DateUtil.
                initYcTimeFilter(timeArray, YcTimeType.TYPE_YESTERDAY)
            }
            IndexName.NAME_YCMRCJ -> {
                initYcTimeFilter(timeArray, YcTimeType.TYPE_TOMORROW)
            }
            IndexName.NAME_YCJRCJ -> {
                initYcTimeFilter(timeArray, YcTimeType.TYPE_TODAY)
            }
            IndexName.NAME_YCBZCJ -> {
                initYcTimeFilter(timeArray, YcTimeType.TYPE_WEEK)
            }
            IndexName.NAME_YCCJASJL -> {
                // "A" goes through getGradleParam and becomes the single grade code "10", and
                // likewise "B" becomes "20" and "C" becomes "30".
                initYccjsjlFilter(timeArray, "A")
            }
            IndexName.NAME_YCCJBSJL -> {
                initYccjsjlFilter(timeArray, "B")
            }
            IndexName.NAME_YCCJCSJL -> {
                initYccjsjlFilter(timeArray, "C")
            }
            IndexName.NAME_SJL -> {
                initSjlFilter(timeArray)
            }
            IndexName.NAME_ZYMBDC, IndexName.NAME_ZYDC -> {
                initZydcFilter(timeArray)
            }
            IndexName.NAME_SYSJYCCJ -> {
                initSysjyccjFilter(timeArray)
            }
            IndexName.NAME_SJDC -> {
                initSjdcFilter(timeArray)
            }
            IndexName.NAME_YCCJ -> {
                timeArray[0] = builder.startTime
                timeArray[1] = builder.endTime
                initYccjFilter(timeArray)
            }
        }

        // The log runs after the branch, so it shows the finished list.
        log()
    }

    private fun log() {
        // Both lines share the tag "ZT4". The builder prints through its own toString with all
        // nine fields.
        Log.i("ZT4", "builder:$builder")
        Log.i("ZT4", "filterList:$filterList")
    }

    /**
     * Appends the creation range from the builder, a predicted-sign range chosen by type, an
     * optional grade, and the fixed six-state track list. Any type other than -1, 0, 1 or 2 leaves
     * both predicted-sign times null, but both entries are still added.
     */
    private fun initYcTimeFilter(timeArray: Array<String?>, type: Int) {
        filterList.add(ScreenBean(FilterKey.KEY_CREATE_TIME_START, "2", builder.startTime))
        filterList.add(ScreenBean(FilterKey.KEY_CREATE_TIME_END, "2", builder.endTime))
        var startTime: String? = null
        var endTime: String? = null
        when (type) {
            // 时间已过：只限定结束时间为昨天
            -1 -> {
                endTime = DateUtil.yesterday
            }
            0 -> {
                startTime = DateUtil.today
                endTime = startTime
            }
            1 -> {
                startTime = DateUtil.tomorrow
                endTime = startTime
            }
            2 -> {
                // The two ends of the range are read from index 0 and index 1 of the pair that
                // DateUtil returns.
                val array = DateUtil.tomorrowWeek
                startTime = array[0]
                endTime = array[1]
            }
        }
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_START_TIME, "2", startTime))
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_END_TIME, "2", endTime))
        // getGradleParam returns null, "" or a code. A null keeperGrade adds no grade entry, while
        // an empty one comes back as "" and is added as a grade entry with an empty value.
        val grade = getGradleParam(builder.keeperGrade)
        if (grade != null) {
            filterList.add(ScreenBean(FilterKey.KEY_KEEPER_GRADE, "1", grade))
        }
        // The state constants join into "0,7,8,9,10,6", and the same string is built in three
        // other methods.
        filterList.add(
            ScreenBean(
                FilterKey.KEY_TRACK_STATE, "1", "${TrackState.STATE_DGJ},${TrackState.STATE_DYYLF},${TrackState.STATE_DLF}," +
                        "${TrackState.STATE_DBJ},${TrackState.STATE_DQY},${TrackState.STATE_CS}"
            )
        )
    }

    /**
     * Uses the builder's creation range plus an optional grade. The track state is sent empty
     * rather than as a list of states.
     */
    private fun initSjlFilter(timeArray: Array<String?>) {
        // The empty value is the same string as TrackState.STATE_ALL.
        filterList.add(ScreenBean(FilterKey.KEY_TRACK_STATE, "1", ""))
        filterList.add(ScreenBean(FilterKey.KEY_CREATE_TIME_START, "2", builder.startTime))
        filterList.add(ScreenBean(FilterKey.KEY_CREATE_TIME_END, "2", builder.endTime))
        val grade = getGradleParam(builder.keeperGrade)
        if (grade != null) {
            filterList.add(ScreenBean(FilterKey.KEY_KEEPER_GRADE, "1", grade))
        }
    }

    /**
     * Filters on the builder's sign-time range and on five contract statuses, which join into
     * "yqy,lyz,ydq,jyz,yjy".
     */
    private fun initSjdcFilter(timeArray: Array<String?>) {
        filterList.add(ScreenBean(FilterKey.KEY_TRACK_STATE, "1", ""))

        filterList.add(ScreenBean(FilterKey.KEY_SIGN_TIME_START, "2", builder.startTime))
        filterList.add(ScreenBean(FilterKey.KEY_SIGN_TIME_END, "2", builder.endTime))
        filterList.add(
            ScreenBean(
                FilterKey.KEY_HIRE_CONTRACT_STATUS, "1",
                "${HireContractStatus.STATUS_YQY},${HireContractStatus.STATUS_LYZ},${HireContractStatus.STATUS_YDQ},${HireContractStatus.STATUS_JYZ},${HireContractStatus.STATUS_YJY}"
            )
        )
    }

    /**
     * The predicted-sign range comes from timeArray, not straight from the builder. For gradle "B"
     * the grade entry is "20". Null or an unmatched letter adds no grade entry, and "" adds an
     * empty one.
     */
    private fun initYccjsjlFilter(timeArray: Array<String?>, gradle: String?) {
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_START_TIME, "2", timeArray[0]))
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_END_TIME, "2", timeArray[1]))
        // This literal test has to come first because getGradleParam("ABC") would match "A" and
        // return only "10".
        if (gradle == "ABC") {
            filterList.add(
                ScreenBean(
                    FilterKey.KEY_KEEPER_GRADE, "1",
                    "10,20,30"
                )
            )
        } else {
            val grade = getGradleParam(gradle)
            if (grade != null) {
                filterList.add(ScreenBean(FilterKey.KEY_KEEPER_GRADE, "1", grade))
            }
        }
        filterList.add(
            ScreenBean(
                FilterKey.KEY_TRACK_STATE, "1", "${TrackState.STATE_DGJ},${TrackState.STATE_DYYLF},${TrackState.STATE_DLF}," +
                        "${TrackState.STATE_DBJ},${TrackState.STATE_DQY},${TrackState.STATE_CS}"
            )
        )
    }

    /**
     * Reads the builder's start and end times directly rather than timeArray, then adds the
     * optional grade and the six-state list.
     */
    private fun initYccjFilter(timeArray: Array<String?>) {
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_START_TIME, "2", builder.startTime))
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_END_TIME, "2", builder.endTime))
        val grade = getGradleParam(builder.keeperGrade)
        if (grade != null) {
            filterList.add(ScreenBean(FilterKey.KEY_KEEPER_GRADE, "1", grade))
        }
        filterList.add(
            ScreenBean(
                FilterKey.KEY_TRACK_STATE, "1", "${TrackState.STATE_DGJ},${TrackState.STATE_DYYLF},${TrackState.STATE_DLF}," +
                        "${TrackState.STATE_DBJ},${TrackState.STATE_DQY},${TrackState.STATE_CS}"
            )
        )
    }

    /**
     * The grade is fixed at all three codes no matter what keeperGrade holds.
     */
    private fun initSysjyccjFilter(timeArray: Array<String?>) {
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_START_TIME, "2", timeArray[0]))
        filterList.add(ScreenBean(FilterKey.KEY_PREDICT_SIGN_END_TIME, "2", timeArray[1]))
        filterList.add(
            ScreenBean(
                FilterKey.KEY_KEEPER_GRADE, "1",
                "10,20,30"
            )
        )
        filterList.add(
            ScreenBean(
                FilterKey.KEY_TRACK_STATE, "1", "${TrackState.STATE_DGJ},${TrackState.STATE_DYYLF},${TrackState.STATE_DLF}," +
                        "${TrackState.STATE_DBJ},${TrackState.STATE_DQY},${TrackState.STATE_CS}"
            )
        )
    }

    /**
     * Null or "" is returned unchanged. Otherwise the text is upper-cased and tested for A, B, C
     * and D in that order, so the first match wins. For example, "bc" becomes "BC" and gives "20",
     * and "x" gives null. The codes are typed here as literals equal to ProfitGrade's values.
     */
    private fun getGradleParam(grade: String?): String? {
        // isNullOrEmpty lets the compiler treat grade as non-null on the lines after it.
        if (grade.isNullOrEmpty()) {
            return grade
        }
        val gradeUpperCase = grade.toUpperCase()
        if (gradeUpperCase.contains("A")) {
            return "10"
        } else if (gradeUpperCase.contains("B")) {
            return "20"
        } else if (gradeUpperCase.contains("C")) {
            return "30"
        } else if (gradeUpperCase.contains("D")) {
            return "40"
        }
        return null
    }

    /**
     * Same entries as initSjdcFilter, except the sign-time range comes from initDate's special or
     * normal pair instead of the builder.
     */
    private fun initZydcFilter(timeArray: Array<String?>) {
        filterList.add(ScreenBean(FilterKey.KEY_TRACK_STATE, "1", ""))

        filterList.add(ScreenBean(FilterKey.KEY_SIGN_TIME_START, "2", timeArray[0]))
        filterList.add(ScreenBean(FilterKey.KEY_SIGN_TIME_END, "2", timeArray[1]))
        filterList.add(
            ScreenBean(
                FilterKey.KEY_HIRE_CONTRACT_STATUS, "1",
                "${HireContractStatus.STATUS_YQY},${HireContractStatus.STATUS_LYZ},${HireContractStatus.STATUS_YDQ},${HireContractStatus.STATUS_JYZ},${HireContractStatus.STATUS_YJY}"
            )
        )
    }

    /**
     * Chooses by timeType first and dateType second. last_month ignores dateType, and last_week
     * and next_week have no remaining-time variant, so TYPE_REMAINING falls to the normal range
     * there. next_month, null or any other value falls back to the builder's start and end. For
     * example, this_week with TYPE_REMAINING gives DateUtil.currentWeekRemaining.
     */
    private fun initDate(dateType: Int): Array<String?> {
        return when {
            builder.timeType == TimeType.TYPE_CURRENT_MONTH -> {
                if (dateType == DateType.TYPE_REMAINING) {
                    DateUtil.currentMonthRemaining
                } else {
                    DateUtil.currentMonths
                }
            }
            builder.timeType == TimeType.TYPE_CURRENT_WEEK -> {
                if (dateType == DateType.TYPE_SPECIAL) {
                    DateUtil.currentWeekInCurrentMonth
                } else if (dateType == DateType.TYPE_REMAINING) {
                    DateUtil.currentWeekRemaining
                } else {
                    DateUtil.currentWeeks
                }
            }
            builder.timeType == TimeType.TYPE_LAST_WEEK -> {
                if (dateType == DateType.TYPE_SPECIAL) {
                    DateUtil.specialLastWeeks
                } else {
                    DateUtil.lastWeeks
                }
            }
            builder.timeType == TimeType.TYPE_LAST_MONTH -> {
                DateUtil.lastMonths
            }
            builder.timeType == TimeType.TYPE_NEXT_WEEK -> {
                if (dateType == DateType.TYPE_SPECIAL) {
                    DateUtil.specialNextWeeks
                } else {
                    DateUtil.nextWeeks
                }
            }
            else -> arrayOf(builder.startTime, builder.endTime)
        }
    }

    /**
     * All settings are nullable strings that default to null, and every setter returns the builder
     * so calls can be chained. The manager keeps this same object, so setters called after build
     * still change what initFilterList reads.
     */
    class BusOppAssemblyManagerBuilder private constructor() {
        /**
         * The backing fields are private, so outside code sees them only through the read-only
         * properties below.
         */
        private var _groupName: String? = null
        private var _groupCode: String? = null
        private var _timeType: String? = null
        private var _indexName: String? = null
        private var _startTime: String? = null
        private var _endTime: String? = null
        private var _pageType: String? = null
        private var _keeperGrade: String? = null
        private var _groupType: String? = null

        val groupName: String?
            get() = _groupName

        val groupCode: String?
            get() = _groupCode

        val timeType: String?
            get() = _timeType

        val indexName: String?
            get() = _indexName

        val startTime: String?
            get() = _startTime

        val endTime: String?
            get() = _endTime

        val pageType: String?
            get() = _pageType

        val keeperGrade: String?
            get() = _keeperGrade

        val groupType: String?
            get() = _groupType

        fun setGroupName(name: String?): BusOppAssemblyManagerBuilder {
            _groupName = name
            return this
        }

        fun setGroupCode(code: String?): BusOppAssemblyManagerBuilder {
            _groupCode = code
            return this
        }

        fun setTimeType(type: String?): BusOppAssemblyManagerBuilder {
            _timeType = type
            return this
        }

        fun setIndexName(name: String?): BusOppAssemblyManagerBuilder {
            _indexName = name
            return this
        }

        fun setStartTime(time: String?): BusOppAssemblyManagerBuilder {
            _startTime = time
            return this
        }

        fun setEndTime(time: String?): BusOppAssemblyManagerBuilder {
            _endTime = time
            return this
        }

        fun setPageType(type: String?): BusOppAssemblyManagerBuilder {
            _pageType = type
            return this
        }

        fun setKeeperGrade(grade: String?): BusOppAssemblyManagerBuilder {
            _keeperGrade = grade
            return this
        }

        fun setGroupType(type: String?): BusOppAssemblyManagerBuilder {
            _groupType = type
            return this
        }

        /**
         * Passes this builder itself rather than a snapshot of its values.
         */
        fun build(): BusOppAssemblyManager {
            return BusOppAssemblyManager(this)
        }

        /**
         * log relies on this text to show every setting.
         */
        override fun toString(): String {
            return "BusOppAssemblyManagerBuilder(groupName=$_groupName, groupCode=$_groupCode, timeType=$_timeType, indexName=$_indexName, startTime=$_startTime, endTime=$_endTime, pageType=$_pageType, keeperGrade=$_keeperGrade, groupType=$_groupType)"
        }

        companion object {
            /**
             * The constructor is private, so this is the only way to get a builder.
             */
            fun newBuilder(): BusOppAssemblyManagerBuilder {
                return BusOppAssemblyManagerBuilder()
            }
        }
    }
}
