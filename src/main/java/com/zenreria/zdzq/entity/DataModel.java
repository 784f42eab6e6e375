/*
 * Holds one list entry with image, title, score, type and text fields, persisted through LitePal
 * and writable with Java serialization. The two static factories build fixed sample lists in
 * memory and set only img, title and content on each item. The other string fields stay null and
 * id stays 0 on those items. Neither factory saves anything to the database. Callers read the
 * results through the plain getters, which return the stored references unchanged.
 */
package com.zenreria.zdzq.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * In the sample items this holds an image URL.
     */
    private String img;
    private String title;
    private String score;
    private String type;
    private String daoyan;
    private String yanYuan;
    /**
     * In the sample items this holds a page URL rather than body text.
     */
    private String content;
    /**
     * Stays 0 unless setId is called, which the factories never do.
     */
    private int id;

    /**
     * Builds four new items in a fixed order on every call and returns them in a fresh ArrayList,
     * so a caller may change the list without affecting later calls.
     */
    public static List<DataModel> getData() {
        DataModel dataModel = new DataModel();
        dataModel.setImg("https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg");
        dataModel.setTitle("逆天奇案");
        dataModel.setContent("https://939394.xyz/vod/21767.html");
        DataModel dataModel2 = new DataModel();
        dataModel2.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg");
        dataModel2.setTitle("星空下的仁医");
        dataModel2.setContent("https://939394.xyz/vod/22001.html");
        DataModel dataModel3 = new DataModel();
        dataModel3.setImg("https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg");
        dataModel3.setTitle("换命真相");
        dataModel3.setContent("https://939394.xyz/vod/22002.html");
        DataModel dataModel4 = new DataModel();
        dataModel4.setImg("https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg");
        dataModel4.setTitle("护花危情");
        dataModel4.setContent("https://939394.xyz/vod/13164.html");

        List<DataModel> list = new ArrayList<>();
        list.add(dataModel);
        list.add(dataModel2);
        list.add(dataModel3);
        list.add(dataModel4);
        return list;
    }

    /**
     * Works like getData but returns nine items, again newly created on each call and in the order
     * added.
     */
    public static List<DataModel> getDian() {
        DataModel dataModel = new DataModel();
        dataModel.setImg("https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg");
        dataModel.setTitle(" 驹哥传/濠江风云");
        dataModel.setContent("https://939394.xyz/vod/8854.html");

        DataModel dataModel2 = new DataModel();
        dataModel2.setImg("https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg");
        dataModel2.setTitle("黑金");
        dataModel2.setContent("https://939394.xyz/vod/3919.html");

        DataModel dataModel3 = new DataModel();
        dataModel3.setImg("https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg");
        dataModel3.setTitle("催眠·裁决");
        dataModel3.setContent("https://939394.xyz/vod/20804.html");

        DataModel dataModel4 = new DataModel();
        dataModel4.setImg("https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg");
        dataModel4.setTitle("反贪风暴4");
        dataModel4.setContent("https://939394.xyz/vod/20447.html");

        DataModel dataModel5 = new DataModel();
        dataModel5.setImg("https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg");
        dataModel5.setTitle("惊天大贼王");
        dataModel5.setContent("https://939394.xyz/vod/9344.html");

        DataModel dataModel6 = new DataModel();
        dataModel6.setImg("https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg");
        dataModel6.setTitle("侠盗高飞");
        dataModel6.setContent("https://939394.xyz/vod/9311.html");

        DataModel dataModel7 = new DataModel();
        dataModel7.setImg("https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg");
        dataModel7.setTitle("拆弹专家");
        dataModel7.setContent("https://939394.xyz/vod/20111.html");

        DataModel dataModel8 = new DataModel();
        dataModel8.setImg("https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg");
        dataModel8.setTitle("赌城大亨之新哥传奇");
        dataModel8.setContent("https://939394.xyz/vod/3934.html");

        DataModel dataModel9 = new DataModel();
        dataModel9.setImg("https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg");
        dataModel9.setTitle("十二生肖");
        dataModel9.setContent("https://939394.xyz/vod/14260.html");

        List<DataModel> list = new ArrayList<>();
        list.add(dataModel);
        list.add(dataModel2);
        list.add(dataModel3);
        list.add(dataModel4);
        list.add(dataModel5);
        list.add(dataModel6);
        list.add(dataModel7);
        list.add(dataModel8);
        list.add(dataModel9);
        return list;
    }

    /**
     * Returns null for any item created without setContent, since no default is assigned.
     */
    public String getContent() {
        return content;
    }

    public String getDaoyan() {
        return daoyan;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getYanYuan() {
        return yanYuan;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDaoyan(String daoyan) {
        this.daoyan = daoyan;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYanYuan(String yanYuan) {
        this.yanYuan = yanYuan;
    }
}
