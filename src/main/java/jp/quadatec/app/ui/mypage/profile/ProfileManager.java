/*
 * Keeps one process-wide instance, created on the first getInstance call, that passes profile and
 * SNS linkage updates to one listener each. A caller registers a listener, and a later setProfile
 * or setSnsLinkages call hands its argument straight to that listener on the calling thread.
 * Nothing is stored, so an update sent before a listener is set is lost.
 */
package jp.quadatec.app.ui.mypage.profile;

import com.annimon.stream.Optional;

import jp.co.ixvomex.retsta.data.Linkage;
import jp.quadatec.app.network.model.User;

public class ProfileManager {

    public interface OnUpdateProfile {
        void onUpdateProfile(User profile);
    }

    public interface OnUpdateSnsLinkage {
        void onUpdateSnsLinkage(Linkage[] linkage);
    }

    private static ProfileManager sInstance;
    public static ProfileManager getInstance() {
        if(sInstance == null) {
            sInstance = new ProfileManager();
        }
        return sInstance;
    }
    private ProfileManager() {

    }

    private OnUpdateProfile mOnUpdateProfile = null;
    /**
     * Replaces any earlier listener; passing null stops delivery.
     */
    public void setOnUpdateProfile(OnUpdateProfile listener) {
        mOnUpdateProfile = listener;
    }
    public void setProfile(User profile) {
        // With no listener registered the profile is dropped, not queued for a later listener.
        Optional.ofNullable(mOnUpdateProfile).ifPresent(updateProfile -> updateProfile.onUpdateProfile(profile));
    }

    private OnUpdateSnsLinkage mOnUpdateSnsLinkage = null;
    public void setOnUpdateSnsLinkage(OnUpdateSnsLinkage listener) {
        mOnUpdateSnsLinkage = listener;
    }

    public void setSnsLinkages(Linkage[] linkages) {
        Optional.ofNullable(mOnUpdateSnsLinkage).ifPresent(updateSnsLinkage -> updateSnsLinkage.onUpdateSnsLinkage(linkages));
    }


}
