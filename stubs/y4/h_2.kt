// Adapter: y4.h_2 is R8's name for the app's own battery snapshot, app.battery.ChargeStats (the model of the
// battery items: app.ui.LazyItemContent(stats, kind), ScreenItemLambda arities 0 and 1).
package y4

typealias h_2 = app.battery.ChargeStats
