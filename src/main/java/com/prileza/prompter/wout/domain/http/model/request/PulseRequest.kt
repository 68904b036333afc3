/*
 * Serializable device payload holding a nullable ID, name and IP, with a timestamp taken when it
 * is built.
 */
package com.prileza.prompter.wout.domain.http.model.request

import java.io.Serializable

data class PulseRequest(
    val deviceId: String?,
    val deviceName: String?,
    val ip: String?,
    val timestamp: Long? = System.currentTimeMillis(),
) : Serializable
