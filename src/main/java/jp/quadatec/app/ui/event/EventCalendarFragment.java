/*
 * Draws one month of events as a vertical calendar: each day is a row, and each event is a tinted,
 * dot-patterned bar across its days, placed in the first column where it overlaps no other bar.
 * The shown month lives in mCurrentDate. The previous and next buttons move it, and
 * updateEventCalendar reads it together with the last list given to setEventList, rebuilding every
 * grid view on each call. Tapping a bar opens a detail dialog that reports back here, and the
 * chosen event is forwarded to mOnSelectEventListener. The binding is kept across view recreation
 * and dropped only in onDestroy.
 */
package jp.quadatec.app.ui.event;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import com.annimon.stream.Optional;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.EventCalendarBinding;
import jp.quadatec.app.databinding.EventCalendarDateBinding;
import jp.quadatec.app.databinding.EventCalendarItemBinding;
import jp.quadatec.app.network.model.Event;
import jp.quadatec.app.ui.BaseFragment;
import jp.quadatec.app.ui.event.detail.EventDetailDialogFragment;

public class EventCalendarFragment extends BaseFragment
        implements EventDetailDialogFragment.OnClickListener {
    /**
     * Set once in onCreateView and reused on later calls, so the same grid comes back; null before
     * that and again after onDestroy.
     */
    private EventCalendarBinding mBinding = null;
    /**
     * Receives events chosen in the detail dialog; while null, selections are ignored.
     */
    @Nullable
    public OnSelectEventListener mOnSelectEventListener = null;
    /**
     * Last list from setEventList, kept so that month changes and a recreated view can redraw
     * without a new list; null until the first call.
     */
    private List<Event> mEventList = null;
    /**
     * Only the year and month are read when drawing; Calendar.add keeps the day within the new
     * month's length.
     */
    private Calendar mCurrentDate = Calendar.getInstance();

    public EventCalendarFragment() {
        // Zeroes hour, minute and second, so the value is midnight today; milliseconds are left as
        // they were.
        mCurrentDate.set(
                mCurrentDate.get(Calendar.YEAR),
                mCurrentDate.get(Calendar.MONTH),
                mCurrentDate.get(Calendar.DATE),
                0,
                0,
                0
        );
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Returning the kept root avoids inflating again and keeps the month the user moved to.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_calendar, container, false);
        mBinding.setYear(mCurrentDate.get(Calendar.YEAR));
        mBinding.setMonth(mCurrentDate.get(Calendar.MONTH) + 1);
        mBinding.previousMonthButton.setOnClickListener(v -> {
            // Example: with today in May of this year, showing May gives month index 4 - 1 = 3,
            // which is below 4, so the tap does nothing; in a later year this check does not
            // apply.
            Calendar now = Calendar.getInstance();
            //今月より以前の月を表示しない処理
            if ((mCurrentDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)) && ((mCurrentDate.get(Calendar.MONTH) - 1) < now.get(Calendar.MONTH))) {
                return;
            }
            mCurrentDate.add(Calendar.MONTH, -1);
            updateEventCalendar(mCurrentDate, mEventList);
        });
        mBinding.nextMonthButton.setOnClickListener(v -> {
            // Calendar.add rolls December into January of the next year.
            mCurrentDate.add(Calendar.MONTH, 1);
            updateEventCalendar(mCurrentDate, mEventList);
        });
        // On first creation the stored list is usually null, so only the day rows are drawn.
        updateEventCalendar(mCurrentDate, mEventList);
        mBinding.horizontalScrollButton.setOnClickListener(v -> {
            // Scrolls right by one full visible width per tap.
            final int viewportWidth = mBinding.horizontalScrollView.getMeasuredWidth();
            mBinding.horizontalScrollView.smoothScrollBy(viewportWidth, 0);
        });

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;

        super.onDestroy();
    }

    @Override
    public void onClickShowDetailButton(@NonNull final Event event) {
        // The listener is read when the dialog button is tapped, so one set after the dialog
        // opened still receives the event.
        Optional.ofNullable(mOnSelectEventListener).ifPresent(listener -> {
            listener.onSelectEvent(event);
        });
    }

    public void setEventList(@NonNull List<Event> events) {
        mEventList = events;

        // Without a view the list is only stored; onCreateView draws it once the binding exists.
        if (mBinding == null) {
            return;
        }
        updateEventCalendar(mCurrentDate, events);
    }

    /**
     * Requires mBinding to be non-null. Rebuilds both grids from scratch: one spacer and one date
     * label per day, then, if there are events, one bar per event that touches the month.
     */
    private void updateEventCalendar(@NonNull final Calendar calendar, @Nullable final List<Event> events) {
        mBinding.setYear(calendar.get(Calendar.YEAR));
        mBinding.setMonth(calendar.get(Calendar.MONTH) + 1);

        final int daysOfMonth = calendar.getActualMaximum(Calendar.DATE);
        final GridLayout gridLayout = mBinding.gridLayout;
        gridLayout.removeAllViews();
        final int itemSize = getResources().getDimensionPixelSize(R.dimen.event_calendar_item_size);

        // Each spacer spans columns 0 to 98 of its row at the item height, so every day row keeps
        // a fixed height even with no bar in it, and bars take columns from 1 upward.
        for (int i = 1; i <= daysOfMonth; i++) {
            final Space space = new Space(getContext());
            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemSize));
            layoutParams.columnSpec = GridLayout.spec(0, 99);
            layoutParams.rowSpec = GridLayout.spec(i - 1, 1);
            space.setLayoutParams(layoutParams);
            gridLayout.addView(space);
        }

        mBinding.dateGridLayout.removeAllViews();
        for (int i = 1; i <= daysOfMonth; i++) {
            final Calendar dateCal = Calendar.getInstance();
            // dateCal keeps the current time of day, but only its weekday is used.
            dateCal.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), i);
            final EventCalendarDateBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.event_calendar_date, gridLayout, false);
            binding.setDate(i);
            // Short weekday name in the device locale.
            binding.setDayOfWeek(new SimpleDateFormat("EEE", Locale.getDefault()).format(dateCal.getTime()));
            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(0, itemSize));
            // Zero width plus weight 1 stretches each label across the date grid.
            layoutParams.columnSpec = GridLayout.spec(0, 99, 1.0f);
            layoutParams.rowSpec = GridLayout.spec(i - 1, 1);
            binding.getRoot().setLayoutParams(layoutParams);
            mBinding.dateGridLayout.addView(binding.getRoot());
        }

        if (events == null || events.size() == 0) {
            return;
        }
        Calendar aMonthAgo = Calendar.getInstance();
        // Clearing to the epoch first zeroes the milliseconds, which set() leaves untouched, so
        // the bounds are exactly midnight.
        aMonthAgo.setTimeInMillis(0);
        // Despite the names, aMonthAgo is midnight on the 1st of the shown month and aMonthLater
        // is midnight on the 1st of the next month; month 12 rolls into January of the next year.
        aMonthAgo.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        Calendar aMonthLater = Calendar.getInstance();
        aMonthLater.setTimeInMillis(0);
        aMonthLater.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, 1, 0, 0, 0);
        // Maps a column number, starting at 1, to the inclusive row ranges already taken in that
        // column.
        final SparseArray<List<RowSpan>> rowsForColumn = new SparseArray<>();
        for (Event event : events) {
            // Only the first mCmsOther entry supplies dates, image and colour; events without it,
            // or without both dates, are skipped.
            if (event.mCmsOther == null || event.mCmsOther.length == 0) {
                continue;
            }
            final Calendar eventStartCal = event.mCmsOther[0].getStartDateTime();
            final Calendar eventEndCal = event.mCmsOther[0].getEndDateTime();
            if (eventStartCal == null || eventEndCal == null) {
                continue;
            }
            //表示月と重ならない予定は表示しない
            if (eventStartCal.compareTo(aMonthLater) >= 0 || eventEndCal.compareTo(aMonthAgo) < 0) {
                // An event is kept only if it starts before the next month's 1st and ends on or
                // after this month's 1st.
                continue;
            }

            final EventCalendarItemBinding itemBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.event_calendar_item, gridLayout, false);
            itemBinding.setEventTitle(event.mCmsTitle);
            itemBinding.setLogoUrl(event.mCmsOther[0].mImage);
            // Rows are zero-based days clamped to the month. For a 30-day month, an event from the
            // 28th of the previous month to the 3rd gets rows 0 to 2, and one from the 28th to the
            // 2nd of the next month gets rows 27 to 29.
            int startRow = eventStartCal.compareTo(aMonthAgo) < 0 ? 0 : eventStartCal.get(Calendar.DATE) - 1;
            int endRow = eventEndCal.compareTo(aMonthLater) >= 0 ? daysOfMonth - 1 : eventEndCal.get(Calendar.DATE) - 1;
            //この月の前後にかぶる予定を表示する処理

            int currentColumn = 0;
            // Tries columns 1, 2, 3 and so on, stopping at the first that is empty or whose spans
            // all miss this event's rows. Together the three tests catch any overlap of two
            // inclusive ranges: a taken span 2..5 blocks an event 4..8 because 4 lies inside it,
            // while an event 6..9 fits.
            whileTrue:
            while (true) {
                currentColumn += 1;
                final List<RowSpan> rowSpans = rowsForColumn.get(currentColumn);
                if (rowSpans == null) {
                    break;
                }
                for (RowSpan span : rowSpans) {
                    if ((span.mStart <= startRow && startRow <= span.mEnd) || (span.mStart <= endRow && endRow <= span.mEnd)
                            || (startRow <= span.mStart && span.mStart <= endRow)) {
                        continue whileTrue;
                    }
                }
                // すべてのRowSpanと期間が重ならない場合のみここに来る
                break;
            }
            // A new column gets a fresh list; putting an existing list back changes nothing.
            final List<RowSpan> rowSpans = Optional.ofNullable(rowsForColumn.get(currentColumn)).orElseGet(ArrayList::new);
            rowSpans.add(new RowSpan(startRow, endRow));
            rowsForColumn.put(currentColumn, rowSpans);
            final int itemWidth = getResources().getDimensionPixelSize(R.dimen.event_calendar_item_width);
            final GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            layoutParams.columnSpec = GridLayout.spec(currentColumn, 1);
            // The bar spans endRow - startRow + 1 rows at MATCH_PARENT height, so a three-day
            // event is three item heights tall.
            layoutParams.rowSpec = GridLayout.spec(startRow, endRow - startRow + 1, 1.0f);
            itemBinding.getRoot().setLayoutParams(layoutParams);
            gridLayout.addView(itemBinding.getRoot());
            // Each bar captures its own event, so a tap opens the dialog for that event with this
            // fragment as the listener for its detail button.
            itemBinding.getRoot().setOnClickListener(v -> {
                final EventDetailDialogFragment dialogFragment = EventDetailDialogFragment.getInstance(event);
                dialogFragment.setOnClickListener(this);
                dialogFragment.show(getChildFragmentManager(), getClassName());
            });
            // Each bar gets its own tile drawable, so the colour filter below affects only this
            // bar.
            itemBinding.imageView.setImageDrawable(createDotTile());
            // Uses the event's colour when there is one, otherwise the app's primary colour;
            // SCREEN blending lightens the dot tile toward it.
            int color = Optional.ofNullable(event.mCmsOther[0].getColor()).orElseGet(() -> ContextCompat.getColor(getContext(), R.color.color_primary));
            itemBinding.imageView.setColorFilter(color, PorterDuff.Mode.SCREEN);
        }
    }

    /**
     * Renders the dot drawable once into a bitmap at its intrinsic size and returns it as a tile
     * repeated both ways, so the pattern fills a bar of any size without stretching.
     * Bitmap.createBitmap rejects zero or negative sizes, so the drawable needs a positive
     * intrinsic width and height.
     */
    private Drawable createDotTile() {
        final Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.background_event_calendar_item_dot);
        final int intrinsicWidth = drawable.getIntrinsicWidth();
        final int intrinsicHeight = drawable.getIntrinsicHeight();
        final Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        final Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        final BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), bitmap);
        bitmapDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        return bitmapDrawable;
    }

    public void setOnSelectEventListener(@Nullable final OnSelectEventListener listener) {
        mOnSelectEventListener = listener;
    }

    /**
     * An inclusive, zero-based range of day rows held by one bar in one column.
     */
    private class RowSpan {
        public int mStart;
        public int mEnd;

        public RowSpan(int start, int end) {
            mStart = start;
            mEnd = end;
        }
    }
}
