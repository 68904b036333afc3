package com.prileza.prompter.wout.domain.model

import java.io.Serializable

import entity.FileEntity

/**
 * This is a recursive tree node whose children default to an empty mutable list.
 */
data class TextModel(
    val textEntity: FileEntity,
    val list: MutableList<TextModel> = mutableListOf(),
) : Serializable
