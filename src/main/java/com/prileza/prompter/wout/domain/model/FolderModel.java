/*
 * Wraps one folder entity with the items passed in at construction and answers questions about
 * that folder. The constructor copies the items into a new EntityList. The item count is read from
 * that list on each call. The id and the two special-folder checks are read from the folder
 * entity.
 */
package com.prileza.prompter.wout.domain.model;

import kotlin.collections.ArraysKt;

import d2.EntityList;

import g7.FolderEntity;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class FolderModel<T> implements IFolderModel {
    public static final int $stable = 8;
    private final EntityList entities;
    private final FolderEntity folderEntity;

    public FolderModel(FolderEntity folderEntity, T[] entities) {
        Intrinsics.checkNotNullParameter(folderEntity, "folderEntity");
        Intrinsics.checkNotNullParameter(entities, "entities");
        this.folderEntity = folderEntity;
        // The array is copied first, so later writes to the caller's array slots do not change
        // this model's list.
        Object[] elements = Arrays.copyOf(entities, entities.length);
        Intrinsics.checkNotNullParameter(elements, "elements");
        EntityList entityList = new EntityList();
        entityList.addAll((Collection) ArraysKt.asList(elements));
        this.entities = entityList;
    }

    @Override // com.prileza.prompter.wout.domain.model.IFolderModel
    public String getId() {
        return this.folderEntity.id;
    }

    public final EntityList getEntities() {
        return this.entities;
    }

    @Override // com.prileza.prompter.wout.domain.model.IFolderModel
    public FolderEntity getFolderEntity() {
        return this.folderEntity;
    }

    @Override // com.prileza.prompter.wout.domain.model.IFolderModel
    public int getItemCount() {
        // The count is the list's current size, so it includes any changes made through
        // getEntities().
        return getEntities().size();
    }

    @Override // com.prileza.prompter.wout.domain.model.IFolderModel
    public boolean isDefaultFolder() {
        FolderEntity folderEntity = this.folderEntity;
        String id = folderEntity.id;
        Integer count = folderEntity.count;
        if (count != null) {
            count.intValue();
        }
        // Only an exact, case-sensitive id match counts; a null id gives false instead of
        // throwing.
        return Intrinsics.areEqual(id, "DEFAULT_CHECK_FOLDER_ID");
    }

    @Override // com.prileza.prompter.wout.domain.model.IFolderModel
    public boolean isUnspecifiedFolder() {
        FolderEntity folderEntity = this.folderEntity;
        String id = folderEntity.id;
        Integer count = folderEntity.count;
        if (count != null) {
            count.intValue();
        }
        // The same as isDefaultFolder, but for the unspecified folder's fixed id.
        return Intrinsics.areEqual(id, "UNSPECIFIED_CHECK_FOLDER_ID");
    }
}
