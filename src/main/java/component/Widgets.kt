package component

/** The Composer-holding components under the component package name: app.widget.Widgets. */
typealias Widgets = app.widget.Widgets
