/*
 * Recognizes a multi-finger touch pattern against registered templates and, on a match, records a
 * stamp and hands it to a listener to draw. onTouchEvent tracks the current finger count and
 * passes a copy of each event to handleTouch. handleTouch centers the finger positions (in dp) on
 * their mean, compares them with every template through findBestMatch, and builds up bestMatch,
 * matchCounts and matched across the events of one gesture. On the final ACTION_UP it picks a
 * StampResult, tells the listener, and if matched appends a positioned stamp through setStamps.
 * setTemplates must run first: it centers the template points and sets minTouchCount. Two timers
 * replay the last event while the fingers rest, or expire a gesture held too long.
 */
package jp.co.ixvomex.retsta.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.ixvomex.retsta.util.Logger2;
import jp.co.ixvomex.retsta.util.TimeUtil;

/**
 * スタンプ画像を、指定されたテンプレートに貼り付けるビュー.
 *
 */
class InnerStampView extends View {
	/** 判定結果 */
	enum StampResult {
		/**
		 * The listener receives these values in onReleaseStamp; each carries a fixed numeric code
		 * that getCode returns.
		 */
		SUCCESS(0),                 // 登録済みテンプレートパターンとマッチング成功.
		INCORRECT_STAMPED(1),       // 登録済みテンプレートパターンとマッチングしない押印が行われた.
		LOCKED(2),                  // ロック中のユーザのアクション.
		SLOW_STAMP_RELEASE(3),      // 押印 タッチ開始からフリック、リリースまでの時間が長すぎる.
		COMPARISON_DATA_ERROR(4),   // 照合用データが存在しない.
		LESS_DEVICE_TOUCH(5),       // 最少タッチ数に満たなかった.
		SHORT_TIME_STAMPED(6),      // ホールド時間が不足した
		LESS_TWIST_ANGLE(7),        // 捻りドラッグの結果、最低回転角に達しなかった。
		;

		private final int code;

		StampResult(int code) {
			this.code = code;
		}

		public int getCode() {
			return code;
		}
	}
	
	/** タグ */
	private static final String TAG = "InnerStampView";
	/** イベント */
	private StampListener listener;
	/** スタンプ画像 */
	private Map<String, Bitmap> bitmapCache;
	/** 押印済みのスタンプ */
	private List<Map<String, Object>> stamps;
	/** 照合用テンプレート */
	private List<Map<String, Object>> templates;
	/** スタンプの個別指定 */
	private Map<String, Object> stampOverride;
	/** テンプレート可視化用の色 */
	private List<Integer> colors;
	/** マッチしたスタンプ */
	private Map<String, Object> matchedStamp;
	/** ピクセル密度 */
	private float density;
	/** 実寸サイズへの倍率 */
	private float scale;
	/** 可視化 */
	public boolean debugDraw = false;
	/**
	 * 捻りドラッグモード.
	 */
	public boolean twistMode = false;
	/**
	 * 捻りドラッグモードの最低回転角.
	 */
	public float twistToleranceAngle = 30;
	/** 押印を成功にするためのホールド時間(ミリ秒) */
	public double holdMillis = 1;
	/** リリースまでにタッチアクションが終了しない最大時間(ミリ秒) */
	public double slowReleaseMillis = 0;
	/** ロックするためのミス回数 デフォルト0はロックなし */
	public int lockThreshold = 0;
	/** ロック */
	public boolean locked = false;
	/** 不正解回数 */
	private int incorrectCount = 0;
	/** リリース猶予切れ */
	private boolean slowReleased = false;
	/** 最大タッチ数 */
	private int touchCount = 0;
	/** 登録済みテンプレートの最小タッチ数 */
	private int minTouchCount = 0;
	/** ホールドタイマー */
	private Timer holdTimer = null;
	/** リリース猶予タイマー */
	private Timer slowReleaseTimer = null;

	//========= 以下、タッチ処理内で使用

	/** マッチング結果 */
	private Map<String, Object> bestMatch;
	/** マッチング処理をスキップ */
	private boolean matchFailed;
	/** スタンプ処理途中フラグ 二重スタンプ対策 */
	private boolean stamping;
	/** スタンプ描画用 */
	private Map<String, Object> drawStamp;
	/** スタンプ完了フラグ */
	private boolean matched;
	/** タッチ数 */
	private int pointerCount;
	/** 前回のイベント */
	private MotionEvent lastEvent;
	/** スタンプ毎のマッチング結果格納 */
	private SparseArray<Map<String, Object>> matchCounts;
	/** 可視化用 */
	private Paint paint;

	/**
	 * Delegates with no attributes, so both constructors end in initView.
	 */
	public InnerStampView(Context context) {
		this(context, null);
	}

	/**
	 * コンストラクタ.
	 */
	public InnerStampView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// paint serves only the debug overlay, and drawStamp is one map that onDraw reuses for
		// every stamp.
		paint = new Paint();
		drawStamp = new HashMap<>();
		matchCounts = new SparseArray<>();
		new Rect();
		new RectF();

		initView();
	}

	/**
	 * 回転させながら指の座標とテンプレートを照合する単純なマッチング.
	 */
	private Map<String, Object> findBestMatch(List<PointF> points, List<PointF> fingers, float tolerance) {
		// The result always holds "hit". It holds "angle" only when a rotation puts every template
		// point within tolerance of a finger.
		Map<String, Object> result = new HashMap<>();

		int hit = 0;

		// 座標中心から一番離れた点を、指が置かれているスクリーンの最大直径とする.
		// その最大直径と、スタンプの最大直径の倍率を計算する.
		float maxDPI = 0f;
		// Both point sets are already centered on (0,0), so the distance from the origin gives the
		// spread of each set.
		for (int j=0; j<fingers.size(); j++) {
			float dx = 0 - fingers.get(j).x;
			float dy = 0 - fingers.get(j).y;
			float rad = (float) Math.sqrt(dx*dx + dy*dy);
			if (maxDPI < rad) {
				maxDPI = rad;
			}
		}
		float maxSDPI = 0f;
		for (int j=0; j<points.size(); j++) {
			float dx = 0 - points.get(j).x;
			float dy = 0 - points.get(j).y;
			float rad = (float) Math.sqrt(dx*dx + dy*dy);
			if (maxSDPI < rad) {
				maxSDPI = rad;
			}
		}
		// zoom scales the finger spread up to the template spread. Example: template points
		// (10,0),(-10,0) and fingers (5,0),(-5,0) give 10/5 = 2, so the fingers become
		// (10,0),(-10,0). With a single finger maxDPI is 0, zoom is not finite, and no distance
		// test below can succeed.
		float zoom = maxSDPI / maxDPI;


		// Different point counts can never fully match, so the method returns a hit of 0 and no
		// angle.
		if (points.size() != fingers.size()) {
			result.put("hit", hit);
			return result;
		}

		// Tries rotations of 0 to 359 whole degrees (i*2π/360 radians), turning the template
		// points while the scaled fingers stay fixed. It stops at the first angle where the
		// running count reaches the number of points; in the example above that happens at i = 0.
		angles:
		for (int i=0; i<360; i++) {
			int hitCount = 0;
			for (int j=0; j<points.size(); j++) {
				PointF p = points.get(j);
				// 最大直径の倍率を指の座標にかけて、スクリーンのスタンプ画像座標系に合わせる.
				float x = p.x;
				float y = p.y;
				// Standard 2D rotation of the template point by i degrees, counter-clockwise in
				// math axes.
				float rx = x * (float) Math.cos(i*2 * Math.PI / 360) - y * (float) Math.sin(i*2 * Math.PI / 360);
				float ry = x * (float) Math.sin(i*2 * Math.PI / 360) + y * (float) Math.cos(i*2 * Math.PI / 360);
				for (PointF a : fingers) {
					float dx = rx - a.x* zoom;
					float dy = ry - a.y* zoom;
					// The squared distance is compared with the squared tolerance, so tolerance is
					// a radius in template units. One finger near two points counts once for each
					// point.
					if (tolerance*tolerance >= (double)(dx*dx + dy*dy)) {
						hitCount++;
					}
				}
				// hit keeps the best running count over all angles. It is reported even when no
				// angle matches fully.
				if (hit < hitCount) {
					hit = hitCount;
				}
				if (hitCount == points.size()) {
					result.put("angle", i);
					break angles;
				}
			}
		}
		result.put("hit", hit);
		return result;
	}

	/**
	 * 初期化.
	 */
	private void initView() {
		// Fingers are later divided by density, so templates and matching work in dp, not raw
		// pixels.
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		density = metrics.density;
		bitmapCache = new HashMap<>();
		twistMode = false;
		twistToleranceAngle = 30;
		stamps = new ArrayList<>();
		templates = new ArrayList<>();
		stampOverride = null;
		colors = new ArrayList<>();
		matchedStamp = null;
		pointerCount = 0;
		lastEvent = null;
		stamping = false;
		// Makes the view fill its LinearLayout parent.
		setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	/**
	 * デバッグ用描画処理.
	 */
	private void drawOverlay(Canvas canvas) {

		// The overlay band is the view size divided by density, drawn along the bottom edge so
		// that dp coordinates map onto it.
		float width = getMeasuredWidth()/density;
		float height = getMeasuredHeight()/density;
		paint.setColor(Color.argb(100, 0, 0, 0));
		canvas.drawRect(new RectF(0, getMeasuredHeight()-height, width, getMeasuredHeight()), paint);

		// テンプレートの位置を描画する(色見本としても)
		for (int i=0; i<templates.size(); i++) {
			List<PointF> rects = ObjectCasts.castList(templates.get(i).get("coordinates"), PointF.class);
			int color = colors.get(i);
			paint.setColor(color);
			for (PointF dot : rects) {
                // Template points are centered on (0,0), so shifting by half the band puts each
                // pattern in the middle of the band.
                float x = dot.x + width/2;
                float y = dot.y + height/2;
                canvas.drawCircle(x, getMeasuredHeight()-height + y, 9, paint);
			}
		}

		if (lastEvent == null) {
			return;
		}
		// Uses the raw action, so only a plain ACTION_UP hides the fingers; pointer-up values
		// carry index bits and still draw.
		int actionMask = lastEvent.getAction();
		switch (actionMask) {
		case MotionEvent.ACTION_UP:
			return;
		}

		boolean log = false;
		// Logging happens only when the finger count changes, which keeps MOVE events from
		// flooding the log.
		if (lastPointerCount != lastEvent.getPointerCount()) {
			lastPointerCount = lastEvent.getPointerCount();
			log = true;
		}
		for (int i=0; i<lastEvent.getPointerCount(); i++) {

			// More than four fingers draw in red, and four or fewer draw in blue.
			if (lastEvent.getPointerCount() > 4) {
				paint.setColor(Color.argb(255, 255, 0, 0));
			}else {
				paint.setColor(Color.argb(255, 0, 0, 255));
			}
			float x = lastEvent.getX(i)/density;
			float y = lastEvent.getY(i)/density;
			canvas.drawCircle(x, getMeasuredHeight()-height + y, 9, paint);

			if (log) {
				Logger2.log("DebugDraw:", "point" + i + " x:" + x + " y:" + y);
			}
		}
	}

	/**
	 * The finger count last logged by drawOverlay.
	 */
	private int lastPointerCount;

	/**
	 * マッチした指の座標.
	 */
	private List<PointF> matchedPoints;

	/**
	 * タッチイベントをもとに各種処理を行う.
	 */
	private void handleTouch(final MotionEvent event) {
		// The stored event feeds drawOverlay and the hold-timer replay. Because it is mutated
		// later, onTouchEvent passes an obtained copy here.
		lastEvent = event;

		if (this.debugDraw) {
			invalidate();
		}

		// While a stamp is being added, events (including ones the listener might trigger) are
		// ignored so a stamp is not added twice.
		if (stamping) {
			return;
		}

		// touchCount is the most fingers seen in this gesture. Adding a finger clears matchFailed
		// so the larger set gets a fresh attempt.
		if (touchCount < pointerCount) {
			touchCount = pointerCount;
			matchFailed = false;
		}

		// All fingers lifted, expired or locked: only an ACTION_UP with zero pointers does any
		// work here, and every other event in this state is dropped.
		if (pointerCount == 0 || slowReleased || locked) {
			// タッチが終了した際の処理だけ実行する.
			if (pointerCount == 0 && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
				// リリースが行われた場合は必ず実行する
				cancelTimers();

				// A snapshot of the best hit count for each stamp id, passed to onReleaseStamp
				// whatever the result.
				List<Map<String, Object>> collisions = new ArrayList<>();
				for (int i=0; i<matchCounts.size(); i++) {
					collisions.add(matchCounts.valueAt(i));
				}
				// The checks run in order of priority: locked, no templates, slow release, too few
				// fingers, matched, partial (a full pattern was seen but the hold or twist was not
				// met), and finally incorrect.
				StampResult result;
				if (locked){
					result = StampResult.LOCKED;
				} else if (templates.size() == 0) {
					result = StampResult.COMPARISON_DATA_ERROR;
				} else {
					if (slowReleased) {
						result = StampResult.SLOW_STAMP_RELEASE;
					} else if (touchCount < minTouchCount) {
						// 指が最低タッチ数以上押されていない
						result = StampResult.LESS_DEVICE_TOUCH;
					} else {
						if (matched) {
							// 捕捉情報のログ
							incorrectCount = 0;
							result = StampResult.SUCCESS;

							if (matchedPoints != null) {
								Logger2.log(TAG, "マッチした座標 : ");
								for (int i=0; i<matchedPoints.size(); i++) {
									float x = matchedPoints.get(i).x;
									float y = matchedPoints.get(i).y;
									Logger2.log(TAG, String.format(Locale.getDefault(),"%d, (%.2f, %.2f)", i, x, y));
								}
							}

						} else {
							if (bestMatch != null) {
								if (twistMode) {
									// ひねるドラッグで回転角が足りない
									result = StampResult.LESS_TWIST_ANGLE;
								} else {
									result = StampResult.SHORT_TIME_STAMPED;
								}
							} else {
								// Only a fully wrong pattern counts toward locking. Example: with
								// lockThreshold 3 the third such release in a row reports LOCKED
								// and resets the count. The locked field itself is not changed
								// here.
								incorrectCount++;
								if (lockThreshold > 0 && incorrectCount >= lockThreshold) {
									incorrectCount = 0;
									result = StampResult.LOCKED;
								} else {
									result = StampResult.INCORRECT_STAMPED;
								}
							}
						}
					}
				}
				matchedPoints = null;
				if (listener != null) {
					listener.onReleaseStamp(collisions, result);
				}


				// スタンプ処理開始.
				if (matched) {	// マッチしていればスタンプを押す.
					// The block below adds the stamp; it needs matchedStamp, which a matched state
					// always has because it is set together with bestMatch.
					stamping = true;
					float swidth = 0;
					float sheight = 0;
					// The size comes from the cached bitmap. If Glide has not delivered it yet,
					// width and height stay 0.
					Bitmap image = bitmapCache.get(matchedStamp.get("url").toString());
					if (image != null) {
						swidth = image.getWidth();
						sheight = image.getHeight();
					}
					float angle = Float.parseFloat(matchedStamp.get("angle").toString());
					float point_x = Float.parseFloat(matchedStamp.get("point_x").toString());
					float point_y = Float.parseFloat(matchedStamp.get("point_y").toString());
					float offset_x= Float.valueOf(matchedStamp.get("offset_x").toString());
					float offset_y= Float.valueOf(matchedStamp.get("offset_y").toString());
					// スクリーン座標
					float ss_x = (float) (offset_x*Math.cos(-angle*Math.PI/180) - offset_y*Math.sin(-angle*Math.PI/180));
					float ss_y = (float) (offset_x*Math.sin(-angle*Math.PI/180) + offset_y*Math.cos(-angle*Math.PI/180));

					// scale is 320/displayWidthPixels (set in onSizeChanged), so stored positions
					// are in a 320-wide reference space.
					float actualScale = scale;

					// スタンプ処理開始通知
					Map<String, Object> stamp = null;
					// This preview for onBeforeStamp uses the template's own size and angle;
					// overrides are applied only afterwards.
					stamp = new HashMap<>();
					stamp.put("stamp_id", matchedStamp.get("stamp_id"));
					stamp.put("url", matchedStamp.get("url"));
					stamp.put("x", (point_x + ss_x)* actualScale);
					stamp.put("y", (point_y + ss_y)* actualScale);
					stamp.put("width", swidth);
					stamp.put("height", sheight);
					stamp.put("angle", angle);
					stamp.put("index", stamps.size()+1);
					if (listener != null) {
						listener.onBeforeStamp(stamp);
					}

					// スタンプ表示処理 stampOverrideがnullでない場合は、上書きします.
					float scaleX = 1f;
					float scaleY = 1f;
					if (stampOverride != null && stampOverride.get("width") != null) {
						scaleX = Float.parseFloat(stampOverride.get("width").toString()) / swidth;
						swidth = Float.parseFloat(stampOverride.get("width").toString());
					}
					if (stampOverride != null && stampOverride.get("height") != null) {
						scaleY = Float.parseFloat(stampOverride.get("height").toString()) / sheight;
						sheight = Float.parseFloat(stampOverride.get("height").toString());
					}
					if (stampOverride != null && stampOverride.get("angle") != null) {
						angle = Float.parseFloat(stampOverride.get("angle").toString());
					}
					point_x = Float.parseFloat(matchedStamp.get("point_x").toString());
					point_y = Float.parseFloat(matchedStamp.get("point_y").toString());
					offset_x = Float.parseFloat(matchedStamp.get("offset_x").toString()) *scaleX;
					offset_y = Float.parseFloat(matchedStamp.get("offset_y").toString()) *scaleY;
					ss_x = (float) (offset_x*Math.cos(-angle*Math.PI/180) - offset_y*Math.sin(-angle*Math.PI/180));
					ss_y = (float) (offset_x*Math.sin(-angle*Math.PI/180) + offset_y*Math.cos(-angle*Math.PI/180));

					float x = (point_x + ss_x) * actualScale;
					float y = (point_y + ss_y) * actualScale;
					// An x or y override replaces the computed position outright, in the same
					// reference units that onDraw divides by scale.
					if (stampOverride != null && stampOverride.get("x") != null) {
						x = Float.parseFloat(stampOverride.get("x").toString());
					}
					if (stampOverride != null && stampOverride.get("y") != null) {
						y = Float.parseFloat(stampOverride.get("y").toString());
					}
					Map<String, Object> matchedStampNew = new HashMap<>();
					matchedStampNew.put("stamp_id", matchedStamp.get("stamp_id"));
					matchedStampNew.put("url", matchedStamp.get("url"));
					matchedStampNew.put("x", x);
					matchedStampNew.put("y", y);
					matchedStampNew.put("width", swidth);
					matchedStampNew.put("height", sheight);
					matchedStampNew.put("angle", angle);
					matchedStampNew.put("index", stamps.size()+1);
					matchedStampNew.put("stamped_at", TimeUtil.now());

					// setStamps copies the list into new maps, starts a bitmap load for each url
					// and invalidates, so onDraw sees the new stamp.
					stamps.add(matchedStampNew);
					// notify change.
					setStamps(stamps);

					// スタンプ処理完了通知
					if (listener != null) {
						listener.onAfterStamp(matchedStampNew);
					}

					// Reset in the same pass, so only events delivered during the listener calls
					// above are dropped.
					stamping = false;
				}
				// 一度クリアする.
				clearGesture();
			}
			return;
		}

		// 一定時間内にリリースされなかった場合はリリース猶予切れとする.
		if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN
				|| (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
			if (slowReleaseMillis > 0 && slowReleaseTimer == null && pointerCount >= minTouchCount) {
				slowReleaseTimer = new Timer(true);
				slowReleaseTimer.schedule(new TimerTask() {
					@Override
					public void run() {
						slowReleased = true;
						matched = false;
						bestMatch = null;
						slowReleaseTimer = null;
					}
				}, (long)slowReleaseMillis);
			}
		}

		// 往路ホールド対応
		if (holdMillis > 0) {
			if (holdTimer != null) {
				holdTimer.cancel();
			}
			holdTimer = new Timer(true);
			holdTimer.schedule(new TimerTask() {
				@Override
				public void run() {

					// DOWN or MOVE時以外キャンセル、また、リリースイベント未発生時のみMOVEイベントをダミー発行
					if (pointerCount == 0 ||
							!((lastEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN ||
									(lastEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN ||
									 (lastEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE)
							) {
						return;
					}

					InnerStampView.this.post(new Runnable() {
						@Override
						public void run() {
							// リリースイベント未発生時のみMOVEイベントをダミー発行
							lastEvent.setAction(MotionEvent.ACTION_MOVE);
							handleTouch(lastEvent);
						}
					});
					holdTimer = null;
				}
			}, (long)(holdMillis));

		} else {
			// DOWN時以外キャンセル、また、リリースイベント未発生時のみMOVEイベントをダミー発行
			if (pointerCount != 0 &&
					((lastEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN ||
							(lastEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN)
					) {

				this.post(new Runnable() {
					@Override
					public void run() {
						lastEvent.setAction(MotionEvent.ACTION_MOVE);
						handleTouch(lastEvent);
					}
				});
			}
		}
		
		// Computes the finger centroid in dp. Example: pixels (100,200) and (300,200) at density 2
		// give dp (50,100) and (150,100), a center of (100,100), and centered fingers (-50,0) and
		// (50,0).
		float sumX = 0f;
		float sumY = 0f;
		for (int i=0; i<event.getPointerCount(); i++) {
			sumX += event.getX(i)/density;
			sumY += event.getY(i)/density;
			event.getX(i);
			event.getY(i);
		}

		// 指の中心が(0,0)となるようにする.
		float centerX = sumX/event.getPointerCount();  // 指座標の中心点のx座標
		float centerY = sumY/event.getPointerCount();  // 指座標の中心点のy座標
		event.getPointerCount();
		event.getPointerCount();
		List<PointF> adjFingers = new ArrayList<>();
		for (int i=0; i<event.getPointerCount(); i++) {
			// 指の中心点を(0,0)として、各指占有点の相対的な座標を求める.
			PointF adjFinger = new PointF(
					event.getX(i)/density - centerX,  // 指占有点のx座標
					event.getY(i)/density - centerY   // 指占有点のy座標
					);
			adjFingers.add(adjFinger);
		}

		// Phase 1
		// 登録されているテンプレートと比較.
		if (touchCount >= minTouchCount && !matchFailed) {
			boolean fullHit = false;
			for (Map<String, Object> template : templates) {

				// In twist mode, once a pattern is held only that template is compared. The ids
				// are compared by reference, which holds because bestMatch's stamp_id is that
				// template's own value.
				if (twistMode && bestMatch != null && template.get("stamp_id") != bestMatch.get("stamp_id")) {
					continue;
				}

				Map<String, Object> result = findBestMatch(ObjectCasts.castList(template.get("coordinates"), PointF.class), adjFingers, Float.parseFloat(template.get("tolerance").toString()));
				int hit = Integer.parseInt(result.get("hit").toString());

				// 更新
				String[] stampIds = Objects.toString(template.get("stamp_id"), "").split(",");
				for (String s : stampIds) {
					Integer stampId;
					try {
						stampId = Integer.parseInt(s);
					} catch (Exception e) {
						stampId = null;
						Logger2.logException(TAG, e.getMessage(), e);
					}
					if (stampId == null) {
						continue;
					}
					if (matchCounts.get(stampId) == null || Integer.parseInt(matchCounts.get(stampId).get("match_count").toString()) < hit) {
						Map<String, Object> map = new HashMap<>();
						map.put("stamp",template);
						map.put("match_count",hit);
						matchCounts.put(stampId,map);
					}
					// A full hit means every template point had a finger. The break at its end
					// leaves only the id loop, so later ids of this template are not updated and
					// later templates are still compared.
					if (hit == ObjectCasts.castList(template.get("coordinates"),PointF.class).size()) {
						float angle = Float.parseFloat(Objects.toString(result.get("angle"), "0"));
						matchedStamp = new HashMap<>();
						matchedStamp.put("stamp_id", template.get("stamp_id"));
						matchedStamp.put("url", template.get("url"));
						matchedStamp.put("offset_x", template.get("x"));
						matchedStamp.put("offset_y", template.get("y"));
						matchedStamp.put("point_x", template.get("point_x"));
						matchedStamp.put("point_y", template.get("point_y"));
						matchedStamp.put("angle", angle);

						int currentHit = 0;
						try {
							if (bestMatch != null) {
								currentHit = Integer.parseInt(bestMatch.get("hit_count").toString());
							}
						} catch (Exception ignore) {
						}

						// A higher hit count makes this the new best and starts the hold clock. An
						// equal count on the same template keeps the first angle and timestamp and
						// tests the twist or the hold.
						if (currentHit < hit) {
							bestMatch = matchedStamp;
							bestMatch.put("timestamp", System.currentTimeMillis());
							bestMatch.put("hit_count", hit);
						} else if (bestMatch.get("stamp_id") == template.get("stamp_id")){
							if (twistMode) {
								// ひねるドラッグを判定
								// 回転角 順回転方向を正とする
								double diff = Float.parseFloat(bestMatch.get("angle").toString()) - angle;
								// -180 から 180の範囲に収める
								diff = (float) (diff - Math.floor(diff / 360) * 360f);
								if (diff > 180) {
									diff = (float) (diff - 360);
								}

								// 最低回転角を超えて回転した場合にマッチとする
								if (Math.abs((float) diff) > this.twistToleranceAngle) {
									if (listener != null) {
										listener.onMatchStamp(matchedStamp);
									}
									// 更新
									matched = true;
									matchedPoints = adjFingers;
								}

							} else {
								// holdMillis以上タイムスタンプより後だったらもう1段階に進む.
								if (System.currentTimeMillis() - Long.parseLong(bestMatch.get("timestamp").toString()) >=  holdMillis) {
									if (listener != null) {
										listener.onMatchStamp(matchedStamp);
									}
									// 更新
									matched = true;
									matchedPoints = adjFingers;
								}
							}
						}
						fullHit = true;
						// ヒットしたので、このテンプレートのそれ以上の処理は必要なくなる.
						break;
					}
				}
			}

			int currentMatchCount = 0;
			if (bestMatch != null) {
				Object hit = bestMatch.get("hit_count");
				if (hit instanceof Integer) {
					currentMatchCount = (Integer) hit;
				}
			}

			// No template fully matched this event. Unless more fingers than the current count
			// were part of the best match (for example one finger just lifted), the gesture is
			// marked failed until touchCount grows or the gesture is cleared.
			if (!fullHit && currentMatchCount <= pointerCount) {
				// ここまで来ちゃってたらこのタッチは「外す」なので移動分は失敗にする.
				matched = false;
				matchFailed = true;
				bestMatch = null;
			}
		}
	}

	/**
	 * スタンプ一覧をセットします．
	 * このメソッドを実行すると，現在表示済のスタンプは全てリセットされます．
	 * @param stampList スタンプデータ
	 */
	public <T> void setStamps(List<T> stampList) {
		// Entries that are not maps are dropped. A map with a key that is not a String makes
		// castMap throw an AssertionError.
		stamps = stampList == null ? new ArrayList<Map<String, Object>>() : ObjectCasts.castListOfMaps(stampList, String.class, Object.class);

		// スタンプ画像のロード.
		for (final Map<String, Object> stamp : stamps) {
			final String url = Objects.toString(stamp.get("url"), null);
			if (url == null) continue;

			// Each url is loaded asynchronously and its bitmap stored in bitmapCache. Loading only
			// fills the cache, so a stamp appears on the next redraw after its bitmap arrives.
			RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
			Glide.with(getContext())
					.asBitmap()
					.apply(options)
					.load(url)
					.into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							bitmapCache.put(url, resource);
						}
					});
		}

		invalidate();
	}
	
	/**
	 * イベントリスナをセット.
	 */
	public void setListener(StampListener listener) {
		this.listener = listener;
	}
	
	/**
	 * スタンプに対応したテンプレートを登録.
	 */
	public void setTemplates(List<Map<String, Object>> templates) {
		// ランダムな色を使う.
		colors = new ArrayList<>();
        for (int i=0; i<templates.size(); i++) {
        	Random rand = new Random();
        	int color = Color.argb(255, rand.nextInt(255), rand.nextInt(255), rand.nextInt(255));
        	colors.add(color);

			List<PointF> vs = ObjectCasts.castList(templates.get(i).get("coordinates"), PointF.class);
			float centerX = 0f;
			float centerY = 0f;
			for (PointF v : vs) {
				float x = v.x;
				float y = v.y;
				centerX += x;
				centerY += y;
			}
			// Recenters the points on their mean and writes them back into the caller's map.
			// Example: (0,0), (20,0), (10,30) have center (10,10) and become (-10,-10), (10,-10),
			// (0,20).
			centerX /= vs.size();
			centerY /= vs.size();
			List<PointF> newVs = new ArrayList<>();
			for (PointF v : vs) {
				float x = v.x;
				float y = v.y;
				newVs.add(new PointF(x - centerX, y - centerY));
			}
			templates.get(i).put("coordinates",newVs);

			// minTouchCount becomes the smallest template point count. It can only fall across
			// calls, because the field is never reset.
			if (minTouchCount == 0 || minTouchCount > vs.size()) {
				minTouchCount = newVs.size();
			}
        }
        this.templates = templates;
        // テンプレートの描画イメージロード.
        for (final Map<String, Object> template : templates) {
			final String url = Objects.toString(template.get("url"), null);
			if (url == null) continue;

			RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
			Glide.with(getContext())
					.asBitmap()
					.apply(options)
					.load(url)
					.into(new SimpleTarget<Bitmap>() {
						@Override
						public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
							bitmapCache.put(url, resource);
						}
					});
		}

		invalidate();
	}
	
	
	@Override 
	public void onAttachedToWindow() {
		// Outside edit mode (that is, when not in a layout preview) the normal attach handling
		// runs.
		if (!this.isInEditMode()) {
			super.onAttachedToWindow();
		}
	}
	
	@Override 
	protected void onDraw(final Canvas canvas) {

        if (debugDraw) {
        	// 可視化

        	drawOverlay(canvas);
        }

        // The view draws no bitmaps itself. For each stamp whose bitmap is cached, it converts
        // position and size back from reference units and passes them to onDrawStamp.
        for (Map<String, Object> stamp : stamps) {
			Bitmap image = bitmapCache.get(stamp.get("url").toString());
			if (image == null) {
				System.err.println("StampView.onDraw image null");
				continue;
			}
			// 画像に座標を合わせる.
			float ratio = scale; // Use the same scale for both length and point.
			float width = Float.parseFloat(stamp.get("width").toString()) / ratio;
			float height = Float.parseFloat(stamp.get("height").toString()) / ratio;
			float x = Float.parseFloat(stamp.get("x").toString()) / ratio;
			float y = Float.parseFloat(stamp.get("y").toString()) / ratio;
			float angle = Float.parseFloat(stamp.get("angle").toString());
			String stampAt = Objects.toString(stamp.get("stamped_at"), null);
			// drawStamp is one shared map, overwritten for every stamp, so a listener must copy it
			// to keep the values.
			drawStamp.put("stamp_id", stamp.get("stamp_id"));
			drawStamp.put("url", stamp.get("url"));
			drawStamp.put("x", x);
			drawStamp.put("y", y);
			drawStamp.put("width", width);
			drawStamp.put("height", height);
			drawStamp.put("angle", angle);
			drawStamp.put("scale", scale);
			drawStamp.put("stamped_at", stampAt);
			if (listener != null) {
				listener.onDrawStamp(drawStamp, canvas);
			}
        }
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
		int widthPixels = displayMetrics.widthPixels;

		// 横幅320ピクセルでスケールを1にする.
		float ratio = widthPixels;
		// Uses the display width, not the view width. Example: 1080 pixels gives 320/1080 ≈ 0.296,
		// and a 320-pixel display gives 1.
		scale = 320 / ratio;

		int[] location = new int[2];
		this.getLocationOnScreen(location);	// 取得結果は使用しない.
		
	}

	@Override 
    public boolean onTouchEvent(final MotionEvent event) {
		try {
			int actionMask = event.getAction(); 
	        // Masking strips the pointer index so pointer-down and pointer-up events can be told
	        // apart.
	        int actionMasked = actionMask & MotionEvent.ACTION_MASK; 
			switch (actionMasked) {
				case MotionEvent.ACTION_DOWN:
					pointerCount = event.getPointerCount();
					Logger2.log(TAG, "ACTION_DOWN : " + pointerCount);
					break;
				case MotionEvent.ACTION_POINTER_DOWN:
					pointerCount = event.getPointerCount();
					Logger2.log(TAG, "ACTION_POINTER_DOWN : " + pointerCount);
					break;
		        case MotionEvent.ACTION_MOVE: 
					pointerCount = event.getPointerCount();
					Logger2.log(TAG, "ACTION_MOVE : " + pointerCount);
		            break;
		        case MotionEvent.ACTION_POINTER_UP: 
					// The event still includes the finger being lifted, so one is subtracted.
					pointerCount = event.getPointerCount()-1;
					Logger2.log(TAG, "ACTION_POINTER_UP : " + pointerCount);
		            break; 
		        case MotionEvent.ACTION_UP:         // リリースイベント
					pointerCount = 0;
					Logger2.log(TAG, "ACTION_UP : " + pointerCount);
					break;
		        // A cancel clears the gesture with no result. handleTouch then sees no ACTION_UP,
		        // so onReleaseStamp is not called.
		        case MotionEvent.ACTION_CANCEL: 
					pointerCount = 0;
					Logger2.log(TAG, "ACTION_CANCEL : " + pointerCount);
					cancelTimers();
					matchedPoints = null;
					clearGesture();
		            break; 
				default:
					this.performClick();
			}

	        // A copy is passed because handleTouch keeps and mutates it after the framework reuses
	        // the original.
	        handleTouch(MotionEvent.obtain(event));
		} catch (Exception e) {
			Logger2.logException(TAG, e.getMessage(), e);
		}
        // Always consumes the event so the view keeps receiving the rest of the gesture, even
        // after an exception.
        return true;
    }

	/** Stops the hold and slow-release timers of the current gesture. */
	private void cancelTimers() {
		if (holdTimer != null) {
			holdTimer.cancel();
			holdTimer = null;
		}
		if (slowReleaseTimer != null) {
			slowReleaseTimer.cancel();
			slowReleaseTimer = null;
		}
	}

	/** Clears the matching state of the current gesture, so the next one starts afresh. */
	private void clearGesture() {
		// Leaves incorrectCount, matchedPoints and the placed stamps untouched.
		matchedStamp = null;
		matchCounts = new SparseArray<>();
		touchCount = 0;
		slowReleased = false;
		matchFailed = false;
		matched = false;
		bestMatch = null;
	}

	@Override public boolean performClick() {
		return super.performClick();
	}

	/**
	 * タッチに対するイベント.
	 */
	public interface StampListener {
		/**
		 * Called each time the hold or twist condition is met for the best template, possibly
		 * several times in one gesture.
		 */
		void onMatchStamp(Map<String, Object> stampData);
		void onBeforeStamp(Map<String, Object> stampData);
		void onAfterStamp(Map<String, Object> stampData);
		/**
		 * Called on every release with all fingers lifted, after the result is decided and before
		 * any stamp is added.
		 */
		void onReleaseStamp(List<Map<String, Object>> collisions, StampResult result);
		void onDrawStamp(Map<String, Object> stampData, Canvas canvas);
	}

	private static class ObjectCasts {
		static <L> List<L> castList(Object obj, Class<L> clazz)
		{
			// Returns a new list with only the null or assignable elements. Any object that is not
			// a list gives an empty list.
			List<L> result = new ArrayList<>();
			if (obj == null) {
				return result;
			}
			if(obj instanceof List<?>)
			{
				for (Object o : (List<?>) obj) {
					if (o == null || clazz.isAssignableFrom(o.getClass())) {
						result.add(clazz.cast(o));
					}
				}
			}
			return result;
		}


		static <K,V> List<Map<K,V>> castListOfMaps(Object obj, Class<K> classK, Class<V> clazz)
		{
			List<Map<K,V>> result = new ArrayList<>();
			if (obj == null) {
				return result;
			}
			if(obj instanceof List<?>)
			{
				// Non-map elements are skipped, while a map with a wrong key or value type throws
				// instead.
				for (Object o : (List<?>) obj) {
					if (o instanceof Map<?, ?>)
					{
						Map<K, V> converted = castMap(o, classK, clazz);
						if (converted != null) {
							result.add(converted);
						}
					}
				}
			}
			return result;
		}
		static <K,V> Map<K,V> castMap(Object obj, Class<K> classK, Class<V> classV)
		{
			Map<K,V> map = new HashMap<>();
			if (obj == null) {
				return map;
			}
			if(obj instanceof Map<?,?>)
			{
				Map<?, ?> original = ((Map<?,?>)obj);
				Object[] keys = original.keySet().toArray();
				for(Object k : keys)
				{
					if (k != null && !classK.isAssignableFrom(k.getClass())) {
						// Mismatched keys or values throw an AssertionError rather than being
						// skipped, so one bad entry stops the whole conversion.
						throw new AssertionError("Cannot cast to HashMap<"+ classK.getSimpleName() +", " + classV.getSimpleName() + ">, key "+k+" is not a " +  classK.getSimpleName());
					}
					Object v = original.get(k);
					if (v != null && !classV.isAssignableFrom(v.getClass())) {
						throw new AssertionError("Cannot cast to HashMap<"+ classK.getSimpleName() +", " + classV.getSimpleName() + ">, value "+v+" is not a " +  classV.getSimpleName());
					}
					map.put(classK.cast(k), classV.cast(v));
				}
			}
			return map;
		}
	}
	
}
