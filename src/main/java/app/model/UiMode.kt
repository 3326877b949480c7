package app.model

/** 版本切换页列出的版本，就是 [app.reminder2.Plan]。 */
typealias UiMode = app.reminder2.Plan
