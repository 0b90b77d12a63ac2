/*
 * Maps an expenseLiaoMoney total to one of the levels 0 to 60, using a table of inclusive ranges
 * parsed from embedded JSON, and keeps the current user's total and level in step. The single
 * shared instance parses the table once in its init block into levelData. getLevel and
 * getUserLabelByLevel then scan that list in table order. addExpenseLiaoMoney reads the user's
 * label from ConfigManager, adds to its total, recomputes the level with getLevel and writes the
 * object back. The lookups depend on the table being sorted by rising endRange, which the embedded
 * data is.
 */
package com.valrotec.android.tl.common.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valrotec.android.tl.common.datastore.ConfigManager
import com.valrotec.android.tl.common.log.log
import kotlin.LazyThreadSafetyMode

/**
 * 等级配置：每个等级对应的区间 [startRange, endRange]
 */
const val labelJson = """[{
	"endRange": 0,
	"levelName": "无等级",
	"startRange": 0,
	"level": 0
}, {
	"level": 1,
	"levelName": "L1",
	"endRange": 6,
	"startRange": 1
}, {
	"endRange": 15,
	"level": 2,
	"startRange": 7,
	"levelName": "L2"
}, {
	"startRange": 16,
	"level": 3,
	"endRange": 28,
	"levelName": "L3"
}, {
	"startRange": 29,
	"levelName": "L4",
	"level": 4,
	"endRange": 44
}, {
	"levelName": "L5",
	"startRange": 45,
	"level": 5,
	"endRange": 65
}, {
	"level": 6,
	"levelName": "L6",
	"startRange": 66,
	"endRange": 89
}, {
	"levelName": "L7",
	"startRange": 90,
	"level": 7,
	"endRange": 131
}, {
	"startRange": 132,
	"levelName": "L8",
	"level": 8,
	"endRange": 174
}, {
	"startRange": 175,
	"endRange": 242,
	"levelName": "L9",
	"level": 9
}, {
	"startRange": 243,
	"endRange": 319,
	"level": 10,
	"levelName": "L10"
}, {
	"levelName": "L11",
	"level": 11,
	"startRange": 320,
	"endRange": 420
}, {
	"endRange": 572,
	"level": 12,
	"levelName": "L12",
	"startRange": 421
}, {
	"endRange": 731,
	"startRange": 573,
	"levelName": "L13",
	"level": 13
}, {
	"levelName": "L14",
	"startRange": 732,
	"endRange": 970,
	"level": 14
}, {
	"levelName": "L15",
	"endRange": 1299,
	"startRange": 971,
	"level": 15
}, {
	"level": 16,
	"startRange": 1300,
	"levelName": "L16",
	"endRange": 1699
}, {
	"levelName": "L17",
	"startRange": 1700,
	"endRange": 2199,
	"level": 17
}, {
	"level": 18,
	"startRange": 2200,
	"endRange": 2899,
	"levelName": "L18"
}, {
	"level": 19,
	"endRange": 3799,
	"levelName": "L19",
	"startRange": 2900
}, {
	"levelName": "L20",
	"level": 20,
	"endRange": 5199,
	"startRange": 3800
}, {
	"level": 21,
	"levelName": "L21",
	"endRange": 6599,
	"startRange": 5200
}, {
	"endRange": 8699,
	"levelName": "L22",
	"level": 22,
	"startRange": 6600
}, {
	"level": 23,
	"startRange": 8700,
	"endRange": 10999,
	"levelName": "L23"
}, {
	"levelName": "L24",
	"endRange": 14999,
	"level": 24,
	"startRange": 11000
}, {
	"levelName": "L25",
	"startRange": 15000,
	"level": 25,
	"endRange": 20999
}, {
	"level": 26,
	"startRange": 21000,
	"endRange": 25999,
	"levelName": "L26"
}, {
	"endRange": 33999,
	"level": 27,
	"levelName": "L27",
	"startRange": 26000
}, {
	"endRange": 43999,
	"levelName": "L28",
	"startRange": 34000,
	"level": 28
}, {
	"startRange": 44000,
	"endRange": 59999,
	"levelName": "L29",
	"level": 29
}, {
	"level": 30,
	"levelName": "L30",
	"startRange": 60000,
	"endRange": 69999
}, {
	"endRange": 99999,
	"levelName": "L31",
	"level": 31,
	"startRange": 70000
}, {
	"startRange": 100000,
	"levelName": "L32",
	"level": 32,
	"endRange": 129999
}, {
	"levelName": "L33",
	"level": 33,
	"startRange": 130000,
	"endRange": 169999
}, {
	"endRange": 229999,
	"startRange": 170000,
	"levelName": "L34",
	"level": 34
}, {
	"startRange": 230000,
	"levelName": "L35",
	"endRange": 299999,
	"level": 35
}, {
	"levelName": "L36",
	"startRange": 300000,
	"endRange": 389999,
	"level": 36
}, {
	"endRange": 509999,
	"level": 37,
	"levelName": "L37",
	"startRange": 390000
}, {
	"endRange": 679999,
	"levelName": "L38",
	"level": 38,
	"startRange": 510000
}, {
	"levelName": "L39",
	"startRange": 680000,
	"endRange": 889999,
	"level": 39
}, {
	"levelName": "L40",
	"endRange": 1099999,
	"level": 40,
	"startRange": 890000
}, {
	"endRange": 1499999,
	"levelName": "L41",
	"level": 41,
	"startRange": 1100000
}, {
	"level": 42,
	"endRange": 1999999,
	"startRange": 1500000,
	"levelName": "L42"
}, {
	"startRange": 2000000,
	"level": 43,
	"levelName": "L43",
	"endRange": 2599999
}, {
	"startRange": 2600000,
	"endRange": 3399999,
	"levelName": "L44",
	"level": 44
}, {
	"startRange": 3400000,
	"levelName": "L45",
	"endRange": 4790000,
	"level": 45
}, {
	"level": 46,
	"levelName": "L46",
	"endRange": 6099999,
	"startRange": 4800000
}, {
	"level": 47,
	"levelName": "L47",
	"startRange": 6100000,
	"endRange": 7889999
}, {
	"startRange": 7890000,
	"endRange": 9999999,
	"level": 48,
	"levelName": "L48"
}, {
	"startRange": 10000000,
	"levelName": "L49",
	"endRange": 12999999,
	"level": 49
}, {
	"levelName": "L50",
	"level": 50,
	"startRange": 13000000,
	"endRange": 16999999
}, {
	"levelName": "L51",
	"startRange": 17000000,
	"endRange": 22999999,
	"level": 51
}, {
	"level": 52,
	"levelName": "L52",
	"endRange": 30999999,
	"startRange": 23000000
}, {
	"levelName": "L53",
	"endRange": 40899999,
	"startRange": 31000000,
	"level": 53
}, {
	"levelName": "L54",
	"endRange": 50999999,
	"level": 54,
	"startRange": 40900000
}, {
	"endRange": 67999999,
	"level": 55,
	"startRange": 51000000,
	"levelName": "L55"
}, {
	"endRange": 97999999,
	"startRange": 68000000,
	"levelName": "L56",
	"level": 56
}, {
	"levelName": "L57",
	"level": 57,
	"startRange": 98000000,
	"endRange": 124999999
}, {
	"level": 58,
	"startRange": 125000000,
	"levelName": "L58",
	"endRange": 159999999
}, {
	"startRange": 160000000,
	"level": 59,
	"levelName": "L59",
	"endRange": 199999999
}, {
    "startRange": 200000000,
    "level": 60,
    "levelName": "L60",
    "endRange": 999999999
}]
"""

/**
 * Holds the parsed level table; callers use the lazily created instance, though the public
 * constructor would also build and parse a separate table of its own.
 */
class UserLabelUtil{

    /**
     * Parsed table in JSON order, level 0 first; it is filled by init and, in the code here, only
     * read afterwards by the lookups.
     */
    private val levelData: MutableList<UserLabel> = mutableListOf()

    /**
     * Parses the inline JSON table into UserLabel objects and replaces levelData's contents with
     * them. Each JSON object also carries levelName, which UserLabel has no property for, so Gson
     * ignores it; level, startRange and endRange are matched by name.
     */
    private fun getUserLabels(){
        // Clearing first makes the call replace rather than append, so a repeated call leaves one
        // copy of each level instead of two.
        levelData.clear()
        // The anonymous TypeToken subclass keeps the generic argument List<UserLabel> available at
        // runtime, which a plain class literal would lose to erasure; without it Gson would not
        // know to build UserLabel elements.
        val listType = object : TypeToken<List<UserLabel>>() {}.type
        // Sixty-one entries, levels 0 through 60, each with an inclusive startRange and endRange;
        // the ranges rise with the level and level 60 ends at 999999999. getLevel relies on this
        // ascending order because it returns the first entry whose endRange is not below the
        // total.
        val jsonArrays = "[{\n" +
                "\t\"endRange\": 0,\n" +
                "\t\"levelName\": \"无等级\",\n" +
                "\t\"startRange\": 0,\n" +
                "\t\"level\": 0\n" +
                "}, {\n" +
                "\t\"level\": 1,\n" +
                "\t\"levelName\": \"L1\",\n" +
                "\t\"endRange\": 6,\n" +
                "\t\"startRange\": 1\n" +
                "}, {\n" +
                "\t\"endRange\": 15,\n" +
                "\t\"level\": 2,\n" +
                "\t\"startRange\": 7,\n" +
                "\t\"levelName\": \"L2\"\n" +
                "}, {\n" +
                "\t\"startRange\": 16,\n" +
                "\t\"level\": 3,\n" +
                "\t\"endRange\": 28,\n" +
                "\t\"levelName\": \"L3\"\n" +
                "}, {\n" +
                "\t\"startRange\": 29,\n" +
                "\t\"levelName\": \"L4\",\n" +
                "\t\"level\": 4,\n" +
                "\t\"endRange\": 44\n" +
                "}, {\n" +
                "\t\"levelName\": \"L5\",\n" +
                "\t\"startRange\": 45,\n" +
                "\t\"level\": 5,\n" +
                "\t\"endRange\": 65\n" +
                "}, {\n" +
                "\t\"level\": 6,\n" +
                "\t\"levelName\": \"L6\",\n" +
                "\t\"startRange\": 66,\n" +
                "\t\"endRange\": 89\n" +
                "}, {\n" +
                "\t\"levelName\": \"L7\",\n" +
                "\t\"startRange\": 90,\n" +
                "\t\"level\": 7,\n" +
                "\t\"endRange\": 131\n" +
                "}, {\n" +
                "\t\"startRange\": 132,\n" +
                "\t\"levelName\": \"L8\",\n" +
                "\t\"level\": 8,\n" +
                "\t\"endRange\": 174\n" +
                "}, {\n" +
                "\t\"startRange\": 175,\n" +
                "\t\"endRange\": 242,\n" +
                "\t\"levelName\": \"L9\",\n" +
                "\t\"level\": 9\n" +
                "}, {\n" +
                "\t\"startRange\": 243,\n" +
                "\t\"endRange\": 319,\n" +
                "\t\"level\": 10,\n" +
                "\t\"levelName\": \"L10\"\n" +
                "}, {\n" +
                "\t\"levelName\": \"L11\",\n" +
                "\t\"level\": 11,\n" +
                "\t\"startRange\": 320,\n" +
                "\t\"endRange\": 420\n" +
                "}, {\n" +
                "\t\"endRange\": 572,\n" +
                "\t\"level\": 12,\n" +
                "\t\"levelName\": \"L12\",\n" +
                "\t\"startRange\": 421\n" +
                "}, {\n" +
                "\t\"endRange\": 731,\n" +
                "\t\"startRange\": 573,\n" +
                "\t\"levelName\": \"L13\",\n" +
                "\t\"level\": 13\n" +
                "}, {\n" +
                "\t\"levelName\": \"L14\",\n" +
                "\t\"startRange\": 732,\n" +
                "\t\"endRange\": 970,\n" +
                "\t\"level\": 14\n" +
                "}, {\n" +
                "\t\"levelName\": \"L15\",\n" +
                "\t\"endRange\": 1299,\n" +
                "\t\"startRange\": 971,\n" +
                "\t\"level\": 15\n" +
                "}, {\n" +
                "\t\"level\": 16,\n" +
                "\t\"startRange\": 1300,\n" +
                "\t\"levelName\": \"L16\",\n" +
                "\t\"endRange\": 1699\n" +
                "}, {\n" +
                "\t\"levelName\": \"L17\",\n" +
                "\t\"startRange\": 1700,\n" +
                "\t\"endRange\": 2199,\n" +
                "\t\"level\": 17\n" +
                "}, {\n" +
                "\t\"level\": 18,\n" +
                "\t\"startRange\": 2200,\n" +
                "\t\"endRange\": 2899,\n" +
                "\t\"levelName\": \"L18\"\n" +
                "}, {\n" +
                "\t\"level\": 19,\n" +
                "\t\"endRange\": 3799,\n" +
                "\t\"levelName\": \"L19\",\n" +
                "\t\"startRange\": 2900\n" +
                "}, {\n" +
                "\t\"levelName\": \"L20\",\n" +
                "\t\"level\": 20,\n" +
                "\t\"endRange\": 5199,\n" +
                "\t\"startRange\": 3800\n" +
                "}, {\n" +
                "\t\"level\": 21,\n" +
                "\t\"levelName\": \"L21\",\n" +
                "\t\"endRange\": 6599,\n" +
                "\t\"startRange\": 5200\n" +
                "}, {\n" +
                "\t\"endRange\": 8699,\n" +
                "\t\"levelName\": \"L22\",\n" +
                "\t\"level\": 22,\n" +
                "\t\"startRange\": 6600\n" +
                "}, {\n" +
                "\t\"level\": 23,\n" +
                "\t\"startRange\": 8700,\n" +
                "\t\"endRange\": 10999,\n" +
                "\t\"levelName\": \"L23\"\n" +
                "}, {\n" +
                "\t\"levelName\": \"L24\",\n" +
                "\t\"endRange\": 14999,\n" +
                "\t\"level\": 24,\n" +
                "\t\"startRange\": 11000\n" +
                "}, {\n" +
                "\t\"levelName\": \"L25\",\n" +
                "\t\"startRange\": 15000,\n" +
                "\t\"level\": 25,\n" +
                "\t\"endRange\": 20999\n" +
                "}, {\n" +
                "\t\"level\": 26,\n" +
                "\t\"startRange\": 21000,\n" +
                "\t\"endRange\": 25999,\n" +
                "\t\"levelName\": \"L26\"\n" +
                "}, {\n" +
                "\t\"endRange\": 33999,\n" +
                "\t\"level\": 27,\n" +
                "\t\"levelName\": \"L27\",\n" +
                "\t\"startRange\": 26000\n" +
                "}, {\n" +
                "\t\"endRange\": 43999,\n" +
                "\t\"levelName\": \"L28\",\n" +
                "\t\"startRange\": 34000,\n" +
                "\t\"level\": 28\n" +
                "}, {\n" +
                "\t\"startRange\": 44000,\n" +
                "\t\"endRange\": 59999,\n" +
                "\t\"levelName\": \"L29\",\n" +
                "\t\"level\": 29\n" +
                "}, {\n" +
                "\t\"level\": 30,\n" +
                "\t\"levelName\": \"L30\",\n" +
                "\t\"startRange\": 60000,\n" +
                "\t\"endRange\": 69999\n" +
                "}, {\n" +
                "\t\"endRange\": 99999,\n" +
                "\t\"levelName\": \"L31\",\n" +
                "\t\"level\": 31,\n" +
                "\t\"startRange\": 70000\n" +
                "}, {\n" +
                "\t\"startRange\": 100000,\n" +
                "\t\"levelName\": \"L32\",\n" +
                "\t\"level\": 32,\n" +
                "\t\"endRange\": 129999\n" +
                "}, {\n" +
                "\t\"levelName\": \"L33\",\n" +
                "\t\"level\": 33,\n" +
                "\t\"startRange\": 130000,\n" +
                "\t\"endRange\": 169999\n" +
                "}, {\n" +
                "\t\"endRange\": 229999,\n" +
                "\t\"startRange\": 170000,\n" +
                "\t\"levelName\": \"L34\",\n" +
                "\t\"level\": 34\n" +
                "}, {\n" +
                "\t\"startRange\": 230000,\n" +
                "\t\"levelName\": \"L35\",\n" +
                "\t\"endRange\": 299999,\n" +
                "\t\"level\": 35\n" +
                "}, {\n" +
                "\t\"levelName\": \"L36\",\n" +
                "\t\"startRange\": 300000,\n" +
                "\t\"endRange\": 389999,\n" +
                "\t\"level\": 36\n" +
                "}, {\n" +
                "\t\"endRange\": 509999,\n" +
                "\t\"level\": 37,\n" +
                "\t\"levelName\": \"L37\",\n" +
                "\t\"startRange\": 390000\n" +
                "}, {\n" +
                "\t\"endRange\": 679999,\n" +
                "\t\"levelName\": \"L38\",\n" +
                "\t\"level\": 38,\n" +
                "\t\"startRange\": 510000\n" +
                "}, {\n" +
                "\t\"levelName\": \"L39\",\n" +
                "\t\"startRange\": 680000,\n" +
                "\t\"endRange\": 889999,\n" +
                "\t\"level\": 39\n" +
                "}, {\n" +
                "\t\"levelName\": \"L40\",\n" +
                "\t\"endRange\": 1099999,\n" +
                "\t\"level\": 40,\n" +
                "\t\"startRange\": 890000\n" +
                "}, {\n" +
                "\t\"endRange\": 1499999,\n" +
                "\t\"levelName\": \"L41\",\n" +
                "\t\"level\": 41,\n" +
                "\t\"startRange\": 1100000\n" +
                "}, {\n" +
                "\t\"level\": 42,\n" +
                "\t\"endRange\": 1999999,\n" +
                "\t\"startRange\": 1500000,\n" +
                "\t\"levelName\": \"L42\"\n" +
                "}, {\n" +
                "\t\"startRange\": 2000000,\n" +
                "\t\"level\": 43,\n" +
                "\t\"levelName\": \"L43\",\n" +
                "\t\"endRange\": 2599999\n" +
                "}, {\n" +
                "\t\"startRange\": 2600000,\n" +
                "\t\"endRange\": 3399999,\n" +
                "\t\"levelName\": \"L44\",\n" +
                "\t\"level\": 44\n" +
                "}, {\n" +
                "\t\"startRange\": 3400000,\n" +
                "\t\"levelName\": \"L45\",\n" +
                "\t\"endRange\": 4790000,\n" +
                "\t\"level\": 45\n" +
                "}, {\n" +
                "\t\"level\": 46,\n" +
                "\t\"levelName\": \"L46\",\n" +
                "\t\"endRange\": 6099999,\n" +
                "\t\"startRange\": 4800000\n" +
                "}, {\n" +
                "\t\"level\": 47,\n" +
                "\t\"levelName\": \"L47\",\n" +
                "\t\"startRange\": 6100000,\n" +
                "\t\"endRange\": 7889999\n" +
                "}, {\n" +
                "\t\"startRange\": 7890000,\n" +
                "\t\"endRange\": 9999999,\n" +
                "\t\"level\": 48,\n" +
                "\t\"levelName\": \"L48\"\n" +
                "}, {\n" +
                "\t\"startRange\": 10000000,\n" +
                "\t\"levelName\": \"L49\",\n" +
                "\t\"endRange\": 12999999,\n" +
                "\t\"level\": 49\n" +
                "}, {\n" +
                "\t\"levelName\": \"L50\",\n" +
                "\t\"level\": 50,\n" +
                "\t\"startRange\": 13000000,\n" +
                "\t\"endRange\": 16999999\n" +
                "}, {\n" +
                "\t\"levelName\": \"L51\",\n" +
                "\t\"startRange\": 17000000,\n" +
                "\t\"endRange\": 22999999,\n" +
                "\t\"level\": 51\n" +
                "}, {\n" +
                "\t\"level\": 52,\n" +
                "\t\"levelName\": \"L52\",\n" +
                "\t\"endRange\": 30999999,\n" +
                "\t\"startRange\": 23000000\n" +
                "}, {\n" +
                "\t\"levelName\": \"L53\",\n" +
                "\t\"endRange\": 40899999,\n" +
                "\t\"startRange\": 31000000,\n" +
                "\t\"level\": 53\n" +
                "}, {\n" +
                "\t\"levelName\": \"L54\",\n" +
                "\t\"endRange\": 50999999,\n" +
                "\t\"level\": 54,\n" +
                "\t\"startRange\": 40900000\n" +
                "}, {\n" +
                "\t\"endRange\": 67999999,\n" +
                "\t\"level\": 55,\n" +
                "\t\"startRange\": 51000000,\n" +
                "\t\"levelName\": \"L55\"\n" +
                "}, {\n" +
                "\t\"endRange\": 97999999,\n" +
                "\t\"startRange\": 68000000,\n" +
                "\t\"levelName\": \"L56\",\n" +
                "\t\"level\": 56\n" +
                "}, {\n" +
                "\t\"levelName\": \"L57\",\n" +
                "\t\"level\": 57,\n" +
                "\t\"startRange\": 98000000,\n" +
                "\t\"endRange\": 124999999\n" +
                "}, {\n" +
                "\t\"level\": 58,\n" +
                "\t\"startRange\": 125000000,\n" +
                "\t\"levelName\": \"L58\",\n" +
                "\t\"endRange\": 159999999\n" +
                "}, {\n" +
                "\t\"startRange\": 160000000,\n" +
                "\t\"level\": 59,\n" +
                "\t\"levelName\": \"L59\",\n" +
                "\t\"endRange\": 199999999\n" +
                "}, {\n" +
                "    \"startRange\": 200000000,\n" +
                "    \"level\": 60,\n" +
                "    \"levelName\": \"L60\",\n" +
                "    \"endRange\": 999999999\n" +
                "}]\n"
        // Gson can return null, for example on empty input, so the result is typed nullable; a
        // malformed string would instead throw here and so from the constructor.
        val list: List<UserLabel>? = Gson().fromJson(jsonArrays, listType)
        // Only a non-null list is added; with null, levelData stays empty, getLevel then returns
        // 60 for every input and getUserLabelByLevel returns null.
        if(list != null) { levelData.addAll(list) }
    }

    /**
     * Linear scan returning the first entry whose level matches; the table holds each of the
     * levels 0 to 60 once, so other values such as -1 or 61 give null.
     */
    fun getUserLabelByLevel(level: Int): UserLabel? {
        // forEach is inline, so the return inside the lambda leaves getUserLabelByLevel itself as
        // soon as a match is found.
        levelData.forEach {
            if(it.level == level)
                return it
        }
        return null
    }

    /**
     * Adds expenseLiaoMoney to the current user's running total, stores the new level on the same
     * object, writes it back and returns that level. Example: a stored total of 10 at level 2 plus
     * 20 gives 30, which falls in 29..44, so expenseLevel becomes 4 and 4 is returned.
     */
    fun addExpenseLiaoMoney(expenseLiaoMoney: Int): Int{
        // Precondition: ConfigManager.myUserLabel must already be set, since the !! throws on null
        // before any change is made.
        val userLabel = ConfigManager.myUserLabel!!
        log("addExpenseLiaoMoney： old expenseLiaoMoney:  ${userLabel.expenseLiaoMoney}")
        log("addExpenseLiaoMoney： old expenseLiaoMoney:  ${userLabel.expenseLevel}")
        // Plain Int addition: a negative argument lowers the total, and a sum past Int.MAX_VALUE
        // wraps to a negative number, which getLevel maps to level 0.
        userLabel.expenseLiaoMoney += expenseLiaoMoney
        // The level is recomputed from the whole new total rather than stepped up by one, so a
        // single large amount can skip several levels and a negative one can lower the level.
        val level = getLevel(userLabel.expenseLiaoMoney)
        userLabel.expenseLevel = level
        // Assigns the changed object back so the property setter receives the updated total and
        // level together.
        ConfigManager.myUserLabel = userLabel
        log("addExpenseLiaoMoney： new expenseLiaoMoney:  ${userLabel.expenseLiaoMoney}")
        log("addExpenseLiaoMoney： new expenseLiaoMoney:  ${userLabel.expenseLevel}")
        return level
    }
    /**
     * Returns the level of the first entry, in table order, whose endRange is at least the total;
     * startRange is never read. Trace for 10: 10 <= 0 fails at level 0, 10 <= 6 fails at level 1,
     * 10 <= 15 holds, so the result is 2. Zero and negative totals give 0, a total of 6 gives 1
     * and 7 gives 2.
     */
    fun getLevel(expenseLiaoMoney: Int): Int{
        // The lambda's return leaves getLevel directly because forEach is inline. Totals above
        // 999999999 fall through to the fixed 60 below, and so does every input when the list is
        // empty.
        levelData.forEach {
            if(expenseLiaoMoney <= it.endRange)
                return it.level
        }
        // beyond every range: the top level
        return 60
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first calls construct the instance, and so parse the
         * table, only once; levelData is filled before the instance is handed out.
         */
        val instance: UserLabelUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserLabelUtil() }
    }
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so levelData is
     * already an empty list when getUserLabels runs here; moving this block above that property
     * would leave it null during parsing, and clear() would throw.
     */
    init {
        getUserLabels()
    }

}
