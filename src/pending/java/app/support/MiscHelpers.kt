package app.support

import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.s0_2
import app.hooks.Hook
import app.host.HostActivity
import app.layout.ItemRun
import app.nodes.NodeOwner
import app.partner.Accessory
import app.partner.CardTone
import app.profile.ProfileCallback
import app.runtime.MutableSnapshot
import app.runtime.Snapshot
import app.runtime.Snapshots
import app.runtime.TransparentMutableSnapshot
import app.runtime.TransparentReadonlySnapshot
import app.runtimesupport.RuntimeHelpers
import app.sqlite.OpenHelper
import app.sqlite.OpenHelperConfiguration
import app.sqlite.OpenHelperFactory
import app.sqliteframework.FrameworkOpenHelper
import app.tags.Tag
import app.viewmodel.EmptyViewModelExtras
import app.viewmodel.ViewModelExtras
import app.viewmodeldefaults.DefaultViewModelFactory
import java.time.LocalDate
import java.util.Arrays

/**
 * kind chooses the behaviour: 14 silences both profile callbacks, and 13 changes toString.
 */
class MiscHelpers(@JvmField val kind: Int) : Hook, ProfileCallback, OpenHelperFactory, Tag {

    /**
     * owner is not read; this form always sets kind to 18.
     */
    constructor(owner: NodeOwner) : this(18)

    private fun ignoreProfileCompressed() {}

    private fun ignoreResult(code: Int, data: Any?) {}

    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback)
    }

    override fun onProfileCompressed() {
        when (kind) {
            14 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    /**
     * Codes 6, 7 and 8 are logged as errors with data as the throwable, so data must then be a
     * Throwable or null or the cast throws. Code 9 and unknown codes log an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        when (kind) {
            14 -> {}
            else -> {
                val message = when (code) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                if (code != 6 && code != 7 && code != 8) {
                    Log.d("ProfileInstaller", message)
                } else {
                    Log.e("ProfileInstaller", message, data as Throwable?)
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            13 -> "CompositionErrorContext"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: MiscHelpers? = null

        // Piecewise-linear lookup of |value| in sourceSizes, mapped onto targetSizes; beyond the table it scales linearly.
        @JvmStatic
        fun interpolate(value: Float, sourceSizes: FloatArray, targetSizes: FloatArray): Float {
            // sourceSizes must be sorted ascending for binarySearch and must hold at least one
            // entry. targetSizes needs at least as many entries.
            val abs = Math.abs(value)
            val sign = Math.signum(value)
            // A miss returns -(insertionPoint) - 1.
            var index = Arrays.binarySearch(sourceSizes, abs)
            if (index >= 0) {
                return sign * targetSizes[index]
            }
            // Recovers the insertion point. With sources [8, 16] and abs 12, the search gives -2,
            // so upper is 1 and lower is 0.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last entry the last pair's ratio scales the signed value. With [8, 16] ->
            // [10, 20] and value -32, the result is 20 / 16 * -32 = -40.
            if (lower >= sourceSizes.size - 1) {
                val lastSource = sourceSizes[sourceSizes.size - 1]
                val lastTarget = targetSizes[sourceSizes.size - 1]
                // Avoids dividing by a zero last source.
                if (lastSource == 0.0f) {
                    return 0.0f
                }
                return lastTarget / lastSource * value
            }
            val endTarget: Float
            val endSource: Float
            val startSource: Float
            val startTarget: Float
            // Below the first entry the segment starts at (0, 0), so abs 4 with first pair (8, 10)
            // gives 5.
            if (lower == -1) {
                endSource = sourceSizes[0]
                endTarget = targetSizes[0]
                startSource = 0.0f
                startTarget = 0.0f
            } else {
                startSource = sourceSizes[lower]
                endSource = sourceSizes[upper]
                startTarget = targetSizes[lower]
                endTarget = targetSizes[upper]
            }
            // Equal endpoints give fraction 0 rather than a division by zero. The clamp keeps the
            // result inside the segment; abs 12 in [8, 16] -> [10, 20] gives 15.
            val fraction = if (startSource == endSource) 0.0f else (abs - startSource) / (endSource - startSource)
            return ((endTarget - startTarget) * Math.max(0.0f, Math.min(1.0f, fraction)) + startTarget) * sign
        }

        // Bit 2 of defaultsMask asks for the owner's default factory instead of the given one.
        @JvmStatic
        fun createProvider(owner: ViewModelStoreOwner, factory: s0_2?, defaultsMask: Int): ViewModelProvider {
            // The given factory is used unless bit 2 is set. Without that bit it must be non-null,
            // or the !! below throws.
            var providerFactory: ViewModelProvider.Factory? = factory
            if ((defaultsMask and 2) != 0) {
                providerFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    (owner as HostActivity).defaultFactory.value as ViewModelProvider.Factory
                } else {
                    DefaultViewModelFactory
                }
            }
            val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                (owner as HostActivity).defaultCreationExtras()
            } else {
                EmptyViewModelExtras
            }
            // owner must be a HostActivity, since every branch casts it.
            return ViewModelProvider((owner as HostActivity).viewModelStore(), providerFactory!!, extras)
        }

        @JvmStatic
        fun currentSnapshot(): Snapshot? {
            return Snapshots.threadSnapshot.get() as Snapshot?
        }

        /**
         * Pair with exitNonObservable, passing it the returned snapshot.
         */
        @JvmStatic
        fun enterNonObservable(snapshot: Snapshot?): Snapshot {
            // A transparent snapshot is reused only on its owning thread, because its observer is
            // cleared in place.
            if (snapshot is TransparentMutableSnapshot) {
                if (snapshot.threadId == RuntimeHelpers.currentThreadId()) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            if (snapshot is TransparentReadonlySnapshot) {
                if (snapshot.threadId == RuntimeHelpers.currentThreadId()) {
                    snapshot.readObserver = null
                    return snapshot
                }
            }
            // Otherwise a new transparent snapshot without observers becomes current;
            // exitNonObservable disposes it.
            val created = Snapshots.createTransparent(snapshot, null, false)
            created.makeCurrent()
            return created
        }

        @JvmStatic
        fun observeReads(block: () -> Any?, readObserver: ((Any) -> Unit)?): Any? {
            // Without an observer nothing is tracked, so the block runs directly.
            if (readObserver == null) {
                return block()
            }
            // A transparent mutable snapshot on this thread gets the observer merged in place.
            // Both observers are restored in finally, even if the block throws.
            val current = Snapshots.threadSnapshot.get() as Snapshot?
            if (current is TransparentMutableSnapshot) {
                if (current.threadId == RuntimeHelpers.currentThreadId()) {
                    val previousRead = current.readObserver
                    val previousWrite = current.writeObserver
                    try {
                        current.readObserver = Snapshots.mergeObservers(readObserver, previousRead, true)
                        current.writeObserver = previousWrite
                        return block()
                    } finally {
                        current.readObserver = previousRead
                        current.writeObserver = previousWrite
                    }
                }
            }
            val snapshot: Snapshot
            // A read-only current snapshot is nested. Otherwise a transparent mutable snapshot
            // wraps the current one, which may be null.
            if (current != null && current !is MutableSnapshot) {
                if (readObserver == null) {
                    return block()
                }
                snapshot = current.takeNestedSnapshot(readObserver)
            } else {
                snapshot = TransparentMutableSnapshot(current as? MutableSnapshot, readObserver, null, true, false)
            }
            val result: Any?
            try {
                // The previous snapshot is restored before dispose, and dispose runs even when the
                // block throws.
                val previous = snapshot.makeCurrent()
                try {
                    result = block()
                } finally {
                    Snapshot.restoreCurrent(previous)
                }
            } finally {
                snapshot.dispose()
            }
            return result
        }

        @JvmStatic
        fun itemRun(items: List<*>, packed: Long, weight: Float): ItemRun {
            return ItemRun(items, packed, weight)
        }

        /**
         * Undoes enterNonObservable. A reused snapshot gets its read observer back, while a
         * created one is disposed after the prior snapshot is restored.
         */
        @JvmStatic
        fun exitNonObservable(snapshot: Snapshot?, nonObservable: Snapshot, readObserver: ((Any) -> Unit)?) {
            if (snapshot === nonObservable) {
                if (snapshot is TransparentMutableSnapshot) {
                    snapshot.readObserver = readObserver
                    return
                }
                if (snapshot !is TransparentReadonlySnapshot) {
                    // Only transparent snapshots may come back as the same object.
                    throw IllegalStateException("Non-transparent snapshot was reused: $snapshot")
                }
                snapshot.readObserver = readObserver
                return
            }
            Snapshot.restoreCurrent(snapshot)
            nonObservable.dispose()
        }
    }
}
