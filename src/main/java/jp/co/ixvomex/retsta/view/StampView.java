/*
 * Wraps an inner stamp-recognition view in a layout that loads a stamp card, turns each cell's
 * stamp images, pin coordinates and opacity-based tolerance into template maps for matching, and
 * relays the inner view's map-based callbacks to a StampViewListener as typed objects converted
 * with Gson. Touches go to the inner view, and most settings are read and written directly on its
 * fields. setStampCard must run before pushStampCard, because mStampCard is used without a null
 * check. Templates are rebuilt on every card load and after every stamp release.
 */
package jp.co.ixvomex.retsta.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.ixvomex.retsta.R;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.StampCardPush;
import jp.co.ixvomex.retsta.util.GsonUtils;
import jp.co.ixvomex.retsta.util.Logger2;
import jp.co.ixvomex.retsta.view.data.CheckedStamp;
import jp.co.ixvomex.retsta.view.data.DrawnStamp;
import jp.co.ixvomex.retsta.view.data.MatchedStamp;
import jp.co.ixvomex.retsta.view.data.StampedHistory;

public class StampView extends RelativeLayout {
	private static final String TAG = StampView.class.getSimpleName();
	private StampViewListener mStampViewListener;
	private InnerStampView mStampView;
	private RelativeLayout mStampDisplayView;
	private ImageView mBackgroundView;
	private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
	private StampCard mStampCard;

	public StampView(Context context) {
		this(context, null);
	}

	public StampView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// init
		LayoutInflater.from(context).inflate(R.layout.retsta_stamp_view, this);
		// view
		mBackgroundView = (ImageView) findViewById(R.id.background_view);
		mStampView = (InnerStampView) findViewById(R.id.inner_stamp_view);
		mStampView.setListener(mInnerStampViewListener);
		mStampDisplayView = (RelativeLayout) findViewById(R.id.stamp_display_view);
		// stamp card
		mStampCard = null;
		// listener
		mStampViewListener = null;
		mOnGlobalLayoutListener = null;
	}

	public boolean IsDebug() {
		return mStampView.debugDraw;
	}

	public int getIncorrectLimit() {
		return mStampView.lockThreshold;
	}

	public double getMatchingTime() {
		// holdMillis is stored in milliseconds, and setMatchingTime writes it from a double, so
		// this division gives fractional seconds, for example 1500 becomes 1.5.
		return mStampView.holdMillis / 1000;
	}

	public double getTimeoutLimit() {
		return mStampView.slowReleaseMillis / 1000;
	}

	public float getTwistAngle() {
		return mStampView.twistToleranceAngle;
	}

	public boolean isLocked() {
		return mStampView.locked;
	}

	public boolean isTwistMatch() {
		return mStampView.twistMode;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The inner view's return value decides whether the touch is consumed; the RelativeLayout
		// default is used only if the inner view was not found.
		if (mStampView != null) {
			return mStampView.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}

	@Override
	public boolean performClick() {
		return super.performClick();
	}

	/**
	 * Marks one cell of the current card as pushed by stampId, storing the angle and matched id on
	 * that cell; the angle takes effect in matching only when setStampInfo next rebuilds the
	 * templates.
	 */
	public void pushStampCard(final String stampId, StampCardPush stamp, int angle) {
		final StampCardMaster.StampCardCell.Cell[] mCells = mStampCard.mStampCard.mStampCardCell.mCell;

		// 押下可否確認
		if(!stamp.mIsPush) {
			return;
		}

		OUTER:
		for(final StampCardMaster.StampCardCell.Cell cell : mCells) {
			if(cell == null) {
				continue;
			}

			// Objects.toString turns a null id field into text before split, and "A,B" yields A
			// and B, so one cell can accept several stamp ids.
			final String[] mStampIds = Objects.toString(cell.mStampId, "").split(",");
			for(final String id : mStampIds) {
				// 対象のセルの確認
				if(!id.equals(stampId)) {
					continue;
				}

				// 押下済み確認
				if(cell.mIsPush) {
					continue;
				}

				// セル情報に押下対象を設定
				cell.mIsPush = true;
				cell.mAngle = angle;
				cell.mPushStampId = id;
				// Stops both loops so one call fills at most one cell.
				break OUTER;
			}
		}
	}

	public void setFinished() {
		mStampView.locked = true;
	}

	public void setIncorrectLimit(int num) {
		mStampView.lockThreshold = num;
	}

	public void setIsDebug(boolean enable) {
		mStampView.debugDraw = enable;
	}

	public void setMatchingTime(double sec) {
		mStampView.holdMillis = sec * 1000;
	}

	/**
	 * Unlocks first, then rebuilds templates and loads the background with Glide only when a URL
	 * is given, and finally locks again if the card is already full.
	 */
	public void setStampCard(final StampCard stampCard) {
		mStampView.locked = false;
		mStampCard = stampCard;
		setStampInfo(mStampCard);
		if(stampCard.mStampCard.mStampCardBg != null) {
			Glide.with(getContext()).load(stampCard.mStampCard.mStampCardBg).into(mBackgroundView);
		}

		StampCardMaster.StampCardCell.Cell[] mCells = stampCard.mStampCard.mStampCardCell.mCell;
		long count = Stream.of(mCells)
				.filter(new Predicate<StampCardMaster.StampCardCell.Cell>() {
					@Override
					public boolean test(StampCardMaster.StampCardCell.Cell cell) {
						return cell.mIsPush;
					}
				}).count();

		// With 10 cells all pushed, count is 10 and the view locks; a card with no cells also
		// gives 0 == 0 and locks.
		if(mCells.length == count) {
			mStampView.locked = true;
		}
	}

	public void setStampViewListener(StampViewListener listener) {
		this.mStampViewListener = listener;
	}

	public void setTimeoutLimit(double sec) {
		mStampView.slowReleaseMillis = sec * 1000;
	}

	public void setTwistAngle(float angle) {
		mStampView.twistToleranceAngle = angle;
	}

	public void setUseTwistMatch(boolean enable) {
		mStampView.twistMode = enable;
	}

	/**
	 * Adapts the inner view's map payloads into typed objects; conversion failures are logged and
	 * the event is dropped.
	 */
	private InnerStampView.StampListener mInnerStampViewListener = new InnerStampView.StampListener() {
		@Override
		public void onAfterStamp(Map<String, Object> obj) {
			StampedHistory data;
			// The listener call is inside the try, so a listener exception is logged and also
			// skips setStampHistory.
			try {
				data = GsonUtils.convert(obj, StampedHistory.class);
				if(mStampViewListener != null) {
					mStampViewListener.onAfterStamp(data);
				}
				// Feeds the new stamp back to the inner view only after a successful conversion
				// and listener call.
				setStampHistory(data);
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
				return;
			}
		}

		@Override
		public void onBeforeStamp(Map<String, Object> obj) {
			StampedHistory data;
			// Only conversion is guarded here, so exceptions from the listener propagate to the
			// inner view.
			try {
				data = GsonUtils.convert(obj, StampedHistory.class);
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
				return;
			}
			if(mStampViewListener != null) {
				mStampViewListener.onBeforeStamp(data);
			}
		}

		@Override
		public void onDrawStamp(Map<String, Object> obj, Canvas canvas) {
			DrawnStamp data;
			try {
				data = GsonUtils.convert(obj, DrawnStamp.class);
				if(mStampViewListener != null) {
					mStampViewListener.onDrawStamp(data, canvas);
				}
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
				return;
			}
		}

		@Override
		public void onMatchStamp(Map<String, Object> obj) {
			MatchedStamp data;
			try {
				data = GsonUtils.convert(obj, MatchedStamp.class);
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
				return;
			}
			if(mStampViewListener != null) {
				mStampViewListener.onMatchStamp(data);
			}
		}

		@Override
		public void onReleaseStamp(List<Map<String, Object>> obj, InnerStampView.StampResult code) {
			List<CheckedStamp> data;
			try {
				// ofNullable turns a null conversion result into an empty list, and only templates
				// with at least one match are reported.
				data = Stream.ofNullable(GsonUtils.<List<CheckedStamp>>convert(obj, GsonUtils.listTypeOf(CheckedStamp.class)))
						.filter(new Predicate<CheckedStamp>() {
							@Override
							public boolean test(CheckedStamp checkedStamp) {
								return checkedStamp.mMatchCount > 0;
							}
						})
						.toList();
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
				return;
			}

			if(mStampViewListener != null) {
				mStampViewListener.onReleaseStamp(data, code.getCode());
			}

			// Rebuilds the templates so cells pushed since the last build, with their stored
			// angles, apply to the next stamp.
			setStampInfo(mStampCard);
		}
	};

	/**
	 * Hands the inner view a one-element list describing the stamp just placed, using the keys
	 * that view reads.
	 */
	private void setStampHistory(StampedHistory stampedHistory) {
		StampedHistory history = stampedHistory;
		List<Map<String, Object>> stamp = new ArrayList<>();

		Map<String, Object> stampHashMap = new HashMap<>();
		stampHashMap.put("stamp_id", history.mStampId);                        // スタンプID
		stampHashMap.put("url", history.mImageUrl);                            // 画像
		stampHashMap.put("x", history.mX);                                     // x座標
		stampHashMap.put("y", history.mY);                                     // y座標
		stampHashMap.put("width", history.mWidth);                             // 幅
		stampHashMap.put("height", history.mHeight);                           // 高さ
		stampHashMap.put("angle", history.mAngle);                             // 角度
		// The value comes from the field read as stamped_index but is written back under the key
		// index; stamped_at is not passed on.
		stampHashMap.put("index", history.mIndex);                             // 押印順
		stamp.add(stampHashMap);
		mStampView.setStamps(stamp);
	}

	/**
	 * Builds one template map per stamp of every cell and replaces the inner view's template list
	 * with the result.
	 */
	private void setStampInfo(StampCard stampCard) {
		StampCardMaster.StampCardCell.Cell[] cells = stampCard.mStampCard.mStampCardCell.mCell;
		List<Map<String, Object>> templateList = new ArrayList<>();

		// 判定対象
		for(StampCardMaster.StampCardCell.Cell cell : cells) {
			// ダミーを除外
			try {
				for(StampCardMaster.StampCardCell.Cell.Stamp stamp : cell.mStamps) {
					// 突合せ要素の取得
					List<PointF> coordinates = stamp.mStampPin.mCoordinate;
					String imagesUrl = stamp.mStampImg;
					float tolerance = 0.0f;
					String opacity = stamp.mStampPin.mOpacity;
					// Only plain decimals such as "3" or "0.8" are parsed; "-1", ".5" or null keep
					// tolerance at 0.
					if(opacity != null && opacity.matches("^\\d+(\\.\\d+)?$")) {
						tolerance = Float.parseFloat(opacity);
					}
					String stampId = stamp.mId;
					// The cell's stored angle is truncated to a whole number, and cells with no
					// angle use 0.
					float angle = cell.mAngle != null ? cell.mAngle.intValue() : 0.0f;

					// テンプレートの設定
					final Map<String, Object> templateHashMap = new HashMap<>();
					// Position and point entries start at zero for every template.
					templateHashMap.put("x", 0.0f);
					templateHashMap.put("y", 0.0f);
					templateHashMap.put("coordinates", coordinates);
					templateHashMap.put("url", imagesUrl);
					templateHashMap.put("tolerance", tolerance);
					templateHashMap.put("point_x", 0.0f);
					templateHashMap.put("point_y", 0.0f);
					templateHashMap.put("stamp_id", stampId);
					templateHashMap.put("angle", angle);

					templateList.add(templateHashMap);
				}
			} catch(Exception e) {
				Logger2.logError(TAG, e.getMessage());
			}
		}
		mStampView.setTemplates(templateList);
	}

	/**
	 * Used as an annotation to mark the int codes passed to onReleaseStamp, which range from 0 to
	 * 7.
	 */
	public @interface CompareStatus {
		int SUCCESS = 0x00;                   // 突合せ成功
		int INCORRECT_STAMPED = 0x01;         // 押印間違い
		int LOCKED = 0x02;                    // スタンプロック
		int SLOW_STAMP_RELEASE = 0x03;        // 押印の離鍵が遅すぎ
		int COMPARISON_DATA_ERROR = 0x04;     // 突合せ失敗
		int LESS_DEVICE_TOUCH = 0x05;         // 突合せ失敗(デバイス側のタッチ検知数が少ない)
		int SHORT_TIME_STAMPED = 0x06;        // 押印時間が短い
		int LESS_TWIST_ANGLE = 0x07;          // 回転角度が足りない
	}

	/**
	 * Receives typed copies of the inner view's events; onAfterStamp fires before the stamp is
	 * handed back to the inner view.
	 */
	public interface StampViewListener {
		void onAfterStamp(StampedHistory data);
		void onBeforeStamp(StampedHistory data);
		void onDrawStamp(DrawnStamp data, Canvas canvas);
		void onMatchStamp(MatchedStamp data);
		void onReleaseStamp(List<CheckedStamp> data, @CompareStatus int code);
	}
}
