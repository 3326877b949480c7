// Hand-on adapter: invented readable names for Compose semantics. PropertyReceiver is
// SemanticsPropertyReceiver; PropertyHelpers.setLabel sets its contentDescription, setKind its role
// (by the role's number: 0 Button ... 5 Image ... 8 Carousel, the order of Role's constants).
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

typealias PropertyReceiver = SemanticsPropertyReceiver

object PropertyHelpers {
    private val roles = listOf(
        Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
        Role.DropdownList, Role.ValuePicker, Role.Carousel,
    )

    @JvmStatic
    fun setLabel(receiver: SemanticsPropertyReceiver, label: String) {
        receiver.contentDescription = label
    }

    @JvmStatic
    fun setKind(receiver: SemanticsPropertyReceiver, kind: Int) {
        receiver.role = roles[kind]
    }
}
