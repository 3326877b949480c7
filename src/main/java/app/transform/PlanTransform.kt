package app.transform

/**
 * The value the plans page's save (EventHandler kind 0) hands to PairUpdate kind 5 beside the
 * plan: an R8-merged class picked by kind whose bodies are nowhere in the tree. Only the kind it
 * was built with is kept; the save (ContinuationWorker kind 5) stores the plan as the editor gave
 * it and does not call into this value.
 */
class PlanTransform(@JvmField val kind: Int)
