package app.partner

import java.time.LocalDate

/**
 * 伙伴的装饰（节日与状态配饰），也决定卡片的背景配色。DecorPainter 与 ProgressCardItem 按 ordinal 0–12
 * 分支，顺序即绘制顺序：睡帽、专注护目镜、彩带、充电闪电，然后是各节日。
 */
enum class CardFactory(val label: String) {
    NIGHT_CAP("睡帽"),
    FOCUS_GOGGLES("专注护目镜"),
    CONFETTI("彩带"),
    CHARGE_BOLT("充电闪电"),
    NEW_YEAR("元旦"),
    SPRING_FESTIVAL("春节"),
    QINGMING("清明"),
    LABOR_DAY("劳动节"),
    DRAGON_BOAT("端午"),
    MID_AUTUMN("中秋"),
    NATIONAL_DAY("国庆"),
    CHRISTMAS("圣诞"),
    HALLOWEEN("万圣节");

    companion object {
        /** The accessory of a day: [app.support.MiscHelpers.pickAccessory] under the name the stage card calls. */
        @JvmStatic
        fun resolve(date: LocalDate, holidayName: String?, mood: CardTone?, charging: Boolean): Accessory? =
            app.support.MiscHelpers.pickAccessory(date, holidayName, mood, charging)
    }
}

/** 按日期与心情挑选的配饰，就是 [CardFactory]。 */
typealias Accessory = CardFactory
