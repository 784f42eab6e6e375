/*
 * Drives a camera2 device so that it fills a preview SurfaceTexture and keeps a YUV_420_888
 * ImageReader ready as a second session output. start stores the texture and image listener,
 * records the requested size in info, gets the CameraManager and starts the background thread
 * once, then calls setupCamera, which picks the camera for lensFacing, chooses the picture and
 * preview sizes, sizes the texture buffer and builds the reader. openCamera has to be called after
 * that. Its onOpened builds the preview request and the session, whose onConfigured starts the
 * repeating request. previewOk is the shared failure flag: any setup, session or capture failure
 * clears it, openCamera and switchCamera then return early, and only start sets it back.
 */
package camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.zenreria.zdzq.App;

public class CameraController {

    private static final String TAG = "CameraController";

    /**
     * Holds the requested surface size and ratio, the chosen picture and preview sizes, the sensor
     * orientation and the facing flag; getInfo exposes it to callers.
     */
    private final CameraInfo info = new CameraInfo();

    /**
     * Characteristics of the camera that setupCamera last selected; chooseSize results and maxZoom
     * are read from it.
     */
    private CameraCharacteristics characteristics;

    /**
     * Built once in the constructor and passed with every repeating preview request.
     */
    private CameraCaptureSession.CaptureCallback captureCallback;

    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder requestBuilder;
    private CameraManager cameraManager;
    private String cameraId;

    private SurfaceTexture surfaceTexture;
    private ImageReader.OnImageAvailableListener imageListener;
    private ImageReader imageReader;
    private Surface previewSurface;

    private Handler backgroundHandler;
    /**
     * Cleared by any failure in setup, session configuration or capture; start resets it before a
     * new attempt.
     */
    private boolean previewOk = true;
    /**
     * Set back to true each time a capture completes.
     */
    private boolean captureReady = true;

    /**
     * Facing that setupCamera matches against each camera's LENS_FACING; start and switchCamera
     * change it.
     */
    private int lensFacing = CameraCharacteristics.LENS_FACING_BACK;

    /**
     * Filled from SCALER_AVAILABLE_MAX_DIGITAL_ZOOM in setupCamera.
     */
    private float maxZoom = 0.0f;
    private int zoomLevel = 0;

    private boolean initialized = true;

    /**
     * Started once by the first start call, because a HandlerThread cannot be started twice;
     * backgroundHandler runs on its looper.
     */
    private final HandlerThread cameraThread = new HandlerThread("CameraThread");

    /**
     * Begins at 1, so the first open error switches facing and retries once; once it is 2, later
     * errors only show a toast.
     */
    private int openRetries = 1;

    public CameraController() {
        captureCallback = new CameraCaptureSession.CaptureCallback() {
            @Override
            public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                super.onCaptureCompleted(session, request, result);
                captureReady = true;
            }

            @Override
            public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
                super.onCaptureFailed(session, request, failure);
                // Clearing previewOk here blocks later openCamera and switchCamera calls until
                // start runs again.
                previewOk = false;
                Log.i(TAG, "开启预览失败-onCaptureFailed");
            }
        };
    }

    /**
     * Builds a TEMPLATE_PREVIEW request that targets only the preview surface, so the repeating
     * request does not send frames to the ImageReader, which is registered only as a session
     * output.
     */
    @SuppressLint("Recycle")
    private void startPreviewRequest(CameraDevice cameraDevice) {
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Wraps the current surfaceTexture; closeCamera releases this surface.
            previewSurface = new Surface(surfaceTexture);
            requestBuilder.addTarget(previewSurface);
            // 设置自动曝光模式
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            // 设置自动对焦模式
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            createSession(cameraDevice, previewSurface);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building the request or the session marks the preview as failed.
            previewOk = false;
        }
    }

    /**
     * Registers both the preview surface and the reader surface as outputs, so imageReader must
     * already exist from a successful setupCamera.
     */
    private void createSession(CameraDevice cameraDevice, Surface previewSurface) throws CameraAccessException {
        CameraCaptureSession.StateCallback stateCallback = new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                previewOk = false;
                Log.i(TAG, "开启预览失败-onConfigureFailed");
            }

            @Override
            public void onConfigured(@NonNull CameraCaptureSession session) {
                // The session is stored before startRepeating because that method reads
                // captureSession.
                captureSession = session;
                startRepeating();
            }
        };

        // API 28 and above uses SessionConfiguration, whose executor runs each state callback
        // directly on the thread that delivers it; older levels use the surface-list overload with
        // backgroundHandler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Log.i(TAG, "Build.VERSION.SDK_INT >= Build.VERSION_CODES.P");
            List<OutputConfiguration> outputList = new ArrayList<>();
            outputList.add(new OutputConfiguration(previewSurface));
            outputList.add(new OutputConfiguration(imageReader.getSurface()));
            cameraDevice.createCaptureSession(new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputList, new Executor() {
                @Override
                public void execute(Runnable command) {
                    command.run();
                }
            }, stateCallback));
        } else {
            Log.i(TAG, "Build.VERSION.SDK_INT < Build.VERSION_CODES.P");
            List<Surface> list = new ArrayList<>();
            list.add(previewSurface);
            list.add(imageReader.getSurface());
            cameraDevice.createCaptureSession(list, stateCallback, backgroundHandler);
        }
    }

    /**
     * Keeps sizes whose width/height is within 0.1 of info.ratio, takes the first match, then
     * replaces it with any later match at least surfaceWidth wide and narrower than the current
     * pick. Example with ratio 1.333 and surfaceWidth 1080, given 4000x3000, 1440x1080, 640x480:
     * 4000x3000 is taken first, 1440x1080 replaces it, and 640x480 is too narrow, so 1440x1080 is
     * returned.
     */
    private Size chooseSize(Size[] sizes) {
        Size targetSize = null;
        ArrayList<Size> list = new ArrayList<>();
        for (Size size : sizes) {
            float ratio = size.getWidth() * 1.0f / size.getHeight();
            Log.i(TAG, "Size: " + size.getWidth() + ", " + size.getHeight() + ", " + ratio);
            if (Math.abs(ratio - info.ratio) < 0.1) {
                list.add(size);

                if (targetSize == null
                    || (size.getWidth() >= info.surfaceWidth && targetSize.getWidth() > size.getWidth())) {
                    targetSize = size;
                }
            }
        }
        // With no size near the ratio, the requested surface width and height are used as is.
        if (targetSize == null) {
            if (list.isEmpty()) {
                targetSize = new Size(info.surfaceWidth, info.surfaceHeight);
            } else {
                targetSize = list.get(0);
            }
        }
        return targetSize;
    }

    /**
     * Repeats the preview request on backgroundHandler; its results go to captureCallback.
     */
    private void startRepeating() {
        try {
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            previewOk = false;
        }
    }

    public CameraInfo getInfo() {
        return info;
    }

    /**
     * The parameters come as height then width, and setSize receives them as width then height.
     * closeCamera runs first so that a previous session, device, reader and surface are released
     * before new ones are made.
     */
    public void start(SurfaceTexture surfaceTexture, int height, int width, float ratio, boolean isBack, ImageReader.OnImageAvailableListener imageListener) {
        closeCamera();
        previewOk = true;
        this.surfaceTexture = surfaceTexture;
        this.imageListener = imageListener;

        info.setSize(width, height, ratio);
        lensFacing = isBack ? CameraCharacteristics.LENS_FACING_BACK : CameraCharacteristics.LENS_FACING_FRONT;
        info.isFront = !isBack;

        if (cameraManager == null) {
            cameraManager = (CameraManager) App.context.getSystemService(Context.CAMERA_SERVICE);
        }

        if (!cameraThread.isAlive()) {
            cameraThread.start();
            backgroundHandler = new Handler(cameraThread.getLooper());
        }

        setupCamera();
    }

    /**
     * The camera permission lint check is suppressed, so the caller must have the permission.
     * cameraId comes from the last setupCamera, and the device callbacks run on backgroundHandler.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        if (!previewOk) {
            return;
        }
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    startPreviewRequest(cameraDevice);
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {

                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    camera.close();
                    // First error: flip the facing, rerun setupCamera through switchCamera, and
                    // open again once.
                    if (openRetries == 1) {
                        openRetries++;
                        Log.i(TAG, "切换摄像头尝试重新打开");
                        switchCamera();
                        openCamera();
                    } else {
                        Toast.makeText(App.context, "打开相机失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }, backgroundHandler);
        } catch (Exception e) {
            // Exceptions thrown by openCamera itself are only printed; previewOk stays unchanged.
            e.printStackTrace();
        }
    }

    public void setupCamera() {
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            if (cameraIds == null || cameraIds.length == 0) {
                Toast.makeText(App.context, "没有可用相机", Toast.LENGTH_SHORT).show();
                previewOk = false;
                return;
            }
            // The first camera whose LENS_FACING equals lensFacing wins, and the loop stops there.
            for (String id : cameraIds) {
                CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == lensFacing) {
                    cameraId = id;
                    characteristics = cameraCharacteristics;
                    break;
                }
            }
            Log.i(TAG, "mCameraId: " + cameraId);
            info.orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

            StreamConfigurationMap configurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Log.i(TAG, "图片大小: ");
            // The picture size is chosen from the YUV_420_888 sizes for the reader, and the
            // preview size from the SurfaceTexture sizes.
            Size pictureSize = chooseSize(configurationMap.getOutputSizes(ImageFormat.YUV_420_888));
            info.pictureWidth = pictureSize.getWidth();
            info.pictureHeight = pictureSize.getHeight();
            Log.i(TAG, "预览大小: ");
            Size previewSize = chooseSize(configurationMap.getOutputSizes(SurfaceTexture.class));
            info.previewWidth = previewSize.getWidth();
            info.previewHeight = previewSize.getHeight();

            // In landscape the buffer gets swapped dimensions, for example a 1440x1080 preview
            // gives a 1080x1440 buffer.
            if (App.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                surfaceTexture.setDefaultBufferSize(info.previewHeight, info.previewWidth);
            } else {
                surfaceTexture.setDefaultBufferSize(info.previewWidth, info.previewHeight);
            }

            // 最大缩放值
            maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);

            // The reader holds at most two images at once, so the listener has to close each
            // acquired image before more can be acquired.
            imageReader = ImageReader.newInstance(info.pictureWidth, info.pictureHeight, ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception here clears previewOk, which makes the next openCamera return without
            // opening.
            previewOk = false;
        }
    }

    /**
     * Releases the session, then the device, the reader and the preview surface, nulling each one
     * so later calls skip what is already released.
     */
    public void closeCamera() {
        try {
            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (null != imageReader) {
                imageReader.close();
                imageReader = null;
            }
            if (null != previewSurface) {
                previewSurface.release();
                previewSurface = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips the facing and reruns setupCamera without opening the device; openCamera has to
     * follow, as the retry in onError does.
     */
    public void switchCamera() {
        if (!previewOk) {
            return;
        }
        if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            lensFacing = CameraCharacteristics.LENS_FACING_FRONT;
            info.isFront = true;
        } else {
            lensFacing = CameraCharacteristics.LENS_FACING_BACK;
            info.isFront = false;
        }
        closeCamera();
        setupCamera();
    }
}
