// Not built: kinds 7, 8, 9, 12, 14 and 15 of app.permission.ui.ScreenContent (src/pending/java/app/permission/ui/
// ScreenContent.kt), moved here unchanged with the imports only they used (below). Each wraps a screen or
// dialog that nothing in the tree defines under any name: screens.EditorDialog(onDismiss, onSave) (7),
// screens.TemplateScreen(model.Template, onBack) (8), screens.SectionScreen(SectionConfig, onBack) (9),
// screens.ReminderScreen(model.Reminder, onBack) (12), screens.DateRangeScreen(LocalDate, LocalDate) (14),
// screens.SessionScreen(sessions.Session, onBack) (15); model.Template, model.Reminder and sessions.Session
// are missing too. Nothing in the tree builds ScreenContent with any of these kinds (the callers build
// kinds 2 and 10). Kind 12's two values (a rule and onBack) fit the read-only rule page, CalendarComponents.
// showTitleBar(rule, onClose), which ReminderScreenContent calls directly (its restart lambda is AboutItem mode 1),
// not the rules page's host (ReminderRulesScreen), which takes the edition flag, the day's state, the view model
// and two callbacks; with no builder it would be a second way to a page already reached, so it stays out.
// Each block is listed with the lines it had.
// imports (lines 44, 47, 50-55, 60):
import model.Reminder
import model.Template
import screens.DateRangeScreen
import screens.EditorDialog
import screens.ReminderScreen
import screens.SectionScreen
import screens.SessionScreen
import screens.TemplateScreen
import sessions.Session
// lines 100-101 (the comment before kind 7)
            // This and the other inline composable kinds pass a fixed flags value through
            // updateChangedFlags and ignore p2.
// lines 102-104
            7 -> compose(p1, updateChangedFlags(439)) {
                EditorDialog(first as () -> Unit, second as (Any?) -> Unit)
            }
// lines 105-107
            8 -> compose(p1, updateChangedFlags(1)) {
                TemplateScreen(first as Template, second as () -> Unit)
            }
// lines 108-110
            9 -> compose(p1, updateChangedFlags(1)) {
                SectionScreen(first as SectionConfig, second as () -> Unit)
            }
// lines 113-115
            12 -> compose(p1, updateChangedFlags(1)) {
                ReminderScreen(first as Reminder, second as () -> Unit)
            }
// lines 117-119
            14 -> compose(p1, updateChangedFlags(1)) {
                DateRangeScreen(first as LocalDate, second as LocalDate)
            }
// lines 120-122
            15 -> compose(p1, updateChangedFlags(1)) {
                SessionScreen(first as Session, second as () -> Unit)
            }
