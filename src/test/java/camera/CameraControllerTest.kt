/*
 * Tests CameraController on Robolectric's shadow camera manager. addCamera registers lenses with a
 * facing, a sensor orientation and output sizes. start picks a lens and its sizes into info.
 * openCamera works on the controller's background handler, which the tests drain by reflection.
 * Open failures first retry the other lens, then end in a toast.
 */
package camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Handler
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CameraControllerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutACameraItSaysSoAndKeepsTheSurfaceSize() {
        val controller = CameraController()
        // The arguments are a surface of 1080 × 1920, a 16:9 target ratio, a back lens, and no
        // listener.
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)
        controller.openCamera()

        // With no camera registered, opening ends in this toast instead of throwing.
        assertEquals("没有可用相机", ShadowToast.getTextOfLatestToast())
        // Without a camera the preview size falls back to the surface size with width and height
        // swapped: a 1080 × 1920 surface gives 1920 × 1080.
        assertEquals(1920, controller.info.previewWidth)
        assertEquals(1080, controller.info.previewHeight)
    }

    @Test
    fun picksTheBackCameraSizesWhoseRatioMatches() {
        // The YUV list holds one 4:3 size and three 16:9 sizes; the format-less list holds 1440 ×
        // 1080 (4:3) and two 16:9 sizes.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90,
            StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, Size(4000, 3000))
                .addOutputSize(ImageFormat.YUV_420_888, Size(3840, 2160))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720))
                .addOutputSize(Size(1440, 1080))
                .addOutputSize(Size(2560, 1440))
                .addOutputSize(Size(1920, 1080))
                .build())

        val controller = CameraController()
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)

        val info = controller.info
        assertEquals(90, info.orientation)
        // The assertions expect 1920 × 1080 for both picture and preview. That is neither the
        // largest 16:9 size (3840 × 2160 or 2560 × 1440) nor any 4:3 size.
        assertEquals(1920 to 1080, info.pictureWidth to info.pictureHeight)
        assertEquals(1920 to 1080, info.previewWidth to info.previewHeight)
    }

    /**
     * The default sizes give a single 1920 × 1080 entry in each list, enough for a 16:9 start.
     */
    private fun addCamera(
        id: String, facing: Int, orientation: Int,
        sizes: StreamConfigurationMap = StreamConfigurationMapBuilder.newBuilder()
            .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080))
            .addOutputSize(Size(1920, 1080))
            .build()
    ) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, facing)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, orientation)
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes)
        // The camera is added to the application's CameraManager, the same service the controller
        // reads.
        shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera(id, characteristics)
    }

    /**
     * The back lens is "0" with orientation 90 and the front lens is "1" with orientation 270, so
     * info.orientation shows which lens was chosen.
     */
    private fun startedWithBothLenses(isBack: Boolean): CameraController {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 90)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, 270)
        val controller = CameraController()
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, isBack, null)
        return controller
    }

    /**
     * Idles the looper behind the controller's private backgroundHandler so the camera work posted
     * there runs. The test depends on that field name.
     */
    private fun waitForCameraThread(controller: CameraController) {
        shadowOf(ReflectionHelpers.getField<Handler>(controller, "backgroundHandler").looper).idle()
    }

    @Test
    fun startingWithTheBackLensAfterTheFrontOneOpensTheBackLens() {
        val controller = startedWithBothLenses(false)
        assertEquals(270, controller.info.orientation)
        assertTrue(controller.info.isFront)

        // A second start asking for the back lens must switch away from the front lens chosen by
        // the first start.
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)

        assertEquals(90, controller.info.orientation)
        assertFalse(controller.info.isFront)
    }

    @Test
    fun whenBothLensesFailToOpenItTriesTheOtherOnceThenSaysSo() {
        val controller = startedWithBothLenses(true)
        controller.openCamera()
        waitForCameraThread(controller)
        // ShadowCameraManager keeps the last open callback and device in static fields. These
        // lambdas read them again on each call because the retry opens a new device.
        val lastCallback = { ReflectionHelpers.getStaticField<CameraDevice.StateCallback>(ShadowCameraManager::class.java, "lastCallback") }
        val lastDevice = { ReflectionHelpers.getStaticField<CameraDevice>(ShadowCameraManager::class.java, "lastDevice") }

        // The first device error makes the controller open the other lens (orientation 270)
        // without showing a toast.
        lastCallback().onError(lastDevice(), CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
        waitForCameraThread(controller)
        assertEquals(270, controller.info.orientation)
        assertNull(ShadowToast.getTextOfLatestToast())

        // A second error gets no further retry. The failure toast is present right away, without
        // draining the camera thread.
        lastCallback().onError(lastDevice(), CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
        assertEquals("打开相机失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedCaptureDoesNotKeepTheCameraFromSwitchingAfterTheNextStart() {
        val controller = startedWithBothLenses(true)
        controller.openCamera()
        waitForCameraThread(controller)
        // Simulates a failed capture through the private captureCallback field, with null session,
        // request and failure.
        ReflectionHelpers.getField<CameraCaptureSession.CaptureCallback>(controller, "captureCallback")
            .onCaptureFailed(null, null, null)

        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)
        // After the failed capture and a fresh start, switchCamera must still move to the front
        // lens.
        controller.switchCamera()

        assertTrue(controller.info.isFront)
        assertEquals(270, controller.info.orientation)
    }
}
