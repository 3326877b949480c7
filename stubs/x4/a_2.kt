// Adapter: x4.a_2 is R8's name for the app's own growth level, calendar.GrowthLevel
// (read by app.ui.ProgressCardItem, GrowthCardContent and LevelLadderCard).
package x4

typealias a_2 = calendar.GrowthLevel
