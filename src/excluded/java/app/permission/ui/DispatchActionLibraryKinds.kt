// Not built: the parts of app.permission.ui.DispatchAction (src/pending/java/app/permission/ui/DispatchAction.kt)
// that copy Compose foundation's text-link internals, moved here unchanged. R8 merged into that class the link
// handling of foundation's TextLinkScope: the constructor taking the scope (d0.m2_2, TextLinkScope) and kind 3
// (the scope's annotators run over its text through d0.n1_2, TextAnnotatorScope); both classes are internal to
// Compose foundation and nothing in the tree defines them; the library runs its own copy. Kind 4's body (open a
// URL link) uses public API only and stays, reachable through the general constructor. Each block is listed
// with the lines it had.
// lines 50-53
    /**
     * linkScope is accepted but not stored. Only range and uriHandler reach branch 4.
     */
    constructor(linkScope: d0.m2_2, range: AnnotatedString.Range<*>, uriHandler: UriHandler) : this(4, range, uriHandler)
// lines 97-121
            3 -> {
                val scope = first as d0.m2_2?
                var text = second as AnnotatedString
                if (scope != null) {
                    val annotators = scope.c
                    // With no annotators, the stored text is reused as is.
                    val styled = if (annotators.isEmpty()) {
                        scope.b
                    } else {
                        val annotatorScope = d0.n1_2(scope.b)
                        for (i in 0 until annotators.size) {
                            (annotators[i] as (d0.n1_2) -> Any?).invoke(annotatorScope)
                        }
                        annotatorScope.b
                    }
                    // The result is cached back into the scope. If it is null, the incoming text
                    // is returned unchanged.
                    scope.b = styled
                    if (styled != null) {
                        text = styled
                    }
                }
                // This is the only branch that returns something other than Unit.
                return text
            }
