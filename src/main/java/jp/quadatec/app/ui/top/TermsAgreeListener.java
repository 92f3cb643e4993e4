package jp.quadatec.app.ui.top;

/**
 * Passes the agreement on TermsFragment to the screen that opened it (LogInMenuFragment or
 * LogInInputFragment), which registers itself before showing the terms.
 */
public class TermsAgreeListener {
    /**
     * Created on first use without synchronization and kept for the life of the process.
     */
    private static TermsAgreeListener sInstance;
    private OnAgreeTermsListener mOnAgreeTermsListener = null;

    public interface OnAgreeTermsListener {
        void onAgreeTerms();
    }

    public static TermsAgreeListener getInstance() {
        if (sInstance == null) {
            sInstance = new TermsAgreeListener();
        }
        return sInstance;
    }

    private TermsAgreeListener() {
    }

    /**
     * Holds one listener: each call replaces the previous one, and it is not cleared after
     * agreeTerms.
     */
    public void setOnAgreeTermsListener(OnAgreeTermsListener listener) {
        this.mOnAgreeTermsListener = listener;
    }

    public void agreeTerms() {
        // With no listener set, agreeing does nothing.
        if (mOnAgreeTermsListener != null) {
            mOnAgreeTermsListener.onAgreeTerms();
        }
    }
}
