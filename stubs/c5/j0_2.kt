// Adapter: c5.j0_2 is R8's name for the app's own home-page state, app.permission.ui.CapsuleUiState
// (the fourth slot of app.ui.ProgressCardItem, the state of GrowthCardContent and WeightedSectionContent).
package c5

typealias j0_2 = app.permission.ui.CapsuleUiState
