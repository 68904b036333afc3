/*
 * Immutable value pairing a time string and version name with a list of change strings.
 */
package com.prileza.prompter.wout.domain.model

data class UpgradeLogModel(
    val time: String,
    val versionName: String,
    val changedList: List<String>,
)
