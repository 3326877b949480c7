/*
 * Removes the private-use marker characters U+E000 to U+E005 from a text, turns each stretch
 * between an opener and a closer into a colored span, and builds index tables between the original
 * and the displayed text. The method a first scans for any marker. Text without one comes back as
 * given, paired with v2.o_2.a. Otherwise, one pass builds the display text, the spans and the
 * original-to-display table. A second pass builds the display-to-original table. Both tables and
 * the original text go into a DeltaSource returned with the new text. The three constructor colors
 * map to the openers U+E000, U+E002 and U+E004.
 */
package app.ui

import app.reminder2.ReminderRule
import app.text.DeltaSource
import v2.a
import kotlin.jvm.internal.Ref
import o1.*
import q2.*
import u2.*

/**
 * 去掉文本中的 \ue000–\ue005 标记字符，把成对标记之间的文字加粗并着色，
 * 同时生成原文与显示文本之间的下标映射。
 */
class MarkupTextParser(
    val primaryColor: Long,
    val secondaryColor: Long,
    val tertiaryColor: Long,
) : v2.d0_2 {

    override fun a(text: q2.g_2): v2.b0_2 {
        val original = text.e
        // This loop only detects a marker: the processing branch returns from inside it on the
        // first marker found, so scanning never resumes after that.
        for (element in original) {
            if ('\ue000' <= element && element < '\ue006') {
                val builder = StringBuilder()
                ArrayList<Any?>()
                val styleRanges = ArrayList<q2.c_2>()
                ArrayList<Any?>()
                // 原文下标 -> 显示文本下标
                val originalToDisplay = IntArray(original.length + 1)
                val display = Ref.IntRef()
                var pendingColor: o1.p_2? = null
                var pendingStart = -1
                for (index in 0 until original.length) {
                    val char = original[index]
                    val position = display.element
                    originalToDisplay[index] = position
                    // An opener records its color and the current display position. Any of the
                    // three closers ends whatever range is open, whichever opener began it. A
                    // second opener before a closer replaces the first one's color and start.
                    when (char) {
                        '\ue000' -> {
                            pendingColor = o1.p_2(primaryColor)
                            pendingStart = position
                        }

                        '\ue001', '\ue003', '\ue005' -> {
                            val color = pendingColor
                            // A closer with no open range adds nothing, and so does an opener
                            // directly followed by a closer, since position equals pendingStart.
                            if (pendingStart >= 0 && color != null && position > pendingStart) {
                                val style = q2.d0_2(
                                    color.a, 0L, u2.m_2.g, null, null, null, null, 0L, null, null, null, 0L,
                                    null, null, 65530
                                )
                                styleRanges.add(q2.c_2(style, pendingStart, display.element, 8))
                            }
                            pendingColor = null
                            pendingStart = -1
                        }

                        '\ue002' -> {
                            pendingColor = o1.p_2(secondaryColor)
                            pendingStart = position
                        }

                        '\ue004' -> {
                            pendingColor = o1.p_2(tertiaryColor)
                            pendingStart = position
                        }

                        else -> {
                            builder.append(char)
                            display.element++
                        }
                    }
                }
                originalToDisplay[original.length] = display.element
                // 显示文本下标 -> 原文下标
                val displayToOriginal = IntArray(display.element + 1) { -1 }
                var displayIndex = 0
                // Example: for "a", U+E000, "bc", U+E001, "d", the display text is "abcd" with a
                // span from 1 to 3. originalToDisplay is [0,1,1,2,3,3,4], and this pass gives
                // [0,1,3,5,6]. The opener claims the slot of the character after it, which the
                // unset check then keeps, and the closer overwrites its slot with its own index
                // plus one.
                for (index in 0 until original.length) {
                    when (original[index]) {
                        '\ue000', '\ue002', '\ue004' -> {
                            if (displayToOriginal[displayIndex] == -1) {
                                displayToOriginal[displayIndex] = index
                            }
                        }

                        '\ue001', '\ue003', '\ue005' -> {
                            displayToOriginal[displayIndex] = index + 1
                        }

                        else -> {
                            if (displayToOriginal[displayIndex] == -1) {
                                displayToOriginal[displayIndex] = index
                            }
                            displayIndex++
                        }
                    }
                }
                displayToOriginal[display.element] = original.length
                val displayLength = display.element
                for (finalIndex in 1..displayLength) {
                    if (displayToOriginal[finalIndex] == -1) {
                        displayToOriginal[finalIndex] = displayToOriginal[finalIndex - 1]
                    }
                }
                val displayText = builder.toString()
                // Each collected range is given builder.length, the final display length, to
                // produce the span list for the new text.
                val spans = List(styleRanges.size) { rangeIndex ->
                    styleRanges[rangeIndex].a(builder.length)
                }
                val newText = q2.g_2(displayText, spans)
                // The mapping receives both tables, the original text and the IntRef itself, whose
                // element equals the display length.
                val mapping = DeltaSource()
                mapping.insertionsInOriginal = originalToDisplay
                mapping.originalText = original
                mapping.deletionsInDisplay = displayToOriginal
                mapping.displayTextLength = display
                return v2.b0_2(newText, mapping)
            }
        }
        // Reached only when no character lies in U+E000 to U+E005, including for empty text.
        val identity = v2.o_2.a
        return v2.b0_2(text, identity)
    }
}
