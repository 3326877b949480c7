// Not built: the whole of app.compose.SizedSpacer (was src/pending/java/app/compose/SizedSpacer.kt), moved
// here unchanged: it is a lowered library composable (a box of a DpSize around the private content
// f_2.b, with c3.h_2 for the size), and f_2 / c3.h_2 are defined nowhere in the tree. Nothing in the tree
// builds the class.
package app.compose
import v0.*
import h5.a

class SizedSpacer(
    val size: Long,
    val modifier: h1.r_2,
) : v5.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as v0.r_2
        // p2 is read as a Number and converted to Int.
        val changed = (p2 as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val size = this.size
            // The packed value marks an unspecified size
            if (size != 9205357640488583168L) {
                composer.Z(-1244013944)
                // Width and height both come from the same packed size.
                val width = c3.h_2.b(size)
                val height = c3.h_2.a(size)
                val sizedModifier = androidx.compose.foundation.layout.c_2.m(modifier, width, height, 0.0f, 0.0f, 12)
                val measurePolicy = v.l_2.d(h1.c_2.e, false)
                val compositeKey = composer.T.hashCode()
                val localMap = composer.l()
                val materialized = h1.a_2.c(sizedModifier, composer)
                val constructor = f2.j_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.m0()
                }
                v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                v0.b_2.w(localMap, composer, f2.j_2.e)
                val setCompositeKey = f2.j_2.g
                if (composer.S || composer.O() != compositeKey) {
                    androidx.room.j_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                }
                v0.b_2.w(materialized, composer, f2.j_2.d)
                // The modifier is already on the sized wrapper, so the inner call gets null and
                // the modifier is not applied twice.
                f_2.b(0, 1, null, composer)
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(-1243644858)
                // With no size, the modifier goes straight to f_2.b and no wrapper node is made.
                f_2.b(0, 0, modifier, composer)
                composer.p(false)
            }
        } else {
            composer.U()
        }
        return h5.o_2.a
    }
}
