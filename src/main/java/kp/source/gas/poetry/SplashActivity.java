/*
 * Shows the launch screen and, on first launch, imports the bundled poem data into the local
 * database before opening MainActivity. If SPUtils reports that the first load is done, it goes
 * straight to MainActivity. Otherwise the user must accept a non-cancellable agreement dialog.
 * After that, the poems JSON asset is parsed and inserted on a background task, then the surname
 * list from resources is inserted the same way. Each stage hands over through a Runnable that
 * InsertTask posts 800 ms after it finishes, and only the last stage saves the first-load flag and
 * leaves.
 */
package kp.source.gas.poetry;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import kp.source.gas.poetry.dialog.XieyiDialog;
import kp.source.gas.poetry.sqlite.DBManager;
import kp.source.gas.poetry.sqlite.poetry.PoetryModel;
import kp.source.gas.poetry.util.JsonUtils;
import kp.source.gas.poetry.util.SPUtils;
import kp.source.gas.poetry.util.ToolUtils;
import kp.source.gas.poetry.view.activity.WebViewXyActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.progress_circular)
    ProgressBar progress_circular;

    private InsertTask insertTask;

    private XieyiDialog xieyiDialog = null;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initViews() {
        // The status bar setup runs before the branch, so the screen draws behind the status bar
        // whichever path is taken.
        initLauch();
        initAllSqliteData();
    }

    private void initAllSqliteData() {
        if (!SPUtils.checkFirstLoading()) {
            showXiyiDialog();
        } else {
            init();
        }
    }

    /**
     * 协议提示
     */
    private void showXiyiDialog() {
        // The null check keeps this activity instance to a single dialog, even if this method is
        // reached again.
        if (xieyiDialog == null) {
            xieyiDialog = new XieyiDialog(SplashActivity.this);
            xieyiDialog.setCancelable(false);
            xieyiDialog.show();
            xieyiDialog.setOnClickListener(new XieyiDialog.OnClickListener() {
                @Override
                public void agree() {
                    xieyiDialog.dismiss();
                    progress_circular.setVisibility(View.VISIBLE);
                    // Import starts 800 ms later on the main thread; the first-load flag is
                    // written once the last rows are in (getBjxList).
                    new Handler().postDelayed(() -> getArrayList(), 800);
                }

                @Override
                public void cancel() {
                    // Declining closes the splash screen without importing anything or saving the
                    // first-load flag.
                    xieyiDialog.dismiss();
                    finish();
                }

                @Override
                public void treaty() {
                    // The dialog is not dismissed, so it is still there when the user comes back
                    // from the opened page; only the name extra differs from privacy().
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "用户协议");
                    skipIntent(bundle, WebViewXyActivity.class);
                }

                @Override
                public void privacy() {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", "隐私政策");
                    skipIntent(bundle, WebViewXyActivity.class);
                }
            });
        }
    }



    /**
     * 跳转
     */
    private void init() {
        progress_circular.setVisibility(View.GONE);
        skipIntent(MainActivity.class);
        finish();
    }

    /**
     * 设置启动图的状态栏
     */
    private void initLauch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            decorView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                @Override
                public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                    // Keeps the default left, right and bottom insets but sets the top one to
                    // zero, so the content extends under the transparent status bar.
                    WindowInsets defaultInsets = v.onApplyWindowInsets(insets);
                    return defaultInsets.replaceSystemWindowInsets(
                            defaultInsets.getSystemWindowInsetLeft(),
                            0,
                            defaultInsets.getSystemWindowInsetRight(),
                            defaultInsets.getSystemWindowInsetBottom());
                }
            });
            ViewCompat.requestApplyInsets(decorView);
            window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }

    /**
     * 普通解析
     */
    private void getArrayList() {
        try {
            JsonUtils jsonUtils = new JsonUtils();
            // Any read or parse failure lands in the catch. No rows are inserted, because
            // insertion starts only after the whole array is parsed. The spinner stays visible and
            // the first-load flag is not saved.
            String json = jsonUtils.getJson(this, "gsc_wyw.json");
            fromJson(json);
        } catch (Exception e) {
            e.printStackTrace();
            showTip("初始化数据失败！");
        }
    }

    public void fromJson(String json) throws JSONException {
        List<PoetryModel> pList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray(json);
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject and getString throw JSONException when an entry or key is missing,
            // which aborts the whole parse.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            PoetryModel poetryModel = new PoetryModel();
            poetryModel.setTitle(jsonObject.getString("title"));
            poetryModel.setAuthor(jsonObject.getString("author"));
            poetryModel.setCountry(jsonObject.getString("country"));
            poetryModel.setTxt(jsonObject.getString("content"));
            // sid is the zero-based array position, so the third entry gets "2". Every row starts
            // with favorite "0", and the file's level value is stored as the remark.
            poetryModel.setSid(String.valueOf(i));
            poetryModel.setFavorite("0");
            poetryModel.setTag(jsonObject.getString("tag"));
            poetryModel.setRemark(jsonObject.getString("level"));

            pList.add(poetryModel);
        }
        // The next step starts 800 ms after these rows are in.
        insertSqlData(pList, this::getBjxList);
    }


    /**
     * 插入百家姓数据
     */
    private void getBjxList() {
        List<PoetryModel> pList = new ArrayList<>();
        String[] kuanArr = getResources().getStringArray(R.array.my_bjx_kuang);
        for (int i = 0; i < kuanArr.length; i++) {
            PoetryModel poetryModel = new PoetryModel();
            // Each entry needs at least two characters, or substring throws. Tag "3" is fixed for
            // these rows, while the JSON poems take their tag from the file.
            poetryModel.setTitle(ToolUtils.getLetter(kuanArr[i].substring(0, 2)));
            poetryModel.setAuthor("《百家姓》");
            poetryModel.setCountry("北宋");
            poetryModel.setTxt(kuanArr[i]);
            poetryModel.setSid(String.valueOf(i));
            poetryModel.setFavorite("0");
            poetryModel.setTag("3");
            pList.add(poetryModel);
        }

        // init runs 800 ms after the inserts have completed; only then is the import marked done.
        insertSqlData(pList, () -> {
            SPUtils.saveFirstLoadData();
            init();
        });
    }

    /**
     * 数据库存储
     */
    private void insertSqlData(List<PoetryModel> pList, Runnable next) {
        // Any task still running is cancelled first. A cancelled AsyncTask gets onCancelled
        // instead of onPostExecute, so its next step never runs.
        cancelInsertTaskIfRunning();
        insertTask = new InsertTask(pList, next);
        insertTask.execute();
    }

    // 线程
    private class InsertTask extends AsyncTask<Void, Void, Void> {
        private final List<PoetryModel> pList;
        private final Runnable next;

        InsertTask(List<PoetryModel> pList, Runnable next) {
            this.pList = pList;
            this.next = next;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            for (PoetryModel poetryModel : pList) {
                // Rows are inserted one at a time on the worker thread; the loop does not check
                // isCancelled.
                DBManager.getInstance(context).getPoetryManager().insert(poetryModel);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so this Handler uses the main looper and next
            // also runs there.
            new Handler().postDelayed(next, 800);
        }
    }

    private void cancelInsertTaskIfRunning() {
        if (insertTask != null) {
            insertTask.cancel(true);
        }
    }

}
