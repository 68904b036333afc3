/*
 * Read-only folder view: its identity, item count and special-folder checks.
 */
package com.prileza.prompter.wout.domain.model;

import g7.FolderEntity;

public interface IFolderModel {
    FolderEntity getFolderEntity();

    String getId();

    int getItemCount();

    boolean isDefaultFolder();

    boolean isUnspecifiedFolder();
}
