// Stand-in for OtpTextView, in.aabhasjindal.otptextview (not served by any registry here): the
// listener an OtpTextView reports typing to.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** Called whenever the typed text changes. */
    void onInteractionListener();

    /** Called when the typed text reaches the OTP length, with that text. */
    void onOTPComplete(String otp);
}
