/*
 * Three toggleable screen-face effects and their default selection.
 */
package app.partner

/** 伙伴屏幕脸上可选的特效；按枚举顺序各有一个开关。旧版的 RIM_LIGHT 读回时当作 [SCREEN_REFLECTION]。 */
enum class FaceEffect(val label: String) {
    SCREEN_REFLECTION("屏幕反光"),
    SCAN_LINE("扫描线"),
    PROGRESS_BAND("进度光带");

    companion object {
        /** 未设置时开启的特效。 */
        val DEFAULT: Set<FaceEffect> = setOf(SCREEN_REFLECTION)

        /**
         * Returns the very DEFAULT set instance, so both names always agree.
         */
        val defaults: Set<FaceEffect> get() = DEFAULT
    }
}
