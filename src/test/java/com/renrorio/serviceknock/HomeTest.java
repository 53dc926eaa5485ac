/*
 * Tests MainActivity's home tab with a stored session and a backend built by SignInTest.backend
 * from a function of each request. openHome stores a user, serves three categories plus a rating
 * field, launches the screen, waits for three rows and checks the first request. Tests then
 * filter, tap rows or answer the rating dialog, reading names through rows() and dialog widgets
 * through find(). server, main and list are set by openHome or by the test itself and are shared
 * with the helpers.
 */
package com.renrorio.serviceknock;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

import okhttp3.mockwebserver.MockWebServer;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

/** The home tab's categories, their filter, and the pending rating dialog. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    MockWebServer server;
    MainActivity main;
    RecyclerView list;

    @After public void tearDown() throws Exception { server.shutdown(); }

    void openHome(String rating) throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", SignInTest.M, "Asha", "SK7");
        // The reply function gets a string that starts with homeapi for the category call. Other
        // calls get {"status":1}. The rating value is "" when no dialog should appear and "12"
        // when one should, and "12" is echoed back in add_ratings.
        server = SignInTest.backend(s -> s.startsWith("homeapi") ? "{\"rating\":\"" + rating + "\",\"data\":{\"category\":["
                + "{\"tbl_id\":\"1\",\"name\":\"Home Cleaning\"},{\"tbl_id\":\"2\",\"name\":\"Plumbing\"},"
                + "{\"tbl_id\":\"3\",\"name\":\"AC Repair\"}]}}" : "{\"status\":1}");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = main.findViewById(R.id.service_recycle);
        // The adapter is null until the reply is handled, so the check comes before rows(), which
        // would otherwise count no children.
        TestBackend.idleUntil(() -> list.getAdapter() != null && rows().size() == 3);
        assertEquals("homeapi {\"action\":\"getcategory\",\"userid\":\"7\"}", SignInTest.sent(server.takeRequest()));
    }

    @Test
    public void categoryErrorStatusLeavesTheListEmpty() throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", SignInTest.M, "Asha", "SK7");
        // Every request gets a null reply here, and the list must end with no rows.
        server = SignInTest.backend(s -> null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestBackend.idleUntilAnswered(server, 1);
        list = main.findViewById(R.id.service_recycle);
        assertEquals(List.of(), rows());
    }

    /** The category names the list shows. */
    List<String> rows() {
        // Runs pending main-thread work (filtering, binding) so that the children read below are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(1)).getText().toString());
        return names;
    }

    @Test
    public void categoriesAndFilter() throws Exception {
        openHome("");
        assertEquals(List.of("Home Cleaning", "Plumbing", "AC Repair"), rows());
        assertFalse(getLatestAlertDialog().isShowing());
        EditText search = main.findViewById(R.id.edSearchView);
        // Matching ignores case and finds substrings: "cLEAN" keeps only Home Cleaning.
        search.setText("cLEAN");
        assertEquals(List.of("Home Cleaning"), rows());
        search.setText("");
        assertEquals(3, rows().size());
        search.setText("repair");
        assertEquals(List.of("AC Repair"), rows());
        // After the "repair" filter, child 0 is AC Repair, so the Intent must carry its name and
        // tbl_id 3, taken from the filtered list.
        list.getChildAt(0).performClick();
        Intent sub = shadowOf(main).getNextStartedActivity();
        assertEquals(".more.SubCategoryAvtivity AC Repair 3", sub.getComponent().getShortClassName()
                + " " + sub.getStringExtra("SubName") + " " + sub.getStringExtra("SubCatID"));
    }

    @Test
    public void pendingRatingSubmits() throws Exception {
        openHome("12");
        AlertDialog dialog = getLatestAlertDialog();
        View root = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        // The rate 4 and the comment set here must appear in the add_ratings body checked below.
        find(root, RatingBar.class).setRating(4);
        find(root, EditText.class).setText("Neat work");
        dialog.getButton(BUTTON_POSITIVE).performClick();
        SignInTest.toast("Thank You!!");
        assertEquals("add_ratings {\"userid\":\"7\",\"rating\":\"12\",\"rate\":\"4\",\"comment\":\"Neat work\"}",
                SignInTest.sent(server.takeRequest()));
    }

    /** The first view of the type under root. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, root first, so it returns the earliest match in pre-order, or null when
        // none of the tree has the type.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
