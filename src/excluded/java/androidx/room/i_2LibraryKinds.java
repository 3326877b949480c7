// Not built: the kinds of androidx.room.i_2 (src/pending/java/androidx/room/i_2.java) that can't compile, moved
// here unchanged with the imports only they used. Library copies R8 merged into that class: kinds 0-4 call Room's
// private TriggerBasedInvalidationTracker lambdas; kinds 14-16, 20, 21, 28 and the default read CompositionLocal
// holders (LocalKey, StaticLocalKey, ComposeLocals, RegistryLocals, ProviderLocals, AppLocals, AppStateLocals,
// app.runtime.Migrations14Holder/Migrations15Holder, the last two moved to src/excluded too) that nothing in the
// tree defines; kinds 17-18 box a Compose Offset (unit.PackedOffset: a value class whose box constructor is not
// public, under a name nothing defines); kind 19 builds a saveable-state registry (registry.MapRegistry, defined
// nowhere); kind 26 is activity's ActivityResultRegistry request-code generator (random.RandomSource, defined
// nowhere). Nothing in the tree constructs i_2 with any of these kinds. Each block is listed with the lines it had.
// line 5
import app.compose.ComposeLocals;
// line 11
import java.util.LinkedHashMap;
// line 15
import composition.LocalKey;
// line 16
import composition.StaticLocalKey;
// line 18
import content.AppLocals;
// line 19
import content.AppStateLocals;
// line 25
import app.runtime.Migrations14Holder;
// line 26
import app.runtime.Migrations15Holder;
// line 28
import provider.ProviderLocals;
// line 30
import random.AbstractRandom;
// line 31
import random.RandomSource;
// line 33
import registry.MapRegistry;
// line 34
import registry.RegistryLocals;
// line 36
import unit.PackedOffset;
// lines 51-52
            case 0:
                return TriggerBasedInvalidationTracker.d();
// lines 53-54
            case 1:
                return TriggerBasedInvalidationTracker.a();
// lines 55-56
            case 2:
                return TriggerBasedInvalidationTracker.f();
// lines 57-58
            case 3:
                return TriggerBasedInvalidationTracker.e();
// lines 59-60
            case 4:
                return TriggerBasedInvalidationTracker.b();
// lines 83-87
            case 14:
                // Reading the static field initializes its holder class; the value is discarded
                // and null is returned.
                StaticLocalKey staticLocalKey = Migrations14Holder.provider;
                return null;
// lines 88-90
            case 15:
                StaticLocalKey staticLocalKey2 = Migrations15Holder.provider;
                return null;
// lines 91-93
            case 16:
                LocalKey localKey = ComposeLocals.LOCAL;
                return null;
// lines 94-96
            case 17:
                // Each call builds a new zero offset object rather than sharing one.
                return new PackedOffset(0L);
// lines 97-98
            case 18:
                return new PackedOffset(0L);
// lines 99-100
            case 19:
                return new MapRegistry(new LinkedHashMap());
// lines 101-103
            case 20:
                LocalKey localKey2 = RegistryLocals.LOCAL;
                return null;
// lines 104-106
            case 21:
                StaticLocalKey staticLocalKey3 = ProviderLocals.LOCAL;
                return null;
// lines 115-120
            case 26:
                AbstractRandom source = RandomSource.DEFAULT;
                // nextInt(2147418112) gives 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, which is Integer.MAX_VALUE, so the sum never overflows and never
                // falls below 65536.
                return Integer.valueOf(RandomSource.DEFAULT.getRandom().nextInt(2147418112) + 65536);
// lines 123-126
            case 28:
                LocalKey localKey3 = AppLocals.LOCAL;
                return null;
            // Every selector above 28 lands here and returns null.
// lines 127-129
            default:
                LocalKey localKey4 = AppStateLocals.LOCAL;
                return null;
