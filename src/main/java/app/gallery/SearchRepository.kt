package app.gallery

import com.zenreria.zdzq.entity.DataModel

object SearchRepository {

    /** The articles whose title holds the keyword. */
    fun search(keyword: String): List<DataModel> =
        (DataModel.getData() + DataModel.getDian()).filter { it.title.contains(keyword) }
}
