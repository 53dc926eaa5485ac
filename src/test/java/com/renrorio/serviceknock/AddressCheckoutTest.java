/*
 * Drives the booking flow in Robolectric, from the address screen through the map and the
 * checkout, against a local MockWebServer that answers the app's HTTP calls with queued replies.
 * Each test clears the static BookingInfo and stores the signed-in user "u1" before starting a
 * server, because the activities read both. The FixedGeocoder shadow makes every reverse lookup
 * return the list a test sets. Tests queue a reply, click a button, read the request the app sent
 * with body(), then wait through TestBackend until the reply has been handled, because Retrofit
 * callbacks arrive later than the click.
 */
package com.renrorio.serviceknock;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renrorio.serviceknock.constant.BookingInfo;
import com.renrorio.serviceknock.more.Checkout_Activity;
import com.renrorio.serviceknock.more.options.Add_address_option;
import com.renrorio.serviceknock.more.options.MapaddressselectOPtion;
import com.renrorio.serviceknock.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking: address, map, date, time, slot and cart, then checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressCheckoutTest.FixedGeocoder.class)
public class AddressCheckoutTest {
    /** Geocoder answering every point with the test's addresses (Robolectric's keeps them per instance). */
    @Implements(Geocoder.class)
    public static class FixedGeocoder {
        /**
         * Static so that a test can set it before the map activity creates its own Geocoder. It is
         * shared by all instances and all tests.
         */
        static List<Address> addresses;

        @Implementation
        protected static boolean isPresent() {
            // Reports a geocoder as present, so that onCameraIdle goes on to the lookup instead of
            // returning early.
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Ignores the point and the limit and returns the same list for every point.
            return addresses;
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // BookingInfo's static fields outlive an activity, so they are cleared here to keep values
        // from one test out of the next.
        BookingInfo.reset();
        BookingInfo.resetorder();
        // "u1" is the user id that the request-body checks below expect.
        SessionManager.getInstance(RuntimeEnvironment.getApplication()).storeUserCredentials("u1", "9876543210", "Asha", "SK1");
        server = TestBackend.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void mapScreenFillsAddressStreetPinAndReturnsThem() {
        Address a = new Address(Locale.getDefault());
        a.setAddressLine(0, "12 MG Road, Bengaluru");
        a.setThoroughfare("MG Road");
        a.setPostalCode("560001");
        // Set before the map screen is built, so its first idle camera fills the three fields.
        FixedGeocoder.addresses = Arrays.asList(a);
        ActivityController<Add_address_option> screen = address();
        screen.get().findViewById(R.id.addressEDT).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        // Tapping the address field opens the map screen.
        assertEquals(MapaddressselectOPtion.class.getName(), next.getComponent().getClassName());

        MapaddressselectOPtion map = Robolectric.buildActivity(MapaddressselectOPtion.class, next).setup().get();
        EditText street = map.findViewById(R.id.edt_map_street);
        // The fields fill only after the camera goes idle, so the test waits for the street
        // instead of reading it at once.
        TestBackend.idleUntil(() -> street.getText().toString().equals("MG Road"));
        assertEquals("12 MG Road, Bengaluru", ((EditText) map.findViewById(R.id.edt_map_address)).getText().toString());
        assertEquals("560001", ((EditText) map.findViewById(R.id.edt_map_pincode)).getText().toString());
        // Overwriting the geocoded street shows that confirm copies what is in the fields, not
        // what the geocoder returned.
        street.setText("MG Road 2nd Cross");   // typed by the user
        map.findViewById(R.id.btn_confirm).performClick();
        assertTrue(map.isFinishing());
        // Taking the address screen through stop and resume, as happens when the map closes, lets
        // it show what the map left in BookingInfo.
        screen.pause().stop().restart().resume();
        assertEquals("12 MG Road, Bengaluru", text(screen.get(), R.id.addressEDT));
        assertEquals("MG Road 2nd Cross", text(screen.get(), R.id.MatStreetName));
        assertEquals("560001", text(screen.get(), R.id.MatPincode));
    }

    @Test
    public void nextWithAllFilledAddsToCartAndOpensCheckout() throws Exception {
        // ServiceID is posted as "packageid".
        BookingInfo.ServiceID = "101";
        BookingInfo.loc_Address = "12 MG Road";
        BookingInfo.bookingstreet = "2nd Cross";
        BookingInfo.bookingpincode = "560001";
        Add_address_option screen = address().get();
        screen.findViewById(R.id.dateTxt).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's minimum date is within a minute of now, so past dates can't be chosen.
        assertTrue(Math.abs(date.getDatePicker().getMinDate() - System.currentTimeMillis()) < 60_000);
        // Months are zero-based here, so 2 is March, shown as "05 Mar 2031" and stored as
        // "5/3/2031".
        date.updateDate(2031, 2, 5);
        date.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("05 Mar 2031", text(screen, R.id.dateTxt));
        assertEquals("5/3/2031", BookingInfo.bookingDate);
        screen.findViewById(R.id.timeTxt).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 13:05 is shown in 12-hour form as "01:05 PM".
        time.updateTime(13, 5);
        time.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01:05 PM", text(screen, R.id.timeTxt));
        RecyclerView slots = screen.findViewById(R.id.timeSlotsRecycle);
        // The slot at index 4 is what produces "12-01 PM" as time_data below.
        slots.getChildAt(4).performClick();

        ((EditText) screen.findViewById(R.id.MatPincode)).setText("560002");   // typed here: kept for checkout
        // The reply is queued before the click, because the click sends the cart request.
        server.enqueue(new MockResponse().setBody("{\"response\":\"success\",\"cart_id\":\"7\",\"total\":\"699\"}"));
        screen.findViewById(R.id.BtnNext).performClick();
        JsonObject body = body("/apifolder/add_to_cart.php");
        // Compares the whole key set, so an extra or a missing field fails the test.
        assertEquals(new HashSet<>(Arrays.asList("userid", "packageid", "address", "lat", "lan", "time_data",
                "date_data", "room_type", "room_size")), body.keySet());
        assertEquals("u1", body.get("userid").getAsString());
        // Address, street and pin code are joined with single spaces, and the pin code is the one
        // typed on this screen, "560002", not "560001" from BookingInfo.
        assertEquals("12 MG Road 2nd Cross 560002", body.get("address").getAsString());
        // The typed pin code is written back to BookingInfo, so checkout shows it too.
        assertEquals("560002", BookingInfo.bookingpincode);
        assertEquals("12-01 PM", body.get("time_data").getAsString());
        assertEquals("5/3/2031", body.get("date_data").getAsString());
        // The cart id from the reply is stored before checkout opens.
        TestBackend.idleUntil(() -> "7".equals(BookingInfo.CartID));
        assertEquals(Checkout_Activity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeSizeBookingChecksOutAtTheCartTotal() throws Exception {
        BookingInfo.ServiceID = "11";
        // The home size is posted as room_size.
        BookingInfo.homeSize = "3 BHK";
        BookingInfo.offer_discout = "0";
        BookingInfo.loc_Address = "12 MG Road";
        BookingInfo.bookingstreet = "2nd Cross";
        BookingInfo.bookingpincode = "560001";
        BookingInfo.bookingDate = "5/3/2031";
        BookingInfo.bookingTime = "9-10 AM";
        Add_address_option screen = address().get();
        // The reply's total "2499" becomes the price that checkout shows.
        server.enqueue(new MockResponse().setBody("{\"response\":\"success\",\"cart_id\":\"8\",\"total\":\"2499\"}"));
        screen.findViewById(R.id.BtnNext).performClick();
        assertEquals("3 BHK", body("/apifolder/add_to_cart.php").get("room_size").getAsString());
        TestBackend.idleUntil(() -> "8".equals(BookingInfo.CartID));
        Checkout_Activity checkout = Robolectric.buildActivity(Checkout_Activity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Sofa Cleaning (3 BHK)", text(checkout, R.id.tv_service));
        assertEquals("Price: Rs. 2499", text(checkout, R.id.tv_price));
        assertEquals("Offer discount: Rs. 0", text(checkout, R.id.tv_offer));
        // 2499 minus an offer of 0 and no coupon leaves 2499.
        assertEquals("Total: Rs. 2499 (pay after the service)", text(checkout, R.id.tv_total));

        server.enqueue(new MockResponse().setBody("{\"status\":1,\"msg\":\"Coupon Applied\",\"discount\":\"500\"}"));
        ((EditText) checkout.findViewById(R.id.edt_coupon)).setText("BIG500");
        checkout.findViewById(R.id.btn_apply).performClick();
        // 2499 - 0 - 500 = 1999 once the coupon is accepted.
        TestBackend.idleUntil(() -> text(checkout, R.id.tv_total).equals("Total: Rs. 1999 (pay after the service)"));
    }

    @Test
    public void cartErrorStatusKeepsTheAddressScreen() {
        BookingInfo.loc_Address = "12 MG Road";
        BookingInfo.bookingstreet = "2nd Cross";
        BookingInfo.bookingpincode = "560001";
        BookingInfo.bookingDate = "5/3/2031";
        BookingInfo.bookingTime = "9-10 AM";
        Add_address_option screen = address().get();
        // A 500 reply has no body in Retrofit, so no cart id is stored and no screen is opened.
        server.enqueue(new MockResponse().setResponseCode(500));
        screen.findViewById(R.id.BtnNext).performClick();
        // Waits until the server has answered one request, since nothing visible changes to wait
        // for.
        TestBackend.idleUntilAnswered(server, 1);
        assertEquals("", BookingInfo.CartID);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void nextStopsAtFirstGapInOrder() {
        Add_address_option screen = address().get();
        View next = screen.findViewById(R.id.BtnNext);
        next.performClick();
        assertEquals("Address Empty", error(screen, R.id.addressEDT));
        ((EditText) screen.findViewById(R.id.addressEDT)).setText("12 MG Road");
        next.performClick();
        assertEquals("Street Name Empty", error(screen, R.id.MatStreetName));
        ((EditText) screen.findViewById(R.id.MatStreetName)).setText("2nd Cross");
        next.performClick();
        assertEquals("Enter Pin Code", error(screen, R.id.MatPincode));
        ((EditText) screen.findViewById(R.id.MatPincode)).setText("560001");
        next.performClick();
        // Date and time gaps appear in a "Sorry!" dialog rather than as field errors.
        assertEquals("Please Select Service Date", sorry());
        BookingInfo.bookingDate = "5/3/2031";
        next.performClick();
        assertEquals("Please Select Service Time", sorry());
        // No step of the sequence reached the server.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void oneSlotCheckedAtATime() {
        Add_address_option screen = address().get();
        RecyclerView slots = screen.findViewById(R.id.timeSlotsRecycle);
        // The time-slot list has 12 slots.
        assertEquals(12, slots.getAdapter().getItemCount());
        slots.setItemAnimator(null);
        slots.getChildAt(0).performClick();
        slots.getChildAt(3).performClick();
        // A second click moves the selection rather than adding one. Idling lets the list redraw
        // before the backgrounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 12; i++) {
            int bg = shadowOf(slots.getChildAt(i).findViewById(R.id.border).getBackground()).getCreatedFromResId();
            // Only index 3 keeps the selected background; every other slot shows the plain border.
            assertEquals(i == 3 ? R.drawable.time_seleceted : R.drawable.white_border_black_bg, bg);
        }
        // The slot at index 3 stands for "11-12 PM".
        assertEquals("11-12 PM", BookingInfo.bookingTime);
    }

    @Test
    public void checkoutShowsSummaryAndAppliesCoupon() throws Exception {
        Checkout_Activity checkout = checkout();
        assertEquals("Sofa Cleaning", text(checkout, R.id.tv_service));
        assertEquals("Price: Rs. 1000", text(checkout, R.id.tv_price));
        assertEquals("Offer discount: Rs. 100", text(checkout, R.id.tv_offer));
        assertEquals("Date: 5/3/2031", text(checkout, R.id.tv_date));
        assertEquals("Time slot: 9-10 AM", text(checkout, R.id.tv_slot));
        assertEquals("Address: 12 MG Road 2nd Cross 560001", text(checkout, R.id.tv_address));
        // 1000 - 100 = 900 before any coupon.
        assertEquals("Total: Rs. 900 (pay after the service)", text(checkout, R.id.tv_total));

        server.enqueue(new MockResponse().setBody("{\"status\":1,\"msg\":\"Coupon Applied\",\"discount\":\"50\"}"));
        ((EditText) checkout.findViewById(R.id.edt_coupon)).setText("SAVE50");
        checkout.findViewById(R.id.btn_apply).performClick();
        // The coupon request holds exactly these three fields.
        assertEquals(json("{\"userid\":\"u1\",\"cart_id\":\"7\",\"coupon_code\":\"SAVE50\"}"), body("/apifolder/coupen_code.php"));
        // 1000 - 100 - 50 = 850 once the coupon is accepted.
        TestBackend.idleUntil(() -> text(checkout, R.id.tv_total).contains("850"));
        assertEquals("Coupon SAVE50: - Rs. 50", text(checkout, R.id.tv_coupon_discount));
        assertEquals("Coupon Applied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponRefusedShowsReasonAndEmptyCodeMarksField() throws Exception {
        Checkout_Activity checkout = checkout();
        checkout.findViewById(R.id.btn_apply).performClick();
        // An empty code marks the field, and the request count shows that nothing was sent.
        assertEquals("Enter Coupon Code", error(checkout, R.id.edt_coupon));
        assertEquals(0, server.getRequestCount());

        server.enqueue(new MockResponse().setBody("{\"status\":0,\"msg\":\"Invalid Coupon Code\",\"discount\":\"0\"}"));
        ((EditText) checkout.findViewById(R.id.edt_coupon)).setText("BOGUS");
        checkout.findViewById(R.id.btn_apply).performClick();
        assertEquals("BOGUS", body("/apifolder/coupen_code.php").get("coupon_code").getAsString());
        TestBackend.idleUntil(() -> "Invalid Coupon Code".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the coupon line empty and the total at 900.
        assertEquals("", text(checkout, R.id.tv_coupon_discount));
        assertEquals("Total: Rs. 900 (pay after the service)", text(checkout, R.id.tv_total));
    }

    @Test
    public void placeOrderSendsCartClearsBookingAndReturnsToMain() throws Exception {
        Checkout_Activity checkout = checkout();
        server.enqueue(new MockResponse().setBody("{\"response\":\"success\",\"cart_id\":\"7\",\"order_id\":\"3\"}"));
        checkout.findViewById(R.id.btn_place_order).performClick();
        JsonObject body = body("/apifolder/order_place.php");
        // The order request holds only the user id and the cart id.
        assertEquals(json("{\"userid\":\"u1\",\"cart_id\":\"7\"}"), body);
        // An empty cart id shows that the resets ran after a "success" reply.
        TestBackend.idleUntil(() -> "".equals(BookingInfo.CartID));
        Intent main = shadowOf(checkout).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertEquals("Order Placed Successfully", ShadowToast.getTextOfLatestToast());
        // The concatenation is empty only if all four fields were cleared.
        assertEquals("", BookingInfo.CartID + BookingInfo.ServiceName + BookingInfo.bookingDate + BookingInfo.loc_Address);
    }

    @Test
    public void checkoutErrorStatusesKeepTheCheckout() {
        Checkout_Activity checkout = checkout();
        server.enqueue(new MockResponse().setResponseCode(500));
        // Two failures are queued: one for the coupon request and one for the order request.
        server.enqueue(new MockResponse().setResponseCode(500));
        ((EditText) checkout.findViewById(R.id.edt_coupon)).setText("BIG500");
        checkout.findViewById(R.id.btn_apply).performClick();
        checkout.findViewById(R.id.btn_place_order).performClick();
        // Waits until both requests are answered, then checks that the total, the screen and the
        // cart id are unchanged.
        TestBackend.idleUntilAnswered(server, 2);
        assertEquals("Total: Rs. 900 (pay after the service)", text(checkout, R.id.tv_total));
        assertNull(shadowOf(checkout).getNextStartedActivity());
        assertEquals("7", BookingInfo.CartID);
    }

    private ActivityController<Add_address_option> address() {
        // The service name is set first because the screen reads BookingInfo when it is created.
        BookingInfo.ServiceName = "Sofa Cleaning";
        // setup runs create, start and resume, so the returned screen is visible and clickable.
        return Robolectric.buildActivity(Add_address_option.class,
                new Intent(RuntimeEnvironment.getApplication(), Add_address_option.class)).setup();
    }

    /**
     * Fills every field that checkout reads, so the expected lines follow from these values: 1000
     * - 100 = 900.
     */
    private Checkout_Activity checkout() {
        BookingInfo.ServiceName = "Sofa Cleaning";
        BookingInfo.ServicePrice = "1000";
        BookingInfo.offer_discout = "100";
        BookingInfo.bookingDate = "5/3/2031";
        BookingInfo.bookingTime = "9-10 AM";
        BookingInfo.loc_Address = "12 MG Road";
        BookingInfo.bookingstreet = "2nd Cross";
        BookingInfo.bookingpincode = "560001";
        BookingInfo.CartID = "7";
        return Robolectric.buildActivity(Checkout_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Checkout_Activity.class)).setup().get();
    }

    private JsonObject body(String path) throws InterruptedException {
        // Takes recorded requests in arrival order, so a test reads bodies in the order its
        // requests were sent.
        RecordedRequest r = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals(path, r.getPath());
        return json(r.getBody().readUtf8());
    }

    private static JsonObject json(String s) {
        return new JsonParser().parse(s).getAsJsonObject();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String error(android.app.Activity a, int id) {
        // String.valueOf turns a missing error into the text "null", so the check still compares
        // strings.
        return String.valueOf(((EditText) a.findViewById(id)).getError());
    }

    /** Message of the "Sorry!" dialog, which is then dismissed. */
    private static String sorry() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        // The dialog's title is a custom view whose second child holds the "Sorry!" text.
        assertEquals("Sorry!", ((TextView) ((android.view.ViewGroup) shadowOf(d).getCustomTitleView()).getChildAt(1)).getText());
        String m = shadowOf(d).getMessage().toString();
        // Dismissed so that the next check reads a new dialog rather than this one.
        d.dismiss();
        return m;
    }
}
