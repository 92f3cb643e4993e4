/*
 * RecyclerView that reads a divider size and color from its attributes. Whenever a layout manager
 * is set and the size is positive, it adds a CustomDividerItemDecoration that draws a solid
 * rectangle of that size, oriented to match the layout manager. The helper methods either build
 * linear or grid layout managers through the same setLayoutManager path or add dividers from
 * drawable resources.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.ixvomex.CustomDividerItemDecoration;
import jp.quadatec.app.R;

public class CustomRecyclerView extends RecyclerView {
    private static final String TAG = CustomRecyclerView.class.getSimpleName();

    private int mDividerSize;
    private int mDividerColor;

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRecyclerView);

        try {
            // Indices 1 and 0 are positions in the CustomRecyclerView styleable array, so they
            // depend on the attribute order there. A size of 0, the default, means no automatic
            // divider.
            mDividerSize = typedArray.getDimensionPixelSize(1, 0);
            mDividerColor = typedArray.getColor(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            typedArray.recycle();
        }

        // A layout manager given in XML is set while the superclass constructor runs. At that
        // point the override below still sees mDividerSize as 0, so the divider for that case is
        // added here.
        if (mDividerSize > 0 && getLayoutManager() != null) {
            setDivider(createDivider(mDividerSize, mDividerColor));
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);

        // Each call adds a new decoration and keeps any earlier ones, so setting a layout manager
        // twice adds two divider decorations.
        if (mDividerSize > 0) {
            setDivider(createDivider(mDividerSize, mDividerColor));
        }
    }

    public void setLinearLayoutManager(@RecyclerView.Orientation int orientation, boolean reverseLayout) {
        setLayoutManager(new LinearLayoutManager(getContext(), orientation, reverseLayout));
    }

    public void setGridLayoutManager(int spanCount, @RecyclerView.Orientation int orientation, boolean reverseLayout) {
        setLayoutManager(new GridLayoutManager(getContext(), spanCount, orientation, reverseLayout));
    }

    private Drawable createDivider(int size, int color) {
        GradientDrawable divider = new GradientDrawable();
        divider.setShape(GradientDrawable.RECTANGLE);
        divider.setColor(color);
        // Width and height both equal size, so 2 px gives a 2 x 2 drawable, square whichever
        // orientation the decoration uses.
        divider.setSize(size, size);

        return divider;
    }

    private void setDivider(@NonNull Drawable drawable) {
        LayoutManager layoutManager = getLayoutManager();

        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), getOrientation(layoutManager));
        itemDecoration.setDrawable(drawable);
        addItemDecoration(itemDecoration);
    }

    public void setDivider(@DrawableRes int drawable) {
        Drawable dividerDrawable = getContext().getDrawable(drawable);

        if (dividerDrawable != null) {
            setDivider(dividerDrawable);
        }
    }

    private void addDivider(@NonNull Drawable drawable, int position) {
        LayoutManager layoutManager = getLayoutManager();

        CustomDividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getContext(), getOrientation(layoutManager));
        itemDecoration.addDrawable(drawable, position);
        addItemDecoration(itemDecoration);
    }

    public void addDivider(@DrawableRes int drawable, int position) {
        Drawable dividerDrawable = getContext().getDrawable(drawable);

        if (dividerDrawable != null) {
            addDivider(dividerDrawable, position);
        }
    }

    @RecyclerView.Orientation
    private int getOrientation(LayoutManager layout) {
        // GridLayoutManager extends LinearLayoutManager, so grids report their own orientation.
        // Any other manager, or none, falls back to HORIZONTAL.
        if (layout instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layout).getOrientation();
        }
        return RecyclerView.HORIZONTAL;
    }
}
