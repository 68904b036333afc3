/*
 * A fixed list of web pages. Each path begins with a slash, ready to be joined onto the web host's
 * address.
 */
package webitem

/** The app's web pages: the settings row title and the page's path on the app's web host. */
enum class WebViewItem(val title: String, val path: String) {
    CONTACT("联系方式", "/contact"),
    CONTRACT("用户协议", "/contract"),
    FEEDBACK("意见反馈", "/feedback"),
    POLICY("隐私政策", "/policy"),
}
