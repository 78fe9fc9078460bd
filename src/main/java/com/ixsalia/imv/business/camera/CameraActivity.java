/*
 * Shows a camera preview, captures one preview frame, crops it to the on-screen crop frame and
 * uploads it for identification. initData places the close button below the status bar and reveals
 * the preview only after camera and storage permissions are granted. clickToTake grabs one frame
 * and stops the preview, then a worker thread decodes it, crops it in cropImage and passes the
 * result to shibie. shibie compresses the crop to a file and posts it with OkGo, tagged with this
 * activity so onDestroy can cancel it. The reply code decides whether to open
 * IdentifyTipResultActivity, close, or restart the preview for another try.
 */
package com.ixsalia.imv.business.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.base.activity.BaseActivity;
import com.hl.base.api.BaseResponse;
import com.hl.base.api.JsonCallback;
import com.hl.base.api.Method;
import com.hl.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.ixsalia.imv.R;
import com.ixsalia.imv.databinding.ActivityCameraBinding;

import java.io.File;
import java.util.List;

public class CameraActivity extends BaseActivity {

    private ActivityCameraBinding binding;

    @Override
    public void getContentLayout() {
        // DataBindingUtil sets the content view and returns its binding. setView(this) hands this
        // activity to the layout's binding variable.
        binding = DataBindingUtil.setContentView(CameraActivity.this, R.layout.activity_camera);
        binding.setView(this);
    }

    @Override
    public void initData() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivCameraClose.getLayoutParams();
        // Moves the close icon down by the status bar height so it is drawn below the status bar.
        params.topMargin = Utils.getStatusBarHeight();
        binding.ivCameraClose.setLayoutParams(params);

        // The preview is made visible only through init, so when permission is denied it stays
        // hidden and only a toast appears.
        if (PermissionUtils.isGranted("CAMERA", "STORAGE")) {
            init();
        } else {
            PermissionUtils.permission("CAMERA", "STORAGE")
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(List<String> permissionsGranted) {
                            init();
                        }

                        @Override
                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                            ToastUtils.showShort("请手动打开该应用需要的权限");
                        }
                    }).request();
        }
    }

    private void init() {
        // Shows the preview after a 500 ms delay. The no-argument Handler posts to the looper of
        // the thread that called init, and runOnUiThread makes sure the visibility change happens
        // on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.cameraPreview.setVisibility(View.VISIBLE);
                    }
                });
            }
        }, 500);
    }

    public void clickToFocus() {
        this.binding.cameraPreview.focus();
    }

    public void clickToBack() {
        finish();
    }

    public void clickToTake() {
        // The preview is disabled before capture and is enabled again only if the upload reply
        // carries a code other than 200 or 102.
        binding.cameraPreview.setEnabled(false);
        // setOneShotPreviewCallback delivers only the next preview frame, so one tap captures a
        // single frame rather than a stream.
        CameraUtils.getCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {

            @Override
            public void onPreviewFrame(final byte[] bytes, Camera camera) {
                Camera.Parameters parameters = camera.getParameters();
                // The raw frame bytes carry no dimensions, so the preview size is read here and
                // passed on for decoding.
                final Camera.Size size = parameters.getPreviewSize();
                // Stopping the preview freezes the camera while the frame is processed. Of the
                // outcomes in shibie's reply handler, only the retry branch restarts it.
                camera.stopPreview();
                // Decoding, cropping and the call into shibie all run on this new thread, outside
                // the camera callback.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int width = size.width;
                        int height = size.height;
                        Bitmap bitmap = ImageUtils.getBitmapFromByte(bytes, width, height);
                        cropImage(bitmap);
                    }
                }).start();
            }
        });
    }

    public void clickToSwitchFlash() {
        if (CameraUtils.hasFlash(this)) {
            // switchFlashLight returns the new flash state, which picks the on or off icon.
            boolean isFlashOn = binding.cameraPreview.switchFlashLight();
            if (isFlashOn) {
                binding.ivCameraFlash.setImageResource(R.mipmap.camera_flash_on);
            } else {
                binding.ivCameraFlash.setImageResource(R.mipmap.camera_flash_off);
            }
        } else {
            ToastUtils.showShort("该设备不支持闪光灯");
        }
    }

    /**
     * Maps the crop frame from view pixels to bitmap pixels by taking each edge as a fraction of
     * the preview view, then scaling by the bitmap size. For example, on a 1080-wide preview, a
     * frame spanning 108 to 972 gives 0.1 and 0.9. On a 1920-wide bitmap that yields x = 192 and a
     * width of about (0.9 - 0.1) * 1920 = 1536, truncated by the int cast.
     */
    private void cropImage(Bitmap bitmap) {
        float cropLeft = binding.ivCameraCrop.getLeft();
        float cropTop = binding.ivCameraCrop.getTop();
        float cropRight = binding.ivCameraCrop.getRight();
        float cropBottom = binding.ivCameraCrop.getBottom();

        // Crop frame edges as fractions of the preview size
        float layoutLeft = cropLeft / (float) binding.cameraPreview.getWidth();
        float layoutTop = cropTop / (float) binding.cameraPreview.getHeight();
        float layoutRight = cropRight / (float) binding.cameraPreview.getWidth();
        float layoutBottom = cropBottom / (float) binding.cameraPreview.getHeight();

        // Size and origin are truncated separately, so each can lose up to one pixel from float
        // rounding.
        int croppedWidth = (int) ((layoutRight - layoutLeft) * bitmap.getWidth());
        int croppedHeight = (int) ((layoutBottom - layoutTop) * bitmap.getHeight());

        int cpX = (int) (layoutLeft * (float) bitmap.getWidth());
        int cpY = (int) (layoutTop * (float) bitmap.getHeight());

        // Bitmap.createBitmap throws IllegalArgumentException when the rectangle reaches past the
        // source bitmap's edges.
        Bitmap bitmap_cropped = Bitmap.createBitmap(bitmap, cpX, cpY, croppedWidth, croppedHeight);
        if (bitmap_cropped == null) {
            ToastUtils.showShort("裁剪失败");
            finish();
        }
        shibie(bitmap_cropped);
    }

    private void shibie(Bitmap bitmap_cropped) {
        // Utils.compressImage turns the crop into a file, and the upload is attempted only when
        // that file exists.
        File file = Utils.compressImage(bitmap_cropped);
        if (file.exists()) {
            // tag(this) links the request to this activity, so the cancelTag call in onDestroy can
            // drop it if the screen closes first.
            OkGo.<BaseResponse<IdentifyTipResultBean>>post("https://api.delivery.example/v1/entry")
                    .tag(this)
                    .params("method", Method.IDENTIFY_RESULT, true)
                    .params("admin_id", SPUtils.getInstance().getString("admin_id"), true)
                    .params("file", file)
                    .params("sign", "method", true)
                    .execute(new JsonCallback<BaseResponse<IdentifyTipResultBean>>() {

                        @Override
                        public void onSuccess(Response<BaseResponse<IdentifyTipResultBean>> response) {
                            // Code 200 opens the result screen with the ticket URL and info, then
                            // closes this one. Code 102 shows the message and closes. Any other
                            // code shows the message and restarts the preview for a retake.
                            if (response.isSuccessful()) {
                                if (response.body().getCode() == 200) {
                                    Intent intent = new Intent(CameraActivity.this, IdentifyTipResultActivity.class);
                                    intent.putExtra("image_path", response.body().getData().getTicket_url());
                                    intent.putExtra("identify_data", response.body().getData().getInfo());
                                    startActivity(intent);
                                    finish();
                                } else if (response.body().getCode() == 102) {
                                    ToastUtils.showShort(response.body().getMsg());
                                    finish();
                                } else {
                                    ToastUtils.showShort(response.body().getMsg());
                                    if (CameraUtils.getCamera() != null) CameraUtils.getCamera().startPreview();
                                    binding.cameraPreview.setEnabled(true);
                                }
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The null checks guard against a binding not yet created. When it exists, the activity's
        // start and stop are forwarded to the preview view.
        if (binding != null && binding.cameraPreview != null) {
            binding.cameraPreview.onStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (binding != null && binding.cameraPreview != null) {
            binding.cameraPreview.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any upload tagged in shibie so the request does not outlive the activity.
        OkGo.getInstance().cancelTag(CameraActivity.this);
        super.onDestroy();
    }
}
