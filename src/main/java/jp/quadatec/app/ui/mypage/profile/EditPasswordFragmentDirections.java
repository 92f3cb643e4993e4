/*
 * Supplies the action from the edit-password screen back to my page; backToMyPage wraps
 * R.id.back_to_my_page in a NavDirections that carries no arguments.
 */
package jp.quadatec.app.ui.mypage.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import jp.quadatec.app.R;

public class EditPasswordFragmentDirections {
    private EditPasswordFragmentDirections() {
    }

    @NonNull
    public static NavDirections backToMyPage() {
        return new ActionOnlyNavDirections(R.id.back_to_my_page);
    }
}
