/*
 * Implements the app's Room database: it holds the SQL for seventeen tables, checks an opened file
 * against the expected layout of each one, and hands out seventeen lazily built data-access
 * objects. Room calls createOpenHelper during setup, and its RoomOpenHelper callback creates
 * tables on a fresh file, drops them on destructive migration, validates them, and on open records
 * the database and starts invalidation tracking. createInvalidationTracker lists the same
 * seventeen table names so observers can learn about writes, and clearAllTables empties all of
 * them in one transaction. The DAO getters share this instance as their lock and each builds its
 * object once, passing this database in.
 */
package com.solnovik.exampletest.stroge.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnovik.exampletest.dao.BrushModuleDao;
import com.solnovik.exampletest.dao.BrushModuleDaoImpl;
import com.solnovik.exampletest.dao.TimeBeanDao;
import com.solnovik.exampletest.dao.TimeBeanDaoImpl;
import com.solnovik.exampletest.dao.CommenSourceDao;
import com.solnovik.exampletest.dao.UserBeanDao;
import com.solnovik.exampletest.dao.CommenSourceDaoImpl2;
import com.solnovik.exampletest.dao.CommenSourceDaoImpl;
import com.solnovik.exampletest.dao.WrongQuestionReasonDao;
import com.solnovik.exampletest.dao.FiveNodeDao;
import com.solnovik.exampletest.dao.WrongQuestionReasonDaoImpl;
import com.solnovik.exampletest.dao.FiveNodeDaoImpl;
import com.solnovik.exampletest.dao.FiveTrainingDao;
import com.solnovik.exampletest.dao.FiveTrainingBeanDao;
import com.solnovik.exampletest.dao.LoginPermissionDao;
import com.solnovik.exampletest.dao.LoginPermissionDao2;
import com.solnovik.exampletest.dao.MethodDao;
import com.solnovik.exampletest.dao.MethodDaoImpl;
import com.solnovik.exampletest.dao.OptionalDao;
import com.solnovik.exampletest.dao.OptionalDaoImpl;
import com.solnovik.exampletest.dao.ScheduleTypeDao;
import com.solnovik.exampletest.dao.ScheduleTypeDaoImpl;
import com.solnovik.exampletest.dao.SearchBeanDao;
import com.solnovik.exampletest.dao.SearchDaoImpl;
import com.solnovik.exampletest.dao.ShenlunRecodeDao;
import com.solnovik.exampletest.dao.ShenlunRecodeDaoImpl;
import com.solnovik.exampletest.dao.TabClassDao;
import com.solnovik.exampletest.dao.TabClassDaoImpl;
import com.solnovik.exampletest.dao.TestRecodeDao;
import com.solnovik.exampletest.dao.TestRecodeDaoImpl;
import com.solnovik.exampletest.dao.TestTopicDao;
import com.solnovik.exampletest.dao.TestTopicDaoImpl;
import com.solnovik.lib_common.storage.dao.DraftLocusDao;
import com.solnovik.lib_common.storage.dao.DraftLocusDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that supplies the open helper, the invalidation tracker, table clearing
 * and every abstract DAO getter; the annotation silences the unchecked and deprecation warnings
 * raised by the library calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set at most once, by its getter, under the instance lock;
  // volatile makes the finished object visible to threads that read it without taking the lock.
  private volatile DraftLocusDao draftLocusDao;

  // Filled by getUserDao, which stores here the object it builds on first call.
  private volatile UserBeanDao userBeanDao;

  private volatile OptionalDao optionalDao;

  private volatile CommenSourceDao commenSourceDao;

  private volatile TestRecodeDao testRecodeDao;

  private volatile TestTopicDao testTopicDao;

  private volatile ShenlunRecodeDao shenlunRecodeDao;

  private volatile TimeBeanDao timeBeanDao;

  private volatile FiveTrainingDao fiveTrainingDao;

  private volatile FiveNodeDao fiveNodeDao;

  private volatile SearchBeanDao searchBeanDao;

  private volatile BrushModuleDao brushModuleDao;

  private volatile TabClassDao tabClassDao;

  private volatile LoginPermissionDao loginPermissionDao;

  private volatile WrongQuestionReasonDao wrongQuestionReasonDao;

  private volatile MethodDao methodDao;

  private volatile ScheduleTypeDao scheduleTypeDao;

  // Builds the open helper Room uses for its connections: a RoomOpenHelper callback carrying this
  // schema's create, drop, validate and open hooks goes into a helper configuration, which is
  // passed to the factory named in the supplied configuration. The CREATE statements, the stored
  // identity hash and the validation maps must change together. If a table is edited in
  // createAllTables but not in onValidateSchema, opening an existing file reports a mismatch.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's constructor argument is the schema version this code expects. RoomOpenHelper
    // compares it with the file's version to choose between creating, migrating or opening as is,
    // so raising it means the configuration must offer a migration path or allow destructive
    // fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs on a file that has no schema yet. Every statement uses IF NOT EXISTS, so a table that
      // is already present is left untouched instead of raising an error, which also means such a
      // table is not altered to fit these columns.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each CREATE statement must agree, column for column, with the TableInfo built for the
        // same table in onValidateSchema, including NOT NULL flags and the primary key.
        // schedule_type is keyed by the text column st_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_type` (`st_id` TEXT NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, `abandoned` INTEGER NOT NULL, PRIMARY KEY(`st_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_bean` (`user_id` TEXT NOT NULL, `age` INTEGER NOT NULL, `user_avatar` TEXT, `class_name` TEXT, `login_name` TEXT, `password` TEXT, `signature` TEXT, `last_login_time` TEXT, `level` TEXT, `nickname` TEXT, `create_time` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `last_update` TEXT, `msg` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `optional` (`id` INTEGER NOT NULL, `name` TEXT, `isIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commensource` (`id` INTEGER NOT NULL, `optional` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestRecode` (`id` TEXT NOT NULL, `testId` TEXT, `testType` INTEGER NOT NULL, `testName` TEXT, `testDesc` TEXT, `time` INTEGER NOT NULL, `insertNew` INTEGER NOT NULL, `deleteId` TEXT, `currentOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key here is an auto-incremented integer, so SQLite assigns id when an insert leaves
        // it null or omits it. TestTopicRecode and BrushModuleRecode are the two tables whose key
        // is declared both AUTOINCREMENT and NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestTopicRecode` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `testId` TEXT, `topicId` TEXT, `topicAnswer` TEXT, `continue_position` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShenlunRecode` (`id` TEXT NOT NULL, `testId` TEXT, `topicId` TEXT, `title` TEXT, `myAnswer` TEXT, `recommendAnswer` TEXT, `time` INTEGER NOT NULL, `deleteId` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `type` INTEGER NOT NULL, `testRecodeId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeBean` (`id` TEXT NOT NULL, `content` TEXT, `remindTime` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiveTrainingBean` (`id` TEXT NOT NULL, `nodeId` TEXT, `trainId` TEXT, `testId` TEXT, `deleteId` TEXT, `topicId` TEXT, `topicAnswer` TEXT, `totalCount` INTEGER NOT NULL, `turn` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isTestFinish` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiveNodeBean` (`id` TEXT NOT NULL, `nodeId` TEXT, `trainId` TEXT, `type` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `examCount` INTEGER NOT NULL, `isNodeFinish` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchBean` (`id` TEXT NOT NULL, `content` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // rating is the only REAL column in the schema. The key column here is named _id rather
        // than id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BrushModuleRecode` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `questionId` TEXT, `answer` TEXT, `test_id` TEXT, `rating` REAL NOT NULL, `hasRecord` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TabClassBean` (`id` TEXT NOT NULL, `name` TEXT, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This AUTOINCREMENT key _id has no NOT NULL clause, so validation below expects it to be
        // nullable. DraftLocus, WrongQuestionReason and method declare their integer keys the same
        // way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LoginPermission` (`permissionId` TEXT NOT NULL, `permissionName` TEXT NOT NULL, `_id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DraftLocus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT NOT NULL, `topicId` TEXT NOT NULL, `locus` TEXT NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WrongQuestionReason` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `createTime` INTEGER, `id` TEXT NOT NULL, `name` TEXT NOT NULL, `userId` TEXT NOT NULL, `system` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `method` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` TEXT NOT NULL, `name` TEXT NOT NULL)");
        // Room's bookkeeping table, which holds the identity hash that RoomOpenHelper checks on
        // later opens to confirm the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id means running this statement again overwrites the same
        // row instead of adding another. The hash written here equals the first hash string passed
        // to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b5277d0ec57d3c72e3d6bbeb7e2fda4b')");
      }

      // Called when RoomOpenHelper falls back to destructive migration. It drops the seventeen app
      // tables, which createAllTables then rebuilds, and leaves room_master_table in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed even when a table was never created in this file.
        _db.execSQL("DROP TABLE IF EXISTS `schedule_type`");
        _db.execSQL("DROP TABLE IF EXISTS `user_bean`");
        _db.execSQL("DROP TABLE IF EXISTS `optional`");
        _db.execSQL("DROP TABLE IF EXISTS `commensource`");
        _db.execSQL("DROP TABLE IF EXISTS `TestRecode`");
        _db.execSQL("DROP TABLE IF EXISTS `TestTopicRecode`");
        _db.execSQL("DROP TABLE IF EXISTS `ShenlunRecode`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FiveTrainingBean`");
        _db.execSQL("DROP TABLE IF EXISTS `FiveNodeBean`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchBean`");
        _db.execSQL("DROP TABLE IF EXISTS `BrushModuleRecode`");
        _db.execSQL("DROP TABLE IF EXISTS `TabClassBean`");
        _db.execSQL("DROP TABLE IF EXISTS `LoginPermission`");
        _db.execSQL("DROP TABLE IF EXISTS `DraftLocus`");
        _db.execSQL("DROP TABLE IF EXISTS `WrongQuestionReason`");
        _db.execSQL("DROP TABLE IF EXISTS `method`");
        // mCallbacks is null when no callbacks were registered, which is why it is guarded. Each
        // callback learns of the data loss only after every table has been dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Fires once the tables of a new file exist. It adds no SQL of its own and only forwards the
      // event to each registered callback in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after any creation, migration and validation have
      // finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored first, so this instance already refers to it when the
        // tracker is initialised and when callbacks run.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection for the tables listed in
        // createInvalidationTracker, so writes to them can later be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, the library helper drops any full-text-search sync triggers so that
      // migration statements cannot fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing extra is done after a migration; the result is checked by onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table in the opened file with its expected layout, one table at a time in a
      // fixed order, and returns on the first mismatch. A failure message therefore names only the
      // first table that differs. RoomOpenHelper turns a failed result into an exception instead
      // of opening the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized from the column count, four for schedule_type, and is keyed by column
        // name.
        final HashMap<String, TableInfo.Column> _columnsScheduleType = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not in it, 1 for a single-column key) and default value. st_id is NOT NULL and is
        // the key, so it gets true and 1. name is nullable and outside the key, so false and 0.
        _columnsScheduleType.put("st_id", new TableInfo.Column("st_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleType.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleType.put("color", new TableInfo.Column("color", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleType.put("abandoned", new TableInfo.Column("abandoned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected for this or any later table, so every such set
        // is created empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleType = new TableInfo("schedule_type", _columnsScheduleType, _foreignKeysScheduleType, _indicesScheduleType);
        // Reads the columns, foreign keys and indices of the table as it exists in the file. For a
        // missing table the result has no columns, so it cannot equal the expected layout.
        final TableInfo _existingScheduleType = TableInfo.read(_db, "schedule_type");
        // The layouts differ when a column's type, not-null flag or key position differs, or when
        // a column is added or missing on either side.
        if (!_infoScheduleType.equals(_existingScheduleType)) {
          // The message gives the table name, then the entity class in parentheses, then both
          // layouts in full, which shows which flag or type diverged.
          return new RoomOpenHelper.ValidationResult(false, "schedule_type(com.solnovik.exampletest.bean.xingce.ScheduleType).\n"
                  + " Expected:\n" + _infoScheduleType + "\n"
                  + " Found:\n" + _existingScheduleType);
        }
        // user_bean has sixteen columns. Only user_id, age, create_time, sex and state are NOT
        // NULL, matching its CREATE statement; every other column gets false.
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(16);
        _columnsUserBean.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("age", new TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("login_name", new TableInfo.Column("login_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("last_update", new TableInfo.Column("last_update", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("msg", new TableInfo.Column("msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo("user_bean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        final TableInfo _existingUserBean = TableInfo.read(_db, "user_bean");
        if (!_infoUserBean.equals(_existingUserBean)) {
          return new RoomOpenHelper.ValidationResult(false, "user_bean(com.solnovik.exampletest.bean.friend.UserBean).\n"
                  + " Expected:\n" + _infoUserBean + "\n"
                  + " Found:\n" + _existingUserBean);
        }
        final HashMap<String, TableInfo.Column> _columnsOptional = new HashMap<String, TableInfo.Column>(4);
        // This key is a plain INTEGER PRIMARY KEY without AUTOINCREMENT and is declared NOT NULL,
        // hence true with position 1. Rows must therefore carry an id supplied by the caller.
        _columnsOptional.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptional.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptional.put("isIndex", new TableInfo.Column("isIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptional.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptional = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptional = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptional = new TableInfo("optional", _columnsOptional, _foreignKeysOptional, _indicesOptional);
        final TableInfo _existingOptional = TableInfo.read(_db, "optional");
        if (!_infoOptional.equals(_existingOptional)) {
          return new RoomOpenHelper.ValidationResult(false, "optional(com.solnovik.exampletest.bean.training.Optional).\n"
                  + " Expected:\n" + _infoOptional + "\n"
                  + " Found:\n" + _existingOptional);
        }
        final HashMap<String, TableInfo.Column> _columnsCommenSource = new HashMap<String, TableInfo.Column>(3);
        // commensource holds three integer columns, all NOT NULL, keyed by id.
        _columnsCommenSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenSource.put("optional", new TableInfo.Column("optional", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommenSource.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommenSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommenSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommenSource = new TableInfo("commensource", _columnsCommenSource, _foreignKeysCommenSource, _indicesCommenSource);
        final TableInfo _existingCommenSource = TableInfo.read(_db, "commensource");
        if (!_infoCommenSource.equals(_existingCommenSource)) {
          return new RoomOpenHelper.ValidationResult(false, "commensource(com.solnovik.exampletest.bean.storage.CommenSource).\n"
                  + " Expected:\n" + _infoCommenSource + "\n"
                  + " Found:\n" + _existingCommenSource);
        }
        // TestRecode is keyed by text. testType, time, insertNew and currentOrder are its NOT NULL
        // integers, and its other text columns may be null.
        final HashMap<String, TableInfo.Column> _columnsTestRecode = new HashMap<String, TableInfo.Column>(9);
        _columnsTestRecode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("testType", new TableInfo.Column("testType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("testName", new TableInfo.Column("testName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("testDesc", new TableInfo.Column("testDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("insertNew", new TableInfo.Column("insertNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("deleteId", new TableInfo.Column("deleteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestRecode.put("currentOrder", new TableInfo.Column("currentOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestRecode = new TableInfo("TestRecode", _columnsTestRecode, _foreignKeysTestRecode, _indicesTestRecode);
        final TableInfo _existingTestRecode = TableInfo.read(_db, "TestRecode");
        if (!_infoTestRecode.equals(_existingTestRecode)) {
          return new RoomOpenHelper.ValidationResult(false, "TestRecode(com.solnovik.exampletest.bean.storage.TestRecode).\n"
                  + " Expected:\n" + _infoTestRecode + "\n"
                  + " Found:\n" + _existingTestRecode);
        }
        final HashMap<String, TableInfo.Column> _columnsTestTopicRecode = new HashMap<String, TableInfo.Column>(6);
        // Because the CREATE statement spells out NOT NULL on this AUTOINCREMENT key, the expected
        // column is not-null with key position 1. Removing that clause in one place but not the
        // other makes validation fail.
        _columnsTestTopicRecode.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTopicRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTopicRecode.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTopicRecode.put("topicAnswer", new TableInfo.Column("topicAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTopicRecode.put("continue_position", new TableInfo.Column("continue_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestTopicRecode.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTopicRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestTopicRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestTopicRecode = new TableInfo("TestTopicRecode", _columnsTestTopicRecode, _foreignKeysTestTopicRecode, _indicesTestTopicRecode);
        final TableInfo _existingTestTopicRecode = TableInfo.read(_db, "TestTopicRecode");
        if (!_infoTestTopicRecode.equals(_existingTestTopicRecode)) {
          return new RoomOpenHelper.ValidationResult(false, "TestTopicRecode(com.solnovik.exampletest.bean.storage.TestTopicRecode).\n"
                  + " Expected:\n" + _infoTestTopicRecode + "\n"
                  + " Found:\n" + _existingTestTopicRecode);
        }
        final HashMap<String, TableInfo.Column> _columnsShenlunRecode = new HashMap<String, TableInfo.Column>(11);
        _columnsShenlunRecode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("myAnswer", new TableInfo.Column("myAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("recommendAnswer", new TableInfo.Column("recommendAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // In this table deleteId is INTEGER NOT NULL, while TestRecode and FiveTrainingBean
        // declare deleteId as TEXT. Each table is checked only against its own entry, so a type
        // change here must be made both in this map and in the matching CREATE statement.
        _columnsShenlunRecode.put("deleteId", new TableInfo.Column("deleteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShenlunRecode.put("testRecodeId", new TableInfo.Column("testRecodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShenlunRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShenlunRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShenlunRecode = new TableInfo("ShenlunRecode", _columnsShenlunRecode, _foreignKeysShenlunRecode, _indicesShenlunRecode);
        final TableInfo _existingShenlunRecode = TableInfo.read(_db, "ShenlunRecode");
        if (!_infoShenlunRecode.equals(_existingShenlunRecode)) {
          return new RoomOpenHelper.ValidationResult(false, "ShenlunRecode(com.solnovik.exampletest.bean.storage.ShenlunRecode).\n"
                  + " Expected:\n" + _infoShenlunRecode + "\n"
                  + " Found:\n" + _existingShenlunRecode);
        }
        final HashMap<String, TableInfo.Column> _columnsTimeBean = new HashMap<String, TableInfo.Column>(3);
        _columnsTimeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeBean.put("remindTime", new TableInfo.Column("remindTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeBean = new TableInfo("TimeBean", _columnsTimeBean, _foreignKeysTimeBean, _indicesTimeBean);
        final TableInfo _existingTimeBean = TableInfo.read(_db, "TimeBean");
        if (!_infoTimeBean.equals(_existingTimeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeBean(com.solnovik.exampletest.bean.storage.TimeBean).\n"
                  + " Expected:\n" + _infoTimeBean + "\n"
                  + " Found:\n" + _existingTimeBean);
        }
        // FiveTrainingBean has thirteen columns. The six integers totalCount, turn, type,
        // position, isTestFinish and time are NOT NULL, and every text column except the id key is
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsFiveTrainingBean = new HashMap<String, TableInfo.Column>(13);
        _columnsFiveTrainingBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("trainId", new TableInfo.Column("trainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("testId", new TableInfo.Column("testId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("deleteId", new TableInfo.Column("deleteId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("topicAnswer", new TableInfo.Column("topicAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("turn", new TableInfo.Column("turn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("isTestFinish", new TableInfo.Column("isTestFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveTrainingBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiveTrainingBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiveTrainingBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiveTrainingBean = new TableInfo("FiveTrainingBean", _columnsFiveTrainingBean, _foreignKeysFiveTrainingBean, _indicesFiveTrainingBean);
        final TableInfo _existingFiveTrainingBean = TableInfo.read(_db, "FiveTrainingBean");
        if (!_infoFiveTrainingBean.equals(_existingFiveTrainingBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FiveTrainingBean(com.solnovik.exampletest.bean.storage.FiveTrainingBean).\n"
                  + " Expected:\n" + _infoFiveTrainingBean + "\n"
                  + " Found:\n" + _existingFiveTrainingBean);
        }
        // FiveNodeBean shares nodeId, trainId and type with FiveTrainingBean's layout. Its four
        // integer columns, type, examCount, isNodeFinish and time, are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsFiveNodeBean = new HashMap<String, TableInfo.Column>(9);
        _columnsFiveNodeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("trainId", new TableInfo.Column("trainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("examCount", new TableInfo.Column("examCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("isNodeFinish", new TableInfo.Column("isNodeFinish", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFiveNodeBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiveNodeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiveNodeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiveNodeBean = new TableInfo("FiveNodeBean", _columnsFiveNodeBean, _foreignKeysFiveNodeBean, _indicesFiveNodeBean);
        final TableInfo _existingFiveNodeBean = TableInfo.read(_db, "FiveNodeBean");
        if (!_infoFiveNodeBean.equals(_existingFiveNodeBean)) {
          return new RoomOpenHelper.ValidationResult(false, "FiveNodeBean(com.solnovik.exampletest.bean.storage.FiveNodeBean).\n"
                  + " Expected:\n" + _infoFiveNodeBean + "\n"
                  + " Found:\n" + _existingFiveNodeBean);
        }
        // SearchBean keeps nullable text content under a text id, with a NOT NULL integer time.
        final HashMap<String, TableInfo.Column> _columnsSearchBean = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBean.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchBean = new TableInfo("SearchBean", _columnsSearchBean, _foreignKeysSearchBean, _indicesSearchBean);
        final TableInfo _existingSearchBean = TableInfo.read(_db, "SearchBean");
        if (!_infoSearchBean.equals(_existingSearchBean)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchBean(com.solnovik.exampletest.bean.storage.SearchBean).\n"
                  + " Expected:\n" + _infoSearchBean + "\n"
                  + " Found:\n" + _existingSearchBean);
        }
        final HashMap<String, TableInfo.Column> _columnsBrushModuleRecode = new HashMap<String, TableInfo.Column>(7);
        // This key is named _id and is an auto-incremented integer declared NOT NULL, so it gets
        // true with key position 1.
        _columnsBrushModuleRecode.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushModuleRecode.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushModuleRecode.put("questionId", new TableInfo.Column("questionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushModuleRecode.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushModuleRecode.put("test_id", new TableInfo.Column("test_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The declared type REAL must match the type in the CREATE statement, and the column is
        // NOT NULL.
        _columnsBrushModuleRecode.put("rating", new TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushModuleRecode.put("hasRecord", new TableInfo.Column("hasRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrushModuleRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrushModuleRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrushModuleRecode = new TableInfo("BrushModuleRecode", _columnsBrushModuleRecode, _foreignKeysBrushModuleRecode, _indicesBrushModuleRecode);
        final TableInfo _existingBrushModuleRecode = TableInfo.read(_db, "BrushModuleRecode");
        if (!_infoBrushModuleRecode.equals(_existingBrushModuleRecode)) {
          return new RoomOpenHelper.ValidationResult(false, "BrushModuleRecode(com.solnovik.exampletest.bean.storage.BrushModuleRecode).\n"
                  + " Expected:\n" + _infoBrushModuleRecode + "\n"
                  + " Found:\n" + _existingBrushModuleRecode);
        }
        // TabClassBean is keyed by a text id and keeps two NOT NULL integers, type and position.
        final HashMap<String, TableInfo.Column> _columnsTabClassBean = new HashMap<String, TableInfo.Column>(4);
        _columnsTabClassBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabClassBean.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabClassBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabClassBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTabClassBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTabClassBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabClassBean = new TableInfo("TabClassBean", _columnsTabClassBean, _foreignKeysTabClassBean, _indicesTabClassBean);
        final TableInfo _existingTabClassBean = TableInfo.read(_db, "TabClassBean");
        if (!_infoTabClassBean.equals(_existingTabClassBean)) {
          return new RoomOpenHelper.ValidationResult(false, "TabClassBean(com.solnovik.exampletest.bean.storage.TabClassBean).\n"
                  + " Expected:\n" + _infoTabClassBean + "\n"
                  + " Found:\n" + _existingTabClassBean);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginPermission = new HashMap<String, TableInfo.Column>(3);
        // Both text columns are NOT NULL here, unlike most text columns in the earlier tables, so
        // every row needs permissionId and permissionName.
        _columnsLoginPermission.put("permissionId", new TableInfo.Column("permissionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginPermission.put("permissionName", new TableInfo.Column("permissionName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The _id key gets not-null false with key position 1, matching a CREATE statement that
        // omits NOT NULL on this AUTOINCREMENT column. In SQLite an INTEGER PRIMARY KEY still
        // receives a rowid when null is inserted.
        _columnsLoginPermission.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginPermission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginPermission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginPermission = new TableInfo("LoginPermission", _columnsLoginPermission, _foreignKeysLoginPermission, _indicesLoginPermission);
        final TableInfo _existingLoginPermission = TableInfo.read(_db, "LoginPermission");
        if (!_infoLoginPermission.equals(_existingLoginPermission)) {
          return new RoomOpenHelper.ValidationResult(false, "LoginPermission(com.solnovik.exampletest.bean.storage.LoginPermission).\n"
                  + " Expected:\n" + _infoLoginPermission + "\n"
                  + " Found:\n" + _existingLoginPermission);
        }
        final HashMap<String, TableInfo.Column> _columnsDraftLocus = new HashMap<String, TableInfo.Column>(5);
        // DraftLocus uses the same nullable integer key pattern as LoginPermission. userId,
        // topicId and locus are required text, and type is a required integer.
        _columnsDraftLocus.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftLocus.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftLocus.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftLocus.put("locus", new TableInfo.Column("locus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDraftLocus.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDraftLocus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDraftLocus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDraftLocus = new TableInfo("DraftLocus", _columnsDraftLocus, _foreignKeysDraftLocus, _indicesDraftLocus);
        final TableInfo _existingDraftLocus = TableInfo.read(_db, "DraftLocus");
        if (!_infoDraftLocus.equals(_existingDraftLocus)) {
          return new RoomOpenHelper.ValidationResult(false, "DraftLocus(com.solnovik.exampletest.bean.storage.DraftLocus).\n"
                  + " Expected:\n" + _infoDraftLocus + "\n"
                  + " Found:\n" + _existingDraftLocus);
        }
        final HashMap<String, TableInfo.Column> _columnsWrongQuestionReason = new HashMap<String, TableInfo.Column>(6);
        // WrongQuestionReason keeps its nullable integer key in _id and a separate required text
        // column named id. createTime and system are the only integer columns in the schema,
        // outside the keys, that may be null.
        _columnsWrongQuestionReason.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrongQuestionReason.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrongQuestionReason.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrongQuestionReason.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrongQuestionReason.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWrongQuestionReason.put("system", new TableInfo.Column("system", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWrongQuestionReason = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWrongQuestionReason = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWrongQuestionReason = new TableInfo("WrongQuestionReason", _columnsWrongQuestionReason, _foreignKeysWrongQuestionReason, _indicesWrongQuestionReason);
        final TableInfo _existingWrongQuestionReason = TableInfo.read(_db, "WrongQuestionReason");
        if (!_infoWrongQuestionReason.equals(_existingWrongQuestionReason)) {
          return new RoomOpenHelper.ValidationResult(false, "WrongQuestionReason(com.solnovik.exampletest.bean.storage.WrongQuestionReason).\n"
                  + " Expected:\n" + _infoWrongQuestionReason + "\n"
                  + " Found:\n" + _existingWrongQuestionReason);
        }
        // method has the same split between a nullable integer _id key and the required text
        // columns id and name. It is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsMethod = new HashMap<String, TableInfo.Column>(3);
        _columnsMethod.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethod.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMethod.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMethod = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMethod = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMethod = new TableInfo("method", _columnsMethod, _foreignKeysMethod, _indicesMethod);
        final TableInfo _existingMethod = TableInfo.read(_db, "method");
        if (!_infoMethod.equals(_existingMethod)) {
          return new RoomOpenHelper.ValidationResult(false, "method(com.solnovik.exampletest.bean.storage.MethodBean).\n"
                  + " Expected:\n" + _infoMethod + "\n"
                  + " Found:\n" + _existingMethod);
        }
        // Reached only when all seventeen tables compared equal; a valid result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b5277d0ec57d3c72e3d6bbeb7e2fda4b", "bbe39ae0fab790b0c2f5dd654490d42f");
    // The helper configuration takes the context and file name from Room's configuration and
    // installs the RoomOpenHelper callback, so create, upgrade, downgrade and open events all
    // reach the delegate above. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the concrete SQLite helper can be swapped
    // without touching this class. The helper it returns is handed back to Room unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which tables to watch, so that observers registered on these names are told when
  // their rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text-search table has shadow content tables to map back to.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views whose underlying tables would need listing.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must cover every table created above; a table left out here could be written
    // without any observer being told.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "schedule_type","user_bean","optional","commensource","TestRecode","TestTopicRecode","ShenlunRecode","TimeBean","FiveTrainingBean","FiveNodeBean","SearchBean","BrushModuleRecode","TabClassBean","LoginPermission","DraftLocus","WrongQuestionReason","method");
  }

  // Deletes every row from all seventeen tables while keeping their structure, then checkpoints
  // and compacts the file. Neither the tables nor room_master_table are dropped, so the schema and
  // identity hash survive.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread because the deletes, checkpoint and VACUUM are all
    // synchronous disk work. It throws there unless main-thread queries were allowed in the
    // configuration.
    super.assertNotMainThread();
    // Getting the writable database also opens the file, with any creation or migration, if that
    // has not happened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction covers all deletes, so either every table is emptied or, if any statement
      // throws, none are.
      super.beginTransaction();
      // The order of deletes does not matter because no foreign keys link these tables.
      _db.execSQL("DELETE FROM `schedule_type`");
      _db.execSQL("DELETE FROM `user_bean`");
      _db.execSQL("DELETE FROM `optional`");
      _db.execSQL("DELETE FROM `commensource`");
      _db.execSQL("DELETE FROM `TestRecode`");
      _db.execSQL("DELETE FROM `TestTopicRecode`");
      _db.execSQL("DELETE FROM `ShenlunRecode`");
      _db.execSQL("DELETE FROM `TimeBean`");
      _db.execSQL("DELETE FROM `FiveTrainingBean`");
      _db.execSQL("DELETE FROM `FiveNodeBean`");
      _db.execSQL("DELETE FROM `SearchBean`");
      _db.execSQL("DELETE FROM `BrushModuleRecode`");
      _db.execSQL("DELETE FROM `TabClassBean`");
      _db.execSQL("DELETE FROM `LoginPermission`");
      _db.execSQL("DELETE FROM `DraftLocus`");
      _db.execSQL("DELETE FROM `WrongQuestionReason`");
      _db.execSQL("DELETE FROM `method`");
      // Marks the transaction for commit; without this call endTransaction rolls every delete
      // back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is always closed: it commits on success
      // and rolls back after an exception.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already holds an
      // outer one; in that case the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the DAO on first call using double-checked locking. Once the field is set, the volatile
  // read answers calls without locking, and the synchronized block makes two racing first callers
  // share one instance.
  @Override
  public ScheduleTypeDao getScheduleDao() {
    if (scheduleTypeDao != null) {
      return scheduleTypeDao;
    } else {
      // The lock is this database object and is shared by every DAO getter, so first calls to
      // different getters wait on each other while later calls never lock.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first read and taking the lock.
        if(scheduleTypeDao == null) {
          // The DAO receives this database, through which it runs its queries.
          scheduleTypeDao = new ScheduleTypeDaoImpl(this);
        }
        return scheduleTypeDao;
      }
    }
  }

  // Uses the same lazy, single-instance pattern as getScheduleDao and keeps its result in
  // userBeanDao.
  @Override
  public UserBeanDao getUserDao() {
    if (userBeanDao != null) {
      return userBeanDao;
    } else {
      synchronized(this) {
        if(userBeanDao == null) {
          userBeanDao = new CommenSourceDaoImpl2(this);
        }
        return userBeanDao;
      }
    }
  }

  // Builds the OptionalDao once and caches it in optionalDao, using the same double-checked
  // pattern.
  @Override
  public OptionalDao getOptionalDao() {
    if (optionalDao != null) {
      return optionalDao;
    } else {
      synchronized(this) {
        if(optionalDao == null) {
          optionalDao = new OptionalDaoImpl(this);
        }
        return optionalDao;
      }
    }
  }

  // The CommenSourceDao is created on first request and then returned from the volatile field
  // without locking.
  @Override
  public CommenSourceDao getCommenSourceDao() {
    if (commenSourceDao != null) {
      return commenSourceDao;
    } else {
      synchronized(this) {
        if(commenSourceDao == null) {
          commenSourceDao = new CommenSourceDaoImpl(this);
        }
        return commenSourceDao;
      }
    }
  }

  // Getter for the MethodDao; once methodDao is set, the null check outside the lock is the fast
  // path.
  @Override
  public MethodDao getMethodDao() {
    if (methodDao != null) {
      return methodDao;
    } else {
      synchronized(this) {
        if(methodDao == null) {
          methodDao = new MethodDaoImpl(this);
        }
        return methodDao;
      }
    }
  }

  // Returns the single TimeBeanDao for this database, creating it on the first call.
  @Override
  public TimeBeanDao getTimeDao() {
    if (timeBeanDao != null) {
      return timeBeanDao;
    } else {
      synchronized(this) {
        if(timeBeanDao == null) {
          timeBeanDao = new TimeBeanDaoImpl(this);
        }
        return timeBeanDao;
      }
    }
  }

  // The ShenlunRecodeDao is cached in the same way, and every call after the first returns the
  // stored object.
  @Override
  public ShenlunRecodeDao getShenlunRecodeDao() {
    if (shenlunRecodeDao != null) {
      return shenlunRecodeDao;
    } else {
      synchronized(this) {
        if(shenlunRecodeDao == null) {
          shenlunRecodeDao = new ShenlunRecodeDaoImpl(this);
        }
        return shenlunRecodeDao;
      }
    }
  }

  // The object built here is kept in fiveTrainingDao and shared by all callers.
  @Override
  public FiveTrainingDao getFiveTrainingDao() {
    if (fiveTrainingDao != null) {
      return fiveTrainingDao;
    } else {
      synchronized(this) {
        if(fiveTrainingDao == null) {
          fiveTrainingDao = new FiveTrainingBeanDao(this);
        }
        return fiveTrainingDao;
      }
    }
  }

  // Concurrent first calls for the FiveNodeDao are serialised on this instance, so only one object
  // is created.
  @Override
  public FiveNodeDao getFiveNodeDao() {
    if (fiveNodeDao != null) {
      return fiveNodeDao;
    } else {
      synchronized(this) {
        if(fiveNodeDao == null) {
          fiveNodeDao = new FiveNodeDaoImpl(this);
        }
        return fiveNodeDao;
      }
    }
  }

  // The LoginPermissionDao is built lazily and stored in loginPermissionDao.
  @Override
  public LoginPermissionDao getLoginPermissionDao() {
    if (loginPermissionDao != null) {
      return loginPermissionDao;
    } else {
      synchronized(this) {
        if(loginPermissionDao == null) {
          loginPermissionDao = new LoginPermissionDao2(this);
        }
        return loginPermissionDao;
      }
    }
  }

  // Getter for the SearchBeanDao, using the same double-checked creation.
  @Override
  public SearchBeanDao getSearchDao() {
    if (searchBeanDao != null) {
      return searchBeanDao;
    } else {
      synchronized(this) {
        if(searchBeanDao == null) {
          searchBeanDao = new SearchDaoImpl(this);
        }
        return searchBeanDao;
      }
    }
  }

  // Getter for the TestRecodeDao, following the same pattern; the DAO stays bound to this database
  // for its lifetime.
  @Override
  public TestRecodeDao getTestRecodeDao() {
    if (testRecodeDao != null) {
      return testRecodeDao;
    } else {
      synchronized(this) {
        if(testRecodeDao == null) {
          testRecodeDao = new TestRecodeDaoImpl(this);
        }
        return testRecodeDao;
      }
    }
  }

  // The DraftLocusDao comes from the common library package but is created and cached here like
  // the others.
  @Override
  public DraftLocusDao getDraftLocusDao() {
    if (draftLocusDao != null) {
      return draftLocusDao;
    } else {
      synchronized(this) {
        if(draftLocusDao == null) {
          draftLocusDao = new DraftLocusDaoImpl(this);
        }
        return draftLocusDao;
      }
    }
  }

  // The WrongQuestionReasonDao is built once, on first request, and reused afterwards.
  @Override
  public WrongQuestionReasonDao getWrongQuestionReasonDao() {
    if (wrongQuestionReasonDao != null) {
      return wrongQuestionReasonDao;
    } else {
      synchronized(this) {
        if(wrongQuestionReasonDao == null) {
          wrongQuestionReasonDao = new WrongQuestionReasonDaoImpl(this);
        }
        return wrongQuestionReasonDao;
      }
    }
  }

  // Getter for the TabClassDao, following the shared lazy pattern.
  @Override
  public TabClassDao getTabClassDao() {
    if (tabClassDao != null) {
      return tabClassDao;
    } else {
      synchronized(this) {
        if(tabClassDao == null) {
          tabClassDao = new TabClassDaoImpl(this);
        }
        return tabClassDao;
      }
    }
  }

  // Returns the TestTopicDao, which is kept in testTopicDao after the first call.
  @Override
  public TestTopicDao getTestTopicRecodeDao() {
    if (testTopicDao != null) {
      return testTopicDao;
    } else {
      synchronized(this) {
        if(testTopicDao == null) {
          testTopicDao = new TestTopicDaoImpl(this);
        }
        return testTopicDao;
      }
    }
  }

  // Last lazy getter, for the BrushModuleDao. Like every getter here, it assigns the field only
  // after construction returns, so it never hands back null.
  @Override
  public BrushModuleDao getBrushModuleDao() {
    if (brushModuleDao != null) {
      return brushModuleDao;
    } else {
      synchronized(this) {
        if(brushModuleDao == null) {
          brushModuleDao = new BrushModuleDaoImpl(this);
        }
        return brushModuleDao;
      }
    }
  }
}
