// Adapter: c5.v_2 is R8's name for the app's own merged click action app.permission.ui.DispatchAction
// (kind, first, second); ScreenItemLambda's day header builds its kind 15 (hand the day's date on).
package c5

typealias v_2 = app.permission.ui.DispatchAction
