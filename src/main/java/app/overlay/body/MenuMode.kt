/*
 * Each entry carries its page's title as a plain string.
 */
package app.overlay.body

/**
 * The pages of the prompter menus (overlay and pad), in pager order: settings, then the text list.
 */
enum class MenuMode(val title: String) {
    Text("设置"),
    Folder("台词"),
}
