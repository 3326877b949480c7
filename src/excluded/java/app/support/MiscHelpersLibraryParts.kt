// Not built: members of app.support.MiscHelpers (src/pending/java/app/support/MiscHelpers.kt) that copy library
// internals, moved here unchanged. R8 merged into this one class profileinstaller's diagnostics callbacks,
// sqlite-framework's open-helper factory, lifecycle's view-model provider creation and Compose runtime's
// snapshot observation internals; they need API those libraries keep internal, or classes known only under
// their R8 names that nothing in the tree defines, and the libraries run their own copies. Each block is
// listed with the lines it had. The class header named the library interfaces it stood for:
// line 35: class MiscHelpers(@JvmField val kind: Int) : Hook, ProfileCallback, OpenHelperFactory, Tag {
// The app's own member (pickAccessory) and the plain ones (interpolate, toString, instance) stay.
// imports (lines 7-9, 11, 14-28) used only by the moved members:
// import android.util.Log
// import androidx.lifecycle.HasDefaultViewModelProviderFactory
// import androidx.lifecycle.ViewModelProvider
// import androidx.lifecycle.ViewModelStoreOwner
// import androidx.lifecycle.s0_2
// import app.hooks.Hook
// import app.host.HostActivity
// import app.layout.ItemRun
// import app.nodes.NodeOwner
// import app.profile.ProfileCallback
// import app.runtime.MutableSnapshot
// import app.runtime.Snapshot
// import app.runtime.Snapshots
// import app.runtime.TransparentMutableSnapshot
// import app.runtime.TransparentReadonlySnapshot
// import app.runtimesupport.RuntimeHelpers
// import app.sqlite.OpenHelper
// import app.sqlite.OpenHelperConfiguration
// import app.sqlite.OpenHelperFactory
// import app.sqliteframework.FrameworkOpenHelper
// import app.tags.Tag
// import app.viewmodel.EmptyViewModelExtras
// import app.viewmodel.ViewModelExtras
// import app.viewmodeldefaults.DefaultViewModelFactory
// lines 37-40: secondary constructor: NodeOwner (Compose ui's internal Owner), which nothing defines
    /**
     * owner is not read; this form always sets kind to 18.
     */
    constructor(owner: NodeOwner) : this(18)
// lines 46-48: sqlite-framework's FrameworkSQLiteOpenHelperFactory.create: FrameworkSQLiteOpenHelper is internal to the library
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        return FrameworkOpenHelper(configuration.context, configuration.name, configuration.callback)
    }
// lines 50-55: profileinstaller's diagnostics callbacks (EMPTY and LOG forms, kind 14 / else)
    override fun onProfileCompressed() {
        when (kind) {
            14 -> {}
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }
// lines 57-85: profileinstaller's diagnostics callbacks (EMPTY and LOG forms, kind 14 / else)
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
// lines 188-208: lifecycle's internal ViewModelProvider creation (HostActivity, DefaultViewModelFactory, ViewModelExtras, EmptyViewModelExtras: nothing defines them)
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
// lines 210-213: Compose runtime's internal snapshot thread-local (Snapshots.threadSnapshot)
        @JvmStatic
        fun currentSnapshot(): Snapshot? {
            return Snapshots.threadSnapshot.get() as Snapshot?
        }
// lines 215-239: Compose runtime's internal transparent snapshots (Snapshot.withoutReadObservation)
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
// lines 241-289: Compose runtime's internal Snapshot.observe (transparent snapshots, mergeObservers)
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
// lines 291-294: ItemRun, a library type nothing in the tree defines
        @JvmStatic
        fun itemRun(items: List<*>, packed: Long, weight: Float): ItemRun {
            return ItemRun(items, packed, weight)
        }
// lines 296-316: Compose runtime's internal transparent-snapshot exit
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
