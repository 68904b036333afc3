/*
 * Serializable command payload that carries a numeric command code, an optional Compose offset,
 * and a timestamp taken when the object is built.
 */
package com.prileza.prompter.wout.domain.http.model.request

import java.io.Serializable

import androidx.compose.ui.geometry.Offset

data class CommandRequest(
    val commandType: Int?,
    val offset: Offset? = null,
    val timestamp: Long? = System.currentTimeMillis(),
) : Serializable {
    /**
     * commandType holds one of these code values, not the enum itself.
     */
    enum class CommandType(val code: Int) {
        Tap(0),
        Move(1),
        LEFT(21),
        RIGHT(22),
    }
}
