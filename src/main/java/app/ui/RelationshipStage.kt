package app.ui

/** 伙伴关系的一个阶段：从 [level] 级起的称号与说明（StageCards.relationshipStages）。 */
data class RelationshipStage(val level: Int, val title: String, val description: String)
