package com.renrorio.serviceknock;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.renrorio.serviceknock.ui.login.LoginActivity;
import com.renrorio.serviceknock.ui.login.Otp_screen;
import com.renrorio.serviceknock.utils.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 4: splash routing, log in with OTP, sign up, guest entry, sign out, no network. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final String USER = "{\"user_id\":\"7\",\"mobile\":\"9876543210\",\"name\":\"Asha\",\"user_unique_id\":\"SK7\"}";
    MockWebServer server;
    Application app = RuntimeEnvironment.getApplication();

    /** The session is an app-wide singleton: start every test with a fresh, empty one. */
    static SessionManager freshSession() throws Exception {
        java.lang.reflect.Field f = SessionManager.class.getDeclaredField("sessionManager");
        f.setAccessible(true);
        f.set(null, null);
        SessionManager s = SessionManager.getInstance(RuntimeEnvironment.getApplication());
        s.clearUserCredentials();
        return s;
    }

    /** The backend: a reply per script name (e.g. "login_new") from the request. */
    static MockWebServer backend(Function<RecordedRequest, String> reply) throws Exception {
        MockWebServer server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return new MockResponse().setBody(reply.apply(r));
            }
        });
        return server;
    }

    static String script(RecordedRequest r) {
        return r.getPath().replaceAll(".*/|\\.php", "");
    }

    @Before
    public void setUp() throws Exception {
        freshSession();
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) server.shutdown();
    }

    Intent launchAndWait() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    static String error(Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void launcherOpensLoginWhenSignedOut() throws Exception {
        Intent next = launchAndWait();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals("Login", text(login, R.id.toolBarHeadingName));
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_mobile).getVisibility());
    }

    @Test
    public void launcherOpensMainWhenSignedIn() throws Exception {
        SessionManager.getInstance(app).storeUserCredentials("7", "9876543210", "Asha", "SK7");
        assertEquals(MainActivity.class.getName(), launchAndWait().getComponent().getClassName());
    }

    @Test
    public void logInWithOtp() throws Exception {
        server = backend(r -> {
            String body = r.getBody().clone().readUtf8();
            if (script(r).equals("login_new")) return body.contains("9876543210")
                    ? "{\"status\":1,\"msg\":\"OTP sent\"}" : "{\"status\":0,\"msg\":\"Mobile Number Not Registered\"}";
            return body.contains("\"otp\":\"4321\"") ? "{\"status\":1,\"data\":" + USER + "}" : "{\"status\":0,\"msg\":\"Wrong OTP\"}";
        });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_mobile, "98765");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Valid Mobile Number", error(login, R.id.edt_mobile));
        assertEquals(0, server.getRequestCount());

        type(login, R.id.edt_mobile, "1112223334");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> "Mobile Number Not Registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.edt_mobile, "9876543210");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toOtp = shadowOf(login).getNextStartedActivity();
        assertEquals(Otp_screen.class.getName(), toOtp.getComponent().getClassName());
        assertEquals("9876543210", toOtp.getStringExtra("mobileNumber"));
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"mobile\":\"9876543210\""));

        Otp_screen otp = Robolectric.buildActivity(Otp_screen.class, toOtp).setup().get();
        assertEquals("OTP", text(otp, R.id.toolBarHeadingName));
        otp.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter OTP", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.getRequestCount());

        enterOtp(otp, "1234");
        otp.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> "Wrong OTP".equals(ShadowToast.getTextOfLatestToast()));
        String sent = server.takeRequest().getBody().readUtf8();
        assertTrue(sent, sent.contains("\"mobile\":\"9876543210\"") && sent.contains("\"otp\":\"1234\"")
                && sent.contains("\"firebase_token\":\""));
        assertFalse(otp.isFinishing());
        assertFalse(SessionManager.getInstance(app).isUserLoggedIn());

        enterOtp(otp, "4321");
        otp.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(otp::isFinishing);
        Intent main = shadowOf(otp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertTrue(SessionManager.getInstance(app).isUserLoggedIn());
        assertEquals("7", SessionManager.getInstance(app).getUserID());
    }

    /** Types the code digit by digit into the OTP view's boxes. */
    static void enterOtp(Activity a, String code) {
        ViewGroup boxes = a.findViewById(R.id.otpTextView);
        for (int i = code.length() - 1; i >= 0; i--) ((EditText) boxes.getChildAt(i)).setText("");
        for (int i = 0; i < code.length(); i++) ((EditText) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
    }

    @Test
    public void signUpChecksFieldsInOrder() throws Exception {
        server = backend(r -> {
            String body = r.getBody().clone().readUtf8();
            if (body.contains("1111111111")) return "{\"status\":0,\"msg\":\"Mobile No Existing\"}";
            if (body.contains("taken@x.in")) return "{\"status\":0,\"msg\":\"Email  Existing\"}";
            return "{\"status\":1,\"msg\":\"OTP sent\"}";
        });
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUpId).performClick();
        assertEquals("Sign Up", text(login, R.id.toolBarHeadingName));
        assertEquals("Sign Up", text(login, R.id.btn_login));
        assertEquals("Login", text(login, R.id.signUpId));
        for (int id : new int[]{R.id.edt_username, R.id.edt_email, R.id.edt_refer_code})
            assertEquals(View.VISIBLE, login.findViewById(id).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.edt_address).getVisibility());

        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Mobile Number", error(login, R.id.edt_mobile));
        type(login, R.id.edt_mobile, "9876543210");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Name", error(login, R.id.edt_username));
        type(login, R.id.edt_username, "Ravi");
        type(login, R.id.edt_email, "ravi@");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Valid Email", error(login, R.id.edt_email));
        assertEquals(0, server.getRequestCount());

        type(login, R.id.edt_email, "taken@x.in");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> "Email is Already Existing".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.edt_mobile, "1111111111");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> "Mobile Number Already Registered".equals(ShadowToast.getTextOfLatestToast()));

        type(login, R.id.edt_mobile, "9876543210");
        type(login, R.id.edt_email, "ravi@x.in");
        type(login, R.id.edt_refer_code, "SK1");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toOtp = shadowOf(login).getNextStartedActivity();
        assertEquals(Otp_screen.class.getName(), toOtp.getComponent().getClassName());
        assertEquals("9876543210", toOtp.getStringExtra("mobileNumber"));
        server.takeRequest();
        server.takeRequest();
        RecordedRequest reg = server.takeRequest();
        assertEquals("register_new", script(reg));
        String sent = reg.getBody().readUtf8();
        assertTrue(sent, sent.contains("\"name\":\"Ravi\"") && sent.contains("\"email\":\"ravi@x.in\"")
                && sent.contains("\"mobile\":\"9876543210\"") && sent.contains("\"referral\":\"SK1\""));

        login.findViewById(R.id.signUpId).performClick();
        assertEquals("Login", text(login, R.id.toolBarHeadingName));
        assertEquals(View.GONE, login.findViewById(R.id.edt_username).getVisibility());
    }

    @Test
    public void guestEntersMainScreen() throws Exception {
        server = backend(r -> "{\"status\":1,\"msg\":\"success\",\"data\":" + USER + "}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.guest).performClick();
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_address).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.edt_refer_code).getVisibility());
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("Enter Mobile Number", error(login, R.id.edt_mobile));
        assertEquals(0, server.getRequestCount());

        type(login, R.id.edt_mobile, "9876543210");
        type(login, R.id.edt_address, "12 Park Street");
        login.findViewById(R.id.btn_login).performClick();
        TestBackend.idleUntil(login::isFinishing);
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        RecordedRequest r = server.takeRequest();
        assertEquals("register", script(r));
        String sent = r.getBody().readUtf8();
        assertTrue(sent, sent.contains("\"mobile\":\"9876543210\"") && sent.contains("\"address\":\"12 Park Street\""));
        assertEquals("7", SessionManager.getInstance(app).getUserID());
    }

    @Test
    public void signOutAsksFirst() throws Exception {
        server = backend(r -> script(r).equals("homeapi") ? "{\"status\":\"1\",\"rating\":\"\",\"data\":{\"category\":[]}}"
                : "{\"success\":\"success\",\"data\":{\"name\":\"Asha\",\"mobile\":\"9876543210\",\"email\":\"a@x.in\",\"profile\":\"\"}}");
        SessionManager.getInstance(app).storeUserCredentials("7", "9876543210", "Asha", "SK7");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nav_profile).performClick();
        TestBackend.idleUntil(() -> main.findViewById(R.id.tv_name) != null && text(main, R.id.tv_name).equals("Asha"));

        main.findViewById(R.id.signOutClick).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.logout_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(SessionManager.getInstance(app).isUserLoggedIn());

        main.findViewById(R.id.signOutClick).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, next.getFlags());
        assertFalse(SessionManager.getInstance(app).isUserLoggedIn());
        assertEquals("", SessionManager.getInstance(app).getUserID());
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        server = backend(r -> "{\"status\":1}");
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_mobile, "9876543210");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("NO Internet", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        assertNull(shadowOf(login).getNextStartedActivity());

        login.findViewById(R.id.backIconLayout).performClick();
        assertTrue(login.isFinishing());

        Otp_screen otp = Robolectric.buildActivity(Otp_screen.class,
                new Intent(app, Otp_screen.class).putExtra("mobileNumber", "9876543210")).setup().get();
        enterOtp(otp, "1234");
        otp.findViewById(R.id.btn_login).performClick();
        assertEquals("NO Internet", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
        otp.findViewById(R.id.backIconLayout).performClick();
        assertTrue(otp.isFinishing());
    }
}
