/*
 * Checks PsSaveActivity, which writes SharedImages.result into the app's pictures directory.
 * Saving first asks for write access through a QMUIDialog and writes nothing until the permission
 * is granted. A screen with nothing to save closes at once.
 */
package com.zenreria.zdzq.activty

import android.Manifest
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import app.gallery.SharedImages
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zenreria.zdzq.App
import com.zenreria.zdzq.bitmap
import com.zenreria.zdzq.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PsSaveActivityTest {

    @After
    fun clear() {
        SharedImages.result = null
    }

    @Test
    fun saveAsksForStorageThenWritesTheResultIntoPictures() {
        SharedImages.result = bitmap(30, 20, Color.RED)
        val activity = Robolectric.buildActivity(PsSaveActivity::class.java).setup().get()
        val pictures = File(App.getContext().picturesDirPath)

        activity.binding.qtvSave.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is QMUIDialog)
        // The folder may not exist yet, so writing nothing means it is either absent or empty.
        assertFalse(pictures.exists() && pictures.list()!!.isNotEmpty())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.qtvSave.performClick()
        waitFor { activity.isFinishing }

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Exactly one file is expected, and it must decode to the 30 x 20 red bitmap.
        val saved = pictures.listFiles()!!.single().readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(30, saved.width)
        assertEquals(Color.RED, saved.getPixel(5, 5))
    }

    @Test
    fun aSaveThatWritesNothingIsNotShownAsSaved() {
        SharedImages.result = bitmap(30, 20, Color.RED)
        val activity = Robolectric.buildActivity(PsSaveActivity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Clearing the result only after setup keeps the screen open, since it closes at start
        // when there is no result, yet leaves the save with nothing to write.
        SharedImages.result = null

        activity.binding.qtvSave.performClick()
        // The loading dialog hiding marks the end of the save attempt; the screen must then stay
        // open and show no success toast.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false }

        assertFalse(ShadowToast.getTextOfLatestToast() == "保存成功")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun withNothingToSaveTheScreenCloses() {
        assertTrue(Robolectric.buildActivity(PsSaveActivity::class.java).setup().get().isFinishing)
    }
}
