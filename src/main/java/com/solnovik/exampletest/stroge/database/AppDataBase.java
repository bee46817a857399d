/*
 * Defines the app's Room database at schema version 12 and hands out one shared instance of it.
 * getInstance builds the database file SolnoVik.db from the application context on its first call,
 * registering migrations from every version between 1 and 11, and returns that same object on
 * later calls. The abstract DAO getters are then the way into each table. When an older file is
 * opened, Room runs the migrations in sequence, so a version 3 file passes through 3→4, 4→5 and so
 * on up to 12. Changing an entity needs a version bump and a matching migration here, or Room
 * rejects the schema on open.
 */
package com.solnovik.exampletest.stroge.database;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.solnovik.exampletest.AppApplication;
import com.solnovik.exampletest.bean.friend.UserBean;
import com.solnovik.exampletest.bean.storage.BrushModuleRecode;
import com.solnovik.exampletest.bean.storage.CommenSource;
import com.solnovik.exampletest.bean.storage.DraftLocus;
import com.solnovik.exampletest.bean.storage.FiveNodeBean;
import com.solnovik.exampletest.bean.storage.FiveTrainingBean;
import com.solnovik.exampletest.bean.storage.LoginPermission;
import com.solnovik.exampletest.bean.storage.MethodBean;
import com.solnovik.exampletest.bean.storage.SearchBean;
import com.solnovik.exampletest.bean.storage.ShenlunRecode;
import com.solnovik.exampletest.bean.storage.TabClassBean;
import com.solnovik.exampletest.bean.storage.TestRecode;
import com.solnovik.exampletest.bean.storage.TestTopicRecode;
import com.solnovik.exampletest.stroge.sp.bean.TimeBean;
import com.solnovik.exampletest.bean.storage.WrongQuestionReason;
import com.solnovik.exampletest.bean.training.Optional;
import com.solnovik.exampletest.bean.xingce.ScheduleType;
import com.solnovik.exampletest.dao.BrushModuleDao;
import com.solnovik.exampletest.dao.CommenSourceDao;
import com.solnovik.exampletest.dao.FiveNodeDao;
import com.solnovik.exampletest.dao.FiveTrainingDao;
import com.solnovik.exampletest.dao.LoginPermissionDao;
import com.solnovik.exampletest.dao.MethodDao;
import com.solnovik.exampletest.stroge.sp.dao.OptionalDao;
import com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao;
import com.solnovik.exampletest.dao.SearchBeanDao;
import com.solnovik.exampletest.dao.ShenlunRecodeDao;
import com.solnovik.exampletest.dao.TabClassDao;
import com.solnovik.exampletest.dao.TestRecodeDao;
import com.solnovik.exampletest.dao.TestTopicDao;
import com.solnovik.exampletest.dao.TimeBeanDao;
import com.solnovik.exampletest.dao.UserBeanDao;
import com.solnovik.exampletest.dao.WrongQuestionReasonDao;
import com.solnovik.exampletest.utils.LogUtils;
import com.solnovik.lib_common.storage.dao.DraftLocusDao;

/**
 * Lists each entity whose table Room creates and checks. exportSchema = false means Room writes no
 * schema file for this database at build time.
 */
@Database(entities = {
        ScheduleType.class,
        UserBean.class,
        Optional.class,
        CommenSource.class,
        TestRecode.class,
        TestTopicRecode.class,
        ShenlunRecode.class,
        TimeBean.class,
        FiveTrainingBean.class,
        FiveNodeBean.class,
        SearchBean.class,
        BrushModuleRecode.class,
        TabClassBean.class,
        LoginPermission.class,
        DraftLocus.class,
        WrongQuestionReason.class,
        MethodBean.class
},exportSchema = false,version = 12)
public abstract class AppDataBase extends RoomDatabase {
    // Room generates the bodies of these abstract getters, and each returns the DAO for its
    // entity's table.
    public abstract ScheduleTypeDao getScheduleDao();
    public abstract UserBeanDao getUserDao();
    public abstract OptionalDao getOptionalDao();
    //申论
    public abstract TestRecodeDao getTestRecodeDao();
    public abstract TestTopicDao getTestTopicRecodeDao();
    public abstract ShenlunRecodeDao getShenlunRecodeDao();
    public abstract SearchBeanDao getSearchDao();
    public abstract TimeBeanDao getTimeDao();
    //面试
    public abstract FiveTrainingDao getFiveTrainingDao();
    public abstract CommenSourceDao getCommenSourceDao();
    public abstract FiveNodeDao getFiveNodeDao();
    //刷题相关
    public abstract BrushModuleDao getBrushModuleDao();
    public abstract MethodDao getMethodDao();
    public abstract TabClassDao getTabClassDao();

    public abstract DraftLocusDao getDraftLocusDao();

    public abstract LoginPermissionDao getLoginPermissionDao();
    public abstract WrongQuestionReasonDao getWrongQuestionReasonDao();
    // Holds the database once it has been built, and is read and written only inside the lock
    // below.
    private static AppDataBase instance;

    private static final Object lock = new Object();
    // Every call takes the lock, so two threads racing on the first call cannot build two
    // databases. Later calls also pass through the synchronized block. allowMainThreadQueries
    // turns off Room's check that otherwise throws when a query runs on the main thread. If an old
    // file's version has no migration path to 12, Room fails the open with an
    // IllegalStateException.
    public static AppDataBase getInstance(){
        synchronized (lock){
            if (instance ==null){
                instance = Room.databaseBuilder(AppApplication.getAppContext(),AppDataBase.class,"SolnoVik.db")
                        .addMigrations(MIGRATION_1_2)
                        .addMigrations(MIGRATION_2_3)
                        .addMigrations(MIGRATION_3_4)
                        .addMigrations(MIGRATION_4_5)
                        .addMigrations(MIGRATION_5_6)
                        .addMigrations(MIGRATION_6_7)
                        .addMigrations(MIGRATION_7_8)
                        .addMigrations(MIGRATION_8_9)
                        .addMigrations(MIGRATION_9_10)
                        .addMigrations(MIGRATION_10_11)
                        .addMigrations(MIGRATION_11_12)
                        .allowMainThreadQueries().build();
            }
            return instance;
        }
    }

    /**
     * 数据库升级迁移脚本
     */
    static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            LogUtils.logDebugTagged("wwwwwwwww","------数据库升级了");
            // SQLite requires a default when a NOT NULL column is added, so existing rows get
            // currentOrder 0.
            database.execSQL("ALTER TABLE testrecode ADD COLUMN currentOrder INTEGER NOT NULL DEFAULT 0");
        }
    };
    static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //创建新表
            LogUtils.logDebugTagged("wwwwwwwww","------数据库升级了");
            // The new searchbean table starts empty, with id as its text primary key and time
            // required.
            database.execSQL("CREATE TABLE searchbean (id TEXT NOT NULL, content TEXT, time INTEGER NOT NULL, PRIMARY KEY(id))");
        }
    };
    static final Migration MIGRATION_3_4 = new Migration(3,4) {
        // Dropping and recreating commensource and optional discards every row they held at
        // version 3. Both tables must exist, because DROP TABLE without IF EXISTS raises an error
        // on a missing table and stops the migration.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            //重建表
            database.execSQL("drop table commensource");
            database.execSQL("drop table optional");
            LogUtils.logDebugTagged("wwwwwwwww","------数据库升级了");
            // These definitions, including NOT NULL and the primary keys, must agree with the
            // CommenSource and Optional entities, because Room validates the tables after
            // migrating.
            database.execSQL("CREATE TABLE IF NOT EXISTS `commensource` (`id` INTEGER NOT NULL, `optional` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("CREATE TABLE IF NOT EXISTS `optional` (`id` INTEGER NOT NULL, `name` TEXT, `isIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };
    static final Migration MIGRATION_4_5 = new Migration(4,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            // IF NOT EXISTS lets this step pass when the table is already present. SQLite assigns
            // _id through AUTOINCREMENT.
            database.execSQL("CREATE TABLE IF NOT EXISTS `BrushModuleRecode`" +
                    "(`_id` INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT," +
                    "`type` VARCHAR," +
                    "`questionId` VARCHAR," +
                    "`answer` VARCHAR)");
        }
    };
    static final Migration MIGRATION_5_6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // One step adds a table and three BrushModuleRecode columns. The two NOT NULL columns
            // carry DEFAULT 0, so existing rows get rating 0.0 and hasRecord 0, while test_id is
            // null.
            database.execSQL("CREATE TABLE IF NOT EXISTS `TabClassBean` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            database.execSQL("ALTER TABLE BrushModuleRecode ADD COLUMN `test_id` TEXT");
            database.execSQL("ALTER TABLE BrushModuleRecode ADD COLUMN `rating` REAL NOT NULL  DEFAULT 0");
            database.execSQL("ALTER TABLE BrushModuleRecode ADD COLUMN `hasRecord` INTEGER NOT NULL DEFAULT 0");
        }
    };
    static final Migration MIGRATION_6_7 = new Migration(6,7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Old TestTopicRecode rows are dropped, not copied, and the table is rebuilt with an
            // autoincrement id and NOT NULL continue_position and isCorrect.
            database.execSQL("DROP TABLE TestTopicRecode");
            database.execSQL("CREATE TABLE IF NOT EXISTS `TestTopicRecode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                    "`testId` TEXT, " +
                    "`topicId` TEXT, "+
                    "`topicAnswer` TEXT, " +
                    "`continue_position` INTEGER NOT NULL, "+
                    "`isCorrect` INTEGER NOT NULL" +
                    ")");
        }
    };
    static final Migration MIGRATION_7_8 = new Migration(7,8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Creates the table empty, and both permission columns reject null on insert.
            database.execSQL("CREATE TABLE IF NOT EXISTS `LoginPermission` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`permissionId` TEXT NOT NULL, " +
                    "`permissionName` TEXT NOT NULL"+
                    ")");
        }
    };
    static final Migration MIGRATION_8_9 = new Migration(8,9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // userId, topicId, locus and type are required on insert, and id is filled by
            // AUTOINCREMENT when omitted.
            database.execSQL("CREATE TABLE IF NOT EXISTS `DraftLocus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "`userId` TEXT NOT NULL, " +
                    "`topicId` TEXT NOT NULL, " +
                    "`locus` TEXT NOT NULL, " +
                    "`type` INTEGER NOT NULL" +
                    ")");
        }
    };
    static final Migration MIGRATION_9_10 = new Migration(9,10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // createTime becomes 0 when it is omitted. _id is the SQLite key, while id, name and
            // userId are separate required text columns.
            database.execSQL("CREATE TABLE IF NOT EXISTS `WrongQuestionReason` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "`createTime` INTEGER DEFAULT 0," +
                    "`id` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL, " +
                    "`userId` TEXT NOT NULL" +
                    ")");
        }
    };
    static final Migration MIGRATION_10_11 = new Migration(10,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Room compares this table with the MethodBean entity during validation, so its name
            // and columns must agree with that entity.
            database.execSQL("CREATE TABLE IF NOT EXISTS `method` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT," +
                    "`id` TEXT NOT NULL," +
                    "`name` TEXT NOT NULL" +
                    ")");
        }
    };
    static final Migration MIGRATION_11_12 = new Migration(11,12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows receive system = 0 from the default, and the column accepts null
            // because it is not declared NOT NULL.
            database.execSQL("ALTER TABLE `WrongQuestionReason` ADD COLUMN system INTEGER  DEFAULT 0");
        }
    };
}
