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
        /** The accessory of a day: [pickAccessory] under the name the stage card calls. */
        @JvmStatic
        fun resolve(date: LocalDate, holidayName: String?, mood: CardTone?, charging: Boolean): Accessory? =
            pickAccessory(date, holidayName, mood, charging)

        @JvmStatic
        fun pickAccessory(date: LocalDate, holidayName: String?, mood: CardTone?, charging: Boolean): Accessory? {
            // A null name matches no holiday.
            val name = holidayName ?: ""
            // Names are checked in this order and the first match wins. The fixed dates apply only
            // when no name matched.
            val festive: Accessory? = when {
                name.contains("\u4e2d\u79cb", false) -> Accessory.MID_AUTUMN
                name.contains("\u6625\u8282", false) -> Accessory.SPRING_FESTIVAL
                name.contains("\u6e05\u660e", false) -> Accessory.QINGMING
                name.contains("\u52b3\u52a8", false) -> Accessory.LABOR_DAY
                name.contains("\u7aef\u5348", false) -> Accessory.DRAGON_BOAT
                name.contains("\u56fd\u5e86", false) -> Accessory.NATIONAL_DAY
                name.contains("\u5143\u65e6", false) -> Accessory.NEW_YEAR
                date.monthValue == 12 && date.dayOfMonth in 24..25 -> Accessory.CHRISTMAS
                date.monthValue == 10 && date.dayOfMonth == 31 -> Accessory.HALLOWEEN
                else -> null
            }
            if (festive != null) {
                return festive
            }
            // A holiday wins over everything; FOCUS then wins over charging.
            if (mood == CardTone.FOCUS) {
                return Accessory.FOCUS_GOGGLES
            }
            // Charging or the CHARGING mood gives the bolt. Otherwise only SLEEPY and HAPPY get an
            // accessory.
            if (!charging && mood != CardTone.CHARGING) {
                if (mood == CardTone.SLEEPY) {
                    return Accessory.NIGHT_CAP
                }
                if (mood == CardTone.HAPPY) {
                    return Accessory.CONFETTI
                }
                return null
            }
            return Accessory.CHARGE_BOLT
        }
    }
}

/** 按日期与心情挑选的配饰，就是 [CardFactory]。 */
typealias Accessory = CardFactory
