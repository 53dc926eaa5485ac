// Stand-in for the OTPListener of in.aabhasjindal:otptextview (OTP entry view library).
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onOTPComplete(String otp);
}
