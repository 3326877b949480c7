/*
 * Holds two fixed TemplateBlock lists; each block gives a title, a start time, two integers and a
 * category.
 */
package app.battery.session

import app.reminder2.Category
import app.reminder2.TemplateBlock

object ScheduleTemplates {
    /**
     * Six blocks, in rising start-time order from 08:00 to 22:30.
     */
    val dayBlocks = listOf(
        TemplateBlock("出门准备", java.time.LocalTime.of(8, 0), 20, 10, Category.OUTING),
        TemplateBlock("上午专注", java.time.LocalTime.of(9, 30), 50, 5, Category.FOCUS),
        TemplateBlock("午餐休息", java.time.LocalTime.of(12, 0), 40, 0, Category.FOOD),
        TemplateBlock("下午专注", java.time.LocalTime.of(14, 0), 50, 5, Category.FOCUS),
        TemplateBlock("晚餐", java.time.LocalTime.of(18, 30), 45, 10, Category.FOOD),
        TemplateBlock("睡前准备", java.time.LocalTime.of(22, 30), 30, 10, Category.ROUTINE),
    )

    /**
     * Four blocks from 09:30 to 21:30; the last matches the day list's last except it starts an
     * hour earlier.
     */
    val weekendBlocks = listOf(
        TemplateBlock("慢慢吃早餐", java.time.LocalTime.of(9, 30), 30, 5, Category.FOOD),
        TemplateBlock("洗衣收拾", java.time.LocalTime.of(11, 0), 45, 5, Category.CHORES),
        TemplateBlock("自由安排", java.time.LocalTime.of(15, 0), 60, 0, Category.OTHER),
        TemplateBlock("睡前准备", java.time.LocalTime.of(21, 30), 30, 10, Category.ROUTINE),
    )
}
