/*
 * Serializable wrapper holding a single nullable request URL string.
 */
package com.prileza.prompter.wout.domain.model

import java.io.Serializable

data class QRConnectContentModel(
    val requestUrl: String?,
) : Serializable
