/*
 * Draws the inside of a card holding a line chart of points. A header row puts a weighted column
 * (the subtitle, plus the footnote when it has non-blank text) beside the title. Below a spacer, a
 * series of fewer than two points shows a waiting message; otherwise it shows the chart row
 * (optional value-axis labels, then the canvas) and a row of minLabel, midLabel and maxLabel. Each
 * layout block starts with composer.c0() and ends with a matching composer.p(true), and each
 * composer.Z(key) is matched by composer.p(false) in the same branch, so added or removed UI must
 * keep both pairings balanced.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import uicore.Alignment
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import s0.*
import o1.*
import q2.*
import u2.*

class StatsCard(
	val points: ArrayList<Float>,
	val minOverride: Float?,
	val maxOverride: Float?,
	val labelFormatter: ((Float) -> String)?,
	val title: String,
	val subtitle: String,
	val footnote: String?,
	val color: Long,
	val minLabel: String,
	val midLabel: String,
	val maxLabel: String
) : (Any?, Any?, Any?) -> Any {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		// p1: SoftCard column scope
		val columnScope = p1 as v.q_2
		val composer = p2 as v0.r_2
		val int = p3 as Int
		if (composer.R(int and 1, (int and 0x11) != 16)) {
			// Header row
			val rowMeasurePolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 48)
			val currentCompositeKeyHash = composer.T.hashCode()
			val currentComposition = composer.l()
			val modifier = h1.o_2.a
			val rowModifier = h1.a_2.c(modifier, composer)
			val constructor = f2.j_2.b
			composer.c0()
			if (composer.S) {
				composer.k(constructor)
			} else {
				composer.m0()
			}
			val setMeasurePolicy = f2.j_2.f
			v0.b_2.w(rowMeasurePolicy, composer, setMeasurePolicy)
			val setComposition = f2.j_2.e
			v0.b_2.w(currentComposition, composer, setComposition)
			val setCompositeKeyHash = f2.j_2.g
			if (composer.S || composer.O() != currentCompositeKeyHash) {
				androidx.room.j_2.u(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
			}
			val setModifier = f2.j_2.d
			v0.b_2.w(rowModifier, composer, setModifier)
			// The weight must be greater than zero; with the fixed 1.0f this check always passes
			// and w.a_2.a is not reached.
			val weightValid = 1.0f > 0.0
			if (!weightValid) {
				w.a_2.a("invalid weight; must be greater than zero")
			}
			// Weight 1 with fill true gives the subtitle column whatever width of the header row
			// the title leaves over.
			val weightElement = LayoutWeightElement(1.0f, true)
			val columnMeasurePolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
			val currentCompositeKeyHash2 = composer.T.hashCode()
			val currentComposition2 = composer.l()
			val modifier2 = h1.a_2.c(weightElement, composer)
			composer.c0()
			if (composer.S) {
				composer.k(constructor)
			} else {
				composer.m0()
			}
			v0.b_2.w(columnMeasurePolicy, composer, setMeasurePolicy)
			v0.b_2.w(currentComposition2, composer, setComposition)
			if (composer.S || composer.O() != currentCompositeKeyHash2) {
				androidx.room.j_2.u(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
			}
			v0.b_2.w(modifier2, composer, setModifier)
			val headlineStyle = s0.e4_2.h(composer).h
			val subtitleColor = s0.e4_2.g(composer).q
			s0.t5.b(subtitle, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 65530)
			// A null, empty or whitespace-only footnote draws nothing, but the branch still opens
			// and closes its own Z group.
			if (footnote == null || footnote.isBlank()) {
				composer.Z(-287086983)
				composer.p(false)
			} else {
				composer.Z(-281357563)
				val footnoteStyle = s0.e4_2.h(composer).o
				s0.t5.b(footnote, null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, footnoteStyle, composer, 0, 0, 65530)
				composer.p(false)
			}
			composer.p(true)
			val titleStyle = q2.l0_2.a(s0.e4_2.h(composer).g, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777147)
			val titleColor = s0.e4_2.g(composer).q
			s0.t5.b(title, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530)
			composer.p(true)
			v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
			// Zero or one point cannot form a line, so a full-width box 96 high, the same height
			// as the chart, holds the message instead.
			if (points.size < 2) {
				composer.Z(-130694680)
				val boxModifier = androidx.compose.foundation.layout.c_2.g(
					androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
					96f
				)
				val boxMeasurePolicy = v.l_2.d(h1.c_2.h, false)
				val currentCompositeKeyHash3 = composer.T.hashCode()
				val currentComposition3 = composer.l()
				val modifier4 = h1.a_2.c(boxModifier, composer)
				composer.c0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.m0()
				}
				v0.b_2.w(boxMeasurePolicy, composer, setMeasurePolicy)
				v0.b_2.w(currentComposition3, composer, setComposition)
				if (composer.S || composer.O() != currentCompositeKeyHash3) {
					androidx.room.j_2.u(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash)
				}
				v0.b_2.w(modifier4, composer, setModifier)
				val bodyMedium = s0.e4_2.h(composer).l
				s0.t5.b(
					"正在积累数据，稍后再来", null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium,
					composer, 6, 0, 65530
				)
				composer.p(true)
				composer.p(false)
			} else {
				composer.Z(-130146972)
				var values: ArrayList<Float> = points
				// Downsample long series to 120 evenly spaced points
				if (values.size > 120) {
					val sampled = ArrayList<Float>()
					// Sample i takes index (size - 1) * i / 119 with integer division, so the
					// first and last points are always kept; for 240 points, i = 1 gives 2, i = 60
					// gives 120 and i = 119 gives 239. The product stays within Int for series up
					// to about 18 million points, and series of 120 or fewer are used as they are.
					for (index in 0 until 120) {
						sampled.add((points[(points.size - 1) * index / 119] as Number).toFloat())
					}
					values = sampled
				}
				// Overrides win over the data, and the 0 and 1 fallbacks apply only to an empty
				// list, which the size check above rules out. For points 3, 5, 4 with no
				// overrides, low is 3, high is 5 and span is 2.
				val low = minOverride ?: values.minOrNull() ?: 0.0f
				val high = maxOverride ?: values.maxOrNull() ?: 1.0f
				val span = high - low
				val floatValue: Float
				// floatValue is the span when it exceeds 0.001 and 1.0f otherwise, so it never
				// drops to 0.001 or below. All-equal data such as 4, 4 gives span 0, floatValue 1
				// and flatLine true; overrides with min above max give a negative span and take
				// the same path.
				if (span > 0.001f) {
					floatValue = span
				} else {
					floatValue = 1.0f
				}
				val flatLine = span <= 0.001f
				val colorsLocal = s0.s0_2.a
				val grid = o1.p_2.c(0.55f, (composer.j(colorsLocal) as s0.q0).B)
				val subtext = (composer.j(colorsLocal) as s0.q0).s
				val labelFormatter = this.labelFormatter
				val hasLabels = labelFormatter != null
				val chartRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
				val arrangement = v.i_2.a
				val alignment = Alignment.TOP
				val chartRowMeasurePolicy = v.a1_2.a(arrangement, h1.c_2.m, composer, 0)
				val currentCompositeKeyHash5 = composer.T.hashCode()
				val currentComposition5 = composer.l()
				val modifier6 = h1.a_2.c(chartRowModifier, composer)
				composer.c0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.m0()
				}
				v0.b_2.w(chartRowMeasurePolicy, composer, setMeasurePolicy)
				v0.b_2.w(currentComposition5, composer, setComposition)
				if (composer.S || composer.O() != currentCompositeKeyHash5) {
					androidx.room.j_2.u(currentCompositeKeyHash5, composer, currentCompositeKeyHash5, setCompositeKeyHash)
				}
				v0.b_2.w(modifier6, composer, setModifier)
				// The label column is 40 wide and 96 high, matching the canvas, and lists the
				// formatted high, midpoint and low in that order; for low 3 and high 5 that is 5,
				// 4, 3. An 8-wide spacer follows it.
				if (labelFormatter != null) {
					composer.Z(-1544185812)
					// Value axis labels: high, middle, low
					val labelColumnModifier = androidx.compose.foundation.layout.c_2.g(
						androidx.compose.foundation.layout.c_2.s(40f),
						96f
					)
					val labelColumnMeasurePolicy = v.o_2.a(v.i_2.f, h1.c_2.r, composer, 54)
					val currentCompositeKeyHash6 = composer.T.hashCode()
					val currentComposition6 = composer.l()
					val modifier5 = h1.a_2.c(labelColumnModifier, composer)
					composer.c0()
					if (composer.S) {
						composer.k(constructor)
					} else {
						composer.m0()
					}
					v0.b_2.w(labelColumnMeasurePolicy, composer, setMeasurePolicy)
					v0.b_2.w(currentComposition6, composer, setComposition)
					if (composer.S || composer.O() != currentCompositeKeyHash6) {
						androidx.room.j_2.u(currentCompositeKeyHash6, composer, currentCompositeKeyHash6, setCompositeKeyHash)
					}
					v0.b_2.w(modifier5, composer, setModifier)
					SessionChip.axisLabel(labelFormatter.invoke(high), subtext, composer, 0)
					SessionChip.axisLabel(labelFormatter.invoke((high + low) / 2.0f), subtext, composer, 0)
					SessionChip.axisLabel(labelFormatter.invoke(low), subtext, composer, 0)
					composer.p(true)
					v.c_2.c(androidx.compose.foundation.layout.c_2.s(8f), composer)
				} else {
					composer.Z(-1551574073)
				}
				composer.p(false)
				val chartModifier = androidx.compose.foundation.layout.c_2.g(v.RowScopeWeight.a(1.0f), 96f)
				// The non-short-circuit or runs every check each time. high is not checked on its
				// own because it reaches ChartCanvasDraw only through floatValue = high - low,
				// which is checked together with low.
				val changed = composer.h(values) or composer.g(flatLine) or composer.c(low) or composer.c(floatValue) or composer.e(grid)
				val lineColor = color
				val changedWithColor = changed or composer.e(lineColor)
				var drawAction = composer.O()
				// A new ChartCanvasDraw is built when any input changed or nothing is stored yet;
				// otherwise the stored one goes to m2.i_2.a.
				if (changedWithColor || drawAction == v0.n_2.a) {
					val chartCanvas = ChartCanvasDraw(
						values,
						grid,
						lineColor,
						flatLine,
						low,
						floatValue
					)
					composer.j0(chartCanvas)
					drawAction = chartCanvas
				}
				m2.i_2.a(chartModifier, drawAction as (Any?) -> Unit, composer, 0)
				composer.p(true)
				v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
				// Bottom labels, shifted right past the value axis when it is shown
				val modifier29 = androidx.compose.foundation.layout.b_2.l(
					androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
					if (hasLabels) 48.0f else 0.0f,
					0.0f,
					0.0f,
					0.0f,
					14
				)
				// The 48 start offset above equals the 40-wide label column plus the 8-wide
				// spacer, so minLabel lines up with the left edge of the canvas.
				val bottomRowMeasurePolicy = v.a1_2.a(arrangement, h1.c_2.m, composer, 0)
				val currentCompositeKeyHash8 = composer.T.hashCode()
				val currentComposition8 = composer.l()
				val modifier8 = h1.a_2.c(modifier29, composer)
				composer.c0()
				if (composer.S) {
					composer.k(constructor)
				} else {
					composer.m0()
				}
				v0.b_2.w(bottomRowMeasurePolicy, composer, setMeasurePolicy)
				v0.b_2.w(currentComposition8, composer, setComposition)
				if (composer.S || composer.O() != currentCompositeKeyHash8) {
					androidx.room.j_2.u(currentCompositeKeyHash8, composer, currentCompositeKeyHash8, setCompositeKeyHash)
				}
				v0.b_2.w(modifier8, composer, setModifier)
				SessionChip.axisLabel(minLabel, subtext, composer, 0)
				// The weight-1 spacers split the free width equally, pushing minLabel to the
				// start, maxLabel to the end and midLabel between them.
				v.c_2.c(v.RowScopeWeight.a(1.0f), composer)
				SessionChip.axisLabel(midLabel, subtext, composer, 0)
				v.c_2.c(v.RowScopeWeight.a(1.0f), composer)
				SessionChip.axisLabel(maxLabel, subtext, composer, 0)
				composer.p(true)
				composer.p(false)
			}
		} else {
			composer.U()
		}
		return Unit
	}
}
