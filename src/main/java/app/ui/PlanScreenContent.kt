/*
 * Fills the settings screen's LazyListScope with one item per row, in the order invoke adds them.
 * Most rows are opaque content objects passed through piece, which casts them to item content. The
 * rest wrap their content in SoftCard. The two clearing rows never touch data themselves: they
 * only set the caller's MutableState flags.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.decor.Components
import app.decor.SoftCard
import app.permission.ui.ScheduleViewModel
import app.permission.ui.SettingsComposableLambda
import app.reminder2.AppSettings

/**
 * The settings list's items (MainScreenContent's column body), section by section: monitoring and
 * growth, background and permissions, backup, data maintenance, about, data and privacy. The
 * dialogs the rows open are drawn by MainScreenContent from the same states.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class PlanScreenContent(
    private val settings: AppSettings,
    private val openVersionSheet: () -> Any?,
    private val planState: MutableState<*>,
    private val planSheetVisible: MutableState<*>,
    private val backupFolderLabel: String,
    private val folderPicker: ManagedActivityResultLauncher<*, *>,
    private val viewModel: ScheduleViewModel,
    private val importPicker: ManagedActivityResultLauncher<*, *>,
    private val flag: Boolean,
    private val expiredCount: State<*>,
    private val clearExpiredVisible: MutableState<Any?>,
    private val clearAllVisible: MutableState<Any?>,
    private val context: Context,
    private val secondState: State<*>,
    private val thirdState: State<*>,
    private val fourthState: State<*>,
    private val secondAction: (() -> Any?)?,
    private val thirdLauncher: ManagedActivityResultLauncher<*, *>?,
    private val number: Int,
    private val overlayPermission: MutableState<*>,
    private val overlayDialogVisible: MutableState<*>,
    private val overlayAlpha: MutableFloatState,
    private val categorySheetVisible: MutableState<*>,
    private val thirdAction: (() -> Any?)?,
    private val fourthLauncher: ManagedActivityResultLauncher<*, *>?,
    private val noticeVisible: MutableState<*>,
    private val licenseVisible: MutableState<*>,
) : (LazyListScope) -> Unit {
    /**
     * body must be a three-argument function. The cast checks only that, and it runs when this
     * item is composed, so a wrong object throws ClassCastException then.
     */
    private fun LazyListScope.piece(body: Any) {
        item { ItemSlot(body as (LazyItemScope, Composer, Int) -> Any?) }
    }

    /**
     * Items appear in the order they are added here. No keys are given, so items are identified by
     * position, and inserting one shifts the rest.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        piece(ScreenLabelContent(5))
        // The same OverlayContent built with kinds 5 and 6 gives two separate rows.
        piece(OverlayContent(settings, viewModel, 5))
        piece(OverlayContent(settings, viewModel, 6))
        piece(ScreenLabelContent(16))
        item {
            Components.SoftCard {
                Slot(SettingsComposableLambda(settings, viewModel, overlayPermission, overlayDialogVisible, overlayAlpha, 7) as (Composer, Int) -> Any?)
            }
        }
        // 分类编辑: the row opens the category sheet MainScreenContent draws.
        item { Components.SoftCard { Slot(SettingsContentLambda(15, categorySheetVisible as MutableState<Any?>) as (Composer, Int) -> Any?) } }
        piece(ScreenLabelContent(13))
        item {
            // ContentLambda is invoked directly as a composable inside the card rather than
            // through Slot.
            Components.SoftCard { ContentLambda(backupFolderLabel, folderPicker, viewModel, importPicker, 5)() }
        }
        piece(ScreenLabelContent(14))
        item {
            Components.SoftCard {
                // Only sets clearExpiredVisible; nothing is deleted in this lambda.
                SettingsActionRow("清除过期待办与日程", "删除日期早于今天的待办与日程", "清除") { clearExpiredVisible.value = true }
                SettingsDivider()
                // Same pattern with clearAllVisible. The two flags are separate, so each
                // confirmation is shown on its own.
                SettingsActionRow("清除全部本机数据", "清空待办、规则、记录与设置，保留当前版本", "清除") { clearAllVisible.value = true }
            }
        }
        piece(ScreenLabelContent(11))
        piece(ScreenLabelContent(18))
        // settings.version is read when invoke builds the list, not when this row is composed.
        piece(ScreenItemLambda(8, openVersionSheet, settings.version))
        // Both flags are cast to MutableState<Any?> without any check of the type they hold.
        piece(InfoItemContent(noticeVisible as MutableState<Any?>, licenseVisible as MutableState<Any?>, 1))
        piece(ScreenLabelContent(17))
    }
}
