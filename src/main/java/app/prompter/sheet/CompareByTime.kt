/*
 * Orders two text models so the one modified most recently sorts first.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

object CompareByTime {
    fun compareByTime(a: TextModel, b: TextModel): Int {
        return b.textEntity.lastModified.time.compareTo(a.textEntity.lastModified.time)
    }
}
