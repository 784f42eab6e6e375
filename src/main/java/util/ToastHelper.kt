/*
 * Shows a short toast through the application context from App.
 */
package util

import android.widget.Toast
import com.zenreria.zdzq.App

object ToastHelper {

    @JvmStatic
    fun show(msg: String) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
