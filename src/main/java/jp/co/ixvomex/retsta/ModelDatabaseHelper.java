/*
 * Maps model classes to SQLite tables. A table has the model's name, an auto-increment _id, and
 * one column per public field, named by SerializedName when present. Reads copy each cursor row
 * into ContentValues and then into a new model through contentValuesToModel; writes go the other
 * way through modelToContentValues. Each operation opens the database and runs in its own
 * transaction. Failures are logged and swallowed, so callers get an empty list, a count of 0, or
 * an unchanged table instead of an exception. The one exception is createTable, which lets SQL
 * errors through.
 */
package jp.co.ixvomex.retsta;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.retsta.network.BaseModel2;

import static jp.co.ixvomex.retsta.util.Logger2.logException;

/**
 * Abstract, so subclasses must supply the SQLiteOpenHelper callbacks such as onCreate, typically
 * by calling createTable.
 */
abstract class ModelDatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "a";

    protected ModelDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * 行の取得
     *
     * @param query
     * @return
     */
    private List<ContentValues> queryRows(String query) {
        return queryRows(query, null);
    }

    /**
     * 行の取得（引数は ? にバインドする）
     *
     * @param query
     * @param selectionArgs
     * @return
     */
    private List<ContentValues> queryRows(String query, String[] selectionArgs) {

        // DBオーブン
        SQLiteDatabase database = getReadableDatabase();
        // The read runs in a transaction that is never marked successful. endTransaction rolls it
        // back, which does nothing because nothing was written.
        database.beginTransaction();

        List<ContentValues> rows = new ArrayList<>();
        try(Cursor cursor = database.rawQuery(query, selectionArgs)) {

            // Iterates by row count. Each row is copied into ContentValues with column names as
            // keys.
            int count = cursor.getCount();
            cursor.moveToFirst();

            for (int i = 0; i < count; i++) {

                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
                cursor.moveToNext();

            }

        }catch (Exception e){

            // On an error partway through, the rows already copied are still returned.
            logException(TAG, e.getMessage(), e );

        }finally {

            // DBクローズ
            database.endTransaction();

        }

        return rows;
    }

    /**
     * 行の更新
     *
     * @param tableName
     * @param values
     * @param whereClause
     * @param whereArgs
     */
    private void updateRows(String tableName, ContentValues values, String whereClause, String[] whereArgs) {

        // DBオーブン
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        try {

            database.update(tableName, values, whereClause, whereArgs);
            // Only a successful update is committed; if update throws, endTransaction rolls it
            // back.
            database.setTransactionSuccessful();

        }catch (Exception e){

            // 例外時はログ出力
            logException(TAG, e.getMessage(), e );

        }finally{

            // DBクローズ
            database.endTransaction();

        }

    }

    /**
     * 行数の取得
     *
     * @param tableName
     * @param whereClause
     * @param whereArgs
     * @return
     */
    public long countRows(String tableName, String whereClause, String[] whereArgs){

        // DBオーブン
        SQLiteDatabase database = getReadableDatabase();
        database.beginTransaction();

        long count = 0;
        try {

            // A null clause counts the whole table. A clause with null or empty args is counted as
            // written. Otherwise the args are bound to its ? placeholders.
            if( null == whereClause ){
                count = DatabaseUtils.queryNumEntries(database, tableName);
            }else{
                if( null == whereArgs || 0 == whereArgs.length ) {
                    count = DatabaseUtils.queryNumEntries(database, tableName, whereClause);
                }else{
                    count = DatabaseUtils.queryNumEntries(database, tableName, whereClause, whereArgs);
                }
            }

        } catch (Exception e) {
            // Failures count as 0, so upsertModel then inserts instead of updating.
            logException(TAG, e.getMessage(), e );
        } finally {
            database.endTransaction();
        }

        return count;

    }

    /**
     * 行をモデルの配列として取得
     *
     * @param query
     * @param modelClass
     * @param <T>
     * @return
     */
    public <T extends BaseModel2> List<T> queryModels(String query, Class<T> modelClass) {
        return queryModels(query, null, modelClass);
    }

    /**
     * 行をモデルの配列として取得（引数は ? にバインドする）
     *
     * @param query
     * @param selectionArgs
     * @param modelClass
     * @param <T>
     * @return
     */
    private <T extends BaseModel2> List<T> queryModels(String query, String[] selectionArgs, Class<T> modelClass) {

        List<T> models = new ArrayList<>();
        for (ContentValues row : queryRows(query, selectionArgs)){

            try {

                // Needs an accessible no-argument constructor. A row whose model cannot be built
                // or filled is skipped, and the rest are still returned.
                T model = modelClass.newInstance();
                model.contentValuesToModel(row);
                models.add(model);

            }catch (Exception e){

                logException(TAG, e.getMessage(), e );

            }

        }

        return models;

    }

    /**
     * テーブルの作成
     *
     * @param database
     * @param tableClass
     * @param <T>
     */
    public <T extends BaseModel2> void createTable(SQLiteDatabase database, Class<T> tableClass) {

        // テーブル作成
        createTable(database, tableClass.getSimpleName(), tableClass);

    }

    /**
     * テーブルの作成
     *
     * @param database
     * @param tableClass
     * @param <T>
     */
    public <T extends BaseModel2> void createTable(SQLiteDatabase database, String tableName, Class<T> tableClass) {

        // テーブル作成
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE IF NOT EXISTS ");
        builder.append(tableName);
        // Example: a class Foo with public String name and public int age gives "CREATE TABLE IF
        // NOT EXISTS Foo (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `age`
        // INTEGER)".
        builder.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL");

        // getFields returns only public fields, including those inherited from superclasses.
        for (final Field field : tableClass.getFields()) {

            SerializedName serialName = field.getAnnotation(SerializedName.class);
            // The SerializedName value becomes the column name. modelToContentValues keys must use
            // the same names for inserts to land in these columns.
            String name = serialName != null ? serialName.value() : field.getName();

            try {

                String type = "";
                Class<?> t = field.getType();
                if (t == String.class) {
                    type = "TEXT";
                }else if ( (t == Byte.class || t == byte.class) ||
                        (t == Short.class || t == short.class) ||
                        (t == Integer.class || t == int.class) ||
                        (t == Long.class || t == long.class) ) {
                    type = "INTEGER";
                }else if ( (t == Float.class || t == float.class) ||
                        (t == Double.class || t == double.class) ) {
                    type = "REAL";
                }else if ( (t == Boolean.class || t == boolean.class) ){
                    // SQLite accepts any declared type name; BOOLEAN values are stored through
                    // numeric affinity.
                    type = "BOOLEAN";
                }else if ( byte[].class == t ) {
                    type = "BLOB";
                }else if (BaseModel2.class.isAssignableFrom(t)){
                    type = "BLOB";
                }else{
                    // Every other field type, such as nested models or collections, is declared as
                    // BLOB.
                    type = "BLOB";
                }

                builder.append(", `").append(name).append("` ").append(type);

            }catch (Exception e){

                logException(getClass().getSimpleName(), e.getMessage(), e );

            }

        }

        builder.append(")");

        // Because of IF NOT EXISTS, an existing table is left unchanged, so new model fields get
        // no column. SQL errors are not caught here.
        database.execSQL(builder.toString());

    }

    /**
     * テーブル削除
     *
     * @param tableClass
     * @param <T>
     */
    public <T extends BaseModel2> void deleteAll(Class<T> tableClass) {
        // A null where clause makes delete remove every row.
        deleteWhere(tableClass, null);
    }

    /**
     * テーブル条件削除
     *
     * @param tableClass
     * @param whereClause
     * @param <T>
     */
    public <T extends BaseModel2> void deleteWhere(Class<T> tableClass, String whereClause) {
        deleteWhere(tableClass, whereClause, null);
    }

    public <T extends BaseModel2> void deleteWhere(Class<T> tableClass, String whereClause, String[] whereArgs) {
        deleteFromTable(tableClass.getSimpleName(), whereClause, whereArgs);
    }

    /**
     * モデルの挿入
     *
     * @param model
     * @param <T>
     */
    public <T extends BaseModel2> void insertModel(String tableName, T model) {

        // DBオーブン
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        try {

            database.insert(tableName, null, model.modelToContentValues());
            database.setTransactionSuccessful();

        }catch (Exception e){
            logException(TAG, e.getMessage(), e );
        }finally {
            database.endTransaction();
        }

    }

    /**
     * モデルの更新
     * @param tableName
     * @param model
     * @param whereClause
     * @param whereArgs
     * @param <T>
     */
    public <T extends BaseModel2> void updateModel(String tableName, T model, String whereClause, String[] whereArgs) {
        updateRows(tableName, model.modelToContentValues(), whereClause, whereArgs);
    }

    /**
     * モデルを挿入
     *
     * @param model
     * @param <T>
     */
    public <T extends BaseModel2> void insert(T model) {
        // Writes by model use getClassName() as the table, while selectAll, selectWhere and
        // deleteWhere use getSimpleName(). They reach the same table only when the two names
        // match.
        insertModel(model.getClassName(), model);
    }

    /**
     * モデルを更新
     * @param model
     * @param whereClause
     * @param whereArgs
     * @param <T>
     */
    public <T extends BaseModel2> void update(T model, String whereClause, String[] whereArgs) {
        // モデルが所属するテーブルの更新
        updateRows(model.getClassName(), model.modelToContentValues(), whereClause, whereArgs);
    }

    /**
     * 全モデルを取得
     *
     * @param tableClass
     * @param <T>
     * @return
     */
    public <T extends BaseModel2> List<T> selectAll(Class<T> tableClass) {
        return queryModels(String.format(Locale.getDefault(), "SELECT * FROM %s;", tableClass.getSimpleName()), tableClass);
    }

    /**
     * 条件付きでモデルの取得
     *
     * @param tableClass
     * @param whereClause
     * @param <T>
     * @return
     */
    public <T extends BaseModel2> List<T> selectWhere(Class<T> tableClass, String whereClause) {
        // The where clause is placed into the SQL as written, so any values must be literals in
        // it; selectWhereArgs binds them instead.
        return queryModels(String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s;", tableClass.getSimpleName(), whereClause), tableClass);
    }

    /**
     * 条件と引数でモデルを取得（引数は ? に順に埋め込む）
     *
     * @param tableClass
     * @param whereClause
     * @param whereArguments
     * @param <T>
     * @return
     */
    public <T extends BaseModel2> List<T> selectWhereArgs(Class<T> tableClass, String whereClause, String[] whereArguments) {

        // Each ? in whereClause is bound in order to whereArguments.
        String query = String.format(Locale.getDefault(), "SELECT * FROM %s WHERE %s;", tableClass.getSimpleName(), whereClause);
        return queryModels(query, whereArguments, tableClass);

    }

    /**
     * テーブル削除
     *
     * @param tableName
     * @param whereClause
     * @param whereArgs
     */
    public void deleteFromTable(String tableName, String whereClause, String[] whereArgs) {

        // DBオーブン
        SQLiteDatabase database = getWritableDatabase();
        database.beginTransaction();

        try {

            // テーブル存在チェック
            String query = "SELECT COUNT(*) FROM sqlite_master WHERE type='table' and name=?";
            Cursor mCursor = database.rawQuery(query, new String[]{tableName});
            mCursor.moveToFirst();
            // Checks sqlite_master so that deleting from a table that was never created is skipped
            // instead of raising an error.
            int count = mCursor.getInt(mCursor.getColumnIndex("COUNT(*)"));
            boolean exists = count == 0 ? false : true;
            mCursor.close();

            // If the table is absent, nothing is deleted and the transaction ends without being
            // marked successful.
            if( exists ){

                // クリア処理
                database.delete(tableName, whereClause, whereArgs);
                database.setTransactionSuccessful();

            }

        }catch (Exception e){
            logException(TAG, e.getMessage(), e );
        }finally {
            database.endTransaction();
        }

    }

    /**
     * モデルの挿入更新
     *
     * @param tableName
     * @param model
     * @param whereClause
     * @param whereArgs
     * @param <T>
     */
    public <T extends BaseModel2> void upsertModel(String tableName, T model, String whereClause, String[] whereArgs){

        // Example: if 3 rows match, all 3 are updated with the model's values; if 0 match, one row
        // is inserted. The count and the write run in separate transactions.
        long count = countRows(tableName, whereClause, whereArgs);
        if( 0 < count ){
            // 更新
            updateModel(tableName, model, whereClause, whereArgs);
        }else{
            // 挿入
            insertModel(tableName, model);
        }

    }

    /**
     * モデルの挿入更新
     *
     * @param model
     * @param whereClause
     * @param whereArgs
     * @param <T>
     */
    public <T extends BaseModel2> void upsert(T model, String whereClause, String[] whereArgs){
        String tableName = model.getClassName();
        upsertModel(tableName, model, whereClause, whereArgs);
    }

}
