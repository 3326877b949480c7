// Not built: the modes of androidx.room.ActionLambda (src/pending/java/androidx/room/ActionLambda.kt)
// that copy library internals or cast to classes nothing in the tree defines, moved here unchanged.
// Mode 0 is Room's internal RoomDatabase lambda; mode 4 casts to app.compose.c1_2 and the last mode
// (else) to c3.c_2, R8 classes that nothing in the tree defines. Each block is listed with the lines it
// had; modes 1-3 stay in the class.
// lines 14-14
    0 -> RoomDatabase.a((action), (o1 as k4.a_2))
// lines 30-34
    4 -> {
      o1 as c1_2
      action()
      Unit
    }
// lines 35-39
    else -> {
      o1 as c3.c_2
      // Only this mode returns the action's result, which must be an n1.b_2.
      action() as n1.b_2
    }
// imports used only by the blocks above
// line 3
import app.compose.c1_2
