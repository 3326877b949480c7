package app.common

/**
 * The view model's two-value launch block (view model, target, argument, continuation, kind) is
 * app.background.ContinuationWorker: its kind 6 starts a task in a stage, as DispatchAction 27 asks
 * of PairUpdate kind 6; kind 5 saves a plan (EventHandler 0).
 */
typealias PairUpdate = app.background.ContinuationWorker
