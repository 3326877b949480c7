package tracking

/** 正在计时的即时待办，就是 [app.battery.session.InstantTodo]。 */
typealias FocusSession = app.battery.session.InstantTodo
