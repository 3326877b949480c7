// Stand-in: k.k0_2 is an R8-named callback of the Compose libraries, taking one value through a; the
// library's own type is internal. Named only by app.task.db.DaoCallback's branch 15, which the app
// never builds.
package k

fun interface k0_2 {
    fun a(value: Any?)
}
