/*
 * Base fragment that inflates the layout a subclass names, binds views into it, and then calls
 * initView, initData and bindEvent in that order, each time a view is created. Bindings are
 * released in onDestroyView, because the view can be destroyed while the fragment lives on.
 */
package kp.source.gas.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页签基类：加载布局、绑定控件，再依次 initView、initData、bindEvent。
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private Unbinder unbinder;

    protected abstract int getLayoutID();

    protected abstract void initView(View view);

    protected abstract void initData();

    protected abstract void bindEvent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        // Set before the three hooks run, so they can use it. It stays null until the first
        // onCreateView, so skipIntent must not be called before then.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        initData();
        // Runs last, so event handlers see views and data already set up.
        bindEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void skipIntent(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void skipIntent(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
