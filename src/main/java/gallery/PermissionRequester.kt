/*
 * Requests runtime permissions. If every one is already granted, the callback runs at once with no
 * dialog. Otherwise a dialog shows the reason. Confirming registers a launcher for only the
 * missing permissions, and the callback runs only if all of them are granted; otherwise a toast is
 * shown. Cancelling just closes the dialog, and the callback does not run.
 */
package gallery

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import util.ToastHelper

/**
 * Asks for permissions: granted ones go straight on; else the reason is shown first, then Android asks.
 */
object PermissionRequester {

    fun interface Callback {
        fun onGranted()
    }

    @JvmStatic
    fun request(activity: FragmentActivity, reason: String, callback: Callback, vararg permissions: String) {
        // Only the permissions not yet granted are asked for.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback.onGranted()
            return
        }
        QMUIDialog.MessageDialogBuilder(activity)
            .setMessage(reason)
            .addAction("取消") { dialog, _ -> dialog.dismiss() }
            .addAction("确定") { dialog, _ ->
                dialog.dismiss()
                // The launcher is registered under the fixed key "permission" and launched
                // straight away with the missing permissions.
                activity.activityResultRegistry.register(
                    "permission", ActivityResultContracts.RequestMultiplePermissions()
                ) { result ->
                    if (result.values.all { it }) callback.onGranted() else ToastHelper.show("未授予权限")
                }.launch(missing.toTypedArray())
            }
            .show()
    }
}
