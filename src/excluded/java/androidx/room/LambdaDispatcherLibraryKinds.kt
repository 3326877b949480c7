// Not built: the modes of androidx.room.LambdaDispatcher (src/pending/java/androidx/room/LambdaDispatcher.kt)
// that copy library internals or cast to classes nothing in the tree defines, moved here unchanged.
// R8 merged into that one class single-argument lambdas of Room's internals (modes 0-4: CoroutinesRoom,
// RoomConnectionManager, RoomDatabase, RoomSQLiteQuery, AutoClosingRoomOpenHelper, all internal), of
// Compose foundation's private text, scroll, border and context-menu nodes (7, 8, 17-20, 23-25, 27, 28),
// of the snapshot observer and saveable registry (10, 13), of the animation runner (22); modes 5, 9, 21,
// 26 and the last one (else) cast to R8 classes that nothing in the tree defines (app.monitor.o_2 with
// calendar.r_2, a1.m_2, m0.q_2, app.compose.j1_2 with z1.s_2, v4.e_2 with v4.t_2). The secondary
// constructor (lines 57-60), which only builds mode 19, moved with it. Imports used only by these
// blocks are listed first with the lines they had. The modes 6, 11, 12, 14, 15 and 16 stay in the class.
// line 4
import a1.m_2
// line 6
import android.graphics.RectF
// line 7
import adapters.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
// line 8
import androidx.room.support.AutoClosingRoomOpenHelper
// line 9
import app.monitor.o_2
// line 10
import app.permission.ui.n_2
// line 11
import app.compose.e2_2
// line 12
import app.compose.j1_2
// line 13
import app.compose.r0_2
// line 14
import app.compose.z0_2
// line 15
import app.ui.ConstructorMarker
// line 20
import f2.f2_2
// line 21
import j0.TextContextMenuDataNode
// line 22
import java.util.Locale
// line 23
import java.util.concurrent.Callable
// line 24
import k.b0_2
// line 25
import kotlin.jvm.internal.Ref
// line 26
import kotlin.math.ceil
// line 27
import kotlin.math.min
// line 28
import m0.q_2
// line 29
import n.n1_2
// line 30
import n.o1_2
// line 31
import app.textclassifier.a0_2
// line 32
import app.textclassifier.k_2
// line 33
import app.textclassifier.y_2
// line 34
import app.textclassifier.z_2
// line 35
import o1.c0_2
// line 36
import o1.f0_2
// line 37
import o1.l0_2
// line 38
import o1.v_2
// line 39
import app.core.g1_2
// line 40
import app.core.p_2
// line 41
import app.sync.ScrollableContainerNode
// line 42
import app.sync.p1_2
// line 43
import app.sync.w1_2
// line 45
import v0.h0_2
// line 46
import calendar.r_2
// line 47
import z1.s_2
// lines 57-60
  constructor(parent: LambdaDispatcher, marker: ConstructorMarker?) : this(19, parent)
// lines 63-63
    0 -> CoroutinesRoom.Companion.a((receiver as Callable<*>), (o2 as k4.a_2))
// lines 64-64
    1 -> RoomConnectionManager.a((receiver as RoomConnectionManager), (o2 as l4.a_2))
// lines 65-65
    2 -> RoomDatabase.c((receiver as RoomDatabase), (o2 as DatabaseConfiguration))
// lines 66-66
    3 -> RoomSQLiteQuery.a((receiver as RoomSQLiteQuery), (o2 as k4.c_2))
// lines 67-67
    4 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d((receiver as Locale), (o2 as l4.a_2))
// lines 68-71
    5 -> {
      (receiver as o_2).b.b(o2 as r_2)
      // Whatever b returns is dropped, so this mode always yields Unit; modes 7, 13, 17, 18, 21,
      // 22 and 26 end the same way.
      Unit
    }
// lines 73-80
    7 -> {
      // The z_2 built here carries the result of handleState.a() between the fixed values
      // r0_2.Cursor, y_2.Middle and true, and is passed to e together with a0_2.c.
      val handleState = receiver as k_2
      (o2 as n2.l_2).e(
        a0_2.c,
        z_2(r0_2.Cursor, handleState.a(), y_2.Middle, true),
      )
      Unit
    }
// lines 81-94
    8 -> (receiver as e2_2).run {
      val floatValue = o2 as Float
      // The target is the value read through a.g() plus the incoming delta. For example, with
      // a.g() = 30 and b.g() = 100, a delta of 90 gives 120, and a delta of -50 gives -20.
      val target = a.g() + floatValue
      // Clamp the delta so the value stays within 0..max
      val consumed = when {
        // With the numbers above, 120 > 100 consumes 100 - 30 = 70 and -20 < 0 consumes -30. If
        // b.g() is already below a.g(), this branch yields a negative amount even for a positive
        // delta.
        target > b.g() -> b.g() - a.g()
        target < 0f -> -a.g()
        else -> floatValue
      }
      // The consumed amount, not the requested delta, is both written back through a.h and
      // returned. A caller can compare the two to see how much of the delta was left over.
      a.h(a.g() + consumed)
      consumed
    }
// lines 95-95
    9 -> (receiver as m_2).b(o2 as Int)
// lines 96-96
    10 -> (receiver as e1.f_2).f.let { f -> if (f != null) f.d(o2) else true }
// lines 107-122
    13 -> (receiver as f1.z_2).run {
      // Everything below runs while holding the monitor of g. i and b must be non-null here, or
      // the !! throws a NullPointerException before any state changes.
      synchronized(g) {
        i!!.run {
          val latest = b!!
          val currentToken = d
          // On the first call c is null, so a fresh b0_2 is stored in c and handed to f.m with
          // latest before it is used. Later calls reuse the stored map without calling f.m again.
          val scopeMap = c ?: b0_2<Any>().also { created ->
            c = created
            f.m(latest, created)
          }
          c(o2, currentToken, latest, scopeMap)
        }
      }
      Unit
    }
// lines 151-154
    17 -> (receiver as j0.b_2).run {
      // The arguments to t are o2 cast to f0.a_2 and the value f2.g_2.i reads for this node with
      // AndroidCompositionLocals_androidKt.b.
      t.invoke(o2 as f0.a_2, f2.g_2.i(this, AndroidCompositionLocals_androidKt.b))
      Unit
    }
// lines 155-159
    18 -> {
      val scope = receiver as f0.a_2
      (o2 as (Any?) -> Any?).invoke(scope)
      Unit
    }
// lines 160-172
    19 -> (receiver as LambdaDispatcher).run {
      // The local o2 shadows the parameter. Only a TextContextMenuDataNode is accepted: its r goes
      // to the receiver dispatcher's own invoke and the mode returns true. Any other f2_2 raises
      // an IllegalStateException through error.
      val o2 = o2 as f2_2
      when (o2) {
        is TextContextMenuDataNode -> {
          invoke(o2.r)
          true
        }
        else -> error(
          "TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.",
        )
      }
    }
// lines 173-177
    20 -> {
      // The result is a new d.d_2 built from 7 and the holder. o2 goes through the cast only, so a
      // wrong type fails with a ClassCastException.
      val holder = receiver as k0.c_2
      o2 as h0_2
      d.d_2(7, holder)
    }
// lines 178-181
    21 -> {
      (receiver as q_2).a(o2 as v2.g_2)
      Unit
    }
// lines 182-188
    22 -> {
      val block = receiver as n_2
      val converter: n1_2 = n.d_2.j
      val animationScope = o2 as n.i_2
      // The block gets e's current value unchanged and f mapped through converter.b. Its return
      // value is dropped.
      block.invoke(animationScope.e.value, converter.b.invoke(animationScope.f))
      Unit
    }
// lines 189-404
    23 -> {
      // The draw result comes from cacheScope.a with a value chosen by outline type: o1.z_2,
      // o1.b0_2 or o1.a0_2. Any other outline throws f6.p_2, and a failed guard falls back to
      // o1_2(13).
      val node = receiver as p_2
      val cacheScope = o2 as l1.c_2
      val strokeWidth = node.u
      val drawResult: z0_2
      // Both tests must hold: the scaled width c() * u must not be negative, and n1.e_2.c of the
      // packed size must be positive.
      if (cacheScope.c() * strokeWidth >= 0f && n1.e_2.c(cacheScope.d.e()) > 0f) {
        // A hairline border is one pixel wide
        val widthPx = if (c3.f_2.a(node.u, 0f)) 1f else ceil(cacheScope.c() * node.u)
        val minDimension = n1.e_2.c(cacheScope.d.e())
        val two = 2f
        // Example: c() = 2.5 and u = 3 give widthPx = ceil(7.5) = 8. With n1.e_2.c = 10 the cap is
        // ceil(5) = 5, so strokeWidthPx = 5 and halfStroke = 2.5.
        val strokeWidthPx = min(widthPx, ceil(minDimension / two))
        val halfStroke = strokeWidthPx / two
        // Width sits in the high 32 bits and height in the low 32 bits as float raw bits. topLeft
        // puts halfStroke in both halves, giving (2.5, 2.5) in the example.
        val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xffffffffL)
        val insetWidth = Float.fromBits((cacheScope.d.e() shr 32).toInt()) - strokeWidthPx
        val insetHeight = Float.fromBits((cacheScope.d.e() and 0xffffffffL).toInt()) - strokeWidthPx
        // For a 40 x 10 size and a stroke of 5, borderSize packs 35 x 5. A rectangle at topLeft of
        // that size, stroked 5 wide, reaches exactly from 0 to 40 and from 0 to 10.
        val borderSize = (insetHeight.toRawBits().toLong() and 0xffffffffL) or (insetWidth.toRawBits().toLong() shl 32)
        val doubleStroke = strokeWidthPx * two
        // The stroke covers the whole area when it is wider than half the smaller side
        val fillArea = doubleStroke > n1.e_2.c(cacheScope.d.e())
        val outline: f0_2 = node.w.a(cacheScope.d.e(), cacheScope.d.layoutDirection, cacheScope)
        if (outline is o1.z_2) {
          val brush: l0_2? = node.v
          val outlinePath = outline.b
          if (fillArea) {
            drawResult = cacheScope.a(d0.m_2(20, outline, brush))
          } else {
            val bitmapConfig: Int
            val colorFilter: o1.k_2?
            if (brush != null) {
              colorFilter = o1.k_2(5, o1.p_2.c(1f, brush.a))
              bitmapConfig = 1
            } else {
              colorFilter = null
              bitmapConfig = 0
            }
            val pathBounds = outlinePath.c()
            val top = pathBounds.b
            val left = pathBounds.a
            // node.t is created once and then keeps the path, bitmap, canvas and draw scope across
            // calls. Each shared path is reset with h() before it is rebuilt, so no shape from a
            // previous call remains.
            if (node.t == null) {
              node.t = p.l_2()
            }
            val borderCache = node.t!!
            var borderPath = borderCache.d
            if (borderPath == null) {
              borderPath = o1.j_2.a()
              borderCache.d = borderPath
            }
            borderPath.h()
            val direction = c0_2.CounterClockwise
            val rectLeft = pathBounds.a
            val rectBottom = pathBounds.d
            val rectRight = pathBounds.c
            val rectTop = pathBounds.b
            // A NaN bound passes the message to o1.j_2.c. The rectangle is then still set from the
            // same values.
            if (rectLeft.isNaN() || rectTop.isNaN() || rectRight.isNaN() || rectBottom.isNaN()) {
              o1.j_2.c("Invalid rectangle, make sure no value is NaN")
            }
            if (borderPath.b == null) {
              borderPath.b = RectF()
            }
            borderPath.b!!.set(rectLeft, rectTop, rectRight, rectBottom)
            borderPath.a.addRect(borderPath.b!!, o1.j_2.b(direction))
            // Cut the outline out of its bounding rectangle
            borderPath.f(borderPath, outlinePath, 0)
            val bitmapRef = Ref.ObjectRef<Any?>()
            val pathWidth = ceil(pathBounds.c - left).toInt()
            // Unlike the float-packed sizes, pathSize packs ceil(width) and ceil(height) as
            // integers. For example, bounds from 0.5 to 20.2 give a width of ceil(19.7) = 20.
            val pathSize = (ceil(pathBounds.d - top).toInt().toLong() and 0xffffffffL) or (pathWidth.toLong() shl 32)
            val cache = node.t!!
            val cachedBitmap = cache.a
            val cachedCanvas = cache.b
            val cachedConfig = if (cachedBitmap != null) v_2(cachedBitmap.a()) else null
            val configMatches: Int
            // With no cached bitmap the result is 0. A cached config whose a is 0 counts as a
            // match for any request. Otherwise it matches only when a equals bitmapConfig, so
            // cached 1 with requested 0 gives 0 and forces a new bitmap.
            if (cachedConfig == null || cachedConfig.a != 0) {
              val currentConfig = if (cachedBitmap != null) v_2(cachedBitmap.a()) else null
              configMatches = if (currentConfig == null || bitmapConfig != currentConfig.a) 0 else 1
            } else {
              configMatches = 1
            }
            val bitmap: o1.e_2
            val bitmapCanvas: o1.a_2
            // Reuse needs both the bitmap and the canvas, a cacheScope size no larger than the
            // bitmap's width and height, and a config match. A new bitmap is sized from pathSize
            // instead.
            if (cachedBitmap != null && cachedCanvas != null &&
              !(Float.fromBits((cacheScope.d.e() shr 32).toInt()) > cachedBitmap.a.width) &&
              !(Float.fromBits((cacheScope.d.e() and 0xffffffffL).toInt()) > cachedBitmap.a.height) &&
              configMatches != 0
            ) {
              bitmap = cachedBitmap
              bitmapCanvas = cachedCanvas
            } else {
              // Reallocate when the cached bitmap is missing, too small or of another config
              bitmap = f0_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), bitmapConfig)
              cache.a = bitmap
              bitmapCanvas = f0_2.a(bitmap)
              cache.b = bitmapCanvas
            }
            var drawScope = cache.c
            if (drawScope == null) {
              drawScope = q1.b_2()
              cache.c = drawScope
            }
            val drawContext = drawScope.e
            val drawParams = drawScope.d
            val drawSize = x5.a_2.P(pathSize)
            val layoutDirection = cacheScope.d.layoutDirection
            // The four draw parameters of the shared scope are saved here and repointed at this
            // bitmap's canvas and size. They are put back after drawing, so the cached scope
            // returns to its previous state.
            val previousDensity = drawParams.a
            val scope: q1.d_2 = drawScope
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            // Draw into the cached bitmap, restoring the draw parameters afterwards
            drawParams.a = cacheScope
            drawParams.b = layoutDirection
            drawParams.c = bitmapCanvas
            drawParams.d = drawSize
            // The n() here pairs with the k() after drawing.
            bitmapCanvas.n()
            q1.d_2.M(scope, o1.p_2.b, 0L, drawSize, 58)
            // Translating by minus the bounds' left and top moves the path's top-left corner to
            // the bitmap's origin. The finally below undoes this even if drawing throws.
            val translateX = -left
            val translateY = -top
            (drawContext.a as z0_2).y(translateX, translateY)
            try {
              // The outline is drawn first with a stroke of doubleStroke, twice the computed
              // width. The cut-out path then limits what is kept.
              q1.d_2.q(scope, outline.b, brush, 0f, q1.h_2(doubleStroke, 0f, 0, 0, 30), 52)
              val scopeWidth = Float.fromBits((scope.e() shr 32).toInt())
              val one = 1f
              // The scale is (w + 1) / w and (h + 1) / h about scope.U(). A 20 x 10 scope gives
              // 1.05 and 1.1. The inner save is restored, along with savedSize, in its own
              // finally.
              val scaleX = (scopeWidth + one) / Float.fromBits((scope.e() shr 32).toInt())
              val scaleY = (Float.fromBits((scope.e() and 0xffffffffL).toInt()) + one) /
                Float.fromBits((scope.e() and 0xffffffffL).toInt())
              val pivot = scope.U()
              val savedSize = drawContext.g()
              drawContext.d().n()
              try {
                (drawContext.a as z0_2).x(scaleX, scaleY, pivot)
                q1.d_2.q(scope, borderPath, brush, 0f, null, 28)
              } finally {
                drawContext.d().k()
                drawContext.p(savedSize)
              }
            } finally {
              (drawContext.a as z0_2).y(-translateX, -translateY)
            }
            bitmapCanvas.k()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            bitmap.a.prepareToDraw()
            bitmapRef.element = bitmap
            // bitmapRef holds the drawn bitmap for p.o_2, together with the path bounds, pathSize
            // and the colour filter chosen from the brush.
            drawResult = cacheScope.a(p.o_2(pathBounds, bitmapRef, pathSize, colorFilter))
          }
        } else if (outline is o1.b0_2) {
          val brush: l0_2? = node.v
          val roundRect = outline.b
          if (m2.i_2.K(roundRect)) {
            val cornerRadius = roundRect.e
            val stroke = q1.h_2(strokeWidthPx, 0f, 0, 0, 30)
            // When m2.i_2.K accepts the round rect, no path is built. p.n_2 receives the
            // precomputed stroke width, half stroke, topLeft, borderSize and fillArea.
            drawResult = cacheScope.a(p.n_2(fillArea, brush, cornerRadius, halfStroke, strokeWidthPx, topLeft, borderSize, stroke))
          } else {
            if (node.t == null) {
              node.t = p.l_2()
            }
            val borderCache = node.t!!
            var path = borderCache.d
            if (path == null) {
              path = o1.j_2.a()
              borderCache.d = path
            }
            path.h()
            o1.h_2.a(path, roundRect)
            if (!fillArea) {
              // Subtract the interior path of the stroke if applicable
              val innerPath = o1.j_2.a()
              // The inner shape starts at (strokeWidthPx, strokeWidthPx) and ends strokeWidthPx
              // before roundRect.b() and roundRect.a(). Each corner radius comes from m3.a_2.I
              // with the stroke width.
              val innerRight = roundRect.b() - strokeWidthPx
              val innerBottom = roundRect.a() - strokeWidthPx
              val topLeftRadius = m3.a_2.I(strokeWidthPx, roundRect.e)
              val topRightRadius = m3.a_2.I(strokeWidthPx, roundRect.f)
              val bottomLeftRadius = m3.a_2.I(strokeWidthPx, roundRect.h)
              val bottomRightRadius = m3.a_2.I(strokeWidthPx, roundRect.g)
              o1.h_2.a(
                innerPath,
                n1.d_2(strokeWidthPx, strokeWidthPx, innerRight, innerBottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius),
              )
              path.f(path, innerPath, 0)
            }
            // With fillArea the full round-rect path is drawn as is. Otherwise it is first
            // combined with the inner path by f.
            drawResult = cacheScope.a(d0.m_2(19, path, brush))
          }
        } else {
          if (outline !is o1.a0_2) {
            throw f6.p_2()
          }
          val brush: l0_2? = node.v
          // A filled rectangle uses offset 0, the full size and q1.g_2.a as its style. A stroked
          // one uses topLeft and borderSize, as in the 40 x 10 example.
          val rectOffset = if (fillArea) 0L else topLeft
          val rectSize = if (fillArea) cacheScope.d.e() else borderSize
          val style: q1.e_2 = if (fillArea) q1.g_2.a else q1.h_2(strokeWidthPx, 0f, 0, 0, 30)
          drawResult = cacheScope.a(p.m_2(brush, rectOffset, rectSize, style))
        }
      } else {
        drawResult = cacheScope.a(o1_2(13))
      }
      drawResult
    }
// lines 405-417
    24 -> {
      val found = receiver as Ref.BooleanRef
      val node = o2 as f2_2
      // Once found is true it stays true, and no further node is cast or read. For example, r =
      // false returns true, then r = true sets found and returns false, and every later call
      // returns false.
      val z = if (!found.element) {
        (node as ScrollableContainerNode).r
      } else {
        true
      }
      found.element = z
      !z
    }
// lines 418-430
    25 -> (receiver as g1_2).run {
      val floatValue = o2 as Float
      // e carries the fraction left from the previous call. Example: a.g() = 10, e = 0.3 and a
      // delta of 2.4 give an absolute of 12.7.
      val absolute = a.g() + floatValue + e
      val newValue = x5.a_2.j(absolute, 0f, d.g().toFloat())
      val consumed = newValue - a.g()
      val rounded = Math.round(consumed)
      // If x5.a_2.j returns 12.7 unchanged, consumed is 2.7 and rounds to 3, so a becomes 13 and e
      // becomes -0.3. The call returns the full 2.4 because absolute equals newValue.
      a.h(a.g() + rounded)
      // Keep the fractional remainder for the next delta
      e = consumed - rounded
      if (absolute == newValue) floatValue else consumed
    }
// lines 437-450
    27 -> (receiver as p1_2).J.run {
      // v is stored on every call, but the bounds check runs only while x is true. x is then
      // cleared, so later calls skip the check until x is set again.
      v = o2 as d2.v_2
      if (x) {
        O0()?.let { bounds ->
          if (!P0(bounds, y)) {
            w = true
            Q0()
          }
        }
      }
      x = false
      Unit
    }
// lines 451-454
    28 -> (receiver as w1_2).run {
      val position = o2 as n1.b_2
      // The new n1.b_2 wraps c applied to k, the incoming position's a and j.
      n1.b_2(c(k, position.a, j))
    }
// lines 455-455
    else -> (receiver as v4.e_2).e(o2 as v4.t_2)
// lines 431-436
    26 -> {
      val action = receiver as j1_2
      o2 as s_2
      // o2 is only cast. The action runs with no argument.
      action.invoke()
      Unit
    }
