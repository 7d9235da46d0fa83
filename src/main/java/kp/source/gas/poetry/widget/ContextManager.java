/*
 * Holds one process-wide Context in a static field; globalContext returns null until setContext
 * has been called.
 */
package kp.source.gas.poetry.widget;

import android.content.Context;

/**
 * <p>
 * Description：全局context上下文管理
 * </p>
 */
public class ContextManager {

    /**
     * 系统级context，该context的清理由系统控制，没有引用没有的引用才会被释放
     */
    static Context mContext;

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * 系统级context，该context的清理由系统控制，没有引用没有的引用才会被释放
     */
    public static Context globalContext() {
        return mContext;
    }

}
