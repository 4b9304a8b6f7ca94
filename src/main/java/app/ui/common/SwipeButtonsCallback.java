/*
 * Adds left-swipe action buttons to RecyclerView rows. A subclass fills each row's buttons in
 * instantiateButtons, onChildDraw paints them behind the sliding row, and onSwiped keeps the row
 * open by recording its position in swipedPos. A touch listener on the RecyclerView passes touches
 * inside the open row to a gesture detector, whose single taps are checked against the drawn
 * button rectangles; a touch outside the row closes it. Closing works by queuing the position and
 * calling recoverPending, which asks the adapter to redraw that row.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeButtonsCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Adapter position of the open row, or a negative value when no row is open; the touch
     * listener ignores every touch while it is negative.
     */
    public int swipedPos = -1;
    /**
     * Returned by getSwipeThreshold. onSwiped sets it to half the total button width: 2 buttons of
     * 360 px give 0.5 * 2 * 360 = 360.
     */
    public float swipeThreshold = 0.5f;
    /**
     * Keyed by adapter position and filled while drawing. onSwiped clears it on every swipe.
     */
    public final Map<Integer, List<SwipeButton>> buttonsCache;
    /**
     * Positions waiting to be redrawn closed. Every add below is followed by recoverPending, so
     * the queue is drained right away.
     */
    public final Queue<Integer> recoverQueue;
    /**
     * Buttons of the open row, which the tap listener checks. onSwiped replaces this with the
     * cached list or clears it.
     */
    public List<SwipeButton> buttons;
    public final GestureDetector gestureDetector;
    public final RecyclerView recyclerView;
    /**
     * 120dp in pixels for the current display, for example 360 px at a density of 3.
     */
    public final int buttonWidth;

    public SwipeButtonsCallback(final Context context, final RecyclerView recyclerView ) {
        super(0, ItemTouchHelper.LEFT);
        this.recyclerView = recyclerView;
        buttons = new ArrayList<>();
        // tapListener and touchListener are field initializers, which Java runs before this
        // constructor body, so both are already set here.
        gestureDetector = new GestureDetector(context, tapListener);
        // setOnTouchListener replaces any touch listener already on the RecyclerView.
        this.recyclerView.setOnTouchListener(touchListener);

        buttonsCache = new HashMap<>();
        // Ignores positions that are already queued
        recoverQueue = new LinkedList<Integer>() {
            @Override
            public boolean add(@Nullable Integer integer) {
                // The duplicate check also turns a repeated -1 into a no-op.
                if (contains(integer)) {
                    return false;
                }

                return super.add(integer);
            }
        };

        buttonWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                120,
                context.getResources().getDisplayMetrics()
        );

        // Because the helper is attached inside this constructor, a subclass constructor body runs
        // only after the helper is attached.
        attachHelper();
    }

    public final GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Only reached for touches inside the open row. The first button whose last drawn rect
            // holds the tap runs its listener, and then the row is closed.
            for(SwipeButton eachButton: buttons) {
                if (eachButton.handleTap(e.getX(), e.getY())) {
                    // Queue the open row and reset swipedPos before draining, so the drain redraws
                    // the row closed after the button's action.
                    recoverQueue.add(swipedPos);
                    swipedPos = -1;
                    recoverPending();
                    break;
                }
            }

            return true;
        }
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // With no open row, the event passes on unchanged.
            if (swipedPos < 0) {
                return false;
            }

            Point point = new Point((int) motionEvent.getRawX(), (int) motionEvent.getRawY());
            RecyclerView.ViewHolder swipedViewHolder = SwipeButtonsCallback.this.recyclerView.findViewHolderForAdapterPosition(swipedPos);
            if (swipedViewHolder == null) {
                // The swiped row is not laid out, so the touch is outside it and closes it.
                recoverQueue.add(swipedPos);
                swipedPos = -1;
                recoverPending();
                return false;
            }

            View swipedItem = swipedViewHolder.itemView;
            Rect rect = new Rect();
            swipedItem.getGlobalVisibleRect(rect);

            // Only the vertical extent is tested, using raw screen coordinates against the row's
            // global visible rect. Down, move or up inside that band goes to the gesture detector,
            // and anywhere else it closes the row.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                if (rect.top < point.y && rect.bottom > point.y) {
                    gestureDetector.onTouchEvent(motionEvent);
                } else {
                            recoverQueue.add(swipedPos);
                            swipedPos = -1;
                            recoverPending();
                }
            }

            // Returns false on every path, so the RecyclerView still handles the event itself.
            return false;
        }
    };

    /**
     * Marks the item as swiped, takes its cached buttons and queues the previously swiped item for redraw.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int pos = viewHolder.getAdapterPosition();

        // A different row that was open is queued for closing. A -1 entry is skipped later by
        // recoverPending.
        if (swipedPos != pos) {
            recoverQueue.add(swipedPos);
        }

        swipedPos = pos;

        if (buttonsCache.containsKey(swipedPos)) {
            // Get the current set of action buttons on the view you just swiped
            buttons = buttonsCache.get(swipedPos);
        } else {
            // No cached buttons for this position
            buttons.clear();
        }

        // After this, every position calls instantiateButtons again the next time it is drawn
        // while swiping.
        buttonsCache.clear();

        // The swipe threshold grows with the number of buttons
        swipeThreshold = 0.5f * buttons.size() * buttonWidth;

        // Redraws the previously open row, if one was queued.
        recoverPending();
    }

    public final void attachHelper() {
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Drag flags are 0 in the constructor, so moves are never accepted.
        return false;
    }

    /**
     * Returns the threshold computed from the buttons of the swiped item
     * @param viewHolder
     * @return
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Five times the default minimum fling speed, which makes it harder for a fling alone to
        // count as a swipe.
        return defaultValue * 5;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        // Caps the velocity ItemTouchHelper computes at a tenth of its default. Together with the
        // raised escape velocity, a fast fling seldom completes a swipe.
        return defaultValue * 0.1f;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float deltaX, float deltaY, int actionState, boolean isCurrentlyActive) {

        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        // The item has no adapter position
        if (pos < 0) {
            // Storing the negative position also makes the touch listener treat the list as having
            // no open row.
            swipedPos = pos;
            return;
        }

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (deltaX < 0) {
                List<SwipeButton> buffer = new ArrayList<>();

                // Buttons are built once per position until onSwiped clears the cache.
                if (!buttonsCache.containsKey(pos)) {
                    instantiateButtons(viewHolder, buffer);
                    buttonsCache.put(pos, buffer);
                } else {
                    buffer = buttonsCache.get(pos);
                }

                // Scales the offset so that a full-width swipe reveals exactly all buttons. With a
                // row 1080 px wide, 2 buttons of 360 px and deltaX -540, the offset becomes -540 *
                // 2 * 360 / 1080 = -360.
                deltaX = deltaX * buffer.size() * buttonWidth / itemView.getWidth();
                drawButtons(canvas, itemView, buffer, pos, deltaX);
            }
        }

        // The base call moves the row by the scaled deltaX, which keeps the row and the buttons
        // aligned. Other action states and rightward offsets pass through unscaled.
        super.onChildDraw(canvas, recyclerView, viewHolder, deltaX, deltaY, actionState, isCurrentlyActive);
    }

    /**
     * Draws a colored rect as the background and text for each swipe item's button
     */
    public final void drawButtons(Canvas canvas, View itemView, List<SwipeButton> buttons, int pos, float deltaX) {
        // Buttons are placed from the row's right edge leftward, so the first one in the list sits
        // at the far right. Each takes an equal share of the revealed width, for example deltaX
        // -360 with 2 buttons gives 180 px each.
        float right = itemView.getRight();
        float drawWidth = -1 * deltaX / buttons.size();

        for(SwipeButton button : buttons) {
            float left = right - drawWidth;
            RectF rect = new RectF(left,  itemView.getTop(), right, itemView.getBottom());
            // draw stores this rect and position on the button, and handleTap later checks against
            // them.
            button.draw(canvas, rect, pos);
            right = left;
        }
    }

    /**
     * Fills the list with the buttons to show for the swiped item
     * @param viewHolder
     * @param buttons
     */
    public abstract void instantiateButtons(
            RecyclerView.ViewHolder viewHolder,
            List<SwipeButton> buttons);

    /**
     * Refreshes every queued position
     */
    public final synchronized void recoverPending() {

        // Negative entries, which mean no row was open, are skipped.
        while (!recoverQueue.isEmpty()) {
            int pos = recoverQueue.poll();

            if (pos > -1) {
                // Asks the adapter to redraw the row at that position.
                recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    /**
     * One action button. draw records where it was painted and for which position, and handleTap
     * passes taps inside that rect to the listener.
     */
    public static class SwipeButton {
        public int pos;
        public RectF rect;
        public final String text;
        public final int color;
        public final ButtonClickListener listener;

        public SwipeButton(String text, int color, ButtonClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }

        public boolean handleTap(float x, float y) {
            // rect stays null until the first draw, so no tap matches before then.
            if (rect != null && rect.contains(x, y)) {
                listener.onClick(pos);
                return true;
            }

            return false;
        }

        public void draw(Canvas canvas, RectF rect, int pos) {
            // Fills the rect with the button color, then draws bold white text centred in it.
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(rect, paint);

            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            paint.setColor(Color.WHITE);
            // Paint text size is in pixels, so 48 is not scaled for density.
            paint.setTextSize(48);

            Rect bounds = new Rect();
            float height = rect.height();
            float width = rect.width();
            paint.setTextAlign(Paint.Align.LEFT);
            paint.getTextBounds(text, 0, text.length(), bounds);

            // bounds.left and bounds.bottom correct for the glyph's offset from the drawing origin
            // and baseline. For a 180x150 rect and text bounds 100 wide and 34 high with left 2
            // and bottom 0: dx = 90 - 50 - 2 = 38, dy = 75 + 17 - 0 = 92.
            float dx = (width / 2) - (bounds.width() / 2f) - bounds.left;
            float dy = (height / 2) + (bounds.height() / 2f) - bounds.bottom;
            canvas.drawText(text, rect.left + dx, rect.top + dy, paint);
            this.rect = rect;
            this.pos = pos;
        }
    }

    public interface ButtonClickListener {
        /**
         * Receives the adapter position that the button was last drawn for.
         */
        void onClick(int pos);
    }
}
