package com.prileza.prompter.wout.domain.room.config;

import dao.FileDao;

import h5.w_2;

import u8.o;

/**
 * Base for the database class; getDao() reads the FileDao through daoLazy instead of calling dao()
 * on each use.
 */
public abstract class StartDataBase extends w_2 {

    public abstract FileDao dao();

    public final h8.e_2 daoLazy;

    public StartDataBase() {
        // Resolves the DAO on first access
        final class DaoInitializer extends o implements t8.a_2 {
            public DaoInitializer() {
                super(0);
            }

            @Override
            public final FileDao invoke() {
                return dao();
            }
        }
        // The constructor only builds the initializer and never calls dao() itself.
        daoLazy = h8.f_2.b(new DaoInitializer());
    }

    /**
     * The cast relies on daoLazy yielding only what DaoInitializer returns, which is dao().
     */
    public final FileDao getDao() {
        return (FileDao) daoLazy.getValue();
    }
}
