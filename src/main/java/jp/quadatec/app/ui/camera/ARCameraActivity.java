/*
 * Drives a frame-overlay camera. onCreate binds the layout, loads the frame image and asks for the
 * camera permission if it is not held. startCamera is reached from surfaceCreated or from a
 * granted permission result, and it opens the camera only when none is open and the permission is
 * held. The shutter calls takePicture only while a camera is open, and onPictureTaken rotates the
 * shot, draws the frame drawable over it and keeps the result in mPhoto for the save button.
 * surfaceDestroyed stops and releases the camera, so a new surface opens it again.
 */
package jp.quadatec.app.ui.camera;

import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import jp.quadatec.app.R;
import jp.quadatec.app.databinding.ArCameraLoginBinding;
import jp.quadatec.app.util.Logger;

/**
 * ARカメラ画面
 * Shows the frame chosen in CameraFrameSelectDialogFragment (extras "url" and "orientation") over the
 * camera's preview; a shot gets the frame laid over it, shows as the thumbnail and is saved to the
 * device's pictures.
 */
@SuppressWarnings("deprecation")
public class ARCameraActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private static final String TAG = ARCameraActivity.class.getSimpleName();

    private ArCameraLoginBinding mBinding = null;

    /** カメラ (opened while the preview surface exists) */
    private Camera mCamera = null;

    /** フレームを重ねた写真 */
    private Bitmap mPhoto = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.ar_camera_login);

        final String url = getIntent().getStringExtra("url");
        // Null or any value other than "landscape" counts as portrait, and that flag also picks
        // the rotation in onPictureTaken.
        final String orientation = getIntent().getStringExtra("orientation");
        // The buttons are turned for a landscape frame.
        mBinding.setIsPortrait(!"landscape".equals(orientation));

        // フレーム画像
        Glide.with(this).load(url).into(mBinding.picture);

        // カメラプレビュー
        mBinding.surfaceView.getHolder().addCallback(this);
        if (ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult, matched by the request code that
            // QRCodeFragment defines.
            ActivityCompat.requestPermissions(this, new String[]{permission.CAMERA}, QRCodeFragment.PermissionRequestCode.CAMERA);
        }

        // A tap does nothing while mCamera is null; the method reference is passed as
        // takePicture's third callback, which receives the JPEG bytes.
        mBinding.photograph.setOnClickListener(view -> Optional.ofNullable(mCamera).ifPresent(camera -> camera.takePicture(null, null, this::onPictureTaken)));
        // Does nothing before the first shot; only the latest photo is stored, titled with the app
        // name and with no description.
        mBinding.save.setOnClickListener(view -> Optional.ofNullable(mPhoto).ifPresent(photo -> MediaStore.Images.Media.insertImage(getContentResolver(), photo, getString(R.string.app_name), null)));
        mBinding.back.setOnClickListener(view -> finish());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only CAMERA was requested; this covers a
        // surfaceCreated call that returned early before the grant.
        if (requestCode == QRCodeFragment.PermissionRequestCode.CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera(mBinding.surfaceView.getHolder());
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
        startCamera(surfaceHolder);
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
        // The camera may never have opened, for example without permission, so null is checked
        // before stopping it.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /** Opens the back camera and starts its preview on the surface, once the camera may be used. */
    private void startCamera(SurfaceHolder surfaceHolder) {
        // This guard keeps a second open from happening when both surfaceCreated and a permission
        // grant call in, and it skips the open while the permission is missing.
        if (mCamera != null || ContextCompat.checkSelfPermission(this, permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Any failure from here on is only logged; while mCamera stays null the shutter does
            // nothing.
            mCamera = Camera.open();
            // On the upright screen the preview is turned by the sensor's angle.
            mCamera.setDisplayOrientation(getCameraInfo().orientation);
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    private static Camera.CameraInfo getCameraInfo() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads camera id 0; its orientation is the sensor angle in degrees, one of 0, 90, 180 or
        // 270.
        Camera.getCameraInfo(0, info);
        return info;
    }

    /** 撮影した写真にフレームを重ね、サムネイルに表示する */
    private void onPictureTaken(byte[] data, Camera camera) {
        Bitmap shot = BitmapFactory.decodeByteArray(data, 0, data.length);
        // A landscape frame is shot with the device held sideways, a quarter turn less.
        Matrix matrix = new Matrix();
        // With a sensor angle of 90, a portrait shot turns 90 degrees and a landscape shot turns
        // 90 + 270 = 360, which is no turn at all.
        matrix.postRotate(mBinding.getIsPortrait() ? getCameraInfo().orientation : getCameraInfo().orientation + 270);
        // The rotated bitmap is copied as a mutable ARGB_8888 bitmap because a Canvas can only
        // draw into a mutable one.
        Bitmap photo = Bitmap.createBitmap(shot, 0, 0, shot.getWidth(), shot.getHeight(), matrix, true).copy(Bitmap.Config.ARGB_8888, true);

        Drawable frame = mBinding.picture.getDrawable();
        if (frame != null) {
            // The frame is stretched over the whole photo whatever its aspect, then its old bounds
            // are restored so the on-screen ImageView still draws it at its own size.
            Rect bounds = frame.copyBounds();
            frame.setBounds(0, 0, photo.getWidth(), photo.getHeight());
            frame.draw(new Canvas(photo));
            frame.setBounds(bounds);
        }
        // Replaces any earlier photo, so the save button always stores the latest shot.
        mPhoto = photo;
        mBinding.thumbnail.setImageBitmap(photo);
        // The camera stops its preview for a shot.
        camera.startPreview();
    }

    @Override
    protected void onDestroy() {
        // Only the binding is cleared here; the camera is released in surfaceDestroyed.
        mBinding = null;
        super.onDestroy();
    }
}
