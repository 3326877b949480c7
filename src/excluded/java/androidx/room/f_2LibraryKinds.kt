// Not built: the kinds of androidx.room.f_2 (src/pending/java/androidx/room/f_2.kt) that copy library
// internals, moved here unchanged. Kind 0 is Room's internal RoomRawQuery lambda; kind 2 registers an
// observer id under a global lock on state.EventInfo / Subscriber / Subscribers, which nothing in the
// tree defines. Each block is listed with the lines it had; kind 1 and the last kind (else) stay.
// lines 16-16
            0 -> return RoomRawQuery.b(delegate, p1 as SqlStatement)
// lines 22-31
            2 -> {
                val _key = p1 as EventInfo
                val _subscriber = delegate.invoke(_key) as Subscriber
                synchronized(Subscribers.lock) {
                    // The add result replaces active, so the read and the reassignment must both
                    // stay inside the lock, or a concurrent add is lost.
                    Subscribers.active = Subscribers.active.add(_subscriber.id())
                }
                return _subscriber
            }
// imports used only by the blocks above
// line 3
import sqlite.SqlStatement
// line 4
import state.EventInfo
// line 5
import state.Subscriber
// line 6
import state.Subscribers
