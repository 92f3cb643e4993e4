/*
 * Keeps the app's local SQLite cache of master data, stamp cards, coupons, their histories and the
 * pending stamp and coupon queues, built on the table helpers of ModelDatabaseHelper. One shared
 * instance opens the retsta.db file at schema version 13; onCreate makes a table for each listed
 * entity class, and an upgrade drops those tables and rebuilds them empty. The save methods
 * replace a table's whole contents with the array given, and the get methods return a table's rows
 * as an array.
 */
package jp.co.ixvomex.retsta;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.Locale;

import jp.co.ixvomex.retsta.ReTSTADataManager.CouponQueue;
import jp.co.ixvomex.retsta.ReTSTADataManager.StampQueue;
import jp.co.ixvomex.retsta.data.AreaMaster;
import jp.co.ixvomex.retsta.data.CategoryMaster;
import jp.co.ixvomex.retsta.data.CompanyMaster;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.retsta.data.CouponHistory;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.ShopMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.StampCardPush;
import jp.co.ixvomex.retsta.data.TagMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.BaseModel2;
import jp.co.ixvomex.retsta.util.Logger2;
import jp.co.ixvomex.retsta.view.data.StampedHistory;

class DatabaseHelper extends ModelDatabaseHelper {
	private static final String TAG = "e";
	
	/**
	 * Table list used by both onCreate and onUpgrade; tables are named by each class's simple
	 * name, so a new entity must be added here to be created and to be dropped on upgrade.
	 */
	private static final Class<? extends BaseModel2>[] entityClasses = new Class[] {
		AreaMaster.class,
		CategoryMaster.class,
		TagMaster.class,
		CompanyMaster.class,
		ShopMaster.class,
		CouponMaster.class,
		StampCardMaster.class,
		QrCardMaster.class,
		UserInfo.class,
		StampCard.class,
		StampQueue.class,
		StampedHistory.class,
		Coupon.class,
		CouponQueue.class,
		CouponHistory.class
	};
	
	
	private static DatabaseHelper instance = null;
	/**
	 * Synchronized so that concurrent first calls build only one helper.
	 */
	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}		

	private DatabaseHelper(Context context) {
		// Raising the version number 13 makes onUpgrade drop and recreate every listed table,
		// discarding the stored data.
		super(context, "retsta.db"
			, null, 13);
	}

	public StampCard queryRows(String id) {
		String[] args = {id};
		List<StampCard> stcards = selectWhereArgs(
			StampCard.class, "id = ?", args);
		// Returns the first row with a matching id, or null when none matches.
		if (stcards != null && stcards.size()>0) {
			return stcards.get(0);
		}
		return null;
	}

    public void deleteStampQueue(StampQueue queue) {
        // Removes every queued row with this stamp id from the table named by getClassName.
        deleteFromTable(queue.getClassName(), "stamp_id = ?", new String[] { queue.mStampId});
    }

	public void deleteCouponQueue(CouponQueue queue) {
		deleteFromTable(queue.getClassName(), "coupon_id = ?", new String[] { queue.mCouponId});
	}

	public void deleteStampCard(StampCard stamp) {
		// Writes the card as an upsert keyed on id, so the row is replaced or inserted rather than
		// removed.
		upsert(stamp, "id = ?", new String[]{stamp.mId});
	}

	public void deleteCoupon(Coupon coupon) {
		upsert(coupon, "id = ?", new String[]{coupon.mId});
	}

	public void savePossessionCoupon(StampCardPush.Coupon coupon) {
		// Checks sqlite_master first, because PossessionCoupon is not among entityClasses and may
		// not exist in this database.
		String sqlcheck = String.format(Locale.getDefault(),
			"SELECT name FROM sqlite_master WHERE type='table' and name='%s'", "PossessionCoupon");
		String sqlinsert = String.format(Locale.getDefault(),
			"INSERT INTO %s (id, coupon_key) VALUES (?, ?)",
			"PossessionCoupon");

		SQLiteDatabase db = getWritableDatabase();
		db.beginTransaction();

		try {
			Cursor c = db.rawQuery(sqlcheck, null);
			int hit = c.getCount();
			c.close();
			// insert only when the table exists
			if (hit != 0) {
				db.execSQL(sqlinsert, new Object[] { coupon.mId, coupon.mCouponKey });
				// The transaction is marked successful only after the insert; when the table is
				// missing, or the check or insert throws, endTransaction rolls back and the
				// exception is logged, not thrown.
				db.setTransactionSuccessful();
			}
		} catch (Exception ex) {
			Logger2.logException(TAG, ex.getMessage(), ex);
		} finally {
			db.endTransaction();
		}
	}

	public void saveAreaMasters(AreaMaster[] masters) {
		// Clearing first means rows absent from the new array are gone; an empty array leaves the
		// table empty.
		deleteAll(AreaMaster.class);
		for(AreaMaster mm : masters) {
			insert(mm);
		}
	}
	
	public void saveCategoryMasters(CategoryMaster[] masters) {
		deleteAll(CategoryMaster.class);
		for(CategoryMaster mm : masters) {
			insert(mm);
		}
	}

	public void saveCompanyMasters(CompanyMaster[] masters) {
		deleteAll(CompanyMaster.class);
		for(CompanyMaster mm : masters) {
			insert(mm);
		}
	}

	public void saveCoupons(Coupon[] masters) {
		// Each coupon is then written through the id-keyed upsert, so two coupons with the same id
		// leave one row, holding the later one.
		deleteAll(Coupon.class);
		for(Coupon mm : masters) {
			deleteCoupon(mm);
		}
	}
	
	public void saveCouponHistories(CouponHistory[] masters) {
		deleteAll(CouponHistory.class);
		for(CouponHistory mm : masters) {
			// Keyed on log_id, so duplicate log ids in the input collapse to one row.
			upsert(mm, "log_id = ?", new String[] {mm.mLogId});
		}
	}
	
	public void saveCouponMasters(CouponMaster[] masters) {
		deleteAll(CouponMaster.class);
		for(CouponMaster mm : masters) {
			try {
				// parseBoolean is true only for "true" in any letter case: "TRUE" is stored while
				// "1", "yes" or null are skipped. A failing entry is dropped and the loop goes on,
				// though the table was already cleared.
				if (Boolean.parseBoolean(mm.mIsActive) == true) {
					insert(mm);					
				}
			} catch (Exception ex) {
				// skip entries that cannot be stored
			}
		}
	}

	public void saveQrCardMasters(QrCardMaster[] masters) {
		deleteAll(QrCardMaster.class);
		for(QrCardMaster qr : masters) {
			try {
				// Same active filter and per-entry skipping as the coupon masters.
				if (Boolean.parseBoolean(qr.mIsActive) == true) {
					insert(qr);
				}
			} catch (Exception ex) {
				// skip entries that cannot be stored
			}
		}
	}
	
	public void saveShopMasters(ShopMaster[] masters) {
		deleteAll(ShopMaster.class);
		for(ShopMaster mm : masters) {
			insert(mm);
		}
	}

	public void saveStampCards(StampCard[] masters) {
		deleteAll(StampCard.class);
		for(StampCard mm : masters) {
			deleteStampCard(mm);
		}
	}

	public void saveStampCardMasters(StampCardMaster[] masters) {
		deleteAll(StampCardMaster.class);
		for(StampCardMaster mm : masters) {
			try {
				if (Boolean.parseBoolean(mm.mIsActive) == true) {
					insert(mm);
				}
			} catch(Exception ex) {
				// skip entries that cannot be stored
			}
		}
	}

	public void saveTagMasters(TagMaster[] masters) {
		deleteAll(TagMaster.class);
		for(TagMaster mm : masters) {
			insert(mm);
		}		
	}
	
	public AreaMaster[] getAreaMasters() {
		List<AreaMaster> masters = selectAll(AreaMaster.class);
		// The result array has one element per row returned.
		return masters.toArray(new AreaMaster[masters.size()]);
	}

	public void deleteCouponById(String id) {
		String[] args = {id};
		deleteWhere(Coupon.class, "id = ?", args);
	}

	public void updateStampCard(StampCard stmp) {
		String[] args = {stmp.mId};
		update(stmp, "id = ?", args );
	}

	public CategoryMaster[] getCategoryMasters() {
		List<CategoryMaster> masters = selectAll(CategoryMaster.class);
		return masters.toArray(new CategoryMaster[masters.size()]);
	}

	public void deleteStampCardById(String id) {
		String[] args = {id};
		deleteWhere(StampCard.class, "id = ?", args);
	}

	public CompanyMaster[] getCompanyMasters() {
		List<CompanyMaster> masters = selectAll(CompanyMaster.class);
		return masters.toArray(new CompanyMaster[masters.size()]);
	}
	
	public CouponHistory[] getCouponHistories() {
		List<CouponHistory> masters = selectAll(CouponHistory.class);
		return masters.toArray(new CouponHistory[masters.size()]);		
	}
	
	public CouponMaster[] getCouponMasters() {
		List<CouponMaster> masters = selectAll(CouponMaster.class);
		return masters.toArray(new CouponMaster[masters.size()]);		
	}
	
	public CouponQueue[] getCouponQueues() {
		List<CouponQueue> masters = selectAll(CouponQueue.class);
		return masters.toArray(new CouponQueue[masters.size()]);		
	}

	public Coupon[] getUnqueuedCoupons() {
		String queueClassName = CouponQueue.class.getSimpleName();
		String constClassName = "Coupon";
		// Selects coupons with no CouponQueue row sharing their id; with the names filled in, the
		// clause reads NOT EXISTS (SELECT CouponQueue.coupon_id FROM CouponQueue WHERE
		// CouponQueue.coupon_id = Coupon.id).
		String sql = String.format(Locale.getDefault(),
			"NOT EXISTS (SELECT %s.coupon_id FROM %s WHERE %s.coupon_id = %s.id)",
			queueClassName, queueClassName, queueClassName, constClassName);

		List<Coupon> masters = selectWhere(Coupon.class, sql);
		return masters.toArray(new Coupon[masters.size()]);
	}
	
	public StampCard[] getStampCards() {
		List<StampCard> masters = selectAll(StampCard.class);
		return masters.toArray(new StampCard[masters.size()]);		
	}
	
	public QrCardMaster[] getQrCardMasters() {
		List<QrCardMaster> masters = selectAll(QrCardMaster.class);
		return masters.toArray(new QrCardMaster[masters.size()]);		
	}
	
	public ShopMaster[] getShopMasters() {
		List<ShopMaster> masters = selectAll(ShopMaster.class);
		return masters.toArray(new ShopMaster[masters.size()]);		
	}
	
	public StampCardMaster[] getStampCardMasters() {
		List<StampCardMaster> masters = selectAll(StampCardMaster.class);
		return masters.toArray(new StampCardMaster[masters.size()]);		
	}
	
	public StampQueue[] getStampQueues() {
		List<StampQueue> masters = selectAll(StampQueue.class);
		return masters.toArray(new StampQueue[masters.size()]);		
	}
	
	public TagMaster[] getTagMasters() {
		List<TagMaster> masters = selectAll(TagMaster.class);
		return masters.toArray(new TagMaster[masters.size()]);		
	}
	
	public void clearStampCardsAndCoupons() {
		// Deletes both tables in separate calls without a shared transaction.
		deleteAll(StampCard.class);
		deleteAll(Coupon.class);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Creates the tables in entityClasses order.
		for(Class<? extends BaseModel2> clazz : entityClasses) {
			createTable(db, clazz);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Returns on a downgrade or an equal version, leaving the schema untouched.
		if (oldVersion >= newVersion) {
			return;
		}

		db.beginTransaction();
		
		try {
			// All drops share one transaction, so either every table is dropped or, on an
			// exception, the drops are rolled back and the error is only logged.
			for (Class<? extends BaseModel2> clazz : entityClasses) {
				db.execSQL(String.format("DROP TABLE IF EXISTS %s"
					, clazz.getSimpleName()));
			}
			db.setTransactionSuccessful();
		}
		catch (Exception ex) {
			Logger2.logException(TAG, ex.getMessage(), ex);
		}
		finally {
			db.endTransaction();
		}

		// Runs after the transaction ends whatever its outcome, recreating the listed tables.
		onCreate(db);
	}
}
