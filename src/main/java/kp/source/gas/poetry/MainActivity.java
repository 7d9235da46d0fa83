/*
 * Main screen with three bottom tabs, each backed by one fragment that is found by its tag. A tap
 * or the first initViews call goes through showFragment. It adds the chosen fragment the first
 * time, otherwise shows it, and hides any other visible one in the same transaction. It then
 * records the index and repaints the tab bar. Because fragments are looked up by tag, a fragment
 * restored by the FragmentManager is reused rather than added twice.
 */
package kp.source.gas.poetry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import kp.source.gas.poetry.view.fragment.HomeFragment;
import kp.source.gas.poetry.view.fragment.JxFragment;
import kp.source.gas.poetry.view.fragment.MeFragment;

/**
 * 主页：首页 / 精选 / 我的 三个页签，切换时显示一个、隐藏其余（页签在 onHiddenChanged 中刷新）。
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.item_iv_1)
    ImageView itemIv1;
    @BindView(R.id.item_tv_1)
    TextView itemTv1;
    @BindView(R.id.item_iv_2)
    ImageView itemIv2;
    @BindView(R.id.item_tv_2)
    TextView itemTv2;
    @BindView(R.id.item_iv_3)
    ImageView itemIv3;
    @BindView(R.id.item_tv_3)
    TextView itemTv3;
    @BindView(R.id.appBarColor)
    AppBarLayout appBarColor;

    /**
     * Position in this array is the tab index used by showFragment and newFragment.
     */
    private static final String[] TAGS = {"home", "jx", "me"};
    /**
     * 当前显示的页签下标，-1 表示还没有显示任何页签
     */
    private int currentIndex = -1;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        //默认显示首页
        showFragment(0);
    }

    @OnClick({R.id.item_1, R.id.item_2, R.id.item_3})
    public void onViewMain(View view) {
        switch (view.getId()) {
            case R.id.item_1:
                showFragment(0);
                break;
            case R.id.item_2:
                showFragment(1);
                break;
            case R.id.item_3:
                showFragment(2);
                break;
        }
    }

    /**
     * 显示选中的页签：第一次选中时添加，之后只做显示/隐藏
     */
    private void showFragment(int index) {
        // Tapping the tab already shown does nothing and commits no transaction.
        if (index == currentIndex) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: current tab 0, tap the third tab. At i=0 "home" is visible and gets hidden. At
        // i=1 "jx" is absent and is skipped. At i=2 "me" is absent and is added under its tag.
        for (int i = 0; i < TAGS.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAGS[i]);
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.container, newFragment(i), TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        // Updated straight after commit(); the transaction itself runs later, asynchronously.
        currentIndex = index;
        setTabChecked(index);
    }

    private Fragment newFragment(int index) {
        if (index == 0) {
            return new HomeFragment();
        } else if (index == 1) {
            return new JxFragment();
        }
        // Any index other than 0 or 1 gives the third tab's fragment.
        return new MeFragment();
    }

    /**
     * 底部页签选中状态
     */
    private void setTabChecked(int index) {
        // Each call sets all three icons and labels, so exactly one tab looks selected.
        int checkedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        int normalColor = ContextCompat.getColor(context, R.color.c_999);
        itemIv1.setImageResource(index == 0 ? R.drawable.icon_home_checd : R.drawable.icon_home_unchecd);
        itemIv2.setImageResource(index == 1 ? R.drawable.icon_jx_checd : R.drawable.icon_jx_unchecd);
        itemIv3.setImageResource(index == 2 ? R.drawable.icon_me_checd : R.drawable.icon_me_unchecd);
        itemTv1.setTextColor(index == 0 ? checkedColor : normalColor);
        itemTv2.setTextColor(index == 1 ? checkedColor : normalColor);
        itemTv3.setTextColor(index == 2 ? checkedColor : normalColor);
    }
}
