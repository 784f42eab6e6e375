/*
 * Shows the images of one wallpaper category in a two-column grid and opens a full preview when
 * one is tapped. newInstance stores the category name in the arguments. onCreate reads that name
 * and looks up the matching category's children in WallpaperCatalog. onCreateView then hands a
 * copy of those children to TabImageAdapter. Because onCreate runs before onCreateView, the list
 * is already filled when the adapter receives it.
 */
package com.zenreria.zdzq.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gallery.WallpaperCatalog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fdepsiji.njdy.qysvfgosqr.R
import com.zenreria.zdzq.activty.ImagePreviewActivity
import com.zenreria.zdzq.adapter.TabImageAdapter
import com.zenreria.zdzq.entity.ItemModel

class CategoryTabFragment : Fragment() {
    private var categoryName: String? = null
    private var categories: List<ItemModel> = emptyList()
    private lateinit var tabImageAdapter: TabImageAdapter

    /**
     * The adapter and view are not used here. The preview gets every image URL in this category
     * plus the tapped position, so the preview opens on the tapped image. If the fragment is not
     * attached to an activity, nothing happens.
     */
    private fun openImagePreview(fragment: CategoryTabFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.activity?.let {
            ImagePreviewActivity.start(
                it,
                images = ArrayList(fragment.categories.map { item -> item.image }),
                position = position,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryName = arguments?.getString(ARG_CATEGORY_NAME)
        // Takes the first category whose title matches. A missing argument or an unknown name
        // leaves the list empty, which gives an empty grid.
        categories = WallpaperCatalog.instance.getCategories()
            .firstOrNull { it.title == categoryName }
            ?.childs
            .orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val root = inflater.inflate(R.layout.fragment_category_tab, container, false)
        val recyclerView = root.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        tabImageAdapter = TabImageAdapter()
        recyclerView.adapter = tabImageAdapter
        // The adapter gets its own mutable copy, in the same order as categories, so click
        // positions still index into categories correctly.
        tabImageAdapter.setNewInstance(categories.toMutableList())
        tabImageAdapter.setOnItemClickListener { adapter, view, position ->
            openImagePreview(this, adapter, view, position)
        }
        return root
    }

    companion object Factory{
        private const val ARG_CATEGORY_NAME = "category_name"

        /**
         * The name is passed through arguments so onCreate can read it again whenever the fragment
         * is recreated.
         */
        fun newInstance(categoryName: String): CategoryTabFragment {
            return CategoryTabFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CATEGORY_NAME, categoryName)
                }
            }
        }
    }
}
