package app.text.typeface

/** The engine that turns a rule and a system signal into a suggestion, under the name ActionRow gives it. */
typealias TriggerEvaluator = engine.CandidateEngine
