/*
 * Generic serializable result wrapper whose defaults give code 200, message OK, null data and the
 * construction time.
 */
package com.prileza.prompter.wout.domain.http.model.response

import java.io.Serializable

data class NanoApiResult<T>(
    val code: Int = 200,
    val timestamp: Long = System.currentTimeMillis(),
    val message: String = "OK",
    val data: T? = null,
) : Serializable
