/*
 * Shows the topics tab from the home_tab_topics layout. Each time the view is created, it reads a
 * channel category and a program array from its arguments under the CATEGORY and PROGRAM keys. The
 * binding is inflated once and reused until onDestroy clears it. OnProgramCooperationListener
 * declares a callback taking a category and a name.
 */
package jp.quadatec.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.HomeTabTopicsBinding;
import jp.quadatec.app.network.model.HomeProgram;
import jp.quadatec.app.network.model.Notice;
import jp.quadatec.app.ui.BaseFragment;

public class HomeTabTopicsFragment extends BaseFragment {
    private static final String KEY_CATEGORY = "CATEGORY";
    private static final String KEY_PROGRAM  = "PROGRAM";

    private HomeTabTopicsBinding mBinding = null;
    private List<Notice>         mNoticeList 	= null;              // お知らせのリスト
    private String               mCategory;                          // チャンネルカテゴリ
    private HomeProgram[]        mProgram;                           // 番組リスト
    private OnProgramCooperationListener mProgramCooperationListener;

    /*********************************************************************
     * コールバック
     **********************************************************************/
    @Override public View onCreateView ( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState ){
        super.onCreateView(inflater, container, savedInstanceState);

        try {
            // Any failure reading the arguments, such as a failed cast of the program array, is
            // caught and leaves the fields as they were.
            if ( getArguments() != null ){
                mCategory = getArguments().getString(HomeTabTopicsFragment.KEY_CATEGORY);
                mProgram = (HomeProgram[])getArguments().getSerializable(HomeTabTopicsFragment.KEY_PROGRAM);
            }
        } catch( Exception e ) {
        }

        // A binding surviving from an earlier view is returned as is.
        if ( mBinding == null ){
            mBinding = DataBindingUtil.inflate(inflater, R.layout.home_tab_topics, container, false);
        }

        return mBinding.getRoot();
    }

    @Override public void onResume(){
        super.onResume();
    }
    @Override public void onDestroy(){
        // Clearing the binding makes a later onCreateView inflate a fresh layout.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * 番組協力リスナーコールバックインターフェイス
     */
    public interface OnProgramCooperationListener {
        abstract void onProgramCooperation( String category, String name );
    }
}
