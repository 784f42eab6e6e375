package navigation

import android.content.Context
import android.content.Intent

object ActivityStarter {

    /** Starts the activity [cls] with each pair as a string extra. */
    fun start(context: Context, cls: Class<*>, pairs: Array<Pair<String, String>>) {
        val intent = Intent(context, cls)
        pairs.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
