/*
 * Checks the built-in image data. WallpaperCatalog must list fourteen titled categories in a fixed
 * order, each with images. ImageSource must give http images for four named categories and an
 * empty list for any other name.
 */
package app.gallery

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CatalogTest {

    @Test
    fun catalogueHoldsFourteenCategoriesEachWithImages() {
        val categories = WallpaperCatalog.instance.categories

        assertEquals(
            listOf("开放", "科幻", "奇幻", "复古", "恐怖", "动作", "赛车", "经典", "仙侠", "治愈", "暗黑", "机甲", "赛博", "动漫"),
            categories.map { it.title })
        categories.forEach { category ->
            assertTrue(category.childs.isNotEmpty())
            // Every image must be an http(s) URL, since the screens load them from the network.
            assertTrue(category.childs.all { it.image.startsWith("http") })
        }
    }

    @Test
    fun imageSourceGivesEachKnownCategoryAndNothingForAnUnknownOne() {
        listOf("全部", "游戏", "文字", "卡通").forEach { name ->
            val items = ImageSource.getItemsByCategory(name)
            // The category name is used as the assertion message, so a failure shows which
            // category came back empty.
            assertTrue(name, items.isNotEmpty())
            assertTrue(items.all { it.image.startsWith("http") })
        }
        // An unknown category gives an empty list rather than an error.
        assertTrue(ImageSource.getItemsByCategory("风景").isEmpty())
    }
}
