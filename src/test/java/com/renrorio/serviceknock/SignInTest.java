/*
 * Robolectric tests for the launcher's routing, OTP login, sign up, guest entry, sign out and
 * offline behaviour. backend wraps a function from a request's script name and body to a reply
 * string, and turns a null reply into a 500. The helpers all act on a, the activity most recently
 * opened, and open replaces it. next waits for and consumes the next started intent and renders it
 * as a short string that the tests compare with literals.
 */
package com.renrorio.serviceknock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;

import com.renrorio.serviceknock.ui.login.LoginActivity;
import com.renrorio.serviceknock.ui.login.Otp_screen;
import com.renrorio.serviceknock.utils.SessionManager;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.Function;

import okhttp3.mockwebserver.*;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Splash routing, log in with OTP, sign up, guest entry, sign out, no network. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * M is the user's mobile; USER is the user object that successful verify and guest calls
     * return.
     */
    static final String M = "9876543210", USER = "{\"user_id\":\"7\",\"mobile\":\"" + M + "\",\"name\":\"Asha\",\"user_unique_id\":\"SK7\"}";
    /**
     * A space followed by the decimal value of CLEAR_TASK|NEW_TASK, so a task-clearing launch can
     * be compared as a string, for example ".MainActivity" + CLEARED.
     */
    static final String CLEARED = " " + (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    Context app = RuntimeEnvironment.getApplication();
    SessionManager session;
    MockWebServer server;
    Activity a;

    /** A backend replying to each request's "script body" (see sent); a null reply is an error status (500). */
    static MockWebServer backend(Function<String, String> reply) throws Exception {
        MockWebServer server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String body = reply.apply(sent(r));
                return body == null ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(body);
            }
        });
        return server;
    }

    /**
     * The body is cloned so reading it leaves the buffer intact. The dispatcher and a later
     * takeRequest both call sent on the same recorded request; a result looks like "login_new
     * {\"mobile\":\"9876543210\"}".
     */
    static String sent(RecordedRequest r) { return r.getPath().replaceAll(".*/|\\.php", "") + " " + r.getBody().clone().readUtf8(); }
    static void toast(String text) { TestBackend.idleUntil(() -> text.equals(getTextOfLatestToast())); }

    @Before public void setUp() throws Exception { session = TestBackend.freshSession(); }
    /**
     * Some tests never start a server, so it may be null here.
     */
    @After public void tearDown() throws Exception { if (server != null) server.shutdown(); }

    void open(Class<? extends Activity> type, Intent intent) { a = Robolectric.buildActivity(type, intent).setup().get(); }
    /**
     * Idles the main looper after the click so work the click posted has run before the next
     * assertion.
     */
    void click(int id) { a.findViewById(id).performClick(); shadowOf(Looper.getMainLooper()).idle(); }
    String text(int id) { return ((TextView) a.findViewById(id)).getText().toString(); }
    void type(int id, String value) { ((EditText) a.findViewById(id)).setText(value); }
    /**
     * btn_login is the submit button in login, sign up and guest modes alike.
     */
    void enter(int id, String value) { type(id, value); click(R.id.btn_login); }
    /**
     * String.valueOf turns a missing error into "null" rather than throwing.
     */
    String error(int id) { return String.valueOf(((EditText) a.findViewById(id)).getError()); }
    boolean shown(int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /** The next screen's class and the extra's value (or the intent's flags). */
    String next(String extra) {
        TestBackend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        // With extra null the flags follow the class name; otherwise the extra's string value
        // does, or "null" when it is absent.
        return i.getComponent().getShortClassName() + (extra == null ? " " + i.getFlags() : " " + i.getStringExtra(extra));
    }

    /**
     * Opens whatever activity the package manager gives as the launcher. It starts nothing at
     * first, then after 2 s of looper time it finishes and starts the next screen. next("none")
     * asks for an extra that is never set, hence results such as ".ui.login.LoginActivity null".
     */
    String launch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        assertNull(shadowOf(a).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
        return next("none");
    }

    @Test
    public void launcherOpensLoginWhenSignedOut() throws Exception {
        assertEquals(".ui.login.LoginActivity null", launch());
    }

    @Test
    public void logInWithOtp() throws Exception {
        // login_new succeeds only when the body contains "98765" and otherwise replies "Not
        // Registered"; any other call succeeds only with the OTP 4321.
        server = backend(s -> s.startsWith("login_new") ? (s.contains("98765") ? "{\"status\":1}" : "{\"msg\":\"Not Registered\"}")
                : s.contains("\"otp\":\"4321\"") ? "{\"status\":1,\"data\":" + USER + "}" : "{\"status\":0}");
        open(LoginActivity.class, null);
        enter(R.id.edt_mobile, "1112223334");
        toast("Not Registered");
        enter(R.id.edt_mobile, M);
        assertEquals(".ui.login.Otp_screen 9876543210", next("mobileNumber"));
        // The first request taken is the refused login for 1112223334, so the second is the
        // accepted one.
        server.takeRequest();
        assertEquals("login_new {\"mobile\":\"" + M + "\"}", sent(server.takeRequest()));

        // The OTP screen is built directly with the mobile extra, because next already consumed
        // the intent that started it.
        open(Otp_screen.class, new Intent().putExtra("mobileNumber", M));
        click(R.id.btn_login);
        // An empty code is refused at once with a toast, before any request.
        assertEquals("Enter OTP", getTextOfLatestToast());
        enterOtp("1234");
        toast("Wrong OTP");
        // Now the next queued request is the verify_otp_new call for the wrong code; its body also
        // carries a firebase_token key.
        String s = sent(server.takeRequest());
        assertTrue(s, s.startsWith("verify_otp_new {") && s.contains("\"mobile\":\"" + M + "\"")
                && s.contains("\"otp\":\"1234\"") && s.contains("\"firebase_token\":\""));
        assertFalse(a.isFinishing() || session.isUserLoggedIn());
        enterOtp("4321");
        assertEquals(".MainActivity" + CLEARED, next(null));
        assertTrue(a.isFinishing() && session.getUserID().equals("7"));
    }

    /** Types the code into the OTP boxes, then taps "login". */
    void enterOtp(String code) {
        ViewGroup boxes = a.findViewById(R.id.otpTextView);
        // All four boxes are cleared before typing, so a second code fully replaces the first.
        for (int i = 3; i >= 0; i--) ((EditText) boxes.getChildAt(i)).setText("");
        for (int i = 0; i < 4; i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        click(R.id.btn_login);
    }

    @Test
    public void signUpChecksFieldsInOrder() throws Exception {
        server = backend(s -> s.contains("1111111111") ? "{\"msg\":\"Mobile No Existing\"}"
                : s.contains("taken@x.in") ? "{\"msg\":\"Email  Existing\"}" : "{\"status\":1}");
        open(LoginActivity.class, null);
        click(R.id.signUpId);
        assertEquals("Sign Up", text(R.id.btn_login));
        // Sign up mode shows name, email and referral code and hides the address.
        assertTrue(shown(R.id.edt_username) && shown(R.id.edt_email) && shown(R.id.edt_refer_code) && !shown(R.id.edt_address));
        // The fields are checked in order (mobile, then name, then email) and each empty or bad
        // field stops the submit, so no request is sent.
        click(R.id.btn_login);
        assertEquals("Enter Mobile Number", error(R.id.edt_mobile));
        enter(R.id.edt_mobile, M);
        assertEquals("Enter Name", error(R.id.edt_username));
        type(R.id.edt_username, "Ravi");
        enter(R.id.edt_email, "ravi@");
        assertEquals("Enter Valid Email", error(R.id.edt_email));
        assertEquals(0, server.getRequestCount());

        enter(R.id.edt_email, "taken@x.in");
        toast("Email is Already Existing");
        enter(R.id.edt_mobile, "1111111111");
        toast("Mobile Number Already Registered");
        type(R.id.edt_mobile, M);
        type(R.id.edt_email, "ravi@x.in");
        enter(R.id.edt_refer_code, "SK1");
        assertEquals(".ui.login.Otp_screen 9876543210", next("mobileNumber"));
        // The two requests skipped are the refused email and mobile attempts; the third is the
        // registration.
        server.takeRequest();
        server.takeRequest();
        String s = sent(server.takeRequest());
        assertTrue(s, s.startsWith("register_new {\"name\":\"Ravi\",\"email\":\"ravi@x.in\"") && s.endsWith("\"referral\":\"SK1\"}"));
        // A second tap on signUpId switches back to login mode and hides the name field.
        click(R.id.signUpId);
        assertTrue(text(R.id.toolBarHeadingName).equals("Login") && !shown(R.id.edt_username));
    }

    @Test
    public void guestEntersMainScreen() throws Exception {
        // Every call succeeds and returns USER.
        server = backend(s -> "{\"status\":1,\"data\":" + USER + "}");
        open(LoginActivity.class, null);
        click(R.id.guest);
        // Guest mode shows the address and hides the referral code.
        assertTrue(shown(R.id.edt_address) && !shown(R.id.edt_refer_code));
        // Five digits fail the mobile length check.
        enter(R.id.edt_mobile, "98765");
        assertEquals("Enter Valid Mobile Number", error(R.id.edt_mobile));
        type(R.id.edt_mobile, M);
        enter(R.id.edt_address, "12 Park Street");
        assertEquals(".MainActivity" + CLEARED, next(null));
        String s = sent(server.takeRequest());
        assertTrue(s, s.startsWith("register {") && s.contains("\"address\":\"12 Park Street\""));
        assertEquals("7", session.getUserID());
    }

    @Test
    public void errorStatusesKeepGuestAndOtpScreensSignedOut() throws Exception {
        // Every call gets a 500, so neither the guest entry nor the OTP check may sign the user
        // in.
        server = backend(s -> null);
        open(LoginActivity.class, null);
        click(R.id.guest);
        type(R.id.edt_mobile, M);
        enter(R.id.edt_address, "12 Park Street");
        TestBackend.idleUntilAnswered(server, 1);
        assertFalse(a.isFinishing() || session.isUserLoggedIn() || shadowOf(a).peekNextStartedActivity() != null);
        open(Otp_screen.class, new Intent().putExtra("mobileNumber", M));
        enterOtp("4321");
        TestBackend.idleUntilAnswered(server, 2);
        assertFalse(a.isFinishing() || session.isUserLoggedIn() || shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void launcherOpensMainWhenSignedInThenSignOutAsksFirst() throws Exception {
        // homeapi gets an empty home payload and every other call gets an empty profile.
        server = backend(s -> s.startsWith("homeapi") ? "{\"rating\":\"\",\"data\":{\"category\":[]}}"
                : "{\"data\":{\"profile\":\"\"}}");
        session.storeUserCredentials("7", M, "Asha", "SK7");
        assertEquals(".MainActivity null", launch());
        open(MainActivity.class, null);
        click(R.id.nav_profile);
        TestBackend.idleUntil(() -> a.findViewById(R.id.signOutClick) != null);
        click(R.id.signOutClick);
        // The latest dialog is the logout confirmation opened by the click above.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to logout?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing no closes the dialog, starts nothing and keeps the session.
        assertFalse(dialog.isShowing() || shadowOf(a).peekNextStartedActivity() != null || !session.isUserLoggedIn());

        click(R.id.signOutClick);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        // Choosing yes opens login on a cleared task and signs the user out.
        assertEquals(".ui.login.LoginActivity" + CLEARED, next(null));
        assertFalse(session.isUserLoggedIn());
    }

    @Test
    public void noNetworkSendsNothingAndBackIconsGoBack() throws Exception {
        server = backend(s -> "{\"status\":1}");
        // The network is removed before any screen opens, so every submit stops at the
        // connectivity check.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        open(LoginActivity.class, null);
        enter(R.id.edt_mobile, M);
        assertEquals("NO Internet", getTextOfLatestToast());
        click(R.id.backIconLayout);
        assertTrue(a.isFinishing());
        open(Otp_screen.class, new Intent().putExtra("mobileNumber", M));
        enterOtp("1234");
        // The toast and the request count are joined so one assertion shows that no request
        // reached the server.
        assertEquals("NO Internet " + 0, getTextOfLatestToast() + " " + server.getRequestCount());
        click(R.id.backIconLayout);
        assertTrue(a.isFinishing());
    }
}
