/*
 * Converts the category page's card order between a comma-separated string and lists of built-in
 * and custom entries, and repairs orders that are read back. Decoding goes through decodeOrder or
 * parseLayout, which drop unreadable tokens. The result then passes through completeOrder or
 * mergeLayout, which remove duplicates and append anything missing. If nothing usable is stored,
 * buildLayout starts over from the active built-in order plus custom names sorted by name.
 * Encoding writes built-ins by enum name and custom entries as "custom:" followed by the
 * URL-encoded name.
 */
package app.reminder2

import java.net.URLDecoder
import java.net.URLEncoder

/** 分类页卡片顺序（内置 + 自定义）的编解码与补齐。 */
object CategoryLayouts {
    /** 内置分类默认顺序。 */
    val defaultOrder: List<Category> = listOf(
        Category.ROUTINE,
        Category.OUTING,
        Category.FOOD,
        Category.WATER,
        Category.PAYMENT,
        Category.PET,
        Category.FOCUS,
        Category.MEETING,
        Category.MEDICATION,
        Category.EXERCISE,
        Category.REST,
        Category.PICKUP,
        Category.SOCIAL,
        Category.SHOPPING,
        Category.CHORES,
        Category.CUSTOM,
        Category.OTHER
    )

    /** 默认顺序对应的版面条目。 */
    val defaultLayout: List<ReminderItem> = defaultOrder.map { BuiltInTarget(it) }

    /**
     * Writes only enum names, which decodeOrder reads back. An empty list gives an empty string,
     * which decodeOrder treats as blank and answers with defaultOrder.
     */
    fun encodeOrder(order: List<Category>): String = order.joinToString(",") { it.name }

    /**
     * 版面写成 parseLayout 读得回的串：内置分类写枚举名，自定义分类写 "custom:" 加 URL 编码的名字
     * （名字里的逗号因此不会拆开）。
     */
    @JvmName("encodeLayout")
    fun encodeOrder(layout: List<ReminderItem>): String = layout.joinToString(",") { item ->
        when (item) {
            is BuiltIn -> item.category.name
            is Custom -> "custom:" + URLEncoder.encode(item.name, "UTF-8")
        }
    }

    fun decodeOrder(raw: String?): List<Category> {
        // Blank or null input returns defaultOrder as it is, without going through completeOrder.
        if (raw.isNullOrBlank()) return defaultOrder
        // Each unknown name is dropped on its own instead of failing the whole list. For example,
        // "FOOD, x,WATER" gives [FOOD, WATER] before completion.
        val parsed = raw.split(',').mapNotNull { t ->
            runCatching { Category.valueOf(t.trim()) }.getOrNull()
        }
        return completeOrder(parsed)
    }

    /** 去重，并把缺失的内置分类补到末尾。 */
    fun completeOrder(raw: List<Category>): ArrayList<Category> {
        // distinct keeps the first occurrence, so [WATER, FOOD, WATER] becomes [WATER, FOOD].
        // Missing entries then follow in Category.entries declaration order, not in defaultOrder.
        val out = raw.distinct()
        val missing = Category.entries.filterNot { it in out }
        return ArrayList(out + missing)
    }

    /**
     * 把存过的版面与当前自定义名集合合并：
     * 重复项和已不存在的自定义项滤掉，缺失的内置分类和自定义名（按名称排序）补到末尾。
     */
    fun mergeLayout(
        stored: List<ReminderItem>,
        customNames: Collection<String>
    ): ArrayList<ReminderItem> {
        // Names are trimmed and blanks are discarded, so " Gym " and "Gym" count as one name.
        val customSet = customNames.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        val seenB = HashSet<Category>()
        val seenC = HashSet<String>()
        val out = ArrayList<ReminderItem>()
        // The first occurrence of each built-in, and of each custom name still present in
        // customSet, keeps its place. Later duplicates and custom names that no longer exist are
        // skipped.
        for (s in stored) when (s) {
            is BuiltInTarget -> if (seenB.add(s.category)) out.add(s)
            is CustomTarget -> if (s.name in customSet && seenC.add(s.name)) out.add(s)
        }
        // Missing built-ins are appended in Category.entries order, then new custom names
        // alphabetically. For example, stored [custom B, PET] with names {A, B} yields B, PET,
        // every other built-in, then A.
        out += Category.entries.filterNot { it in seenB }.map { BuiltInTarget(it) }
        out += (customSet - seenC).sorted().map { CustomTarget(it) }
        return out
    }

    /** 无存档版面时：按内置分类顺序，自定义名排序后放在最后。 */
    fun buildLayout(
        storedOnlyBuiltIn: List<Category>,
        customNames: Collection<String>
    ): ArrayList<ReminderItem> {
        // Cleans names the same way mergeLayout does, so both paths agree on which custom names
        // exist.
        val customSet = customNames.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        return ArrayList<ReminderItem>().apply {
            addAll(completeOrder(storedOnlyBuiltIn).map { BuiltInTarget(it) })
            addAll(customSet.sorted().map { CustomTarget(it) })
        }
    }

    /**
     * activeOrder is used only when nothing readable is stored. Otherwise the stored built-in
     * order wins, and missing built-ins come from Category.entries.
     */
    fun parseLayout(raw: String?, activeOrder: List<Category>, activeSet: Collection<String>): ArrayList<ReminderItem> {
        if (raw.isNullOrBlank()) return buildLayout(activeOrder, activeSet)
        val tokens = raw.split(',').mapNotNull { token ->
            when {
                // The prefix is checked before trimming, so " custom:x" falls to the built-in
                // branch and is dropped.
                token.startsWith("custom:") -> {
                    // A malformed percent escape makes decode throw, and runCatching turns that
                    // into null so the token is dropped. Names that decode to blank are dropped
                    // too.
                    val name = runCatching {
                        URLDecoder.decode(token.removePrefix("custom:"), "UTF-8")
                    }.getOrNull()?.trim()
                    val valid = name?.takeIf { it.isNotEmpty() }
                    valid?.let { CustomTarget(it) }
                }
                else -> runCatching {
                    BuiltInTarget(Category.valueOf(token.trim()))
                }.getOrNull()
            }
        }
        // If no token survives, for example "x,,y", the stored string is ignored and a fresh
        // layout is built from activeOrder.
        return if (tokens.isEmpty()) buildLayout(activeOrder, activeSet) else mergeLayout(tokens, activeSet)
    }
}
