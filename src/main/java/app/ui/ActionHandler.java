/*
 * Maps an integer variant to one fixed piece of Compose content. Each instance keeps its variant,
 * and on every invoke with a Composer and an Integer of changed bits it runs only the matching
 * branch. Most branches hand one literal string to t5.b along with the composer. Variant 14 also
 * supplies a style from the Typography local, a color and a modifier. Variant 15 emits four
 * ComponentsKt.InfoRow entries with e4_2.c calls between them. Nothing is stored between calls
 * except the immutable variant, so one instance can be invoked any number of times.
 */
package app.ui;

import com.milevo.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import s0.e4_2;
import androidx.compose.material3.ColorScheme;
import s0.s0_2;
import s0.t5;
import androidx.compose.material3.Typography;
import s0.y5_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

/**
 * Composable content lambdas; the variant selects which fixed text or rows are drawn.
 */
public final class ActionHandler implements Function2 {

    /**
     * Set once in the constructor and never changed. Values 0 to 28 each have their own branch;
     * every other int, negative ones included, reaches the default branch.
     */
    public final int variant;

    /**
     * Any int is accepted without a range check, so an out-of-range value yields the default text
     * rather than an error.
     */
    public ActionHandler(int variant) {
        this.variant = variant;
    }

    /**
     * Every branch has the same shape: cast the arguments, draw when com.milevo.app.R accepts
     * the changed bits, otherwise call only composer.U(). The second check is false exactly when
     * the low two bits equal 2. For example, changed 6 gives 6 & 3 = 2, so R gets false, while
     * changed 7 gives 3, so R gets true. Keep this shape when adding a variant.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts its own arguments. A non-Composer first argument throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing,
        // whatever the variant is.
        switch (this.variant) {
            // Variant 0 passes 日程名称 ("schedule name").
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only the lowest bit of changed is forwarded as the second argument. For changed
                // 2 the call gets false and 0; for changed 1 it gets true and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The plain-text branches differ only in the string. Every other argument is
                    // the same literal in each of them, except in variants 8, 14 and 17.
                    t5.b("日程名称", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // skipToGroupEnd skips the rest of the current group, so t5.b is not called on
                    // this path and the content from the previous composition is kept.
                    composer.skipToGroupEnd();
                }
                // Unit.INSTANCE fills the Object return that Function2 requires; callers get no
                // useful value back.
                return Unit.INSTANCE;
            }
            // Variant 1 passes the example text 例如：去取快递 ("for example: go pick up a parcel").
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("例如：去取快递", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 2 passes 自定义时长… ("custom duration…"). Variants 26 and 27 pass the identical
            // string, so editing the text here leaves those two branches unchanged.
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("自定义时长…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 3 passes 跳转到月份 ("jump to month").
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("跳转到月份", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 4 and 5 pass single characters: 年 ("year") here and 月 ("month") in the next
            // branch.
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("年", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("月", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 6 passes 清除已过期待办与日程？ ("clear expired to-dos and schedules?").
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("清除已过期待办与日程？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 7 passes 清除全部本机数据？ ("clear all data on this device?").
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("清除全部本机数据？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 8 passes the longest text: three literals joined with two newline
            // separators. It lists everything that is cleared, says scheduled reminders are
            // cancelled and exported backups stay, and says the action cannot be undone.
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike most text branches, this call passes 0 rather than 6 as the first int
                    // after the composer; variant 17 does the same.
                    t5.b("待办、日程、分组、提醒规则、伙伴等级、电池学习健康度、充放电记录、24 小时采样、应用功耗历史与全部设置都会清空，所有已调度的提醒也会取消。当前版本会保留。\n" + "已导出的备份文件（包括本机备份）不受影响，可随时重新导入。\n" + "此操作无法撤销。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 9 passes 切换版本 ("switch version").
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("切换版本", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 10 passes 导入备份？ ("import backup?").
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("导入备份？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 11 and 18 both ask whether to discard changes, 放弃更改？ here and 放弃这次修改？
            // there, but the strings differ and must be edited separately.
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("放弃更改？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 12 passes 这次的排序和删除还没有保存。 ("this reordering and these deletions are not saved
            // yet").
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("这次的排序和删除还没有保存。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 13 warns that importing overwrites all current to-dos, schedules and
            // proactive reminder rules, and cannot be undone.
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("导入会覆盖当前的所有待办、日程与主动提醒规则，且无法撤销。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 14 is the only branch that fills in style, color and a modifier for t5.b.
            // The style and color are both resolved from the composer before the call.
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // composer.consume reads the nearest value provided for y5_2.a, so the
                    // TextStyle taken via getO depends on whatever Typography an enclosing
                    // provider supplies.
                    TextStyle style = s0.TypographyFields.getO((androidx.compose.material3.Typography) composer.consume(y5_2.a));
                    long color = f5.b_2.c(composer);
                    // The text says the overlay-window permission is not granted, so the floating
                    // dot will not show, and invites a tap to grant it. The modifier comes from
                    // h1.o_2.a with 12 and 9, and the trailing ints differ from the plain branches
                    // (54 and 65528).
                    t5.b("还没授予悬浮窗权限，悬浮点不会显示。点此授权。", androidx.compose.foundation.layout.b_2.j(h1.o_2.a, 12, 9), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 15 emits rows instead of one text: four ComponentsKt.InfoRow calls, each
            // with a drawable, a title and a subtitle, and one e4_2.c call between each adjacent
            // pair, three in all.
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The rows state, in order: no INTERNET permission, a built-in holiday table,
                    // offline lunar-calendar calculation, and data kept only on the device.
                    ComponentsKt.InfoRow(R.drawable.ic_ui_block, "没有 INTERNET 权限", "从权限清单上杜绝任何外部数据拉取", composer, 432);
                    // The ColorScheme local is held in a variable and consumed three times. Each
                    // e4_2.c call gets the getBUpper color of the ColorScheme in effect at this
                    // point.
                    ProvidableCompositionLocal colorSchemeLocal = s0_2.a;
                    e4_2.c(null, 0.0F, s0.ColorSchemeFields.getBUpper((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), composer, 0, 3);
                    // This row passes 384 as its last argument, where the other three rows pass
                    // 432.
                    ComponentsKt.InfoRow(R.drawable.ic_calendar, "本地节假日表 2036.2", "内置数据，随 App 版本更新，不联网查询", composer, 384);
                    e4_2.c(null, 0.0F, s0.ColorSchemeFields.getBUpper((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), composer, 0, 3);
                    ComponentsKt.InfoRow(R.drawable.ic_ui_moon, "本地农历计算", "离线库计算，零网络成本", composer, 432);
                    e4_2.c(null, 0.0F, s0.ColorSchemeFields.getBUpper((androidx.compose.material3.ColorScheme) composer.consume(colorSchemeLocal)), composer, 0, 3);
                    ComponentsKt.InfoRow(R.drawable.ic_ui_database, "数据只留在本机", "Room + DataStore，卸载即清除", composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 16 passes 需要悬浮窗权限 ("overlay-window permission required").
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("需要悬浮窗权限", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 17 explains that the background-companion option needs the
            // draw-over-other-apps permission, and that the floating dot resets to the top-left
            // corner after granting.
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("「后台保持陪伴」需要「显示在其他应用上层」权限。授权后回到本页，悬浮点会自动重置到屏幕左上角。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("放弃这次修改？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 19 passes 写个名字才能保存 ("enter a name to save").
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("写个名字才能保存", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 20 says edits to the name, short name or note are not saved yet.
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("名称、简称或备注的修改还没有保存。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 21 passes 待办名称 ("to-do name").
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("待办名称", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 22 passes example names: 比如：出门准备、上午专注 ("e.g. getting ready to go out,
            // morning focus").
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("比如：出门准备、上午专注", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 23 to 25 go together: 胶囊简称 ("capsule short name"), then the hint 两字，可留空
            // ("two characters, may be left empty"), then a note that space is limited and an
            // empty value shows the full name.
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("胶囊简称", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("两字，可留空", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("岛上空间有限，填两个字更清楚；留空则显示全名", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variants 26 and 27 repeat the string of variant 2.
            case 26: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("自定义时长…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("自定义时长…", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Variant 28 passes 给这一类起个名字 ("give this category a name").
            case 28: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("给这一类起个名字", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by every variant without its own case, so 29, -1 or any other int all pass
            // 连续天数 ("consecutive days").
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    t5.b("连续天数", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
