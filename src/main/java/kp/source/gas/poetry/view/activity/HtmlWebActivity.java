package kp.source.gas.poetry.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import kp.source.gas.poetry.R;
import kp.source.gas.poetry.adapter.AdapterHtmlWeb;
import kp.source.gas.poetry.bean.AutorInfoItem;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 网页菜单获取
 */

public class HtmlWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_recyclerview);
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setVisibility(View.VISIBLE);
        // The worker thread fills this same list that the adapter below wraps. The adapter learns
        // of new items only through the what == 1 message.
        final ArrayList<AutorInfoItem> list = new ArrayList<>();

        //通过jsoup获取html资源
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.hupu.com/";
                Document doc = null;
                try {
                    doc = Jsoup.connect(url).get();// 获取html文档
                    Element body = doc.body();// 获取body里的内容
                    //获取标题栏和内容栏元素
                    Elements elementsTitle = body.getElementsByClass("list-item");

                    for (Element a : elementsTitle) {
                        AutorInfoItem r = new AutorInfoItem();

                        String title =  a.getElementsByClass("item-title-conent").first().text();
                        String content = a.getElementsByClass("list-item-desc list-item-desc-has").text();
                        String img = a.getElementsByClass("list-img").first().getElementsByTag("img").attr("src");

                        r.content = content;
                        r.img = img;
                        r.title = title;

                        list.add(r);

                        Log.e("ABC==", r.title);
                    }

                    // Sent only after every list-item has been parsed. On an IOException nothing
                    // is sent, and the list stays empty.
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Created right after the thread starts and holds the list by reference. Items added later
        // appear once notifyDataSetChanged runs.
        adapter = new AdapterHtmlWeb(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    AdapterHtmlWeb adapter;
    RecyclerView recyclerView;
    /**
     * Bound to the main looper, so the refresh runs on the UI thread whichever thread sends the
     * message.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                adapter.notifyDataSetChanged();
            }
        }
    };

}
