/*
 * Robolectric tests that drive the offers tab of MainActivity against a MockWebServer. The first
 * test's dispatcher keeps the offer_list request body and answers with two offers, while every
 * other call gets an empty home payload. After the list binds, the test steps the main looper's
 * virtual clock to check the banner pager and its dot row. The second test uses
 * SignInTest.backend, where a null reply means a 500 status, to fail the offer call.
 */
package com.renrorio.serviceknock;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Offers tab: the banner pager (three pages, one dot each, auto-scroll every 5 s with wrap) and the offer list. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    MockWebServer server;
    /**
     * Written on the server's dispatcher thread and read on the test thread, so it is volatile.
     */
    volatile String offerBody;

    @After
    public void tearDown() throws Exception {
        // Each test assigns server itself, so it is shut down here rather than in a shared setup.
        server.shutdown();
    }

    @Test
    public void offersTabPagesTheBannersAndListsTheOffers() throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", "9876543210", "Asha", "SKN123");
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Only the offer call is captured; its body is read here because the test checks
                // it after the list has bound.
                if (r.getPath().contains("offer_list")) {
                    offerBody = r.getBody().readUtf8();
                    return new MockResponse().setBody("{\"response\":\"success\",\"offers\":["
                            + "{\"offer_id\":\"1\",\"offer_name\":\"Deep Clean 20% off\",\"offer\":\"20\",\"service category\":\"Cleaning\",\"image\":\"\"},"
                            + "{\"offer_id\":\"2\",\"offer_name\":\"AC Service Combo\",\"offer\":\"15\",\"service category\":\"Appliances\",\"image\":\"\"}]}");
                }
                // Any other request, such as the home call made when MainActivity starts, gets a
                // home payload with no categories.
                return new MockResponse().setBody("{\"status\":1,\"rating\":\"\",\"data\":{\"category\":[]}}");
            }
        });
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.nav_offers).performClick();
        // The wait needs the view to exist and to hold exactly 2 children, one for each offer in
        // the reply above.
        TestBackend.idleUntil(() -> a.findViewById(R.id.offerRecycle) != null
                && ((RecyclerView) a.findViewById(R.id.offerRecycle)).getChildCount() == 2);
        View list = a.findViewById(R.id.offerRecycle);
        assertTrue(shows(list, "Deep Clean 20% off") && shows(list, "Cleaning"));
        assertTrue(shows(list, "AC Service Combo") && shows(list, "Appliances"));
        // The offer request carries the user id "7" that storeUserCredentials put in the session.
        assertTrue(offerBody.contains("\"userid\":\"7\""));

        ViewPager pager = a.findViewById(R.id.viewPager);
        LinearLayout dots = a.findViewById(R.id.viewPagerCountDots);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        assertActiveDot(dots, 0);
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // At 4900 ms of looper time the 5 s auto-scroll has not fired yet. The next 100 ms reach
        // 5000 ms and move the pager to page 1, and each further 5 s steps one page: 1 to 2, then
        // 2 back to 0.
        main.idleFor(Duration.ofMillis(4900));
        assertEquals(0, pager.getCurrentItem());
        main.idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
        assertActiveDot(dots, 1);
        main.idleFor(Duration.ofSeconds(5));
        assertActiveDot(dots, 2);
        main.idleFor(Duration.ofSeconds(5)); // past the last page it wraps round to the first
        assertEquals(0, pager.getCurrentItem());
        assertActiveDot(dots, 0);
    }

    @Test
    public void offerErrorStatusLeavesTheListEmpty() throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", "9876543210", "Asha", "SKN123");
        // The lambda gets the script name and body; an offer_list call returns null, which becomes
        // a 500, and every other call gets the empty home payload.
        server = SignInTest.backend(s -> s.startsWith("offer_list") ? null : "{\"status\":1,\"rating\":\"\",\"data\":{\"category\":[]}}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.nav_offers).performClick();
        // The 2 answered requests are the home call and the failed offer call, so by then the list
        // has had its chance to bind.
        TestBackend.idleUntilAnswered(server, 2);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.offerRecycle)).getChildCount());
    }

    /**
     * For each dot, it reads the resource id the dot's drawable was created from through its
     * Robolectric shadow. Only the dot at page should be active_dot and every other dot
     * non_active_dot; the "dot i" message names the one that fails.
     */
    private static void assertActiveDot(LinearLayout dots, int page) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            assertEquals("dot " + i, i == page ? R.drawable.active_dot : R.drawable.non_active_dot, res);
        }
    }

    /**
     * Depth-first search for a TextView whose whole text equals text. The match is exact, so
     * "Cleaning" does not match "Deep Clean 20% off", and a view that is neither a TextView nor a
     * ViewGroup yields false. ProfileTest imports this statically.
     */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
