// Not built: the modes of androidx.room.SwitchedFunction (src/pending/java/androidx/room/SwitchedFunction.kt)
// that copy library internals or cast to classes nothing in the tree defines, moved here unchanged.
// Mode 0 is Room's internal AmbiguousColumnResolver; the last mode (else) is Compose foundation's
// lazy-layout prefetch (app.paging.u_2, z.f0_2 and the snapshot statics a4.d_2 stand for its private
// types, which nothing in the tree defines). Mode 3 is the app's rule time-window check, but it casts its
// target to u2.a_2 and its argument to app.reminder2.q_2, which nothing in the tree defines (q_2's s, t
// and u read like ReminderRule's timeWindowEnabled, startMinuteOfDay and endMinuteOfDay); nothing builds
// mode 3. Each block is listed with the lines it had; modes 1 and 2 stay in the class.
// lines 25-25
    0 -> AmbiguousColumnResolver.a(target as ArrayList<*>, offset, p1 as List<*>)
// lines 37-46
    3 -> (target as u2.a_2).run {
      val q = p1 as q_2
      // Inside the range when enabled; the range may wrap around
      if (!q.s) true
      else q.t.let { startT ->
        val endT = q.u
        // Example: start 22, end 6 wraps, so offset 3 is inside and offset 12 is outside.
        if (if (startT <= endT) startT > offset || offset > endT else offset < startT && offset > endT) false else true
      }
    }
// lines 47-58
    else -> (target as u_2).run {
      val f0 = p1 as f0_2
      a.run<Unit> {
        val snapshot = a4.d_2.d()
        val readObserver = snapshot?.e()
        a4.d_2.l(snapshot, a4.d_2.e(snapshot), readObserver)
        // An unset count means two items
        var size = f0.a
        if (size == -1) size = 2
        (0 until size).forEach { f0.a(offset + it) }
      }
    }
// imports used only by the blocks above
// line 5
import app.reminder2.q_2
// line 6
import app.paging.u_2
// line 7
import z.f0_2
