/*
 * Connects VoiceSetActivity to its layout by finding each view under a root view and storing it in
 * the matching activity field. For the four voice rows, the four speed tiles and the back button,
 * it attaches a debounced listener that forwards the clicked view to onClickView. It keeps its own
 * references to those clickable views so unbind can detach their listeners later. The constructor
 * must run once views exist. unbind then clears every field and listener, and may be called only
 * once, because it uses target as its "still bound" marker.
 */
package kp.source.gas.poetry.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.widget.MySeekBar;

public class VoiceSetActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings were already
     * cleared.
     */
    private VoiceSetActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public VoiceSetActivity_ViewBinding(VoiceSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoiceSetActivity_ViewBinding(VoiceSetActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView; the quoted text only names the field in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        View view;
        // Each clickable view is found once, cast into its field, kept in a local reference for
        // unbind, and given a listener; the same four steps repeat for every row and tile.
        view = Utils.findRequiredView(source, R.id.layout_set_check_voice1, "field 'layout_set_check_voice1' and method 'onClickView'");
        target.layout_set_check_voice1 = Utils.castView(view, R.id.layout_set_check_voice1, "field 'layout_set_check_voice1'", LinearLayout.class);
        checkVoice1View = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap calls onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_set_check_voice2, "field 'layout_set_check_voice2' and method 'onClickView'");
        target.layout_set_check_voice2 = Utils.castView(view, R.id.layout_set_check_voice2, "field 'layout_set_check_voice2'", LinearLayout.class);
        checkVoice2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_set_check_voice3, "field 'layout_set_check_voice3' and method 'onClickView'");
        target.layout_set_check_voice3 = Utils.castView(view, R.id.layout_set_check_voice3, "field 'layout_set_check_voice3'", LinearLayout.class);
        checkVoice3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.layout_set_check_voice4, "field 'layout_set_check_voice4' and method 'onClickView'");
        target.layout_set_check_voice4 = Utils.castView(view, R.id.layout_set_check_voice4, "field 'layout_set_check_voice4'", LinearLayout.class);
        checkVoice4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        // The speed tiles follow the same pattern, and onClickView tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.tv_ys1, "field 'tv_ys1' and method 'onClickView'");
        target.tv_ys1 = Utils.castView(view, R.id.tv_ys1, "field 'tv_ys1'", TextView.class);
        ys1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ys2, "field 'tv_ys2' and method 'onClickView'");
        target.tv_ys2 = Utils.castView(view, R.id.tv_ys2, "field 'tv_ys2'", TextView.class);
        ys2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_ys3, "field 'tv_ys3' and method 'onClickView'");
        target.tv_ys3 = Utils.castView(view, R.id.tv_ys3, "field 'tv_ys3'", TextView.class);
        ys3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });


        view = Utils.findRequiredView(source, R.id.tv_ys4, "field 'tv_ys4' and method 'onClickView'");
        target.tv_ys4 = Utils.castView(view, R.id.tv_ys4, "field 'tv_ys4'", TextView.class);
        ys4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });

        // These views are not clickable, so they are only looked up and assigned, and unbind only
        // needs to null them.
        target.mySeekBar = Utils.findRequiredViewAsType(source, R.id.my_seek_bar, "field 'mySeekBar'", MySeekBar.class);
        target.relayout_voice_bg = Utils.findRequiredViewAsType(source, R.id.relayout_voice_bg, "field 'relayout_voice_bg'", RelativeLayout.class);
        target.tv_fyr = Utils.findRequiredViewAsType(source, R.id.tv_fyr, "field 'tv_fyr'", TextView.class);
        target.tv_fyr1 = Utils.findRequiredViewAsType(source, R.id.tv_fyr1, "field 'tv_fyr1'", TextView.class);
        target.tv_fyr2 = Utils.findRequiredViewAsType(source, R.id.tv_fyr2, "field 'tv_fyr2'", TextView.class);
        target.tv_fyr3 = Utils.findRequiredViewAsType(source, R.id.tv_fyr3, "field 'tv_fyr3'", TextView.class);
        target.tv_fyr4 = Utils.findRequiredViewAsType(source, R.id.tv_fyr4, "field 'tv_fyr4'", TextView.class);

        target.tv_yl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tv_yl'", TextView.class);
        target.tv_ys = Utils.findRequiredViewAsType(source, R.id.tv_ys, "field 'tv_ys'", TextView.class);


        // The back button has no activity field; backView exists only so unbind can remove this
        // listener.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickView'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });


    }

    /**
     * Declared after the constructor but assigned inside it; unbind dereferences each one, so all
     * must have been set.
     */
    private View checkVoice1View, checkVoice2View, checkVoice3View, checkVoice4View, ys1View, ys2View, ys3View, ys4View, backView;

    @Override
    public void unbind() {
        VoiceSetActivity target = this.target;
        // A second unbind throws here instead of failing later on a nulled view reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.layout_set_check_voice1 = null;
        target.layout_set_check_voice2 = null;
        target.layout_set_check_voice3 = null;
        target.layout_set_check_voice4 = null;
        target.tv_ys1 = null;
        target.tv_ys2 = null;
        target.tv_ys3 = null;
        target.tv_ys4 = null;
        target.mySeekBar = null;
        target.relayout_voice_bg = null;
        target.tv_fyr = null;
        target.tv_fyr1 = null;
        target.tv_fyr2 = null;
        target.tv_fyr3 = null;
        target.tv_fyr4 = null;
        target.tv_yl = null;
        target.tv_ys = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // hold the activity through target.
        checkVoice1View.setOnClickListener(null);
        checkVoice1View = null;
        checkVoice2View.setOnClickListener(null);
        checkVoice2View = null;
        checkVoice3View.setOnClickListener(null);
        checkVoice3View = null;
        checkVoice4View.setOnClickListener(null);
        checkVoice4View = null;

        ys1View.setOnClickListener(null);
        ys1View = null;
        ys2View.setOnClickListener(null);
        ys2View = null;
        ys3View.setOnClickListener(null);
        ys3View = null;
        ys4View.setOnClickListener(null);
        ys4View = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
