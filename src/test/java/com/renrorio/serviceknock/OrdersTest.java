/*
 * Robolectric tests for the orders tab and for the screens it opens: order details, the dialer,
 * the report screen and the rating dialog. They also cover the notifications and help screens
 * reached from the profile tab. setUp installs one dispatcher keyed by script name: it records
 * each request body in sent, answers 500 for the name held in down, and otherwise gives a fixed
 * reply for that name. openOrders and openProfile start MainActivity and switch tabs. next then
 * turns the intent MainActivity started into a running activity, and find and shows search its
 * views.
 */
package com.renrorio.serviceknock;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.more.complain.ComplainActivity;
import com.renrorio.serviceknock.more.notify.NotificationActivity;
import com.renrorio.serviceknock.more.orders.orderViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders tab: the rows by status and vendor, view more, call, report and rate; notifications and help from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Row order matters to the tests: order 12 is pending and has no vendor_details, so it is row
     * 0; order 11 is completed and has a vendor, so it is row 1. Their field values reappear word
     * for word in the assertions below.
     */
    static final String ORDERS = "{\"response\":\"success\",\"data\":["
            + "{\"order_id\":\"12\",\"order_date\":\"20-05-2025\",\"order_time\":\"10:00 AM\",\"email\":\"asha@mail.in\",\"mobile\":\"9876543210\","
            + "\"package_name\":\"Sofa Cleaning\",\"address\":\"4 Lake Road\",\"selling_price\":\"500\",\"extra_charge\":\"0\",\"discount_price\":\"0\","
            + "\"offer_discout\":\"50\",\"total_price\":\"450\",\"payment_mode\":\"Pay after service\",\"payment_status\":\"pending\","
            + "\"completed_status\":\"0\",\"coupen_code\":\"\",\"booking_status\":\"pending\"},"
            + "{\"order_id\":\"11\",\"order_date\":\"02-05-2025\",\"order_time\":\"04:00 PM\",\"email\":\"asha@mail.in\",\"mobile\":\"9876543210\","
            + "\"package_name\":\"AC Service\",\"address\":\"9 Hill Street\",\"total_price\":\"799\",\"booking_status\":\"completed\","
            + "\"vendor_details\":{\"vendor_id\":\"3\",\"vendor_name\":\"Ravi Kumar\",\"vendor_phone\":\"9000011111\",\"vendor_profile\":\"\"}}]}";
    MockWebServer server;
    MainActivity main;
    /**
     * Keyed by script name, so a repeated call keeps only its latest body. The dispatcher thread
     * writes it while the test thread reads it, so it is a concurrent map.
     */
    final Map<String, String> sent = new ConcurrentHashMap<>();
    volatile String down = ""; // the call that answers 500

    @Before
    public void setUp() throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", "9876543210", "Asha", "SKN123");
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                // Drops everything up to the last slash and the ".php" suffix; for example
                // "/api/booking_history.php" becomes "booking_history".
                String name = r.getPath().replaceAll(".*/|\\.php", "");
                // The body is stored before the down check, so a call that gets a 500 is still
                // recorded; complaintNotSentKeepsTheTextAndTheScreen relies on this.
                sent.put(name, r.getBody().readUtf8());
                if (name.equals(down)) return new MockResponse().setResponseCode(500);
                switch (name) {
                    case "booking_history": return new MockResponse().setBody(ORDERS);
                    case "notification_list": return new MockResponse().setBody("{\"response\":\"success\",\"data\":["
                            + "{\"notification_id\":\"2\",\"message\":\"Your complaint #1 is received.\",\"date\":\"21-05-2025\"},"
                            + "{\"notification_id\":\"1\",\"message\":\"Your order #12 is placed.\",\"date\":\"20-05-2025\"}]}");
                    case "profile_details": return new MockResponse().setBody("{\"success\":\"success\",\"data\":{\"name\":\"Asha\",\"mobile\":\"9876543210\",\"email\":\"asha@mail.in\",\"profile\":\"\"}}");
                    case "homeapi": return new MockResponse().setBody("{\"status\":1,\"rating\":\"\",\"data\":{\"category\":[]}}");
                    // Calls without a case, such as help_desk and add_ratings, get a plain status
                    // 1 reply.
                    default: return new MockResponse().setBody("{\"status\":1,\"msg\":\"done\"}");
                }
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Main screen, orders tab, once both rows are bound. */
    RecyclerView openOrders() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_orders).performClick();
        // Waiting for the second row's package name, not only for two children, makes sure both
        // rows have their data bound.
        TestBackend.idleUntil(() -> main.findViewById(R.id.orderRecycle) != null
                && ((RecyclerView) main.findViewById(R.id.orderRecycle)).getChildCount() == 2
                && shows(main.findViewById(R.id.orderRecycle), "AC Service"));
        return main.findViewById(R.id.orderRecycle);
    }

    /**
     * Looks inside the i-th attached child of the list, which the tests treat as order i of the
     * reply.
     */
    static View row(RecyclerView list, int i, int id) {
        return list.getChildAt(i).findViewById(id);
    }

    <T extends AppCompatActivity> T next(Class<T> type) {
        // Reads the intent MainActivity started, checks its target class, and then builds that
        // activity from the same intent so the extras reach it.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestBackend.idleUntil(() -> true);
        return a;
    }

    @Test
    public void ordersTabShowsEachOrderByStatusAndVendor() {
        RecyclerView list = openOrders();
        assertTrue(sent.get("booking_history").contains("\"userid\":\"7\""));
        View pending = list.getChildAt(0);
        assertTrue(shows(pending, "Sofa Cleaning") && shows(pending, "20-05-2025, 10:00 AM") && shows(pending, "4 Lake Road")
                && shows(pending, "Total: Rs. 450") && shows(pending, "Status: pending"));
        // pending: view more only; no vendor: no vendor photo or name
        assertEquals(View.VISIBLE, row(list, 0, R.id.viewMoreClick).getVisibility());
        // A pending row hides rate and report with INVISIBLE, so they keep their space, while the
        // vendor block is GONE.
        assertEquals(View.INVISIBLE, row(list, 0, R.id.clickRate).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 0, R.id.clickReport).getVisibility());
        assertEquals(View.GONE, row(list, 0, R.id.vendorDetail).getVisibility());
        // completed: rate and report; vendor shown
        assertEquals(View.GONE, row(list, 1, R.id.viewMoreClick).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.clickRate).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.clickReport).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.vendorDetail).getVisibility());
        assertTrue(shows(list.getChildAt(1), "Ravi Kumar") && shows(list.getChildAt(1), "Status: completed"));
    }

    @Test
    public void ordersErrorStatusLeavesTheTabEmpty() {
        // Set before MainActivity is built, so the first booking_history call already gets the
        // 500.
        down = "booking_history";
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_orders).performClick();
        // The 2 answered requests are homeapi and booking_history.
        TestBackend.idleUntilAnswered(server, 2);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.orderRecycle)).getChildCount());
    }

    @Test
    public void viewMoreOpensTheOrderWithAllItsFields() {
        // Row 0 is pending order 12, the only row whose view-more control is visible.
        row(openOrders(), 0, R.id.viewMoreClick).performClick();
        orderViewActivity view = next(orderViewActivity.class);
        View root = view.findViewById(android.R.id.content);
        assertEquals("Order Details", view.getSupportActionBar().getTitle());
        // Every label comes from order 12: "Price" from selling_price, "Offer discount" from
        // offer_discout and "Total" from total_price.
        for (String s : new String[]{"Order ID: 12", "Package: Sofa Cleaning", "Date: 20-05-2025", "Time: 10:00 AM",
                "Address: 4 Lake Road", "Email: asha@mail.in", "Mobile: 9876543210", "Price: Rs. 500",
                "Offer discount: Rs. 50", "Total: Rs. 450", "Payment mode: Pay after service", "Status: pending"}) {
            assertTrue(s, shows(root, s));
        }
    }

    @Test
    public void callOpensTheDialerWithTheVendorsNumber() {
        // Row 1 has vendor_details, so the dial number is vendor_phone, not the customer's mobile.
        row(openOrders(), 1, R.id.phoneCallClick).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000011111", dial.getDataString());
    }

    @Test
    public void reportOpensTheComplaintScreenForThatOrder() {
        // Row 1 is order 11, so the complaint must carry that order's id and address together with
        // the type "report".
        row(openOrders(), 1, R.id.clickReport).performClick();
        ComplainActivity report = next(ComplainActivity.class);
        assertEquals("Report", report.getSupportActionBar().getTitle());
        EditText text = report.findViewById(R.id.feedbackEditText);
        text.setText("Technician left early");
        report.findViewById(R.id.submit).performClick();
        // The report screen finishes only after its submission has been handled, so by then
        // help_desk has been recorded.
        TestBackend.idleUntil(report::isFinishing);
        String body = sent.get("help_desk");
        for (String s : new String[]{"\"userid\":\"7\"", "\"order_id\":\"11\"", "\"email\":\"asha@mail.in\"", "\"mobile\":\"9876543210\"",
                "\"address\":\"9 Hill Street\"", "\"complain\":\"Technician left early\"", "\"type\":\"report\""}) {
            assertTrue(s, body.contains(s));
        }
    }

    @Test
    public void rateSendsTheStarsAndCommentForTheOrder() {
        RecyclerView list = openOrders();
        row(list, 1, R.id.clickRate).performClick();
        // The first dialog is cancelled so the final request count can show that cancelling sends
        // nothing.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestBackend.idleUntil(() -> !cancelled.isShowing());
        row(list, 1, R.id.clickRate).performClick();
        // Comparing with the cancelled instance waits for a newly shown dialog, not the old one.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != cancelled);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RatingBar) find(dialog.getWindow().getDecorView(), RatingBar.class)).setRating(4);
        ((EditText) find(dialog.getWindow().getDecorView(), EditText.class)).setText("Neat work");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> "Thank You!!".equals(ShadowToast.getTextOfLatestToast()));
        // "rating" carries order 11's id, and "rate" carries the four stars as a string.
        assertEquals("{\"userid\":\"7\",\"rating\":\"11\",\"rate\":\"4\",\"comment\":\"Neat work\"}", sent.get("add_ratings"));
        assertEquals(3, server.getRequestCount()); // homeapi, booking_history, one add_ratings: cancel sent nothing
    }

    /**
     * Opens the profile tab, waits until the view with id click exists, clicks it, and returns
     * main so next can read what it started.
     */
    MainActivity openProfile(int click) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_profile).performClick();
        TestBackend.idleUntil(() -> main.findViewById(click) != null);
        main.findViewById(click).performClick();
        return main;
    }

    @Test
    public void notificationsListTheUsersNotifications() {
        openProfile(R.id.notificationClick);
        NotificationActivity notes = next(NotificationActivity.class);
        RecyclerView list = notes.findViewById(R.id.recycleView);
        // Two rows, one for each notification in the notification_list reply.
        TestBackend.idleUntil(() -> list.getChildCount() == 2 && shows(list, "Your order #12 is placed."));
        assertTrue(shows(list, "Your complaint #1 is received.") && shows(list, "21-05-2025"));
        assertTrue(sent.get("notification_list").contains("\"userid\":\"7\""));
    }

    @Test
    public void helpSendsAGeneralComplaintAndCloses() {
        openProfile(R.id.complain_Click);
        ComplainActivity help = next(ComplainActivity.class);
        assertEquals("HELP", help.getSupportActionBar().getTitle());
        EditText text = help.findViewById(R.id.feedbackEditText);
        // With the text empty, submit only sets a field error and sends no request.
        help.findViewById(R.id.submit).performClick();
        assertEquals("Enter Complain", text.getError().toString());
        assertFalse(sent.containsKey("help_desk"));
        text.setText("App shows a blank page");
        help.findViewById(R.id.submit).performClick();
        TestBackend.idleUntil(help::isFinishing);
        // After a successful send the field is cleared. A general complaint takes only the mobile
        // from the session, leaves order_id, email and address empty, and uses type "normal".
        assertEquals("", text.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Your Complain is send Successfully"));
        assertEquals("{\"userid\":\"7\",\"order_id\":\"\",\"email\":\"\",\"mobile\":\"9876543210\",\"address\":\"\","
                + "\"complain\":\"App shows a blank page\",\"type\":\"normal\"}", sent.get("help_desk"));
    }

    @Test
    public void complaintNotSentKeepsTheTextAndTheScreen() {
        openProfile(R.id.complain_Click);
        ComplainActivity help = next(ComplainActivity.class);
        EditText text = help.findViewById(R.id.feedbackEditText);
        text.setText("App shows a blank page");
        // Set after the screen is open, so only the help_desk call fails while homeapi and
        // profile_details succeed.
        down = "help_desk";
        help.findViewById(R.id.submit).performClick();
        TestBackend.idleUntilAnswered(server, 3); // homeapi, profile_details, help_desk
        assertTrue(sent.containsKey("help_desk"));
        assertFalse(help.isFinishing());
        // A failed send shows no toast, keeps the screen open and keeps the text.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("App shows a blank page", text.getText().toString());
        // With no active network, a second submit is answered at once with the offline toast, and
        // the text still stays.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        help.findViewById(R.id.submit).performClick();
        assertEquals("NO Internet", ShadowToast.getTextOfLatestToast());
        assertEquals("App shows a blank page", text.getText().toString());
    }

    @Test
    public void notificationsOfflineEndTheLoading() {
        // The network is removed before the screen is created, so its loading dialog must be
        // dismissed and the list must stay empty.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NotificationActivity notes = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestBackend.idleUntil(() -> true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, ((RecyclerView) notes.findViewById(R.id.recycleView)).getChildCount());
    }

    static boolean shows(View v, String text) {
        return find(v, text) != null;
    }

    /** First view under v that is of the type (a Class) or a TextView showing the text (a String). */
    static View find(View v, Object what) {
        // A Class argument matches any view of that type, which the rating test uses on the
        // dialog's views. A String argument matches only a TextView whose whole text equals it.
        if (what instanceof Class ? ((Class<?>) what).isInstance(v)
                : v instanceof TextView && what.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), what);
                if (f != null) return f;
            }
        }
        return null;
    }
}
