// Not built: SuspendTask.launchSteps of app.compose.SuspendTask (src/pending/java/app/compose/SuspendTask.kt),
// moved here unchanged with the imports only it used. It is Compose foundation's text-field gesture setup
// (coroutineScope { launch { ... }; launch { ... } }): SyncStep(source, sink, 1/2) are kinds 1 and 2 of the
// merged gesture coroutine app.compose.SyncCoroutine(z1.v_2 pointer scope, GestureOwner, null, kind), already
// in src/excluded (SyncCoroutineLibraryKinds.kt) as library; app.data.DataSource (the pointer scope),
// DataSink (GestureOwner) and SyncStep are defined nowhere in the tree, and nothing calls launchSteps.
// The block is listed with the lines it had; the icon loader and the category write stay in the object.
// lines 8, 12-13
import app.data.DataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
// lines 16-20
    /** Starts both steps in the receiving scope and returns the job of the second one. */
    fun launchSteps(source: DataSource, sink: DataSink): suspend CoroutineScope.() -> Job = {
        launch(block = SyncStep(source, sink, 1))
        launch(block = SyncStep(source, sink, 2))
    }
