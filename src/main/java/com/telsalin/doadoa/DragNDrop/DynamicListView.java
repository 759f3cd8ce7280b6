/*
 * ListView whose rows can be reordered by hand: a long press picks an entry up, moving the finger
 * over another row moves the entry to that row's place in the list given to setCheeseList, and
 * lifting the finger drops it.
 */
package com.telsalin.doadoa.DragNDrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Drag state lives in two fields: the list being reordered and the row being dragged, and both are
 * shared between the long-press listener and onTouchEvent.
 */
public class DynamicListView extends ListView {

    /**
     * This is the same list object the caller passed, reordered in place during a drag. The
     * adapter must read from it for notifyDataSetChanged to show the new order, and it must be set
     * before any drag, since the move step calls methods on it.
     */
    private ArrayList<String> mCheeseList;
    /**
     * Index of the row being dragged, or INVALID_POSITION when no drag is on. The long press sets
     * it, each move onto another row updates it, and lifting or cancelling clears it.
     */
    private int mMobilePosition = INVALID_POSITION;

    public DynamicListView(Context context) {
        super(context);
        init();
    }

    public DynamicListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DynamicListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                mMobilePosition = position;
                // Returning true reports the long press as handled.
                return true;
            }
        });
    }

    public void setCheeseList(ArrayList<String> cheeseList) {
        mCheeseList = cheeseList;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mMobilePosition == INVALID_POSITION) {
                    break;
                }
                // Over no row, such as below the last one, this gives INVALID_POSITION and the
                // entry stays where it is.
                int position = pointToPosition((int) event.getX(), (int) event.getY());
                if (position != INVALID_POSITION && position != mMobilePosition) {
                    // Removing and then inserting at the row under the finger leaves the entry at
                    // that index: dragging A from 0 over row 2 of [A, B, C] gives [B, C], then [B,
                    // C, A].
                    mCheeseList.add(position, mCheeseList.remove(mMobilePosition));
                    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                    // Keeps following the entry, so the next move removes it from its new place.
                    mMobilePosition = position;
                }
                // Skipping super while dragging keeps the list from scrolling under the finger.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMobilePosition = INVALID_POSITION;
                break;
        }
        // Events outside a drag, ACTION_DOWN included, reach the ListView, whose own handling
        // detects the long press that starts a drag.
        return super.onTouchEvent(event);
    }
}
