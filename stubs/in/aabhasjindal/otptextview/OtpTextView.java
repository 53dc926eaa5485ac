// Stand-in for OtpTextView of in.aabhasjindal:otptextview: a row of four one-digit boxes that
// moves on as digits are typed and reports the whole code once every box is filled.
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The box count is fixed at four here, and attrs only reach LinearLayout; the library's view takes
 * its box count from a layout attribute instead.
 */
public class OtpTextView extends LinearLayout {
    private static final int LENGTH = 4;
    private final EditText[] boxes = new EditText[LENGTH];
    private OTPListener otpListener;
    private boolean completed;

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            EditText box = new EditText(context);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setGravity(Gravity.CENTER);
            box.setEms(1);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
                @Override public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && index < LENGTH - 1) boxes[index + 1].requestFocus();
                    else if (s.length() == 0 && index > 0) boxes[index - 1].requestFocus();
                    checkComplete();
                }
            });
            boxes[i] = box;
            addView(box, new LayoutParams(size, LayoutParams.WRAP_CONTENT));
        }
    }

    private void checkComplete() {
        String otp = getOTP();
        if (otp.length() < LENGTH) completed = false;
        else if (!completed) {
            completed = true;
            if (otpListener != null) otpListener.onOTPComplete(otp);
        }
    }

    public void requestFocusOTP() {
        boxes[0].requestFocus();
    }

    public void setOtpListener(OTPListener otpListener) {
        this.otpListener = otpListener;
    }

    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) otp.append(box.getText());
        return otp.toString();
    }
}
