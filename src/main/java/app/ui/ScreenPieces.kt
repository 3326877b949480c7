/*
 * Builds the battery status card, the titled section wrappers and the calendar month view made of
 * a header, the weekday captions and a grid of day cells. Most functions take the caller's
 * Composer and hand their body to ComposeBridge.emit, while Section and DayCell are composables
 * themselves. MonthGrid works out how many blank cells come before day 1 from the weekday the
 * month starts on. It then fills rows of seven cells, and DayCell draws each day in its selected,
 * today and marked states. Taps go back out through the callbacks: onPick for a day, and
 * onPreviousMonth, onNextMonth, onToday or onPickMonth in the header.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter

/** The battery status card. */
object StatusComponents {

    /** "正在充电" or "使用电池" in a tinted card. */
    fun statusCard(charging: Boolean, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            // The card and the dot inside it switch on the same flag: primaryContainer with a
            // primary dot while charging, surfaceContainerLow with an outline-coloured dot
            // otherwise.
            Card(
                Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (charging) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceContainerLow,
                ),
            ) {
                Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Box(
                        Modifier.size(10.dp).background(
                            if (charging) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                            CircleShape,
                        ),
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        if (charging) "正在充电" else "使用电池",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/** Titled section of the battery page ("分类"). */
object SectionComponents {

    @Composable
    fun Section(title: String, contentPadding: PaddingValues, content: (Composer, Int) -> Any?) {
        // Unlike the Composer-taking wrappers, this one is itself composable, so it calls
        // SectionCard directly with the plain Modifier and the caller's padding, and adapts
        // content through Slot.
        CalendarComponents.SectionCard(title, Modifier, contentPadding) { Slot(content) }
    }
}

/** Titled section ("更多提醒") around a decompiled body. */
object SharedContent {

    fun TitledSection(
        title: String,
        modifier: Modifier?,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            // A null modifier falls back to Modifier, and the padding is fixed at 16 dp whatever
            // the caller passes.
            CalendarComponents.SectionCard(title, modifier ?: Modifier, PaddingValues(16.dp)) { Slot(content) }
        }
    }

    /** Title of the partner rename dialog. */
    @JvmField
    val renameTitle: (Composer, Int) -> Any? = TextSlot("改名")
}

/** Month view of the calendar card, and a flag writer. */
object ScreenKt {

    /**
     * Must stay Monday first, because MonthGrid counts its blank leading cells on the ISO week,
     * where Monday is 1.
     */
    private val weekdays = listOf("一", "二", "三", "四", "五", "六", "日")

    /** Writes a flag held in a state. */
    @JvmStatic
    fun updateFlag(state: MutableState<*>, value: Boolean) {
        // The state is star-projected, so its value setter accepts nothing and the write has to go
        // through put.
        state.put(value)
    }

    /** "‹ yyyy年M月 ›" and "今天"; tapping the month opens the month picker. */
    @Suppress("UNCHECKED_CAST")
    fun MonthHeader(
        month: YearMonth,
        onPreviousMonth: () -> Unit,
        onNextMonth: () -> Unit,
        onToday: () -> Unit,
        onPickMonth: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The button labels are ScreenLabelContent by kind, cast to the RowScope slot type
                // that RowSlot takes.
                TextButton(onClick = onPreviousMonth) { RowSlot(ScreenLabelContent(23) as (RowScope, Composer, Int) -> Any?) }
                // weight(1f) lets the month text take all the width left between the buttons, and
                // that whole width opens the month picker.
                Text(
                    month.format(DateTimeFormatter.ofPattern("yyyy年M月")),
                    modifier = Modifier.weight(1f).clickable(onClick = onPickMonth),
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.SemiBold,
                )
                TextButton(onClick = onToday) { RowSlot(ScreenLabelContent(24) as (RowScope, Composer, Int) -> Any?) }
                TextButton(onClick = onNextMonth) { RowSlot(ScreenLabelContent(25) as (RowScope, Composer, Int) -> Any?) }
            }
        }
    }

    /** Weekday captions, Monday first. */
    fun WeekdayRow(changed: Int, composer: Composer) {
        ComposeBridge.emit(composer) {
            Row(Modifier.fillMaxWidth()) {
                weekdays.forEach {
                    Text(
                        it,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
                    )
                }
            }
        }
    }

    /**
     * The days of [month] in weeks starting on Monday: the selected day filled, today outlined,
     * marked days with a dot; tapping a day picks it.
     */
    fun MonthGrid(
        month: YearMonth,
        selected: LocalDate,
        today: LocalDate,
        marked: Set<LocalDate>,
        onPick: (LocalDate) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) {
            val first = month.atDay(1)
            // Counts the blank cells before day 1. For example, a month starting on a Wednesday
            // has dayOfWeek 3, so lead is 2.
            val lead = first.dayOfWeek.value - 1
            val cells = lead + month.lengthOfMonth()
            // Ceiling division of the cell count by 7. For example, lead 2 plus 31 days gives 33
            // cells and (33 + 6) / 7 = 5 rows, while a 31-day month starting on a Sunday gives 37
            // cells and 6 rows.
            val rows = (cells + 6) / 7
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                for (row in 0 until rows) {
                    Row(Modifier.fillMaxWidth()) {
                        for (col in 0 until 7) {
                            // Maps the cell to a day offset. With lead 2, row 0 col 0 gives -2,
                            // which stays blank, and col 2 gives 0, which is the 1st.
                            val index = row * 7 + col - lead
                            Box(Modifier.weight(1f).aspectRatio(1f), contentAlignment = Alignment.Center) {
                                // Cells outside the month still draw an empty weighted Box, so
                                // every row keeps seven equal columns lined up under the weekday
                                // captions.
                                if (index in 0 until month.lengthOfMonth()) {
                                    val day = first.plusDays(index.toLong())
                                    // The selected, today and marked checks are plain LocalDate
                                    // equality and set membership, so a selected date outside this
                                    // month simply never matches.
                                    DayCell(day, day == selected, day == today, day in marked, onPick)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun DayCell(day: LocalDate, isSelected: Boolean, isToday: Boolean, isMarked: Boolean, onPick: (LocalDate) -> Unit) {
        val primary = MaterialTheme.colorScheme.primary
        // The fill marks the selected day, and the outline is added only when today is not also
        // selected. Selecting today therefore shows the fill without a ring.
        Column(
            Modifier.size(38.dp)
                .background(if (isSelected) primary else Color.Transparent, CircleShape)
                .then(if (isToday && !isSelected) Modifier.border(1.dp, primary, CircleShape) else Modifier)
                .clickable { onPick(day) },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The number switches to onPrimary on the filled circle so it stays readable.
            Text(
                "${day.dayOfMonth}",
                style = MaterialTheme.typography.bodyMedium,
                color = if (isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
            )
            // The marker dot also turns onPrimary on the selected day, because a primary-coloured
            // dot would vanish into the primary fill.
            if (isMarked) {
                Box(
                    Modifier.size(4.dp).background(
                        if (isSelected) MaterialTheme.colorScheme.onPrimary else primary,
                        CircleShape,
                    ),
                )
            }
        }
    }
}
