/*
 * City row stored through LitePal, linked to a province by province_id.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Citys extends LitePalSupport {
    public Long id;
    public Long province_id;
    public String city_num;
    public String name;

}
