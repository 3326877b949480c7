package app.backup

/** 覆盖导入的结果：恢复了多少条待办与提醒规则。 */
data class Labeled(
    val tasks: Int,
    val rules: Int,
)
