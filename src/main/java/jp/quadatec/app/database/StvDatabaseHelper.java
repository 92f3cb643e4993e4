/*
 * Keeps received notices in one SQLite table and reads them back. saveNotice adds a row that
 * starts unread, readNotice sets isRead to 1 on every row with a given id, getUnreadNoticeNumber
 * counts the rows still at 0, and loadNoticeList turns every row into a Notice. SQLiteOpenHelper
 * calls onCreate to build the table the first time a database is requested. Errors raised inside
 * each method's try block are logged and swallowed, so callers then see an empty or partial list,
 * zero, or no change instead of an exception.
 */
package jp.quadatec.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.util.Logger;

public class StvDatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which leaves the existing table
     * as it is, so editing CreateTable alone changes only fresh installs.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "knb.db";

    private static final String TAG = StvDatabaseHelper.class.getSimpleName();

    /**
     * Annotation types are used here only as holders of String constants, which are implicitly
     * static and final.
     */
    private @interface TableName {
        String PUSH_NOTIFICATION_HISTORY = "push_notification_history";
    }

    private @interface Insert {
        String PUSH_NOTIFICATION_HISTORY
                = "INSERT INTO " + TableName.PUSH_NOTIFICATION_HISTORY
                + " (id, title, body, publishedAt, isRead) VALUES (?,?,?,?,?)";
    }

    private @interface Select {
        String PUSH_NOTIFICATION_HISTORY
                = "SELECT * FROM " + TableName.PUSH_NOTIFICATION_HISTORY;
    }

    /**
     * _id is the SQLite row key, while id carries no UNIQUE constraint, so saving the same notice
     * twice stores two rows; isRead is stored as the integer 0 or 1.
     */
    private @interface CreateTable {
        String PUSH_NOTIFICATION_HISTORY
                = "CREATE TABLE " + TableName.PUSH_NOTIFICATION_HISTORY
                + " (_id INTEGER PRIMARY KEY, "
                + "id TEXT NOT NULL, "
                + "title TEXT, "
                + "body TEXT, "
                + "publishedAt TEXT, "
                + "isRead BOOLEAN NOT NULL)";
    }

    public StvDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CreateTable.PUSH_NOTIFICATION_HISTORY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 特に何もしない
    }

    /**
     * If any bound field is null, bindString throws IllegalArgumentException; the catch logs it,
     * and because setTransactionSuccessful is skipped, endTransaction rolls the insert back.
     */
    public void saveNotice(Notice notice) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.beginTransaction();
            SQLiteStatement stmt = db.compileStatement(Insert.PUSH_NOTIFICATION_HISTORY);
            stmt.bindString(1, notice.mId);
            stmt.bindString(2, notice.mTitle);
            stmt.bindString(3, notice.mBody);
            stmt.bindString(4, notice.mPublishedAt);
            // Every new row starts unread, which getUnreadNoticeNumber counts as isRead = 0.
            stmt.bindLong(5, 0);
            stmt.executeInsert();
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Rows come back in the table's natural order because the query has no ORDER BY. If reading
     * fails partway, the notices built so far are still returned. The transaction is never marked
     * successful, but it only reads, so rolling it back discards nothing.
     */
    public List<Notice> loadNoticeList() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        List<Notice> ret = new ArrayList<>();
        try (Cursor c = db.rawQuery(Select.PUSH_NOTIFICATION_HISTORY, null)) {
            while (c.moveToNext()) {
                Notice notice = new Notice();
                notice.mId = c.getString(c.getColumnIndex("id"));
                notice.mTitle = c.getString(c.getColumnIndex("title"));
                notice.mBody = c.getString(c.getColumnIndex("body"));
                notice.mPublishedAt = c.getString(c.getColumnIndex("publishedAt"));
                // Any stored value above 0 reads as read; for example, 1 gives true and 0 gives
                // false.
                notice.mIsRead = c.getInt(c.getColumnIndex("isRead")) > 0 ? true : false;
                ret.add(notice);
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
        return ret;
    }

    /**
     * Marks every row whose id matches as read. An id with no rows updates nothing and raises no
     * error.
     */
    public void readNotice(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            String query = String.format("UPDATE %s SET isRead = 1 WHERE id = ?;"
                    , TableName.PUSH_NOTIFICATION_HISTORY
                    );
            db.execSQL(query, new Object[]{id});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The return inside try still runs the finally block, so the transaction is always closed. A
     * failure returns 0, the same value as having no unread rows.
     */
    public long getUnreadNoticeNumber() {
        SQLiteDatabase db = this.getReadableDatabase();
        db.beginTransaction();
        try {
            return DatabaseUtils.queryNumEntries(db, TableName.PUSH_NOTIFICATION_HISTORY
                    , "isRead = 0");
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            db.endTransaction();
        }
        return 0;
    }

}
