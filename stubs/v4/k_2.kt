// Adapter: v4.k_2 is R8's name for the app's own partner profile, app.reminder2.PartnerProfile
// (the model that app.ui.ProgressCardItem and the partner header app.compose.StatusCardContent(4) read).
package v4

typealias k_2 = app.reminder2.PartnerProfile
