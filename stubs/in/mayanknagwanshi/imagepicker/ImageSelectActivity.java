// Stand-in for ImageSelectActivity of in.mayanknagwanshi:imagepicker (camera/gallery image
// picker): takes a photo or picks an image, copies it into the app's cache and returns its path
// as "result_file_path".
package in.mayanknagwanshi.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class ImageSelectActivity extends Activity {
    public static final String FLAG_CAMERA = "flag_camera";
    public static final String FLAG_GALLERY = "flag_gallery";
    private static final String RESULT_FILE_PATH = "result_file_path";
    private static final int REQUEST_CAMERA = 1, REQUEST_GALLERY = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        if (savedInstanceState != null) return;
        boolean camera = getIntent().getBooleanExtra(FLAG_CAMERA, false);
        boolean gallery = getIntent().getBooleanExtra(FLAG_GALLERY, false);
        if (camera && gallery) {
            LinearLayout chooser = new LinearLayout(this);
            chooser.setOrientation(LinearLayout.VERTICAL);
            chooser.setGravity(Gravity.CENTER);
            chooser.addView(button("Camera", REQUEST_CAMERA));
            chooser.addView(button("Gallery", REQUEST_GALLERY));
            setContentView(chooser);
        } else {
            pick(camera ? REQUEST_CAMERA : REQUEST_GALLERY);
        }
    }

    private Button button(String text, int request) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(v -> pick(request));
        return button;
    }

    private void pick(int request) {
        Intent intent = request == REQUEST_CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        try {
            startActivityForResult(intent, request);
        } catch (ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            File file = new File(getCacheDir(), "image_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                if (requestCode == REQUEST_CAMERA) {
                    // Without a file provider the camera hands back its picture in the "data" extra.
                    ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                } else {
                    try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, file.getAbsolutePath()));
            } catch (Exception e) {
                file.delete();
            }
        }
        finish();
    }
}
