/*
 * Pairs a numeric weather code with its text as a LitePal model, so instances can be saved and
 * queried locally.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class WeatherinfoBean   extends LitePalSupport{


    /**
     * Stays 0 until setCode is called.
     */
    private int code ;
    private String wea;

    public int getCode() {
        return code;
    }

    public String getWea() {
        return wea;
    }


    public void setCode(int code) {
        this.code = code;
    }

    public void setWea(String wea) {
        this.wea = wea;
    }
}
