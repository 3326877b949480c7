// Not built: kinds 10-15 and the fall-through of app.ui.StateResetAction (src/pending/java/app/ui/StateResetAction.java),
// moved here unchanged with the imports only they use. They are library lambdas R8 merged into the class (Compose
// lazy-layout state readers: a requireNotNull of the current value, the interval-content and item-provider wrappers
// built over the latest content lambda, a provided value read through its factory), written over types nothing in
// the tree defines (coroutines.NoWhenBranchException, app.paging.ItemSource, lazylist.LazyListScope,
// provided.ProvidedValue, required.RequiredValue, stored.StoredValue, util.Checks). The app's kinds 0-9 (reset a
// state to null, false or a GroupingMode) stay. Each block is listed with the lines it had.
// line 3: import coroutines.NoWhenBranchException;
// line 7: import app.paging.ItemSource;
// line 8: import lazylist.LazyListScope;
// line 9: import provided.ProvidedValue;
// line 10: import required.RequiredValue;
// line 12: import stored.StoredValue;
// line 13: import util.Checks;
// lines 68-69 (the comment before case 10)
            // Kinds 10 to 12 never return null: a null state fails through Checks.fail, and the
            // throw after it keeps the branch from falling through.
// lines 70-77
            case 10: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
// lines 78-85
            case 11: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
// lines 86-93
            case 12: {
                RequiredValue value = (RequiredValue) state.getValue();
                if (value == null) {
                    Checks.fail("Required value was null.");
                    throw new NoWhenBranchException();
                }
                return value;
            }
// lines 94-96
            case 13: {
                return (StoredValue) state.getValue();
            }
// lines 97-99
            case 14: {
                return new LazyListScope((Function1) state.getValue());
            }
// lines 100-102
            case 15: {
                return new ItemSource((Function1) state.getValue());
            }
// lines 104-106
        // Reached for kinds outside 0 to 15; the state must hold a ClickAction whose result is a
        // ProvidedValue, or the casts throw.
        return (ProvidedValue) ((Function0) state.getValue()).invoke();
