/*
 * Shows a list of items scraped from a web page. onCreate puts an empty list behind an
 * AdapterHtmlWeb. A background thread then downloads the page with Jsoup, turns each element of
 * class list-item into an AutorInfoItem with title, description and image source, and hands the
 * batch to the main thread. The handler field refreshes the adapter when it receives a message
 * whose what is 1. If the download fails, the IOException is only printed and the list stays
 * empty.
 */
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
        // The worker thread parses into its own list and hands it to the main thread, which adds
        // it to this list that the adapter below wraps; the what == 1 message then refreshes it.
        final ArrayList<AutorInfoItem> list = new ArrayList<>();

        //通过jsoup获取html资源
        new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "https://www.hupu.com/";
                Document doc = null;
                try {
                    // Jsoup.connect(...).get() blocks on the network, which is why this runs on a
                    // separate thread rather than in onCreate.
                    doc = Jsoup.connect(url).get();// 获取html文档
                    Element body = doc.body();// 获取body里的内容
                    //获取标题栏和内容栏元素
                    Elements elementsTitle = body.getElementsByClass("list-item");
                    final ArrayList<AutorInfoItem> items = new ArrayList<>();

                    for (Element a : elementsTitle) {
                        AutorInfoItem r = new AutorInfoItem();

                        // eq(0) is the first match, or none, so an item lacking one gives "".
                        String title =  a.getElementsByClass("item-title-conent").eq(0).text();
                        String content = a.getElementsByClass("list-item-desc list-item-desc-has").text();
                        // Takes the src attribute of img elements inside the first list-img match;
                        // when there is none, attr yields an empty string.
                        String img = a.getElementsByClass("list-img").eq(0).select("img").attr("src");

                        r.content = content;
                        r.img = img;
                        r.title = title;

                        items.add(r);

                        Log.e("ABC==", r.title);
                    }

                    // runOnUiThread, called from this worker thread, posts the addition to the
                    // main looper before the message below is queued there, so the list is filled
                    // before notifyDataSetChanged runs. The adapter's list is only changed on the
                    // main thread.
                    runOnUiThread(() -> list.addAll(items));
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        adapter = new AdapterHtmlWeb(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    AdapterHtmlWeb adapter;
    RecyclerView recyclerView;
    /**
     * Bound to the main looper so notifyDataSetChanged runs on the UI thread whichever thread
     * sends the message; any what value other than 1 is ignored.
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
