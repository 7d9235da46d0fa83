package kp.source.gas.poetry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import kp.source.gas.poetry.sqlite.poetry.PoetryModel;

/**
 * The app's start, as the launcher runs it: the first launch, the import, MainActivity, and what
 * the home tab shows. Run by the README's start command; `mvn test` leaves it out (no *Test name).
 */
public class StartApp extends AppTestCase {

    @Test
    public void start() {
        SplashActivity splash = firstLaunchAgreed();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(100);
        System.out.println("打开: " + main.getClass().getSimpleName());
        System.out.println("今日节气: " + ((TextView) main.findViewById(R.id.tv_jq_text)).getText());
        System.out.println("推荐诗人: " + ((TextView) main.findViewById(R.id.tv_home_author)).getText());
        ListView list = main.findViewById(R.id.myListView);
        for (int i = 0; i < list.getCount(); i++) {
            PoetryModel poem = (PoetryModel) list.getItemAtPosition(i);
            System.out.println("推荐古诗: 《" + poem.getTitle() + "》 " + poem.getAuthor() + "·" + poem.getCountry());
        }
    }
}
