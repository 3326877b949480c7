// Not built: the fall-through section of app.ui.PowerPanelContent (src/pending/java/app/ui/PowerPanelContent.kt) for
// kinds other than 0 to 7, moved here unchanged: its content is SectionContent(15, state), a form no class in the tree
// has (app.ui.SectionContent is the reminder-action sheet), and nothing builds PowerPanelContent with such a kind.
// lines 259-265
        // Reached only for a kind not matched above, which currently means anything other than 0
        // to 7.
        SectionComponents.Section(
            title = "分类",
            contentPadding = PaddingValues(0.dp),
            content = SectionContent(15, state),
        )
