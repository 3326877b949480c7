package app.reminder2

/** 分类页的一张卡片：内置分类 [BuiltIn]，或按名字的自定义分类 [Custom]。 */
sealed interface ReminderItem
