package app.runtime

/** 运行指标折线的一个点，就是 [app.battery.PerfSample]。 */
typealias RuntimeSample = app.battery.PerfSample
