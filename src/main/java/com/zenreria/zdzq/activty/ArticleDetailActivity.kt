/*
 * Shows one article from three string extras. start packs the title, content and image address
 * into the Intent under the EXTRA_ keys. onCreate reads them back into two text views and an image
 * view loaded through Glide.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.fdepsiji.njdy.qysvfgosqr.R

/**
 * An article: its title, image and content.
 */
class ArticleDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_article_detail)
        // A missing extra comes back as null, and the TextView then shows empty text.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<TextView>(R.id.tv_content).text = intent.getStringExtra(EXTRA_CONTENT)
        Glide.with(this).load(intent.getStringExtra(EXTRA_IMG)).into(findViewById<ImageView>(R.id.iv_image))
    }

    companion object {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONTENT = "content"
        const val EXTRA_IMG = "img"

        /**
         * Any argument may be null. The keys used here must stay equal to the ones read in
         * onCreate, or the screen shows nothing for that field.
         */
        fun start(context: Context, title: String?, content: String?, img: String?) {
            context.startActivity(
                Intent(context, ArticleDetailActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_CONTENT, content)
                    .putExtra(EXTRA_IMG, img)
            )
        }
    }
}
