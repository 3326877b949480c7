package signal

/** 一条规则对信号给出的提醒建议，就是 [calendar.TriggerSuggestion]。 */
typealias Suggestion = calendar.TriggerSuggestion
