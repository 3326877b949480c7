package app.reminder

/** 完成一条待办的结果，就是 [CompletionOutcome]。 */
typealias CompletionResult = CompletionOutcome
