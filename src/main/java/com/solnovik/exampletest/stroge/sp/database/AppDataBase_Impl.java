/*
 * Defines the SQLite schema of the app's Room database and provides the data access objects that
 * work on it. When the database is first opened, the open helper built here creates ten tables
 * plus a bookkeeping table. When an existing file is opened, it runs a validation pass that
 * compares each live table against the column layout written down here. The invalidation tracker
 * receives the same ten table names, and clearAllTables empties them in one transaction. Each DAO
 * is created lazily on first request and then reused, with this database object as its shared
 * owner.
 */
package com.solnovik.exampletest.stroge.sp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnovik.exampletest.stroge.sp.dao.CommenSourceDao;
import com.solnovik.exampletest.stroge.sp.dao.CommenSourceDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.FiveNodeBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.FiveNodeBeanDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.FiveTrainingBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.FiveTrainingBeanDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.OptionalDao;
import com.solnovik.exampletest.stroge.sp.dao.OptionalDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao;
import com.solnovik.exampletest.stroge.sp.dao.ScheduleTypeDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.ShenlunRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.ShenlunRecodeDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.TestRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.TestRecodeDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.TestTopicRecodeDao;
import com.solnovik.exampletest.stroge.sp.dao.TestTopicRecodeDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.TimeBeanDao;
import com.solnovik.exampletest.stroge.sp.dao.TimeBeanDao_Impl;
import com.solnovik.exampletest.stroge.sp.dao.UserDao;
import com.solnovik.exampletest.stroge.sp.dao.UserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind the abstract AppDataBase. Room's base class calls createOpenHelper and
 * createInvalidationTracker during setup, and the rest of the app reaches the tables through the
 * ten DAO accessor methods at the end of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is filled at most once by its accessor. The fields are volatile
  // so the unlocked first read in an accessor sees a fully built DAO that another thread published
  // inside the synchronized block.
  private volatile ScheduleTypeDao _scheduleTypeDao;

  private volatile UserDao _userDao;

  private volatile OptionalDao _optionalDao;

  private volatile CommenSourceDao _commenSourceDao;

  private volatile TestRecodeDao _testRecodeDao;

  private volatile TestTopicRecodeDao _testTopicRecodeDao;

  private volatile ShenlunRecodeDao _shenlunRecodeDao;

  private volatile TimeBeanDao _timeBeanDao;

  private volatile FiveTrainingBeanDao _fiveTrainingBeanDao;

  private volatile FiveNodeBeanDao _fiveNodeBeanDao;

  // Builds the helper that opens the database file. All schema work is delegated to the
  // RoomOpenHelper callback: create on first open, validate when the file already exists, and run
  // the registered callbacks on create and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. Raising it without a matching migration or a
    // destructive fallback makes Room refuse to open an older file. If a migration does run,
    // validateMigration below must still pass.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table keys on one column, and only that column is NOT NULL among the text columns.
        // Columns declared INTEGER NOT NULL back primitive fields, so they can never hold SQL
        // NULL. Text columns other than the key accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_type` (`st_id` TEXT NOT NULL, `name` TEXT, `color` INTEGER NOT NULL, `abandoned` INTEGER NOT NULL, PRIMARY KEY(`st_id`))");
        // This is the widest table, with 16 columns. Its validation map below is sized 16 to
        // match, and its primary key user_id is text rather than numeric.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_bean` (`user_id` TEXT NOT NULL, `age` INTEGER NOT NULL, `user_avatar` TEXT, `class_name` TEXT, `login_name` TEXT, `password` TEXT, `signature` TEXT, `last_login_time` TEXT, `level` TEXT, `nickname` TEXT, `create_time` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `token` TEXT, `last_update` TEXT, `msg` TEXT, `state` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // This table uses an INTEGER primary key, so id is a rowid alias in SQLite. The isIndex
        // and type columns are NOT NULL integers, so a boolean is stored here as 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `optional` (`id` INTEGER NOT NULL, `name` TEXT, `isIndex` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This table holds only integers: an integer id plus two NOT NULL integer columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `commensource` (`id` INTEGER NOT NULL, `optional` INTEGER NOT NULL, `schedule` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestRecode` (`id` TEXT NOT NULL, `testId` TEXT, `testType` INTEGER NOT NULL, `testName` TEXT, `testDesc` TEXT, `time` INTEGER NOT NULL, `insertNew` INTEGER NOT NULL, `deleteId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TestTopicRecode` (`id` TEXT NOT NULL, `testId` TEXT, `topicId` TEXT, `topicAnswer` TEXT, `continue_position` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // In this table deleteId is INTEGER NOT NULL. In TestRecode and FiveTrainingBean the same
        // column name is nullable TEXT, so the three tables do not share a type for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShenlunRecode` (`id` TEXT NOT NULL, `testId` TEXT, `topicId` TEXT, `title` TEXT, `myAnswer` TEXT, `recommendAnswer` TEXT, `time` INTEGER NOT NULL, `deleteId` INTEGER NOT NULL, `finish` INTEGER NOT NULL, `type` INTEGER NOT NULL, `testRecodeId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeBean` (`id` TEXT NOT NULL, `content` TEXT, `remindTime` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiveTrainingBean` (`id` TEXT NOT NULL, `nodeId` TEXT, `trainId` TEXT, `testId` TEXT, `deleteId` TEXT, `topicId` TEXT, `topicAnswer` TEXT, `totalCount` INTEGER NOT NULL, `turn` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` INTEGER NOT NULL, `isTestFinish` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The column named desc is quoted with backticks in every statement that touches it.
        // Without the quotes SQLite would read it as the DESC keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FiveNodeBean` (`id` TEXT NOT NULL, `nodeId` TEXT, `trainId` TEXT, `type` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, `examCount` INTEGER NOT NULL, `isNodeFinish` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table stores the schema identity string. It is created last so that
        // every entity table exists before the identity is recorded.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row. Reopening the file rewrites that row
        // instead of adding another. This string must equal the first hash passed to
        // RoomOpenHelper below, or Room treats the schema as changed on the next open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"d09336a47c352e79bb59c159cdce7c98\")");
      }

      // Drops the same ten tables that createAllTables made, each guarded with IF EXISTS so a
      // partially created file does not cause an error. room_master_table is not dropped here. If
      // this list and the create list drift apart, a destructive rebuild can leave stale tables
      // behind.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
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
      }

      // Runs after createAllTables on a brand-new file. It forwards the event to each callback
      // registered on the database builder, in registration order. A null list means no callbacks
      // were added.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or validation.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised and before user callbacks run.
        // Both the tracker and those callbacks may query the database through the base class.
        mDatabase = _db;
        // Sets up the tracking machinery on this connection so that writes to the ten tracked
        // tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks that the file on disk matches this schema after a migration. For each table it
      // builds the expected TableInfo, reads the actual one from the database, and throws
      // IllegalStateException on the first mismatch. Tables are checked in the same order as
      // createAllTables. In each TableInfo.Column, the third argument is NOT NULL and the fourth
      // is the column's position in the primary key: 1 marks the single key column, 0 marks all
      // others.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, here 4. Equality compares the maps by column
        // name, so the order of the put calls does not matter.
        final HashMap<String, TableInfo.Column> _columnsScheduleType = new HashMap<String, TableInfo.Column>(4);
        _columnsScheduleType.put("st_id", new TableInfo.Column("st_id", "TEXT", true, 1));
        _columnsScheduleType.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsScheduleType.put("color", new TableInfo.Column("color", "INTEGER", true, 0));
        _columnsScheduleType.put("abandoned", new TableInfo.Column("abandoned", "INTEGER", true, 0));
        // Empty foreign key and index sets mean the live table must also have none. A migration
        // that adds an index to schedule_type would make the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleType = new TableInfo("schedule_type", _columnsScheduleType, _foreignKeysScheduleType, _indicesScheduleType);
        // Reads the table's current columns, keys and indices from the open database.
        final TableInfo _existingScheduleType = TableInfo.read(_db, "schedule_type");
        // If the live table differs in any column's type, nullability or key position, or has an
        // extra or missing column, the two TableInfo values are unequal. For example, a
        // schedule_type whose name column became NOT NULL fails here.
        if (! _infoScheduleType.equals(_existingScheduleType)) {
          // The message prints both layouts, expected first and then what was found, so a failed
          // migration shows the exact difference.
          throw new IllegalStateException("Migration didn't properly handle schedule_type(com.solnovik.exampletest.ui.training.bean.debug.ScheduleType).\n"
                  + " Expected:\n" + _infoScheduleType + "\n"
                  + " Found:\n" + _existingScheduleType);
        }
        // The expected user_bean layout has 16 columns, with user_id as the only key column.
        // create_time, sex, age and state are the NOT NULL integers, and every other text column
        // is nullable.
        final HashMap<String, TableInfo.Column> _columnsUserBean = new HashMap<String, TableInfo.Column>(16);
        _columnsUserBean.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1));
        _columnsUserBean.put("age", new TableInfo.Column("age", "INTEGER", true, 0));
        _columnsUserBean.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0));
        _columnsUserBean.put("class_name", new TableInfo.Column("class_name", "TEXT", false, 0));
        _columnsUserBean.put("login_name", new TableInfo.Column("login_name", "TEXT", false, 0));
        _columnsUserBean.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserBean.put("signature", new TableInfo.Column("signature", "TEXT", false, 0));
        _columnsUserBean.put("last_login_time", new TableInfo.Column("last_login_time", "TEXT", false, 0));
        _columnsUserBean.put("level", new TableInfo.Column("level", "TEXT", false, 0));
        _columnsUserBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsUserBean.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0));
        _columnsUserBean.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0));
        _columnsUserBean.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsUserBean.put("last_update", new TableInfo.Column("last_update", "TEXT", false, 0));
        _columnsUserBean.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
        _columnsUserBean.put("state", new TableInfo.Column("state", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserBean = new TableInfo("user_bean", _columnsUserBean, _foreignKeysUserBean, _indicesUserBean);
        final TableInfo _existingUserBean = TableInfo.read(_db, "user_bean");
        if (! _infoUserBean.equals(_existingUserBean)) {
          throw new IllegalStateException("Migration didn't properly handle user_bean(com.solnovik.exampletest.ui.fragment.friend.bean.UserBean).\n"
                  + " Expected:\n" + _infoUserBean + "\n"
                  + " Found:\n" + _existingUserBean);
        }
        // The expected optional layout has an integer key plus name, isIndex and type, matching
        // the CREATE statement for that table.
        final HashMap<String, TableInfo.Column> _columnsOptional = new HashMap<String, TableInfo.Column>(4);
        _columnsOptional.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsOptional.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsOptional.put("isIndex", new TableInfo.Column("isIndex", "INTEGER", true, 0));
        _columnsOptional.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOptional = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOptional = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptional = new TableInfo("optional", _columnsOptional, _foreignKeysOptional, _indicesOptional);
        final TableInfo _existingOptional = TableInfo.read(_db, "optional");
        if (! _infoOptional.equals(_existingOptional)) {
          throw new IllegalStateException("Migration didn't properly handle optional(com.solnovik.exampletest.ui.fragment.training.bean.Optional).\n"
                  + " Expected:\n" + _infoOptional + "\n"
                  + " Found:\n" + _existingOptional);
        }
        // The expected commensource layout has three NOT NULL integer columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsCommenSource = new HashMap<String, TableInfo.Column>(3);
        _columnsCommenSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCommenSource.put("optional", new TableInfo.Column("optional", "INTEGER", true, 0));
        _columnsCommenSource.put("schedule", new TableInfo.Column("schedule", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommenSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommenSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommenSource = new TableInfo("commensource", _columnsCommenSource, _foreignKeysCommenSource, _indicesCommenSource);
        final TableInfo _existingCommenSource = TableInfo.read(_db, "commensource");
        if (! _infoCommenSource.equals(_existingCommenSource)) {
          throw new IllegalStateException("Migration didn't properly handle commensource(com.solnovik.exampletest.stroge.sp.bean.CommenSource).\n"
                  + " Expected:\n" + _infoCommenSource + "\n"
                  + " Found:\n" + _existingCommenSource);
        }
        // The expected TestRecode layout has a text key. time and insertNew are NOT NULL integers,
        // and deleteId is nullable text.
        final HashMap<String, TableInfo.Column> _columnsTestRecode = new HashMap<String, TableInfo.Column>(8);
        _columnsTestRecode.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTestRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0));
        _columnsTestRecode.put("testType", new TableInfo.Column("testType", "INTEGER", true, 0));
        _columnsTestRecode.put("testName", new TableInfo.Column("testName", "TEXT", false, 0));
        _columnsTestRecode.put("testDesc", new TableInfo.Column("testDesc", "TEXT", false, 0));
        _columnsTestRecode.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsTestRecode.put("insertNew", new TableInfo.Column("insertNew", "INTEGER", true, 0));
        _columnsTestRecode.put("deleteId", new TableInfo.Column("deleteId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestRecode = new TableInfo("TestRecode", _columnsTestRecode, _foreignKeysTestRecode, _indicesTestRecode);
        final TableInfo _existingTestRecode = TableInfo.read(_db, "TestRecode");
        if (! _infoTestRecode.equals(_existingTestRecode)) {
          throw new IllegalStateException("Migration didn't properly handle TestRecode(com.solnovik.exampletest.stroge.sp.bean.TestRecode).\n"
                  + " Expected:\n" + _infoTestRecode + "\n"
                  + " Found:\n" + _existingTestRecode);
        }
        // The expected TestTopicRecode layout has six columns. The name continue_position must
        // match exactly, because the comparison is by column name.
        final HashMap<String, TableInfo.Column> _columnsTestTopicRecode = new HashMap<String, TableInfo.Column>(6);
        _columnsTestTopicRecode.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTestTopicRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0));
        _columnsTestTopicRecode.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0));
        _columnsTestTopicRecode.put("topicAnswer", new TableInfo.Column("topicAnswer", "TEXT", false, 0));
        _columnsTestTopicRecode.put("continue_position", new TableInfo.Column("continue_position", "INTEGER", true, 0));
        _columnsTestTopicRecode.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestTopicRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestTopicRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestTopicRecode = new TableInfo("TestTopicRecode", _columnsTestTopicRecode, _foreignKeysTestTopicRecode, _indicesTestTopicRecode);
        final TableInfo _existingTestTopicRecode = TableInfo.read(_db, "TestTopicRecode");
        if (! _infoTestTopicRecode.equals(_existingTestTopicRecode)) {
          throw new IllegalStateException("Migration didn't properly handle TestTopicRecode(com.solnovik.exampletest.stroge.sp.bean.TestTopicRecode).\n"
                  + " Expected:\n" + _infoTestTopicRecode + "\n"
                  + " Found:\n" + _existingTestTopicRecode);
        }
        // The expected ShenlunRecode layout has eleven columns. Here deleteId must read back as
        // INTEGER NOT NULL, unlike the text deleteId in the other record tables.
        final HashMap<String, TableInfo.Column> _columnsShenlunRecode = new HashMap<String, TableInfo.Column>(11);
        _columnsShenlunRecode.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsShenlunRecode.put("testId", new TableInfo.Column("testId", "TEXT", false, 0));
        _columnsShenlunRecode.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0));
        _columnsShenlunRecode.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsShenlunRecode.put("myAnswer", new TableInfo.Column("myAnswer", "TEXT", false, 0));
        _columnsShenlunRecode.put("recommendAnswer", new TableInfo.Column("recommendAnswer", "TEXT", false, 0));
        _columnsShenlunRecode.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsShenlunRecode.put("deleteId", new TableInfo.Column("deleteId", "INTEGER", true, 0));
        _columnsShenlunRecode.put("finish", new TableInfo.Column("finish", "INTEGER", true, 0));
        _columnsShenlunRecode.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsShenlunRecode.put("testRecodeId", new TableInfo.Column("testRecodeId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShenlunRecode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShenlunRecode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShenlunRecode = new TableInfo("ShenlunRecode", _columnsShenlunRecode, _foreignKeysShenlunRecode, _indicesShenlunRecode);
        final TableInfo _existingShenlunRecode = TableInfo.read(_db, "ShenlunRecode");
        if (! _infoShenlunRecode.equals(_existingShenlunRecode)) {
          throw new IllegalStateException("Migration didn't properly handle ShenlunRecode(com.solnovik.exampletest.stroge.sp.bean.ShenlunRecode).\n"
                  + " Expected:\n" + _infoShenlunRecode + "\n"
                  + " Found:\n" + _existingShenlunRecode);
        }
        // The expected TimeBean layout has three text columns, with id as the key. remindTime is
        // stored as text, not as an integer.
        final HashMap<String, TableInfo.Column> _columnsTimeBean = new HashMap<String, TableInfo.Column>(3);
        _columnsTimeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsTimeBean.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsTimeBean.put("remindTime", new TableInfo.Column("remindTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeBean = new TableInfo("TimeBean", _columnsTimeBean, _foreignKeysTimeBean, _indicesTimeBean);
        final TableInfo _existingTimeBean = TableInfo.read(_db, "TimeBean");
        if (! _infoTimeBean.equals(_existingTimeBean)) {
          throw new IllegalStateException("Migration didn't properly handle TimeBean(com.solnovik.exampletest.stroge.sp.bean.TimeBean).\n"
                  + " Expected:\n" + _infoTimeBean + "\n"
                  + " Found:\n" + _existingTimeBean);
        }
        // The expected FiveTrainingBean layout has thirteen columns: seven text columns, id among
        // them, and six NOT NULL integers.
        final HashMap<String, TableInfo.Column> _columnsFiveTrainingBean = new HashMap<String, TableInfo.Column>(13);
        _columnsFiveTrainingBean.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFiveTrainingBean.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("trainId", new TableInfo.Column("trainId", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("testId", new TableInfo.Column("testId", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("deleteId", new TableInfo.Column("deleteId", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("topicId", new TableInfo.Column("topicId", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("topicAnswer", new TableInfo.Column("topicAnswer", "TEXT", false, 0));
        _columnsFiveTrainingBean.put("totalCount", new TableInfo.Column("totalCount", "INTEGER", true, 0));
        _columnsFiveTrainingBean.put("turn", new TableInfo.Column("turn", "INTEGER", true, 0));
        _columnsFiveTrainingBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsFiveTrainingBean.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsFiveTrainingBean.put("isTestFinish", new TableInfo.Column("isTestFinish", "INTEGER", true, 0));
        _columnsFiveTrainingBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiveTrainingBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiveTrainingBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiveTrainingBean = new TableInfo("FiveTrainingBean", _columnsFiveTrainingBean, _foreignKeysFiveTrainingBean, _indicesFiveTrainingBean);
        final TableInfo _existingFiveTrainingBean = TableInfo.read(_db, "FiveTrainingBean");
        if (! _infoFiveTrainingBean.equals(_existingFiveTrainingBean)) {
          throw new IllegalStateException("Migration didn't properly handle FiveTrainingBean(com.solnovik.exampletest.stroge.sp.bean.FiveTrainingBean).\n"
                  + " Expected:\n" + _infoFiveTrainingBean + "\n"
                  + " Found:\n" + _existingFiveTrainingBean);
        }
        // The expected FiveNodeBean layout has nine columns, and it is the last table checked.
        // Once this table passes, Room accepts the migrated file.
        final HashMap<String, TableInfo.Column> _columnsFiveNodeBean = new HashMap<String, TableInfo.Column>(9);
        _columnsFiveNodeBean.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFiveNodeBean.put("nodeId", new TableInfo.Column("nodeId", "TEXT", false, 0));
        _columnsFiveNodeBean.put("trainId", new TableInfo.Column("trainId", "TEXT", false, 0));
        _columnsFiveNodeBean.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsFiveNodeBean.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFiveNodeBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0));
        _columnsFiveNodeBean.put("examCount", new TableInfo.Column("examCount", "INTEGER", true, 0));
        _columnsFiveNodeBean.put("isNodeFinish", new TableInfo.Column("isNodeFinish", "INTEGER", true, 0));
        _columnsFiveNodeBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFiveNodeBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFiveNodeBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFiveNodeBean = new TableInfo("FiveNodeBean", _columnsFiveNodeBean, _foreignKeysFiveNodeBean, _indicesFiveNodeBean);
        final TableInfo _existingFiveNodeBean = TableInfo.read(_db, "FiveNodeBean");
        if (! _infoFiveNodeBean.equals(_existingFiveNodeBean)) {
          throw new IllegalStateException("Migration didn't properly handle FiveNodeBean(com.solnovik.exampletest.stroge.sp.bean.FiveNodeBean).\n"
                  + " Expected:\n" + _infoFiveNodeBean + "\n"
                  + " Found:\n" + _existingFiveNodeBean);
        }
      }
    }, "d09336a47c352e79bb59c159cdce7c98", "1c4389f85b5555ab01852b6e7e318770");
    // Combines the builder's context and database name with the callback built above. The name is
    // passed through unchanged from the builder configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration creates the actual helper. The file is opened, and
    // the callbacks above run, only when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Observers are notified only for tables named here. The list must name the same ten tables as
  // createAllTables, because a table left out would never trigger invalidation.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "schedule_type","user_bean","optional","commensource","TestRecode","TestTopicRecode","ShenlunRecode","TimeBean","FiveTrainingBean","FiveNodeBean");
  }

  // Deletes every row from all ten tables but keeps their structure. It then compacts the file.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because this method performs blocking writes and a
    // VACUUM.
    super.assertNotMainThread();
    // The writable database is fetched before the transaction starts. This opens the file, and
    // runs create or validation, if it was not open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETE statements share this transaction, so either every table is emptied or, on
      // failure, none is.
      super.beginTransaction();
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
      // Only this call marks the transaction for commit. If any DELETE throws before reaching it,
      // endTransaction in the finally block rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction through the base class lets Room refresh the invalidation tracker,
      // so observers of the cleared tables are notified.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so that deleted pages reach the main file before
      // VACUUM. The returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had opened an outer transaction,
      // the connection is still in it here and compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the single ScheduleTypeDao for this database, creating it on first use.
  @Override
  public ScheduleTypeDao scheduleTypeDao() {
    // Fast path without locking. Once the field is set, every later call returns the same
    // instance.
    if (_scheduleTypeDao != null) {
      return _scheduleTypeDao;
    } else {
      // All ten accessors lock on this same object, so two threads creating different DAOs at the
      // same moment wait for each other briefly.
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the unlocked read and acquiring the lock. Without this check, two instances could be
        // built.
        if(_scheduleTypeDao == null) {
          _scheduleTypeDao = new ScheduleTypeDao_Impl(this);
        }
        return _scheduleTypeDao;
      }
    }
  }

  // Lazily creates UserDao_Impl once, using the same checked-locking pattern and the _userDao
  // field.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Lazily creates OptionalDao_Impl once, using the same pattern and storing the result in
  // _optionalDao.
  @Override
  public OptionalDao optionalDao() {
    if (_optionalDao != null) {
      return _optionalDao;
    } else {
      synchronized(this) {
        if(_optionalDao == null) {
          _optionalDao = new OptionalDao_Impl(this);
        }
        return _optionalDao;
      }
    }
  }

  // Lazily creates CommenSourceDao_Impl once and caches it in _commenSourceDao.
  @Override
  public CommenSourceDao commenSourceDao() {
    if (_commenSourceDao != null) {
      return _commenSourceDao;
    } else {
      synchronized(this) {
        if(_commenSourceDao == null) {
          _commenSourceDao = new CommenSourceDao_Impl(this);
        }
        return _commenSourceDao;
      }
    }
  }

  // Lazily creates TestRecodeDao_Impl once and caches it in _testRecodeDao.
  @Override
  public TestRecodeDao testRecodeDao() {
    if (_testRecodeDao != null) {
      return _testRecodeDao;
    } else {
      synchronized(this) {
        if(_testRecodeDao == null) {
          _testRecodeDao = new TestRecodeDao_Impl(this);
        }
        return _testRecodeDao;
      }
    }
  }

  // Lazily creates TestTopicRecodeDao_Impl once and caches it in _testTopicRecodeDao.
  @Override
  public TestTopicRecodeDao testTopicRecodeDao() {
    if (_testTopicRecodeDao != null) {
      return _testTopicRecodeDao;
    } else {
      synchronized(this) {
        if(_testTopicRecodeDao == null) {
          _testTopicRecodeDao = new TestTopicRecodeDao_Impl(this);
        }
        return _testTopicRecodeDao;
      }
    }
  }

  // Lazily creates ShenlunRecodeDao_Impl once and caches it in _shenlunRecodeDao.
  @Override
  public ShenlunRecodeDao shenlunRecodeDao() {
    if (_shenlunRecodeDao != null) {
      return _shenlunRecodeDao;
    } else {
      synchronized(this) {
        if(_shenlunRecodeDao == null) {
          _shenlunRecodeDao = new ShenlunRecodeDao_Impl(this);
        }
        return _shenlunRecodeDao;
      }
    }
  }

  // Lazily creates TimeBeanDao_Impl once and caches it in _timeBeanDao.
  @Override
  public TimeBeanDao timeBeanDao() {
    if (_timeBeanDao != null) {
      return _timeBeanDao;
    } else {
      synchronized(this) {
        if(_timeBeanDao == null) {
          _timeBeanDao = new TimeBeanDao_Impl(this);
        }
        return _timeBeanDao;
      }
    }
  }

  // Lazily creates FiveTrainingBeanDao_Impl once and caches it in _fiveTrainingBeanDao.
  @Override
  public FiveTrainingBeanDao fiveTrainingBeanDao() {
    if (_fiveTrainingBeanDao != null) {
      return _fiveTrainingBeanDao;
    } else {
      synchronized(this) {
        if(_fiveTrainingBeanDao == null) {
          _fiveTrainingBeanDao = new FiveTrainingBeanDao_Impl(this);
        }
        return _fiveTrainingBeanDao;
      }
    }
  }

  // Lazily creates FiveNodeBeanDao_Impl once and caches it in _fiveNodeBeanDao. Each DAO is built
  // with this database as its argument.
  @Override
  public FiveNodeBeanDao fiveNodeBeanDao() {
    if (_fiveNodeBeanDao != null) {
      return _fiveNodeBeanDao;
    } else {
      synchronized(this) {
        if(_fiveNodeBeanDao == null) {
          _fiveNodeBeanDao = new FiveNodeBeanDao_Impl(this);
        }
        return _fiveNodeBeanDao;
      }
    }
  }
}
