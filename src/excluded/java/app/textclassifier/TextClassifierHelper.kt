// Not built: app/textclassifier/TextClassifierHelper.kt (was src/pending/java/app/textclassifier/TextClassifierHelper.kt), moved here whole and unchanged. A copy of Compose foundation's text-classification helper for
// the text context menu (classifies the selected text with the platform TextClassifier, caching the last result
// under a mutex). Its types (RepeatOptionLambda, CachedClassification, x2.b_2 / x2.c_2 locale lists) are the
// library's internals under names nothing in the tree defines. Only app/permission/ui/TodoAddCoroutine.kt's
// foundation press/classify helpers name it.
package app.textclassifier

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.TextRange
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex

class TextClassifierHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    config: RepeatOptionLambda,
    userLocales: x2.b_2?
) {
    val config: RepeatOptionLambda = config
    val userLocales: x2.b_2? = userLocales
    var classifier: TextClassifier? = null
    val mutex: Mutex = Mutex()
    val lock: MutableState<CachedClassification?> = mutableStateOf(null)
    val cachedResult: Any = Any()

    suspend fun classifyCached(
        text: CharSequence,
        range: TextRange,
        textClassifier: TextClassifier
    ) {
        mutex.lock(null)
        try {
            // Nothing to do when the cached result is for exactly this text and range
            val current: CachedClassification? = lock.value
            if (current != null &&
                range == current.component2() &&
                text == current.component1()
            ) {
                return
            }
        } finally {
            mutex.unlock(null)
        }

        // Build a request with the configured locales.
        val localeList = buildLocaleList()
        val result = textClassifier.classifyText(
            TextClassification.Request.Builder(text, range.start, range.end)
                .setDefaultLocales(localeList)
                .build()
        )

        mutex.lock(null)
        try {
            lock.value = CachedClassification(text, range, result)
        } finally {
            mutex.unlock(null)
        }
    }

    fun buildLocaleList(): LocaleList {
        userLocales?.let { configured ->
            val locales = configured.map { it.a }
            val array = locales.toTypedArray()
            return LocaleList(*array)
        }

        val current = x2.c_2.a.e()
        return LocaleList(current.d[0].a)
    }
}
