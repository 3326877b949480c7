// Not built: kinds 0 and 1 of app.core.ActionRow (src/pending/java/app/core/ActionRow.kt) with the two
// constructors only they used, moved here unchanged. R8 merged into this one lambda class two bodies of Compose
// ui-text: kind 0 draws an inline placeholder path translated on the draw scope's canvas (text internals
// d0.z0_2, q1.d_2.N), kind 1 fills character bounding boxes paragraph by paragraph (MultiParagraph's
// getBoundingBoxes: the internal paragraph info q2.p_2, TextLayout m2.f_2 and its HorizontalPositionCache).
// They need API ui-text keeps internal, and the library runs its own copies. The app's own kind (else: the
// trigger-rule suggestion) stays. Each block is listed with the lines it had.
// lines 32-33 (constructor of kind 1)
    constructor(packedRange: Long, boxes: FloatArray, arrayStart: Ref.IntRef, offsetY: Ref.FloatRef) :
        this(1, packedRange, boxes, arrayStart, offsetY)
// lines 35-40 (constructor of kind 0)
    constructor(rect: n1.c_2, pathRef: Ref.ObjectRef<*>, textColor: Long, placeholderStyle: o1.k_2) :
        this(0, textColor, rect, pathRef, placeholderStyle)
// case 0 (lines 46-64)
        0 -> {
            // Kind 0 takes the text color from the packed long field and the rect, path holder and
            // style from the object slots, with the draw scope arriving as p1.
            val rect = first as n1.c_2
            val pathRef = second as Ref.ObjectRef<*>
            val textColor = longValue
            val placeholderStyle = third as o1.k_2
            val drawScope = p1 as f2.m0_2
            drawScope.a()
            // rect.a and rect.b become the x and y translation, so the path is drawn at the rect's
            // position rather than at the canvas origin.
            val translationX = rect.a
            val translationY = rect.b
            with(drawScope.d) {
                (e.a as d0.z0_2).y(translationX, translationY)
                // The finally block applies the negated offsets: a rect at (12, 40) shifts the
                // canvas by +12, +40 and then by -12, -40. This leaves the canvas where it was
                // even when N throws.
                try {
                    q1.d_2.N(drawScope, pathRef.element as o1.e_2, textColor, 0L, 0f, placeholderStyle, 0, 890)
                } finally {
                    (e.a as d0.z0_2).y(-translationX, -translationY)
                }
            }
            Unit
        }
// case 1 (lines 65-172)
        1 -> {
            val boxes = first as FloatArray
            val arrayStart = second as Ref.IntRef
            val offsetY = third as Ref.FloatRef
            val paragraphStyle = p1 as q2.p_2
            val spanStyle = paragraphStyle.b
            val textStyle = paragraphStyle.a
            val spanStyle2 = paragraphStyle.c
            val drawStyle = longValue
            // Clamps the requested range to this paragraph. The start is the larger of the
            // paragraph's b and the range start, and the end (70) the smaller of its c and the
            // range end, so a paragraph 10..25 with a request 5..18 yields 10..18.
            val startOffset = if (spanStyle > q2.k0_2.f(drawStyle)) {
                paragraphStyle.b
            } else {
                q2.k0_2.f(drawStyle)
            }
            val textStyle2 = if (spanStyle2 < q2.k0_2.e(drawStyle)) {
                spanStyle2
            } else {
                q2.k0_2.e(drawStyle)
            }
            // Both clamped offsets go through paragraphStyle.d before being packed, and the packed
            // range's start and end (78, 79) are what the checks and the line loop use.
            val range = q2.c0_2.b(paragraphStyle.d(startOffset), paragraphStyle.d(textStyle2))
            var indexO = arrayStart.element
            val semanticsPropertyKey = textStyle.d
            val startOffsetX = q2.k0_2.f(range)
            val startOffsetY = q2.k0_2.e(range)
            val charSequence: Layout = semanticsPropertyKey.f
            val charSequenceLength = charSequence.text.length
            // Each failed check passes its message to w2.a_2.a. The last check needs four floats
            // per character after arrayStart, so three characters need 12 free slots.
            if (startOffsetX < 0) {
                w2.a_2.a("startOffset must be > 0")
            }
            if (startOffsetX >= charSequenceLength) {
                w2.a_2.a("startOffset must be less than text length")
            }
            if (startOffsetY <= startOffsetX) {
                w2.a_2.a("endOffset must be greater than startOffset")
            }
            if (startOffsetY > charSequenceLength) {
                w2.a_2.a("endOffset must be smaller or equal to text length")
            }
            if (boxes.size - indexO < (startOffsetY - startOffsetX) * 4) {
                w2.a_2.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4")
            }
            val endOffset = startOffsetY
            val startLineNumber = charSequence.getLineForOffset(startOffsetX)
            // The end offset is exclusive, so the last line is the one holding endOffset - 1.
            val endLineNumber = charSequence.getLineForOffset(endOffset - 1)
            val textPaintPlugins = m2.f_2(semanticsPropertyKey)
            for (lineNumber in startLineNumber..endLineNumber) {
                val lineStart = charSequence.getLineStart(lineNumber)
                val lineEnd = semanticsPropertyKey.f(lineNumber)
                val lineStart2 = Math.max(startOffsetX, lineStart)
                val endOffsetForBaseline = Math.min(endOffset, lineEnd)
                val lineTop = semanticsPropertyKey.g(lineNumber)
                val lineBottom = semanticsPropertyKey.e(lineNumber)
                // getParagraphDirection returns Layout.DIR_LEFT_TO_RIGHT, which is 1, for a
                // left-to-right line.
                val isLtr = charSequence.getParagraphDirection(lineNumber) == 1
                for (offset in lineStart2 until endOffsetForBaseline) {
                    val isRtl = charSequence.isRtlCharAt(offset)
                    val boundsStart: Float
                    val boundsEnd: Float
                    // Four cases of line and character direction. The last argument to a is true
                    // only when the two agree. For a right-to-left character the value at offset
                    // becomes the box's end and the value at offset + 1 its start, while a
                    // left-to-right character keeps offset as the start.
                    if (!isLtr || isRtl) {
                        if (!isLtr || !isRtl) {
                            if (!isLtr && isRtl) {
                                boundsEnd = textPaintPlugins.a(offset, false, false, true)
                                boundsStart = textPaintPlugins.a(offset + 1, true, true, true)
                            } else {
                                boundsStart = textPaintPlugins.a(offset, false, false, false)
                                boundsEnd = textPaintPlugins.a(offset + 1, true, true, false)
                            }
                        } else {
                            boundsEnd = textPaintPlugins.a(offset, false, false, false)
                            boundsStart = textPaintPlugins.a(offset + 1, true, true, false)
                        }
                    } else {
                        boundsStart = textPaintPlugins.a(offset, false, false, true)
                        boundsEnd = textPaintPlugins.a(offset + 1, true, true, true)
                    }
                    // Each box is stored as start x, line top, end x, line bottom, and the cursor
                    // then moves on by four.
                    boxes[indexO] = boundsStart
                    boxes[indexO + 1] = lineTop
                    boxes[indexO + 2] = boundsEnd
                    boxes[indexO + 3] = lineBottom
                    indexO += 4
                }
            }
            // A second pass adds the running offsetY to each box's top and bottom (index + 1,
            // index + 3). With offsetY 120, a box spanning 0..20 vertically ends at 120..140.
            for (index in arrayStart.element until arrayStart.element + q2.k0_2.d(range) * 4 step 4) {
                val arrayIndex = index + 1
                boxes[arrayIndex] = boxes[arrayIndex] + offsetY.element
                val arrayIndex2 = index + 3
                boxes[arrayIndex2] = boxes[arrayIndex2] + offsetY.element
            }
            // Moving arrayStart past this paragraph's boxes and adding textStyle.b() to offsetY
            // lets the next paragraph's call write after and below these.
            arrayStart.element += q2.k0_2.d(range) * 4
            val f10 = offsetY.element
            offsetY.element = textStyle.b() + f10
            Unit
        }
