package v4

/** R8's name for the app's settings snapshot, [app.reminder2.AppSettings]. */
typealias c_2 = app.reminder2.AppSettings
