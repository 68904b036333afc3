/*
 * Orders two text models by their entity type, the larger type value first.
 */
package app.prompter.sheet

import com.prileza.prompter.wout.domain.model.TextModel

object CompareByType {
    fun compareByType(a: TextModel, b: TextModel): Int {
        return b.textEntity.type.compareTo(a.textEntity.type)
    }
}
