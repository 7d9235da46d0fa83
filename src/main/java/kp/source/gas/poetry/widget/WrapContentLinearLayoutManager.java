/*
 * A LinearLayoutManager whose layout pass catches an IndexOutOfBoundsException from the superclass
 * and prints its stack trace instead of crashing; that pass then stops wherever the superclass was
 * when it threw.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 忽略数据刷新时 onLayoutChildren 抛出的 IndexOutOfBoundsException
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
