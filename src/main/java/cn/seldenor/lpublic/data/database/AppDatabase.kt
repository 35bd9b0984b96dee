/*
 * Opens the app's database file and gives two inner DAO objects that share the helper's
 * connection. On first creation, onCreate builds the config and user tables and seeds the API and
 * socket config rows from string resources. ConfigDao reads and replaces config rows by id.
 * UserDao keeps sign-in rows, replacing by uid, returning the row with the highest rowid, and
 * clearing them all.
 */
package cn.seldenor.lpublic.data.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.database.bean.ConfigBean
import cn.seldenor.lpublic.data.database.bean.UserBean

/**
 * The app's SQLite store: the config table (server addresses, seeded from the resource settings)
 * and the signed-in users.
 */
class AppDatabase(private val context: Context) : SQLiteOpenHelper(context, "seldenor.db", null, 1) {
    /**
     * Inner classes, so each DAO reaches this helper's readableDatabase and writableDatabase; one
     * instance of each lives per helper.
     */
    private val configDao = ConfigDao()
    private val userDao = UserDao()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE config (id INTEGER PRIMARY KEY, baseUrl TEXT, path TEXT)")
        // uid is INTEGER PRIMARY KEY, so in SQLite it is the rowid itself.
        db.execSQL("CREATE TABLE user (uid INTEGER PRIMARY KEY, tokenType TEXT, accessToken TEXT, phone TEXT)")
        // Seeds through the db handed to onCreate, not writableDatabase, which the helper is still
        // opening here; the API row gets an empty path.
        configDao.save(db, ConfigBean(API_ROW, context.getString(R.string.config_api_url), ""))
        configDao.save(db, ConfigBean(SOCKET_ROW, context.getString(R.string.config_socket_url), context.getString(R.string.config_socket_path)))
    }

    /**
     * Only schema version 1 exists, so nothing migrates.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    fun configDao() = configDao

    fun userDao() = userDao

    inner class ConfigDao {
        fun query(id: Long): ConfigBean? =
            readableDatabase.rawQuery("SELECT baseUrl, path FROM config WHERE id = ?", arrayOf(id.toString())).use {
                // Null when no row has that id.
                if (it.moveToFirst()) ConfigBean(id, it.getString(0), it.getString(1)) else null
            }

        fun save(config: ConfigBean) = save(writableDatabase, config)

        /**
         * Takes the database explicitly so onCreate can use it.
         */
        internal fun save(db: SQLiteDatabase, config: ConfigBean) {
            val values = ContentValues()
            values.put("id", config.id)
            values.put("baseUrl", config.baseUrl)
            values.put("path", config.path)
            // CONFLICT_REPLACE: saving ConfigBean(1, ...) again overwrites the API row instead of
            // failing.
            db.insertWithOnConflict("config", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    inner class UserDao {
        fun queryLastUser(): UserBean? =
            readableDatabase.rawQuery("SELECT uid, tokenType, accessToken, phone FROM user ORDER BY rowid DESC LIMIT 1", null).use {
                // Since rowid is uid, this is the user with the largest uid.
                if (it.moveToFirst()) UserBean(it.getLong(0), it.getString(1), it.getString(2), it.getString(3)) else null
            }

        fun insert(user: UserBean) {
            val values = ContentValues()
            values.put("uid", user.uid)
            values.put("tokenType", user.tokenType)
            values.put("accessToken", user.accessToken)
            values.put("phone", user.phone)
            // A second insert with the same uid replaces the row, e.g. refreshing the token.
            writableDatabase.insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun deleteAll() {
            // A null where clause deletes every user row.
            writableDatabase.delete("user", null, null)
        }
    }

    companion object {
        /** Config rows: the HTTP API's base address, and the long connection's (baseUrl + path). */
        const val API_ROW = 1L
        const val SOCKET_ROW = 1314L
    }
}
