/*
 * List item stored through LitePal with an image and a title, whose childs list can hold further
 * ItemModel objects to form nested levels.
 */
package com.zenreria.zdzq.entity;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class ItemModel extends LitePalSupport {
    public String image;
    public String title;
    public List<ItemModel> childs;

    /**
     * Sets only image; title and childs stay null.
     */
    public ItemModel(String image) {
        this.image = image;
    }

    public ItemModel(String title, String image) {
        this.title = title;
        this.image = image;
    }

    /**
     * Takes childs, image and title in that order, which differs from the two-argument
     * constructor's title-then-image order.
     */
    public ItemModel(List<ItemModel> childs, String image, String title) {
        this.childs = childs;
        this.image = image;
        this.title = title;
    }

    public List<ItemModel> getChilds() {
        return childs;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setChilds(List<ItemModel> childs) {
        this.childs = childs;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
