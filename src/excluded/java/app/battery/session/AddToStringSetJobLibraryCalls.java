// Not built: two lines of app.battery.session.AddToStringSetJob
// (src/pending/java/app/battery/session/AddToStringSetJob.java), moved here unchanged. Each followed the job's
// write of the new set (scroller.set(customCategories, updated)) with a call of the static E of m0.k_2, an
// R8-merged library class (elsewhere in the tree it is the ui-text font-cache holder and the stylus-handwriting
// delegate) that nothing in the tree defines; which library static it stands for can't be read from the code, and
// the write itself stands in the job. The job's Prefs field is the coordinator's settings store
// (store.SettingsRepository), which its callers (SaveNameCoroutine, NameBatchLoader) pass.
// line 78
            m0.k_2.E(scroller, updated, null);
// line 89
    m0.k_2.E(scroller, updated, null);
