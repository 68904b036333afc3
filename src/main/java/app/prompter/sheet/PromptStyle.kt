/*
 * Two enums whose entries each carry a drawable resource id, a Chinese title and a description for
 * the sheets' option rows.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.R

/** How a text is prompted: the full-screen pad or the floating window over other apps. */
enum class PromptStyle(val icon: Int, val title: String, val description: String) {
    /**
     * Declaration order sets ordinal and the order of values(), so moving an entry changes both.
     */
    Full(R.drawable.ic_expand, "全屏提词", "全屏显示台词，适合平板或手机单独提词"),
    Float(R.drawable.ic_minify, "悬浮提词", "台词悬浮在其他应用上层，可边录边看"),
}

/** What the create-text sheet offers. */
enum class TextType(val iconRes: Int, val title: String, val description: String) {
    Empty(R.drawable.ic_text, "空白台词", "新建一篇空白台词"),
    Doc(R.drawable.ic_document_text, "导入文档", "从文件中导入台词"),
    App(R.drawable.ic_cards, "从其他应用导入", "在其他应用中分享文件到本应用"),
}
