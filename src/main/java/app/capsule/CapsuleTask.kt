package app.capsule

/** 触发卡片上的待办，就是 [app.reminder2.Task]。 */
typealias CapsuleTask = app.reminder2.Task
