/*
 * Declares the Room database with ten entity tables and one abstract DAO accessor per table, which
 * Room's generated subclass implements. Callers reach it through getInstance, which builds one
 * database file lazily and keeps it in a static field, so every data source below shares the same
 * object. Five Migration objects describe schema steps from version 1 up to 6 as raw SQL, each
 * tied to its start and end version.
 */
package com.solnovik.exampletest.stroge.sp.database;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.stroge.sp.dao.CommenSourceDao;
import com.solnovik.exampletest.stroge.sp.dao.FiveNodeBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.FiveTrainingBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.OptionalDao;
import com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao;
import com.solnovik.exampletest.stroge.sp.dao.ShenlunRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.TestRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.TestTopicRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.TimeBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.UserDao;
import com.solnovik.exampletest.ui.fragment.friend.bean.UserBean;
import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.utils.LogUtil;

/**
 * Room checks the schema stored in the file against these ten entities and this version when it
 * opens the database, so changing any entity's columns calls for a new version number and a way to
 * reach it.
 */
@Database(entities = {ScheduleType.class, UserBean.class, Optional.class, CommenSource.class
        , TestRecode.class, TestTopicRecode.class, ShenlunRecode.class
        , TimeBean.class, FiveTrainingBean.class, FiveNodeBean.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {
    public abstract ScheduleTypeDao scheduleTypeDao();

    public abstract UserDao userDao();

    public abstract OptionalDao optionalDao();

    public abstract CommenSourceDao commenSourceDao();

    public abstract TestRecodeDao testRecodeDao();

    public abstract TestTopicRecodeDao testTopicRecodeDao();

    public abstract ShenlunRecodeDao shenlunRecodeDao();

    public abstract TimeBeanDao timeBeanDao();

    public abstract FiveTrainingBeanDao fiveTrainingBeanDao();

    public abstract FiveNodeBeanDao fiveNodeBeanDao();
    // Written and read only while sLock is held, which is why the field needs no volatile
    // modifier.
    private static AppDataBase INSTANCE;

    // Private monitor, so code outside this class cannot take the lock getInstance relies on.
    private static final Object sLock = new Object();

    // Creates "SolnoVik.db" on the first call, using AppApplication's context, and returns that same
    // object on every later call. Every call takes the lock, even after the instance exists.
    public static AppDataBase getInstance() {
        synchronized (sLock) {
            if (INSTANCE == null) {
                // Room.databaseBuilder rejects a null context, so the first call must come after
                // AppApplication can supply one.
                INSTANCE = Room.databaseBuilder(AppApplication.getAppContext(),
                        AppDataBase.class, "SolnoVik.db")

                        .build();
            }
            return INSTANCE;
        }
    }

    // Step from version 1 to 2: logs through LogUtil, then adds the shenlunrecode table.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtil.e("wwwwwwwww", "------数据库升级了");
            // Plain CREATE TABLE fails if the table already exists, so this assumes a version-1
            // file without it; id is the text primary key and the other five columns accept null.
            database.execSQL("CREATE TABLE shenlunrecode (id TEXT NOT NULL," +
                    "testId TEXT,topicId TEXT,title TEXT, myAnswer TEXT,recommendAnswer TEXT, PRIMARY KEY(id))");

        }
    };

    // Step from 2 to 3: adds timebean with a text key id and nullable content and remindTime, and
    // fails if that table is already there.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtil.e("wwwwwwwww", "------数据库升级了");
            database.execSQL("CREATE TABLE timebean (id TEXT NOT NULL," +
                    "content TEXT,remindTime TEXT, PRIMARY KEY(id))");

        }
    };

    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtil.e("wwwwwwwww", "------数据库升级了");
            // SQLite refuses ADD COLUMN with NOT NULL unless a default is given, so DEFAULT 0 is
            // what lets existing testtopicrecode rows take the new isCorrect column.
            database.execSQL("ALTER TABLE testtopicrecode  ADD COLUMN isCorrect INTEGER " +
                    " NOT NULL DEFAULT 0");

        }
    };

    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtil.e("wwwwwwwww", "------数据库升级了");
            // The five integer columns default to 0, so an insert that leaves one out stores 0
            // instead of failing the NOT NULL check.
            database.execSQL("CREATE TABLE fivetrainingbean (id TEXT NOT NULL," +
                    "testId TEXT," +
                    "topicId TEXT," +
                    "totalCount INTEGER" + " NOT NULL DEFAULT 0," +
                    "turn INTEGER" + " NOT NULL DEFAULT 0," +
                    "type INTEGER" + " NOT NULL DEFAULT 0," +
                    "position INTEGER" + " NOT NULL DEFAULT 0," +
                    "isFinish INTEGER" + " NOT NULL DEFAULT 0," +
                    " PRIMARY KEY(id))");

        }
    };

    // Recreates the tables with their current schema, dropping existing rows
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // SQLite matches table names regardless of case, so this drops the shenlunrecode table
            // from the 1-to-2 step; a plain DROP TABLE fails if the table is missing.
            database.execSQL("drop table ShenlunRecode");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ShenlunRecode` (`id` TEXT NOT NULL," +
                    " `testId` TEXT," +
                    " `topicId` TEXT, " +
                    "`title` TEXT, " +
                    "`myAnswer` TEXT, " +
                    "`recommendAnswer` TEXT, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("drop table TestRecode");
            // TestRecode is now keyed by testId; its NOT NULL integer columns have no default,
            // which works here because the table was just dropped and starts empty.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TestRecode` (`testId` TEXT NOT NULL," +
                    " `testType` INTEGER NOT NULL," +
                    " `testName` TEXT, " +
                    "`testDesc` TEXT, " +
                    "`time` INTEGER NOT NULL" +
                    ", PRIMARY KEY(`testId`))");
            database.execSQL("drop table TestTopicRecode");
            // Unlike the 3-to-4 step, isCorrect has no default now, so every insert into
            // TestTopicRecode must supply it along with continue_position.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TestTopicRecode` (`id` TEXT NOT NULL," +
                    " `testId` TEXT," +
                    " `topicId` TEXT," +
                    " `topicAnswer` TEXT, " +
                    "`continue_position` INTEGER NOT NULL, " +
                    "`isCorrect` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");
            database.execSQL("drop table FiveTrainingBean");
            // Against the version-5 layout this adds nodeId, trainId, deleteId, topicAnswer and
            // time, replaces isFinish with isTestFinish and isNodeFinish, and drops every DEFAULT
            // 0.
            database.execSQL("CREATE TABLE IF NOT EXISTS `FiveTrainingBean` (`id` TEXT NOT NULL," +
                    " `nodeId` TEXT," +
                    " `trainId` TEXT, " +
                    "`testId` TEXT, " +
                    "`deleteId` INTEGER NOT NULL, " +
                    "`topicId` TEXT, " +
                    "`topicAnswer` TEXT, " +
                    "`totalCount` INTEGER NOT NULL, " +
                    "`turn` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`position` INTEGER NOT NULL, " +
                    "`isTestFinish` INTEGER NOT NULL, " +
                    "`isNodeFinish` INTEGER NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))");

        }
    };

}
