/*
 * Plays a layout animation on a list the next time its children are laid out. RecyclerView gets a
 * slide-in from the bottom or from the right, and ListView gets the bottom one. Both RecyclerView
 * variants go through one shared helper.
 */
package kp.source.gas.poetry.util;

import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import kp.source.gas.poetry.R;

/**
 * 列表加载动画
 */
public class RecyclerViewAnimation {

    //从底部进入
    public static void runLayoutAnimation(RecyclerView recyclerView) {
        runRecyclerAnimation(recyclerView, R.anim.layout_animation_from_bottom);
    }

    //从右侧进入
    public static void runLayoutAnimationRight(RecyclerView recyclerView) {
        runRecyclerAnimation(recyclerView, R.anim.layout_animation_slide_right);
    }

    //ListView 从底部进入
    public static void runListViewAnimation(ListView listView) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(listView.getContext(), R.anim.layout_animation_from_bottom);
        listView.setLayoutAnimation(controller);
        listView.scheduleLayoutAnimation();
    }

    private static void runRecyclerAnimation(RecyclerView recyclerView, int animId) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), animId);
        recyclerView.setLayoutAnimation(controller);
        // Rebinding every item forces a fresh layout, so the scheduled animation runs on the
        // current children; with no adapter there is nothing to rebind.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        recyclerView.scheduleLayoutAnimation();
    }
}
