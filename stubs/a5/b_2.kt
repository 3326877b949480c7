// Adapter: a5.b_2 is R8's name for the app's own partner mood enum, app.partner.CardTone
// (the third slot of app.ui.ProgressCardItem).
package a5

typealias b_2 = app.partner.CardTone
