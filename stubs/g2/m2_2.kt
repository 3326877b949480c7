// Hand-on adapter: g2.m2_2 and g2.s1_2 are R8's names for ui SoftwareKeyboardController
// (s1_2.a() = hide(), s1_2.b() = show()).
@file:JvmName("KeyboardControllers")
package g2

import androidx.compose.ui.platform.SoftwareKeyboardController

typealias m2_2 = SoftwareKeyboardController
typealias s1_2 = SoftwareKeyboardController

fun SoftwareKeyboardController.a() = hide()

fun SoftwareKeyboardController.b() = show()
