/*
 * Robolectric tests for the profile tab, the picture picker's result, the edit profile screen, and
 * the about and referral screens. The dispatcher logs every request as path and body in arrival
 * order and answers 500 while down is set. It also keeps a name: an edit_profile body replaces it
 * and profile_details replies with it, so edits show up in later profile loads. body(api) parses
 * the newest logged body whose path contains api.
 */
package com.renrorio.serviceknock;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renrorio.serviceknock.more.AboutusActivity;
import com.renrorio.serviceknock.more.RefferalActivity;
import com.renrorio.serviceknock.ui.profile.EditProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import in.mayanknagwanshi.imagepicker.ImageSelectActivity;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static com.renrorio.serviceknock.OffersTest.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile tab: name and picture, picture upload (picker OK / cancelled), edit profile, about, referral. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    MockWebServer server;
    final List<String[]> sent = new CopyOnWriteArrayList<>(); // {path, body}
    volatile String name = "Asha"; // held by the test backend, changed by edit_profile
    volatile boolean down; // every call answers 500

    @Before
    public void setUp() throws Exception {
        TestBackend.freshSession().storeUserCredentials("7", "9876543210", "Asha", "SKN123");
        server = TestBackend.start();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                String p = r.getPath(), b = r.getBody().readUtf8();
                sent.add(new String[]{p, b});
                if (down) return new MockResponse().setResponseCode(500);
                // Gson parses the body into a Map to read "name". A 500 returns before this line,
                // so a failed edit never changes the stored name.
                if (p.contains("edit_profile")) name = (String) new Gson().fromJson(b, Map.class).get("name");
                // The reply is chosen by path: profile_details returns the current name,
                // edit_profile returns "Profile Updated", and every other call gets the empty home
                // payload.
                return new MockResponse().setBody(p.contains("profile_details")
                        ? "{\"success\":\"success\",\"data\":{\"name\":\"" + name + "\",\"mobile\":\"9876543210\",\"email\":\"asha@x.com\",\"profile\":\"\"}}"
                        : p.contains("edit_profile") ? "{\"success\":\"Profile Updated\"}"
                        : "{\"status\":1,\"rating\":\"\",\"data\":{\"category\":[]}}");
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private MainActivity openProfileTab() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.nav_profile).performClick();
        // A non-empty name means profile_details has been answered and bound to the view.
        TestBackend.idleUntil(() -> a.findViewById(R.id.tv_name) != null && ((TextView) a.findViewById(R.id.tv_name)).length() > 0);
        return a;
    }

    /**
     * Scans from the newest entry back, so the latest matching call wins; it returns null when no
     * call matched.
     */
    private Map<?, ?> body(String api) {
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (sent.get(i)[0].contains(api)) return new Gson().fromJson(sent.get(i)[1], Map.class);
        }
        return null;
    }

    @Test
    public void profileTabShowsTheName() {
        MainActivity a = openProfileTab();
        assertEquals("Asha", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        // This call sends the id under "user_id".
        assertEquals("7", body("profile_details").get("user_id"));
    }

    @Test
    public void pickedPictureShowsAtOnceAndIsUploaded() throws Exception {
        MainActivity a = openProfileTab();
        a.findViewById(R.id.profile_image).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is asked to offer both the camera and the gallery.
        assertTrue(pick.getBooleanExtra("flag_camera", false) && pick.getBooleanExtra("flag_gallery", false));
        File file = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 7 by 5 PNG whose width of 7 is checked below, to show that the displayed picture
            // is the decoded file, shown before any upload reply.
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers the picker's OK result with the file path in "result_file_path".
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result_file_path", file.getPath()));
        ImageView picture = a.findViewById(R.id.profile_image);
        assertEquals(7, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        TestBackend.idleUntil(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        Map<?, ?> upload = body("edit_profile");
        assertEquals("7", upload.get("user_id"));
        assertEquals("Asha", upload.get("name"));
        assertEquals("asha@x.com", upload.get("email"));
        // The "profile" field must be the Base64 of the file's exact bytes.
        assertArrayEquals(Files.readAllBytes(file.toPath()), Base64.getDecoder().decode((String) upload.get("profile")));
    }

    @Test
    public void cancelledPickChangesNothing() throws Exception {
        MainActivity a = openProfileTab();
        ImageView picture = a.findViewById(R.id.profile_image);
        Drawable before = picture.getDrawable();
        picture.performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Sleeping and then idling gives any background work time to post results, before checking
        // that nothing changed: same drawable instance, no edit_profile call and no toast.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, picture.getDrawable());
        assertNull(body("edit_profile"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileFillsTheFieldsAndSendsTheEdits() {
        MainActivity a = openProfileTab();
        a.findViewById(R.id.editProfileClick).performClick();
        EditProfileActivity e = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        EditText name = e.findViewById(R.id.edt_username1), email = e.findViewById(R.id.edt_email);
        // The fields are filled only after the screen's profile_details call has been answered.
        TestBackend.idleUntil(() -> name.length() > 0);
        assertEquals("Asha", name.getText().toString());
        assertEquals("9876543210", ((EditText) e.findViewById(R.id.edt_mobile)).getText().toString());
        assertEquals("asha@x.com", email.getText().toString());
        name.setText("Asha Rao");
        email.setText("rao@x.com");
        e.findViewById(R.id.btn_submit1).performClick();
        TestBackend.idleUntil(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Asha Rao", body("edit_profile").get("name"));
        assertEquals("rao@x.com", body("edit_profile").get("email"));
    }

    @Test
    public void profileTabReloadsAfterAnEditSoAPictureUploadKeepsTheNewName() throws Exception {
        // The controller is kept so the test can pause, stop and restart MainActivity around the
        // edit.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        a.findViewById(R.id.nav_profile).performClick();
        TestBackend.idleUntil(() -> a.findViewById(R.id.tv_name) != null);
        TextView shown = a.findViewById(R.id.tv_name);
        TestBackend.idleUntil(() -> shown.getText().toString().equals("Asha"));
        a.findViewById(R.id.editProfileClick).performClick();
        // MainActivity is paused and stopped as it would be while the edit screen covers it.
        main.pause().stop();
        EditProfileActivity e = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        EditText edited = e.findViewById(R.id.edt_username1);
        TestBackend.idleUntil(() -> edited.length() > 0);
        edited.setText("Asha Rao");
        e.findViewById(R.id.btn_submit1).performClick();
        TestBackend.idleUntil(() -> "Profile Updated".equals(ShadowToast.getTextOfLatestToast()));
        // Restarting and resuming must reload the profile, so the same name view now shows the
        // name stored by the edit.
        main.restart().resume();
        TestBackend.idleUntil(() -> shown.getText().toString().equals("Asha Rao"));

        pickPicture(a);
        // Waits until the newest edit_profile body carries a "profile" key, which marks the
        // picture upload rather than the form edit.
        TestBackend.idleUntil(() -> body("edit_profile").containsKey("profile"));
        assertEquals("Asha Rao", body("edit_profile").get("name"));
    }

    @Test
    public void profileErrorStatusesUploadNothingUnknownAndCrashNothing() throws Exception {
        // Set before start, so homeapi and profile_details both get a 500 and no profile is
        // loaded.
        down = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = main.get();
        a.findViewById(R.id.nav_profile).performClick();
        TestBackend.idleUntilAnswered(server, 2); // homeapi, profile_details
        assertEquals("", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        pickPicture(a);
        // The count is still 2 because a pick made with no loaded profile sends no upload.
        TestBackend.idleUntilAnswered(server, 2);
        assertNull(body("edit_profile")); // no profile loaded: its name and email are unknown
        down = false;
        // With the backend back up, pause and resume reload the profile; that is the third
        // request.
        main.pause().resume();
        TestBackend.idleUntil(() -> ((TextView) a.findViewById(R.id.tv_name)).length() > 0);
        down = true;
        pickPicture(a);
        // The fourth request is the upload; it carries the reloaded name, and its 500 status shows
        // no toast.
        TestBackend.idleUntilAnswered(server, 4);
        assertEquals("Asha", body("edit_profile").get("name"));
        assertNull(ShadowToast.getTextOfLatestToast());

        // Built without an intent. Its profile_details call is the fifth request and fails, so the
        // fields stay empty.
        EditProfileActivity e = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        TestBackend.idleUntilAnswered(server, 5);
        assertEquals(0, ((EditText) e.findViewById(R.id.edt_username1)).length());
        ((EditText) e.findViewById(R.id.edt_username1)).setText("Asha Rao");
        e.findViewById(R.id.btn_submit1).performClick();
        // The sixth request is the failed edit: no toast appears and the screen does not finish.
        TestBackend.idleUntilAnswered(server, 6);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
    }

    /**
     * Clicks the picture and answers the picker with RESULT_OK and the path of a small file
     * written into the cache directory.
     */
    private static void pickPicture(MainActivity a) throws Exception {
        a.findViewById(R.id.profile_image).performClick();
        File file = new File(a.getCacheDir(), "picked.png");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("result_file_path", file.getPath()));
    }

    @Test
    public void aboutShowsTheAboutText() {
        MainActivity a = openProfileTab();
        a.findViewById(R.id.aboutClick).performClick();
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The screen shows both the "About Us" title and the about_text string resource.
        assertTrue(shows(about.getWindow().getDecorView(), "About Us"));
        assertTrue(shows(about.getWindow().getDecorView(), about.getString(R.string.about_text)));
    }

    @Test
    public void referralShowsTheCodeAndSharesIt() {
        MainActivity a = openProfileTab();
        a.findViewById(R.id.referralClick).performClick();
        RefferalActivity r = Robolectric.buildActivity(RefferalActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // The code shown is the fourth value given to storeUserCredentials in setUp.
        assertEquals("SKN123", ((TextView) r.findViewById(R.id.tv_code)).getText().toString());
        r.findViewById(R.id.btn_share).performClick();
        // Sharing goes through a chooser, and the send intent with the code is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(r).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("SKN123"));
    }
}
