/*
 * Exercises the catalog screens under Robolectric against a MockWebServer whose dispatcher answers
 * every /apifolder/ request with the JSON in reply (after replyDelay ms) and answers anything
 * else, such as picture downloads, with 404. A typical test resets BookingInfo, sets reply, builds
 * a screen, checks the posted body with api, then waits for the view tree to show the expected
 * texts before tapping. BookingInfo's static fields carry choices from screen to screen, so tests
 * seed stale values and assert that a tap clears or overwrites them along with the Intent it
 * starts. packages() and packageIntent() build the two-package screen that two tests share.
 */
package com.renrorio.serviceknock;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.more.SubCategoryAvtivity;
import com.renrorio.serviceknock.more.options.Add_address_option;
import com.renrorio.serviceknock.more.options.HomeSizeOption;
import com.renrorio.serviceknock.more.services.ServiceDetailsActivity;
import com.renrorio.serviceknock.more.services.packages.PackageSelectionActivity;
import com.renrorio.serviceknock.utils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sub-categories, service details, package selection, home size. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class CatalogTest {
    private MockWebServer server;
    private String reply; // JSON answer of the apifolder call; pictures get 404
    /**
     * Defaults to 0. Only the late-reply test sets it (500 ms), so that its screen can be
     * destroyed before the answer arrives.
     */
    private long replyDelay; // ms before the answer

    @Before
    public void setUp() throws Exception {
        // BookingInfo's fields are static and outlive a test in the same JVM, so they are reset
        // first; otherwise one test's choices would leak into the next test's assertions.
        BookingInfo.reset();
        server = TestBackend.start();
        // A dispatcher is used rather than queued responses because image loads interleave with
        // API calls in unpredictable order; only the path prefix picks the answer.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // reply is read when each request arrives, not when the dispatcher is installed,
                // so a test may set it any time before the screen makes its call.
                return request.getPath().startsWith("/apifolder/")
                        ? new MockResponse().setBody(reply).setHeadersDelay(replyDelay, TimeUnit.MILLISECONDS) : new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void subCategoryGridTapOpensDetailsOrHomeSize() throws Exception {
        reply = "{\"status\":\"1\",\"msg\":\"success\",\"data\":["
                + "{\"tbl_id\":\"11\",\"name\":\"Deep Cleaning\",\"image\":\"deep.png\",\"type\":\"homesize\"},"
                + "{\"tbl_id\":\"12\",\"name\":\"Bathroom Cleaning\",\"image\":\"bath.png\",\"type\":\"normal\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryAvtivity.class)
                .putExtra("SubName", "Cleaning").putExtra("SubCatID", "1");
        SubCategoryAvtivity activity = Robolectric.buildActivity(SubCategoryAvtivity.class, intent).setup().get();
        // The screen must post cat_id taken from the SubCatID extra "1"; api blocks until that
        // request arrives.
        assertEquals("{\"cat_id\":\"1\"}", api("/apifolder/service.php"));
        RecyclerView grid = activity.findViewById(R.id.sub_cat_recycle);
        // texts yields exactly "Deep Cleaning|Bathroom Cleaning|" only once both cells are bound,
        // in the order of the reply's data array.
        TestBackend.idleUntil(() -> texts(grid).equals("Deep Cleaning|Bathroom Cleaning|"));
        assertEquals("Cleaning", activity.getSupportActionBar().getTitle());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // Seeded so the assertion below proves that choosing a "normal" service clears a leftover
        // home size.
        BookingInfo.homeSize = "3 BHK";   // left from an earlier home-size choice
        // Child 1 is Bathroom Cleaning, whose type is "normal", so it must open
        // ServiceDetailsActivity with its name and image and store tbl_id 12 as SuBCat.
        grid.getChildAt(1).performClick();
        assertEquals("", BookingInfo.homeSize);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bathroom Cleaning", next.getStringExtra(CommonUtils.SUB_CATEGORY_NAME));
        assertEquals("bath.png", next.getStringExtra("image"));
        assertEquals("12", BookingInfo.SuBCat);

        // Stale price and discount are seeded so that the tap on the "homesize" entry can be shown
        // to reset them to "" and "0".
        BookingInfo.ServicePrice = "549";   // left from an earlier package choice
        BookingInfo.offer_discout = "50";
        // Child 0 is Deep Cleaning, type "homesize", which skips details and goes to
        // HomeSizeOption; both SuBCat and ServiceID become its tbl_id 11.
        grid.getChildAt(0).performClick();
        assertEquals("", BookingInfo.ServicePrice);
        assertEquals("0", BookingInfo.offer_discout);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeSizeOption.class.getName(), next.getComponent().getClassName());
        assertEquals("11", BookingInfo.SuBCat);
        assertEquals("Deep Cleaning", BookingInfo.ServiceName);
        assertEquals("11", BookingInfo.ServiceID);
    }

    @Test
    public void serviceDetailsShowsDescriptionReviewsAndAcceptOpensPackages() throws Exception {
        BookingInfo.SuBCat = "12";
        reply = "{\"subacategory_details\":[{\"name\":\"Bathroom Cleaning\",\"detail\":\"<p>Tiles <b>scrubbed</b></p>"
                + "<p>A long description scrolls.</p>".repeat(8) + "\","
                + "\"type\":\"normal\",\"imgpath\":\"\"}],"
                + "\"rating_details\":[{\"rating\":\"4\",\"name\":\"Asha\",\"profile\":\"\",\"feedaback\":\"Very neat\"}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class)
                .putExtra(CommonUtils.SUB_CATEGORY_NAME, "Bathroom Cleaning").putExtra("image", "bath.png");
        ServiceDetailsActivity activity = Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup().get();
        // The posted id comes from BookingInfo.SuBCat set above, not from the Intent extras.
        assertEquals("{\"id\":\"12\"}", api("/apifolder/subcategory.php"));
        RecyclerView reviews = activity.findViewById(R.id.rv_reviews);
        TestBackend.idleUntil(() -> texts(reviews).contains("Asha|Very neat"));
        assertEquals("Bathroom Cleaning", activity.getSupportActionBar().getTitle());
        assertTrue(((TextView) activity.findViewById(R.id.tv_description)).getText().toString().startsWith("Tiles scrubbed\n"));
        // The review's rating string "4" must reach the RatingBar as 4f exactly.
        assertEquals(4f, ((RatingBar) reviews.getChildAt(0).findViewById(R.id.rating_rate)).getRating(), 0f);

        activity.findViewById(R.id.btn_accept).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageSelectionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bathroom Cleaning", next.getStringExtra(CommonUtils.SUB_CATEGORY_NAME));
    }

    @Test
    public void serviceDetailsClosedWhileLoadingIgnoresTheLateReply() throws Exception {
        BookingInfo.SuBCat = "12";
        reply = "{\"subacategory_details\":[{\"name\":\"Bathroom Cleaning\",\"detail\":\"Tiles\"}]}";
        replyDelay = 500;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class)
                .putExtra(CommonUtils.SUB_CATEGORY_NAME, "Bathroom Cleaning").putExtra("image", "bath.png");
        ActivityController<ServiceDetailsActivity> screen = Robolectric.buildActivity(ServiceDetailsActivity.class, intent).setup();
        // The screen is left and destroyed before its request has been answered; the reply is
        // delayed 500 ms.
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        // Waiting for the request here means the sleep below is measured from when the request was
        // sent.
        api("/apifolder/subcategory.php");
        // 800 ms exceeds the 500 ms header delay, so the reply has been delivered by the time the
        // looper runs.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();   // the late reply reaches the destroyed screen
        // The description staying empty shows that the reply's callback did not fill the destroyed
        // screen's views.
        assertEquals("", ((TextView) screen.get().findViewById(R.id.tv_description)).getText().toString());
    }

    @Test
    public void packagesShowPicturesAndTapStoresBookingAndOpensAddress() throws Exception {
        PackageSelectionActivity activity = packages();
        RecyclerView list = activity.findViewById(R.id.rv_packages);
        assertEquals("Bathroom Cleaning", activity.getSupportActionBar().getTitle());
        View row = list.getChildAt(0);
        // The row must show the name, list price, selling price, offer name and detail with its
        // <p> tags removed, each visible TextView in that order.
        assertTrue(texts(row).contains("Basic|Rs 999|Rs 799|Flat 100 off|Two bathrooms|"));
        TextView amount = row.findViewById(R.id.tv_amount);
        // The list price (999) is drawn struck through, since 799 is what is charged.
        assertNotEquals(0, amount.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        // Premium has an empty offer_array, so its offer label is hidden rather than left blank.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_offerName).getVisibility());

        ViewGroup pictures = row.findViewById(R.id.lay_btn_s);
        // One picture view per entry of the package's image array.
        assertEquals(2, pictures.getChildCount());
        // Tapping a picture shows a dialog holding an ImageView; it is dismissed so the row tap
        // below is not covered.
        pictures.getChildAt(1).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(popup.findViewById(R.id.imageview) instanceof ImageView);
        popup.dismiss();

        // A tap on the whole row stores the package's name, selling price, id and first offer
        // amount, then opens the address screen.
        row.performClick();
        assertEquals(Add_address_option.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Basic", BookingInfo.ServiceName);
        assertEquals("799", BookingInfo.ServicePrice);
        assertEquals("101", BookingInfo.ServiceID);
        assertEquals("100", BookingInfo.offer_discout);
    }

    @Test
    public void packageWithoutOfferStoresZero() throws Exception {
        PackageSelectionActivity activity = packages();
        RecyclerView list = activity.findViewById(R.id.rv_packages);
        // Row 1 is Premium, with no offers, tapped through its next button; the discount becomes
        // "0" and the id becomes 102.
        list.getChildAt(1).findViewById(R.id.next).performClick();
        assertEquals("0", BookingInfo.offer_discout);
        assertEquals("102", BookingInfo.ServiceID);
    }

    @Test
    public void noPackagesShowsEmptyText() throws Exception {
        // An empty details array makes the screen hide the list and show its empty text.
        reply = "{\"response\":\"No Packages Found\",\"details\":[]}";
        PackageSelectionActivity activity = Robolectric.buildActivity(PackageSelectionActivity.class, packageIntent()).setup().get();
        TextView empty = activity.findViewById(R.id.emptytext);
        TestBackend.idleUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("No packages available", empty.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_packages).getVisibility());
    }

    @Test
    public void homeSizeTapStoresSizeAndOpensAddress() {
        BookingInfo.ServiceName = "Deep Cleaning";
        HomeSizeOption activity = Robolectric.buildActivity(HomeSizeOption.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSizeOption.class)).setup().get();
        ListView sizes = activity.findViewById(R.id.list_item);
        assertEquals("Deep Cleaning", activity.getSupportActionBar().getTitle());
        // The list holds five fixed sizes, starting at "1 BHK"; clicking position 1 must store "2
        // BHK" as the home size.
        assertEquals(5, sizes.getAdapter().getCount());
        assertEquals("1 BHK", sizes.getAdapter().getItem(0));
        shadowOf(sizes).performItemClick(1);
        assertEquals("2 BHK", BookingInfo.homeSize);
        assertEquals(Add_address_option.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Package selection for sub-category 12 with two packages: one with an offer and two pictures, one bare. */
    private PackageSelectionActivity packages() throws Exception {
        BookingInfo.SuBCat = "12";
        // Picture URLs point at base_url, the same mock server, so they are answered with 404; no
        // test needs the images to load.
        String pic = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "images/";
        reply = "{\"response\":\"success\",\"details\":["
                + "{\"id\":\"101\",\"name\":\"Basic\",\"price\":\"999\",\"selling_price\":\"799\",\"detail\":\"<p>Two bathrooms</p>\","
                + "\"image\":[{\"image\":\"" + pic + "p1.png\"},{\"image\":\"" + pic + "p2.png\"}],"
                + "\"offer_array\":[{\"id\":\"5\",\"name\":\"Flat 100 off\",\"offer\":\"100\"}]},"
                + "{\"id\":\"102\",\"name\":\"Premium\",\"price\":\"1499\",\"selling_price\":\"1299\",\"detail\":\"All rooms\","
                + "\"image\":[],\"offer_array\":[]}]}";
        PackageSelectionActivity activity = Robolectric.buildActivity(PackageSelectionActivity.class, packageIntent()).setup().get();
        assertEquals("{\"id\":\"12\"}", api("/apifolder/package_api.php"));
        RecyclerView list = activity.findViewById(R.id.rv_packages);
        // Waiting for two children alone could pass before binding, so the selling price text is
        // also required.
        TestBackend.idleUntil(() -> list.getChildCount() == 2 && texts(list).contains("Rs 799"));
        return activity;
    }

    /** As ServiceDetailsActivity's accept button builds it. */
    private static Intent packageIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), PackageSelectionActivity.class)
                .putExtra(CommonUtils.SUB_CATEGORY_NAME, "Bathroom Cleaning");
    }

    /** Body of the first request to path (picture requests are skipped). */
    private String api(String path) throws InterruptedException {
        // Requests are taken in arrival order and any that don't match path (such as pictures) are
        // dropped. A null from a 10-second timeout ends the loop, leading to the error below.
        // Consumed requests are gone, so a second call for the same path needs a second request.
        for (RecordedRequest r; (r = server.takeRequest(10, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().equals(path)) return r.getBody().readUtf8();
        }
        throw new AssertionError("no request to " + path);
    }

    /** The visible texts of a view tree in order, each followed by '|'. */
    private static String texts(View v) {
        // Hidden subtrees contribute nothing, so a GONE offer label leaves no empty "|" in the
        // result.
        if (v.getVisibility() != View.VISIBLE) return "";
        // A TextView, including Button or EditText subclasses, is a leaf; its children are not
        // searched.
        if (v instanceof TextView) return ((TextView) v).getText().toString().trim() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
