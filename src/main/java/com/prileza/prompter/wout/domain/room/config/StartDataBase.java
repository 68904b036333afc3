/*
 * Declares a Room database holding the FileEntity table at schema version 1, with DateConverter
 * for its type conversions. getDao() hands out the DAO through a Kotlin lazy wrapper around the
 * abstract dao().
 */
package com.prileza.prompter.wout.domain.room.config;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import dao.FileDao;

import entity.DateConverter;
import entity.FileEntity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Database(entities = {FileEntity.class}, version = 1)
@TypeConverters({DateConverter.class})
public abstract class StartDataBase extends RoomDatabase {

    public abstract FileDao dao();

    public final Lazy daoLazy;

    public StartDataBase() {
        // Resolves the DAO on first access
        final class DaoInitializer extends Lambda implements Function0 {
            public DaoInitializer() {
                super(0);
            }

            @Override
            public final FileDao invoke() {
                return dao();
            }
        }
        daoLazy = LazyKt.lazy(new DaoInitializer());
    }

    // Later calls return the object from the first dao() call without calling dao() again.
    public final FileDao getDao() {
        return (FileDao) daoLazy.getValue();
    }
}
