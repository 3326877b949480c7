// Not built: the default kind of app.ui.StateAction (src/pending/java/app/ui/StateAction.java), moved here
// unchanged. It is a copy of the protobuf-lite enum lookup (an EnumLiteMap's findValueByNumber) that R8 merged
// into the class; it reads androidx.datastore.preferences.protobuf internals under R8 names (k_2.e) that the
// library keeps internal and nothing in the tree defines, plus its import lookup.IndexSource. Nothing in the
// tree constructs StateAction with a kind other than 0 or 1. Each block is listed with the lines it had.
// line 5: import lookup.IndexSource;
// lines 38-40
            default: {
                return ((IndexSource) ((androidx.datastore.preferences.protobuf.k_2) target).e).entries.find(number);
            }
