package app.ui

import androidx.compose.runtime.Composer
import java.time.LocalDate
import java.time.YearMonth

// The month header and grid of ScreenKt in the form the decompiled calendar card calls them: its
// actions are untyped function objects (Function0<Any?>, Function1<Any?, Any?>); each is handed on
// as the typed callback the composable takes.

@Suppress("UNCHECKED_CAST")
fun ScreenKt.MonthHeader(
    month: YearMonth,
    onPreviousMonth: () -> Any?,
    onNextMonth: () -> Any?,
    onToday: () -> Any?,
    onPickMonth: () -> Any?,
    composer: Composer,
    changed: Int,
) = MonthHeader(
    month,
    { onPreviousMonth() },
    { onNextMonth() },
    { onToday() },
    { onPickMonth() },
    composer,
    changed,
)

fun ScreenKt.MonthGrid(
    month: YearMonth,
    selected: LocalDate,
    today: LocalDate,
    marked: Set<LocalDate>,
    onPick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) = MonthGrid(month, selected, today, marked, { day: LocalDate -> onPick(day); Unit }, composer, changed)
