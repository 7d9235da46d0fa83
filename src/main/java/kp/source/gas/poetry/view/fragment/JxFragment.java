/*
 * Shows a fixed grid of featured entries read from a string-array resource and opens a different
 * screen depending on which cell is tapped. initView styles the title and applies the stored
 * background choice. getJxBeanList then fills strList, and initSqliteList attaches it to a
 * three-column RecyclerView through JxAdapter, whose item clicks go to setOnclickActivity. The
 * background and title-bar text color are applied again whenever the fragment is shown after being
 * hidden. toggleBright and backgroundAlpha animate the host window's alpha between 0.7 and 1, with
 * bright tracking which direction the next run takes.
 */
package kp.source.gas.poetry.view.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import kp.source.gas.poetry.BaseFragment;
import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.JxAdapter;
import kp.source.gas.poetry.bean.JxBeanModel;
import kp.source.gas.poetry.util.AnimUtil;
import kp.source.gas.poetry.util.RecyclerViewAnimation;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.view.activity.BjxTextActivity;
import kp.source.gas.poetry.view.activity.JxBookMessageActivity;
import kp.source.gas.poetry.view.activity.PoetryTextActivity;
import kp.source.gas.poetry.view.activity.WywTextActivity;

/**
 * 精选
 */
public class JxFragment extends BaseFragment {
    private PopupWindow mPopupWindow;
    /**
     * START_ALPHA and END_ALPHA bound the window alpha animated by toggleBright, and DURATION is
     * the run length passed to AnimUtil.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 500;
    /**
     * bgAlpha holds the last alpha written to the window; bright chooses whether progress is used
     * as-is or mirrored, and it flips when each run ends.
     */
    private float bgAlpha = 1f;
    private boolean bright = false;
    private AnimUtil animUtil;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_jx_title)
    TextView tv_jx_title;
    private JxAdapter jxAdapter;
    @BindView(R.id.relayout_jx_bg)
    RelativeLayout relayout_jx_bg;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_jx;
    }

    @Override
    protected void initView(View view) {
        ToolUtils.setTextType(tv_jx_title, true);
        setLayoutBg(relayout_jx_bg);
        mRecyclerView.setVisibility(View.VISIBLE);
        getJxBeanList();
    }

    @Override
    protected void initData() {

    }

    /**
     * strList backs the adapter, so grid positions are indexes into this list and
     * setOnclickActivity reads names from it by position.
     */
    private ArrayList<JxBeanModel> strList = new ArrayList<>();

    private void initSqliteList() {
        // Three columns with vertical scrolling; setHasFixedSize tells RecyclerView that adapter
        // changes do not alter its own size, so it can skip re-measuring itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        try {
            // The adapter is created once on the shared strList; later calls only ask it to redraw
            // that same list.
            if (jxAdapter == null) {
                jxAdapter = new JxAdapter(strList);
                mRecyclerView.setAdapter(jxAdapter);
            } else {
                jxAdapter.notifyDataSetChanged();
            }
            RecyclerViewAnimation.runLayoutAnimation(mRecyclerView);
            // The click listener is set on every call, replacing any earlier one.
            jxAdapter.setOnItemClickListener(this::setOnclickActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Positions 0, 1 and 2 open their own activities; any other position opens the book detail
     * screen with that cell's name under "book_name", e.g. tapping position 4 passes
     * strList.get(4).getName().
     */
    private void setOnclickActivity(int position) {
        switch (position){
            case 0:
                skipIntent(PoetryTextActivity.class);
                break;
            case 1:
                skipIntent(WywTextActivity.class);
                break;
            case 2:
                skipIntent(BjxTextActivity.class);
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putString("book_name", strList.get(position).getName());
                skipIntent(bundle, JxBookMessageActivity.class);
                break;

        }
    }


    /**
     * Wraps each resource string in a JxBeanModel in array order, so array index equals grid
     * position, then builds the grid.
     */
    private void getJxBeanList() {
        String[] strArray = getResources().getStringArray(R.array.jx_book_name);
        for (int i = 0; i < strArray.length; i++) {
            JxBeanModel jxBeanModel = new JxBeanModel();
            jxBeanModel.setName(strArray[i]);
            strList.add(jxBeanModel);
        }
        initSqliteList();
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title-bar text color is set before super.onCreate, using the host activity, which
        // requireActivity demands be attached.
        ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only on becoming visible again: the stored background choice may have changed while
        // hidden, so it is read again and reapplied.
        if (!hidden) {
            ToolUtils.setTitleBarTxtColorWhite(this.requireActivity(), false);
            setLayoutBg(relayout_jx_bg);
        }
    }

    private void setLayoutBg(RelativeLayout relayout) {
        // Maps the stored choice 0 to 9 onto a background drawable; any other value, or a null
        // layout, leaves the background as it is.
        int set_color = SPUtils.getLayoutBg();
        if (relayout != null) {
            if (set_color == 0) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color0_other);
            } else if (set_color == 1) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color1);
            } else if (set_color == 2) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color3);
            } else if (set_color == 3) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color4);
            } else if (set_color == 4) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color5);
            } else if (set_color == 5) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color6);
            } else if (set_color == 6) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color7);
            } else if (set_color == 7) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color8);
            } else if (set_color == 8) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_color9);
            } else if (set_color == 9) {
                relayout.setBackgroundResource(R.drawable.bg_drawable_set_img);
            }
        }
    }

    private void toggleBright() {
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
            @Override
            public void progress(float progress) {
                // With bright true the alpha follows progress from 0.7 up to 1. Otherwise it is
                // mirrored as 1.7 minus progress, so progress 0.8 gives 0.9 and the window dims
                // from 1 toward 0.7.
                bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);//三目运算符
                backgroundAlpha(bgAlpha);//设置屏幕透明度
            }
        });
        animUtil.addEndListner(new AnimUtil.EndListener() {
            @Override
            public void endUpdate(Animator animator) {
                //同时修改bright的状态
                bright = !bright;
            }
        });
        animUtil.startAnimator();
    }


    /**
     * 此方法用于改变屏幕的透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // The window's layout params are fetched, changed and set back, because changing the alpha
        // field alone does not reach the window; FLAG_DIM_BEHIND is added on each call.
        WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        requireActivity().getWindow().setAttributes(lp);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
