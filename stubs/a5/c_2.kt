// Adapter: a5.c_2 is R8's name for the app's own partner decoration enum, app.partner.CardFactory
// (the first slot of app.ui.ProgressCardItem).
package a5

typealias c_2 = app.partner.CardFactory
