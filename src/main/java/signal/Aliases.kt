package signal

/** 信号种类，就是 [calendar.SignalType]。 */
typealias SignalKind = calendar.SignalType

/** 提醒放行检查的结果，就是 [calendar.RateOutcome]。 */
typealias GateResult = calendar.RateOutcome
