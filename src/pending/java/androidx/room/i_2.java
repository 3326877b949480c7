package androidx.room;

import com.milevo.app.service.MetricOverlayController;

import app.compose.ComposeLocals;

import app.ui.ChartMode;

import result.Done;

import java.util.LinkedHashMap;
import java.util.UUID;

import composition.ComposerHelpers;
import composition.LocalKey;
import composition.StaticLocalKey;

import content.AppLocals;
import content.AppStateLocals;

import drawable.SamsungToggleAvd;

import app.reminder2.Group;

import app.runtime.Migrations14Holder;
import app.runtime.Migrations15Holder;

import provider.ProviderLocals;

import random.AbstractRandom;
import random.RandomSource;

import registry.MapRegistry;
import registry.RegistryLocals;

import unit.PackedOffset;

import kotlin.jvm.functions.Function0;

// d selects which initial value or factory result this action supplies.
public final class i_2 implements Function0 {
    public final int d_3;

    public i_2(int i) {
        this.d_3 = i;
    }

    @Override // ClickAction
    public final Object invoke() {
        switch (this.d_3) {
            case 0:
                return TriggerBasedInvalidationTracker.d();
            case 1:
                return TriggerBasedInvalidationTracker.a();
            case 2:
                return TriggerBasedInvalidationTracker.f();
            case 3:
                return TriggerBasedInvalidationTracker.e();
            case 4:
                return TriggerBasedInvalidationTracker.b();
            case 5:
                // Invoking this factory always fails, so it must only be reached when no value was
                // provided for that local.
                throw new IllegalStateException("CompositionLocal " + "LocalLifecycleOwner" + " not present");
            case 6:
                return ComposerHelpers.stateOf(Group.TODAY);
            case 7:
                return Done.INSTANCE;
            case 8:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 9:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 10:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 11:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 12:
                return MetricOverlayController.noop();
            case 13:
                // Each call yields a new random UUID string, so two invocations never share a
                // value.
                return UUID.randomUUID().toString();
            case 14:
                // Reading the static field initializes its holder class; the value is discarded
                // and null is returned.
                StaticLocalKey staticLocalKey = Migrations14Holder.provider;
                return null;
            case 15:
                StaticLocalKey staticLocalKey2 = Migrations15Holder.provider;
                return null;
            case 16:
                LocalKey localKey = ComposeLocals.LOCAL;
                return null;
            case 17:
                // Each call builds a new zero offset object rather than sharing one.
                return new PackedOffset(0L);
            case 18:
                return new PackedOffset(0L);
            case 19:
                return new MapRegistry(new LinkedHashMap());
            case 20:
                LocalKey localKey2 = RegistryLocals.LOCAL;
                return null;
            case 21:
                StaticLocalKey staticLocalKey3 = ProviderLocals.LOCAL;
                return null;
            case 22:
                return ComposerHelpers.stateOf("");
            case 23:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 24:
                return ComposerHelpers.stateOf(ChartMode.DATE);
            case 25:
                return ComposerHelpers.stateOf(0L);
            case 26:
                AbstractRandom source = RandomSource.DEFAULT;
                // nextInt(2147418112) gives 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, so the sum never overflows and never
                // falls below 65536.
                return Integer.valueOf(RandomSource.DEFAULT.getRandom().nextInt(2147418112) + 65536);
            case 27:
                return SamsungToggleAvd.defaultLightColors;
            case 28:
                LocalKey localKey3 = AppLocals.LOCAL;
                return null;
            // Every selector above 28 lands here and returns null.
            default:
                LocalKey localKey4 = AppStateLocals.LOCAL;
                return null;
        }
    }
}
