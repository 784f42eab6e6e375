package camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
class CameraControllerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun withoutACameraItSaysSoAndKeepsTheSurfaceSize() {
        val controller = CameraController()
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)
        controller.openCamera()

        assertEquals("没有可用相机", ShadowToast.getTextOfLatestToast())
        assertEquals(1920, controller.info.previewWidth)
        assertEquals(1080, controller.info.previewHeight)
    }

    @Test
    fun picksTheBackCameraSizesWhoseRatioMatches() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = shadowOf(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadow.set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, Size(4000, 3000))
                .addOutputSize(ImageFormat.YUV_420_888, Size(3840, 2160))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1280, 720))
                .addOutputSize(Size(1440, 1080))
                .addOutputSize(Size(2560, 1440))
                .addOutputSize(Size(1920, 1080))
                .build())
        shadowOf(context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).addCamera("0", characteristics)

        val controller = CameraController()
        controller.start(SurfaceTexture(0), 1080, 1920, 16f / 9, true, null)

        val info = controller.info
        assertEquals(90, info.orientation)
        assertEquals(1920 to 1080, info.pictureWidth to info.pictureHeight)
        assertEquals(1920 to 1080, info.previewWidth to info.previewHeight)
    }
}
