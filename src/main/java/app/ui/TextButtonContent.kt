/*
 * Supplies the label shown inside a text button: each instance holds an integer kind and, when
 * invoked as a row-scoped composable function, renders the one Text chosen by that kind.
 */
package app.ui

import s0.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The kind is fixed at construction, so each label needs its own instance; several kinds render
 * identical text, for example 1, 3 and 4.
 */
class TextButtonContent(val kind: Int) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // The scope and changed arguments go unused; any kind outside 0 to 28, negatives included,
        // falls through to the final else label.
        ComposeBridge.emit(composer) { when (kind) {
            0 -> Text("留下")
            1 -> Text("确定")
            2 -> Text("取消")
            3 -> Text("确定")
            4 -> Text("确定")
            5 -> Text("取消")
            6 -> Text("取消")
            // Kind 7 alone also passes a typography style.
            7 ->
                Text(
                    text = "+ 添加一个步骤",
                    style = MaterialTheme.typography.n,
                )
            8 -> Text("放弃并关闭")
            9 -> Text("继续编辑")
            10 -> Text("取消")
            11 -> Text("删除")
            12 -> Text("确定")
            13 -> Text("添加")
            14 -> Text("保存")
            15 -> Text("取消")
            16 -> Text("取消")
            17 -> Text("确定")
            18 -> Text("创建")
            19 -> Text("取消")
            20 -> Text("关闭")
            21 -> Text("取消")
            22 -> Text("关闭")
            23 -> Text("上移")
            24 -> Text("下移")
            25 -> Text("改名")
            26 -> Text("复制")
            27 -> Text("创建")
            28 -> Text("取消")
            else -> Text("完成")
        }
        }
    }
}
