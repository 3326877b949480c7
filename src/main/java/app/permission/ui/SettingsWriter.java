/*
 * A composable lambda that shows one name and value pair through one of three row composables
 * picked by kind. Compose calls invoke with a composer, and the stored strings are passed through
 * together with a fixed flag value.
 */
package app.permission.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.ui.BatteryComposables;
import app.ui.CalendarComponents;

/** Composable lambda showing a name and a value, selected by kind. */
public final class SettingsWriter implements Function2 {
    public final int kind;
    public final String name;
    public final String value;

    /**
     * The first argument is not stored; only kind, name and value are kept.
     */
    public SettingsWriter(int ignored, int kind, String name, String value) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        // Kind 0 uses TitleSubtitleText and kind 1 uses showInfoRow. Every other kind falls to
        // LabelValueRow.
        switch (this.kind) {
            default: {
                // The default branch converts 7, while kinds 0 and 1 both convert 55.
                int flags = v0.b_2.z(7);
                CalendarComponents.LabelValueRow(this.name, this.value, composerRef, flags);
                break;
            }
            case 1: {
                int flags = v0.b_2.z(55);
                BatteryComposables.showInfoRow(this.name, this.value, composerRef, flags);
                break;
            }
            case 0: {
                int flags = v0.b_2.z(55);
                PermissionScreensKt.TitleSubtitleText(this.name, this.value, composerRef, flags);
                break;
            }
        }
        return h5.o_2.a;
    }
}
