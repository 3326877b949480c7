// Not built: kinds 0 and else of app.permission.ui.FlowWrapper (src/pending/java/app/permission/ui/
// FlowWrapper.kt), moved here unchanged. R8 merged into that one Flow kotlinx.coroutines' flow operators:
// kind 0 collects a StateFlow and else a plain Flow through MappingCollector(collector, 0|1), the
// operators' internal transforming collectors, which nothing in the tree defines (the tree's
// MappingCollector is only the app's settings mapper, with one constructor). Kind 1 (the flow { } builder,
// public API) stays; nothing in the build creates FlowWrapper. Each block is listed with the lines it had.
// lines 30-30
            0 -> (source as StateFlow<*>).collect(MappingCollector(collector, 0))
// lines 32-32
            else -> (source as Flow<*>).collect(MappingCollector(collector, 1))
// kind 0's comment, left above kind 1 (line 29 after the move) (lines 29-29)
            // A state flow never completes, so this only ends by cancellation
// the import only kind 0 uses (lines 5-5)
import kotlinx.coroutines.flow.StateFlow
