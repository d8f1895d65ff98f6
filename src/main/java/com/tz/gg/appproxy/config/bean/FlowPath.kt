/*
 * Models one flow as its origin, style, optional scene parameters and an ordered list of path
 * entries, each split into a name and an ad name. Each query first calls parser, which lazily
 * fills the transient name list, name-to-entry map and flow key from those four constructor
 * values. Steps are 1-based positions in the name list, lookups by name use the map, and equality
 * and hashing both rest on the flow key.
 */
package com.tz.gg.appproxy.config.bean

import OooOoo.ooO0OO0O.o0oo0Oo
import java.io.Serializable

/**
 * paths: 依次经过的路径, 标示经过哪个脚本还是广告
 */
class FlowPath(val from: String, val style: String, val paths: List<String>, val senseParams:String = "") : Serializable {

    class PathEntry(val name: String, val adName: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PathEntry) return false

            if (name != other.name) return false
            if (adName != other.adName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + adName.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(o0oo0Oo.oO0O00O(byteArrayOf(), 201)).append(name)
                .append(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 146)).append(adName)
            return ooO0o0oO.oOOoOOO.o0Oo00oO.o0oo0Oo.o0oo0Oo.oOOOooO0(byteArrayOf(), 105, builder)
        }
    }

    /**
     * 该流程中发生的所有键值
     */
    val flowKey: String
        get() {
            parser()
            return flowKeyValue
        }

    /**
     * 提交到上报的参数
     */
    val param: Map<String, String>
        get() = mapOf(o0oo0Oo.oO0O00O(byteArrayOf(), 77) to flowKey)

    @Transient
    private var pathNames: ArrayList<String> = arrayListOf()

    @Transient
    private var pathHash: Map<String, PathEntry> = mapOf()

    /**
     * Empty means not yet built; once built it always holds at least the '/' character, so it is
     * computed only once.
     */
    @Transient
    private var flowKeyValue: String = ""

    /** A deserialized path is built anew, so its transient fields start as above. */
    private fun readResolve(): Any = FlowPath(from, style, paths, senseParams)

    private fun parser() {
        // Runs once for non-empty paths, since one pass leaves at least one map entry; with empty
        // paths it never runs and name lookups find nothing.
        if (paths.isNotEmpty() && pathHash.isEmpty()) {
            val pathHash = hashMapOf<String, PathEntry>()
            this.pathNames.clear()
            paths.forEach {
                val pathName: PathEntry = if (it.isNotEmpty()) {
                    val data = it.split(o0oo0Oo.oO0O00O(byteArrayOf(), 222))
                    when {
                        data.isEmpty() -> PathEntry("", "")
                        data.size == 1 -> PathEntry(data[0], "")
                        // Only the first two split parts are used; any further parts are dropped.
                        data.size > 1 -> PathEntry(data[0], data[1])
                        else -> PathEntry("", "")
                    }
                }else {
                    PathEntry("", "")
                }
                // A duplicate name keeps only its last entry in the map, while the name list keeps
                // one slot per path, so steps still count every path.
                pathHash[pathName.name] = pathName
                pathNames.add(pathName.name)
            }
            this.pathHash = pathHash
        }

        if (flowKeyValue.isEmpty()) {
            // Only outer whitespace is trimmed, so senseParams differing just in surrounding
            // spaces give the same key.
            val senseParams = senseParams.trim()
            flowKeyValue = paths.joinToString(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 135)) { it }

            arrayOf(
                from,
                style,
                senseParams
            ).joinToString(ooO0o0oO.oOOoOOO.ooO0o0oO.o0oo0Oo.o0oo0Oo.o0oo0Oo.o0oo0Oo(byteArrayOf(), 251)) { it }.let {
                // The key is the joined from, style and senseParams, then '/', then the joined
                // paths; with no paths it ends in '/'.
                flowKeyValue = StringBuilder().append(it).append('/').append(flowKeyValue).toString()
            }
        }

    }

    /**
     * 是否含有指定的路径Path
     * @param path 路径名称
     */
    fun containsPath(path: String): Boolean {
        parser()
        // Empty names, including those from empty path strings, are never reported as present.
        return if (path.isEmpty()) {
            false
        } else {
            pathHash.contains(path)
        }
    }

    /**
     * 是否包含指定的步骤
     * @param step 步骤值从1开始.
     * @return true-表示路径中存在该下标的名称, false-不存在
     */
    fun containsStep(step: Int): Boolean {
        // An out-of-range step yields an empty path, which gives false.
        return containsPath(getStepPath(step))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FlowPath

        // Both sides are parsed so their keys are filled before comparing.
        parser()
        other.parser()

        return flowKeyValue == other.flowKeyValue
    }

    fun getPathAdName(name: String): String {
        parser()
        return if (name.isEmpty()) {
            ""
        } else {
            pathHash[name]?.adName?: ""
        }
    }

    /**
     * 获取步骤所对应的 广告位名称. 若不存在则返回空字符串""
     * @param step 从1开始
     */
    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    /**
     * 获取步骤所对应的 Path.若下标越界则返回空字符串"".
     * @param step 步骤 从1开始
     */
    fun getStepPath(step: Int): String {
        parser()
        val stepIdx = step - 1
        // Step 1 maps to index 0; with three paths, steps 1 to 3 are valid, while 0 or 4 return an
        // empty string.
        return if (stepIdx in pathNames.indices) {
            pathNames[stepIdx]
        } else {
            ""
        }
    }

    /**
     * Uses the same key as equals, so equal flows hash alike.
     */
    override fun hashCode(): Int {
        parser()
        var result = flowKeyValue.hashCode()
        result = 31 * result
        return result
    }

}
