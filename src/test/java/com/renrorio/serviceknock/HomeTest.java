package com.renrorio.serviceknock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.more.SubCategoryAvtivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 5, job 1: the home tab's categories, their filter, and the pending rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        SignInTest.freshSession().storeUserCredentials("7", "9876543210", "Asha", "SK7");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    MainActivity openHome(String rating) throws Exception {
        server = SignInTest.backend(r -> SignInTest.script(r).equals("homeapi")
                ? "{\"status\":\"1\",\"msg\":\"success\",\"rating\":\"" + rating + "\",\"data\":{\"category\":["
                + "{\"tbl_id\":\"1\",\"name\":\"Home Cleaning\",\"imgpath\":\"\"},"
                + "{\"tbl_id\":\"2\",\"name\":\"Plumbing\",\"imgpath\":\"\"},"
                + "{\"tbl_id\":\"3\",\"name\":\"AC Repair\",\"imgpath\":\"\"}]}}"
                : "{\"status\":1,\"msg\":\"Thank you for your rating\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.service_recycle);
        TestBackend.idleUntil(() -> list.getAdapter() != null && rows(list).size() == 3);
        RecordedRequest r = server.takeRequest();
        String sent = r.getBody().readUtf8();
        assertTrue(sent, sent.contains("\"userid\":\"7\"") && sent.contains("\"action\":\"getcategory\""));
        return main;
    }

    /** The category names the list shows. */
    static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        return names;
    }

    @Test
    public void categoriesAndFilter() throws Exception {
        MainActivity main = openHome("");
        RecyclerView list = main.findViewById(R.id.service_recycle);
        assertEquals(List.of("Home Cleaning", "Plumbing", "AC Repair"), rows(list));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        EditText search = main.findViewById(R.id.edSearchView);
        search.setText("cLEAN");
        assertEquals(List.of("Home Cleaning"), rows(list));
        search.setText("");
        assertEquals(3, rows(list).size());
        search.setText("ing");
        assertEquals(List.of("Home Cleaning", "Plumbing"), rows(list));

        list.getChildAt(1).performClick();
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryAvtivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("Plumbing", sub.getStringExtra("SubName"));
        assertEquals("2", sub.getStringExtra("SubCatID"));
    }

    @Test
    public void pendingRatingSubmits() throws Exception {
        openHome("12");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        assertNotNull(find(root, TextView.class, "Rate For Last Service"));
        find(root, RatingBar.class, null).setRating(4);
        find(root, EditText.class, null).setText("Neat work");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.idleUntil(() -> "Thank You!!".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest r = server.takeRequest();
        assertEquals("add_ratings", SignInTest.script(r));
        assertEquals("{\"userid\":\"7\",\"rating\":\"12\",\"rate\":\"4\",\"comment\":\"Neat work\"}", r.getBody().readUtf8());
    }

    @Test
    public void pendingRatingCancelSendsNothing() throws Exception {
        openHome("12");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(1, server.getRequestCount());
    }

    /** The first view of the type under root (with the text, when given). */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString())))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }
}
