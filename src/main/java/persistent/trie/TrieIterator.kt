/*
 * Walks the elements of a 32-way trie. It keeps in path the chain of nodes from the root (path[0])
 * down to the leaf (path[height - 1]) that holds the current index. A step of one refills only the
 * levels whose 5-bit index segment wrapped, and reset reuses the instance for another trie.
 */
package persistent.trie

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment

internal class TrieIterator(
    root: Array<Any?>,
    index: Int,
    end: Int,
    private var height: Int
) : AbstractListIterator<Any?>(index, end) {
    private var path = arrayOfNulls<Any>(height)
    private var reachedEnd = false

    init {
        val atEnd = index == end
        reachedEnd = atEnd
        path[0] = root
        // At the end position the path is filled for index - 1, so the last element's leaf is
        // ready for previous().
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    private fun currentValue(): Any? {
        val indexInLeaf = index and 0b11111
        return (path[height - 1] as Array<Any?>)[indexInLeaf]
    }

    // Each trie level consumes 5 bits of the index.
    private fun fillPath(index: Int, fromLevel: Int) {
        // With height 3 and fromLevel 1, level 1 picks its child by bits 10..14 and level 2 by
        // bits 5..9.
        var shiftFromRoot = (height - fromLevel) * 5
        for (level in fromLevel until height) {
            val prev = path[level - 1] as Array<Any?>
            val subIndex = indexSegment(index, shiftFromRoot)
            path[level] = prev[subIndex]
            shiftFromRoot -= 5
        }
    }

    private fun climbToLevel(level: Int) {
        var levelsClimbed = 0
        // Counts the low segments equal to level: 0 after a carry in next, 31 after a borrow in
        // previous. For height 2, when index goes from 31 to 32, one segment is 0, so level 1 is
        // refilled with root[1].
        while (indexSegment(index, levelsClimbed) == level) {
            levelsClimbed += 5
        }
        if (levelsClimbed > 0) {
            val fallbackLevel = height - 1 - (levelsClimbed / 5)
            fillPath(index, fallbackLevel + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext())
            throw NoSuchElementException()
        val result = currentValue()
        index = index + 1
        // Returning before the climb leaves path on the last leaf, which previous() reads directly
        // while reachedEnd is set.
        if (index == size) {
            reachedEnd = true
            return result
        }
        climbToLevel(0)
        return result
    }

    fun reset(root: Array<Any?>, index: Int, end: Int, height: Int) {
        this.index = index
        size = end
        this.height = height
        if (path.size < height) {
            path = arrayOfNulls(height)
        }
        path[0] = root
        val atEnd = index == end
        reachedEnd = atEnd
        fillPath(index - if (atEnd) 1 else 0, 1)
    }

    override fun previous(): Any? {
        if (!hasPrevious())
            throw NoSuchElementException()

        index = index - 1
        if (reachedEnd) {
            reachedEnd = false
            return currentValue()
        }
        climbToLevel(31)
        return currentValue()
    }
}
