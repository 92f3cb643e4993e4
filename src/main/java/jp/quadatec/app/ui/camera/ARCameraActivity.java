package jp.quadatec.app.ui.camera;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ArCameraLoginBinding;

/**
 * ARカメラ画面
 * Shows the frame chosen in CameraFrameSelectDialogFragment (extras "url" and "orientation").
 * The camera preview and capture are not part of this build.
 */
public class ARCameraActivity extends AppCompatActivity {

    private ArCameraLoginBinding mBinding = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.ar_camera_login);

        final String url = getIntent().getStringExtra("url");
        final String orientation = getIntent().getStringExtra("orientation");
        // The buttons are turned for a landscape frame.
        mBinding.setIsPortrait(!"landscape".equals(orientation));

        // フレーム画像
        Glide.with(this).load(url).into(mBinding.picture);

        mBinding.back.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }
}
