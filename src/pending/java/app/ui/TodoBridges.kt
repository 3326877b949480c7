package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.decor.Components

/*
 * Calls of the to-do and plan list pieces that reach Components with the content remembered under
 * an explicit Composer (d1.j_2.d gives a ComposableLambda, which is the column content the card
 * takes).
 */

@Suppress("UNCHECKED_CAST")
internal fun Components.Card(
    modifier: Modifier?,
    containerColor: Long,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Card(modifier, containerColor, contentPadding, content as @Composable ColumnScope.() -> Unit, composer, changed, defaults)

/** The card of the battery page's reading (LazyItemContent's charge kind 0) under its caller's name. */
internal fun Components.card(
    modifier: Modifier?,
    containerColor: Long,
    contentPadding: PaddingValues?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = Card(modifier, containerColor, contentPadding, content, composer, changed, defaults)
